/*
 * Drives the gallery and picture viewer against files written into appGallery under the app's
 * internal files folder. The first test opens a picture and deletes it in the viewer, hands the
 * viewer's OK result back to the gallery, then deletes the other picture through manage mode and
 * its confirm dialog. The second covers manage mode with no pictures and leaving it with cancel.
 * The third checks that saving to the album inserts into MediaStore only once media permissions
 * are granted.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import adapter.GalleryAdapter;
import fgh.qwe.bus.R;
import flc.ast.TestSupport;
import flc.ast.dialog.DeleteDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private GalleryActivity gallery;

    private File picture(String name) throws Exception {
        File file = new File(PathUtils.getInternalAppFilesPath() + "/appGallery", name);
        file.getParentFile().mkdirs();
        // Three bytes only make the file exist; these tests never decode it.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private void open() {
        // setup() runs create, start and resume. Calling open again after writing a file builds a
        // new activity whose list includes it.
        gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
    }

    private RecyclerView list() {
        return gallery.findViewById(R.id.rvGalleryList);
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper lets work posted by the click run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int visibility(int id) {
        return gallery.findViewById(id).getVisibility();
    }

    @Test
    public void listsTwoAndDeletesOneInTheViewerAndOneInManageMode() throws Exception {
        File first = picture("1.png");
        File second = picture("2.png");
        open();
        assertEquals(2, list().getAdapter().getItemCount());
        // Keeps the first row's path to check that the viewer receives it through the static
        // seePicPath and that the file is gone afterwards.
        String opened = ((GalleryAdapter) list().getAdapter()).getItem(0).getGalleryPath();

        TestSupport.clickRow(list(), 0);
        // The click only records the intent in the shadow; the viewer is then built from that
        // intent.
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(SeePicActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(opened, SeePicActivity.seePicPath);
        SeePicActivity viewer = Robolectric.buildActivity(SeePicActivity.class, view).setup().get();
        click(viewer, R.id.ivSeePicDelete);
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        // The viewer's result is not delivered to the separately built gallery, so it is handed
        // over by hand. The gallery then drops the row and shows the delete toast.
        shadowOf(gallery).receiveResult(view, Activity.RESULT_OK, new Intent());
        assertFalse(new File(opened).exists());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(gallery.getString(R.string.delete_success), TestSupport.latestToast());

        // Manage mode shows cancel and a delete mark on each row. A row click now asks through
        // DeleteDialog instead of opening the viewer.
        click(gallery, R.id.ivGalleryManger);
        assertEquals(View.VISIBLE, visibility(R.id.tvGalleryCancel));
        assertEquals(View.VISIBLE, TestSupport.row(list(), 0).findViewById(R.id.ivGalleryDelete).getVisibility());
        TestSupport.clickRow(list(), 0);
        DeleteDialog ask = (DeleteDialog) ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.ivDeleteConfirm).performClick();
        // Both files are now gone: the first through the viewer, the second through the dialog.
        assertFalse(first.exists() || second.exists());
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visibility(R.id.galleryEmptyView));
        assertEquals(View.VISIBLE, visibility(R.id.ivGalleryManger));
        assertEquals(View.GONE, visibility(R.id.tvGalleryCancel));
        // flag reads 1 once manage mode ends, as it does after cancel in the next test.
        assertEquals(1, gallery.flag);
    }

    @Test
    public void manageIsRefusedWhenEmptyAndCancelLeavesIt() throws Exception {
        open();
        assertEquals(View.VISIBLE, visibility(R.id.galleryEmptyView));
        click(gallery, R.id.ivGalleryManger);
        // With an empty list the manage control only shows a toast, and manage mode does not
        // start.
        assertEquals(gallery.getString(R.string.no_gallery_tips), TestSupport.latestToast());
        assertEquals(View.GONE, visibility(R.id.tvGalleryCancel));

        picture("1.png");
        open();
        click(gallery, R.id.ivGalleryManger);
        click(gallery, R.id.tvGalleryCancel);
        assertEquals(1, gallery.flag);
        assertEquals(View.GONE, TestSupport.row(list(), 0).findViewById(R.id.ivGalleryDelete).getVisibility());
        TestSupport.clickRow(list(), 0);
        assertEquals(SeePicActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadSavesToTheAlbumOnlyOnceGranted() throws Exception {
        SeePicActivity.seePicPath = picture("1.png").getPath();
        SeePicActivity viewer = Robolectric.buildActivity(SeePicActivity.class).setup().get();
        click(viewer, R.id.ivSeePicDownload);
        // A condition that holds at once makes waitFor idle the main looper for a single 10 ms
        // step.
        TestSupport.waitFor(() -> true);
        assertTrue(shadowOf(viewer.getContentResolver()).getInsertStatements().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        click(viewer, R.id.ivSeePicDownload);
        // The save completes through the main looper, so the test waits for its success toast
        // before checking that the insert went to external images.
        TestSupport.waitFor(() -> viewer.getString(R.string.save_album_success).equals(TestSupport.latestToast()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
