package com.zenmeto.distribution.custom.videochoose;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.views.PublishTrendsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks a local video with the system picker, makes a cover picture from its first frame and
 * reopens PublishTrendsActivity with [video path, cover path, the text passed in "message"].
 * Cancelling reopens it with no video.
 */
public class TCVideoChooseActivity extends Activity {
    private static final int REQUEST_VIDEO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the picker result still arrives, so asking again
        // would open a second picker.
        if (savedInstanceState == null) startActivityForResult(videoIntent(), REQUEST_VIDEO);
    }

    protected Intent videoIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String videoPath = "", coverPath = "";
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Any failure below is only logged, and the publish screen then opens without a video.
            try {
                videoPath = toPath(data.getData());
                coverPath = makeCover(videoPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The publish screen shows (and lets remove) a video only through its cover.
        if (coverPath.isEmpty()) videoPath = "";
        String text = getIntent().getStringExtra("message");
        ArrayList<String> result = new ArrayList<>();
        result.add(videoPath);
        result.add(coverPath);
        result.add(text == null ? "" : text);
        // The entries are video path, cover path, then text; keep this order in step with the
        // receiving screen.
        GActHelper.startAct(this, PublishTrendsActivity.class, result);
        // Finishes in every case, so going back from the publish screen does not land on this
        // empty activity.
        finish();
    }

    /** The file path of the video: its MediaStore path, else a copy in the cache. */
    private String toPath(Uri uri) throws Exception {
        // file: URIs already name a path; other URIs go through MediaStore, else get copied.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (c != null) {
            try {
                // The DATA column can be null or name a file that is gone; then the stream is
                // copied instead.
                if (c.moveToFirst() && c.getString(0) != null && new File(c.getString(0)).exists()) return c.getString(0);
            } finally {
                c.close();
            }
        }
        // The timestamp gives each copy its own name.
        File out = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        } finally {
            in.close();
            os.close();
        }
        return out.getPath();
    }

    /** Saves the first frame as a JPEG in the cache; "" when no frame can be read. */
    private String makeCover(String videoPath) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame;
        try {
            retriever.setDataSource(videoPath);
            frame = retriever.getFrameAtTime();
        } finally {
            // The retriever is released before compressing; the bitmap it returned stays usable.
            retriever.release();
        }
        if (frame == null) return "";
        File cover = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        OutputStream os = new FileOutputStream(cover);
        try {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            os.close();
        }
        return cover.getPath();
    }
}
