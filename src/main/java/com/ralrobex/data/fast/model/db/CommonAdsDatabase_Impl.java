/*
 * Implements the Room database behind CommonAdsDatabase. It holds six tables of ad settings and
 * billing orders at schema version 2. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops, migrates and validates those tables, then hands it to the configured SQLite
 * open-helper factory. When the database opens, the delegate stores it in mDatabase and starts
 * invalidation tracking over the same six table names listed in createInvalidationTracker.
 * clearAllTables empties every table in one transaction. commonAdsDao lazily builds one
 * CommonAdsDao_Impl per database instance and reports that DAO's type-converter needs.
 */
package com.ralrobex.data.fast.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The CREATE statements, the DROP and DELETE lists, the invalidation table names and the expected
 * TableInfo in onValidateSchema all name the same six tables, so adding or renaming a table means
 * editing each of them.
 */
public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
  /**
   * Null until commonAdsDao is first called; volatile so that the unlocked read in commonAdsDao
   * sees a fully built DAO published by another thread.
   */
  private volatile CommonAdsDao _commonAdsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The two trailing strings are the identity hash and a legacy
    // hash, which RoomOpenHelper checks against the value stored in room_master_table when it
    // opens the file, so the schema text, the version and the hashes have to change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // banner_ads_dto is keyed by screenName, so inserting the same screen name again conflicts
        // instead of adding a second row, while the AUTOINCREMENT tables below accept any number
        // of rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_ads_dto` (`screenName` TEXT NOT NULL, `bannerAdsType` TEXT, `adsDetails` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `full_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startId` TEXT NOT NULL, `startAdsName` TEXT NOT NULL, `inAppId` TEXT NOT NULL, `inAppAdsName` TEXT NOT NULL, `fullAdsDetails` TEXT NOT NULL, `customAppId` TEXT, `customAppAdsName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otherFull` TEXT, `otherBanner` TEXT, `otherNative` TEXT, `otherNativeBanner` TEXT, `otherOpen` TEXT, `otherReward` TEXT)");
        // Like banner_ads_dto, rewarded_ads_dto allows one row per screenName; enableAds is stored
        // as a NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_ads_dto` (`enableAds` INTEGER NOT NULL, `adsName` TEXT NOT NULL, `idAds` TEXT NOT NULL, `screenName` TEXT NOT NULL, `adsType` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_billing_ads_dto` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // room_master_table holds one row with the fixed id 42, whose identity_hash must equal the
        // first hash passed to RoomOpenHelper; INSERT OR REPLACE keeps it to that one row if this
        // runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c80bed62737fee2405f2b0bf5e835be7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. It drops only the six entity tables and leaves
        // room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `banner_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `full_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `open_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `other_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `rewarded_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `user_billing_ads_dto`");
        // mCallbacks stays null when no callbacks were registered, so every dispatch loop checks
        // for null first; the size is read once before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks see onCreate only after the tables have been created, so they can
        // already write to them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the invalidation tracker is initialised and before user
        // onOpen callbacks run, because both issue statements through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before the migration steps run, so those steps do
        // not fire stale triggers while they alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected TableInfo, read the live one with
        // TableInfo.read, and return a failure with both descriptions at the first mismatch. In
        // each Column the boolean is NOT NULL and the integer is the primary-key position, 0 when
        // the column is not part of the key. For example, screenName is TEXT, true, 1, matching
        // its TEXT NOT NULL PRIMARY KEY definition.
        final HashMap<String, TableInfo.Column> _columnsBannerAdsDto = new HashMap<String, TableInfo.Column>(3);
        _columnsBannerAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("bannerAdsType", new TableInfo.Column("bannerAdsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("adsDetails", new TableInfo.Column("adsDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerAdsDto = new TableInfo("banner_ads_dto", _columnsBannerAdsDto, _foreignKeysBannerAdsDto, _indicesBannerAdsDto);
        final TableInfo _existingBannerAdsDto = TableInfo.read(_db, "banner_ads_dto");
        // Both sides also carry empty foreign-key and index sets, so an index added to the live
        // table by hand would also count as a mismatch.
        if (!_infoBannerAdsDto.equals(_existingBannerAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "banner_ads_dto(com.ralrobex.data.fast.model.dto.BannerAdsDto).\n"
                  + " Expected:\n" + _infoBannerAdsDto + "\n"
                  + " Found:\n" + _existingBannerAdsDto);
        }
        // idAuto is INTEGER, not null, key position 1, matching its INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL definition. Only customAppId and customAppAdsName may hold null.
        final HashMap<String, TableInfo.Column> _columnsFullAdsDto = new HashMap<String, TableInfo.Column>(8);
        _columnsFullAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("startId", new TableInfo.Column("startId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("startAdsName", new TableInfo.Column("startAdsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("inAppId", new TableInfo.Column("inAppId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("inAppAdsName", new TableInfo.Column("inAppAdsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("fullAdsDetails", new TableInfo.Column("fullAdsDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("customAppId", new TableInfo.Column("customAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("customAppAdsName", new TableInfo.Column("customAppAdsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFullAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFullAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFullAdsDto = new TableInfo("full_ads_dto", _columnsFullAdsDto, _foreignKeysFullAdsDto, _indicesFullAdsDto);
        final TableInfo _existingFullAdsDto = TableInfo.read(_db, "full_ads_dto");
        if (!_infoFullAdsDto.equals(_existingFullAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "full_ads_dto(com.ralrobex.data.fast.model.dto.FullAdsDto).\n"
                  + " Expected:\n" + _infoFullAdsDto + "\n"
                  + " Found:\n" + _existingFullAdsDto);
        }
        // The map keys and column names here are snake_case (item_ads, first_ads_mode,
        // in_app_ads_mode) and must match the CREATE statement exactly, because the comparison
        // goes by name.
        final HashMap<String, TableInfo.Column> _columnsOpenAdsDto = new HashMap<String, TableInfo.Column>(4);
        _columnsOpenAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("item_ads", new TableInfo.Column("item_ads", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("first_ads_mode", new TableInfo.Column("first_ads_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("in_app_ads_mode", new TableInfo.Column("in_app_ads_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenAdsDto = new TableInfo("open_ads_dto", _columnsOpenAdsDto, _foreignKeysOpenAdsDto, _indicesOpenAdsDto);
        final TableInfo _existingOpenAdsDto = TableInfo.read(_db, "open_ads_dto");
        if (!_infoOpenAdsDto.equals(_existingOpenAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "open_ads_dto(com.ralrobex.data.fast.model.dto.OpenAdsDetails).\n"
                  + " Expected:\n" + _infoOpenAdsDto + "\n"
                  + " Found:\n" + _existingOpenAdsDto);
        }
        // Apart from idAuto, every column in other_ads_dto is nullable, so a row may leave any of
        // the six ad fields empty.
        final HashMap<String, TableInfo.Column> _columnsOtherAdsDto = new HashMap<String, TableInfo.Column>(7);
        _columnsOtherAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherFull", new TableInfo.Column("otherFull", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherBanner", new TableInfo.Column("otherBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherNative", new TableInfo.Column("otherNative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherNativeBanner", new TableInfo.Column("otherNativeBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherOpen", new TableInfo.Column("otherOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherReward", new TableInfo.Column("otherReward", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherAdsDto = new TableInfo("other_ads_dto", _columnsOtherAdsDto, _foreignKeysOtherAdsDto, _indicesOtherAdsDto);
        final TableInfo _existingOtherAdsDto = TableInfo.read(_db, "other_ads_dto");
        if (!_infoOtherAdsDto.equals(_existingOtherAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "other_ads_dto(com.ralrobex.data.fast.model.dto.OtherAdsDto).\n"
                  + " Expected:\n" + _infoOtherAdsDto + "\n"
                  + " Found:\n" + _existingOtherAdsDto);
        }
        // The map is keyed by name, so the order of puts does not have to follow the column order
        // in the CREATE statement; screenName is the only column with key position 1.
        final HashMap<String, TableInfo.Column> _columnsRewardedAdsDto = new HashMap<String, TableInfo.Column>(5);
        _columnsRewardedAdsDto.put("enableAds", new TableInfo.Column("enableAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("idAds", new TableInfo.Column("idAds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("adsType", new TableInfo.Column("adsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardedAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardedAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardedAdsDto = new TableInfo("rewarded_ads_dto", _columnsRewardedAdsDto, _foreignKeysRewardedAdsDto, _indicesRewardedAdsDto);
        final TableInfo _existingRewardedAdsDto = TableInfo.read(_db, "rewarded_ads_dto");
        if (!_infoRewardedAdsDto.equals(_existingRewardedAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "rewarded_ads_dto(com.ralrobex.data.fast.model.dto.RewardedAdsDetails).\n"
                  + " Expected:\n" + _infoRewardedAdsDto + "\n"
                  + " Found:\n" + _existingRewardedAdsDto);
        }
        // orderId is the key, so each order id appears at most once; endDate is kept as plain TEXT
        // with no date type.
        final HashMap<String, TableInfo.Column> _columnsUserBillingAdsDto = new HashMap<String, TableInfo.Column>(2);
        _columnsUserBillingAdsDto.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBillingAdsDto.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBillingAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBillingAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBillingAdsDto = new TableInfo("user_billing_ads_dto", _columnsUserBillingAdsDto, _foreignKeysUserBillingAdsDto, _indicesUserBillingAdsDto);
        final TableInfo _existingUserBillingAdsDto = TableInfo.read(_db, "user_billing_ads_dto");
        if (!_infoUserBillingAdsDto.equals(_existingUserBillingAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "user_billing_ads_dto(com.ralrobex.data.fast.model.dto.UserBillingDetail).\n"
                  + " Expected:\n" + _infoUserBillingAdsDto + "\n"
                  + " Found:\n" + _existingUserBillingAdsDto);
        }
        // Reached only when all six tables matched; a null message means no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c80bed62737fee2405f2b0bf5e835be7", "3f6dae38b71d167ceffbfba69fde1e3f");
    // The file name comes from configuration.name; with SupportSQLiteOpenHelper a null name opens
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so the builder decides which SQLite
    // implementation actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so the tracker
    // watches only the six table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_ads_dto","full_ads_dto","open_ads_dto","other_ads_dto","rewarded_ads_dto","user_billing_ads_dto");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction, so they commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `banner_ads_dto`");
      _db.execSQL("DELETE FROM `full_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_dto`");
      _db.execSQL("DELETE FROM `other_ads_dto`");
      _db.execSQL("DELETE FROM `rewarded_ads_dto`");
      _db.execSQL("DELETE FROM `user_billing_ads_dto`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so if a delete throws before setTransactionSuccessful the
      // transaction is rolled back.
      super.endTransaction();
      // The checkpoint copies write-ahead-log pages into the main file first, so VACUUM can shrink
      // it. VACUUM runs only when no outer transaction is still open, because SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO class is the key and its required converter classes are the value; CommonAdsDao is
    // the only DAO listed.
    _typeConvertersMap.put(CommonAdsDao.class, CommonAdsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, so the set is empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public CommonAdsDao commonAdsDao() {
    // Fast path without locking once the DAO exists.
    if (_commonAdsDao != null) {
      return _commonAdsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both saw null on the fast path still
        // produce one shared CommonAdsDao_Impl.
        if(_commonAdsDao == null) {
          _commonAdsDao = new CommonAdsDao_Impl(this);
        }
        return _commonAdsDao;
      }
    }
  }
}
