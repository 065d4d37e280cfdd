/*
 * Builds storage paths and file names for the app's audio and lyric files, and writes lyric text
 * to disk. Every media directory resolves to one "melnevik" folder under the app's external
 * downloads directory; APP_DIR is computed once when the class loads, and mkdirs creates the
 * folder on demand. getLrcFilePath and getMusicFilePath join that folder with a Music's season and
 * file name, and return null when the file is not there yet. The name helpers strip characters
 * that are invalid in file names and fall back to a localized "unknown" string.
 */
package me.melnevik.enge.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.melnevik.enge.R;
import me.melnevik.enge.application.AppCache;
import me.melnevik.enge.application.MusicApplication;
import me.melnevik.enge.model.Music;

/**
 * 文件操作
 */
public class FileUtils {
    private static final String MP3 = ".mp3";
    private static final String LRC = ".lrc";

    /**
     * Resolved from the application context at class load, so that context must exist before
     * FileUtils is first used.
     */
    public static final String APP_DIR = MusicApplication.getContextObject().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();

    public static final String PACKAGE_NAME = "com.melnevik";

    /**
     * 获取应用程序目录
     *
     * @return 应用程序目录
     */
    public static String getAppDir() {
        return APP_DIR;
    }

    /**
     * 获取MP3目录
     *
     * @return MP3文件的目录
     */
    public static String getMusicDir() {
        // Music, lyric, album and log directories are the same folder, so their files share one
        // namespace.
        return mkdirs(getAppDir() + "/melnevik/");
    }

    /**
     * 获取LRC目录
     *
     * @return LRC文件的目录
     */
    public static String getLrcDir() {
        return mkdirs(getAppDir() + "/melnevik/");
    }

    /**
     * 获取专辑目录
     *
     * @return 专辑文件的目录
     */
    public static String getAlbumDir() {
        return mkdirs(getAppDir() + "/melnevik/");
    }

    public static String getLogDir() {
        return mkdirs(getAppDir() + "/melnevik/");
    }

    public static String getSplashDir(Context context) {
        return mkdirs(context.getFilesDir() + "/splash/");
    }

    /**
     * 获取相对路径
     */
    public static String getRelativeMusicDir() {
        // Relative path built from the public Download directory name; it is not prefixed with
        // APP_DIR.
        return mkdirs(Environment.DIRECTORY_DOWNLOADS + "/melnevik/");
    }

    public static String getCorpImagePath(Context context) {
        return context.getExternalCacheDir() + "/corp.jpg";
    }

    /**
     * 获取歌词文件
     *
     * @param music
     */
    public static String getLrcFilePath(Music music) {
        if (music == null)
            return null;
        // Season 2 and lrc "a.lrc" give ".../melnevik/lrc2a.lrc". Null means no music or no such file
        // yet.
        String lrc_path = getLrcDir() + "lrc" + music.season + music.lrc;
        if (!exists(lrc_path)) {
            return null;
        }
        return lrc_path;
    }

    /**
     * 获取音乐文件
     */
    public static String getMusicFilePath(Music music) {
        if (music == null)
            return null;
        // Season 2 and mps "b.mp3" give ".../melnevik/2b.mp3". Null if the file does not exist.
        String mp3_path = getMusicDir() + music.season + music.mps;
        if (!exists(mp3_path)) {
            return null;
        }
        return mp3_path;
    }

    /**
     * 目录不存在时创建
     *
     * @param dir
     */
    private static String mkdirs(String dir) {
        File fileDir = new File(dir);
        if (!fileDir.exists()) {
            // Returns the given path whatever the outcome of mkdirs, and creates nothing when the
            // folder already exists.
            fileDir.mkdirs();
        }
        return dir;
    }

    /**
     * 文件是否存在
     *
     * @param file
     */
    private static boolean exists(String file) {
        return new File(file).exists();
    }

    /**
     * mp3文件
     *
     * @param artist
     * @param title
     */
    public static String getMp3FileName(String artist, String title) {
        return getFileName(artist, title) + MP3;
    }

    /**
     * lrc文件
     *
     * @param artist
     * @param title
     */
    public static String getLrcFileNamebk(String artist, String title) {
        return getFileName(artist, title) + LRC;
    }
    public static String getLrcFileName(String artist, String title) {
        // Joins the lyric directory with the artist string alone, giving a full path rather than a
        // bare file name.
        return getLrcDir() + artist;
    }

    public static String getAlbumFileName(String artist, String title) {
        return getFileName(artist, title);
    }

    /**
     * 获取文件名 艺术家 + 空格 + 横杠 + 空格 + 标题
     *
     * @param artist
     * @param title
     */
    public static String getFileName(String artist, String title) {
        String songArtist = stringFilter(artist);
        String songTitle = stringFilter(title);
        // A value that is empty after filtering also counts as empty, so a title of "??" becomes
        // the localized unknown string.
        if (TextUtils.isEmpty(songArtist)) {
            songArtist = AppCache.getContext().getString(R.string.unknown);
        }
        if (TextUtils.isEmpty(songTitle)) {
            songTitle = AppCache.getContext().getString(R.string.unknown);
        }
        // For example, artist "AC/DC" and title "Back:" give "ACDC - Back".
        return new StringBuilder().append(songArtist).append(" - ").append(songTitle).toString();
    }

    /**
     * 获取艺术家和专辑
     *
     * @param artist
     * @param album
     */
    public static String getArtistAndAlbum(String artist, String album) {
        // Joins with " - " only when both parts are non-empty; when one part is empty the other is
        // returned alone, and when both are empty the result is "".
        if (TextUtils.isEmpty(artist) && TextUtils.isEmpty(album)) {
            return "";
        } else if (!TextUtils.isEmpty(artist) && TextUtils.isEmpty(album)) {
            return artist;
        } else if (TextUtils.isEmpty(artist) && !TextUtils.isEmpty(album)) {
            return album;
        }
        return new StringBuilder().append(artist).append(" - ").append(album).toString();
    }

    /**
     * 过滤特殊字符
     *
     * @param str
     */
    private static String stringFilter(String str) {
        if (str == null) {
            return null;
        }
        // Removes / : * ? " < > |; the backslash before / only escapes it, so backslashes
        // themselves stay. For example, " a:b? " becomes "ab" after the trim.
        String regEx = "[\\/:*?\"<>|]"; //要过滤掉的字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 格式化单位
     *
     * @param size
     */
    public static float b2mb(int size) {
        // Converts bytes to megabytes rounded to two places, so 1572864 gives 1.5; Locale.US keeps
        // the decimal point so that Float.valueOf can parse the formatted text.
        return Float.valueOf(String.format(Locale.US, "%.2f", size / 1024f / 1024f));
    }

    public static void saveLrcFile(String filePath,String content) {
        BufferedWriter out = null;
        try {
            // FileWriter replaces any existing file and writes with the platform default charset;
            // IO errors are only printed, so callers get no sign of failure.
            out = new BufferedWriter(new FileWriter(filePath));
            out.write(content);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
