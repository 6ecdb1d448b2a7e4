/*
 * Shows a banner carousel and a two-column grid of recommended items, both fetched as tag
 * resources, and opens a tapped entry in the web-view activity with its URL and name. The grid is
 * paged through the shared page field. Pull-to-refresh resets it to 1 and replaces the list, while
 * load-more increments it and appends. getRecommendData reads it both to build the request and to
 * decide how to apply the result. The banner's autoplay follows the fragment's start, stop and
 * destroy-view callbacks.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import fgh.qwe.bus.R;

import flc.ast.dialog.SettingDialog;

import java.util.List;

import adapter.GameBannerAdapter;
import adapter.GameRecommendAdapter;

import databinding.FragmentGameBinding;

import callback.StkResCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    private GameRecommendAdapter mRecommendAdapter;

    /**
     * Page number of the latest recommendation request, starting at 1; the refresh listener and
     * the response handler both read and change it.
     */
    public int page;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        page = 1;
        mDataBinding.ivGameSetting.setOnClickListener(this);

        mDataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecommendAdapter = new GameRecommendAdapter();
        mDataBinding.rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getBannerData();
        mDataBinding.refreshLayout.autoRefresh();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Refresh restarts from page 1 so the response replaces the list; load-more advances one
        // page so the response is appended.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new SimpleMultiListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getRecommendData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getRecommendData();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    private void getBannerData() {
        // Fetches one page of six entries for the carousel; on failure only the returned message
        // is shown and the banner is left unset.
        StkResApi.getTagResourceList(this, "https://api.example" + "/api/tag/getTagResourceList/87SgUxFCNTy", StkResApi.createParamMap(1, 6), false, new StkResCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, List<StkResBean> banners) {
                if (success) {
                    setBannerControl(banners);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public final void getRecommendData() {
        // Requests ten items for whatever page is current when the call is made.
        StkResApi.getTagResourceList(this, "https://api.example" + "/api/tag/getTagResourceList/pML418y1BIn", StkResApi.createParamMap(page, 10), false, new StkResCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, List<StkResBean> res) {
                if (success) {
                    // Page 1 replaces the grid and ends the refresh spinner; later pages append
                    // and end the load-more footer.
                    if (page == 1) {
                        mRecommendAdapter.setList(res);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mRecommendAdapter.addData(res);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // A failed load-more rolls page back, so the next attempt asks for the
                        // same page again; failing on page 3 leaves page at 2, and the next
                        // load-more retries 3.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    private void setBannerControl(final List<StkResBean> banners) {
        // Registers the banner as an observer of this fragment's lifecycle, then sets the adapter
        // and the circle indicator; slides advance horizontally every 3000 ms.
        mDataBinding.banner.addBannerLifecycleObserver(this).setAdapter(new GameBannerAdapter(banners)).setIndicator(new CircleIndicator(mContext), false);
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes the same list given to the adapter, so the opened
                // page matches the tapped slide.
                BaseWebviewActivity.open(mContext, banners.get(position).getUrl(), banners.get(position).getName());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started and is stopped again in onStop.
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is released together with the view, after its autoplay was already stopped in
        // onStop.
        mDataBinding.banner.destroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivGameSetting) {
            new SettingDialog(getActivity()).show();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        StkResBean stkResBean = mRecommendAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
