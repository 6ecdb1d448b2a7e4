/*
 * Settings dialog whose buttons either open other screens or toggle stored preferences.
 * initContentView reads the current personal-recommendation, music and sound states into the three
 * boolean fields and shows each one as the selected state of its view. Each toggle click flips its
 * field, updates the view and writes the new value back. The music toggle also starts BgmService
 * with a play or pause action, and the recommendation toggle shows a toast and saves through
 * MoreUiUtil. The other buttons launch the about, gallery, privacy, terms and feedback screens or
 * close the dialog.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.more.MorePrefUtil;
import com.stark.more.MoreUiUtil;
import com.stark.more.about.DefAboutActivity;

import fgh.qwe.bus.R;

import flc.ast.activity.GalleryActivity;
import flc.ast.service.BgmService;

import databinding.SettingDialogBinding;

import util.GuessProgressUtil;

import stark.common.basic.base.BaseEventDialog;
import stark.common.basic.base.BaseWebviewActivity;

public class SettingDialog extends BaseEventDialog<SettingDialogBinding> implements View.OnClickListener {

    /**
     * Holds whether personal recommendation is on; flipped and saved on each switch click.
     */
    private boolean hasSwitch;

    private boolean mMusicState;

    private boolean mSoundState;

    public SettingDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_setting;
    }

    @Override
    public void initContentView(View v) {
        // The recommendation row is hidden entirely when MorePrefUtil says not to show it, though
        // the switch state is still read.
        int visibility = MorePrefUtil.showPersonalRecommend() ? View.VISIBLE : View.GONE;
        mContentDataBinding.personalRecommendLayout.setVisibility(visibility);
        hasSwitch = MoreUiUtil.isPersonalRecommendOpened();
        mContentDataBinding.switchView.setSelected(hasSwitch);

        // Music defaults to on when the key was never written.
        mMusicState = GuessProgressUtil.prefs.sp.getBoolean("key_game_music_state", true);
        mContentDataBinding.musicView.setSelected(mMusicState);

        mSoundState = GuessProgressUtil.isSoundOn();
        mContentDataBinding.soundView.setSelected(mSoundState);

        mContentDataBinding.aboutUsView.setOnClickListener(this);
        mContentDataBinding.musicView.setOnClickListener(this);
        mContentDataBinding.soundView.setOnClickListener(this);
        mContentDataBinding.switchView.setOnClickListener(this);
        mContentDataBinding.galleryView.setOnClickListener(this);
        mContentDataBinding.feedbackView.setOnClickListener(this);
        mContentDataBinding.privacyView.setOnClickListener(this);
        mContentDataBinding.protectView.setOnClickListener(this);
        mContentDataBinding.closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSettingAboutUs:
                getContext().startActivity(new Intent(getContext(), DefAboutActivity.class));
                break;
            case R.id.ivSettingClose:
                dismiss();
                break;
            case R.id.ivSettingPrivacy:
                BaseWebviewActivity.openAssetPrivacy(getContext());
                break;
            case R.id.ivSettingProtect:
                BaseWebviewActivity.openAssetTerms(getContext());
                break;
            case R.id.ivSettingMusic:
                mMusicState = !mMusicState;
                mContentDataBinding.musicView.setSelected(mMusicState);
                // The flipped state is stored first. BgmService then receives play when music is
                // now on and pause when it is off.
                GuessProgressUtil.prefs.sp.edit().putBoolean("key_game_music_state", mMusicState).apply();
                Intent intent = new Intent(getContext(), BgmService.class);
                intent.setAction(mMusicState ? BgmService.ACTION_MUSIC_PLAY : BgmService.ACTION_MUSIC_PAUSE);
                getContext().startService(intent);
                break;
            case R.id.ivSettingFeedback:
                BaseWebviewActivity.openFeedback(getContext());
                break;
            case R.id.ivSettingMyGallery:
                getContext().startActivity(new Intent(getContext(), GalleryActivity.class));
                break;
            case R.id.ivSettingSound:
                mSoundState = !mSoundState;
                mContentDataBinding.soundView.setSelected(mSoundState);
                // Sound only changes the stored flag; no service is notified here.
                GuessProgressUtil.prefs.sp.edit().putBoolean("key_game_sound_state", mSoundState).apply();
                break;
            case R.id.ivSettingSwitch:
                hasSwitch = !hasSwitch;
                mContentDataBinding.switchView.setSelected(hasSwitch);
                // The toast reflects the new state; for example, turning the switch on shows the
                // opened message.
                ToastUtils.showShort(hasSwitch ? R.string.more_pr_opened : R.string.more_pr_closed);
                MoreUiUtil.setPersonalRecommendOpened(hasSwitch);
                break;
            default:
                break;
        }
    }
}
