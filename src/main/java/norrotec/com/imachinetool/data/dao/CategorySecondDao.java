/*
 * Maps CategorySecond objects to the CATEGORY_SECOND table under greenDAO's AbstractDao, which
 * performs inserts, loads and updates and calls back here to bind and read columns. Properties
 * fixes the column order: ordinal n is cursor offset n and statement parameter n+1. createTable,
 * both bindValues overloads and both readEntity methods therefore list id, index, name and
 * parentId in that same order.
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
 * DAO for table "CATEGORY_SECOND".
*/
public class CategorySecondDao extends AbstractDao<CategorySecond, Long> {

    public static final String TABLENAME = "CATEGORY_SECOND";

    /**
     * Properties of entity CategorySecond.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Index = new Property(1, Integer.class, "index", false, "INDEX");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(3, Integer.class, "parentId", false, "PARENT_ID");
    }


    public CategorySecondDao(DaoConfig config) {
        super(config);
    }
    
    public CategorySecondDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Names are double-quoted, which INDEX needs because it is an SQL keyword. INTEGER PRIMARY
        // KEY makes _id the rowid, so an insert with a NULL _id gets a new key.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_SECOND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INDEX\" INTEGER," + // 1: index
                "\"NAME\" TEXT," + // 2: name
                "\"PARENT_ID\" INTEGER);"); // 3: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_SECOND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategorySecond entity) {
        // The statement is reused, so it is cleared first. A field that is null now then binds as
        // NULL instead of inheriting the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(2, index);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        // PARENT_ID is parameter 4, one past its Properties ordinal 3, like every column here.
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(4, parentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategorySecond entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; a change
        // to one needs the same change to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(2, index);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(4, parentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategorySecond readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so SQL NULL stays null instead of reading as 0
        // or an empty value.
        CategorySecond entity = new CategorySecond( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // index
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // parentId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategorySecond entity, int offset) {
        // Overwrites all four fields, using null for NULL columns, so no earlier value remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategorySecond entity, long rowId) {
        // Example: inserting new CategorySecond(null, 1, "Milling", 5) leaves _id unbound. If
        // SQLite assigns row id 40, the entity's id becomes 40 and 40 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategorySecond entity) {
        // A null entity gives a null key; hasKey below calls getId without this guard.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategorySecond entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
