package com.a9.cameralibrary.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility class to write file resources to the application's private files directory
 */
public class FileUtils {
    /**
     * Method to write a raw resource to application's private storage directory
     * @param context storage context
     * @param rawResId resource id corresponding to the raw resource
     * @param fileName the file name to write the resource to
     * @param directory the directory to write the resource to
     * @return the written file
     */
    public static File writeRawResourceToPrivateStorage(Context context, int rawResId,
                                                        String fileName, String directory) throws IOException {
        // getDir creates the directory if it is missing. The check below turns a directory that
        // still does not exist into an IOException.
        File dir = context.getDir(directory, Context.MODE_PRIVATE);
        if(!dir.exists() && !dir.mkdirs())
            throw new IOException(String.format("Cannot create directory '%s'", directory));
        return writeRawResourceToPrivateStorage(context, rawResId, fileName, dir);
    }

    /**
     * Any existing file with the same name in dir is truncated and overwritten.
     */
    public static File writeRawResourceToPrivateStorage(Context context, int rawResId,
                                                        String fileName, File dir)
            throws IOException {
        InputStream is = null;
        OutputStream os = null;

        try {
            is = new BufferedInputStream(context.getResources().openRawResource(rawResId));
            File writeToFile = new File(dir, fileName);
            os = new BufferedOutputStream(new FileOutputStream(writeToFile));
            int i;
            // Copies one byte at a time. The buffered wrappers keep this from becoming one system
            // call per byte.
            while ((i = is.read()) != -1) {
                os.write(i);
            }
            os.flush();
            return writeToFile;
        } finally {
            // Close errors are ignored, so an exception from the copy is never replaced by one
            // thrown while closing.
            safeCloseStream(is);
            safeCloseStream(os);
        }
    }

    /**
     * The stream is null when opening it was never reached or threw.
     */
    private static void safeCloseStream(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                // Ignore
            }
        }
    }

    private static void safeCloseStream(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                // Ignore
            }
        }
    }

}
