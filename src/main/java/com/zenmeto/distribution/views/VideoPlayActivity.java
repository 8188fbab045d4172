/*
 * Plays a local video file with TXLivePlayer. The intent's "message" string list holds the video
 * path at index 0 and the cover image path at index 1. Glide shows the cover until playback
 * starts, and 300 ms after setup the play button is clicked in code so playback starts by itself.
 * That one button starts playback, then pauses and resumes it, based on mVideoPlay and
 * mVideoPause. onPause pauses only playback the user had not paused and marks it in mAutoPause, so
 * onResume restarts only that. Player progress events move the seek bar and time label, and at the
 * end the video starts again from the beginning.
 */
package com.zenmeto.distribution.views;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.zenmeto.distribution.R;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class VideoPlayActivity extends BaseActivity implements View.OnClickListener, ITXLivePlayListener {


    ImageView mStartPreview;
    ImageView mImageViewBg;
    SeekBar mSeekBar;
    TXCloudVideoView mTXCloudVideoView;
    TXLivePlayer mTXLivePlayer;
    TXLivePlayConfig mTXPlayConfig;

    private TextView mProgressTime;
    /**
     * Time of the last seek-bar release or accepted progress event; progress events within 500 ms
     * of it are dropped.
     */
    private long mTrackingTouchTS = 0;
    /**
     * True while the user drags the seek bar, so player progress does not move the thumb under the
     * finger.
     */
    private boolean mStartSeek = false;
    boolean mVideoPlay = false;   // 是否正在播放
    boolean mVideoPause = false;  // 是否已暂停
    boolean mAutoPause = false;   // 是否自动暂停，App切入后台时，如果视频在播放，则先暂停播放。

    String mCoverImagePath;
    String mVideoPath;

    String content;

    private Handler handler = new Handler();


    @Override
    protected int loadContentXml() {
        return R.layout.activity_video_play;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {

        fl_title_bar.setVisibility(View.GONE);

    }

    @Override
    protected void initViews() {


        // A missing extra or a list with fewer than two entries throws here.
        ArrayList<String> datas = getIntent().getStringArrayListExtra("message");

        mVideoPath = datas.get(0);
        mCoverImagePath = datas.get(1);

        //按钮初始化
        mStartPreview = (ImageView) findViewById(R.id.video_play_start);
        mImageViewBg = (ImageView) findViewById(R.id.video_play_cover);


        Glide.with(VideoPlayActivity.this).load(Uri.fromFile(new File(mCoverImagePath))).into(mImageViewBg);

        mTXLivePlayer = new TXLivePlayer(this);
        mTXPlayConfig = new TXLivePlayConfig();

        //初始化preview
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.video_play_view);
        mTXCloudVideoView.disableLog(true);

        mSeekBar = (SeekBar) findViewById(R.id.video_play_seekbar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mProgressTime != null) {
                    // The format treats values as seconds: progress 75 with max 200 shows
                    // 01:15/03:20.
                    mProgressTime.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", progress / 60, progress % 60, seekBar.getMax() / 60, seekBar.getMax() % 60));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mTXLivePlayer != null) {
                    // Seeks only on release, to where the thumb was let go.
                    mTXLivePlayer.seek(seekBar.getProgress());
                }
                // Marks the release time so progress events in the next 500 ms cannot pull the
                // thumb back.
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }
        });

        mProgressTime = (TextView) findViewById(R.id.video_play_progress_time);
        // performClick runs the same onClick path a tap would.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStartPreview.performClick();
            }
        }, 300);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case org.dync.giftlibrary.R.id.left_icon:

                AppMgr.getInstance().closeAct(this);
                break;

            case R.id.video_play_start:
                // The first click starts playback; later clicks switch between pause and resume
                // and swap the button image to match.
                if (mVideoPlay) {
                    if (mVideoPause) {
                        mTXLivePlayer.resume();
                        mStartPreview.setBackgroundResource(R.drawable.icon_record_pause);
                        mVideoPause = false;
                    } else {
                        mTXLivePlayer.pause();
                        mStartPreview.setBackgroundResource(R.drawable.icon_record_start);
                        mVideoPause = true;
                    }
                } else {
                    startPlay();
                }
                break;
        }

    }

    /**
     * Sets the player's view, listener and settings, then starts the local file. If startPlay
     * returns non-zero, the start icon comes back and mVideoPlay stays false, so the next click
     * tries again. The cover is hidden only after a successful start.
     */
    private boolean startPlay() {


        mStartPreview.setBackgroundResource(R.drawable.icon_record_pause);

        mTXLivePlayer.setPlayerView(mTXCloudVideoView);
        // Set again on every start because stopPlay clears it.
        mTXLivePlayer.setPlayListener(this);

        mTXLivePlayer.enableHardwareDecode(false);

        mTXLivePlayer.setRenderRotation(0);
        mTXLivePlayer.setRenderMode(0);

        mTXLivePlayer.setConfig(mTXPlayConfig);

        int result = mTXLivePlayer.startPlay(mVideoPath, TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO);
        if (result != 0) {
            mStartPreview.setBackgroundResource(R.drawable.icon_record_start);
            return false;
        }

        mImageViewBg.setVisibility(View.GONE);
        mVideoPlay = true;
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTXCloudVideoView.onResume();
        // Resumes only playback that onPause paused; a pause made by the user stays in place.
        if (mVideoPlay) {
            if (mAutoPause) {
                mTXLivePlayer.resume();
                mAutoPause = false;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();
        // Playback the user already paused is left alone, and mAutoPause stays false.
        if (mVideoPlay) {
            if (!mVideoPause) {
                mTXLivePlayer.pause();
                mAutoPause = true;
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mTXCloudVideoView.onDestroy();

        stopPlay(true);
    }


    /**
     * Removes the listener before stopping so no more events reach this activity, and clears
     * mVideoPlay so the next click calls startPlay. onDestroy passes true to clear the last frame;
     * the restart at the end of the video keeps it.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.setPlayListener(null);
            mTXLivePlayer.stopPlay(clearLastFrame);
            mVideoPlay = false;
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogText(null, param, event);
        }

        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            if (mStartSeek) {
                return;
            }
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);

            // Example: an event 300 ms after a release is dropped. Each accepted event also resets
            // the timestamp, so on-screen updates are at least 500 ms apart.
            long curTS = System.currentTimeMillis();

            // 避免滑动进度条松开的瞬间可能出现瞬间的跳动
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                return;
            }
            mTrackingTouchTS = curTS;

            if (mSeekBar != null) {
                mSeekBar.setProgress(progress);
            }
            if (mProgressTime != null) {
                mProgressTime.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", progress / 60, progress % 60, duration / 60, duration % 60));
            }
            if (mSeekBar != null) {
                // Max is set from the duration on every event, so the bar's range follows the
                // length the player reports.
                mSeekBar.setMax(duration);
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {

            MToastHelper.errToast(mActivity, "网络异常，请检查网络", 2000);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            if (mProgressTime != null) {
                mProgressTime.setText(String.format(Locale.CHINA, "%s", "00:00/00:00"));
            }
            if (mSeekBar != null) {
                mSeekBar.setProgress(0);
            }
            // Stops without clearing the frame and starts again, which loops the video; startPlay
            // also sets again the listener that stopPlay removed.
            stopPlay(false);
            startPlay();
        }
    }

    @Override
    public void onNetStatus(final Bundle status) {

    }


}
