// Stand-in for com.tencent.rtmp.TXPlayerGlobalSetting of the LiteAV player SDK (not available
// here): keeps the global cache size and folder.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {

    private static int maxCacheSize;
    private static String cacheFolderPath;

    public static int getMaxCacheSize() {
        return maxCacheSize;
    }

    public static void setMaxCacheSize(int size) {
        maxCacheSize = size;
    }

    public static String getCacheFolderPath() {
        return cacheFolderPath;
    }

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }
}
