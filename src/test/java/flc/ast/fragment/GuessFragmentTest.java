/*
 * Drives the guess page inside HomeActivity, using the bundled zwmodel rows and the stored
 * progress of GuessProgressUtil. Preferences are cleared before each test, and open builds a fresh
 * activity each time, so a second open checks what was restored from storage. Helpers click page
 * controls, pick answers by their text and choose categories through ClassifyDialog, idling the
 * main looper so posted work runs before the next check. Progress is stored under
 * MD5Utils.strToMd5By16 of a category name. Stored progress n opens at level n + 1, so 0 gives
 * IMAGE_LEVEL_1 and 2 gives IMAGE_LEVEL_3.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adapter.GuessAnswerAdapter;
import fgh.qwe.bus.R;
import flc.ast.TestSupport;
import flc.ast.activity.HomeActivity;
import flc.ast.dialog.ClassifyDialog;
import flc.ast.dialog.SettingDialog;
import flc.ast.view.SampleCoverVideo;
import stark.common.basic.utils.MD5Utils;
import util.GuessProgressUtil;

/** The guess page as the launcher hosts it, on the shipped zwmodel rows. */
@RunWith(RobolectricTestRunner.class)
public class GuessFragmentTest {
    /**
     * Option sets of the first three image levels of the first category. They are compared as sets
     * because row order is not checked.
     */
    private static final Set<String> IMAGE_LEVEL_1 = set("Harbour Lights", "The Last Courier", "Silver Valley", "Moon Over Maple Street");
    private static final Set<String> IMAGE_LEVEL_2 = set("The Last Courier", "Silver Valley", "Moon Over Maple Street", "The Red Lantern");
    private static final Set<String> IMAGE_LEVEL_3 = set("Silver Valley", "Moon Over Maple Street", "The Red Lantern", "Quiet Winter");

    private HomeActivity activity;
    private View page;
    private RecyclerView options;
    /**
     * Name of the first category from guess_title1, which is also its progress key.
     */
    private String firstName;

    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    @Before
    public void setUp() {
        // Without this, progress saved by another test would change the starting level.
        TestSupport.clearPreferences();
    }

    private void open() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tvHomeGuess).performClick();
        // Runs posted main-thread work so the guess fragment has a view before index 1 of the
        // fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        page = activity.getSupportFragmentManager().getFragments().get(1).getView();
        options = page.findViewById(R.id.answerList);
        firstName = activity.getString(R.string.guess_title1);
    }

    private Set<String> shown() {
        // A set of the options shown, ignoring their order.
        return new HashSet<>(((GuessAnswerAdapter) options.getAdapter()).getData());
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(String option) {
        // Finds the row by its option text. The test fails if that option is not shown, because
        // indexOf then gives -1.
        TestSupport.clickRow(options, ((GuessAnswerAdapter) options.getAdapter()).getData().indexOf(option));
        // Advances the main looper 500 ms, so work the page delays after an answer has run before
        // the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private ClassifyDialog openCategories() {
        click(R.id.ivGuessManager);
        // The dialog opened by the manager icon is taken as the latest shown dialog.
        return (ClassifyDialog) ShadowDialog.getLatestDialog();
    }

    private void choose(int index) {
        TestSupport.clickRow(openCategories().findViewById(R.id.recyclerView), index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShowing(int id) {
        for (int view : new int[]{R.id.imageView, R.id.videoPlayer, R.id.coverVideo}) {
            // Exactly one of the three media views is VISIBLE, and the other two must be GONE
            // rather than INVISIBLE.
            assertEquals(view == id ? View.VISIBLE : View.GONE, page.findViewById(view).getVisibility());
        }
    }

    @Test
    public void answersTheFirstLevelAndResumesThereLater() {
        open();
        assertShowing(R.id.imageView);
        assertEquals(IMAGE_LEVEL_1, shown());
        answer("The Last Courier");
        // A wrong answer keeps the same level.
        assertEquals(IMAGE_LEVEL_1, shown());
        click(R.id.ivGuessPrompt);
        int right = ((GuessAnswerAdapter) options.getAdapter()).getData().indexOf("Harbour Lights");
        // The prompt marks the correct row with the answer_hint colour. The background must be a
        // ColorDrawable for this cast.
        assertEquals(ContextCompat.getColor(activity, R.color.answer_hint), ((ColorDrawable) TestSupport.row(options, right).getBackground()).getColor());
        click(R.id.ivGuessSetting);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingDialog);
        answer("Harbour Lights");
        assertEquals(IMAGE_LEVEL_2, shown());
        // A correct answer on level 1 moves to level 2 and stores progress 1 under the first
        // category's name.
        assertEquals(1, GuessProgressUtil.getProgress(firstName));

        open();
        // A fresh activity resumes at level 2 from the stored progress.
        assertEquals(IMAGE_LEVEL_2, shown());
    }

    @Test
    public void eachCategoryHasItsModeAndDataAndAForeignNameFallsBackToImages() throws Exception {
        String music = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.model_name)[1];
        // Progress 1 is stored for category 1 before opening, so the options checked after
        // choose(1) are those at that stored progress rather than at level 1.
        GuessProgressUtil.progressStore.saveProgress(MD5Utils.strToMd5By16(music), 1);
        open();
        List<?> names = ((adapter.ClassifyAdapter) ((RecyclerView) openCategories().findViewById(R.id.recyclerView)).getAdapter()).getData();
        // The dialog lists every model_name entry in resource order.
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.model_name)), names);
        ShadowDialog.getLatestDialog().dismiss();

        choose(1);
        assertShowing(R.id.coverVideo);
        assertEquals(set("Paper Kites", "North Station", "The Red Lantern", "Quiet Winter"), shown());
        SampleCoverVideo cover = page.findViewById(R.id.coverVideo);
        // Category 1 plays in the cover video view with its cover image hidden.
        assertEquals(View.GONE, cover.coverImage.getVisibility());

        choose(2);
        assertShowing(R.id.imageView);
        // Category 2 shows images with genre names as options.
        assertEquals(set("Comedy", "Romance", "Crime", "History"), shown());

        choose(3);
        assertShowing(R.id.videoPlayer);
        assertEquals(set("Harbour Lights", "The Last Courier", "Silver Valley", "Moon Over Maple Street"), shown());
        // Child 0 is the VideoView that the player wraps.
        VideoView video = (VideoView) ((StandardGSYVideoPlayer) page.findViewById(R.id.videoPlayer)).getChildAt(0);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        activity.findViewById(R.id.tvHomeBrain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching to another home tab pauses the playing video.
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());

        ClassifyDialog dialog = openCategories();
        // The listener is private, so reflection is used to pass a name that the dialog's list
        // never offers. An unknown name falls back to image mode at level 1.
        Field listener = ClassifyDialog.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((ClassifyDialog.ClassifyListener) listener.get(dialog)).onClassifySelected("Not a category");
        assertShowing(R.id.imageView);
        assertEquals(IMAGE_LEVEL_1, shown());
    }

    @Test
    public void progressOnlyGrowsAndNextStopsAtTheFurthestLevel() {
        open();
        click(R.id.ivGuessNext);
        // With no progress, Next only shows start_next_tips and stays on level 1.
        assertEquals(activity.getString(R.string.start_next_tips), TestSupport.latestToast());
        assertEquals(IMAGE_LEVEL_1, shown());

        // Progress 2 makes the page open at level 3.
        GuessProgressUtil.progressStore.saveProgress(MD5Utils.strToMd5By16(firstName), 2);
        open();
        assertEquals(IMAGE_LEVEL_3, shown());
        click(R.id.ivGuessPrevious);
        click(R.id.ivGuessPrevious);
        assertEquals(IMAGE_LEVEL_1, shown());
        answer("Harbour Lights");
        assertEquals(IMAGE_LEVEL_2, shown());
        // Answering level 1 again does not lower the stored progress from 2 to 1.
        assertEquals(2, GuessProgressUtil.getProgress(firstName));
        click(R.id.ivGuessNext);
        // Next may go up to the level after the stored progress, here from 2 to 3.
        assertEquals(IMAGE_LEVEL_3, shown());
    }
}
