/*
 * Bottom-anchored dialog that shows a two-column grid of text choices and reports the tapped one
 * through ClassifyListener. Before initView reads them, the caller sets the list source with
 * setType and an optional current name with setCurrentBrain. Type 1 fills the grid from the
 * twister database helper's kinds and type 2 from the model_name string array; any other type
 * leaves the grid empty and the title as laid out. A tap dismisses the dialog first and then
 * passes the item string to the listener, if one is set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import fgh.qwe.bus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.ClassifyAdapter;

import databinding.ClassifyDialogBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.inf.IRetCallback;

public class ClassifyDialog extends BaseSmartDialog<ClassifyDialogBinding> {
    /**
     * Selects the list source in initView: 1 for database kinds, 2 for the model_name array. The
     * default 0 shows nothing.
     */
    private int currentType;
    private String currentName;
    private ClassifyListener listener;

    public ClassifyDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify;
    }

    @Override
    public void initView(View v) {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        final ClassifyAdapter adapter = new ClassifyAdapter();
        mDataBinding.recyclerView.setAdapter(adapter);
        // The adapter receives the name only here, so calling setCurrentBrain after initView does
        // not change the shown grid.
        adapter.currentName = currentName;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int i) {
                dismiss();
                if (listener != null) {
                    listener.onClassifySelected(adapter.getItem(i));
                }
            }
        });
        switch (currentType) {
            case 1:
                mDataBinding.title.setText(R.string.classify_title);
                // The list arrives through the callback and replaces the adapter contents when
                // onResult fires.
                RiddleDaoHelperManager.getTwisterDbHelper().getKinds(new IRetCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> list) {
                        adapter.setList(list);
                    }
                });
                break;
            case 2:
                mDataBinding.title.setText(R.string.classify_title2);
                String[] modelNames = getContext().getResources().getStringArray(R.array.model_name);
                List<String> models = new ArrayList<>();
                Collections.addAll(models, modelNames);
                adapter.setList(models);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setCurrentBrain(String currentBrain) {
        this.currentName = currentBrain;
    }

    public interface ClassifyListener {
        void onClassifySelected(String content);
    }

    public void setListener(ClassifyListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.currentType = type;
    }
}
