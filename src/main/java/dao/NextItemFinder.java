package dao;

import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.bean.Twister;

/** The next matching row after a given id, or null at the end. */
public interface NextItemFinder {
    Riddle findRiddleAfterId(String kindPattern, long afterId);

    Saying findSayingAfterId(String kindPattern, long afterId);

    Twister findTwisterAfterId(String kindPattern, long afterId);
}
