/*
 * Persists raw BufferedSource records on a file system under a directory named after the stored
 * type, with one record per resolved key path. Single-key reads and writes go through FSReader and
 * FSWriter, which ask the shared TypeAndKeyPathResolver for the path. readAll and deleteAll act on
 * the whole type directory. getRecordState judges freshness from the expiration given at
 * construction.
 */
package com.bridabex.android.store.wrapper

import com.nytimes.android.external.fs.FSAllEraser
import com.nytimes.android.external.fs.FSAllReader
import com.nytimes.android.external.fs.FSReader
import com.nytimes.android.external.fs.FSWriter
import com.nytimes.android.external.fs.filesystem.FileSystem
import com.nytimes.android.external.store.base.AllPersister
import com.nytimes.android.external.store.base.RecordProvider
import com.nytimes.android.external.store.base.RecordState
import okio.BufferedSource
import rx.Observable
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit

class FileSystemPersister<Key, Type>(
    private val fileSystem: FileSystem,
    private val pathResolver: TypeAndKeyPathResolver<Key, Type>,
    private val expirationDuration: Long,
    private val expirationUnit: TimeUnit
) : AllPersister<BufferedSource, Key>, RecordProvider<Key> {

    private val fileReader: FSReader<Key> = FSReader(fileSystem, pathResolver)
    private val fileWriter: FSWriter<Key> = FSWriter(fileSystem, pathResolver)
    private val sourceFileAllReader: FSAllReader = FSAllReader(fileSystem)
    private val sourceFileAllEraser: FSAllEraser = FSAllEraser(fileSystem)

    @Throws(FileNotFoundException::class)
    override fun readAll(path: String): Observable<BufferedSource> {
        // The path argument is not used. The directory is the type's simple name, the same prefix
        // that resolve puts before every key, so every record of this type is read.
        return sourceFileAllReader.readAll(pathResolver.type.simpleName)
    }

    override fun deleteAll(path: String): Observable<Boolean> {
        return sourceFileAllEraser.deleteAll(pathResolver.type.simpleName)
    }

    override fun getRecordState(key: Key): RecordState {
        // Staleness is checked on the file at the key's resolved path, using the duration and unit
        // passed to the constructor.
        return fileSystem.getRecordState(expirationUnit, expirationDuration, pathResolver.resolve(key))
    }

    override fun read(key: Key): Observable<BufferedSource> {
        return fileReader.read(key)
    }

    override fun write(key: Key, raw: BufferedSource): Observable<Boolean> {
        return fileWriter.write(key, raw)
    }
}
