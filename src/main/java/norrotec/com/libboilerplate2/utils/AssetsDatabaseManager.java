package norrotec.com.libboilerplate2.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens read-only databases shipped in assets. On first use the file is copied into the app's
 * database directory; the opened database is kept and handed out again on later calls.
 */
public class AssetsDatabaseManager {

    /**
     * Keyed by the full database path, so one file is opened once and shared by all callers. A
     * database that a caller has closed is opened again on the next call.
     */
    private static final Map<String, SQLiteDatabase> databases = new HashMap<>();

    public static synchronized SQLiteDatabase openDatabase(Context context, String dbFile) {
        File file = context.getDatabasePath(dbFile);
        SQLiteDatabase db = databases.get(file.getPath());
        if (db != null && db.isOpen()) {
            return db;
        }
        // An existing file is never replaced, so a changed asset reaches only new installs or
        // cleared data.
        if (!file.exists()) {
            copyAsset(context, dbFile, file);
        }
        // Opened read-only, so writes through this handle fail.
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        databases.put(file.getPath(), db);
        return db;
    }

    private static void copyAsset(Context context, String assetName, File target) {
        File parent = target.getParentFile();
        if (parent != null) {
            // The database directory may not exist before the first database is created.
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(assetName);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream. It returns 0 only for an empty buffer,
            // which never happens here.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // A half-written copy would be taken for the database next time.
            target.delete();
            throw new IllegalStateException("Can't copy database " + assetName, e);
        } finally {
            try {
                // Errors on close are ignored; the copy has either finished or already thrown.
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
