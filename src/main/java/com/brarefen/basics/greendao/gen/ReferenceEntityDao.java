/*
 * Maps ReferenceEntity objects to and from the zhuanti table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods write an entity into statement
 * parameters 1 to 6, and readKey and the readEntity methods read cursor columns offset+0 to
 * offset+5 back. All of them use the same column order (id, networkType, time, downloadSpeed,
 * uploadSpeed, ms), which Properties also numbers 0 to 5, so a column change must be made in every
 * one of these places together. After an insert, updateKeyAfterInsert copies the SQLite row id
 * into the entity, so later saves update that row.
 */
package com.brarefen.basics.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.entitys.ReferenceEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ReferenceEntityDao extends AbstractDao<ReferenceEntity, Long> {
    public static final String TABLENAME = "zhuanti";
    public ReferenceEntityDao(DaoConfig config) {
        super(config);
    }

    public ReferenceEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the SQL gains IF NOT EXISTS, so calling this when the table already
     * exists does not fail.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The id column is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL
        // gets a new, increasing row id from SQLite.
        db.execSQL("CREATE TABLE " + constraint +
                "\"" + TABLENAME + "\" (" +//
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"networkType\" TEXT," + // 1: networkType
                "\"time\" INTEGER," + // 2: time
                "\"downloadSpeed\" TEXT," + // 3 : downloadSpeed
                "\"uploadSpeed\" TEXT," + // 4 : uploadSpeed
                "\"ms\" TEXT " + // 5 : ms
                ");");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReferenceEntity entity) {
        // The statement is reused, so old bindings must be cleared. Otherwise a null field skipped
        // below would keep the previous entity's value: if the previous entity had ms "20" and
        // this one has null, "20" would be written again.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 unbound, so it is NULL and SQLite assigns the key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(2, networkType);
        }
        // time is a primitive, so it is always bound and never NULL.
        stmt.bindLong(3,entity.getTime());
        String downloadSpeed = entity.getDownloadSpeed();
        if (downloadSpeed != null) {
            stmt.bindString(4, downloadSpeed);
        }
        String uploadSpeed = entity.getUploadSpeed();
        if (uploadSpeed != null) {
            stmt.bindString(5, uploadSpeed);
        }
        String ms = entity.getMs();
        if (ms != null) {
            stmt.bindString(6, ms);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReferenceEntity entity) {
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(2, networkType);
        }
        stmt.bindLong(3,entity.getTime());
        String downloadSpeed = entity.getDownloadSpeed();
        if (downloadSpeed != null) {
            stmt.bindString(4, downloadSpeed);
        }
        String uploadSpeed = entity.getUploadSpeed();
        if (uploadSpeed != null) {
            stmt.bindString(5, uploadSpeed);
        }
        String ms = entity.getMs();
        if (ms != null) {
            stmt.bindString(6, ms);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL there returns null rather than 0.
        return cursor.isNull(offset + 0)?null:cursor.getLong(offset + 0);
    }

    @Override
    public ReferenceEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order. A NULL time column becomes 0, since
        // a primitive long cannot hold null.
        ReferenceEntity entity = new ReferenceEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // networkType
                cursor.isNull(offset + 2) ? 0 : cursor.getLong(offset + 2),//time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),//downloadSpeed
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),//uploadSpeed
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)//ms
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReferenceEntity entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the
        // constructor-based readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNetworkType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? 0 : cursor.getLong(offset + 2));
        entity.setDownloadSpeed(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUploadSpeed(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMs(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReferenceEntity entity, long rowId) {
        // For example, a rowId of 7 sets _id to 7 and returns it.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReferenceEntity entity) {
        // A null entity gives a null key instead of throwing.
        return entity !=null ?entity.get_id():null;
    }

    /**
     * A null _id means the entity was never inserted, so save inserts it instead of updating.
     */
    @Override
    public boolean hasKey(ReferenceEntity entity) {
        // Unlike getKey, this throws NullPointerException when entity is null.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh stored rows of this entity.
        return true;
    }


    /**
     * Each Property's ordinal matches its cursor column; only _id is flagged as the primary key,
     * and it maps to the column named "id".
     */
    public static class Properties{
        public final static Property _id = new Property(0, Long.class, "id", true, "id");
        public final static Property networkType = new Property(1, String.class,"networkType", false, "networkType");
        /**
         * Declared as Long.class although the entity field is a primitive long.
         */
        public final static Property time = new Property(2, Long.class,"time", false, "time");
        public final static Property downloadSpeed = new Property(3, String.class, "downloadSpeed" ,false ,"downloadSpeed");
        public final static Property uploadSpeed = new Property(4, String.class, "uploadSpeed" ,false ,"uploadSpeed");
        public final static Property ms = new Property(5, String.class, "ms" ,false ,"ms");

    }

}
