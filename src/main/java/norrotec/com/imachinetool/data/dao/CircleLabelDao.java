/*
 * Maps CircleLabel objects to rows of the CIRCLE_LABEL table through greenDAO, with Void as the
 * key type because the table declares no primary key. Properties, createTable, bindValues and
 * readEntity share one column order: tag id, tag name, sort. Bind indexes sit one above each
 * ordinal. The key methods return null or false without touching the entity, so rows are written
 * and read by column values only, and an insert sets nothing back on the object.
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
 * DAO for table "CIRCLE_LABEL".
*/
public class CircleLabelDao extends AbstractDao<CircleLabel, Void> {

    public static final String TABLENAME = "CIRCLE_LABEL";

    /**
     * Properties of entity CircleLabel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * None of the three properties is flagged as primary key, so TAG_ID is an ordinary column
         * whose values may repeat.
         */
        public final static Property TagId = new Property(0, Integer.class, "tagId", false, "TAG_ID");
        public final static Property TagName = new Property(1, String.class, "tagName", false, "TAG_NAME");
        public final static Property Sort = new Property(2, Integer.class, "sort", false, "SORT");
    }


    public CircleLabelDao(DaoConfig config) {
        super(config);
    }
    
    public CircleLabelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With no declared key, SQLite keeps only its hidden rowid for each row, and nothing in
        // this class reads it.
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_LABEL\" (" + //
                "\"TAG_ID\" INTEGER," + // 0: tagId
                "\"TAG_NAME\" TEXT," + // 1: tagName
                "\"SORT\" INTEGER);"); // 2: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_LABEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CircleLabel entity) {
        // Clearing first stops a value from the previous entity from leaking into a parameter that
        // is skipped for a null field. That parameter then stays SQL NULL.
        stmt.clearBindings();
 
        Integer tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindLong(1, tagId);
        }
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(2, tagName);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(3, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CircleLabel entity) {
        // Mirrors the DatabaseStatement overload for Android's statement type; both must change
        // together.
        stmt.clearBindings();
 
        Integer tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindLong(1, tagId);
        }
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(2, tagName);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(3, sort);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CircleLabel readEntity(Cursor cursor, int offset) {
        // The ternaries have type Integer, so this calls the boxed CircleLabel constructor, and a
        // NULL tag id or sort stays null. With offset 3, the sort comes from column 5.
        CircleLabel entity = new CircleLabel( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // tagId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tagName
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // sort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CircleLabel entity, int offset) {
        entity.setTagId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setTagName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CircleLabel entity, long rowId) {
        // The new row id is discarded because CircleLabel has no field to hold it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CircleLabel entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CircleLabel entity) {
        // Always false, so greenDAO treats every CircleLabel as having no key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
