/*
 * Maps SearchModel objects to the SEARCH_MODEL table for greenDAO. Column order is SEARCH_CONTENT
 * 0, _id 1, TYPE 2, and statement parameters follow it one-based. The key is a primitive long in
 * the second column and is declared NOT NULL, so every entity always carries a key value.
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
 * DAO for table "SEARCH_MODEL".
*/
public class SearchModelDao extends AbstractDao<SearchModel, Long> {

    public static final String TABLENAME = "SEARCH_MODEL";

    /**
     * Properties of entity SearchModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Search_content = new Property(0, String.class, "search_content", false, "SEARCH_CONTENT");
        /**
         * long.class rather than Long, so the key can never be null; this is why the binders and
         * readers below never check it.
         */
        public final static Property Id = new Property(1, long.class, "id", true, "_id");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
    }


    public SearchModelDao(DaoConfig config) {
        super(config);
    }
    
    public SearchModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_MODEL\" (" + //
                "\"SEARCH_CONTENT\" TEXT," + // 0: search_content
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 1: id
                "\"TYPE\" TEXT);"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchModel entity) {
        stmt.clearBindings();
 
        String search_content = entity.getSearch_content();
        if (search_content != null) {
            stmt.bindString(1, search_content);
        }
        // The id is always bound, so an entity left at 0 is written with _id 0 rather than one
        // chosen by SQLite.
        stmt.bindLong(2, entity.getId());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchModel entity) {
        stmt.clearBindings();
 
        String search_content = entity.getSearch_content();
        if (search_content != null) {
            stmt.bindString(1, search_content);
        }
        // Same layout as the overload above, for the platform SQLiteStatement; the two must stay
        // in step.
        stmt.bindLong(2, entity.getId());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads column offset+1 because _id is the second column in this table.
        return cursor.getLong(offset + 1);
    }    

    @Override
    public SearchModel readEntity(Cursor cursor, int offset) {
        SearchModel entity = new SearchModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // search_content
            cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchModel entity, int offset) {
        entity.setSearch_content(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // No null check: the NOT NULL key column always holds a value.
        entity.setId(cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchModel entity, long rowId) {
        // Copies the row id that SQLite reports after insert into the entity; since the id is
        // always bound, this equals the id that was written.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchModel entity) {
        // Every call throws: a primitive key cannot be absent, so there is no way to tell a new
        // entity from a stored one.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
