/*
 * Displays one image whose path the caller stores in the static seePicPath before starting this
 * screen. Download asks for image access and then copies the file to shared storage in the
 * background. Delete only returns RESULT_OK and closes, leaving the caller to remove the file.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import fgh.qwe.bus.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import databinding.ActivitySeePicBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {
    /**
     * Read in initView and again when saving, so it must hold the same path for as long as this
     * screen is open.
     */
    public static String seePicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        Glide.with(mContext).load(seePicPath).into(mDataBinding.ivSeePicImage);

        mDataBinding.ivSeePicBack.setOnClickListener(this);
        mDataBinding.ivSeePicDelete.setOnClickListener(this);
        mDataBinding.ivSeePicDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSeePicDownload) {
            // The copy runs only from the granted callback.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.get_permission_tips1))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            save();
                        }
                    })
                    .request();
        } else if (id == R.id.ivSeePicDelete) {
            // No file is touched here; the empty Intent only carries the OK result back to the
            // caller.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSeePicBack) {
            // Finishing without setResult gives the caller a cancelled result.
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void setStatusBar() {
        // Sets a fixed status bar colour and the matching system text colour mode.
        StatusBarUtils.with(this).setColor(Color.parseColor("#FFFBF3")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    private void save() {
        showDialog(getString(R.string.save_loading));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                // Copies the private file at seePicPath into shared storage and emits the
                // resulting Uri.
                Uri uri = FileP2pUtil.copyPrivateImgToPublic(mContext, seePicPath);
                emitter.onNext(uri);
            }

            @Override
            public void accept(Uri uri) {
                ToastUtils.showShort(R.string.save_album_success);
                dismissDialog();
            }
        });
    }
}
