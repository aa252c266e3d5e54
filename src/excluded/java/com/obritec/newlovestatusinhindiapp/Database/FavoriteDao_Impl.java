/*
 * Stores and reads favourite text entries (table fav_shayari) and favourite video links (table
 * favVideo) through Room. The constructor builds one insert adapter and one delete-by-id statement
 * per table, all tied to the same RoomDatabase. The suspending methods pass their work to
 * CoroutinesRoom.execute and deliver the result through the Continuation, while getAllVideoData
 * runs on the caller's thread. Each write runs inside a begin, mark-successful, end transaction,
 * so a statement that throws commits nothing. Reads map every cursor row back to an entity,
 * turning the stored 0/1 isFavorite into a boolean and SQL NULL into a null String.
 */
package com.obritec.newlovestatusinhindiapp.Database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // Every adapter and statement below is created against this database, and each write method
  // opens and closes its transactions on it.
  private final RoomDatabase __db;

  // Created once in the constructor and reused for every addToFavorite call; its SQL comes from
  // createQuery and its values from bind.
  private final EntityInsertionAdapter<FavorateEntity> __insertionAdapterOfFavorateEntity;

  private final EntityInsertionAdapter<VideoFavorateEntity> __insertionAdapterOfVideoFavorateEntity;

  // Compiled delete-by-id statement for fav_shayari, lent out by acquire and returned by release,
  // so one compiled statement serves repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoFromFavorite;

  public FavoriteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorateEntity = new EntityInsertionAdapter<FavorateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores id 0 as NULL, so SQLite picks the key for a new row; with OR
        // REPLACE, any other id such as 5 replaces the existing row 5 instead of failing on the
        // duplicate key.
        return "INSERT OR REPLACE INTO `fav_shayari` (`id`,`isFavorite`,`shayari`,`emoji`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FavorateEntity entity) {
        // Bind positions are 1-based and follow the column order in the INSERT: 1 id, 2
        // isFavorite, 3 shayari, 4 emoji.
        statement.bindLong(1, entity.getId());
        // The boolean is stored as an integer, true as 1 and false as 0; getAllData turns it back
        // with != 0.
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // A null shayari or emoji is written as SQL NULL through bindNull instead of being passed
        // to bindString.
        if (entity.getShayari() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShayari());
        }
        if (entity.getEmoji() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmoji());
        }
      }
    };
    this.__insertionAdapterOfVideoFavorateEntity = new EntityInsertionAdapter<VideoFavorateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // As with fav_shayari, id 0 means insert a new row and any other id overwrites that row.
        return "INSERT OR REPLACE INTO `favVideo` (`id`,`isFavorite`,`video_link`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final VideoFavorateEntity entity) {
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isFavorite() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getVideo_link() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVideo_link());
        }
      }
    };
    // Only the id is bound at call time and the SQL text is fixed, so the statement can be
    // compiled once and shared between calls.
    this.__preparedStmtOfDeleteFromFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from fav_shayari where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideoFromFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from favVideo where id =?";
        return _query;
      }
    };
  }

  @Override
  public Object addToFavorite(final FavorateEntity favorateEntity,
      final Continuation<? super Unit> $completion) {
    // The true flag has CoroutinesRoom run the Callable as a write transaction in Room's
    // transaction context; the Unit result reaches the suspended caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally; if insert throws,
        // endTransaction in the finally block rolls the insert back and the exception propagates
        // to the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavorateEntity.insert(favorateEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addToVideoFavorite(final VideoFavorateEntity favorateEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same transaction pattern as addToFavorite, writing to favVideo through its own adapter.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoFavorateEntity.insert(favorateEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFromFavorite(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the try blocks, and the outer finally returns
        // it to the shared statement even if the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromFavorite.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // An id with no matching row deletes zero rows and raises no error; the count of
            // affected rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFromFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteVideoFromFavorite(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind and release pattern as deleteFromFavorite, against
        // favVideo.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoFromFavorite.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteVideoFromFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllData(final Continuation<? super List<FavorateEntity>> $completion) {
    // The query takes no arguments, hence 0 bind slots in acquire; _statement is released in the
    // finally block only after the cursor is closed.
    final String _sql = "select * from fav_shayari";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With the false flag the read runs outside a transaction, and the cancellation signal lets a
    // cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavorateEntity>>() {
      @Override
      public List<FavorateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow throws
          // if a column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfShayari = CursorUtil.getColumnIndexOrThrow(_cursor, "shayari");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<FavorateEntity> _result = new ArrayList<FavorateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavorateEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpIsFavorite = _tmp != 0;
            final String _tmpShayari;
            // isNull is checked first so SQL NULL maps to a Java null, matching how bind writes a
            // null shayari or emoji.
            if (_cursor.isNull(_cursorIndexOfShayari)) {
              _tmpShayari = null;
            } else {
              _tmpShayari = _cursor.getString(_cursorIndexOfShayari);
            }
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item = new FavorateEntity(_tmpId,_tmpIsFavorite,_tmpShayari,_tmpEmoji);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, whether mapping finished or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Unlike getAllData, this read blocks the calling thread and returns the list directly;
  // assertNotSuspendingTransaction makes it fail when called while a suspending Room transaction
  // is open.
  @Override
  public List<VideoFavorateEntity> getAllVideoData() {
    final String _sql = "select * from favVideo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final List<VideoFavorateEntity> _result = new ArrayList<VideoFavorateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoFavorateEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpVideo_link;
        // Same row mapping as getAllData: isFavorite != 0 becomes the boolean and a NULL
        // video_link becomes null.
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _tmpVideo_link = null;
        } else {
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideoLink);
        }
        _item = new VideoFavorateEntity(_tmpId,_tmpIsFavorite,_tmpVideo_link);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to an int, a boolean stored as
  // an int, or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
