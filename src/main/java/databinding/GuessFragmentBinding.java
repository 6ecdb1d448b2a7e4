/*
 * Holds the guess page's views, found by id in its inflated root: five text buttons, two
 * containers, an ImageView, a StandardGSYVideoPlayer, a SampleCoverVideo and a RecyclerView.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import flc.ast.view.SampleCoverVideo;

import fgh.qwe.bus.R;

/** The views of fragment_guess.xml that its screen uses. */
public class GuessFragmentBinding {
    public final TextView managerButton;
    public final TextView settingButton;
    public final TextView promptButton;
    public final TextView previousButton;
    public final TextView nextButton;
    public final FrameLayout statTarget1;
    public final ImageView imageView;
    public final StandardGSYVideoPlayer videoPlayer;
    /**
     * Typed SampleCoverVideo, so the view with id coverVideo must be that class or a subclass, or
     * the assignment throws ClassCastException.
     */
    public final SampleCoverVideo coverVideo;
    public final RecyclerView answerList;
    public final FrameLayout statTarget5;

    /**
     * Field names mostly differ from the ids, for example managerButton is found as
     * ivGuessManager, so renaming an id needs a matching change here.
     */
    public GuessFragmentBinding(View root) {
        managerButton = root.findViewById(R.id.ivGuessManager);
        settingButton = root.findViewById(R.id.ivGuessSetting);
        promptButton = root.findViewById(R.id.ivGuessPrompt);
        previousButton = root.findViewById(R.id.ivGuessPrevious);
        nextButton = root.findViewById(R.id.ivGuessNext);
        statTarget1 = root.findViewById(R.id.statTarget1);
        imageView = root.findViewById(R.id.imageView);
        videoPlayer = root.findViewById(R.id.videoPlayer);
        coverVideo = root.findViewById(R.id.coverVideo);
        answerList = root.findViewById(R.id.answerList);
        statTarget5 = root.findViewById(R.id.statTarget5);
    }
}
