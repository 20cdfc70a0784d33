/* Stand-in for NYT Store 1 filesystem (com.nytimes.android:filesystem, not served): written from the app's calls. */
package com.nytimes.android.external.fs;

import com.nytimes.android.external.fs.filesystem.FileSystem;
import com.nytimes.android.external.store.base.DiskWrite;
import okio.BufferedSource;
import rx.Observable;

/** Writes a source to the file of a key. */
public class FSWriter<Key> implements DiskWrite<BufferedSource, Key> {
    private final FileSystem fileSystem;
    private final PathResolver<Key> pathResolver;

    public FSWriter(FileSystem fileSystem, PathResolver<Key> pathResolver) {
        this.fileSystem = fileSystem;
        this.pathResolver = pathResolver;
    }

    @Override
    public Observable<Boolean> write(Key key, BufferedSource source) {
        return Observable.fromCallable(() -> {
            fileSystem.write(pathResolver.resolve(key), source);
            return true;
        });
    }
}
