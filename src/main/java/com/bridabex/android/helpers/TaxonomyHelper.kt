/*
 * Loads a category tree from TaxonomyStore, falling back to a copy bundled as a JSON raw resource,
 * and tracks the user's path down that tree on a stack. getTaxonomy loads the root, renames it to
 * the departments title, pushes it and posts a sticky TaxonomyLoaded event. After that,
 * getNodesFromStack descends by title, pop climbs back when the top's name matches, and
 * resetTaxonomy empties both tree and stack.
 */
package com.bridabex.android.helpers

import android.content.Context
import android.text.TextUtils

import com.bridabex.android.R
import com.bridabex.android.event.TaxonomyLoaded
import com.bridabex.android.log.Log
import com.bridabex.android.model.TaxonomyNode
import com.bridabex.android.store.TaxonomyStore
import com.bridabex.android.util.ObjectMapperFactory

import java.io.IOException
import java.util.Stack

import org.greenrobot.eventbus.EventBus

import rx.functions.Action1
import rx.schedulers.Schedulers

class TaxonomyHelper(private val appContext: Context, private val taxonomyStore: TaxonomyStore) {
    private val TAG: String = TaxonomyHelper::class.java.name
    /**
     * The top entry is the node currently shown; it holds the root after sendUpdate and gains one
     * entry per level descended.
     */
    private var taxonomyStack = Stack<TaxonomyNode?>()
    private var taxonomyNodes: TaxonomyNode? = null

    /**
     * Searches one level only: the node itself first, then its direct children in order, returning
     * the first whose name matches. Deeper descendants are never found.
     */
    private fun getTaxonomySubNode(nodeName: String, currentStackEntry: TaxonomyNode?): TaxonomyNode? {
        if (currentStackEntry != null) {
            // A node carrying the requested name is returned itself, before any of its child nodes
            if (nodeName == currentStackEntry.name) {
                return currentStackEntry
            }
            val childNodes = currentStackEntry.nodes
            childNodes
                    .filter { nodeName == it.name }
                    .forEach { return it }
        }
        return null
    }

    fun clear() {
        // Drops the tree but leaves the stack intact, unlike resetTaxonomy.
        taxonomyNodes = null
    }

    fun getTaxonomy() {
        // Both subscribe and observe use the io scheduler, so the callbacks and the sticky event
        // post run off the main thread.
        taxonomyStore.get(0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Action1<TaxonomyNode> { node ->

                    taxonomyNodes = node ?: loadLocalTaxonomy()
                    sendUpdate()

                }, Action1<Throwable> { throwable ->
                    Log.e(TAG, "An error occurred while retrieving the taxonomy from S3", throwable)
                    // fallback to local copy
                    try {
                        // A store error falls back to the bundled copy, so listeners still receive
                        // TaxonomyLoaded.
                        taxonomyNodes = loadLocalTaxonomy()
                        sendUpdate()
                    } catch (e1: IOException) {
                        // the local copy is bundled as a json resource, so this should not happen
                        Log.e(TAG, "Failed to parse local taxonomy data, this is very bad news", e1)
                    }
                })
    }

    private fun loadLocalTaxonomy(): TaxonomyNode {
        return ObjectMapperFactory.getObjectMapper()
                .readValue(appContext.resources.openRawResource(R.raw.taxonomy_root), TaxonomyNode::class.java)
    }

    private fun sendUpdate() {
        val rootNodeName = appContext.getString(R.string.title_departments)
        // Renaming the root means the lookup below matches the root itself rather than one of its
        // children.
        taxonomyNodes?.name = rootNodeName
        taxonomyStack.push(getTaxonomySubNode(rootNodeName, taxonomyNodes))
        EventBus.getDefault().postSticky(TaxonomyLoaded())
    }

    /**
     * A null title gives null. Otherwise the result is the top itself when its name equals title,
     * a matching direct child of the top (which is then pushed), or the unchanged top when nothing
     * matches. For example, top "Departments" with child "Shoes" and title "Shoes" pushes and
     * returns Shoes.
     */
    fun getNodesFromStack(title: String?): TaxonomyNode? {
        return if (title != null) {
            var childNodes: TaxonomyNode?
            if (!taxonomyStack.isEmpty()) {
                childNodes = taxonomyStack.peek()
                // Peek at the next node
                val nextNode = getTaxonomySubNode(title, childNodes)
                // If nextNode != currentStackEntry, we want to push on the nextNode
                if (childNodes != null && nextNode != null && childNodes != nextNode) {
                    childNodes = taxonomyStack.push(nextNode)
                }
            } else {
                //Start from the top taxonomy
                childNodes = getTaxonomySubNode(title, taxonomyNodes)?.let { taxonomyStack.push(it) }
            }
            childNodes
        } else {
            null
        }
    }

    fun pop(title: String) {
        // A title that does not name the current top leaves the stack unchanged.
        if (!TextUtils.isEmpty(title) && !taxonomyStack.isEmpty()
                && TextUtils.equals(taxonomyStack.peek()?.name, title)) {
            taxonomyStack.pop()
        }
    }

    fun resetTaxonomy() {
        taxonomyNodes = null
        taxonomyStack.clear()
    }
}
