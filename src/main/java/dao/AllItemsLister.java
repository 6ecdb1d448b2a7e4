package dao;

import java.util.List;

/** Every row of the table that the implementation's kind selects. */
public interface AllItemsLister {
    List getAll();
}
