package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fgh.qwe.bus.R;

import flc.ast.bean.GalleryBean;

/** Saved pictures; mode 1 views them, mode 2 manages them and shows a delete mark on each. */
public class GalleryAdapter extends BaseQuickAdapter<GalleryBean, BaseViewHolder> {
    public int mode = 1;

    public GalleryAdapter() {
        super(R.layout.item_gallery);
    }

    @Override
    protected void convert(BaseViewHolder holder, GalleryBean item) {
        Glide.with(getContext()).load(item.getGalleryPath()).into((ImageView) holder.getView(R.id.ivGallery));
        holder.setGone(R.id.ivGalleryDelete, mode != 2);
    }
}
