/*
 * Runs a multiple-choice guessing quiz: each level shows an image, a video or a video with a cover
 * image, plus shuffled answer options, and a tap on an option is checked against the level's
 * answer. The mode name picked in a dialog selects the level list and the media view, and it also
 * keys the stored progress. getGuessOnePass renders whatever level mCurPos points at. Clicks,
 * answers and mode changes only adjust mCurPos, playType and the list, then call it again. A
 * correct answer advances after a short delay and raises the stored progress, which caps how far
 * the next button may go.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayDataProvider;
import com.stark.riddle.lib.RiddleSoundManager;

import fgh.qwe.bus.R;

import flc.ast.dialog.ClassifyDialog;
import flc.ast.dialog.SettingDialog;
import flc.ast.view.SampleCoverVideo;

import java.util.List;

import adapter.GuessAnswerAdapter;

import databinding.GuessFragmentBinding;

import util.GuessProgressUtil;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RandomUtil;

public class GuessFragment extends BaseNoModelFragment<GuessFragmentBinding> {

    /**
     * Holds a single shared state value that is set before each notify, so only the rebound item
     * picks up the new state.
     */
    private GuessAnswerAdapter mGuessAdapter;

    /**
     * Index into mTvPlayBeanList of the shown level; it can move back freely but forward only up
     * to the stored progress of guessName.
     */
    private int mCurPos;
    private List<TvPlayBean> mTvPlayBeanList;
    /**
     * Text of the correct option for the shown level, compared by equals against the tapped item.
     */
    private String mAnswerContent;
    /**
     * Current mode name; it is the key for reading and saving progress.
     */
    private String guessName;

    private StandardGSYVideoPlayer mVideoPlayer;
    private SampleCoverVideo mCoverVideo;
    /**
     * Decides which media view getGuessOnePass shows and which player onHiddenChanged pauses.
     */
    private int playType; //1.图片 2.视频 3.带封面视频

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (mCoverVideo != null) {
            mCoverVideo.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only pauses on hide; nothing here resumes playback when the fragment is shown again.
        if (hidden) {
            if (playType == 2) {
                if (mVideoPlayer != null) {
                    mVideoPlayer.onVideoPause();
                }
            } else if (playType == 3) {
                if (mCoverVideo != null) {
                    mCoverVideo.onVideoPause();
                }
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statTarget1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statTarget5);
        // The fragment starts in image mode on the first title's list, resuming at that title's
        // stored level.
        playType = 1;
        guessName = getString(R.string.guess_title1);
        mCurPos = GuessProgressUtil.getProgress(guessName);
        mTvPlayBeanList = TvPlayDataProvider.getDataForGuessImgForName();

        mDataBinding.managerButton.setOnClickListener(this);
        mDataBinding.settingButton.setOnClickListener(this);
        mDataBinding.promptButton.setOnClickListener(this);
        mDataBinding.previousButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);

        mDataBinding.answerList.setLayoutManager(new LinearLayoutManager(mContext));
        mGuessAdapter = new GuessAnswerAdapter();
        mDataBinding.answerList.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getGuessOnePass();
    }

    private void getGuessOnePass() {
        // mCurPos must be a valid index, otherwise get throws; each path that changes it checks
        // the bounds first.
        TvPlayBean bean = mTvPlayBeanList.get(mCurPos);
        mAnswerContent = getAnswerContent(bean);
        mDataBinding.previousButton.setSelected(false);
        mDataBinding.nextButton.setSelected(false);
        // Selection marks which navigation is possible, e.g. at level 0 with stored progress 3
        // previous stays unselected and next is selected.
        if (mCurPos > 0) {
            mDataBinding.previousButton.setSelected(true);
        }
        if (mCurPos < GuessProgressUtil.getProgress(guessName)) {
            mDataBinding.nextButton.setSelected(true);
        }

        // Resets hint, right and wrong marks left from the previous level before the new options
        // are bound.
        mGuessAdapter.state = 1;//正常状态
        // Options are shuffled on every render, so revisiting a level shows them in a new order.
        List<String> random = RandomUtil.randomSortList(bean.getOptionList());
        mGuessAdapter.setList(random);
        if (playType != 2 && playType != 3) {
            mDataBinding.imageView.setVisibility(View.VISIBLE);
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            mDataBinding.coverVideo.setVisibility(View.GONE);
            Glide.with(mContext).load(bean.getPath()).into(mDataBinding.imageView);
        } else if (playType == 2) {
            mDataBinding.imageView.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setVisibility(View.VISIBLE);
            mDataBinding.coverVideo.setVisibility(View.GONE);
            mVideoPlayer = mDataBinding.videoPlayer;

            // The show type is set through a static call, not on this player instance.
            GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
            mVideoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
            mVideoPlayer.getBackButton().setVisibility(View.GONE);
            mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            // Controls hide after 1000 ms and the clip loops until the level changes or the player
            // is paused or released.
            mVideoPlayer.setDismissControlTime(1000);
            mVideoPlayer.setLooping(true);
            //设置播放url
            mVideoPlayer.setUp(bean.getPath(), true, "");
            mVideoPlayer.startPlayLogic();
        } else {
            mDataBinding.imageView.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            mDataBinding.coverVideo.setVisibility(View.VISIBLE);
            mCoverVideo = mDataBinding.coverVideo;
            mCoverVideo.setUp(bean.getPath(), true, "");
            mCoverVideo.getBackButton().setVisibility(View.GONE);
            mCoverVideo.getFullscreenButton().setVisibility(View.INVISIBLE);
            // Cover resources are assigned before startPlayLogic so the placeholder is in place
            // while loading and on pause.
            mCoverVideo.loadingRes = R.drawable.aat;
            mCoverVideo.defaultRes = R.drawable.aat;
            mCoverVideo.coverImage.setImageResource(R.drawable.aat);
            mCoverVideo.setShowPauseCover(true);
            mCoverVideo.startPlayLogic();
        }
    }

    @Override
    public void onClick(View v) {
        // The click sound plays for every click, including those that end in a boundary toast.
        if (GuessProgressUtil.isSoundOn()) {
            RiddleSoundManager.getInstance().playClick();
        }
        switch (v.getId()) {
            case R.id.ivGuessSetting:
                new SettingDialog(getActivity()).show();
                break;
            case R.id.ivGuessPrevious:
                // At the first level this shows a toast and returns early, so the index never goes
                // negative.
                if (mCurPos == 0) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }
                mCurPos--;
                getGuessOnePass();
                break;
            default:
                // the base class forwards the remaining clicks to onClickCallback
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivGuessManager:
                ClassifyDialog dialog = new ClassifyDialog(mContext);
                // The callback runs once a mode is chosen and rebuilds the quiz from that mode's
                // stored level.
                dialog.setListener(name -> {
                    guessName = name;
                    mCurPos = GuessProgressUtil.getProgress(guessName);
                    String[] guessArr = getResources().getStringArray(R.array.model_name);
                    // A name missing from the model_name array leaves index 0, which is the
                    // image-by-name mode.
                    int index = 0;
                    for (int i = 0; i < guessArr.length; i++) {
                        if (guessName.equals(guessArr[i])) {
                            index = i;
                            break;
                        }
                    }
                    // Both players are released before the list changes so no clip from the old
                    // mode keeps playing.
                    if (mVideoPlayer != null) {
                        mVideoPlayer.release();
                    }
                    if (mCoverVideo != null) {
                        mCoverVideo.release();
                    }
                    // Indexes 0 and 2 use images, 1 uses the cover video and 3 the plain video.
                    switch (index) {
                        case 0:
                            playType = 1;
                            mTvPlayBeanList = TvPlayDataProvider.getDataForGuessImgForName();
                            break;
                        case 1:
                            playType = 3;
                            mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvByMusic();
                            break;
                        case 2:
                            playType = 1;
                            mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvType();
                            break;
                        case 3:
                            playType = 2;
                            mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvVideoXs();
                            break;
                    }
                    getGuessOnePass();
                });
                dialog.setType(2);
                dialog.setCurrentBrain(guessName);
                dialog.show();
                break;
            case R.id.ivGuessPrompt:
                // Marks only the row whose text equals the answer; if no row matches, the loop
                // ends without any update.
                mGuessAdapter.state = 4;
                for (int i = 0; i < mGuessAdapter.getData().size(); i++) {
                    if (mGuessAdapter.getData().get(i).equals(mAnswerContent)) {
                        mGuessAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
            case R.id.ivGuessNext:
                // The first check stops at the end of the list; the second stops at the stored
                // progress, so unanswered levels stay locked.
                if (mCurPos == mTvPlayBeanList.size() - 1) {
                    ToastUtils.showShort(R.string.last_level_tips);
                    return;
                }
                if (mCurPos == GuessProgressUtil.getProgress(guessName)) {
                    ToastUtils.showShort(R.string.start_next_tips);
                    return;
                }
                mCurPos++;
                getGuessOnePass();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Compares by text, so two options with identical text would both count as correct.
        if (mGuessAdapter.getItem(position).equals(mAnswerContent)) {
            if (GuessProgressUtil.isSoundOn()) {
                RiddleSoundManager.getInstance().playPass();
            }
            mGuessAdapter.state = 2;
            mGuessAdapter.notifyItemChanged(position);
            // The delay lets the correct-answer highlight show before the next level replaces the
            // list; the Handler posts to the looper of the calling thread. Only the first advance
            // from the answered level runs, so a second tap does not skip a level.
            final int answeredPos = mCurPos;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (answeredPos != mCurPos) {
                        return;
                    }
                    // On the last level the index stays put and no progress is saved.
                    if (mCurPos == mTvPlayBeanList.size() - 1) {
                        ToastUtils.showShort(R.string.last_level_tips);
                        return;
                    }
                    mCurPos++;
                    // Progress only rises: with stored progress 5, answering level 2 moves to 3
                    // and saves nothing, while answering level 5 moves to 6 and saves 6. The key
                    // is the 16-character MD5 of the mode name.
                    if (GuessProgressUtil.getProgress(guessName) < mCurPos) {
                        GuessProgressUtil.progressStore.saveProgress(MD5Utils.strToMd5By16(guessName), mCurPos);
                    }
                    getGuessOnePass();
                }
            }, 500);
        } else {
            if (GuessProgressUtil.isSoundOn()) {
                RiddleSoundManager.getInstance().playError();
            }
            // A wrong tap only marks that row; the level and mCurPos stay unchanged, so the player
            // can try again.
            mGuessAdapter.state = 3;
            mGuessAdapter.notifyItemChanged(position);
        }
    }

    private String getAnswerContent(TvPlayBean bean) {
        // Content values 1 to 4 pick options a to d; any other value returns the initial empty
        // string.
        String answerContent = "";
        switch (bean.getContent()) {
            case 1:
                answerContent = bean.getOptiona();
                break;
            case 2:
                answerContent = bean.getOptionb();
                break;
            case 3:
                answerContent = bean.getOptionc();
                break;
            case 4:
                answerContent = bean.getOptiond();
                break;
        }
        return answerContent;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
