/*
 * Plays the twister quiz on the home screen's first page. open waits until four answer rows are
 * filled. answerRight taps the right row, advances the looper 500 ms and waits for the next
 * level's four rows. Levels are seeded through RiddleLevelUtil under the twister key for a kind,
 * an empty kind meaning the mixed list, and the page opens one past the stored value. The tests
 * cover answers and hints, the limits of previous and next, when progress is saved, and choosing a
 * kind in the category dialog.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.riddle.lib.model.RiddleConst;
import com.stark.riddle.lib.model.RiddleLevelUtil;
import com.stark.riddle.lib.model.bean.Twister;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import adapter.GuessAnswerAdapter;
import app.quiz.data.ContentDao;
import app.quiz.data.QuizDatabase;
import fgh.qwe.bus.R;
import flc.ast.TestSupport;
import flc.ast.activity.HomeActivity;

/** The brain page as the launcher hosts it, on the shipped twisters (14, kinds Classic and Nature). */
@RunWith(RobolectricTestRunner.class)
public class BrainFragmentTest {
    private View page;
    private RecyclerView options;

    @Before
    public void setUp() {
        TestSupport.clearPreferences();
    }

    private void open() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The brain page is the first fragment in the manager, since the home screen starts on it.
        page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        options = page.findViewById(R.id.rvBrain);
        // The answers are filled in after the page opens, so the page is used only once four rows
        // are there.
        TestSupport.waitFor(() -> options.getAdapter().getItemCount() == 4);
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private List<String> answers() {
        return ((GuessAnswerAdapter) options.getAdapter()).getData();
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answerRight(String answer) {
        TestSupport.clickRow(options, answers().indexOf(answer));
        // Advancing 500 ms lets work the right answer posted with a delay run before waiting for
        // the next level.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.waitFor(() -> answers().size() == 4);
    }

    private int rowColor(int position) {
        // A row's colour is read from the ColorDrawable background of the bound row.
        return ((ColorDrawable) TestSupport.row(options, position).getBackground()).getColor();
    }

    @Test
    public void answersLevelOneAndMovesOnSavingProgress() {
        open();
        assertEquals("1", text(R.id.tvBrainLevel));
        assertEquals("What has keys but cannot open a lock?", text(R.id.tvBrainContent));
        // Four different answers (twister keys), one of them right.
        assertEquals(4, new HashSet<>(answers()).size());
        assertTrue(answers().contains("Piano"));
        List<String> keys = new ArrayList<>();
        // Every shown answer must be a twister key in the database, read through ContentDao with
        // table 4.
        for (Object twister : new ContentDao(QuizDatabase.get(page.getContext()), 4).getAll()) {
            keys.add(((Twister) twister).getTwisterKey());
        }
        assertTrue(answers().toString(), keys.containsAll(answers()));

        click(R.id.ivBrainPrompt);
        // After the hint, a wrong pick turns the wrong colour and the Piano row the hint colour.
        // The wrong pick is row 1 when Piano is at row 0, otherwise row 0.
        TestSupport.clickRow(options, answers().indexOf("Piano") == 0 ? 1 : 0);
        assertEquals(ContextCompat.getColor(page.getContext(), R.color.answer_wrong), rowColor(answers().indexOf("Piano") == 0 ? 1 : 0));
        assertEquals(ContextCompat.getColor(page.getContext(), R.color.answer_hint), rowColor(answers().indexOf("Piano")));

        answerRight("Piano");
        assertEquals("2", text(R.id.tvBrainLevel));
        assertEquals("What gets wetter the more it dries?", text(R.id.tvBrainContent));
        assertTrue(answers().contains("Towel"));
        // Solving level 1 stores 1 for the mixed list, one less than the level now shown.
        assertEquals(1, RiddleLevelUtil.getLevel(""));
    }

    @Test
    public void nextStopsAtTheFurthestLevelReachedAndAtTheLastLevel() {
        open();
        // On level 1 previous only shows a toast, and so does next, since level 1 is the furthest
        // reached.
        click(R.id.ivBrainPrevious);
        assertEquals(page.getContext().getString(R.string.first_level_tips), TestSupport.latestToast());
        click(R.id.ivBrainNext);
        assertEquals(page.getContext().getString(R.string.start_next_tips), TestSupport.latestToast());
        assertEquals("1", text(R.id.tvBrainLevel));

        // A stored 13 opens on level 14, the last of the 14 twisters, where next only shows the
        // last-level toast.
        RiddleLevelUtil.spUtils.put(RiddleLevelUtil.getLevelKey(RiddleConst.FuncType.TWISTER, ""), 13);
        open();
        assertEquals("14", text(R.id.tvBrainLevel));
        click(R.id.ivBrainNext);
        assertEquals(page.getContext().getString(R.string.last_level_tips), TestSupport.latestToast());
        assertEquals("14", text(R.id.tvBrainLevel));
    }

    @Test
    public void progressIsSavedOnlyWhenItGrows() {
        RiddleLevelUtil.spUtils.put(RiddleLevelUtil.getLevelKey(RiddleConst.FuncType.TWISTER, ""), 5);
        open();
        // A stored 5 opens on 6. Stepping back to 3 and solving it moves to 4 but keeps the stored
        // 5, and next still reaches 5.
        assertEquals("6", text(R.id.tvBrainLevel));
        for (int i = 0; i < 3; i++) {
            click(R.id.ivBrainPrevious);
            TestSupport.waitFor(() -> answers().size() == 4);
        }
        assertEquals("3", text(R.id.tvBrainLevel));
        answerRight("Bottle");
        assertEquals("4", text(R.id.tvBrainLevel));
        assertEquals(5, RiddleLevelUtil.getLevel(""));
        click(R.id.ivBrainNext);
        TestSupport.waitFor(() -> answers().size() == 4);
        assertEquals("5", text(R.id.tvBrainLevel));
    }

    @Test
    public void choosingACategoryRestartsAtItsSavedLevel() {
        // Nature has 2 stored, so choosing it shows level 3 with its Nature riddle.
        RiddleLevelUtil.spUtils.put(RiddleLevelUtil.getLevelKey(RiddleConst.FuncType.TWISTER, "Nature"), 2);
        open();
        chooseKind("Nature");
        TestSupport.waitFor(() -> "3".equals(text(R.id.tvBrainLevel)) && answers().size() == 4);
        assertEquals("What is full of holes but still holds water?", text(R.id.tvBrainContent));
        assertTrue(answers().contains("Sponge"));
    }

    @Test
    public void everyLevelOfAKindOffersFourDifferentAnswersAndPreviousWorksAfterTheLast() {
        open();
        chooseKind("Nature");
        // The Nature keys in level order; each level must show its key among four different
        // answers.
        String[] keys = {"River", "Mountain", "Sponge", "Rain", "Light", "Time", "Tree"};
        for (int level = 1; level <= keys.length; level++) {
            String key = keys[level - 1];
            String shown = String.valueOf(level);
            TestSupport.waitFor(() -> shown.equals(text(R.id.tvBrainLevel)) && answers().contains(key));
            assertEquals(answers().toString(), 4, new HashSet<>(answers()).size());
            answerRight(key);
        }
        // Solving the seventh and last Nature level gives the last-level toast.
        assertEquals(page.getContext().getString(R.string.last_level_tips), TestSupport.latestToast());

        click(R.id.ivBrainPrevious);
        // Previous from there returns to level 6, whose answer is Time.
        TestSupport.waitFor(() -> "What flies without wings?".equals(text(R.id.tvBrainContent)) && answers().contains("Time"));
        assertEquals(answers().toString(), 4, new HashSet<>(answers()).size());
    }

    private void chooseKind(String kind) {
        click(R.id.ivBrainManager);
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The dialog's two kinds are filled in after it opens. The row is found by name, so the
        // test does not rely on their order.
        TestSupport.waitFor(() -> kinds.getAdapter().getItemCount() == 2);
        List<?> names = ((adapter.ClassifyAdapter) kinds.getAdapter()).getData();
        TestSupport.clickRow(kinds, names.indexOf(kind));
    }
}
