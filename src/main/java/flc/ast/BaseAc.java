/*
 * onCreate(Bundle) inflates the layout id from the abstract onCreate(), binds it through
 * DataBindingUtil using the subclass's type argument, then calls setStatusBar, initView and
 * initData in that order. One progress dialog, built on first use, is shared by showDialog and
 * dismissDialog.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import databinding.DataBindingUtil;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: sets the layout that onCreate() gives and its binding, then runs
 * initView() and initData(); clicks and item clicks that a screen does not handle go to
 * onClickCallback and onItemClickCallback.
 */
public abstract class BaseAc<DB> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * Set before initView runs, so subclasses can use it from initView on; its class is the type
     * argument DB.
     */
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mLoadingDialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // parent before setContentView.
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // Must run after setContentView and before initView, which reads mDataBinding; bind walks
        // up to the first parameterised superclass, such as BaseAc<ActivityHomeBinding>, and calls
        // that binding's View constructor.
        mDataBinding = DataBindingUtil.bind(this, root);
        setStatusBar();
        initView();
        initData();
    }

    public void setStatusBar() {
    }

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void showDialog(String message) {
        // Created once and reused, so later calls only change the message; because it is not
        // cancelable, only dismissDialog closes it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(message);
        mLoadingDialog.show();
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Subclasses handle clicks by overriding onClickCallback; a view sends its clicks here only
     * after this activity is set as its listener.
     */
    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
