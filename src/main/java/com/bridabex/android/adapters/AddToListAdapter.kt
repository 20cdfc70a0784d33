/*
 * Shows one row per AddToListCollection, with a name whose left icon reflects isAdded. Each holder
 * gets the adapter's three event holders at creation, and bind wires taps to them: tapping the
 * name flips the icon at once and reports either a removal or an addition, while the view button
 * reports the collection itself. The adapter only emits events and never changes isAdded, so the
 * data catches up only when a new list is submitted and the row rebinds.
 */
package com.bridabex.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.bridabex.android.data.AddToListCollection
import com.bridabex.android.love.R
import com.bridabex.android.util.SingleLiveEvent

class AddToListAdapter : ListAdapter<AddToListCollection, AddToListAdapter.ItemViewHolder>(ListItemDiffCallback()) {

    val addToListClickListener: SingleLiveEvent<AddToListCollection> = SingleLiveEvent()
    val viewClickListener: SingleLiveEvent<AddToListCollection> = SingleLiveEvent()
    /**
     * Removal requests go through a plain MutableLiveData, set synchronously with .value like the
     * two events above.
     */
    val removeFromListNeeded: MutableLiveData<AddToListCollection> = MutableLiveData()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_row_layout, parent, false)
        return ItemViewHolder(view, addToListClickListener, viewClickListener, removeFromListNeeded)
    }

    class ItemViewHolder(val view: View,
                         private val addToListClickListener: SingleLiveEvent<AddToListCollection>,
                         private val viewClickListener: SingleLiveEvent<AddToListCollection>,
                         private val removeFromListNeeded: MutableLiveData<AddToListCollection>) : RecyclerView.ViewHolder(view) {
        fun bind(addToListCollection: AddToListCollection) {
            // The choice reads isAdded as captured at bind time; for example, a row bound with
            // isAdded true switches to the add icon and sets removeFromListNeeded.
            view.findViewById<TextView>(R.id.list_names).setOnClickListener {
                if (addToListCollection.isAdded) {
                    view.findViewById<TextView?>(R.id.list_names)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_to_list, 0, 0, 0)
                    removeFromListNeeded.value = addToListCollection
                } else {
                    view.findViewById<TextView?>(R.id.list_names)?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_list_added, 0, 0, 0)
                    addToListClickListener.value = addToListCollection
                }
            }
            // The view button reports the same model whatever its isAdded state.
            view.findViewById<MaterialButton>(R.id.view_icon).setOnClickListener {
                viewClickListener.value = addToListCollection
            }

            // Sets the starting icon on every bind so a recycled row does not keep the previous
            // collection's icon.
            if (addToListCollection.isAdded) {
                with(view.findViewById<TextView>(R.id.list_names)) {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_list_added, 0, 0, 0)
                }
            } else {
                with(view.findViewById<TextView>(R.id.list_names)) {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_to_list, 0, 0, 0)
                }
            }
            // The name is written last; the click listeners above are replaced on every bind.
            view.findViewById<TextView>(R.id.list_names).text = addToListCollection.name
        }
    }
}
