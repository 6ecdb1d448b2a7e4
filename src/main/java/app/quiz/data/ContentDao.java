/*
 * Reads quiz content through Room: riddles, sayings and twisters from three tables read with the
 * same five-column pattern, plus `jiedu` and `zwmodel` rows as TvPlayExplainBean and TvPlayBean.
 * The constructor's kind picks the table for countByKind, page, pageExcluding, distinctKinds and
 * getAll, while the find and list methods name their table in the SQL and ignore kind. Each method
 * acquires a pooled RoomSQLiteQuery, binds from index 1, runs a blocking query, copies rows into
 * new beans by column name, and closes the cursor and releases the statement in finally. Paging
 * and stepping queries order by id, so an offset or afterId reaches the same row while the table
 * is unchanged.
 */
package app.quiz.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayExplainBean;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.bean.Twister;

import java.util.ArrayList;
import java.util.List;

import dao.AllItemsLister;
import dao.NextItemFinder;
import dao.OffsetItemFinder;

/**
 * One object serves every interface it implements, so callers can hold whichever view they need.
 * All views share the same database handle and kind, both final, and nothing is cached between
 * calls.
 */
public final class ContentDao
    implements ContentSource, ContentPager, NextItemFinder, OffsetItemFinder, AllItemsLister {

  // Picks the table for the shared queries: 2 riddles, 3 sayings, anything else twisters;
  // getAll reads the explanation table for 1.
  public final int kind;

  /**
   * Handle used by every query; each call blocks the caller until its cursor has been read and
   * closed.
   */
  public final RoomDatabase database;

  /**
   * Accepts any int without checking it. Every branch stores the same two values, so kind only
   * takes effect when a query method switches on it.
   */
  public ContentDao(final RoomDatabase __db, final int kind) {
    switch(kind) {
      case 2: {
        this.kind = kind;
        this.database = __db;
        break;
      }
      case 3: {
        this.kind = kind;
        this.database = __db;
        break;
      }
      case 1: {
        this.kind = kind;
        this.database = __db;
        break;
      }
      case 4: {
        this.kind = kind;
        this.database = __db;
        break;
      }
      // Kinds outside 1 to 4, such as 0 or -1, are stored as given; the query switches then send
      // them to the twister table, just as countByKind does for 1 and 4.
      default: {
        this.kind = kind;
        this.database = __db;
        break;
      }
    }
  }

  /**
   * Returns how many rows of the selected table have a kind matching kindPattern under SQL LIKE,
   * where % matches any run of characters and _ matches one. A pattern of "%" counts every row
   * whose kind column is not null. A null pattern is bound as SQL NULL, the comparison is then
   * never true, and the result is 0.
   */
  @Override
  public int countByKind(final String kindPattern) {
    // Kind 2 counts riddles and 3 counts sayings; the default branch, though listed first, takes
    // every other value including 1 and 4 and counts twisters. The order of case labels has no
    // effect on which branch runs.
    switch(kind) {
      default: {
        // count(twisterId) skips rows whose id is null, so a row counts only when its id is set
        // and its kind matches.
        final String _sql =
            "select count(twisterId) from twister where twisterKind like ?";
        // The argument count must match the number of ? placeholders in the SQL, here just the
        // LIKE pattern at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pattern goes through bindNull so the statement carries SQL NULL; LIKE NULL
        // matches no row and the count comes back 0.
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        // Room check that throws if this blocking call is made from inside a suspending
        // transaction's coroutine context; it runs before the query so nothing is read in that
        // case.
        database.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor into memory and null means no cancellation
        // signal, so the cursor reads the live result and has to be closed in finally.
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final int _result;
          // An aggregate count without group by yields one row, so moveToFirst succeeds and column
          // 0 holds the count; the 0 in the else branch covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      case 2: {
        // Same count for riddles: only rows whose riddleKind matches the pattern and whose
        // riddleId is not null are counted.
        final String _sql =
            "select count(riddleId) from riddle where riddleKind like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final int _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      case 3: {
        // Saying count. With sayings of kinds 'a', 'ab' and 'b', the pattern 'a%' returns 2 and
        // 'a' returns 1; SQLite's LIKE ignores ASCII case, so 'A%' also returns 2.
        final String _sql =
            "select count(sayingId) from saying where sayingKind like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final int _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }
  }

  /**
   * Returns one page of matching rows from the selected table in id order: up to limitCount rows
   * after skipping offsetRows. The element type follows kind, Riddle for 2, Saying for 3 and
   * Twister otherwise, so callers must cast the raw List to the type matching the kind they
   * constructed with. For a page size of 10, page index 2 maps to offsetRows 20 and returns the
   * 21st to 30th matches; an offset past the last match gives an empty list.
   */
  @Override
  public List page(final String kindPattern, final int limitCount,
      final int offsetRows) {
    // There is no case 1 or 4 here, so those kinds read twisters, like any value other than 2 and
    // 3.
    switch(kind) {
      case 2: {
        // order by riddleId makes limit/offset slices stable between calls; without it SQLite may
        // return rows in any order and consecutive pages could overlap or skip rows.
        final String _sql =
            "select * from riddle where riddleKind like ? order by riddleId limit ? offset ?";
        // Three placeholders: the LIKE pattern at 1, the limit at 2 and the offset at 3, matching
        // the binds below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        // Limit and offset are bound as integers; SQLite treats a negative limit as no limit, so
        // limitCount -1 returns every match from the offset on.
        _argIndex = 2;
        _statement.bindLong(_argIndex, limitCount);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offsetRows);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; if the table lacks one
          // of these columns, getColumnIndexOrThrow throws IllegalArgumentException before any row
          // is read.
          final int _cursorIndexOfRiddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleId");
          final int _cursorIndexOfRiddleDes = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleDes");
          final int _cursorIndexOfRiddleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleKey");
          final int _cursorIndexOfRiddleKind = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleKind");
          final int _cursorIndexOfRiddleRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleRemark");
          // Sized from the row count up front so the list does not grow while rows are added; a
          // query with no matches gives an empty list, never null.
          final List<Riddle> _result = new ArrayList<Riddle>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // the loop ends when the rows run out.
          while(_cursor.moveToNext()) {
            final Riddle _item;
            _item = new Riddle();
            final long _tmpRiddleId;
            // The id is read as a primitive long without an isNull check, unlike the text columns
            // below.
            _tmpRiddleId = _cursor.getLong(_cursorIndexOfRiddleId);
            _item.setRiddleId(_tmpRiddleId);
            final String _tmpRiddleDes;
            // Text columns are checked with isNull first so a NULL field is stored as a Java null
            // rather than depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfRiddleDes)) {
              _tmpRiddleDes = null;
            } else {
              _tmpRiddleDes = _cursor.getString(_cursorIndexOfRiddleDes);
            }
            _item.setRiddleDes(_tmpRiddleDes);
            final String _tmpRiddleKey;
            if (_cursor.isNull(_cursorIndexOfRiddleKey)) {
              _tmpRiddleKey = null;
            } else {
              _tmpRiddleKey = _cursor.getString(_cursorIndexOfRiddleKey);
            }
            _item.setRiddleKey(_tmpRiddleKey);
            final String _tmpRiddleKind;
            if (_cursor.isNull(_cursorIndexOfRiddleKind)) {
              _tmpRiddleKind = null;
            } else {
              _tmpRiddleKind = _cursor.getString(_cursorIndexOfRiddleKind);
            }
            _item.setRiddleKind(_tmpRiddleKind);
            final String _tmpRiddleRemark;
            if (_cursor.isNull(_cursorIndexOfRiddleRemark)) {
              _tmpRiddleRemark = null;
            } else {
              _tmpRiddleRemark = _cursor.getString(_cursorIndexOfRiddleRemark);
            }
            _item.setRiddleRemark(_tmpRiddleRemark);
            _result.add(_item);
          }
          // The list is returned before finally runs, and every bean already holds plain values,
          // so nothing handed to the caller depends on the cursor being closed.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      case 3: {
        // Saying page, ordered by sayingId so offsetRows counts matches in id order. With matching
        // ids 3, 5, 8 and 9, limit 2 and offset 1 return sayings 5 and 8.
        final String _sql =
            "select * from saying where sayingKind like ? order by sayingId limit ? offset ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limitCount);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offsetRows);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          // The same five columns as the riddle page with the saying prefix; these indexes stay
          // valid for every row of this cursor.
          final int _cursorIndexOfSayingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingId");
          final int _cursorIndexOfSayingDes = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingDes");
          final int _cursorIndexOfSayingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingKey");
          final int _cursorIndexOfSayingKind = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingKind");
          final int _cursorIndexOfSayingRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingRemark");
          final List<Saying> _result = new ArrayList<Saying>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Saying _item;
            _item = new Saying();
            final long _tmpSayingId;
            _tmpSayingId = _cursor.getLong(_cursorIndexOfSayingId);
            _item.setSayingId(_tmpSayingId);
            final String _tmpSayingDes;
            if (_cursor.isNull(_cursorIndexOfSayingDes)) {
              _tmpSayingDes = null;
            } else {
              _tmpSayingDes = _cursor.getString(_cursorIndexOfSayingDes);
            }
            _item.setSayingDes(_tmpSayingDes);
            final String _tmpSayingKey;
            if (_cursor.isNull(_cursorIndexOfSayingKey)) {
              _tmpSayingKey = null;
            } else {
              _tmpSayingKey = _cursor.getString(_cursorIndexOfSayingKey);
            }
            _item.setSayingKey(_tmpSayingKey);
            final String _tmpSayingKind;
            if (_cursor.isNull(_cursorIndexOfSayingKind)) {
              _tmpSayingKind = null;
            } else {
              _tmpSayingKind = _cursor.getString(_cursorIndexOfSayingKind);
            }
            _item.setSayingKind(_tmpSayingKind);
            final String _tmpSayingRemark;
            if (_cursor.isNull(_cursorIndexOfSayingRemark)) {
              _tmpSayingRemark = null;
            } else {
              _tmpSayingRemark = _cursor.getString(_cursorIndexOfSayingRemark);
            }
            _item.setSayingRemark(_tmpSayingRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      default: {
        // Twister page, also used for kinds 1 and 4 and any other value besides 2 and 3.
        final String _sql =
            "select * from twister where twisterKind like ? order by twisterId limit ? offset ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limitCount);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offsetRows);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTwisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterId");
          final int _cursorIndexOfTwisterDes = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterDes");
          final int _cursorIndexOfTwisterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKey");
          final int _cursorIndexOfTwisterKind = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKind");
          final int _cursorIndexOfTwisterRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterRemark");
          // Returned through the raw List type; a caller casting the elements to another bean
          // class fails only when it reads an element.
          final List<Twister> _result = new ArrayList<Twister>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Twister _item;
            _item = new Twister();
            final long _tmpTwisterId;
            _tmpTwisterId = _cursor.getLong(_cursorIndexOfTwisterId);
            _item.setTwisterId(_tmpTwisterId);
            final String _tmpTwisterDes;
            if (_cursor.isNull(_cursorIndexOfTwisterDes)) {
              _tmpTwisterDes = null;
            } else {
              _tmpTwisterDes = _cursor.getString(_cursorIndexOfTwisterDes);
            }
            _item.setTwisterDes(_tmpTwisterDes);
            final String _tmpTwisterKey;
            if (_cursor.isNull(_cursorIndexOfTwisterKey)) {
              _tmpTwisterKey = null;
            } else {
              _tmpTwisterKey = _cursor.getString(_cursorIndexOfTwisterKey);
            }
            _item.setTwisterKey(_tmpTwisterKey);
            final String _tmpTwisterKind;
            if (_cursor.isNull(_cursorIndexOfTwisterKind)) {
              _tmpTwisterKind = null;
            } else {
              _tmpTwisterKind = _cursor.getString(_cursorIndexOfTwisterKind);
            }
            _item.setTwisterKind(_tmpTwisterKind);
            final String _tmpTwisterRemark;
            if (_cursor.isNull(_cursorIndexOfTwisterRemark)) {
              _tmpTwisterRemark = null;
            } else {
              _tmpTwisterRemark = _cursor.getString(_cursorIndexOfTwisterRemark);
            }
            _item.setTwisterRemark(_tmpTwisterRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }
  }

  /**
   * Like page, but also leaves out rows whose id appears in excludeIds; limit and offset apply
   * after the exclusion. With matching ids 1 to 6, excludeIds [2, 4], limit 2 and offset 1, the
   * filtered order is 1, 3, 5, 6 and the result holds ids 3 and 5.
   */
  @Override
  public List pageExcluding(final String kindPattern, final List excludeIds,
      final int limitCount, final int offsetRows) {
    // Same routing as page: twister by default, riddle for 2, saying for 3.
    switch(kind) {
      default: {
        // The SQL is built per call because the number of ? marks in the not in list depends on
        // excludeIds.size(), so it cannot be one fixed string.
        final StringBuilder _sb = new StringBuilder("select * from twister where twisterKind like ");
        _sb.append("?");
        _sb.append(" and twisterId not in (");
        // excludeIds must not be null: size() is called on it before anything else, so a null list
        // throws NullPointerException here.
        final int _exclBindSize = excludeIds.size();
        // Appends that many comma-separated ? marks; for three ids the SQL reads "... twisterId
        // not in (?,?,?) order by twisterId limit ? offset ?". An empty list appends nothing,
        // giving "not in ()", which SQLite accepts as an empty set that excludes no row.
        StringUtil.appendPlaceholders(_sb, _exclBindSize);
        _sb.append(") order by twisterId limit ");
        _sb.append("?");
        _sb.append(" offset ");
        _sb.append("?");
        final String _sql = _sb.toString();
        // The argument count is size plus three: the pattern, each excluded id, the limit and the
        // offset. For two ids that is 5, bound at 1, then 2 and 3, then 4 and 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _exclBindSize + 3);
        int _argIndex = 1;
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        _argIndex = 2;
        // Ids are bound in list order starting at index 2, one index per element, whatever their
        // values.
        for (final Object _item : excludeIds) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            // Every non-null element must be an Integer; a Long or other type throws
            // ClassCastException here, before the query runs. A null element binds SQL NULL, and a
            // NOT IN list holding NULL is never true in SQL, so the query then returns no rows.
            _statement.bindLong(_argIndex, ((Integer) _item).intValue());
          }
          _argIndex++;
        }
        // The limit lands right after the last id at size + 2 and the offset at size + 3; for an
        // empty list those are 2 and 3, the same positions page uses.
        _argIndex = _exclBindSize + 2;
        _statement.bindLong(_argIndex, limitCount);
        _argIndex = _exclBindSize + 3;
        _statement.bindLong(_argIndex, offsetRows);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTwisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterId");
          final int _cursorIndexOfTwisterDes = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterDes");
          final int _cursorIndexOfTwisterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKey");
          final int _cursorIndexOfTwisterKind = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKind");
          final int _cursorIndexOfTwisterRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterRemark");
          final List<Twister> _result = new ArrayList<Twister>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Twister _item_1;
            _item_1 = new Twister();
            final long _tmpTwisterId;
            _tmpTwisterId = _cursor.getLong(_cursorIndexOfTwisterId);
            _item_1.setTwisterId(_tmpTwisterId);
            final String _tmpTwisterDes;
            if (_cursor.isNull(_cursorIndexOfTwisterDes)) {
              _tmpTwisterDes = null;
            } else {
              _tmpTwisterDes = _cursor.getString(_cursorIndexOfTwisterDes);
            }
            _item_1.setTwisterDes(_tmpTwisterDes);
            final String _tmpTwisterKey;
            if (_cursor.isNull(_cursorIndexOfTwisterKey)) {
              _tmpTwisterKey = null;
            } else {
              _tmpTwisterKey = _cursor.getString(_cursorIndexOfTwisterKey);
            }
            _item_1.setTwisterKey(_tmpTwisterKey);
            final String _tmpTwisterKind;
            if (_cursor.isNull(_cursorIndexOfTwisterKind)) {
              _tmpTwisterKind = null;
            } else {
              _tmpTwisterKind = _cursor.getString(_cursorIndexOfTwisterKind);
            }
            _item_1.setTwisterKind(_tmpTwisterKind);
            final String _tmpTwisterRemark;
            if (_cursor.isNull(_cursorIndexOfTwisterRemark)) {
              _tmpTwisterRemark = null;
            } else {
              _tmpTwisterRemark = _cursor.getString(_cursorIndexOfTwisterRemark);
            }
            _item_1.setTwisterRemark(_tmpTwisterRemark);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      case 2: {
        // Riddle variant of the same query. With excluded ids [7, 7] both placeholders bind 7, and
        // riddle 7 is left out just as if the list held one entry.
        final StringBuilder _sb = new StringBuilder("select * from riddle where riddleKind like ");
        _sb.append("?");
        _sb.append(" and riddleId not in (");
        final int _exclBindSize = excludeIds.size();
        StringUtil.appendPlaceholders(_sb, _exclBindSize);
        _sb.append(") order by riddleId limit ");
        _sb.append("?");
        _sb.append(" offset ");
        _sb.append("?");
        final String _sql = _sb.toString();
        // acquire takes a query object from Room's shared pool with room for at least this many
        // arguments; the release in finally returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _exclBindSize + 3);
        int _argIndex = 1;
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        _argIndex = 2;
        for (final Object _item : excludeIds) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindLong(_argIndex, ((Integer) _item).intValue());
          }
          _argIndex++;
        }
        _argIndex = _exclBindSize + 2;
        _statement.bindLong(_argIndex, limitCount);
        _argIndex = _exclBindSize + 3;
        _statement.bindLong(_argIndex, offsetRows);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRiddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleId");
          final int _cursorIndexOfRiddleDes = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleDes");
          final int _cursorIndexOfRiddleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleKey");
          final int _cursorIndexOfRiddleKind = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleKind");
          final int _cursorIndexOfRiddleRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleRemark");
          final List<Riddle> _result = new ArrayList<Riddle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Riddle _item_1;
            _item_1 = new Riddle();
            final long _tmpRiddleId;
            _tmpRiddleId = _cursor.getLong(_cursorIndexOfRiddleId);
            _item_1.setRiddleId(_tmpRiddleId);
            final String _tmpRiddleDes;
            if (_cursor.isNull(_cursorIndexOfRiddleDes)) {
              _tmpRiddleDes = null;
            } else {
              _tmpRiddleDes = _cursor.getString(_cursorIndexOfRiddleDes);
            }
            _item_1.setRiddleDes(_tmpRiddleDes);
            final String _tmpRiddleKey;
            if (_cursor.isNull(_cursorIndexOfRiddleKey)) {
              _tmpRiddleKey = null;
            } else {
              _tmpRiddleKey = _cursor.getString(_cursorIndexOfRiddleKey);
            }
            _item_1.setRiddleKey(_tmpRiddleKey);
            final String _tmpRiddleKind;
            if (_cursor.isNull(_cursorIndexOfRiddleKind)) {
              _tmpRiddleKind = null;
            } else {
              _tmpRiddleKind = _cursor.getString(_cursorIndexOfRiddleKind);
            }
            _item_1.setRiddleKind(_tmpRiddleKind);
            final String _tmpRiddleRemark;
            if (_cursor.isNull(_cursorIndexOfRiddleRemark)) {
              _tmpRiddleRemark = null;
            } else {
              _tmpRiddleRemark = _cursor.getString(_cursorIndexOfRiddleRemark);
            }
            _item_1.setRiddleRemark(_tmpRiddleRemark);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      case 3: {
        // Saying variant; the pattern, excluded ids, limit and offset bind at the same positions
        // as in the twister branch.
        final StringBuilder _sb = new StringBuilder("select * from saying where sayingKind like ");
        _sb.append("?");
        _sb.append(" and sayingId not in (");
        final int _exclBindSize = excludeIds.size();
        StringUtil.appendPlaceholders(_sb, _exclBindSize);
        _sb.append(") order by sayingId limit ");
        _sb.append("?");
        _sb.append(" offset ");
        _sb.append("?");
        final String _sql = _sb.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _exclBindSize + 3);
        int _argIndex = 1;
        if (kindPattern == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, kindPattern);
        }
        _argIndex = 2;
        for (final Object _item : excludeIds) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindLong(_argIndex, ((Integer) _item).intValue());
          }
          _argIndex++;
        }
        _argIndex = _exclBindSize + 2;
        _statement.bindLong(_argIndex, limitCount);
        _argIndex = _exclBindSize + 3;
        _statement.bindLong(_argIndex, offsetRows);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfSayingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingId");
          final int _cursorIndexOfSayingDes = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingDes");
          final int _cursorIndexOfSayingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingKey");
          final int _cursorIndexOfSayingKind = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingKind");
          final int _cursorIndexOfSayingRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingRemark");
          final List<Saying> _result = new ArrayList<Saying>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Saying _item_1;
            _item_1 = new Saying();
            final long _tmpSayingId;
            _tmpSayingId = _cursor.getLong(_cursorIndexOfSayingId);
            _item_1.setSayingId(_tmpSayingId);
            final String _tmpSayingDes;
            if (_cursor.isNull(_cursorIndexOfSayingDes)) {
              _tmpSayingDes = null;
            } else {
              _tmpSayingDes = _cursor.getString(_cursorIndexOfSayingDes);
            }
            _item_1.setSayingDes(_tmpSayingDes);
            final String _tmpSayingKey;
            if (_cursor.isNull(_cursorIndexOfSayingKey)) {
              _tmpSayingKey = null;
            } else {
              _tmpSayingKey = _cursor.getString(_cursorIndexOfSayingKey);
            }
            _item_1.setSayingKey(_tmpSayingKey);
            final String _tmpSayingKind;
            if (_cursor.isNull(_cursorIndexOfSayingKind)) {
              _tmpSayingKind = null;
            } else {
              _tmpSayingKind = _cursor.getString(_cursorIndexOfSayingKind);
            }
            _item_1.setSayingKind(_tmpSayingKind);
            final String _tmpSayingRemark;
            if (_cursor.isNull(_cursorIndexOfSayingRemark)) {
              _tmpSayingRemark = null;
            } else {
              _tmpSayingRemark = _cursor.getString(_cursorIndexOfSayingRemark);
            }
            _item_1.setSayingRemark(_tmpSayingRemark);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }
  }

  /**
   * Lists each distinct value of the selected table's kind column. There is no order by, so values
   * come back in whatever order SQLite produces.
   */
  @Override
  public List distinctKinds() {
    // Kind 2 reads riddle, 3 reads saying, and all others read twister.
    switch(kind) {
      default: {
        // No placeholders, so acquire is called with 0 arguments and nothing is bound.
        final String _sql = "select distinct twisterKind from twister";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          // Only one column is selected, so values are read by position 0 rather than by name.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Rows with a NULL kind collapse to one distinct row, which enters the list as null;
            // passing that null back to countByKind binds NULL and counts 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      case 2: {
        // Riddle kinds: rows with kinds 'x', 'x' and 'y' give a two-element list.
        final String _sql = "select distinct riddleKind from riddle";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      case 3: {
        final String _sql = "select distinct sayingKind from saying";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }
  }

  /**
   * Reads every row of one table with no filter and no ordering, loading the whole table into one
   * list. Kind 1 reads `jiedu` rows as TvPlayExplainBean; every other kind, including 2 and 3,
   * reads twister rows.
   */
  @Override
  public List getAll() {
    switch(kind) {
      case 1: {
        // Select * with no order by, so the list order follows SQLite's scan order and positions
        // in it are not guaranteed between calls.
        final String _sql = "select * from jiedu";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          // Six named columns are required in `jiedu`; any missing one throws before the first row
          // is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfMiaoshu = CursorUtil.getColumnIndexOrThrow(_cursor, "miaoshu");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<TvPlayExplainBean> _result = new ArrayList<TvPlayExplainBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TvPlayExplainBean _item;
            _item = new TvPlayExplainBean();
            final int _tmpId;
            // id is read with getInt and no isNull check, while the five text columns below keep
            // NULL as Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpMiaoshu;
            if (_cursor.isNull(_cursorIndexOfMiaoshu)) {
              _tmpMiaoshu = null;
            } else {
              _tmpMiaoshu = _cursor.getString(_cursorIndexOfMiaoshu);
            }
            _item.setMiaoshu(_tmpMiaoshu);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      default: {
        // The full twister table, unfiltered, returned as a single list of every row.
        final String _sql = "select * from twister";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
            DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTwisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterId");
          final int _cursorIndexOfTwisterDes = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterDes");
          final int _cursorIndexOfTwisterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKey");
          final int _cursorIndexOfTwisterKind = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKind");
          final int _cursorIndexOfTwisterRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterRemark");
          final List<Twister> _result = new ArrayList<Twister>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Twister _item;
            _item = new Twister();
            final long _tmpTwisterId;
            _tmpTwisterId = _cursor.getLong(_cursorIndexOfTwisterId);
            _item.setTwisterId(_tmpTwisterId);
            final String _tmpTwisterDes;
            if (_cursor.isNull(_cursorIndexOfTwisterDes)) {
              _tmpTwisterDes = null;
            } else {
              _tmpTwisterDes = _cursor.getString(_cursorIndexOfTwisterDes);
            }
            _item.setTwisterDes(_tmpTwisterDes);
            final String _tmpTwisterKey;
            if (_cursor.isNull(_cursorIndexOfTwisterKey)) {
              _tmpTwisterKey = null;
            } else {
              _tmpTwisterKey = _cursor.getString(_cursorIndexOfTwisterKey);
            }
            _item.setTwisterKey(_tmpTwisterKey);
            final String _tmpTwisterKind;
            if (_cursor.isNull(_cursorIndexOfTwisterKind)) {
              _tmpTwisterKind = null;
            } else {
              _tmpTwisterKind = _cursor.getString(_cursorIndexOfTwisterKind);
            }
            _item.setTwisterKind(_tmpTwisterKind);
            final String _tmpTwisterRemark;
            if (_cursor.isNull(_cursorIndexOfTwisterRemark)) {
              _tmpTwisterRemark = null;
            } else {
              _tmpTwisterRemark = _cursor.getString(_cursorIndexOfTwisterRemark);
            }
            _item.setTwisterRemark(_tmpTwisterRemark);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }
  }

  /**
   * Steps forward through riddles with a matching kind: returns the one with the smallest riddleId
   * greater than afterId, or null when none is left. Passing the previous result's id walks the
   * set in id order; with matching ids 2, 5 and 9, afterId 0 gives 2, afterId 5 gives 9 and
   * afterId 9 gives null. It reads riddle whatever kind the constructor received.
   */
  @Override
  public Riddle findRiddleAfterId(String kindPattern, long afterId) {
    // riddleId>? with order by and limit 1 returns the next existing id rather than afterId + 1,
    // so gaps in the ids are stepped over.
    final String _sql =
        "select * from riddle where riddleKind like ? and riddleId>? order by riddleId limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (kindPattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kindPattern);
    }
    _argIndex = 2;
    // afterId is bound as a long, so ids beyond int range still compare correctly.
    _statement.bindLong(_argIndex, afterId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRiddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleId");
      final int _cursorIndexOfRiddleDes = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleDes");
      final int _cursorIndexOfRiddleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleKey");
      final int _cursorIndexOfRiddleKind = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleKind");
      final int _cursorIndexOfRiddleRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleRemark");
      final Riddle _result;
      // limit 1 means at most one row comes back; an empty cursor means no later match, and the
      // method returns null rather than an empty bean.
      if (_cursor.moveToFirst()) {
        _result = new Riddle();
        final long _tmpRiddleId;
        _tmpRiddleId = _cursor.getLong(_cursorIndexOfRiddleId);
        _result.setRiddleId(_tmpRiddleId);
        final String _tmpRiddleDes;
        if (_cursor.isNull(_cursorIndexOfRiddleDes)) {
          _tmpRiddleDes = null;
        } else {
          _tmpRiddleDes = _cursor.getString(_cursorIndexOfRiddleDes);
        }
        _result.setRiddleDes(_tmpRiddleDes);
        final String _tmpRiddleKey;
        if (_cursor.isNull(_cursorIndexOfRiddleKey)) {
          _tmpRiddleKey = null;
        } else {
          _tmpRiddleKey = _cursor.getString(_cursorIndexOfRiddleKey);
        }
        _result.setRiddleKey(_tmpRiddleKey);
        final String _tmpRiddleKind;
        if (_cursor.isNull(_cursorIndexOfRiddleKind)) {
          _tmpRiddleKind = null;
        } else {
          _tmpRiddleKind = _cursor.getString(_cursorIndexOfRiddleKind);
        }
        _result.setRiddleKind(_tmpRiddleKind);
        final String _tmpRiddleRemark;
        if (_cursor.isNull(_cursorIndexOfRiddleRemark)) {
          _tmpRiddleRemark = null;
        } else {
          _tmpRiddleRemark = _cursor.getString(_cursorIndexOfRiddleRemark);
        }
        _result.setRiddleRemark(_tmpRiddleRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Saying counterpart, always reading the saying table whatever the kind; a null kindPattern
   * matches nothing, so it returns null for any afterId.
   */
  @Override
  public Saying findSayingAfterId(String kindPattern, long afterId) {
    final String _sql =
        "select * from saying where sayingKind like ? and sayingId>? order by sayingId limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (kindPattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kindPattern);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, afterId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfSayingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingId");
      final int _cursorIndexOfSayingDes = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingDes");
      final int _cursorIndexOfSayingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingKey");
      final int _cursorIndexOfSayingKind = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingKind");
      final int _cursorIndexOfSayingRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingRemark");
      final Saying _result;
      if (_cursor.moveToFirst()) {
        _result = new Saying();
        final long _tmpSayingId;
        _tmpSayingId = _cursor.getLong(_cursorIndexOfSayingId);
        _result.setSayingId(_tmpSayingId);
        final String _tmpSayingDes;
        if (_cursor.isNull(_cursorIndexOfSayingDes)) {
          _tmpSayingDes = null;
        } else {
          _tmpSayingDes = _cursor.getString(_cursorIndexOfSayingDes);
        }
        _result.setSayingDes(_tmpSayingDes);
        final String _tmpSayingKey;
        if (_cursor.isNull(_cursorIndexOfSayingKey)) {
          _tmpSayingKey = null;
        } else {
          _tmpSayingKey = _cursor.getString(_cursorIndexOfSayingKey);
        }
        _result.setSayingKey(_tmpSayingKey);
        final String _tmpSayingKind;
        if (_cursor.isNull(_cursorIndexOfSayingKind)) {
          _tmpSayingKind = null;
        } else {
          _tmpSayingKind = _cursor.getString(_cursorIndexOfSayingKind);
        }
        _result.setSayingKind(_tmpSayingKind);
        final String _tmpSayingRemark;
        if (_cursor.isNull(_cursorIndexOfSayingRemark)) {
          _tmpSayingRemark = null;
        } else {
          _tmpSayingRemark = _cursor.getString(_cursorIndexOfSayingRemark);
        }
        _result.setSayingRemark(_tmpSayingRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Twister counterpart, always reading the twister table; when ids are non-negative, an afterId
   * of -1 returns the first matching twister.
   */
  @Override
  public Twister findTwisterAfterId(String kindPattern, long afterId) {
    final String _sql =
        "select * from twister where twisterKind like ? and twisterId>? order by twisterId limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (kindPattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kindPattern);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, afterId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTwisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterId");
      final int _cursorIndexOfTwisterDes = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterDes");
      final int _cursorIndexOfTwisterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKey");
      final int _cursorIndexOfTwisterKind = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKind");
      final int _cursorIndexOfTwisterRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterRemark");
      final Twister _result;
      if (_cursor.moveToFirst()) {
        _result = new Twister();
        final long _tmpTwisterId;
        _tmpTwisterId = _cursor.getLong(_cursorIndexOfTwisterId);
        _result.setTwisterId(_tmpTwisterId);
        final String _tmpTwisterDes;
        if (_cursor.isNull(_cursorIndexOfTwisterDes)) {
          _tmpTwisterDes = null;
        } else {
          _tmpTwisterDes = _cursor.getString(_cursorIndexOfTwisterDes);
        }
        _result.setTwisterDes(_tmpTwisterDes);
        final String _tmpTwisterKey;
        if (_cursor.isNull(_cursorIndexOfTwisterKey)) {
          _tmpTwisterKey = null;
        } else {
          _tmpTwisterKey = _cursor.getString(_cursorIndexOfTwisterKey);
        }
        _result.setTwisterKey(_tmpTwisterKey);
        final String _tmpTwisterKind;
        if (_cursor.isNull(_cursorIndexOfTwisterKind)) {
          _tmpTwisterKind = null;
        } else {
          _tmpTwisterKind = _cursor.getString(_cursorIndexOfTwisterKind);
        }
        _result.setTwisterKind(_tmpTwisterKind);
        final String _tmpTwisterRemark;
        if (_cursor.isNull(_cursorIndexOfTwisterRemark)) {
          _tmpTwisterRemark = null;
        } else {
          _tmpTwisterRemark = _cursor.getString(_cursorIndexOfTwisterRemark);
        }
        _result.setTwisterRemark(_tmpTwisterRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the matching riddle at zero-based position offset in riddleId order, or null when
   * offset is at or past the number of matches. With 4 matches, offset 3 gives the last one and
   * offset 4 gives null; on a kind-2 instance, offsets 0 to countByKind(pattern) - 1 reach every
   * matching row.
   */
  @Override
  public Riddle findRiddleAtOffset(String kindPattern, int offset) {
    // limit 1 offset ? picks a single row by position; SQLite still steps over the skipped rows,
    // so larger offsets take longer.
    final String _sql =
        "select * from riddle where riddleKind like ? order by riddleId limit 1 offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (kindPattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kindPattern);
    }
    _argIndex = 2;
    // SQLite treats a negative offset as zero, so an offset of -1 returns the first match.
    _statement.bindLong(_argIndex, offset);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRiddleId = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleId");
      final int _cursorIndexOfRiddleDes = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleDes");
      final int _cursorIndexOfRiddleKey = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleKey");
      final int _cursorIndexOfRiddleKind = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleKind");
      final int _cursorIndexOfRiddleRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "riddleRemark");
      final Riddle _result;
      if (_cursor.moveToFirst()) {
        _result = new Riddle();
        final long _tmpRiddleId;
        _tmpRiddleId = _cursor.getLong(_cursorIndexOfRiddleId);
        _result.setRiddleId(_tmpRiddleId);
        final String _tmpRiddleDes;
        if (_cursor.isNull(_cursorIndexOfRiddleDes)) {
          _tmpRiddleDes = null;
        } else {
          _tmpRiddleDes = _cursor.getString(_cursorIndexOfRiddleDes);
        }
        _result.setRiddleDes(_tmpRiddleDes);
        final String _tmpRiddleKey;
        if (_cursor.isNull(_cursorIndexOfRiddleKey)) {
          _tmpRiddleKey = null;
        } else {
          _tmpRiddleKey = _cursor.getString(_cursorIndexOfRiddleKey);
        }
        _result.setRiddleKey(_tmpRiddleKey);
        final String _tmpRiddleKind;
        if (_cursor.isNull(_cursorIndexOfRiddleKind)) {
          _tmpRiddleKind = null;
        } else {
          _tmpRiddleKind = _cursor.getString(_cursorIndexOfRiddleKind);
        }
        _result.setRiddleKind(_tmpRiddleKind);
        final String _tmpRiddleRemark;
        if (_cursor.isNull(_cursorIndexOfRiddleRemark)) {
          _tmpRiddleRemark = null;
        } else {
          _tmpRiddleRemark = _cursor.getString(_cursorIndexOfRiddleRemark);
        }
        _result.setRiddleRemark(_tmpRiddleRemark);
      } else {
        // No row at that position: null is returned, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Saying counterpart; with matching saying ids 10, 20 and 30, offset 1 returns saying 20.
   */
  @Override
  public Saying findSayingAtOffset(String kindPattern, int offset) {
    final String _sql =
        "select * from saying where sayingKind like ? order by sayingId limit 1 offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (kindPattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kindPattern);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfSayingId = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingId");
      final int _cursorIndexOfSayingDes = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingDes");
      final int _cursorIndexOfSayingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingKey");
      final int _cursorIndexOfSayingKind = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingKind");
      final int _cursorIndexOfSayingRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "sayingRemark");
      final Saying _result;
      if (_cursor.moveToFirst()) {
        _result = new Saying();
        final long _tmpSayingId;
        _tmpSayingId = _cursor.getLong(_cursorIndexOfSayingId);
        _result.setSayingId(_tmpSayingId);
        final String _tmpSayingDes;
        if (_cursor.isNull(_cursorIndexOfSayingDes)) {
          _tmpSayingDes = null;
        } else {
          _tmpSayingDes = _cursor.getString(_cursorIndexOfSayingDes);
        }
        _result.setSayingDes(_tmpSayingDes);
        final String _tmpSayingKey;
        if (_cursor.isNull(_cursorIndexOfSayingKey)) {
          _tmpSayingKey = null;
        } else {
          _tmpSayingKey = _cursor.getString(_cursorIndexOfSayingKey);
        }
        _result.setSayingKey(_tmpSayingKey);
        final String _tmpSayingKind;
        if (_cursor.isNull(_cursorIndexOfSayingKind)) {
          _tmpSayingKind = null;
        } else {
          _tmpSayingKind = _cursor.getString(_cursorIndexOfSayingKind);
        }
        _result.setSayingKind(_tmpSayingKind);
        final String _tmpSayingRemark;
        if (_cursor.isNull(_cursorIndexOfSayingRemark)) {
          _tmpSayingRemark = null;
        } else {
          _tmpSayingRemark = _cursor.getString(_cursorIndexOfSayingRemark);
        }
        _result.setSayingRemark(_tmpSayingRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Twister counterpart, reading the twister table whatever the kind; offset counts only rows
   * whose twisterKind matches the pattern.
   */
  @Override
  public Twister findTwisterAtOffset(String kindPattern, int offset) {
    final String _sql =
        "select * from twister where twisterKind like ? order by twisterId limit 1 offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (kindPattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kindPattern);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTwisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterId");
      final int _cursorIndexOfTwisterDes = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterDes");
      final int _cursorIndexOfTwisterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKey");
      final int _cursorIndexOfTwisterKind = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKind");
      final int _cursorIndexOfTwisterRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterRemark");
      final Twister _result;
      if (_cursor.moveToFirst()) {
        _result = new Twister();
        final long _tmpTwisterId;
        _tmpTwisterId = _cursor.getLong(_cursorIndexOfTwisterId);
        _result.setTwisterId(_tmpTwisterId);
        final String _tmpTwisterDes;
        if (_cursor.isNull(_cursorIndexOfTwisterDes)) {
          _tmpTwisterDes = null;
        } else {
          _tmpTwisterDes = _cursor.getString(_cursorIndexOfTwisterDes);
        }
        _result.setTwisterDes(_tmpTwisterDes);
        final String _tmpTwisterKey;
        if (_cursor.isNull(_cursorIndexOfTwisterKey)) {
          _tmpTwisterKey = null;
        } else {
          _tmpTwisterKey = _cursor.getString(_cursorIndexOfTwisterKey);
        }
        _result.setTwisterKey(_tmpTwisterKey);
        final String _tmpTwisterKind;
        if (_cursor.isNull(_cursorIndexOfTwisterKind)) {
          _tmpTwisterKind = null;
        } else {
          _tmpTwisterKind = _cursor.getString(_cursorIndexOfTwisterKind);
        }
        _result.setTwisterKind(_tmpTwisterKind);
        final String _tmpTwisterRemark;
        if (_cursor.isNull(_cursorIndexOfTwisterRemark)) {
          _tmpTwisterRemark = null;
        } else {
          _tmpTwisterRemark = _cursor.getString(_cursorIndexOfTwisterRemark);
        }
        _result.setTwisterRemark(_tmpTwisterRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every `zwmodel` row whose type equals the given int exactly, with no ordering, and
   * ignores the constructor's kind. It compares with = on an integer, so no pattern matching
   * applies, and an unmatched type gives an empty list.
   */
  @Override
  public List<TvPlayBean> listTvPlaysByType(int type) {
    final String _sql = "select * from zwmodel where type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type binds as a long to the single placeholder; being a primitive, it has no null path.
    _statement.bindLong(_argIndex, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Ten columns are resolved by name; all must exist in `zwmodel` or the call throws before
      // reading rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfOptiona = CursorUtil.getColumnIndexOrThrow(_cursor, "optiona");
      final int _cursorIndexOfOptionb = CursorUtil.getColumnIndexOrThrow(_cursor, "optionb");
      final int _cursorIndexOfOptionc = CursorUtil.getColumnIndexOrThrow(_cursor, "optionc");
      final int _cursorIndexOfOptiond = CursorUtil.getColumnIndexOrThrow(_cursor, "optiond");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final List<TvPlayBean> _result = new ArrayList<TvPlayBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TvPlayBean _item;
        _item = new TvPlayBean();
        final int _tmpId;
        // id and type are read as primitive ints with no isNull check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpOptiona;
        if (_cursor.isNull(_cursorIndexOfOptiona)) {
          _tmpOptiona = null;
        } else {
          _tmpOptiona = _cursor.getString(_cursorIndexOfOptiona);
        }
        _item.setOptiona(_tmpOptiona);
        final String _tmpOptionb;
        if (_cursor.isNull(_cursorIndexOfOptionb)) {
          _tmpOptionb = null;
        } else {
          _tmpOptionb = _cursor.getString(_cursorIndexOfOptionb);
        }
        _item.setOptionb(_tmpOptionb);
        final String _tmpOptionc;
        if (_cursor.isNull(_cursorIndexOfOptionc)) {
          _tmpOptionc = null;
        } else {
          _tmpOptionc = _cursor.getString(_cursorIndexOfOptionc);
        }
        _item.setOptionc(_tmpOptionc);
        final String _tmpOptiond;
        if (_cursor.isNull(_cursorIndexOfOptiond)) {
          _tmpOptiond = null;
        } else {
          _tmpOptiond = _cursor.getString(_cursorIndexOfOptiond);
        }
        _item.setOptiond(_tmpOptiond);
        // content is held as an Integer rather than an int, so a NULL column stays null; with
        // getInt alone, a NULL could not be told apart from a stored number.
        final Integer _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getInt(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpTypename;
        if (_cursor.isNull(_cursorIndexOfTypename)) {
          _tmpTypename = null;
        } else {
          _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        }
        _item.setTypename(_tmpTypename);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns twisters whose twisterKey is at most maxLength characters, reading the twister table
   * whatever the kind. SQLite's length counts characters for text, so a key 'abc' has length 3 and
   * passes for maxLength 3 but not for 2. Rows with a NULL key get a NULL length and are left out;
   * maxLength 0 keeps only empty keys, and a negative value returns nothing.
   */
  @Override
  public List<Twister> listTwistersByKeyLength(int maxLength) {
    final String _sql = "select * from twister where length(twisterKey)<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxLength);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTwisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterId");
      final int _cursorIndexOfTwisterDes = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterDes");
      final int _cursorIndexOfTwisterKey = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKey");
      final int _cursorIndexOfTwisterKind = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterKind");
      final int _cursorIndexOfTwisterRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "twisterRemark");
      final List<Twister> _result = new ArrayList<Twister>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Twister _item;
        _item = new Twister();
        final long _tmpTwisterId;
        _tmpTwisterId = _cursor.getLong(_cursorIndexOfTwisterId);
        _item.setTwisterId(_tmpTwisterId);
        final String _tmpTwisterDes;
        if (_cursor.isNull(_cursorIndexOfTwisterDes)) {
          _tmpTwisterDes = null;
        } else {
          _tmpTwisterDes = _cursor.getString(_cursorIndexOfTwisterDes);
        }
        _item.setTwisterDes(_tmpTwisterDes);
        final String _tmpTwisterKey;
        if (_cursor.isNull(_cursorIndexOfTwisterKey)) {
          _tmpTwisterKey = null;
        } else {
          _tmpTwisterKey = _cursor.getString(_cursorIndexOfTwisterKey);
        }
        _item.setTwisterKey(_tmpTwisterKey);
        final String _tmpTwisterKind;
        if (_cursor.isNull(_cursorIndexOfTwisterKind)) {
          _tmpTwisterKind = null;
        } else {
          _tmpTwisterKind = _cursor.getString(_cursorIndexOfTwisterKind);
        }
        _item.setTwisterKind(_tmpTwisterKind);
        final String _tmpTwisterRemark;
        if (_cursor.isNull(_cursorIndexOfTwisterRemark)) {
          _tmpTwisterRemark = null;
        } else {
          _tmpTwisterRemark = _cursor.getString(_cursorIndexOfTwisterRemark);
        }
        _item.setTwisterRemark(_tmpTwisterRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every `zwmodel` row whose type is 5 or more; the threshold is written into the SQL,
   * not bound. The mapping below matches listTvPlaysByType column for column, so a schema change
   * has to be applied to both.
   */
  @Override
  public List<TvPlayBean> listHighTypeTvPlays() {
    // No placeholders, hence acquire with 0 and no bind calls before the query.
    final String _sql = "select * from zwmodel where type>=5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfOptiona = CursorUtil.getColumnIndexOrThrow(_cursor, "optiona");
      final int _cursorIndexOfOptionb = CursorUtil.getColumnIndexOrThrow(_cursor, "optionb");
      final int _cursorIndexOfOptionc = CursorUtil.getColumnIndexOrThrow(_cursor, "optionc");
      final int _cursorIndexOfOptiond = CursorUtil.getColumnIndexOrThrow(_cursor, "optiond");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final List<TvPlayBean> _result = new ArrayList<TvPlayBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TvPlayBean _item;
        _item = new TvPlayBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmpOptiona;
        if (_cursor.isNull(_cursorIndexOfOptiona)) {
          _tmpOptiona = null;
        } else {
          _tmpOptiona = _cursor.getString(_cursorIndexOfOptiona);
        }
        _item.setOptiona(_tmpOptiona);
        final String _tmpOptionb;
        if (_cursor.isNull(_cursorIndexOfOptionb)) {
          _tmpOptionb = null;
        } else {
          _tmpOptionb = _cursor.getString(_cursorIndexOfOptionb);
        }
        _item.setOptionb(_tmpOptionb);
        final String _tmpOptionc;
        if (_cursor.isNull(_cursorIndexOfOptionc)) {
          _tmpOptionc = null;
        } else {
          _tmpOptionc = _cursor.getString(_cursorIndexOfOptionc);
        }
        _item.setOptionc(_tmpOptionc);
        final String _tmpOptiond;
        if (_cursor.isNull(_cursorIndexOfOptiond)) {
          _tmpOptiond = null;
        } else {
          _tmpOptiond = _cursor.getString(_cursorIndexOfOptiond);
        }
        _item.setOptiond(_tmpOptiond);
        // Same nullable Integer handling for content as in listTvPlaysByType, keeping NULL
        // distinct from any stored number.
        final Integer _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getInt(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpTypename;
        if (_cursor.isNull(_cursorIndexOfTypename)) {
          _tmpTypename = null;
        } else {
          _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        }
        _item.setTypename(_tmpTypename);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
