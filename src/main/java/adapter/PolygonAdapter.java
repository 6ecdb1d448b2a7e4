/*
 * Binds shape beans into item_polygon rows with their icon resource and name, and sets the row's
 * whole view selected when the bean is selected.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fgh.qwe.bus.R;

import flc.ast.bean.PolygonBean;

/** The shapes with icon and name; the selected one is marked. */
public class PolygonAdapter extends BaseQuickAdapter<PolygonBean, BaseViewHolder> {
    public PolygonAdapter() {
        super(R.layout.item_polygon);
    }

    @Override
    protected void convert(BaseViewHolder holder, PolygonBean item) {
        holder.setImageResource(R.id.ivPolygon, item.getIconRes());
        holder.setText(R.id.tvPolygon, item.getName());
        // The flag is read only on bind, so a change to it shows after the row is rebound.
        holder.itemView.setSelected(item.isSelected());
    }
}
