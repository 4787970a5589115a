/*
 * Maps LoginInfo objects to rows of the LOGIN_INFO table for greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, the two bindValues methods copy an entity's fields into
 * statement parameters, and readKey and the readEntity methods turn cursor rows back into objects.
 * All of these share one column order: the Properties ordinals, the CREATE TABLE column list, the
 * bind positions (ordinal plus one) and the cursor offsets must stay aligned, or values land in
 * the wrong fields. After an insert, updateKeyAfterInsert stores the new row id in the entity.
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
 * DAO for table "LOGIN_INFO".
*/
public class LoginInfoDao extends AbstractDao<LoginInfo, Long> {

    public static final String TABLENAME = "LOGIN_INFO";

    /**
     * Properties of entity LoginInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position and matches the cursor offset used in
         * readEntity; true marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property ServerIp = new Property(3, String.class, "serverIp", false, "SERVER_IP");
        public final static Property ServerPort = new Property(4, String.class, "serverPort", false, "SERVER_PORT");
        public final static Property ProjectName = new Property(5, String.class, "projectName", false, "PROJECT_NAME");
    }


    public LoginInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LoginInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USERNAME is UNIQUE here, so inserting a second row with the same username fails at the
        // database unless a replacing insert is used.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USERNAME\" TEXT UNIQUE ," + // 1: username
                "\"PASSWORD\" TEXT ," + // 2: password
                "\"SERVER_IP\" TEXT ," + // 3: serverIp
                "\"SERVER_PORT\" TEXT ," + // 4: serverPort
                "\"PROJECT_NAME\" TEXT);"); // 5: projectName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field at its ordinal plus one; null fields are skipped and stay NULL because
     * clearBindings ran first. For example, an entity with id null, username "a" and every other
     * field null binds only position 2, and AUTOINCREMENT then assigns _id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String serverIp = entity.getServerIp();
        if (serverIp != null) {
            stmt.bindString(4, serverIp);
        }
 
        String serverPort = entity.getServerPort();
        if (serverPort != null) {
            stmt.bindString(5, serverPort);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(6, projectName);
        }
    }

    /**
     * Same bindings for a raw Android SQLiteStatement; any change to one bindValues method has to
     * be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String serverIp = entity.getServerIp();
        if (serverIp != null) {
            stmt.bindString(4, serverIp);
        }
 
        String serverPort = entity.getServerPort();
        if (serverPort != null) {
            stmt.bindString(5, serverPort);
        }
 
        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(6, projectName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, which is this entity's first column within the
        // cursor row; a NULL key becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LoginInfo readEntity(Cursor cursor, int offset) {
        // offset lets this entity's six columns start later in a row, as in a joined query; with
        // offset 3 the username is read from column 4.
        LoginInfo entity = new LoginInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serverIp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serverPort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // projectName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LoginInfo entity, int offset) {
        // Refreshes an existing instance in place, column by column, instead of allocating a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServerIp(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServerPort(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProjectName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LoginInfo entity, long rowId) {
        // In a table with an INTEGER PRIMARY KEY, SQLite's row id is the _id value, so the entity
        // now holds its key and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LoginInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LoginInfo entity) {
        // Expects a non-null entity, unlike getKey, which returns null for a null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
