/*
 * Checks the home screen. Starting it sends BgmService the play action. Its three page fragments
 * share one fragment manager with only the selected page visible. The tab controls switch pages
 * and the paint control starts PaintActivity. After recreate there are still three fragments, not
 * a second set added on top.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import flc.ast.TestSupport;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.service.BgmService;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void setUp() {
        // Clears stored preferences so state left by an earlier test does not change what the
        // screen shows.
        TestSupport.clearPreferences();
    }

    @Test
    public void startsOnBrainPageSwitchesPagesAndOpensPaint() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // getNextStartedService returns the first service intent the activity sent.
        Intent music = shadowOf(activity).getNextStartedService();
        assertEquals(BgmService.ACTION_MUSIC_PLAY, music.getAction());
        assertShown(activity, BrainFragment.class);

        activity.findViewById(fgh.qwe.bus.R.id.tvHomeGuess).performClick();
        // Runs posted fragment transactions before the visibility check.
        TestSupport.waitFor(() -> true);
        assertShown(activity, GuessFragment.class);

        activity.findViewById(fgh.qwe.bus.R.id.tvHomeGame).performClick();
        TestSupport.waitFor(() -> true);
        assertShown(activity, GameFragment.class);

        activity.findViewById(fgh.qwe.bus.R.id.tvHomePaint).performClick();
        Intent paint = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), paint.getComponent().getClassName());
    }

    @Test
    public void recreatingKeepsThreePagesAndTheTabsStillSwitch() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.recreate();
        HomeActivity activity = controller.get();
        TestSupport.waitFor(() -> true);
        assertShown(activity, BrainFragment.class);

        activity.findViewById(fgh.qwe.bus.R.id.tvHomeGuess).performClick();
        TestSupport.waitFor(() -> true);
        assertShown(activity, GuessFragment.class);
    }

    /**
     * Every one of the three fragments must be hidden except the one of the given class. The class
     * name in the failure message shows which page was wrongly visible.
     */
    private static void assertShown(HomeActivity activity, Class<?> shown) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        for (Fragment page : pages) {
            if (page.getClass() == shown) {
                assertFalse(page.isHidden());
            } else {
                assertTrue(page.getClass().getSimpleName(), page.isHidden());
            }
        }
    }
}
