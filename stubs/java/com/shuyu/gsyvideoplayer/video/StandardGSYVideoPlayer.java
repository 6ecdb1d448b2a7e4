package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, a renderer that is not rebuilt: it hands
 * the playing on to Android's VideoView and keeps the controls that the app hides or shows.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    protected final VideoView videoView;
    private final ImageView fullscreenButton;
    private final ImageView backButton;
    private final TextView titleTextView;
    private boolean looping;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        videoView.setOnPreparedListener(player -> player.setLooping(looping));
    }

    /**
     * Here cacheWithPlay is ignored and playback goes straight to Android's VideoView. In
     * GSYVideoPlayer that argument turns on caching the stream while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        titleTextView.setText(title);
        videoView.setVideoURI(Uri.parse(url));
        return true;
    }

    public void startPlayLogic() {
        videoView.start();
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void release() {
        videoView.stopPlayback();
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /** How long the controls stay before they hide; the stand-in's controls stay as the app sets them. */
    public void setDismissControlTime(int dismissControlTime) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
