/* Stand-in for NYT Store 1 filesystem (com.nytimes.android:filesystem, not served): written from the app's calls. */
package com.nytimes.android.external.fs;

import com.nytimes.android.external.fs.filesystem.FileSystem;
import rx.Observable;

/** Deletes every file in a folder. */
public class FSAllEraser {
    private final FileSystem fileSystem;

    public FSAllEraser(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public Observable<Boolean> deleteAll(String path) {
        return Observable.fromCallable(() -> {
            fileSystem.deleteAll(path);
            return true;
        });
    }
}
