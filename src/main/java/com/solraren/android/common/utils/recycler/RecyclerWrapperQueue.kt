package com.solraren.android.common.utils.recycler

/**
 * Push and poll both act on head, so wrappers come back last-in, first-out.
 */
internal class RecyclerWrapperQueue<T> {
    private var head: RecyclerWrapper<T>? = null

    /**
     * @return [RecyclerWrapper] retrieved from the queue. If queue was empty, a default [RecyclerWrapper] instance is returned.
     */
    fun poll(): RecyclerWrapper<T> {
        // Never returns null: an empty queue yields a new wrapper.
        var wrapper = head
        if (head == null) {
            wrapper = RecyclerWrapper()
        } else {
            head = head!!.next
        }
        return wrapper!!
    }

    fun push(recyclerWrapper: RecyclerWrapper<T>) {
        recyclerWrapper.next = head
        head = recyclerWrapper
    }

    override fun toString(): String = "RecyclerWrapperQueue{" +
        "pool=" + head +
        '}'
}
