package app.quiz.data;

import java.util.List;

/** Paged reads of the table that the implementation's kind selects. */
public interface ContentPager {
    List page(String kindPattern, int limitCount, int offsetRows);

    List pageExcluding(String kindPattern, List excludeIds, int limitCount, int offsetRows);
}
