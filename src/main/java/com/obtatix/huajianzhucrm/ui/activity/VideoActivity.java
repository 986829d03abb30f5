/*
 * Plays the video whose path comes in the videoUrl extra. It starts at once in a VideoView with
 * standard media controls. Views are looked up by id directly. Playback is released on pause and
 * restarted on resume from the saved position.
 */
package com.obtatix.huajianzhucrm.ui.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.obtatix.huajianzhucrm.R;
import com.obtatix.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;

/**
 * 视频播放
 */
public class VideoActivity extends SwipeRefreshBaseActivity {

    /**
     * Assigned by findViewById in onCreate, so they are null before it runs.
     */
    RelativeLayout bak;
    VideoView tvhtml;
    ImageView imgplyvideo;
    private String videoUrl;
    /**
     * True only between onPause and the next onResume. The first onResume after onCreate therefore
     * does not set the path again.
     */
    private boolean released;
    /**
     * Position in milliseconds taken from getCurrentPosition just before the player is stopped.
     */
    private int pausedPosition;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        bak = (RelativeLayout) findViewById(R.id.iv_back);
        tvhtml = (VideoView) findViewById(R.id.video_htmlurl);
        imgplyvideo = (ImageView) findViewById(R.id.btn_plyvideoimg);
        imgplyvideo.setVisibility(View.GONE);

        videoUrl = getIntent().getStringExtra("videoUrl");
        MediaController mController = new MediaController(this);
        // A null extra leaves the player without a valid source.
        tvhtml.setVideoPath(videoUrl);
        tvhtml.setMediaController(mController);
        // The controller and the view are linked both ways, so the controls can drive this player.
        mController.setMediaPlayer(tvhtml);
        tvhtml.requestFocus();
        tvhtml.seekTo(0);
        tvhtml.start();

        //返回
        bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This releases the player. onResume prepares it again and resumes playback
        // when the page returns.
        pausedPosition = tvhtml.getCurrentPosition();
        tvhtml.stopPlayback();
        released = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (released) {
            released = false;
            tvhtml.setVideoPath(videoUrl);
            // Seeking before start makes playback continue from where onPause left off rather than
            // from zero.
            tvhtml.seekTo(pausedPosition);
            tvhtml.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
