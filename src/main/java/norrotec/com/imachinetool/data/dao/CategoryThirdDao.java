/*
 * Maps CategoryThird objects to rows of the CATEGORY_THIRD SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id stored in the "_id" column. Properties fixes each field's
 * ordinal and column name. createTable lays the columns out in that same order, bindValues writes
 * fields to statement parameters at ordinal plus one, and both readEntity methods read cursor
 * columns at offset plus ordinal. After an insert, updateKeyAfterInsert copies the row id SQLite
 * assigned back into the entity, so later update or delete calls can find the row. Changing a
 * column therefore means editing Properties, createTable, both bindValues and both readEntity
 * methods together.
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
 * DAO for table "CATEGORY_THIRD".
*/
public class CategoryThirdDao extends AbstractDao<CategoryThird, Long> {

    public static final String TABLENAME = "CATEGORY_THIRD";

    /**
     * Properties of entity CategoryThird.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key (fourth argument true), and getKey,
         * hasKey and readKey all work on it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Index = new Property(1, Integer.class, "index", false, "INDEX");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(3, Integer.class, "parentId", false, "PARENT_ID");
    }


    public CategoryThirdDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryThirdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "INDEX" is an SQL keyword, so the quoted identifiers are what let it serve as a column
        // name. Because "_id" is INTEGER PRIMARY KEY it is the SQLite rowid, and it gets a value
        // when a row is inserted with it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_THIRD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INDEX\" INTEGER," + // 1: index
                "\"NAME\" TEXT," + // 2: name
                "\"PARENT_ID\" INTEGER);"); // 3: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_THIRD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryThird entity) {
        // The statement is reused across entities, so old bindings are cleared first. A parameter
        // skipped below because its field is null then goes in as SQL NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameters count from 1, one above the property ordinal: id binds at 1, index at 2,
            // name at 3 and parentId at 4.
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
    protected final void bindValues(SQLiteStatement stmt, CategoryThird entity) {
        // Same binding as the DatabaseStatement overload, but for Android's own statement type;
        // the two bodies must be kept in step.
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
        // Checks isNull first so a NULL id column comes back as null rather than a primitive
        // default.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryThird readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so with offset 2 the name is
        // read from cursor column 4. Each isNull check keeps an SQL NULL as a Java null.
        CategoryThird entity = new CategoryThird( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // index
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // parentId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryThird entity, int offset) {
        // Refills an existing entity in place, using the same column order as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategoryThird entity, long rowId) {
        // rowId is the SQLite row id of the new row, and "_id" aliases it. An entity inserted with
        // a null id that lands in row 7 therefore ends with id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategoryThird entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategoryThird entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for this entity type.
        return true;
    }
    
}
