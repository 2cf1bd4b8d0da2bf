/*
 * Sets up the app's SQLite schema at version 12 for greenDAO. Static helpers create or drop every
 * table by calling each DAO's createTable or dropTable, and the open helpers run them on creation
 * and on upgrade. The constructor registers each DAO class so that its DaoConfig lands in
 * daoConfigMap. newSession then hands that map to a DaoSession, which needs an entry for every DAO
 * it builds, so a new entity must be added to the create, drop and register lists together.
 */
package norrotec.com.imachinetool.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it above the version stored in the database triggers
     * onUpgrade on the next open.
     */
    public static final int SCHEMA_VERSION = 12;

/** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CategoryDao.createTable(db, ifNotExists);
        CategoryMinDao.createTable(db, ifNotExists);
        CategoryMsgDao.createTable(db, ifNotExists);
        CategorySecondDao.createTable(db, ifNotExists);
        CategoryThirdDao.createTable(db, ifNotExists);
        CircleLabelDao.createTable(db, ifNotExists);
        CompanyLbsDao.createTable(db, ifNotExists);
        PicBeanDao.createTable(db, ifNotExists);
        VersionDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CategoryDao.dropTable(db, ifExists);
        CategoryMinDao.dropTable(db, ifExists);
        CategoryMsgDao.dropTable(db, ifExists);
        CategorySecondDao.dropTable(db, ifExists);
        CategoryThirdDao.dropTable(db, ifExists);
        CircleLabelDao.dropTable(db, ifExists);
        CompanyLbsDao.dropTable(db, ifExists);
        PicBeanDao.dropTable(db, ifExists);
        VersionDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Supplies SCHEMA_VERSION here, so subclasses never choose a version themselves.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used because onCreate only runs for a new database, where no table exists
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS so a table absent from the old schema does not stop the
            // upgrade. All stored rows are lost, and onCreate then rebuilds empty tables; a
            // database at version 11 opened at version 12 ends up empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context,String name) {
        // Each call builds a new helper and opens the database writable, creating or upgrading it
        // first.
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // registerDaoClass builds each DAO's config and stores it in daoConfigMap, which the
        // sessions below read.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(CategoryMinDao.class);
        registerDaoClass(CategoryMsgDao.class);
        registerDaoClass(CategorySecondDao.class);
        registerDaoClass(CategoryThirdDao.class);
        registerDaoClass(CircleLabelDao.class);
        registerDaoClass(CompanyLbsDao.class);
        registerDaoClass(PicBeanDao.class);
        registerDaoClass(VersionDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope is the default, so entities loaded by key within one session are cached by
        // that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
