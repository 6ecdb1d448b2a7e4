/*
 * Runs the game page against a local resource server started once per test class as a separate
 * Python process. startServer picks a free port, launches the script with it and blocks until a
 * TCP connect succeeds, and stopServer kills the process after every test has run. Each test first
 * calls open, which points the "stk.api.host" system property at a port, builds HomeActivity,
 * switches to the game tab and keeps that fragment's root view. One test checks loaded data,
 * paging and opening an item. The other aims at a port where nothing listens and checks the
 * failure path.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.net.Socket;

import adapter.GameRecommendAdapter;
import fgh.qwe.bus.R;
import flc.ast.TestSupport;
import flc.ast.activity.HomeActivity;
import stark.common.basic.base.BaseWebviewActivity;

/** The game page as the launcher hosts it, against the stand-in resource server in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    /**
     * Shared by all tests in the class. It is started in startServer and destroyed in stopServer.
     */
    private static Process server;
    /**
     * Chosen once by freePort and passed to the script. The first test also uses it to build the
     * item URL it expects.
     */
    private static int port;

    private HomeActivity activity;
    private View page;

    @BeforeClass
    public static void startServer() throws Exception {
        port = freePort();
        // Merging stderr into stdout and discarding both means the child's output is never
        // buffered in a pipe that the test would have to drain.
        server = new ProcessBuilder("python3", "stubs/resource_server.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Retries every 50 ms, because the sleep is the loop's update step and runs only after a
        // failed connect. The deadline is 10 seconds from the start.
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(50)) {
            // A successful connect proves the server is listening. The probe socket is closed at
            // once by try-with-resources.
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException notYet) {
                if (System.currentTimeMillis() > end) {
                    // Past the deadline the last connect error is rethrown, so the class setup
                    // fails instead of waiting forever.
                    throw notYet;
                }
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    private static int freePort() throws Exception {
        // Port 0 asks the OS for any free port. The socket is closed on return, so the server can
        // bind that port, and a later caller gets a port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private void open(int serverPort) {
        // Set before the activity is built. The tests rely on the page reading this host when it
        // loads, so the requests reach serverPort.
        System.setProperty("stk.api.host", "http://127.0.0.1:" + serverPort);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tvHomeGame).performClick();
        // Index 2 of the fragment manager's list is taken as the game page once its tab has been
        // clicked.
        page = activity.getSupportFragmentManager().getFragments().get(2).getView();
    }

    @Test
    public void showsBannerAndPagesAndOpensAnItem() {
        open(port);
        RecyclerView list = page.findViewById(R.id.rvRecommend);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        // Waits for the first load to finish. That means 10 recommended rows, 6 banner items and
        // the refresh back to idle.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10 && banner.getRealCount() == 6
                && refresh.getState() == RefreshState.None);
        GameRecommendAdapter recommend = (GameRecommendAdapter) list.getAdapter();
        assertEquals("Puzzle Run", recommend.getItem(0).getName());

        // Loading more appends the next page. 10 rows plus 4 gives 14, and the last row is "Shape
        // Fit".
        refresh.autoLoadMore();
        TestSupport.waitFor(() -> recommend.getItemCount() == 14 && refresh.getState() == RefreshState.None);
        assertEquals("Shape Fit", recommend.getItem(13).getName());
        refresh.autoRefresh();
        // A refresh reloads only the first page and replaces the list, so the count drops from 14
        // back to 10.
        TestSupport.waitFor(() -> recommend.getItemCount() == 10);

        // Row 1 is the second game. Clicking it starts the web activity, which the shadow records
        // as the next started intent.
        TestSupport.clickRow(list, 1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Number Link", web.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
        // The item URL is the API host followed by "/item/" and the item id, here g2.
        assertEquals("http://127.0.0.1:" + port + "/item/g2", web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
    }

    @Test
    public void withoutTheServerToastsWhyAndEndsTheRefresh() throws Exception {
        // freePort released this port, so no server answers there and the request fails.
        open(freePort());
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // Waits for both effects of a failed request: a toast is shown and the refresh state
        // returns to None.
        TestSupport.waitFor(() -> TestSupport.latestToast() != null && refresh.getState() == RefreshState.None);
        assertTrue(TestSupport.latestToast(), TestSupport.latestToast().startsWith("Request failed: "));
        // A failed request adds no rows.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rvRecommend)).getAdapter().getItemCount());
    }
}
