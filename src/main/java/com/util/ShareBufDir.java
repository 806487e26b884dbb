/*
 * Makes a named folder under external storage and reads or writes whole UTF-8 text files by path.
 */
package com.util;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files in a folder of the shared external storage, which other apps can read too.
 */
public class ShareBufDir {

    /**
     * The folder's path, ending in a separator; the folder is made when missing.
     */
    public static String GetShareDBPath(Context context, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        dir.mkdirs();
        // The trailing separator lets callers append a file name; for example, the name "db" gives
        // "<storage>/db/".
        return dir.getAbsolutePath() + File.separator;
    }

    public static void writeFile(String path, String text) throws IOException {
        // Opening without append truncates, so the file ends up holding only the new text.
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    public static String readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            // Decoding once after all chunks keeps a multi-byte character that is split across two
            // 4096-byte reads intact.
            return bytes.toString("UTF-8");
        }
    }
}
