/*
 * Shows every file in the app's internal appGallery folder as a two-column grid and lets the user
 * view or delete them. The flag field, copied into the adapter's mode, switches between viewing
 * (1) and managing (2). In viewing mode a tap opens SeePicActivity with request code 100, and a
 * RESULT_OK reply deletes the tapped item. In managing mode a tap asks for confirmation through
 * DeleteDialog instead. Both paths rely on tmpPos, which each tap records before either delete can
 * run.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import fgh.qwe.bus.R;

import flc.ast.BaseAc;
import flc.ast.bean.GalleryBean;
import flc.ast.dialog.DeleteDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.GalleryAdapter;

import databinding.ActivityGalleryBinding;

public class GalleryActivity extends BaseAc<ActivityGalleryBinding> {

    public GalleryAdapter mGalleryAdapter;
    private List<GalleryBean> mGalleryBeanList;
    /**
     * Position of the last tapped item; deleteItem removes whatever sits at this index, so
     * onItemClickCallback must set it first.
     */
    private int tmpPos;
    /**
     * 1 means a tap views, 2 means a tap deletes; every change is copied to mGalleryAdapter.mode
     * and followed by a full refresh.
     */
    public int flag;

    @Override
    public int onCreate() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mGalleryBeanList = new ArrayList<>();

        flag = 1;

        mDataBinding.ivGalleryBack.setOnClickListener(this);
        mDataBinding.ivGalleryManger.setOnClickListener(this);
        mDataBinding.tvGalleryCancel.setOnClickListener(this);
        mDataBinding.rvGalleryList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGalleryAdapter = new GalleryAdapter();
        mDataBinding.rvGalleryList.setAdapter(mGalleryAdapter);
        mGalleryAdapter.mode = flag;
        mGalleryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        // Lists only the folder's top level, with a filter that accepts every entry.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appGallery"), file -> true, false);
        // An empty folder shows the empty view and gives the adapter no data, which the manage
        // button checks before switching modes.
        if (files.size() == 0) {
            mDataBinding.galleryEmptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvGalleryList.setVisibility(View.GONE);
        } else {
            mDataBinding.galleryEmptyView.setVisibility(View.GONE);
            mDataBinding.rvGalleryList.setVisibility(View.VISIBLE);
            for (File file : files) {
                mGalleryBeanList.add(new GalleryBean(file.getPath()));
            }
            mGalleryAdapter.setList(mGalleryBeanList);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivGalleryBack) {
            finish();
        } else if (id == R.id.ivGalleryManger) {
            // Managing mode is refused while there is nothing to delete.
            if (mGalleryAdapter.getData().size() == 0) {
                ToastUtils.showShort(R.string.no_gallery_tips);
                return;
            }
            flag = 2;
            mGalleryAdapter.mode = flag;
            mGalleryAdapter.notifyDataSetChanged();
            mDataBinding.ivGalleryManger.setVisibility(View.GONE);
            mDataBinding.tvGalleryCancel.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvGalleryCancel) {
            flag = 1;
            mGalleryAdapter.mode = flag;
            mGalleryAdapter.notifyDataSetChanged();
            mDataBinding.ivGalleryManger.setVisibility(View.VISIBLE);
            mDataBinding.tvGalleryCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the request made when an item is opened. SeePicActivity returns
        // RESULT_OK only from its delete button, and its back button leaves the default cancelled
        // result, so nothing is removed then.
        if (resultCode == RESULT_OK && requestCode == 100) {
            deleteItem();
        }
    }

    /**
     * Deletes the file behind the item at tmpPos, then removes that row. For example, with three
     * items and tmpPos 1, the middle file is deleted and the former third item moves to position
     * 1.
     */
    private void deleteItem() {
        GalleryBean galleryBean = mGalleryAdapter.getItem(tmpPos);
        FileUtils.delete(FileUtils.getFileByPath(galleryBean.getGalleryPath()));
        mGalleryAdapter.removeAt(tmpPos);
        ToastUtils.showShort(R.string.delete_success);

        // Once the last item is gone, the empty view returns and the screen resets to viewing
        // mode, just as the cancel button would.
        if (mGalleryAdapter.getData().size() == 0) {
            mDataBinding.galleryEmptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvGalleryList.setVisibility(View.GONE);

            flag = 1;
            mGalleryAdapter.mode = flag;
            mGalleryAdapter.notifyDataSetChanged();
            mDataBinding.ivGalleryManger.setVisibility(View.VISIBLE);
            mDataBinding.tvGalleryCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GalleryBean galleryBean = mGalleryAdapter.getItem(position);
        tmpPos = position;
        if (flag == 1) {
            // SeePicActivity reads its image path from a static field, so the path must be stored
            // there before the launch.
            SeePicActivity.seePicPath = galleryBean.getGalleryPath();
            startActivityForResult(new Intent(mContext, SeePicActivity.class), 100);
        } else {
            DeleteDialog deleteDialog = new DeleteDialog(this);
            deleteDialog.setListener(new DeleteDialog.DeleteListener() {
                @Override
                public void onConfirm() {
                    deleteItem();
                }
            });
            deleteDialog.show();
        }
    }
}
