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

import fgh.qwe.bus.R;

import flc.ast.bean.FrameBean;

import java.util.ArrayList;
import java.util.List;

import l2.h_2;

import adapter.ColorFrameAdapter;

import databinding.ColorDialogBinding;

import o2.d_2;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog<ColorDialogBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, d_2 {

    private static final String COLOR_STRING_FORMAT = "";
    private ColorFrameAdapter mFrameAdapter;
    private List<FrameBean> mFrameBeanList;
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
                if (editable.length() == 6) {
                    mDataBinding.colorPreview.setBackgroundColor(Color.parseColor("" + String.format(COLOR_STRING_FORMAT, red, green, blue)));
                }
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
                ToastUtils.b(R.string.et_color_tips);
                return;
            }
            if (color.length() < 6) {
                ToastUtils.b(R.string.color_tips2);
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onColorPicked("#" + color);
            }
        }
    }

    @Override
    public void onItemClick(h_2<?, ?> adapter, View view, int i) {
        FrameBean frameBean = mFrameAdapter.getItem(i);
        FrameBean tempFrameBean = mFrameAdapter.getItem(tmpFramePos);
        tempFrameBean.setSelected(false);
        frameBean.setSelected(true);
        tmpFramePos = i;
        mFrameAdapter.notifyDataSetChanged();
        mDataBinding.colorEdit.setText(frameBean.getFrameColor().replace("#",""));
        mDataBinding.colorPreview.setBackgroundColor(Color.parseColor(frameBean.getFrameColor()));
        dismiss();
        if (listener != null) {
            listener.onColorPicked(frameBean.getFrameColor());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (seekBar.getId() == R.id.redSeekBar) {
            red = i;
            mDataBinding.redText.setText(red + "");
        } else if (seekBar.getId() == R.id.greenSeekBar) {
            green = i;
            mDataBinding.greenText.setText(green + "");
        } else if (seekBar.getId() == R.id.blueSeekBar) {
            blue = i;
            mDataBinding.blueText.setText(blue + "");
        }
        mDataBinding.colorPreview.setBackgroundColor(Color.rgb(red, green, blue));
        mDataBinding.colorEdit.setText(String.format(COLOR_STRING_FORMAT, red, green, blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void getFrameData() {
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameBeanList.add(new FrameBean(""));
        mFrameAdapter.setList(mFrameBeanList);
    }

    public interface ColorListener {
        void onColorPicked(String color);
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }
}
