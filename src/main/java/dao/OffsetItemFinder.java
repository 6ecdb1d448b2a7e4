package dao;

import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.bean.Twister;

/** The matching row at a given position, or null past the end. */
public interface OffsetItemFinder {
    Riddle findRiddleAtOffset(String kindPattern, int offset);

    Saying findSayingAtOffset(String kindPattern, int offset);

    Twister findTwisterAtOffset(String kindPattern, int offset);
}
