/*
 * Binds category names into item_classify rows and marks as selected the row whose text equals
 * currentName.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fgh.qwe.bus.R;

/** Category names; the one equal to currentName shows selected. */
public class ClassifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String currentName;

    public ClassifyAdapter() {
        super(R.layout.item_classify);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvClassify, item);
        // A null currentName selects no row, and a change to currentName shows only on rows bound
        // after it.
        holder.getView(R.id.tvClassify).setSelected(item.equals(currentName));
    }
}
