/*
 * Checks ContentDao queries against the shipped database from QuizDatabase.get, with a fresh
 * instance per test that is closed afterwards. The second constructor argument picks the table for
 * page, pageExcluding, countByKind and distinctKinds: 2 gives riddles, 3 gives sayings, and 4 or 7
 * give twisters. The find and list methods name their own table whatever the number. The kind
 * argument acts as a LIKE pattern, so "%" matches every kind. The last test inserts rows with null
 * columns and expects them back as nulls.
 */
package app.quiz.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayExplainBean;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.bean.Twister;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** ContentDao on the database that ships with the app, opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContentDaoTest {
    private QuizDatabase db;

    @Before
    public void setUp() {
        db = QuizDatabase.get(RuntimeEnvironment.getApplication());
    }

    /** Rows a test inserts go with its database: the next get() opens a fresh one. */
    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Takes List<?> because page returns an untyped list. Each element is cast to Twister, so a
     * list from another table would fail with ClassCastException.
     */
    private static List<Long> twisterIds(List<?> twisters) {
        List<Long> ids = new ArrayList<>();
        for (Object twister : twisters) {
            ids.add(((Twister) twister).getTwisterId());
        }
        return ids;
    }

    @Test
    public void walksAfterIdToNullAndFindsNullPastTheLastOffset() {
        ContentDao dao = new ContentDao(db, 2);
        List<Long> walked = new ArrayList<>();
        // Starting at id 0 and feeding each found id back in walks the Nature twisters in id order
        // until null. The expected 8 to 14 shows they follow the seven Classic rows.
        for (Twister t = dao.findTwisterAfterId("Nature", 0); t != null; t = dao.findTwisterAfterId("Nature", t.getTwisterId())) {
            walked.add(t.getTwisterId());
        }
        assertEquals(Arrays.asList(8L, 9L, 10L, 11L, 12L, 13L, 14L), walked);
        // In Animal, riddle 2 follows riddle 1 and nothing follows 2. With "%" matching every
        // saying kind, 3 is the last saying.
        assertEquals(2, dao.findRiddleAfterId("Animal", 1).getRiddleId());
        assertNull(dao.findRiddleAfterId("Animal", 2));
        assertEquals(3, dao.findSayingAfterId("%", 2).getSayingId());
        assertNull(dao.findSayingAfterId("%", 3));

        // Offsets are zero-based: offset 6 is the seventh and last Classic twister, id 7, and
        // offset 7 is past the end.
        assertEquals(7, dao.findTwisterAtOffset("Classic", 6).getTwisterId());
        assertNull(dao.findTwisterAtOffset("Classic", 7));
        assertEquals("Panda", dao.findRiddleAtOffset("%", 0).getRiddleKey());
        // There are four riddles in all, so offset 4 is one past the last.
        assertNull(dao.findRiddleAtOffset("%", 4));
        assertEquals(3, dao.findSayingAtOffset("Work", 0).getSayingId());
        assertNull(dao.findSayingAtOffset("Work", 1));
    }

    @Test
    public void pagesWithLimitOffsetAndExcludedIds() {
        ContentDao twisters = new ContentDao(db, 4);
        // Limit 3 and offset 2 skip Classic ids 1 and 2 and return 3, 4 and 5.
        assertEquals(Arrays.asList(3L, 4L, 5L), twisterIds(twisters.page("Classic", 3, 2)));
        // Excluded ids go before limit and offset: 1 3 5 6 7 remain, offset 1 takes 3 5 6.
        assertEquals(Arrays.asList(3L, 5L, 6L), twisterIds(twisters.pageExcluding("Classic", Arrays.asList(2, 4), 3, 1)));
        // Only id 7 survives the exclusions, and a limit of 10 larger than what remains returns
        // just that row.
        assertEquals(Arrays.asList(7L), twisterIds(twisters.pageExcluding("Classic", Arrays.asList(1, 2, 3, 4, 5, 6), 10, 0)));

        // Excluding riddle 1 leaves 2, 3 and 4, so the second row of the page is id 3.
        List<?> riddles = new ContentDao(db, 2).pageExcluding("%", Arrays.asList(1), 2, 0);
        assertEquals(3, ((Riddle) riddles.get(1)).getRiddleId());
        // Three sayings minus id 2 leave two, and the second is id 3, even though the limit of 5
        // allows more.
        List<?> sayings = new ContentDao(db, 3).pageExcluding("%", Arrays.asList(2), 5, 0);
        assertEquals(2, sayings.size());
        assertEquals(3, ((Saying) sayings.get(1)).getSayingId());
    }

    @Test
    public void kindChoosesTheTable() {
        // "%" with limit 100 returns every row of the chosen table: 4 riddles, 3 sayings, and 14
        // twisters for 7.
        List<?> riddles = new ContentDao(db, 2).page("%", 100, 0);
        assertEquals(4, riddles.size());
        assertTrue(riddles.get(0) instanceof Riddle);
        List<?> sayings = new ContentDao(db, 3).page("%", 100, 0);
        assertEquals(3, sayings.size());
        assertTrue(sayings.get(0) instanceof Saying);
        assertEquals(14, new ContentDao(db, 7).page("%", 100, 0).size());
        assertEquals(4, new ContentDao(db, 2).countByKind("%"));
        assertEquals(3, new ContentDao(db, 3).countByKind("%"));

        // getAll does not follow the page mapping: 1 returns the two explanation rows and 2
        // returns all 14 twisters, not riddles.
        List<?> explained = new ContentDao(db, 1).getAll();
        assertEquals(2, explained.size());
        assertEquals("Harbour Lights", ((TvPlayExplainBean) explained.get(0)).getTitle());
        List<?> others = new ContentDao(db, 2).getAll();
        assertEquals(14, others.size());
        assertTrue(others.get(0) instanceof Twister);
    }

    @Test
    public void countsAndKindsFollowTheLikePattern() {
        ContentDao twisters = new ContentDao(db, 4);
        // LIKE matches case-insensitively here, so "classic" finds Classic and "N%" finds Nature.
        // "Nat" has no wildcard and must match the whole kind, so it finds nothing.
        assertEquals(7, twisters.countByKind("classic"));
        assertEquals(7, twisters.countByKind("N%"));
        assertEquals(14, twisters.countByKind("%"));
        assertEquals(0, twisters.countByKind("Nat"));
        // Compared as sets because these assertions expect no order from distinctKinds.
        assertEquals(new HashSet<>(Arrays.asList("Classic", "Nature")), new HashSet<Object>(twisters.distinctKinds()));
        assertEquals(new HashSet<>(Arrays.asList("Animal", "Object")), new HashSet<Object>(new ContentDao(db, 2).distinctKinds()));
        assertEquals(new HashSet<>(Arrays.asList("Time", "Work")), new HashSet<Object>(new ContentDao(db, 3).distinctKinds()));
    }

    @Test
    public void listsByTypeHighTypeAndKeyLengthAndKeepsNulls() {
        ContentValues nullKey = new ContentValues();
        nullKey.put("twisterKind", "Classic");
        nullKey.putNull("twisterKey");
        nullKey.putNull("twisterDes");
        // Inserts through the open helper's writable database, bypassing the DAO. The returned row
        // id is later matched against the Classic twister at offset 7, the eighth in that kind.
        long nullKeyId = db.getOpenHelper().getWritableDatabase().insert("twister", SQLiteDatabase.CONFLICT_NONE, nullKey);
        ContentValues nullContent = new ContentValues();
        nullContent.put("type", 4);
        nullContent.putNull("content");
        db.getOpenHelper().getWritableDatabase().insert("zwmodel", SQLiteDatabase.CONFLICT_NONE, nullContent);

        ContentDao dao = new ContentDao(db, 1);
        // Type 1 yields three rows, each of type 1.
        List<TvPlayBean> images = dao.listTvPlaysByType(1);
        assertEquals(3, images.size());
        for (TvPlayBean bean : images) {
            assertEquals(1, bean.getType());
        }
        List<Integer> highTypes = new ArrayList<>();
        for (TvPlayBean bean : dao.listHighTypeTvPlays()) {
            highTypes.add(bean.getType());
        }
        // The high-type list is exactly the rows of types 5, 5 and 6 in that order. The type 4 row
        // inserted above is not among them.
        assertEquals(Arrays.asList(5, 5, 6), highTypes);

        List<String> shortKeys = new ArrayList<>();
        for (Twister twister : dao.listTwistersByKeyLength(4)) {
            shortKeys.add(twister.getTwisterKey());
        }
        // Argument 4 yields keys of at most four letters (Age has three) in this order. The
        // null-key twister inserted above is not among them.
        assertEquals(Arrays.asList("Cold", "Age", "Rain", "Time", "Tree"), shortKeys);

        // Offset 7 in Classic is the row inserted above, and its null key and description come
        // back as null.
        Twister nullTwister = dao.findTwisterAtOffset("Classic", 7);
        assertEquals(nullKeyId, nullTwister.getTwisterId());
        assertNull(nullTwister.getTwisterKey());
        assertNull(nullTwister.getTwisterDes());
        // The type 4 row with null content maps to a bean whose content and path are both null.
        TvPlayBean noContent = dao.listTvPlaysByType(4).get(0);
        assertNull(noContent.getContent());
        assertNull(noContent.getPath());
    }
}
