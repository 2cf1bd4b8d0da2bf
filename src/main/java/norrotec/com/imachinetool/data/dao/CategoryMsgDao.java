/*
 * Maps CategoryMsg objects to the CATEGORY_MSG table under greenDAO's AbstractDao, which runs
 * inserts, loads and updates and calls back here to bind and read columns. Properties fixes the
 * column order: ordinal n is cursor offset n and statement parameter n+1. So createTable, both
 * bindValues overloads and both readEntity methods must list the columns in the same order.
 */
package norrotec.com.imachinetool.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CATEGORY_MSG".
*/
public class CategoryMsgDao extends AbstractDao<CategoryMsg, Long> {

    public static final String TABLENAME = "CATEGORY_MSG";

    /**
     * Properties of entity CategoryMsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Index = new Property(1, Integer.class, "index", false, "INDEX");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
    }


    public CategoryMsgDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Names are double-quoted, which INDEX needs because it is an SQL keyword. INTEGER PRIMARY
        // KEY makes _id the rowid, so an insert with a NULL _id gets a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_MSG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INDEX\" INTEGER," + // 1: index
                "\"LABEL\" TEXT);"); // 2: label
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryMsg entity) {
        // The statement is reused, so it is cleared first. A field that is null now then binds as
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(2, index);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryMsg entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must be
        // kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(2, index);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; a NULL key returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryMsg readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getter so that SQL NULL stays null rather than becoming 0.
        CategoryMsg entity = new CategoryMsg( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // index
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // label
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryMsg entity, int offset) {
        // Overwrites every field, using null where the column is NULL, so nothing from the
        // object's old state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategoryMsg entity, long rowId) {
        // Example: inserting new CategoryMsg(null, 3, "Tools") leaves _id unbound. If SQLite
        // assigns row id 12, this sets id to 12 and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategoryMsg entity) {
        // A null entity yields a null key; hasKey below reads getId without this check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategoryMsg entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
