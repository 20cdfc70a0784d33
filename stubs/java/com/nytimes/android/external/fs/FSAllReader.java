/* Stand-in for NYT Store 1 filesystem (com.nytimes.android:filesystem, not served): written from the app's calls. */
package com.nytimes.android.external.fs;

import com.nytimes.android.external.fs.filesystem.FileSystem;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import okio.BufferedSource;
import rx.Observable;

/** Reads every file in a folder. */
public class FSAllReader {
    private final FileSystem fileSystem;

    public FSAllReader(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public Observable<BufferedSource> readAll(String path) throws FileNotFoundException {
        List<BufferedSource> sources = new ArrayList<>();
        for (String file : fileSystem.list(path)) {
            sources.add(fileSystem.read(file));
        }
        return Observable.from(sources);
    }
}
