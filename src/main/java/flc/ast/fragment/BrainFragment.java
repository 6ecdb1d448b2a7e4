/*
 * Runs a quiz screen where each riddle shows its description and four choices: the correct key
 * plus the keys of the following riddles in the bank, shuffled. Loading starts by counting the
 * selected bank in the background, which sets totalLevel and then loads the riddle at
 * currentLevel. getCurrentBrainData fetches the answer and hands off to getBrainData, which
 * fetches one key per callback until four are collected. Answer taps, the hint button and the
 * arrows all change currentLevel and reload. The furthest level reached is stored through
 * RiddleLevelUtil and caps forward navigation.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.riddle.lib.RiddleSoundManager;
import com.stark.riddle.lib.model.RiddleConst;
import com.stark.riddle.lib.model.RiddleLevelUtil;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import fgh.qwe.bus.R;

import flc.ast.dialog.ClassifyDialog;
import flc.ast.dialog.SettingDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import adapter.GuessAnswerAdapter;

import databinding.FragmentBrainBinding;

import util.GuessProgressUtil;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;

public class BrainFragment extends BaseNoModelFragment<FragmentBrainBinding> {

    /**
     * Zero-based index of the riddle on screen; the level label shows it plus one.
     */
    private int currentLevel;

    //题库级别数量
    private int totalLevel;
    //标签 类名 riddle type
    private String brainName;

    /**
     * Choices being gathered for the current riddle, with the answer first; cleared on every
     * reload and shuffled into the adapter once it holds four.
     */
    private List<String> mShowAnswerList;
    /**
     * Correct key of the current riddle with all spaces removed, compared against the tapped
     * choice and used to find the row for the hint.
     */
    private String mAnswer;

    /**
     * Its state field is set before each list or row refresh: 1 for a new list, 2 after a correct
     * tap, 3 after a wrong one and 4 for the hint.
     */
    private GuessAnswerAdapter mBrainAdapter;

    /**
     * 上一关与设置按钮点击
     */
    @Override
    public void onClick(View v) {
        // The click sound plays before the id is examined, so it also plays for ids passed on to
        // the base class.
        if (GuessProgressUtil.isSoundOn()) {
            RiddleSoundManager.getInstance().playClick();
        }
        switch (v.getId()) {
            case R.id.ivBrainPrevious:
                // Moving back only changes currentLevel; the stored progress is left as it is.
                if (currentLevel == 0) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }
                currentLevel--;
                getCurrentBrainData();
                break;
            case R.id.ivBrainSetting:
                SettingDialog settingDialog = new SettingDialog(getActivity());
                settingDialog.show();
                break;
            default:
                // Other ids, such as next, hint and category, are handed to the base class.
                super.onClick(v);
                break;
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        // The empty name is the bank used until a category is picked in the dialog, and the level
        // saved under it becomes the starting riddle.
        brainName = "";
        // 记录当前类名最新级数
        currentLevel = RiddleLevelUtil.getLevel(brainName);
        mShowAnswerList = new ArrayList<>();
        mDataBinding.ivBrainSetting.setOnClickListener(this);
        mDataBinding.ivBrainManager.setOnClickListener(this);
        //答案提示
        mDataBinding.ivBrainPrompt.setOnClickListener(this);
        mDataBinding.ivBrainPrevious.setOnClickListener(this);
        mDataBinding.ivBrainNext.setOnClickListener(this);

        mDataBinding.rvBrain.setLayoutManager(new LinearLayoutManager(mContext));
        mBrainAdapter = new GuessAnswerAdapter();
        mDataBinding.rvBrain.setAdapter(mBrainAdapter);
        mBrainAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only the count is requested here; the first riddle loads from the count callback, so
        // totalLevel is set before getBrainData wraps any index with it.
        getBrainTotalLevel();
    }

    /**
     * 获取选项数据
     */
    private void getBrainData(int level) {
        // Wraps past the last riddle back to the start: with ten riddles (totalLevel 9) and the
        // answer at level 8, the choices come from levels 9, 0 and 1. With fewer than four riddles
        // the same key, including the answer, can be added more than once.
        level %= (totalLevel + 1);
        final int currentIndex = level;
        RiddleDaoHelperManager.getTwisterDbHelper().get(brainName, level, new IRetCallback<Twister>() {
            @Override
            public void onResult(Twister twister) {
                String text = twister.getTwisterKey().replace(" ", "");
                mShowAnswerList.add(text);
                // Each callback adds one key and requests the next level until the list has four
                // entries, so the lookups run one after another rather than in parallel.
                if (mShowAnswerList.size() < 4) {
                    getBrainData(currentIndex + 1);
                } else {
                    List<String> dataList = RandomUtil.randomSortList(mShowAnswerList);
                    mBrainAdapter.state = 1;
                    mBrainAdapter.setList(dataList);
                }
            }
        });
    }

    /**
     * 获取当前题库总度数
     */
    private void getBrainTotalLevel() {
        // The count lookup runs in RxUtil's background callback; emitting the count passes control
        // to accept, which loads the riddle at currentLevel.
        RxUtil.create(new RxUtil.Callback<Integer>() {
            @Override
            public void doBackground(ObservableEmitter<Integer> emitter) {
                RiddleDaoHelperManager.getTwisterDbHelper().getCount(brainName, new IRetCallback<Integer>() {
                    @Override
                    public void onResult(Integer allCount) {
                        // Kept as the last valid index, so a bank of 10 gives 9; next and
                        // auto-advance stop when currentLevel equals it.
                        totalLevel = allCount - 1;
                        emitter.onNext(allCount);
                    }
                });
            }

            @Override
            public void accept(Integer integer) {
                getCurrentBrainData();
            }
        });
    }

    /**
     * 获取题目
     */
    private void getCurrentBrainData() {
        // Resetting the answer and the choice list first keeps keys from the previous riddle out
        // of the new choices.
        mAnswer = "";
        mShowAnswerList.clear();

        mDataBinding.ivBrainPrevious.setSelected(false);
        mDataBinding.ivBrainNext.setSelected(false);
        if (currentLevel > 0) {
            mDataBinding.ivBrainPrevious.setSelected(true);
        }
        // Next is highlighted only below the furthest level stored for this bank.
        if (currentLevel < RiddleLevelUtil.getLevel(brainName)) {
            mDataBinding.ivBrainNext.setSelected(true);
        }
        mDataBinding.tvBrainLevel.setText((currentLevel + 1) + "");
        RiddleDaoHelperManager.getTwisterDbHelper().get(brainName, currentLevel, new IRetCallback<Twister>() {
            @Override
            public void onResult(Twister twister) {
                mDataBinding.tvBrainContent.setText(twister.getTwisterDes());
                mAnswer = twister.getTwisterKey().replace(" ", "");
                mShowAnswerList.add(mAnswer);
                // Distractors start at the riddle after this one.
                getBrainData(currentLevel + 1);
            }
        });
    }


    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String answer = mBrainAdapter.getItem(position);
        // Both strings have had their spaces removed, so the match ignores spacing in the stored
        // key.
        if (answer.equals(mAnswer)) {
            if (GuessProgressUtil.isSoundOn()) {
                RiddleSoundManager.getInstance().playPass();
            }
            mBrainAdapter.state = 2;
            mBrainAdapter.notifyItemChanged(position);
            // The level is captured so the delayed step does nothing if the player moved to
            // another riddle during the 500 ms wait.
            final int answeredLevel = currentLevel;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (answeredLevel != currentLevel) {
                        return;
                    }
                    // On the last riddle the game stays put and only a toast is shown.
                    if (currentLevel == totalLevel) {
                        ToastUtils.showShort(R.string.last_level_tips);
                        return;
                    }
                    currentLevel++;
                    // Progress is saved only when the new level exceeds the stored one, so
                    // replaying older riddles never lowers it; with 5 stored, answering level 3
                    // moves to 4 and keeps 5.
                    if (RiddleLevelUtil.getLevel(brainName) < currentLevel) {
                        RiddleLevelUtil.spUtils.put(RiddleLevelUtil.getLevelKey(RiddleConst.FuncType.TWISTER, brainName), currentLevel);
                    }
                    getCurrentBrainData();
                }
            }, 500);
        } else {
            if (GuessProgressUtil.isSoundOn()) {
                RiddleSoundManager.getInstance().playError();
            }
            // A wrong tap only redraws the tapped row; the riddle stays the same.
            mBrainAdapter.state = 3;
            mBrainAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBrainManager:
                ClassifyDialog classifyDialog = new ClassifyDialog(mContext);
                classifyDialog.setListener(new ClassifyDialog.ClassifyListener() {
                    @Override
                    public void onClassifySelected(String classify) {
                        brainName = classify;
                        // Switching category loads that bank's saved level and recounts it,
                        // because totalLevel differs from bank to bank.
                        currentLevel = RiddleLevelUtil.getLevel(brainName);
                        getBrainTotalLevel();
                    }
                });
                classifyDialog.setType(1);
                classifyDialog.setCurrentBrain(brainName);
                classifyDialog.show();
                break;
            case R.id.ivBrainNext:
                // Next refuses at the last riddle and at the furthest level reached, so levels
                // cannot be skipped; with 5 stored, the player can step from 3 to 4 and 5, but not
                // past 5.
                if (currentLevel == totalLevel) {
                    ToastUtils.showShort(R.string.last_level_tips);
                    return;
                }
                if (currentLevel == RiddleLevelUtil.getLevel(brainName)) {
                    ToastUtils.showShort(R.string.start_next_tips);
                    return;
                }
                currentLevel++;
                getCurrentBrainData();
                break;
            case R.id.ivBrainPrompt:
                // The hint sets state 4 and redraws only the row whose text matches mAnswer; if no
                // row matches, nothing is redrawn.
                mBrainAdapter.state = 4;
                for (int i = 0; i < mBrainAdapter.getData().size(); i++) {
                    String name = mBrainAdapter.getData().get(i);
                    if (name.equals(mAnswer)) {
                        mBrainAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_brain;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
