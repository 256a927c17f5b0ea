/*
 * Maps DocumentModel to the DOCUMENT_MODEL table for greenDAO, with archives_id as the text
 * primary key stored in a column named "id". Columns 0 to 7 follow one order everywhere: the
 * Properties ordinals, the CREATE TABLE statement, the bind indexes and the cursor offsets in
 * readKey and readEntity. Bind indexes are the ordinal plus one, since statement parameters are
 * 1-based. no_token has no column, so it is dropped on every save and load. A change to the order
 * in one place requires the same change in all of them.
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
 * DAO for table "DOCUMENT_MODEL".
*/
public class DocumentModelDao extends AbstractDao<DocumentModel, String> {

    public static final String TABLENAME = "DOCUMENT_MODEL";

    /**
     * Properties of entity DocumentModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * only Archives_id has the flag set, and its column name "id" differs from its field name.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", false, "USER_ID");
        public final static Property Archives_id = new Property(1, String.class, "archives_id", true, "id");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Age = new Property(3, String.class, "age", false, "AGE");
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Cellphone = new Property(6, String.class, "cellphone", false, "CELLPHONE");
        public final static Property Profession = new Property(7, String.class, "profession", false, "PROFESSION");
    };


    public DocumentModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the owning DaoSession to the greenDAO base class.
     */
    public DocumentModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOCUMENT_MODEL\" (" + //
                "\"USER_ID\" TEXT," + // 0: user_id
                "\"id\" TEXT PRIMARY KEY NOT NULL ," + // 1: archives_id
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"AGE\" TEXT," + // 3: age
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"ADDRESS\" TEXT," + // 5: address
                "\"CELLPHONE\" TEXT," + // 6: cellphone
                "\"PROFESSION\" TEXT);"); // 7: profession
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOCUMENT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DocumentModel entity) {
        // Clears parameters left over from a previous entity on this reused statement, so a null
        // field skipped below binds as SQL NULL and not as a stale value.
        stmt.clearBindings();
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
 
        String archives_id = entity.getArchives_id();
        if (archives_id != null) {
            stmt.bindString(2, archives_id);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(4, age);
        }
        // sex is a primitive int and its column is NOT NULL, so it is always bound, with no null
        // check.
        stmt.bindLong(5, entity.getSex());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String cellphone = entity.getCellphone();
        if (cellphone != null) {
            stmt.bindString(7, cellphone);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(8, profession);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, for the platform SQLiteStatement; the
     * two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DocumentModel entity) {
        stmt.clearBindings();
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
 
        String archives_id = entity.getArchives_id();
        if (archives_id != null) {
            stmt.bindString(2, archives_id);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(4, age);
        }
        stmt.bindLong(5, entity.getSex());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String cellphone = entity.getCellphone();
        if (cellphone != null) {
            stmt.bindString(7, cellphone);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(8, profession);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 1 (archives_id), not 0, because user_id comes first in the table;
        // offset shifts every index when this entity's columns start later in a row.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public DocumentModel readEntity(Cursor cursor, int offset) {
        // Text columns map SQL NULL to null, while sex uses getInt directly since its column
        // cannot be NULL; no_token is left null on every loaded entity.
        DocumentModel entity = new DocumentModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // archives_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // age
            cursor.getInt(offset + 4), // sex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cellphone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // profession
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DocumentModel entity, int offset) {
        // Overwrites the given entity in place from the same columns; no_token keeps whatever
        // value it had, since it has no column.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setArchives_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAge(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCellphone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProfession(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DocumentModel entity, long rowId) {
        // The key is the text archives_id, already set before the insert, so the SQLite rowId is
        // not used.
        return entity.getArchives_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DocumentModel entity) {
        if(entity != null) {
            return entity.getArchives_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DocumentModel entity) {
        // Reports a key only when archives_id is set; its column is PRIMARY KEY NOT NULL, so a row
        // needs that value to be stored.
        return entity.getArchives_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls on existing rows, which are matched by archives_id.
        return true;
    }
    
}
