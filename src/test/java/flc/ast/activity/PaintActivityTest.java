/*
 * Exercises the drawing screen with native graphics, so strokes really render and pixels can be
 * read back. drag sends a down, a middle move and an up to the drawing view, pixel renders the
 * view into a new bitmap, and saved lists the appGallery folder. The tests cover saving a stroke
 * as a PNG, the colour dialog's checks and presets, undo and redo, a shape with the eraser, and
 * the save prompt on back.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import fgh.qwe.bus.R;
import flc.ast.TestSupport;
import flc.ast.dialog.SaveDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {
    private PaintActivity activity;
    private View drawing;

    private void open() {
        activity = Robolectric.buildActivity(PaintActivity.class).setup().get();
        drawing = activity.findViewById(R.id.paintDrawingView);
    }

    private void drag(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t, and one move halfway between the ends gives a
        // straight stroke.
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private int pixel(int x, int y) {
        // Drawing into a new ARGB_8888 bitmap of the view's size captures what is painted at that
        // moment.
        Bitmap bitmap = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        drawing.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File[] saved() {
        File[] files = new File(PathUtils.getInternalAppFilesPath() + "/appGallery").listFiles();
        // listFiles returns null while the folder does not exist, as before any save; an empty
        // array keeps the length checks working.
        return files == null ? new File[0] : files;
    }

    @Test
    public void drawsAndSavesAPngIntoTheGallery() throws Exception {
        open();
        drag(20, 100, 200, 100);
        click(R.id.ivPaintSave);
        // The save finishes through the looper, so the test waits first for the file and then for
        // the toast.
        TestSupport.waitFor(() -> saved().length == 1);
        TestSupport.waitFor(() -> activity.getString(R.string.save_gallery_success).equals(TestSupport.latestToast()));
        File png = saved()[0];
        assertTrue(png.getName().endsWith(".png"));
        byte[] bytes = Files.readAllBytes(png.toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The stroke along y=100 leaves black at its middle, while 40 pixels below is white, so
        // the saved picture has a white ground.
        assertEquals(Color.BLACK, picture.getPixel(100, 100));
        assertEquals(Color.WHITE, picture.getPixel(100, 140));
    }

    @Test
    public void colourFieldIsCheckedAndAPresetReachesTheBrush() {
        open();
        click(R.id.flPaintSelectColor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.colorEdit);
        // The field opens with FF0000. An empty entry and the four-character 12ab each give their
        // own toast and leave the dialog open.
        assertEquals("FF0000", field.getText().toString());
        field.setText("");
        dialog.findViewById(R.id.ivColorConfirm).performClick();
        assertEquals(activity.getString(R.string.et_color_tips), TestSupport.latestToast());
        field.setText("12ab");
        dialog.findViewById(R.id.ivColorConfirm).performClick();
        assertEquals(activity.getString(R.string.color_tips2), TestSupport.latestToast());
        assertTrue(dialog.isShowing());

        // Picking the fourth preset closes the dialog, and the next stroke is drawn in #F44336.
        TestSupport.clickRow(dialog.findViewById(R.id.frameRecyclerView), 3);
        assertFalse(dialog.isShowing());
        drag(20, 100, 200, 100);
        assertEquals(Color.parseColor("#F44336"), pixel(100, 100));
    }

    @Test
    public void undoAndRedoFollowTheirState() {
        open();
        View undo = activity.findViewById(R.id.ivPaintRevocation);
        View redo = activity.findViewById(R.id.ivPaintRecover);
        drag(20, 100, 200, 100);
        // The selected flags mark what can be done: after a stroke only undo is selected, after
        // undo only redo, and after redo only undo again.
        assertTrue(undo.isSelected());
        assertFalse(redo.isSelected());
        click(R.id.ivPaintRevocation);
        assertFalse(undo.isSelected());
        assertTrue(redo.isSelected());
        // Undo clears the stroke's pixels and redo paints them back.
        assertEquals(Color.WHITE, pixel(100, 100));
        click(R.id.ivPaintRecover);
        assertTrue(undo.isSelected());
        assertFalse(redo.isSelected());
        assertEquals(Color.BLACK, pixel(100, 100));
    }

    @Test
    public void aChosenShapeDrawsByDraggingAndTheEraserWipes() {
        open();
        click(R.id.ivPaintPolygon);
        // The second shape in the list spans the drag from (50,50) to (150,150). The point
        // (150,100) on its right side is black while the centre stays white.
        TestSupport.clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1);
        drag(50, 50, 150, 150);
        assertEquals(Color.BLACK, pixel(150, 100));
        assertEquals(Color.WHITE, pixel(100, 100));

        click(R.id.ivPaintEraser);
        // The eraser's stroke down x=100 leaves (100,50) on its path white and the untouched
        // (150,100) black.
        drag(100, 20, 100, 200);
        assertEquals(Color.WHITE, pixel(100, 50));
        assertEquals(Color.BLACK, pixel(150, 100));
    }

    @Test
    public void backAfterDrawingAsksToSave() {
        open();
        // With nothing drawn, back finishes straight away.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        open();
        drag(20, 100, 200, 100);
        activity.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof SaveDialog);
        // Confirming writes one file and keeps the screen open. After another stroke, cancel
        // finishes without a second file.
        ask.findViewById(R.id.ivSaveConfirm).performClick();
        TestSupport.waitFor(() -> saved().length == 1);
        assertFalse(activity.isFinishing());

        drag(20, 150, 200, 150);
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivSaveCancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, saved().length);
    }
}
