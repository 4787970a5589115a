/*
 * Maps FittingsDate objects to rows of the FITTINGS_DATE table and back for greenDAO. createTable
 * and dropTable issue the DDL, the bindValues overloads fill insert and update statements, and the
 * readKey and readEntity methods build objects from query cursors. All of these agree on a single
 * column order: id, cache name, start push, end push, current user. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity, so later update or delete calls
 * can find the row.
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
 * DAO for table "FITTINGS_DATE".
*/
public class FittingsDateDao extends AbstractDao<FittingsDate, Long> {

    public static final String TABLENAME = "FITTINGS_DATE";

    /**
     * Properties of entity FittingsDate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal matches that column's position in the CREATE statement and its cursor
         * offset; the key column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CacheName = new Property(1, String.class, "CacheName", false, "CACHE_NAME");
        public final static Property StartPush = new Property(2, int.class, "StartPush", false, "START_PUSH");
        public final static Property EndPush = new Property(3, int.class, "EndPush", false, "END_PUSH");
        public final static Property CurrentUser = new Property(4, String.class, "CurrentUser", false, "CURRENT_USER");
    }


    public FittingsDateDao(DaoConfig config) {
        super(config);
    }
    
    public FittingsDateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table a second time does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CACHE_NAME is UNIQUE, so an insertOrReplace with a cache name already stored replaces
        // that row under SQLite's REPLACE conflict rule.
        db.execSQL("CREATE TABLE " + constraint + "\"FITTINGS_DATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CACHE_NAME\" TEXT UNIQUE ," + // 1: CacheName
                "\"START_PUSH\" INTEGER NOT NULL ," + // 2: StartPush
                "\"END_PUSH\" INTEGER NOT NULL ," + // 3: EndPush
                "\"CURRENT_USER\" TEXT);"); // 4: CurrentUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FITTINGS_DATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FittingsDate entity) {
        // Statements are reused, so clearing first leaves a null field unbound (NULL) instead of
        // holding the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id binds nothing, and AUTOINCREMENT then assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CacheName = entity.getCacheName();
        if (CacheName != null) {
            stmt.bindString(2, CacheName);
        }
        // The int fields have no null case and fill NOT NULL columns, so they are always bound.
        stmt.bindLong(3, entity.getStartPush());
        stmt.bindLong(4, entity.getEndPush());
 
        String CurrentUser = entity.getCurrentUser();
        if (CurrentUser != null) {
            stmt.bindString(5, CurrentUser);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the plain SQLiteStatement path; any column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FittingsDate entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String CacheName = entity.getCacheName();
        if (CacheName != null) {
            stmt.bindString(2, CacheName);
        }
        stmt.bindLong(3, entity.getStartPush());
        stmt.bindLong(4, entity.getEndPush());
 
        String CurrentUser = entity.getCurrentUser();
        if (CurrentUser != null) {
            stmt.bindString(5, CurrentUser);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the position of this entity's first column in the cursor row; the id is column
        // 0 of that block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FittingsDate readEntity(Cursor cursor, int offset) {
        // Argument order must follow the column order; the int columns read 0 if they are NULL.
        FittingsDate entity = new FittingsDate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CacheName
            cursor.getInt(offset + 2), // StartPush
            cursor.getInt(offset + 3), // EndPush
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // CurrentUser
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FittingsDate entity, int offset) {
        // Refreshes an existing object in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCacheName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartPush(cursor.getInt(offset + 2));
        entity.setEndPush(cursor.getInt(offset + 3));
        entity.setCurrentUser(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FittingsDate entity, long rowId) {
        // Writing rowId back makes hasKey true, so a later update() or delete() targets the new
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FittingsDate entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FittingsDate entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on this table.
        return true;
    }
    
}
