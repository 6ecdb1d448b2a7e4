/*
 * Binds recommended resource beans into item_game_recommend rows, each with its thumbnail, loaded
 * by Glide from the thumb URL, and its name.
 */
package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fgh.qwe.bus.R;

import stark.common.bean.StkResBean;

public class GameRecommendAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {
    public GameRecommendAdapter() {
        super(R.layout.item_game_recommend);
    }

    @Override
    protected void convert(BaseViewHolder holder, StkResBean item) {
        // The Glide request is tied to the adapter's context, so it follows that screen's
        // lifecycle.
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) holder.getView(R.id.ivRecommend));
        holder.setText(R.id.tvRecommend, item.getName());
    }
}
