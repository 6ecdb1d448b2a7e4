/*
 * Bottom-anchored shape picker that lists eight drawing brushes in a horizontal row, each with an
 * icon and a name from the polygon_name array. The caller passes the index of the current shape
 * through setCurrentPos before initView builds the list, and that entry starts highlighted.
 * Tapping an entry moves the highlight, dismisses the dialog and reports the tapped index together
 * with that entry's ShapeBrush to PolygonListener. The caller can pass that index back next time
 * to restore the highlight.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vilyever.drawingview.brush.drawing.CircleBrush;
import com.vilyever.drawingview.brush.drawing.EllipseBrush;
import com.vilyever.drawingview.brush.drawing.IsoscelesTriangleBrush;
import com.vilyever.drawingview.brush.drawing.LineBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;
import com.vilyever.drawingview.brush.drawing.RightAngledTriangleBrush;
import com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import fgh.qwe.bus.R;

import flc.ast.bean.PolygonBean;

import java.util.ArrayList;
import java.util.List;

import adapter.PolygonAdapter;

import databinding.PolygonDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PolygonDialog extends BaseSmartDialog<PolygonDialogBinding> {

    private PolygonAdapter mPolygonAdapter;
    private List<PolygonBean> mPolygonBeanList;
    /**
     * Index of the highlighted entry. It must lie in 0 to 7 when getPolygonData runs, because the
     * list holds exactly eight beans and get would throw otherwise.
     */
    private int tmpPos;
    private PolygonListener listener;

    public PolygonDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_polygon;
    }

    @Override
    public void initView(View v) {
        // Recreated here so each build of the view starts from an empty list before the eight
        // entries are added.
        mPolygonBeanList = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPolygonAdapter = new PolygonAdapter();
        mDataBinding.recyclerView.setAdapter(mPolygonAdapter);
        mPolygonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PolygonBean polygonBean = mPolygonAdapter.getItem(position);
                // Uses the old tmpPos to clear the previous highlight before tmpPos moves to the
                // tapped position.
                PolygonBean tempPolygonBean = mPolygonAdapter.getItem(tmpPos);
                tempPolygonBean.setSelected(false);
                polygonBean.setSelected(true);
                mPolygonAdapter.notifyDataSetChanged();
                tmpPos = position;
                dismiss();
                if (listener != null) {
                    // The position equals the list index; for example, tapping the fourth entry
                    // reports 3 with CircleBrush's default brush.
                    listener.onPolygonPicked(position,polygonBean.getShapeBrush());
                }
            }
        });
        getPolygonData();
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    private void getPolygonData() {
        // The array must hold at least eight names, since indexes 0 through 7 are read. The order
        // of the add calls fixes each shape's index.
        String[] names = getContext().getResources().getStringArray(R.array.polygon_name);
        mPolygonBeanList.add(new PolygonBean(PolygonBrush.defaultBrush(), R.drawable.amoren, names[0]));
        mPolygonBeanList.add(new PolygonBean(RectangleBrush.defaultBrush(), R.drawable.azhenfangx, names[1]));
        mPolygonBeanList.add(new PolygonBean(IsoscelesTriangleBrush.defaultBrush(), R.drawable.asanjiaox, names[2]));
        mPolygonBeanList.add(new PolygonBean(CircleBrush.defaultBrush(), R.drawable.ayuanx, names[3]));
        mPolygonBeanList.add(new PolygonBean(EllipseBrush.defaultBrush(), R.drawable.atuoyuan, names[4]));
        mPolygonBeanList.add(new PolygonBean(RoundedRectangleBrush.defaultBrush(), R.drawable.azhijsjx, names[5]));
        mPolygonBeanList.add(new PolygonBean(RightAngledTriangleBrush.defaultBrush(), R.drawable.azhijiaosjx, names[6]));
        mPolygonBeanList.add(new PolygonBean(LineBrush.defaultBrush(), R.drawable.azhixian, names[7]));

        // For example, after setCurrentPos(3) the circle entry is marked selected before the
        // adapter receives the list.
        PolygonBean polygonBean = mPolygonBeanList.get(tmpPos);
        polygonBean.setSelected(true);
        mPolygonAdapter.setList(mPolygonBeanList);
    }

    public void setCurrentPos(int currentPos) {
        this.tmpPos = currentPos;
    }

    public interface PolygonListener {
        void onPolygonPicked(int pos, ShapeBrush shapeBrush);
    }

    public void setListener(PolygonListener listener) {
        this.listener = listener;
    }
}
