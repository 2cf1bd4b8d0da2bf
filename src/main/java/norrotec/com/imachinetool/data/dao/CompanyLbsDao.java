/*
 * Maps CompanyLbs objects to rows of the COMPANY_LBS table through greenDAO, keyed by a Long id in
 * the "_id" column, alongside an integer column K and a real column D. Properties gives the
 * ordinal order that createTable, both bindValues methods and both readEntity methods follow, and
 * statement parameters sit one above each ordinal. When an entity is inserted with a null id,
 * SQLite picks the row id and updateKeyAfterInsert writes it back, after which getKey and hasKey
 * see it.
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
 * DAO for table "COMPANY_LBS".
*/
public class CompanyLbsDao extends AbstractDao<CompanyLbs, Long> {

    public static final String TABLENAME = "COMPANY_LBS";

    /**
     * Properties of entity CompanyLbs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is flagged as primary key, and its column name "_id" differs from its field
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property K = new Property(1, Integer.class, "k", false, "K");
        public final static Property D = new Property(2, Double.class, "d", false, "D");
    }


    public CompanyLbsDao(DaoConfig config) {
        super(config);
    }
    
    public CompanyLbsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // D is declared REAL, so it is bound with bindDouble and read with getDouble below. "_id",
        // as INTEGER PRIMARY KEY, is the table's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY_LBS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"K\" INTEGER," + // 1: k
                "\"D\" REAL);"); // 2: d
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPANY_LBS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompanyLbs entity) {
        // Bindings are cleared because the statement is reused. A null field skips its bind and
        // becomes SQL NULL instead of keeping an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer k = entity.getK();
        if (k != null) {
            stmt.bindLong(2, k);
        }
 
        Double d = entity.getD();
        if (d != null) {
            // Index 3 is D's ordinal 2 plus one.
            stmt.bindDouble(3, d);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompanyLbs entity) {
        // Same steps as the other overload, but for Android's SQLiteStatement; keep the two
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer k = entity.getK();
        if (k != null) {
            stmt.bindLong(2, k);
        }
 
        Double d = entity.getD();
        if (d != null) {
            stmt.bindDouble(3, d);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null, not a number, when the id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CompanyLbs readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in ordinal order, so with offset 0 the id, K and D
        // come from columns 0, 1 and 2.
        CompanyLbs entity = new CompanyLbs( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // k
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2) // d
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CompanyLbs entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setK(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setD(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CompanyLbs entity, long rowId) {
        // An entity inserted with a null id that lands in row 12 is left with id 12, the same
        // value returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CompanyLbs entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CompanyLbs entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update calls issue UPDATE statements keyed by id.
        return true;
    }
    
}
