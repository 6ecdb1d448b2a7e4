/*
 * Holds the settings dialog's views, found by id in its root: nine TextViews and one LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fgh.qwe.bus.R;

/** The views of dialog_setting.xml that its screen uses. */
public class SettingDialogBinding {
    public final TextView aboutUsView;
    public final TextView closeView;
    public final TextView privacyView;
    public final TextView protectView;
    public final TextView musicView;
    public final TextView feedbackView;
    public final TextView galleryView;
    public final TextView soundView;
    public final TextView switchView;
    /**
     * Typed LinearLayout, so the view with this id must be a LinearLayout or a subclass.
     */
    public final LinearLayout personalRecommendLayout;

    /**
     * Field names drop the ivSetting prefix of their ids, for example galleryView is found as
     * ivSettingMyGallery, so renaming an id needs a matching change here.
     */
    public SettingDialogBinding(View root) {
        aboutUsView = root.findViewById(R.id.ivSettingAboutUs);
        closeView = root.findViewById(R.id.ivSettingClose);
        privacyView = root.findViewById(R.id.ivSettingPrivacy);
        protectView = root.findViewById(R.id.ivSettingProtect);
        musicView = root.findViewById(R.id.ivSettingMusic);
        feedbackView = root.findViewById(R.id.ivSettingFeedback);
        galleryView = root.findViewById(R.id.ivSettingMyGallery);
        soundView = root.findViewById(R.id.ivSettingSound);
        switchView = root.findViewById(R.id.ivSettingSwitch);
        personalRecommendLayout = root.findViewById(R.id.personalRecommendLayout);
    }
}
