/*
 * Maps RegionModel entities to the REGION_MODEL table through greenDAO's AbstractDao, keyed by the
 * long id stored in the _id column. createTable and dropTable issue the table definition and
 * removal. The two bindValues overloads copy an entity's fields into an insert or update
 * statement, and readKey and the two readEntity methods rebuild values from a cursor row. All of
 * them rely on one fixed column order, from _id at position 0 to SELECT_CITY_KEY at 7, which the
 * Properties ordinals also follow, so adding or moving a column means changing each of them
 * together. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "REGION_MODEL".
*/
public class RegionModelDao extends AbstractDao<RegionModel, Long> {

    /**
     * The same name is also spelled out inside the createTable and dropTable SQL, so renaming one
     * without the others would point them at different tables.
     */
    public static final String TABLENAME = "REGION_MODEL";

    /**
     * Properties of entity RegionModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by readEntity offsets. bindValues binds at
         * ordinal plus one because statement parameters are 1-based: Latitude, ordinal 1, is bound
         * at parameter 2.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Latitude = new Property(1, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(2, String.class, "longitude", false, "LONGITUDE");
        public final static Property Location_province = new Property(3, String.class, "location_province", false, "LOCATION_PROVINCE");
        public final static Property Location_city_key = new Property(4, String.class, "location_city_key", false, "LOCATION_CITY_KEY");
        public final static Property Location_city = new Property(5, String.class, "location_city", false, "LOCATION_CITY");
        public final static Property Select_city = new Property(6, String.class, "select_city", false, "SELECT_CITY");
        public final static Property Select_city_key = new Property(7, String.class, "select_city_key", false, "SELECT_CITY_KEY");
    }


    public RegionModelDao(DaoConfig config) {
        super(config);
    }
    
    public RegionModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REGION_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"LATITUDE\" TEXT," + // 1: latitude
                "\"LONGITUDE\" TEXT," + // 2: longitude
                "\"LOCATION_PROVINCE\" TEXT," + // 3: location_province
                "\"LOCATION_CITY_KEY\" TEXT," + // 4: location_city_key
                "\"LOCATION_CITY\" TEXT," + // 5: location_city
                "\"SELECT_CITY\" TEXT," + // 6: select_city
                "\"SELECT_CITY_KEY\" TEXT);"); // 7: select_city_key
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is already gone does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionModel entity) {
        // Clearing first matters because null fields below are skipped rather than bound. A
        // skipped parameter then stays unbound, which SQLite treats as NULL, instead of keeping a
        // value from the previous entity on a reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(2, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(3, longitude);
        }
 
        String location_province = entity.getLocation_province();
        if (location_province != null) {
            stmt.bindString(4, location_province);
        }
 
        String location_city_key = entity.getLocation_city_key();
        if (location_city_key != null) {
            stmt.bindString(5, location_city_key);
        }
 
        String location_city = entity.getLocation_city();
        if (location_city != null) {
            stmt.bindString(6, location_city);
        }
 
        String select_city = entity.getSelect_city();
        if (select_city != null) {
            stmt.bindString(7, select_city);
        }
 
        String select_city_key = entity.getSelect_city_key();
        if (select_city_key != null) {
            stmt.bindString(8, select_city_key);
        }
    }

    /**
     * Binds exactly like the DatabaseStatement overload above, but for Android's SQLiteStatement;
     * both must change together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionModel entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(2, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(3, longitude);
        }
 
        String location_province = entity.getLocation_province();
        if (location_province != null) {
            stmt.bindString(4, location_province);
        }
 
        String location_city_key = entity.getLocation_city_key();
        if (location_city_key != null) {
            stmt.bindString(5, location_city_key);
        }
 
        String location_city = entity.getLocation_city();
        if (location_city != null) {
            stmt.bindString(6, location_city);
        }
 
        String select_city = entity.getSelect_city();
        if (select_city != null) {
            stmt.bindString(7, select_city);
        }
 
        String select_city_key = entity.getSelect_city_key();
        if (select_city_key != null) {
            stmt.bindString(8, select_city_key);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, and offset lets that block start
        // later in a wider row.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public RegionModel readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. With offset 8, as in a row where another
        // entity's eight columns come first, location_city sits at index 13. isNull is checked
        // first so that a NULL text column becomes a Java null.
        RegionModel entity = new RegionModel( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // latitude
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // longitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // location_province
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // location_city_key
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // location_city
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // select_city
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // select_city_key
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RegionModel entity, int offset) {
        // Refills an existing entity in place instead of allocating a new one, using the same
        // offsets as the constructor path above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setLatitude(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLongitude(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocation_province(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocation_city_key(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocation_city(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSelect_city(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSelect_city_key(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RegionModel entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id. Here _id is the INTEGER PRIMARY KEY,
        // so the row id and the key are the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RegionModel entity) {
        // A non-null entity always yields a key, since id is a primitive that reads 0 when never
        // set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RegionModel entity) {
        // Every call throws; because id is a primitive long, there is no null to tell an unset key
        // from a set one.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
