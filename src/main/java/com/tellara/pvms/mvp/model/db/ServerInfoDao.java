/*
 * Maps ServerInfo objects to rows of SERVER_INFO for greenDAO's AbstractDao. createTable defines
 * _id, SERVER_IP and SERVER_PORT, with SERVER_IP UNIQUE, and that column order is repeated in
 * Properties, the bind positions (ordinal plus one) and the cursor offsets read by readKey and
 * readEntity. Both bindValues variants write an entity and skip null fields, and
 * updateKeyAfterInsert stores the generated id back into it.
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
 * DAO for table "SERVER_INFO".
*/
public class ServerInfoDao extends AbstractDao<ServerInfo, Long> {

    public static final String TABLENAME = "SERVER_INFO";

    /**
     * Properties of entity ServerInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ServerIp = new Property(1, String.class, "serverIp", false, "SERVER_IP");
        public final static Property ServerPort = new Property(2, String.class, "serverPort", false, "SERVER_PORT");
    }


    public ServerInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ServerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SERVER_IP UNIQUE makes the database reject a plain insert of a second row with the same
        // IP, whatever its port.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_IP\" TEXT UNIQUE ," + // 1: serverIp
                "\"SERVER_PORT\" TEXT);"); // 2: serverPort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServerInfo entity) {
        // Clears previous parameters so that skipped null fields go in as NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, and AUTOINCREMENT then picks the next _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverIp = entity.getServerIp();
        if (serverIp != null) {
            stmt.bindString(2, serverIp);
        }
 
        String serverPort = entity.getServerPort();
        if (serverPort != null) {
            stmt.bindString(3, serverPort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServerInfo entity) {
        // Same bindings on a raw SQLiteStatement; a change here must also be made in the
        // DatabaseStatement variant.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String serverIp = entity.getServerIp();
        if (serverIp != null) {
            stmt.bindString(2, serverIp);
        }
 
        String serverPort = entity.getServerPort();
        if (serverPort != null) {
            stmt.bindString(3, serverPort);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset, mapping NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ServerInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from three columns beginning at offset; with offset 0, column 1 is
        // serverIp and column 2 is serverPort.
        ServerInfo entity = new ServerInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serverIp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // serverPort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ServerInfo entity, int offset) {
        // Updates the passed instance in place using the same column positions.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServerIp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServerPort(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ServerInfo entity, long rowId) {
        // In this INTEGER PRIMARY KEY table the SQLite row id is the _id, so afterwards the entity
        // has a key and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ServerInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ServerInfo entity) {
        // Needs a non-null entity; getKey is the form that tolerates null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares that ServerInfo entities can be modified in place, as the setter-based
        // readEntity does.
        return true;
    }
    
}
