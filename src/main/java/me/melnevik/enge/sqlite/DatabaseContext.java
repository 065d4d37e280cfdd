/*
 * Wraps a Context so that SQLite databases opened through it live directly under external storage
 * instead of the app's private database folder. Both openOrCreateDatabase overloads resolve the
 * file with getDatabasePath and open it with no cursor factory; the mode and factory arguments are
 * not used.
 */
package me.melnevik.enge.sqlite;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

public class DatabaseContext extends ContextWrapper {

    private static final String DEBUG_CONTEXT = "DatabaseContext";

    public DatabaseContext(Context base) {
        super(base);
    }

    @Override
    public File getDatabasePath(String name) {
        // A name with subfolders, such as "a/b.db", resolves to a file inside those folders, and
        // the folders are created if missing.
        File result = new File(Environment.getExternalStorageDirectory(), name);
        if (!result.getParentFile().exists()) {
            result.getParentFile().mkdirs();
        }
        return result;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return openOrCreateDatabase(name, mode, factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }
}
