package com.zenmeto.distribution.views;

import android.content.Intent;
import android.provider.MediaStore;

import com.zenmeto.distribution.custom.videochoose.TCVideoChooseActivity;

/**
 * Records a video with the system camera, then hands it back to PublishTrendsActivity like the
 * video chooser does.
 */
public class VideoRecordActivity extends TCVideoChooseActivity {

    @Override
    protected Intent videoIntent() {
        // Only the intent differs from the chooser: the system camera records a new video.
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }
}
