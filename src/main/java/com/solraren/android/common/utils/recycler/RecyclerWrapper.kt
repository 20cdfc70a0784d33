package com.solraren.android.common.utils.recycler

/**
 * A node of the linked list kept by [RecyclerWrapperQueue], holding one item.
 */
internal class RecyclerWrapper<T> {
    var item: T? = null
    /**
     * Null marks the end of the queue.
     */
    var next: RecyclerWrapper<T>? = null

    /**
     * Recurses through next, so every later node is printed.
     */
    override fun toString(): String {
        return "RecyclerWrapper{" +
                "item=" + item +
                ", next=" + next +
                '}'
    }
}
