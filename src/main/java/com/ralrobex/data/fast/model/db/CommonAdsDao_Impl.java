/*
 * Stores and loads ad configuration and billing records in six SQLite tables through the Room
 * library. Each record kind has an insertion adapter, a shared delete statement and read queries.
 * The insert and delete methods each wrap their work in a transaction that either commits or rolls
 * back. The read methods take a pooled query, walk a cursor column by column and rebuild the
 * objects. List-valued fields are stored as strings: a converter's fromList produces the string on
 * write, and the same converter's toList turns it back on read.
 */
package com.ralrobex.data.fast.model.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrobex.data.fast.model.converter.AdsDetailConverter;
import com.ralrobex.data.fast.model.converter.BackupDetailConverter;
import com.ralrobex.data.fast.model.converter.FullAdsDetailConverter;
import com.ralrobex.data.fast.model.converter.OpenAdsDetailConverter;
import com.ralrobex.data.fast.model.dto.AdsDetail;
import com.ralrobex.data.fast.model.dto.BackUpAdsDto;
import com.ralrobex.data.fast.model.dto.BannerAdsDto;
import com.ralrobex.data.fast.model.dto.FullAdsDetails;
import com.ralrobex.data.fast.model.dto.FullAdsDto;
import com.ralrobex.data.fast.model.dto.OpenAdsDetails;
import com.ralrobex.data.fast.model.dto.OpenAdsItemDetails;
import com.ralrobex.data.fast.model.dto.OtherAdsDto;
import com.ralrobex.data.fast.model.dto.RewardedAdsDetails;
import com.ralrobex.data.fast.model.dto.UserBillingDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CommonAdsDao over a single RoomDatabase. The adapters and delete statements built in
 * the constructor are held in final fields and reused on every call, so one instance can serve any
 * number of operations against that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAdsDao_Impl implements CommonAdsDao {
  // Database that every adapter, statement and query runs against. Its beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket each write below.
  private final RoomDatabase __db;

  // Writes BannerAdsDto rows. The same adapter serves both insertBanner and insertAllBanner, so
  // its SQL is compiled once and then reused.
  private final EntityInsertionAdapter<BannerAdsDto> __insertionAdapterOfBannerAdsDto;

  // Writes FullAdsDto rows. The SQL maps an idAuto of 0 to NULL before storing it.
  private final EntityInsertionAdapter<FullAdsDto> __insertionAdapterOfFullAdsDto;

  // Writes OpenAdsDetails into open_ads_dto, which has underscore column names that the read
  // methods must match.
  private final EntityInsertionAdapter<OpenAdsDetails> __insertionAdapterOfOpenAdsDetails;

  // Writes OtherAdsDto rows. All six list-valued fields pass through the one
  // BackupDetailConverter.
  private final EntityInsertionAdapter<OtherAdsDto> __insertionAdapterOfOtherAdsDto;

  // Writes RewardedAdsDetails rows and stores the enableAds flag as an integer, 1 or 0.
  private final EntityInsertionAdapter<RewardedAdsDetails> __insertionAdapterOfRewardedAdsDetails;

  // Writes UserBillingDetail rows. Only the list insert uses it.
  private final EntityInsertionAdapter<UserBillingDetail> __insertionAdapterOfUserBillingDetail;

  // Argument-free DELETE statements, one per table. Each delete method acquires its statement and
  // releases it around a single run, so the compiled SQL is kept for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBanner;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOpen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOther;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewarded;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBilling;

  // Converts a banner's adsDetails list to and from one string column. Rows already stored are
  // read back with the current toList, so the format fromList writes and the format toList reads
  // have to stay compatible.
  private final AdsDetailConverter __adsDetailConverter = new AdsDetailConverter();

  // Converts FullAdsDto.fullAdsDetails to a string on write. On read, toList produces an
  // ArrayList<FullAdsDetails>.
  private final FullAdsDetailConverter __fullAdsDetailConverter = new FullAdsDetailConverter();

  // Converts the item_ads column of open_ads_dto. On read, toList produces a
  // List<OpenAdsItemDetails>.
  private final OpenAdsDetailConverter __openAdsDetailConverter = new OpenAdsDetailConverter();

  // The six other* columns of other_ads_dto share this converter, so they share one string format
  // and one BackUpAdsDto result type.
  private final BackupDetailConverter __backupDetailConverter = new BackupDetailConverter();

  // Builds every adapter and delete statement up front. Each one only holds its SQL text here; the
  // database compiles that SQL the first time the statement is acquired, so constructing this
  // class does no database work.
  public CommonAdsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerAdsDto = new EntityInsertionAdapter<BannerAdsDto>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing row on a primary or unique
        // key makes SQLite delete the old row and insert the new one. Inserting two banners with
        // the same key therefore leaves one row, holding the later values.
        return "INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`) VALUES (?,?,?)";
      }

      // Binds by position, 1 to 3, in the column order of the INSERT text. A null getter value
      // binds SQL NULL, because the string branch is only taken for a non-null value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final BannerAdsDto value) {
        if (value.getScreenName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScreenName());
        }
        if (value.getBannerAdsType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerAdsType());
        }
        final String _tmp;
        // The list is stored as whatever string fromList returns. A null result goes to the column
        // as NULL rather than as text.
        _tmp = __adsDetailConverter.fromList(value.getAdsDetails());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFullAdsDto = new EntityInsertionAdapter<FullAdsDto>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound idAuto of 0 into NULL, so an object whose idAuto is still 0
        // is written with NULL in that column. Any other value, for example 5, is written as 5 and
        // replaces an existing row with idAuto 5 if that column is a key.
        return "INSERT OR REPLACE INTO `full_ads_dto` (`idAuto`,`startId`,`startAdsName`,`inAppId`,`inAppAdsName`,`fullAdsDetails`,`customAppId`,`customAppAdsName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final FullAdsDto value) {
        // idAuto is bound without a null check. The SQL, not this code, handles the 0 case.
        stmt.bindLong(1, value.getIdAuto());
        if (value.getStartId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartId());
        }
        if (value.getStartAdsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartAdsName());
        }
        if (value.getInAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInAppId());
        }
        if (value.getInAppAdsName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInAppAdsName());
        }
        final String _tmp;
        // fullAdsDetails sits at position 6, between inAppAdsName and customAppId, matching the
        // column list. Moving either the bind or the column would store values under the wrong
        // column.
        _tmp = __fullAdsDetailConverter.fromList(value.getFullAdsDetails());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getCustomAppId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomAppId());
        }
        if (value.getCustomAppAdsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomAppAdsName());
        }
      }
    };
    this.__insertionAdapterOfOpenAdsDetails = new EntityInsertionAdapter<OpenAdsDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same 0-to-NULL rule for idAuto as full_ads_dto. The item_ads, first_ads_mode and
        // in_app_ads_mode names use underscores, unlike the getters, and getOpenDto and getAllOpen
        // look them up by these exact names.
        return "INSERT OR REPLACE INTO `open_ads_dto` (`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final OpenAdsDetails value) {
        stmt.bindLong(1, value.getIdAuto());
        final String _tmp;
        // itemAds becomes the item_ads string through OpenAdsDetailConverter. If fromList returns
        // null, position 2 is bound as NULL.
        _tmp = __openAdsDetailConverter.fromList(value.getItemAds());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getFirstAdsMode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstAdsMode());
        }
        if (value.getInAppAdsMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInAppAdsMode());
        }
      }
    };
    this.__insertionAdapterOfOtherAdsDto = new EntityInsertionAdapter<OtherAdsDto>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // idAuto plus six serialized list columns. As elsewhere, an idAuto of 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `other_ads_dto` (`idAuto`,`otherFull`,`otherBanner`,`otherNative`,`otherNativeBanner`,`otherOpen`,`otherReward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final OtherAdsDto value) {
        stmt.bindLong(1, value.getIdAuto());
        final String _tmp;
        // Each of the six values is serialized separately and bound to positions 2 to 7 in the
        // order of the column list. Swapping two positions would store one field under another
        // column with no error, since all six share a type and converter.
        _tmp = __backupDetailConverter.fromList(value.getOtherFull());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __backupDetailConverter.fromList(value.getOtherBanner());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __backupDetailConverter.fromList(value.getOtherNative());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __backupDetailConverter.fromList(value.getOtherNativeBanner());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __backupDetailConverter.fromList(value.getOtherOpen());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __backupDetailConverter.fromList(value.getOtherReward());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfRewardedAdsDetails = new EntityInsertionAdapter<RewardedAdsDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This table has no idAuto column, so whether a second insert replaces a row depends only
        // on the keys the rewarded table defines.
        return "INSERT OR REPLACE INTO `rewarded_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`,`adsType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final RewardedAdsDetails value) {
        final int _tmp;
        // enableAds is stored as an integer: true binds 1 and false binds 0. The read methods turn
        // any non-zero value back into true.
        _tmp = value.getEnableAds() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getAdsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsName());
        }
        if (value.getIdAds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdAds());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenName());
        }
        if (value.getAdsType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdsType());
        }
      }
    };
    this.__insertionAdapterOfUserBillingDetail = new EntityInsertionAdapter<UserBillingDetail>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Two text columns, orderId and endDate. When an insert clashes with a stored key, the new
        // row's values win.
        return "INSERT OR REPLACE INTO `user_billing_ads_dto` (`orderId`,`endDate`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final UserBillingDetail value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndDate());
        }
      }
    };
    // DELETE with no WHERE clause empties the whole banner table. Because the statement binds
    // nothing, the acquired statement can be run again as is.
    this.__preparedStmtOfDeleteAllBanner = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM banner_ads_dto";
        return _query;
      }
    };
    // Empties full_ads_dto, including rows whose idAuto the table assigned.
    this.__preparedStmtOfDeleteAllFull = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM full_ads_dto";
        return _query;
      }
    };
    // Empties open_ads_dto. After it runs, getOpenDto and getAllOpen return null until a new
    // insert.
    this.__preparedStmtOfDeleteAllOpen = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM open_ads_dto";
        return _query;
      }
    };
    // Empties other_ads_dto. After it runs, getOtherDto returns null and getAllOther returns an
    // empty list.
    this.__preparedStmtOfDeleteAllOther = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM other_ads_dto";
        return _query;
      }
    };
    // Empties rewarded_ads_dto. After it runs, any getRewardedDto lookup returns null.
    this.__preparedStmtOfDeleteAllRewarded = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM rewarded_ads_dto";
        return _query;
      }
    };
    // Empties user_billing_ads_dto. After it runs, getUserBillingDto returns null for any orderId.
    this.__preparedStmtOfDeleteAllUserBilling = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_billing_ads_dto";
        return _query;
      }
    };
  }

  // Returns an empty list because this class creates its four converters directly as fields rather
  // than taking them from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the adapter's insert inside a transaction. If insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back. If the caller already holds a transaction,
  // this one nests in it and commits only with the outer one.
  @Override
  public void insertRewarded(final RewardedAdsDetails dto) {
    // Room's guard for blocking calls: it throws if this runs in a coroutine context inherited
    // from a suspending transaction that this thread does not hold, instead of letting the write
    // run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so if any element fails, the elements already inserted
  // are rolled back. An empty list commits with nothing changed.
  @Override
  public void insertAllRewarded(final List<RewardedAdsDetails> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single OtherAdsDto under the same commit-or-rollback pattern. An idAuto of 0 reaches
  // the table as NULL.
  @Override
  public void insertOther(final OtherAdsDto dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction. Elements are written in iteration order, so if two
  // share a key, the later one is what remains.
  @Override
  public void insertAllOther(final List<OtherAdsDto> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single OpenAdsDetails. getOpenDto reads back only the first row, so inserting more
  // rows does not change what it returns unless SQLite orders the rows differently.
  @Override
  public void insertOpen(final OpenAdsDetails dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every element in one transaction. A failure on, say, the third of five leaves none of
  // the five stored.
  @Override
  public void insertAllOpen(final List<OpenAdsDetails> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single FullAdsDto. For a clashing key, the stored row is replaced rather than
  // rejected.
  @Override
  public void insertFull(final FullAdsDto dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every FullAdsDto in one transaction. An element with idAuto 0 is written with NULL in
  // that column.
  @Override
  public void insertAllFull(final List<FullAdsDto> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single banner row. getBannerDto(screenName) can then find it if screenName is not
  // null.
  @Override
  public void insertBanner(final BannerAdsDto dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerAdsDto.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every banner row in one transaction. Banners that clash on a key collapse to the last
  // one written.
  @Override
  public void insertAllBanner(final List<BannerAdsDto> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerAdsDto.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // User billing records are written only through this list method. To store one record, pass a
  // one-element list. The list is inserted all at once or not at all.
  @Override
  public void insertAllUserBilling(final List<UserBillingDetail> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBillingDetail.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction and releases it in finally after
  // endTransaction, so it is handed back even when the delete throws. The row count that
  // executeUpdateDelete returns is discarded.
  @Override
  public void deleteAllBanner() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBanner.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBanner.release(_stmt);
    }
  }

  // Empties full_ads_dto in a transaction. If the delete fails, endTransaction rolls back and the
  // rows stay.
  @Override
  public void deleteAllFull() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFull.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFull.release(_stmt);
    }
  }

  // Same acquire, run and release order as deleteAllBanner, applied to open_ads_dto.
  @Override
  public void deleteAllOpen() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOpen.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOpen.release(_stmt);
    }
  }

  // Empties other_ads_dto. Nested inside a caller's transaction, the delete takes effect only when
  // that transaction commits.
  @Override
  public void deleteAllOther() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOther.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOther.release(_stmt);
    }
  }

  // Empties rewarded_ads_dto, releasing the shared statement even on failure.
  @Override
  public void deleteAllRewarded() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewarded.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRewarded.release(_stmt);
    }
  }

  // Empties user_billing_ads_dto. The statement goes back to its owner after endTransaction so the
  // next call can reuse it.
  @Override
  public void deleteAllUserBilling() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBilling.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserBilling.release(_stmt);
    }
  }

  // Reads every rewarded row into a new list. An empty table gives an empty list, never null. The
  // cursor and the pooled query are freed in finally, even if a column lookup throws.
  @Override
  public List<RewardedAdsDetails> getAllRewarded() {
    final String _sql = "SELECT * FROM rewarded_ads_dto";
    // Takes a query object from Room's pool, sized for zero arguments. The release call in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is not copied into memory first, and the null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. If a column is missing, the
      // call throws here, before any row is read.
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
      // Pre-sized to the row count so the list does not grow while it is filled.
      final List<RewardedAdsDetails> _result = new ArrayList<RewardedAdsDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardedAdsDetails _item;
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        // Example: a stored 1 reads as true, 0 as false, and any other number, such as 2, also as
        // true.
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpAdsType;
        if (_cursor.isNull(_cursorIndexOfAdsType)) {
          _tmpAdsType = null;
        } else {
          _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
        }
        // The constructor arguments follow the order enableAds, adsName, idAds, screenName,
        // adsType. Getting this order wrong would silently mix up the four string fields.
        _item = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every other_ads_dto row into a list. An empty table gives an empty list. Each row's six
  // list columns are converted back through BackupDetailConverter.
  @Override
  public List<OtherAdsDto> getAllOther() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These names must match the table exactly. A renamed column makes getColumnIndexOrThrow
      // fail on every call.
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
      final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
      final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
      final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
      final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
      final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
      final List<OtherAdsDto> _result = new ArrayList<OtherAdsDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherAdsDto _item;
        final int _tmpIdAuto;
        // idAuto is read as an int, so a value the table assigned beyond int range would not
        // survive the read.
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final BackUpAdsDto _tmpOtherFull;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherFull)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherFull);
        }
        // The column text, or null for SQL NULL, is passed straight to toList, so the converter
        // decides what a missing value becomes.
        _tmpOtherFull = __backupDetailConverter.toList(_tmp);
        final BackUpAdsDto _tmpOtherBanner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
        }
        _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
        final BackUpAdsDto _tmpOtherNative;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherNative)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
        }
        _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
        final BackUpAdsDto _tmpOtherNativeBanner;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
        }
        _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
        final BackUpAdsDto _tmpOtherOpen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
        }
        _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
        final BackUpAdsDto _tmpOtherReward;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOtherReward)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
        }
        _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
        // Arguments in column order: idAuto, then full, banner, native, native banner, open and
        // reward.
        _item = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the name, it returns a single object: the first row of open_ads_dto, or null when the
  // table is empty. The query has no ORDER BY, so with several rows, which row is first is left to
  // SQLite. The body matches getOpenDto.
  @Override
  public OpenAdsDetails getAllOpen() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
      final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
      final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
      final OpenAdsDetails _result;
      // moveToFirst returns false on an empty cursor, and that is the only path to a null result.
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final List<OpenAdsItemDetails> _tmpItemAds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemAds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemAds);
        }
        // item_ads goes back through OpenAdsDetailConverter, the converter that produced it on
        // insert.
        _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
        final String _tmpFirstAdsMode;
        if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
          _tmpFirstAdsMode = null;
        } else {
          _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
        }
        final String _tmpInAppAdsMode;
        if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
          _tmpInAppAdsMode = null;
        } else {
          _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
        }
        // Only this first row is mapped. Any further rows in the cursor are ignored.
        _result = new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every full_ads_dto row into a list. An empty table gives an empty list. Stored rows come
  // back with the idAuto the table holds, not 0.
  @Override
  public List<FullAdsDto> getAllFull() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
      final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
      final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
      final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
      final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
      final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
      final List<FullAdsDto> _result = new ArrayList<FullAdsDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FullAdsDto _item;
        final int _tmpIdAuto;
        // A row inserted with idAuto 0 was stored through nullif, so the value read here is
        // whatever the table put in that column.
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final String _tmpStartId;
        if (_cursor.isNull(_cursorIndexOfStartId)) {
          _tmpStartId = null;
        } else {
          _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
        }
        final String _tmpStartAdsName;
        if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
          _tmpStartAdsName = null;
        } else {
          _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
        }
        final String _tmpInAppId;
        if (_cursor.isNull(_cursorIndexOfInAppId)) {
          _tmpInAppId = null;
        } else {
          _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
        }
        final String _tmpInAppAdsName;
        if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
          _tmpInAppAdsName = null;
        } else {
          _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
        }
        final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
        }
        // toList produces the ArrayList<FullAdsDetails> that FullAdsDto takes. Its result for a
        // null string depends on the converter.
        _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
        final String _tmpCustomAppId;
        if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
          _tmpCustomAppId = null;
        } else {
          _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
        }
        final String _tmpCustomAppAdsName;
        if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
          _tmpCustomAppAdsName = null;
        } else {
          _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
        }
        // Eight arguments, in the same order as the columns in the INSERT.
        _item = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every banner row into a list. An empty table gives an empty list.
  @Override
  public List<BannerAdsDto> getAllBanner() {
    final String _sql = "SELECT * FROM banner_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
      final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
      final List<BannerAdsDto> _result = new ArrayList<BannerAdsDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BannerAdsDto _item;
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpBannerAdsType;
        if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
          _tmpBannerAdsType = null;
        } else {
          _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
        }
        final List<AdsDetail> _tmpAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
        }
        // Rebuilds List<AdsDetail> from the stored text, using the converter that serialized it in
        // the banner insert adapter.
        _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
        _item = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every billing record into a list. An empty table gives an empty list. Both fields are
  // plain strings, with no conversion.
  @Override
  public List<UserBillingDetail> getAllUserBilling() {
    final String _sql = "SELECT * FROM user_billing_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final List<UserBillingDetail> _result = new ArrayList<UserBillingDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserBillingDetail _item;
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by screenName and returns the first match, or null. A null argument binds SQL
  // NULL, and screenName = NULL is never true in SQL, so null always returns null, even for rows
  // that store NULL there.
  @Override
  public RewardedAdsDetails getRewardedDto(final String screenName) {
    final String _sql = "SELECT * FROM rewarded_ads_dto WHERE screenName = ?";
    // The pool slot is sized for one argument, matching the single placeholder, which is bound at
    // index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
      final RewardedAdsDetails _result;
      // If several rows share the screenName, only the first is mapped. The query has no ORDER BY,
      // so SQLite picks which one that is.
      if(_cursor.moveToFirst()) {
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpAdsType;
        if (_cursor.isNull(_cursorIndexOfAdsType)) {
          _tmpAdsType = null;
        } else {
          _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
        }
        _result = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query as getAllOther but keeps only the first row. It returns null when the
  // table is empty.
  @Override
  public OtherAdsDto getOtherDto() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
      final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
      final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
      final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
      final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
      final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
      final OtherAdsDto _result;
      // One row at most: moveToFirst either positions on a row or leaves the result null.
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final BackUpAdsDto _tmpOtherFull;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherFull)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherFull);
        }
        _tmpOtherFull = __backupDetailConverter.toList(_tmp);
        final BackUpAdsDto _tmpOtherBanner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
        }
        _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
        final BackUpAdsDto _tmpOtherNative;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherNative)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
        }
        _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
        final BackUpAdsDto _tmpOtherNativeBanner;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
        }
        _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
        final BackUpAdsDto _tmpOtherOpen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
        }
        _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
        final BackUpAdsDto _tmpOtherReward;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOtherReward)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
        }
        _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
        _result = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as getAllOpen. It returns the first open_ads_dto row, or null if there
  // is none.
  @Override
  public OpenAdsDetails getOpenDto() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfItemAds = CursorUtil.getColumnIndexOrThrow(_cursor, "item_ads");
      final int _cursorIndexOfFirstAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ads_mode");
      final int _cursorIndexOfInAppAdsMode = CursorUtil.getColumnIndexOrThrow(_cursor, "in_app_ads_mode");
      final OpenAdsDetails _result;
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final List<OpenAdsItemDetails> _tmpItemAds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemAds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemAds);
        }
        _tmpItemAds = __openAdsDetailConverter.toList(_tmp);
        final String _tmpFirstAdsMode;
        if (_cursor.isNull(_cursorIndexOfFirstAdsMode)) {
          _tmpFirstAdsMode = null;
        } else {
          _tmpFirstAdsMode = _cursor.getString(_cursorIndexOfFirstAdsMode);
        }
        final String _tmpInAppAdsMode;
        if (_cursor.isNull(_cursorIndexOfInAppAdsMode)) {
          _tmpInAppAdsMode = null;
        } else {
          _tmpInAppAdsMode = _cursor.getString(_cursorIndexOfInAppAdsMode);
        }
        _result = new OpenAdsDetails(_tmpIdAuto,_tmpItemAds,_tmpFirstAdsMode,_tmpInAppAdsMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first full_ads_dto row, or null on an empty table. With several rows and no ORDER
  // BY, SQLite decides which row comes back.
  @Override
  public FullAdsDto getFullDto() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
      final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
      final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
      final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
      final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
      final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
      final FullAdsDto _result;
      // Every column is mapped only after moveToFirst succeeds, so an empty table never touches
      // the converter.
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final String _tmpStartId;
        if (_cursor.isNull(_cursorIndexOfStartId)) {
          _tmpStartId = null;
        } else {
          _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
        }
        final String _tmpStartAdsName;
        if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
          _tmpStartAdsName = null;
        } else {
          _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
        }
        final String _tmpInAppId;
        if (_cursor.isNull(_cursorIndexOfInAppId)) {
          _tmpInAppId = null;
        } else {
          _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
        }
        final String _tmpInAppAdsName;
        if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
          _tmpInAppAdsName = null;
        } else {
          _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
        }
        final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
        }
        _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
        final String _tmpCustomAppId;
        if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
          _tmpCustomAppId = null;
        } else {
          _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
        }
        final String _tmpCustomAppAdsName;
        if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
          _tmpCustomAppAdsName = null;
        } else {
          _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
        }
        _result = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a banner by screenName. It returns null both when nothing matches and when screenName is
  // null, since = NULL matches no row in SQL.
  @Override
  public BannerAdsDto getBannerDto(final String screenName) {
    final String _sql = "SELECT * FROM banner_ads_dto WHERE screenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
      final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
      final BannerAdsDto _result;
      // Only the first matching row is turned into a BannerAdsDto.
      if(_cursor.moveToFirst()) {
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpBannerAdsType;
        if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
          _tmpBannerAdsType = null;
        } else {
          _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
        }
        final List<AdsDetail> _tmpAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
        }
        _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
        _result = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a billing record by orderId. It returns the first match, or null when none matches or
  // orderId is null. An endDate stored as NULL comes back as null inside a non-null record.
  @Override
  public UserBillingDetail getUserBillingDto(final String orderId) {
    final String _sql = "SELECT * FROM user_billing_ads_dto WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final UserBillingDetail _result;
      // Example: with one stored row whose orderId is "A", a call with "A" returns that row, and a
      // call with "B" returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
