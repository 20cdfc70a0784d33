/* Stand-in for NYT Store 1 filesystem (com.nytimes.android:filesystem, not served): written from the app's calls. */
package com.nytimes.android.external.fs.filesystem;

import java.io.File;

public final class FileSystemFactory {
    private FileSystemFactory() {
    }

    public static FileSystem create(File root) {
        root.mkdirs();
        return new FileSystem(root);
    }
}
