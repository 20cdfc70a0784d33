/*
 * Static stream helpers: reading a stream fully into bytes or UTF-8 text, copying one stream into
 * another, and closing resources while ignoring close failures.
 */
package com.bridabex.android.util;

import com.bridabex.android.log.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * An enum with no constants cannot be instantiated, so only its static members are usable.
 */
public enum IOUtils {
  ;

  private static final String TAG = IOUtils.class.getName();
  private static final String DEFAULT_ENCODING = "UTF-8";
  public static final Charset UTF8 = Charset.forName(DEFAULT_ENCODING);
  private static final int BUFFER_SIZE = 1024 * 4;

  /**
   * Reads in 4 KB chunks until read returns -1; the input is left open for the caller to close.
   */
  public static byte[] toByteArray(InputStream input) throws IOException {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    try {
      byte[] buffer = new byte[BUFFER_SIZE];
      int n;
      while (-1 != (n = input.read(buffer))) {
        output.write(buffer, 0, n);
      }
      return output.toByteArray();
    } finally {
      output.close();
    }
  }

  /**
   * Always decodes as UTF-8, whatever the platform default charset is.
   */
  public static String toString(InputStream in) throws IOException {
    return new String(toByteArray(in), UTF8);
  }

  /**
   * Accepts null; an IOException from close is logged at debug level and dropped.
   */
  public static void closeQuietly(final Closeable io) {
    if (io != null) {
      try {
        io.close();
      } catch (IOException e) {
        // Ignore failures in closing.
        Log.d(TAG, "Ignore failure in closing the Closeable");
      }
    }
  }

  public static void release(Closeable closeable) {
    closeQuietly(closeable);
  }

  /**
   * Returns the byte count as a long, so totals past Integer.MAX_VALUE are kept; neither stream is
   * flushed or closed.
   */
  public static long copy(InputStream input, OutputStream output) throws IOException {
    byte[] buffer = new byte[BUFFER_SIZE];

    long count = 0;
    int n;
    while ((n = input.read(buffer)) > -1) {
      output.write(buffer, 0, n);
      count += n;
    }
    return count;
  }

}
