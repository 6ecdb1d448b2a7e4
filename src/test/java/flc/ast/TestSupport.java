package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.Toast;

import com.stark.more.MorePrefUtil;
import com.stark.riddle.lib.model.RiddleLevelUtil;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import util.GuessProgressUtil;

/** What the tests share: waiting for the main thread, clean preferences, the latest toast. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (background work hands results to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = SystemClock.uptimeMillis() + 10_000;
        long wallEnd = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > wallEnd) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The preferences live in static holders that outlast a test's application. */
    public static void clearPreferences() {
        GuessProgressUtil.prefs.sp.edit().clear().commit();
        RiddleLevelUtil.spUtils.clear(true);
    }

    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
