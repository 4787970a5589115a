/*
 * Maps UserLocationInfo objects to rows of the USER_LOCATION_INFO SQLite table for greenDAO's
 * AbstractDao, keyed by the nullable Long id. createTable and dropTable manage the schema.
 * bindValues writes an entity into a statement by position, readEntity and readKey read it back
 * from a cursor by column offset, and updateKeyAfterInsert copies the generated row id into the
 * entity. All of them depend on one column order: the Properties ordinals 0 to 6, with SQL bind
 * indexes one higher.
 */
package com.tellara.pvms.mvp.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_LOCATION_INFO".
*/
public class UserLocationInfoDao extends AbstractDao<UserLocationInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells this name as a literal instead of using the
     * constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "USER_LOCATION_INFO";

    /**
     * Properties of entity UserLocationInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, and the field id maps to column _id. Each ordinal
         * equals the column's position in a cursor row read from offset 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property TimeDate = new Property(2, String.class, "timeDate", false, "TIME_DATE");
        /**
         * This long, like the double Lat and Lng, is declared NOT NULL and is always bound.
         */
        public final static Property TimeDateMilliseconds = new Property(3, long.class, "timeDateMilliseconds", false, "TIME_DATE_MILLISECONDS");
        public final static Property Lat = new Property(4, double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(5, double.class, "lng", false, "LNG");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
    }


    public UserLocationInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserLocationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the call does nothing when the table already exists. With false,
        // SQLite raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign increasing ids that are not reused
        // after deletes. The three TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_LOCATION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT ," + // 1: userId
                "\"TIME_DATE\" TEXT ," + // 2: timeDate
                "\"TIME_DATE_MILLISECONDS\" INTEGER NOT NULL ," + // 3: timeDateMilliseconds
                "\"LAT\" REAL NOT NULL ," + // 4: lat
                "\"LNG\" REAL NOT NULL ," + // 5: lng
                "\"ADDRESS\" TEXT);"); // 6: address
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LOCATION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserLocationInfo entity) {
        // Needed because a null field skips its bind. Clearing leaves that slot NULL instead of
        // holding the value from the previous entity bound to a reused statement.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so on insert SQLite generates the key. A set id is written
        // as it is.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String timeDate = entity.getTimeDate();
        if (timeDate != null) {
            stmt.bindString(3, timeDate);
        }
        // Slots 4 to 6 take primitives and are bound unconditionally. An entity never given a time
        // or position stores 0 and 0.0.
        stmt.bindLong(4, entity.getTimeDateMilliseconds());
        stmt.bindDouble(5, entity.getLat());
        stmt.bindDouble(6, entity.getLng());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for an Android SQLiteStatement. The two
     * bodies must change together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserLocationInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String timeDate = entity.getTimeDate();
        if (timeDate != null) {
            stmt.bindString(3, timeDate);
        }
        stmt.bindLong(4, entity.getTimeDateMilliseconds());
        stmt.bindDouble(5, entity.getLat());
        stmt.bindDouble(6, entity.getLng());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every column index. For example, with offset 7 the key is cursor column 7
        // and address is column 13.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserLocationInfo readEntity(Cursor cursor, int offset) {
        // Only the nullable TEXT and key columns are checked with isNull so they come back as
        // null. The NOT NULL columns are read directly.
        UserLocationInfo entity = new UserLocationInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // timeDate
            cursor.getLong(offset + 3), // timeDateMilliseconds
            cursor.getDouble(offset + 4), // lat
            cursor.getDouble(offset + 5), // lng
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // address
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserLocationInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeDateMilliseconds(cursor.getLong(offset + 3));
        entity.setLat(cursor.getDouble(offset + 4));
        entity.setLng(cursor.getDouble(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserLocationInfo entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the SQLite rowid is the key. Storing it lets later
        // updates or deletes of this same object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserLocationInfo entity) {
        // Returns null for a null entity. hasKey, by contrast, calls getId directly and throws on
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserLocationInfo entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
