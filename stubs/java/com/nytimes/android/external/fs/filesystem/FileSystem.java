/* Stand-in for NYT Store 1 filesystem (com.nytimes.android:filesystem, not served): written from the app's calls. */
package com.nytimes.android.external.fs.filesystem;

import com.nytimes.android.external.store.base.RecordState;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okio.BufferedSource;
import okio.Okio;

/** Files under one root folder, addressed by relative paths such as "Type/123". */
public class FileSystem {
    private final File root;

    FileSystem(File root) {
        this.root = root;
    }

    private File file(String path) {
        return new File(root, path);
    }

    public BufferedSource read(String path) throws FileNotFoundException {
        return Okio.buffer(Okio.source(file(path)));
    }

    public void write(String path, BufferedSource source) throws IOException {
        File target = file(path);
        target.getParentFile().mkdirs();
        try (okio.BufferedSink sink = Okio.buffer(Okio.sink(target))) {
            sink.writeAll(source);
        }
    }

    public boolean exists(String path) {
        return file(path).isFile();
    }

    /** The files directly inside a folder; throws when the folder does not exist. */
    public List<String> list(String dir) throws FileNotFoundException {
        File[] files = file(dir).listFiles();
        if (files == null) {
            throw new FileNotFoundException(dir);
        }
        List<String> paths = new ArrayList<>();
        for (File each : files) {
            if (each.isFile()) {
                paths.add(dir + "/" + each.getName());
            }
        }
        return paths;
    }

    public void deleteAll(String dir) {
        File[] files = file(dir).listFiles();
        if (files != null) {
            for (File each : files) {
                each.delete();
            }
        }
    }

    /** MISSING without a file, STALE once it is older than the given time, else FRESH. */
    public RecordState getRecordState(TimeUnit expirationUnit, long expirationDuration, String path) {
        File target = file(path);
        if (!target.isFile()) {
            return RecordState.MISSING;
        }
        long age = System.currentTimeMillis() - target.lastModified();
        return age > expirationUnit.toMillis(expirationDuration) ? RecordState.STALE : RecordState.FRESH;
    }
}
