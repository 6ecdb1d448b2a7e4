package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

/** Stand-in for the maker's activity-bound dialog, built the way BaseSmartDialog is. */
public abstract class BaseEventDialog<DB> extends BaseSmartDialog<DB> {
    protected DB mContentDataBinding;

    public BaseEventDialog(Activity activity) {
        super(activity);
    }

    public abstract int getContentLayoutId();

    public abstract void initContentView(View v);

    @Override
    public int getLayoutId() {
        return getContentLayoutId();
    }

    @Override
    public void initView(View v) {
        mContentDataBinding = mDataBinding;
        initContentView(v);
    }
}
