/*
 * Color picker dialog that offers three ways to choose: red, green and blue seek bars, a six-digit
 * hex text field, and a grid of sixteen preset swatches. The seek bars and the text field stay in
 * step through the shared red, green and blue fields and the preview view. The confirm button
 * checks the length of the typed hex and hands '#' plus that hex to ColorListener. A swatch tap
 * bypasses confirm: it marks the swatch as selected, updates the field and preview, dismisses the
 * dialog and passes the swatch's color string straight to the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import fgh.qwe.bus.R;

import flc.ast.bean.FrameBean;

import java.util.ArrayList;
import java.util.List;

import adapter.ColorFrameAdapter;

import databinding.ColorDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog<ColorDialogBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, OnItemClickListener {

    /**
     * Two upper-case hex digits per channel with no '#'. For example, red 255, green 0, blue 0
     * gives "FF0000".
     */
    private static final String COLOR_STRING_FORMAT = "%02X%02X%02X";
    private ColorFrameAdapter mFrameAdapter;
    private List<FrameBean> mFrameBeanList;
    /**
     * Adapter index of the swatch currently marked selected, so the next tap can clear it.
     */
    private int tmpFramePos;
    private int red, green, blue;
    private ColorListener listener;

    public ColorDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public void initView(View v) {
        // Starts at pure red. The seek bars are set before their listeners are attached, so these
        // calls do not run onProgressChanged.
        red = 255;
        green = 0;
        blue = 0;
        mFrameBeanList = new ArrayList<>();
        tmpFramePos = 0;
        mDataBinding.redSeekBar.setProgress(red);
        mDataBinding.greenSeekBar.setProgress(green);
        mDataBinding.blueSeekBar.setProgress(blue);
        mDataBinding.colorPreview.setBackgroundColor(Color.rgb(red, green, blue));
        mDataBinding.colorEdit.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
        mDataBinding.confirm.setOnClickListener(this);
        mDataBinding.redSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.greenSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.blueSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.colorEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a full six-digit value is parsed into the preview, so partial input while
                // typing keeps the previous preview color.
                if (editable.length() == 6) {
                    mDataBinding.colorPreview.setBackgroundColor(Color.parseColor("#" + editable));
                }
                // The confirm button looks selected whenever any text is present, but onClick
                // still rejects input shorter than six characters.
                mDataBinding.confirm.setSelected(editable.length() != 0);
            }
        });

        mDataBinding.frameRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 8));
        mFrameAdapter = new ColorFrameAdapter();
        mDataBinding.frameRecyclerView.setAdapter(mFrameAdapter);
        mFrameAdapter.setOnItemClickListener(this);
        getFrameData();
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivColorConfirm) {
            String color = mDataBinding.colorEdit.getText().toString();
            if (TextUtils.isEmpty(color)) {
                ToastUtils.showShort(R.string.et_color_tips);
                return;
            }
            // Input is rejected when empty or shorter than six characters. A valid entry such as
            // "00BCD4" is reported as "#00BCD4".
            if (color.length() < 6) {
                ToastUtils.showShort(R.string.color_tips2);
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onColorPicked("#" + color);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        FrameBean frameBean = mFrameAdapter.getItem(i);
        // Clears the old selection before marking the new one. Tapping the same swatch twice
        // leaves it selected because the set-true call comes last.
        FrameBean tempFrameBean = mFrameAdapter.getItem(tmpFramePos);
        tempFrameBean.setSelected(false);
        frameBean.setSelected(true);
        tmpFramePos = i;
        mFrameAdapter.notifyDataSetChanged();
        // Strips the '#' so the text field holds bare hex; for example, "#F44336" becomes
        // "F44336".
        mDataBinding.colorEdit.setText(frameBean.getFrameColor().replace("#",""));
        mDataBinding.colorPreview.setBackgroundColor(Color.parseColor(frameBean.getFrameColor()));
        dismiss();
        if (listener != null) {
            listener.onColorPicked(frameBean.getFrameColor());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the moved bar's channel and label change. The other two channels keep their stored
        // values, so the preview and the hex text combine all three.
        if (seekBar.getId() == R.id.redSeekBar) {
            red = progress;
            mDataBinding.redText.setText(red + "");
        } else if (seekBar.getId() == R.id.greenSeekBar) {
            green = progress;
            mDataBinding.greenText.setText(green + "");
        } else if (seekBar.getId() == R.id.blueSeekBar) {
            blue = progress;
            mDataBinding.blueText.setText(blue + "");
        }
        mDataBinding.colorPreview.setBackgroundColor(Color.rgb(red, green, blue));
        // Rewriting the text also triggers afterTextChanged, which parses the six-digit string and
        // sets the same preview color again.
        mDataBinding.colorEdit.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void getFrameData() {
        mFrameBeanList.add(new FrameBean("#000000"));
        mFrameBeanList.add(new FrameBean("#FFFFFF"));
        mFrameBeanList.add(new FrameBean("#9E9E9E"));
        mFrameBeanList.add(new FrameBean("#F44336"));
        mFrameBeanList.add(new FrameBean("#E91E63"));
        mFrameBeanList.add(new FrameBean("#9C27B0"));
        mFrameBeanList.add(new FrameBean("#3F51B5"));
        mFrameBeanList.add(new FrameBean("#2196F3"));
        mFrameBeanList.add(new FrameBean("#00BCD4"));
        mFrameBeanList.add(new FrameBean("#009688"));
        mFrameBeanList.add(new FrameBean("#4CAF50"));
        mFrameBeanList.add(new FrameBean("#CDDC39"));
        mFrameBeanList.add(new FrameBean("#FFEB3B"));
        mFrameBeanList.add(new FrameBean("#FF9800"));
        mFrameBeanList.add(new FrameBean("#795548"));
        mFrameBeanList.add(new FrameBean("#607D8B"));
        mFrameAdapter.setList(mFrameBeanList);
    }

    public interface ColorListener {
        void onColorPicked(String color);
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }
}
