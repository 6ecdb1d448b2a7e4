/*
 * Binds answer options into item_guess_answer rows and colours them by one shared state, so every
 * row bound under the same state gets the same colour.
 */
package adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fgh.qwe.bus.R;

/** The answer options; a row that is bound shows state: 1 normal, 2 right, 3 wrong, 4 hint. */
public class GuessAnswerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Indexed by state - 1, so state 1 picks answer_normal and 4 picks answer_hint; a state
     * outside 1 to 4 throws ArrayIndexOutOfBoundsException when a row is bound.
     */
    private static final int[] STATE_COLORS = {R.color.answer_normal, R.color.answer_right, R.color.answer_wrong, R.color.answer_hint};

    public int state = 1;

    public GuessAnswerAdapter() {
        super(R.layout.item_guess_answer);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvAnswer, item);
        holder.setBackgroundColor(R.id.tvAnswer, ContextCompat.getColor(getContext(), STATE_COLORS[state - 1]));
    }
}
