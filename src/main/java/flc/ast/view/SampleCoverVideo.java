/*
 * Lays a full-size, centre-cropped cover image over the player and switches it with playback.
 * setUp shows it, and startPlayLogic hides it after the parent has begun playing. onVideoPause
 * shows it again only once setShowPauseCover(true) has been called.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** A player with a cover picture that shows until playing starts and, when asked, while paused. */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    public ImageView coverImage;
    public int loadingRes;
    public int defaultRes;
    private boolean mShowPauseCover;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 1 puts the cover just after the first child. The first child draws beneath it,
        // while children already at index 1 or later shift up one place and draw over it.
        addView(coverImage, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        coverImage.setVisibility(View.VISIBLE);
        return super.setUp(url, cacheWithPlay, title);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        coverImage.setVisibility(View.GONE);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (mShowPauseCover) {
            coverImage.setVisibility(View.VISIBLE);
        }
    }
}
