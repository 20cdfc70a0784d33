/*
 * Renders a ViewLight tree as text, one line per node with its id, position and size, and flattens
 * a tree into a list of all its nodes; both walk the children recursively.
 */
package com.solraren.android.common.sessionreplay

import java.util.LinkedList

internal fun dumpTree(light: ViewLight, builder: StringBuilder, prefix: String, childrenPrefix: String) {
    light.appendNode(builder, prefix, childrenPrefix)
}

private fun ViewLight.collectDescendants(viewLightList: LinkedList<ViewLight>) {
    // Prepending yields reverse pre-order: a root A with children B then C gives [C, B, A].
    viewLightList.addFirst(this)
    for (child in children) {
        child.collectDescendants(viewLightList)
    }
}

internal fun ViewLight.toFlatList(): LinkedList<ViewLight> {
    val flatList = LinkedList<ViewLight>()
    collectDescendants(flatList)
    return flatList
}

@SuppressWarnings("MagicNumber")
private fun ViewLight.appendNode(buffer: StringBuilder, prefix: String, childrenPrefix: String) {
    buffer.append(prefix)
    buffer
        .append("id=").append(id)
        .append(" pos=").append(x).append(',').append(y)
        .append(';').append(width).append(',').append(height)
        .append('\n')
    val size = children.size
    for (i in 0 until size) {
        children[i].appendNode(
            buffer,
            childrenPrefix + if (i != children.size - 1) "├── " else "└── ",
            childrenPrefix + if (i != children.size - 1) "│   " else "    "
        )
    }
}
