/*
 * Maps RepairDeviceHistorySearch objects to rows of REPAIR_DEVICE_HISTORY_SEARCH for greenDAO's
 * AbstractDao. createTable defines three columns, _id, USERNAME and SEARCH_TEXT, and the
 * Properties ordinals, bind positions (ordinal plus one) and cursor offsets all follow that order.
 * The bindValues methods write entities into statements, readKey and the readEntity methods read
 * them back, and updateKeyAfterInsert records the generated id. No column carries a UNIQUE
 * constraint, so duplicate searches are stored as separate rows.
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
 * DAO for table "REPAIR_DEVICE_HISTORY_SEARCH".
*/
public class RepairDeviceHistorySearchDao extends AbstractDao<RepairDeviceHistorySearch, Long> {

    public static final String TABLENAME = "REPAIR_DEVICE_HISTORY_SEARCH";

    /**
     * Properties of entity RepairDeviceHistorySearch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property SearchText = new Property(2, String.class, "searchText", false, "SEARCH_TEXT");
    }


    public RepairDeviceHistorySearchDao(DaoConfig config) {
        super(config);
    }
    
    public RepairDeviceHistorySearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so the plain CREATE TABLE fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_DEVICE_HISTORY_SEARCH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERNAME\" TEXT ," + // 1: username
                "\"SEARCH_TEXT\" TEXT);"); // 2: searchText
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error from the database.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_DEVICE_HISTORY_SEARCH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RepairDeviceHistorySearch entity) {
        // Clearing first matters because greenDAO reuses its statements; without it a null field
        // would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        // A null searchText is skipped, so SEARCH_TEXT is stored as NULL and read back as null.
        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.bindString(3, searchText);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RepairDeviceHistorySearch entity) {
        // Same bindings on a raw SQLiteStatement; the two variants must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String searchText = entity.getSearchText();
        if (searchText != null) {
            stmt.bindString(3, searchText);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id, otherwise the long value at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RepairDeviceHistorySearch readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the full constructor; offset is where this entity's first
        // column sits in the row, so with offset 0 SEARCH_TEXT is column 2.
        RepairDeviceHistorySearch entity = new RepairDeviceHistorySearch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // searchText
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RepairDeviceHistorySearch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearchText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RepairDeviceHistorySearch entity, long rowId) {
        // Copies the SQLite row id, which equals _id here, into the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RepairDeviceHistorySearch entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RepairDeviceHistorySearch entity) {
        // False for entities not yet inserted, since their id is still null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
