/*
 * Gives a list of resource beans to a banner and loads each page's thumbnail URL into that page's
 * image view with Glide.
 */
package adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResBean;

public class GameBannerAdapter extends BannerImageAdapter<StkResBean> {
    public GameBannerAdapter(List<StkResBean> banners) {
        super(banners);
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBean data, int position, int size) {
        Glide.with(holder.itemView).load(data.getThumbUrl()).into(holder.imageView);
    }
}
