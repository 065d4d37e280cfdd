package me.melnevik.enge.sqlite;

import java.io.File;

public class FileSizeUtil {

    /**
     * Deletes everything under path; the folder itself only when deleteThisPath is true.
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getPath(), true);
            }
        }
        if (deleteThisPath || file.isFile()) {
            file.delete();
        }
    }

    /** Empties the folder and keeps it, so files can be written there again at once. */
    public static void cleanCustomCache(String path) {
        deleteFolderFile(path, false);
    }
}
