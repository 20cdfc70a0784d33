/*
 * Pools objects in two linked stacks. Recycle puts an item into a spare node on the item stack.
 * Obtain takes the most recently recycled item, or creates one, and returns the emptied node to
 * the spare stack.
 */
package com.solraren.android.common.utils.recycler

/**
 * A naive implementation of object recycle pattern.
 * @param <T> the object to be recycled
 */
class Recycler<T> {

    private val spareWrappers = RecyclerWrapperQueue<T>()
    private val itemWrappers = RecyclerWrapperQueue<T>()

    @Synchronized
    fun obtain(createInstance: CreateInstance<T>): T {
        // An empty item stack gives a fresh wrapper with no item, so a new instance is created.
        val wrapper = itemWrappers.poll()
        var item = wrapper.item
        if (item == null) {
            item = createInstance.create()
        }
        wrapper.item = null
        spareWrappers.push(wrapper)
        return item
    }

    @Synchronized
    fun recycle(item: T) {
        val wrapper = spareWrappers.poll()
        wrapper.item = item
        itemWrappers.push(wrapper)
    }

    override fun toString(): String = "Recycler{" +
        "in=" + spareWrappers +
        ", out=" + itemWrappers +
        '}'
}
