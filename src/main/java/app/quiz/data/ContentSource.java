package app.quiz.data;

import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.riddle.lib.model.bean.Twister;

import java.util.List;

/** Counts, kinds and the lists that the quiz screens read. */
public interface ContentSource {
    int countByKind(String kindPattern);

    List distinctKinds();

    List<TvPlayBean> listTvPlaysByType(int type);

    List<Twister> listTwistersByKeyLength(int maxLength);

    List<TvPlayBean> listHighTypeTvPlays();
}
