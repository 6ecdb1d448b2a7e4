/*
 * Binds preset colours into item_color_frame swatches: each row is filled with its bean's colour,
 * and its check mark shows only while the bean is selected.
 */
package adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fgh.qwe.bus.R;

import flc.ast.bean.FrameBean;

/** One swatch per preset colour; the selected one is marked. */
public class ColorFrameAdapter extends BaseQuickAdapter<FrameBean, BaseViewHolder> {
    public ColorFrameAdapter() {
        super(R.layout.item_color_frame);
    }

    @Override
    protected void convert(BaseViewHolder holder, FrameBean item) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
        // bean needs a form such as "#FF0000".
        holder.setBackgroundColor(R.id.vFrameColor, Color.parseColor(item.getFrameColor()));
        holder.setGone(R.id.ivFrameSelected, !item.isSelected());
    }
}
