/*
 * Copies the bundled sr_resource asset tree to a directory on disk chosen by the caller, then
 * hands that directory to the super-resolution plugin by reflection. applyResourcePath is the
 * entry point: it skips empty or already-applied paths. Otherwise it runs the copy and the
 * reflective setResourcePath call on a new background thread, so callers return immediately. The
 * static currentPath records the last path the plugin accepted.
 */
package com.tencent.qcloud.tuiplayer.core;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 超级分辨率功能 将assets下的资源复制到本地磁盘后，设置超级分辨率所用资源的路径
 */
public class SuperResolutionResource {

    /**
     * Set only after setResourcePath succeeds. A failed attempt leaves it unchanged, so the same
     * path can be tried again.
     */
    private static String currentPath;

    /**
     * Recursive copy. AssetManager.list returns the children of a directory, so a non-empty result
     * means recurse into each child. Anything else is treated as a single file and streamed to
     * dstPath.
     */
    private static void copyAssetsToDst(Context context, String srcPath, String dstPath) {
        String[] fileNames;
        try {
            fileNames = context.getAssets().list(srcPath);
        } catch (IOException e) {
            TUIPlayerLog.e("TUISRMonetPluginProxy", "setSuperResolutionResource copyAssetsToDst failed:" + e);
            return;
        }

        if (fileNames != null && fileNames.length > 0) {
            File file = new File(dstPath);
            if (!file.exists()) {
                file.mkdirs();
            }

            for (String fileName : fileNames) {
                // Avoids a leading separator when starting at the asset root. For example, srcPath
                // sr_resource with child a.bin gives sr_resource/a.bin.
                if (!srcPath.equals("")) {
                    copyAssetsToDst(context, srcPath + File.separator + fileName, dstPath + File.separator + fileName);
                } else {
                    copyAssetsToDst(context, fileName, dstPath + File.separator + fileName);
                }
            }
        } else {
            InputStream is = null;
            FileOutputStream os = null;
            try {
                File file = new File(dstPath);
                is = context.getAssets().open(srcPath);
                os = new FileOutputStream(file);

                // Streams in 8 KB chunks, writing only the number of bytes each read returned.
                byte[] buffer = new byte[8192];

                int length;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();
            } catch (Exception ex) {
                TUIPlayerLog.e("TUISRMonetPluginProxy", "setSuperResolutionResource copy resource met error:" + ex);
            } finally {
                try {
                    if (os != null) {
                        os.flush();
                    }
                    if (is != null) {
                        is.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    TUIPlayerLog.e("TUISRMonetPluginProxy", "setSuperResolutionResource close stream met error:" + e);
                }
            }
        }
    }

    public static void applyResourcePath(Context context, String path) {
        if (TextUtils.isEmpty(path) || TextUtils.equals(currentPath, path)) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    final String assetsName = "sr_resource";
                    TUIPlayerLog.v("TUISRMonetPluginProxy", "start setSuperResolutionResource,dstPath:" + path);
                    TUIPlayerLog.v("TUISRMonetPluginProxy", "start setSuperResolutionResource copyAssetsToDst");
                    copyAssetsToDst(context, assetsName, path);
                    TUIPlayerLog.v("TUISRMonetPluginProxy", "setSuperResolutionResource copy resource done");
                    // The plugin is reached by class name. If the class or the method is absent,
                    // the exception is logged and currentPath keeps its old value.
                    Class<?> monetPlugin = Class.forName("com.tencent.liteav.monet.MonetPlugin");
                    Method setResourcePath = monetPlugin.getDeclaredMethod("setResourcePath", String.class);
                    setResourcePath.setAccessible(true);
                    // The null receiver means setResourcePath is invoked as a static method.
                    setResourcePath.invoke(null, path);
                    currentPath = path;
                } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException |
                         IllegalAccessException e) {
                    TUIPlayerLog.e("TUISRMonetPluginProxy", "setSuperResolutionResource failed:" + e);
                }

            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }
}
