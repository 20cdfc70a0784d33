/*
 * Maps a key to the path "<type simple name>/<key hash code>". For example, type User with Int key
 * 42 gives "User/42", and a null key gives "User/null".
 */
package com.bridabex.android.store.wrapper

import com.nytimes.android.external.fs.PathResolver

class TypeAndKeyPathResolver<Key, Type> constructor(key: Class<Key>, type: Class<Type>) : PathResolver<Key> {

    val key: Class<Key>
    val type: Class<Type>

    init {
        this.key = key
        this.type = type
    }

    override fun resolve(key: Key?): String {
        return type.simpleName + "/" + (if (key == null) "null" else key.hashCode())
    }

}
