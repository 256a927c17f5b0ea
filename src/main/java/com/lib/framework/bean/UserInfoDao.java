/*
 * Maps UserInfo objects to the USER_INFO table for greenDAO. Properties fixes eight columns at
 * indexes 0 to 7: _id, USER_ID, CELLPHONE, NICKNAME, HEADURL, SEX, GROOM_CODE and NO_TOKEN.
 * createTable, bindValues and readEntity all rely on that order. Writing binds each non-null field
 * at index plus one, and reading turns SQL NULL back into a Java null. A null id on insert lets
 * SQLite pick the row id, which updateKeyAfterInsert copies back into the entity.
 */
package com.lib.framework.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true argument marks the key property; every other property passes false.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Cellphone = new Property(2, String.class, "cellphone", false, "CELLPHONE");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Headurl = new Property(4, String.class, "headurl", false, "HEADURL");
        public final static Property Sex = new Property(5, String.class, "sex", false, "SEX");
        public final static Property Groom_code = new Property(6, String.class, "groom_code", false, "GROOM_CODE");
        public final static Property No_token = new Property(7, String.class, "no_token", false, "NO_TOKEN");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, which makes the call a no-op when USER_INFO already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint; every other column is plain TEXT and accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"CELLPHONE\" TEXT," + // 2: cellphone
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"HEADURL\" TEXT," + // 4: headurl
                "\"SEX\" TEXT," + // 5: sex
                "\"GROOM_CODE\" TEXT," + // 6: groom_code
                "\"NO_TOKEN\" TEXT);"); // 7: no_token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop fails when the table is missing; DevOpenHelper passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing resets all eight parameters to NULL, which is the value skipped null fields
        // must end up with; a reused statement would otherwise keep the last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is column 0: a user with id 7 binds 7 here, while a new user with a null
            // id leaves it NULL so SQLite assigns one.
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String cellphone = entity.getCellphone();
        if (cellphone != null) {
            stmt.bindString(3, cellphone);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(5, headurl);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(6, sex);
        }
 
        String groom_code = entity.getGroom_code();
        if (groom_code != null) {
            stmt.bindString(7, groom_code);
        }
 
        String no_token = entity.getNo_token();
        if (no_token != null) {
            // For example, no_token is property 7 and column index 7, so it binds at parameter 8.
            stmt.bindString(8, no_token);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Mirror of the DatabaseStatement overload for the platform statement type; both must bind
        // the same parameters.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String cellphone = entity.getCellphone();
        if (cellphone != null) {
            stmt.bindString(3, cellphone);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(5, headurl);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(6, sex);
        }
 
        String groom_code = entity.getGroom_code();
        if (groom_code != null) {
            stmt.bindString(7, groom_code);
        }
 
        String no_token = entity.getNo_token();
        if (no_token != null) {
            stmt.bindString(8, no_token);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every index, so this reads the key wherever the entity's columns start in
        // the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so column offset+3 becomes nickname; each isNull test
        // keeps SQL NULL as a Java null instead of the cursor's empty or zero value.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cellphone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headurl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groom_code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // no_token
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Refreshes an existing object in place with the same column mapping; cellphone_flag is
        // left untouched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCellphone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadurl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroom_code(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNo_token(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Copies the new row id into the entity, so after insert a user that had id null holds
        // SQLite's row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; false means the
        // user has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that UserInfo entities can be updated through this DAO.
        return true;
    }
    
}
