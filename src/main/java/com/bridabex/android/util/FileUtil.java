/*
 * Moves bytes between streams, files and zip archives. getBytesFromStream buffers a whole stream
 * in memory, and saveBytesToFile writes a byte array to a path. extractZipFile walks an archive
 * entry by entry, rejecting any entry whose name has a ".." segment before writing directories and
 * files under the destination folder.
 */
package com.bridabex.android.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {
    /**
     * Reads in 1 KB chunks until end of stream. The stream is not closed here, so the caller keeps
     * ownership of it.
     */
    public static byte[] getBytesFromStream(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];
        int len;
        // read bytes from the input stream and store them in buffer
        while ((len = is.read(buffer, 0, buffer.length)) != -1) {
            // write bytes from the buffer into output stream
            bos.write(buffer, 0, len);
        }

        return bos.toByteArray();
    }

    public static void saveBytesToFile(byte[] bytes, String fileName) throws IOException {
        FileOutputStream fileOutputStream = null;

        try {
            // Creates or truncates the file. Write errors propagate, but an error on close is
            // swallowed.
            fileOutputStream = new FileOutputStream(fileName);
            fileOutputStream.write(bytes);
        } finally {
            try {
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException ignore) {}
        }
    }

    public static void extractZipFile(String zipFileName, String destinationFolder) throws
            IOException {
        FileInputStream fileInputStream = null;
        ZipInputStream zipInputStream = null;

        try {
            fileInputStream = new FileInputStream(zipFileName);
            zipInputStream = new ZipInputStream(fileInputStream);
            ZipEntry zipEntry;

            while((zipEntry = zipInputStream.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + zipEntry.getName());

                // One bad entry aborts the whole extraction with an IOException, though entries
                // written earlier stay on disk.
                if (escapesDestination(zipEntry.getName())) {
                    throw new IOException("Zip entry outside of destination folder: " + zipEntry.getName());
                }

                if(zipEntry.isDirectory()) {
                    // Paths are joined by plain concatenation, so destinationFolder must end with
                    // a separator, e.g. "/out/" plus "img/a.png".
                    File f = new File(destinationFolder + zipEntry.getName());

                    if(!f.isDirectory()) {
                        f.mkdirs();
                    }
                } else {
                    FileOutputStream fileOutputStream = null;

                    try {
                        // Parent folders are not made here; they exist only if an earlier
                        // directory entry created them.
                        fileOutputStream = new FileOutputStream(destinationFolder +
                                zipEntry.getName());
                        byte[] buffer = new byte[1024];
                        int count;

                        while ((count = zipInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, count);
                        }
                    } finally {
                        // Closing the entry positions the zip stream for the next getNextEntry
                        // call.
                        zipInputStream.closeEntry();
                        if (fileOutputStream != null) fileOutputStream.close();
                    }
                }
            }
        } finally {
            try {
                if (fileInputStream != null) fileInputStream.close();
            } catch (IOException ignore) {}
            try {
                if(zipInputStream != null) zipInputStream.close();
            } catch (IOException ignore) {}
        }
    }

    // An entry name with a ".." segment would resolve outside the destination folder
    private static boolean escapesDestination(String entryName) {
        // Splits on both slash kinds, so "a/../b" and "a\..\b" are caught, while a name like
        // "a..b" is not.
        for (String segment : entryName.split("[/\\\\]")) {
            if ("..".equals(segment)) return true;
        }
        return false;
    }
}
