/*
 * Opens the settings dialog from the home screen's brain page and checks its controls. Music,
 * sound and the personal recommendation switch each flip a stored state, and music also sends
 * BgmService a pause or play action. Reopening the dialog shows the stored states as selected
 * flags. The page controls each start their screen, and privacy, terms and feedback open the web
 * view with a URL extra.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.stark.more.MoreUiUtil;
import com.stark.more.about.DefAboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fgh.qwe.bus.R;
import flc.ast.TestSupport;
import flc.ast.activity.GalleryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.service.BgmService;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import util.GuessProgressUtil;

/** The settings dialog as the brain page's setting control opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {
    private HomeActivity activity;
    private Dialog dialog;

    @Before
    public void setUp() {
        TestSupport.clearPreferences();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // getNextStartedService removes the intent it returns, so consuming the start-up play
        // request here leaves the dialog's own requests for the tests.
        assertEquals(BgmService.ACTION_MUSIC_PLAY, shadowOf(activity).getNextStartedService().getAction());
        open();
    }

    private void open() {
        activity.findViewById(R.id.ivBrainSetting).performClick();
        dialog = ShadowDialog.getLatestDialog();
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void togglesMusicSoundAndRecommendationAndRemembersThem() {
        assertTrue(dialog.findViewById(R.id.ivSettingMusic).isSelected());
        click(R.id.ivSettingMusic);
        assertEquals(BgmService.ACTION_MUSIC_PAUSE, shadowOf(activity).getNextStartedService().getAction());
        // Music off is stored under key_game_music_state in the game preferences; true is the
        // default when reading it back.
        assertFalse(GuessProgressUtil.prefs.sp.getBoolean("key_game_music_state", true));
        click(R.id.ivSettingMusic);
        assertEquals(BgmService.ACTION_MUSIC_PLAY, shadowOf(activity).getNextStartedService().getAction());

        assertTrue(GuessProgressUtil.isSoundOn());
        click(R.id.ivSettingSound);
        assertFalse(GuessProgressUtil.isSoundOn());

        // The recommendation state is not reset in setUp. The test reads its starting value and
        // expects the opposite after the click, with the matching toast.
        boolean opened = MoreUiUtil.isPersonalRecommendOpened();
        click(R.id.ivSettingSwitch);
        assertEquals(!opened, MoreUiUtil.isPersonalRecommendOpened());
        assertEquals(activity.getString(opened ? R.string.more_pr_closed : R.string.more_pr_opened), TestSupport.latestToast());

        click(R.id.ivSettingClose);
        assertFalse(dialog.isShowing());
        open();
        // Music is on again after the second click, while sound stays off.
        assertTrue(dialog.findViewById(R.id.ivSettingMusic).isSelected());
        assertFalse(dialog.findViewById(R.id.ivSettingSound).isSelected());
        assertEquals(!opened, dialog.findViewById(R.id.ivSettingSwitch).isSelected());
    }

    private Intent opens(int control) {
        click(control);
        // getNextStartedActivity also removes what it returns, so each call sees only the screen
        // just opened.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachPageControlOpensItsScreen() {
        assertEquals(DefAboutActivity.class.getName(), opens(R.id.ivSettingAboutUs).getComponent().getClassName());
        assertEquals(GalleryActivity.class.getName(), opens(R.id.ivSettingMyGallery).getComponent().getClassName());
        assertEquals("file:///android_asset/privacy.html", opens(R.id.ivSettingPrivacy).getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals("file:///android_asset/terms.html", opens(R.id.ivSettingProtect).getStringExtra(BaseWebviewActivity.EXTRA_URL));
        Intent feedback = opens(R.id.ivSettingFeedback);
        assertEquals(BaseWebviewActivity.class.getName(), feedback.getComponent().getClassName());
        // The feedback URL is the StkResApi host followed by /feedback.
        assertEquals(StkResApi.host() + "/feedback", feedback.getStringExtra(BaseWebviewActivity.EXTRA_URL));
    }
}
