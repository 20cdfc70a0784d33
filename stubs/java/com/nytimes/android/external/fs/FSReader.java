/* Stand-in for NYT Store 1 filesystem (com.nytimes.android:filesystem, not served): written from the app's calls. */
package com.nytimes.android.external.fs;

import com.nytimes.android.external.fs.filesystem.FileSystem;
import com.nytimes.android.external.store.base.DiskRead;
import okio.BufferedSource;
import rx.Observable;

/** Reads the file of a key; empty when there is none. */
public class FSReader<Key> implements DiskRead<BufferedSource, Key> {
    private final FileSystem fileSystem;
    private final PathResolver<Key> pathResolver;

    public FSReader(FileSystem fileSystem, PathResolver<Key> pathResolver) {
        this.fileSystem = fileSystem;
        this.pathResolver = pathResolver;
    }

    @Override
    public Observable<BufferedSource> read(Key key) {
        return Observable.defer(() -> {
            String path = pathResolver.resolve(key);
            if (!fileSystem.exists(path)) {
                return Observable.empty();
            }
            try {
                return Observable.just(fileSystem.read(path));
            } catch (java.io.FileNotFoundException e) {
                return Observable.error(e);
            }
        });
    }
}
