/*
 * Hosts a free-hand drawing screen built on DrawingView with two brushes: a pen, and a shape brush
 * picked from PolygonDialog. Size from the seek bar and colour from ColorDialog are kept in fields
 * and pushed into both brushes, so switching tools keeps the current settings. The undo/redo
 * callback marks the canvas as changed, which makes back ask through SaveDialog whether to save. A
 * successful save renders the view to a PNG and clears that mark. initData simulates a tap on the
 * pen button, so the pen is active when the screen opens.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import fgh.qwe.bus.R;

import flc.ast.BaseAc;
import flc.ast.dialog.CleanDialog;
import flc.ast.dialog.ColorDialog;
import flc.ast.dialog.PolygonDialog;
import flc.ast.dialog.SaveDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import databinding.ActivityPaintBinding;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PaintActivity extends BaseAc<ActivityPaintBinding> {
    /**
     * Colour as a hex string, parsed with Color.parseColor each time it is applied.
     */
    public String mSelectColor;
    /**
     * Index last picked in PolygonDialog, handed back to the dialog so it can show the current
     * choice.
     */
    public int mSelectPolygonPos;
    public int mSelectSize;
    public ShapeBrush mSelectBrush;
    /**
     * True once the drawing's undo/redo state has changed since opening or since the last
     * successful save.
     */
    private boolean hasDraw;
    private PenBrush mPenBrush;

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mSelectColor = "#000000";
        hasDraw = false;
        mSelectPolygonPos = 0;
        mSelectBrush = PolygonBrush.defaultBrush();
        mSelectSize = 15;
        mDataBinding.ivPaintBack.setOnClickListener(this);
        mDataBinding.ivPaintSave.setOnClickListener(this);
        mDataBinding.ivPaintClean.setOnClickListener(this);
        mDataBinding.flPaintSelectColor.setOnClickListener(this);
        mDataBinding.ivPaintPaint.setOnClickListener(this);
        mDataBinding.ivPaintEraser.setOnClickListener(this);
        mDataBinding.ivPaintRevocation.setOnClickListener(this);
        mDataBinding.ivPaintRecover.setOnClickListener(this);
        mDataBinding.ivPaintPolygon.setOnClickListener(this);
        // Moving the seek bar resizes both brushes at once, so the size survives a tool switch.
        // The stored value is also applied to shape brushes picked later. mPenBrush is created
        // below, and this listener only reads it when the progress changes.
        mDataBinding.sbPaintSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSelectSize = progress;
                mPenBrush.setSize(progress);
                mSelectBrush.setSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 设置画笔
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.paintDrawingView.setBrush(mPenBrush);
        // Any undo/redo state change counts as an edit. Each button's selected state tracks
        // whether undo or redo is currently possible.
        mDataBinding.paintDrawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
                hasDraw = true;
                mDataBinding.ivPaintRevocation.setSelected(canUndo);
                mDataBinding.ivPaintRecover.setSelected(canRedo);
            }
        });
    }

    @Override
    public void initData() {
        // Runs the pen branch of onClick, so the pen brush and its icon are active from the start.
        mDataBinding.ivPaintPaint.performClick();
    }

    @Override
    public void onBackPressed() {
        // On confirm the drawing is saved and the screen stays open; only cancel closes it without
        // saving.
        if (hasDraw) {
            SaveDialog saveDialog = new SaveDialog(this);
            saveDialog.setListener(new SaveDialog.SaveListener() {
                @Override
                public void onConfirm() {
                    save();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            saveDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPaintBack) {
            onBackPressed();
        } else if (id == R.id.ivPaintEraser) {//橡皮
            // The eraser does not change the active brush. It flags both brushes as erasers, so
            // whichever tool is in use starts erasing.
            initControl();
            mDataBinding.ivPaintEraser.setImageResource(R.drawable.axiangpicada);
            mPenBrush.setIsEraser(true);
            mSelectBrush.setIsEraser(true);
        } else if (id == R.id.flPaintSelectColor) {//选色
            ColorDialog colorDialog = new ColorDialog(mContext);
            colorDialog.setListener(new ColorDialog.ColorListener() {
                @Override
                public void onColorPicked(String color) {
                    // The same parsed colour goes to both brushes and to the preview swatch.
                    mSelectColor = color;
                    mPenBrush.setColor(Color.parseColor(mSelectColor));
                    mSelectBrush.setColor(Color.parseColor(mSelectColor));
                    mDataBinding.paintColorView.setColor(Color.parseColor(mSelectColor));
                }
            });
            colorDialog.show();
        } else if (id == R.id.ivPaintPaint) {//画笔
            // initControl clears the pen's eraser flag before the pen brush is set back on the
            // view.
            initControl();
            mDataBinding.ivPaintPaint.setImageResource(R.drawable.ahuabi);
            mDataBinding.paintDrawingView.setBrush(mPenBrush);
        } else if (id == R.id.ivPaintRecover) {//恢复
            mDataBinding.paintDrawingView.redo();
        } else if (id == R.id.ivPaintPolygon) {//多边
            PolygonDialog polygonDialog = new PolygonDialog(mContext);
            polygonDialog.setListener(new PolygonDialog.PolygonListener() {
                @Override
                public void onPolygonPicked(int pos, ShapeBrush shapeBrush) {
                    // The picked brush gets the current colour and size before it is installed on
                    // the view.
                    mSelectPolygonPos = pos;
                    mSelectBrush = shapeBrush;
                    mSelectBrush.setColor(Color.parseColor(mSelectColor));
                    mSelectBrush.setSize(mSelectSize);
                    initControl();
                    mDataBinding.paintDrawingView.setBrush(mSelectBrush);
                }
            });
            polygonDialog.setCurrentPos(mSelectPolygonPos);
            polygonDialog.show();
        } else {
            // Clean, undo and save are not matched here and fall through to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPaintClean) {
            // Clearing the canvas needs confirmation first.
            CleanDialog cleanDialog = new CleanDialog(this);
            cleanDialog.setListener(new CleanDialog.CleanListener() {
                @Override
                public void onConfirm() {
                    mDataBinding.paintDrawingView.clear();
                }
            });
            cleanDialog.show();
        } else if (id == R.id.ivPaintRevocation) {//撤销
            mDataBinding.paintDrawingView.undo();
        } else if (id == R.id.ivPaintSave) {//保存
            save();
        }
    }

    /**
     * Shows a loading dialog, renders the drawing view to a bitmap and writes it as a PNG to a
     * newly generated path under /appGallery, then reports the outcome in accept. accept dismisses
     * the dialog in both cases but clears hasDraw only on success, so after a failed save, back
     * still prompts.
     */
    public final void save() {
        showDialog(getString(R.string.save_loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                String filePath = FileUtil.generateFilePath("/appGallery", ".png");
                boolean isSuc = ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.paintDrawingView), filePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(isSuc);
            }

            @Override
            public void accept(Boolean saved) {
                dismissDialog();
                if (!saved) {
                    ToastUtils.showShort(R.string.save_gallery_fail);
                    return;
                }
                ToastUtils.showShort(R.string.save_gallery_success);
                hasDraw = false;
            }
        });
    }

    /**
     * Resets the pen and eraser buttons to their default drawables and turns off the pen's eraser
     * flag; callers then set the chosen tool's drawable.
     */
    public final void initControl() {
        mDataBinding.ivPaintPaint.setImageResource(R.drawable.ahuabixiao);
        mDataBinding.ivPaintEraser.setImageResource(R.drawable.axiangpica);
        mPenBrush.setIsEraser(false);
    }
}
