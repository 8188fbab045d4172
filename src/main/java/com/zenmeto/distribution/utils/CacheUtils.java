/*
 * Both public methods walk the internal and external cache directories recursively. getCacheSize
 * adds the two byte totals and formats them with 1024-step units. clearAppCache deletes everything
 * inside each directory but keeps the directories themselves.
 */
package com.zenmeto.distribution.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheUtils {

    public static String getCacheSize(Context context) throws Exception {
        // getExternalCacheDir may return null, which getFolderSize counts as 0 bytes.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static boolean clearAppCache(Context context) {
        boolean ok = deleteContents(context.getCacheDir());
        // deleteContents runs on the external dir even if the internal one failed, because it sits
        // before &&; the result is true only if both succeed.
        return deleteContents(context.getExternalCacheDir()) && ok;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += getFolderSize(f);
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.exists()) return true;
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory.
            if (f.isDirectory()) ok &= deleteContents(f);
            ok &= f.delete();
        }
        return ok;
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int i = 0;
        // Stops at GB: 500 bytes gives 500B, 1536 gives 1.50KB, and 3 TB gives 3072.00GB.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        if (i == 0) return size + units[0];
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
