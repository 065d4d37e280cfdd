/*
 * Checks, under Robolectric, that the app's database file exists in its files folder. It then
 * checks that the file has the twelve named tables with three user tables still empty, and that
 * YBData gives 48 entries. Last, a word from words46 saved through wordFav must still be listed by
 * wordsfavl after openDataBase runs.
 */
package me.melnevik.enge.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import me.melnevik.enge.model.SongListInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The database's first open, done by the app at its start. */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    /**
     * A count(*) query always gives exactly one row, so the result of moveToFirst is left
     * unchecked. The cursor is closed before the value is returned.
     */
    private static int count(SQLiteDatabase db, String sql) {
        Cursor cursor = db.rawQuery(sql, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    @Test
    public void theDatabaseIsCopiedOnceWithItsTablesAndEmptyUserTables() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), DbManager.DB_NAME);
        assertTrue(file.exists());
        SQLiteDatabase db = DbManager.getInstance().getDb();
        // sqlite_master has one row per table, and the IN list names twelve tables, so 12 means
        // that none of them is missing.
        assertEquals(12, count(db, "SELECT count(*) FROM sqlite_master WHERE type='table' AND name IN ('words',"
                + "'wordsdb','words_inflection_info','favor','typecho_newlessons','typecho_newwords','typecho_trans',"
                + "'history_record','history_myrecord','wordyb','play_list_sentences','annotation')"));
        for (String table : new String[]{"favor", "history_record", "history_myrecord"}) {
            // The table name is the assertion message, so a failure shows which user table already
            // held rows.
            assertEquals(table, 0, count(db, "SELECT count(*) FROM " + table));
        }
        assertEquals(48, DbManager.getInstance().YBData().size());

        SongListInfo word = DbManager.getInstance().words46("1").get(0);
        DbManager.getInstance().wordFav(word);
        // The favourite is read only after openDataBase, so the check holds only if what wordFav
        // wrote is still there after that call.
        DbManager.getInstance().openDataBase();
        // The database started with no favourites, so the single word saved above should be the
        // only entry listed.
        assertEquals(1, DbManager.getInstance().wordsfavl("", 0).size());
    }
}
