/*
 * Stores garbage-collection records in the Room table garbage_collection_table and reads them back
 * for suspend callers and flow collectors. Writes go through one insertion adapter that binds 21
 * columns in a fixed order, and through a shared DELETE statement keyed on offlineId; each write
 * runs inside its own transaction on the database held in __db. Reads come in three forms: a Flow
 * that re-runs SELECT * whenever the table changes, a one-shot page using LIMIT and OFFSET, and a
 * row count. Both list reads turn each cursor row into GarbageCollectionData with the same column
 * mapping, so SQL NULL becomes Kotlin null and integer flags become booleans.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talnetro.kotlinsbalibrary.ghantagadi.model.request.GarbageCollectionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All three fields are final and set once in the constructor, and every method reaches the data
 * only through the RoomDatabase passed in there, which also supplies threading, transactions and
 * change tracking.
 */
@SuppressWarnings("unchecked")
public final class GarbageCollectionDao_Impl implements GarbageCollectionDao {
  /**
   * Database shared by every query here; its transaction calls and invalidation tracker tie the
   * writes to the Flow returned by getGarbageCollectionData.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement once and binds one entity into it per insert;
   * insertAndReturnId hands back the rowid of the written row.
   */
  private final EntityInsertionAdapter<GarbageCollectionData> __insertionAdapterOfGarbageCollectionData;

  /**
   * Reusable DELETE statement; each acquire must be matched by a release so the same compiled
   * statement can be handed out again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGCById;

  public GarbageCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGarbageCollectionData = new EntityInsertionAdapter<GarbageCollectionData>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0): an offlineId of 0 is written as NULL
        // rather than 0, while any other value, for example 7, is stored as given. With OR
        // REPLACE, a new row that conflicts with an existing key removes the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `garbage_collection_table` (`offlineId`,`referenceId`,`userId`,`latitude`,`longitude`,`vehicleNumber`,`gcType`,`garbageType`,`gcDate`,`batteryStatus`,`distance`,`isLocation`,`isOffline`,`empType`,`note`,`gpBeforeImage`,`gpAfterImage`,`gpBeforeImageTime`,`totalGcWeight`,`totalDryWeight`,`totalWetWeight`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GarbageCollectionData value) {
        // offlineId is bound with no null check because the getter yields a primitive number,
        // which bindLong widens to long.
        stmt.bindLong(1, value.getOfflineId());
        // Null strings are written as SQL NULL through bindNull rather than passed to bindString;
        // the same pattern repeats for every String column up to index 21.
        if (value.getReferenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferenceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongitude());
        }
        if (value.getVehicleNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVehicleNumber());
        }
        if (value.getGcType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGcType());
        }
        if (value.getGarbageType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGarbageType());
        }
        if (value.getGcDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGcDate());
        }
        if (value.getBatteryStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBatteryStatus());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistance());
        }
        final int _tmp;
        // isLocation is a primitive boolean and always stored as an integer flag, true as 1 and
        // false as 0.
        _tmp = value.isLocation() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // isOffline is a nullable Boolean, so three states survive the round trip: null stays SQL
        // NULL, true becomes 1 and false becomes 0. The read side undoes this mapping exactly.
        final Integer _tmp_1;
        if (value.isOffline() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isOffline() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getEmpType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmpType());
        }
        if (value.getNote() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNote());
        }
        if (value.getGpBeforeImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGpBeforeImage());
        }
        if (value.getGpAfterImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGpAfterImage());
        }
        if (value.getGpBeforeImageTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGpBeforeImageTime());
        }
        if (value.getTotalGcWeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTotalGcWeight());
        }
        if (value.getTotalDryWeight() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTotalDryWeight());
        }
        if (value.getTotalWetWeight() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTotalWetWeight());
        }
      }
    };
    // Deletes whichever rows match the single offlineId argument bound in deleteGCById.
    this.__preparedStmtOfDeleteGCById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM garbage_collection_table WHERE offlineId = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert through CoroutinesRoom.execute with inTransaction set, so it is dispatched off
   * the caller's thread, and resumes the continuation with the new rowid as a Long.
   */
  @Override
  public Object insertGarbageCollection(final GarbageCollectionData garbageCollectionData,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert commits only if insertAndReturnId returns normally; an exception skips
        // setTransactionSuccessful, and endTransaction in the finally block then rolls the
        // transaction back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfGarbageCollectionData.insertAndReturnId(garbageCollectionData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Takes offlineId as a String and binds it as text, then deletes inside its own transaction; the
   * caller gets Unit whether or not any row matched.
   */
  @Override
  public Object deleteGCById(final String offlineId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the finally
        // block after endTransaction, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGCById.acquire();
        int _argIndex = 1;
        // A null id binds SQL NULL, and offlineId = NULL is never true in SQL, so a null argument
        // deletes no rows.
        if (offlineId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, offlineId);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows that executeUpdateDelete returns is not passed on to the
          // caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGCById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a cold Flow without touching the database; the query runs when the flow is collected
   * and again each time the invalidation tracker reports a change to garbage_collection_table,
   * such as an insert or delete made through this class.
   */
  @Override
  public Flow<List<GarbageCollectionData>> getGarbageCollectionData() {
    final String _sql = "SELECT * FROM garbage_collection_table";
    // One query object is acquired here and reused by every re-run of the callable, so it cannot
    // be released after a single query; finalize below releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"garbage_collection_table"}, new Callable<List<GarbageCollectionData>>() {
      @Override
      public List<GarbageCollectionData> call() throws Exception {
        // Runs the query with no cursor copy and no cancellation signal; each emission reads the
        // whole table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before the row loop;
          // getColumnIndexOrThrow throws when a column is missing, so a renamed column fails
          // loudly instead of reading the wrong data.
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleNumber");
          final int _cursorIndexOfGcType = CursorUtil.getColumnIndexOrThrow(_cursor, "gcType");
          final int _cursorIndexOfGarbageType = CursorUtil.getColumnIndexOrThrow(_cursor, "garbageType");
          final int _cursorIndexOfGcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gcDate");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocation");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfEmpType = CursorUtil.getColumnIndexOrThrow(_cursor, "empType");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGpBeforeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "gpBeforeImage");
          final int _cursorIndexOfGpAfterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "gpAfterImage");
          final int _cursorIndexOfGpBeforeImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpBeforeImageTime");
          final int _cursorIndexOfTotalGcWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGcWeight");
          final int _cursorIndexOfTotalDryWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDryWeight");
          final int _cursorIndexOfTotalWetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWetWeight");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // never null.
          final List<GarbageCollectionData> _result = new ArrayList<GarbageCollectionData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GarbageCollectionData _item;
            final int _tmpOfflineId;
            // offlineId is read as a primitive int with no null check, matching the non-null first
            // constructor argument.
            _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
            final String _tmpReferenceId;
            // Each nullable text column is checked with isNull first so SQL NULL maps to Kotlin
            // null rather than being read through getString.
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpVehicleNumber;
            if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
              _tmpVehicleNumber = null;
            } else {
              _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
            }
            final String _tmpGcType;
            if (_cursor.isNull(_cursorIndexOfGcType)) {
              _tmpGcType = null;
            } else {
              _tmpGcType = _cursor.getString(_cursorIndexOfGcType);
            }
            final String _tmpGarbageType;
            if (_cursor.isNull(_cursorIndexOfGarbageType)) {
              _tmpGarbageType = null;
            } else {
              _tmpGarbageType = _cursor.getString(_cursorIndexOfGarbageType);
            }
            final String _tmpGcDate;
            if (_cursor.isNull(_cursorIndexOfGcDate)) {
              _tmpGcDate = null;
            } else {
              _tmpGcDate = _cursor.getString(_cursorIndexOfGcDate);
            }
            final String _tmpBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmpBatteryStatus = null;
            } else {
              _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final boolean _tmpIsLocation;
            final int _tmp;
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsLocation);
            _tmpIsLocation = _tmp != 0;
            final Boolean _tmpIsOffline;
            final Integer _tmp_1;
            // The nullable flag goes through a boxed Integer so a NULL column stays null;
            // otherwise 0 gives false and any other value gives true, mirroring the bind step.
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_1 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_1 != 0;
            }
            final String _tmpEmpType;
            if (_cursor.isNull(_cursorIndexOfEmpType)) {
              _tmpEmpType = null;
            } else {
              _tmpEmpType = _cursor.getString(_cursorIndexOfEmpType);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpGpBeforeImage;
            if (_cursor.isNull(_cursorIndexOfGpBeforeImage)) {
              _tmpGpBeforeImage = null;
            } else {
              _tmpGpBeforeImage = _cursor.getString(_cursorIndexOfGpBeforeImage);
            }
            final String _tmpGpAfterImage;
            if (_cursor.isNull(_cursorIndexOfGpAfterImage)) {
              _tmpGpAfterImage = null;
            } else {
              _tmpGpAfterImage = _cursor.getString(_cursorIndexOfGpAfterImage);
            }
            final String _tmpGpBeforeImageTime;
            if (_cursor.isNull(_cursorIndexOfGpBeforeImageTime)) {
              _tmpGpBeforeImageTime = null;
            } else {
              _tmpGpBeforeImageTime = _cursor.getString(_cursorIndexOfGpBeforeImageTime);
            }
            final String _tmpTotalGcWeight;
            if (_cursor.isNull(_cursorIndexOfTotalGcWeight)) {
              _tmpTotalGcWeight = null;
            } else {
              _tmpTotalGcWeight = _cursor.getString(_cursorIndexOfTotalGcWeight);
            }
            final String _tmpTotalDryWeight;
            if (_cursor.isNull(_cursorIndexOfTotalDryWeight)) {
              _tmpTotalDryWeight = null;
            } else {
              _tmpTotalDryWeight = _cursor.getString(_cursorIndexOfTotalDryWeight);
            }
            final String _tmpTotalWetWeight;
            if (_cursor.isNull(_cursorIndexOfTotalWetWeight)) {
              _tmpTotalWetWeight = null;
            } else {
              _tmpTotalWetWeight = _cursor.getString(_cursorIndexOfTotalWetWeight);
            }
            // Arguments follow the constructor's parameter order, which is the same order as the
            // column list in the insert, so the three must change together.
            _item = new GarbageCollectionData(_tmpOfflineId,_tmpReferenceId,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpVehicleNumber,_tmpGcType,_tmpGarbageType,_tmpGcDate,_tmpBatteryStatus,_tmpDistance,_tmpIsLocation,_tmpIsOffline,_tmpEmpType,_tmpNote,_tmpGpBeforeImage,_tmpGpAfterImage,_tmpGpBeforeImageTime,_tmpTotalGcWeight,_tmpTotalDryWeight,_tmpTotalWetWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws; the query
          // object is kept because the flow runs it again on the next change.
          _cursor.close();
        }
      }

      // Returns the shared query object to the RoomSQLiteQuery pool once the callable itself is
      // garbage collected, which is after the flow can no longer re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one page of rows. With limit 20 and offset 40 it skips 40 rows and returns up to the
   * next 20; an offset past the end gives an empty list. The query has no ORDER BY, so which rows
   * land on a page follows SQLite's scan order.
   */
  @Override
  public Object getGarbageCollectionDataByLimit(final int limit, final int offset,
      final Continuation<? super List<GarbageCollectionData>> continuation) {
    final String _sql = "SELECT * FROM garbage_collection_table LIMIT ? OFFSET ?";
    // The query is acquired with room for two arguments, and limit and offset are bound as longs
    // before the work is dispatched, so the callable only reads it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // The cancellation signal is given to CoroutinesRoom.execute together with the coroutine's
    // continuation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so this read runs without wrapping a transaction around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GarbageCollectionData>>() {
      @Override
      public List<GarbageCollectionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This row mapping repeats the Flow's mapping line for line; a change to one column's
          // conversion has to be made in both places.
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineId");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleNumber");
          final int _cursorIndexOfGcType = CursorUtil.getColumnIndexOrThrow(_cursor, "gcType");
          final int _cursorIndexOfGarbageType = CursorUtil.getColumnIndexOrThrow(_cursor, "garbageType");
          final int _cursorIndexOfGcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gcDate");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocation");
          final int _cursorIndexOfIsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOffline");
          final int _cursorIndexOfEmpType = CursorUtil.getColumnIndexOrThrow(_cursor, "empType");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfGpBeforeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "gpBeforeImage");
          final int _cursorIndexOfGpAfterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "gpAfterImage");
          final int _cursorIndexOfGpBeforeImageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpBeforeImageTime");
          final int _cursorIndexOfTotalGcWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGcWeight");
          final int _cursorIndexOfTotalDryWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDryWeight");
          final int _cursorIndexOfTotalWetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWetWeight");
          // Presized to the page's row count; an empty page yields an empty list.
          final List<GarbageCollectionData> _result = new ArrayList<GarbageCollectionData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GarbageCollectionData _item;
            final int _tmpOfflineId;
            _tmpOfflineId = _cursor.getInt(_cursorIndexOfOfflineId);
            final String _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpVehicleNumber;
            if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
              _tmpVehicleNumber = null;
            } else {
              _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
            }
            final String _tmpGcType;
            if (_cursor.isNull(_cursorIndexOfGcType)) {
              _tmpGcType = null;
            } else {
              _tmpGcType = _cursor.getString(_cursorIndexOfGcType);
            }
            final String _tmpGarbageType;
            if (_cursor.isNull(_cursorIndexOfGarbageType)) {
              _tmpGarbageType = null;
            } else {
              _tmpGarbageType = _cursor.getString(_cursorIndexOfGarbageType);
            }
            final String _tmpGcDate;
            if (_cursor.isNull(_cursorIndexOfGcDate)) {
              _tmpGcDate = null;
            } else {
              _tmpGcDate = _cursor.getString(_cursorIndexOfGcDate);
            }
            final String _tmpBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmpBatteryStatus = null;
            } else {
              _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final boolean _tmpIsLocation;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocation);
            _tmpIsLocation = _tmp != 0;
            final Boolean _tmpIsOffline;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsOffline)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOffline);
            }
            if (_tmp_1 == null) {
              _tmpIsOffline = null;
            } else {
              _tmpIsOffline = _tmp_1 != 0;
            }
            final String _tmpEmpType;
            if (_cursor.isNull(_cursorIndexOfEmpType)) {
              _tmpEmpType = null;
            } else {
              _tmpEmpType = _cursor.getString(_cursorIndexOfEmpType);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpGpBeforeImage;
            if (_cursor.isNull(_cursorIndexOfGpBeforeImage)) {
              _tmpGpBeforeImage = null;
            } else {
              _tmpGpBeforeImage = _cursor.getString(_cursorIndexOfGpBeforeImage);
            }
            final String _tmpGpAfterImage;
            if (_cursor.isNull(_cursorIndexOfGpAfterImage)) {
              _tmpGpAfterImage = null;
            } else {
              _tmpGpAfterImage = _cursor.getString(_cursorIndexOfGpAfterImage);
            }
            final String _tmpGpBeforeImageTime;
            if (_cursor.isNull(_cursorIndexOfGpBeforeImageTime)) {
              _tmpGpBeforeImageTime = null;
            } else {
              _tmpGpBeforeImageTime = _cursor.getString(_cursorIndexOfGpBeforeImageTime);
            }
            final String _tmpTotalGcWeight;
            if (_cursor.isNull(_cursorIndexOfTotalGcWeight)) {
              _tmpTotalGcWeight = null;
            } else {
              _tmpTotalGcWeight = _cursor.getString(_cursorIndexOfTotalGcWeight);
            }
            final String _tmpTotalDryWeight;
            if (_cursor.isNull(_cursorIndexOfTotalDryWeight)) {
              _tmpTotalDryWeight = null;
            } else {
              _tmpTotalDryWeight = _cursor.getString(_cursorIndexOfTotalDryWeight);
            }
            final String _tmpTotalWetWeight;
            if (_cursor.isNull(_cursorIndexOfTotalWetWeight)) {
              _tmpTotalWetWeight = null;
            } else {
              _tmpTotalWetWeight = _cursor.getString(_cursorIndexOfTotalWetWeight);
            }
            _item = new GarbageCollectionData(_tmpOfflineId,_tmpReferenceId,_tmpUserId,_tmpLatitude,_tmpLongitude,_tmpVehicleNumber,_tmpGcType,_tmpGarbageType,_tmpGcDate,_tmpBatteryStatus,_tmpDistance,_tmpIsLocation,_tmpIsOffline,_tmpEmpType,_tmpNote,_tmpGpBeforeImage,_tmpGpAfterImage,_tmpGpBeforeImageTime,_tmpTotalGcWeight,_tmpTotalDryWeight,_tmpTotalWetWeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the query in the same finally block suits a
          // one-shot read: the query object is never used again after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * COUNT(offlineId) counts the rows whose offlineId is not NULL; for an empty table SQLite still
   * returns one row holding 0.
   */
  @Override
  public Object getRowCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(offlineId) FROM garbage_collection_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read, since an aggregate without GROUP BY yields a single row;
          // with no row at all the result would be null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, as in the paged query, because nothing reuses
          // it.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed because every column is stored as text, as an integer, or as a
   * boolean kept as an integer flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
