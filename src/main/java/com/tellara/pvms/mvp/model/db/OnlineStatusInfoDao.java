/*
 * Maps OnlineStatusInfo objects to rows of ONLINE_STATUS_INFO through greenDAO's AbstractDao.
 * Schema creation, parameter binding and cursor reading all share one column order: _id, USER,
 * LINE_STATUS. The boolean flag is the only column treated specially: it is written as an integer
 * and read back by comparing it with zero. An insert fills in the entity's id from the new row id.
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
 * DAO for table "ONLINE_STATUS_INFO".
*/
public class OnlineStatusInfoDao extends AbstractDao<OnlineStatusInfo, Long> {

    public static final String TABLENAME = "ONLINE_STATUS_INFO";

    /**
     * Properties of entity OnlineStatusInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User = new Property(1, String.class, "user", false, "USER");
        /**
         * Declared with the primitive boolean type, matching the NOT NULL column in createTable.
         */
        public final static Property LineStatus = new Property(2, boolean.class, "lineStatus", false, "LINE_STATUS");
    }


    public OnlineStatusInfoDao(DaoConfig config) {
        super(config);
    }
    
    public OnlineStatusInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LINE_STATUS is INTEGER NOT NULL because the flag is stored as 0 or 1 and is always
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_STATUS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER\" TEXT ," + // 1: user
                "\"LINE_STATUS\" INTEGER NOT NULL);"); // 2: lineStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_STATUS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OnlineStatusInfo entity) {
        // Binds id and user only when non-null, so they stay NULL after clearBindings; a null id
        // leaves _id for AUTOINCREMENT to assign.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }
        // Bound unconditionally, so true is written as 1 and false as 0, which satisfies the NOT
        // NULL column.
        stmt.bindLong(3, entity.getLineStatus() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineStatusInfo entity) {
        // Mirror of the DatabaseStatement variant for a raw SQLiteStatement; both must bind the
        // same positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }
        stmt.bindLong(3, entity.getLineStatus() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OnlineStatusInfo readEntity(Cursor cursor, int offset) {
        // Reads the flag with getShort and treats any nonzero value as true, so a stored 2 also
        // reads as true; no null check is needed because the column is NOT NULL.
        OnlineStatusInfo entity = new OnlineStatusInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user
            cursor.getShort(offset + 2) != 0 // lineStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OnlineStatusInfo entity, int offset) {
        // Overwrites the given instance's fields from the row, starting at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLineStatus(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OnlineStatusInfo entity, long rowId) {
        // SQLite's row id equals _id in this INTEGER PRIMARY KEY table, so the entity gets its key
        // here.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OnlineStatusInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OnlineStatusInfo entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
