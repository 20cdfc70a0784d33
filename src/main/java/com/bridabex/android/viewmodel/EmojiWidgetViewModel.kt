/*
 * Holds the emoji list shown by a widget and handles its search button. On a click, the selected
 * emojis are joined into a search string for the search screen and their descriptions into a
 * tracking title. Every selection is then cleared, and the search activity is started last. The
 * `emojis` setter copies items into the existing observable list instead of replacing it, so
 * bindings to that instance keep receiving changes.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.content.Intent
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel

import com.mparticle.MParticle
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.model.EmojiItemWrapper
import com.bridabex.android.trackers.AggregatedTracker

class EmojiWidgetViewModel(application: Application) : AndroidViewModel(application) {
    var emojis: ObservableArrayList<EmojiItemWrapper> =
            ObservableArrayList<EmojiItemWrapper>()
        set(newVal) {
            field.clear()
            field.addAll(newVal)
        }

    fun emojiSearchClicked(view: View) {
        // Trigger the Emoji search
        val intent = Intent(view.context, SearchActivity::class.java)
        val searchTerm = StringBuilder()
        val description = StringBuilder()
        // Each selected item adds its emoji and a trailing space, so two selected emojis X and Y
        // give "X Y ", and no selection gives an empty search term.
        emojis.forEach { emoji ->
            if (emoji.isSelected) {
                searchTerm.append(emoji.emojiItem.emoji)
                searchTerm.append(" ")
                description.append(emoji.emojiItem.description)
                description.append(" ")
            }
        }
        intent.putExtra("searchTerm", searchTerm.toString())
        // Starting an activity from a context that may not be an Activity needs this flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AggregatedTracker.logEvent("Emoji Search Clicked", "Home", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, description.toString()), MParticle.EventType.Navigation)
        emojis.forEach { emoji ->
            emoji.isSelected = false
        }

        // Reset emojis to no selection and reassign them from a new temp list to trigger the UI update
        val tempList = ArrayList<EmojiItemWrapper>()
        // Re-adding the same items to the cleared list makes the observable list fire change
        // events even though its contents end up unchanged.
        tempList.addAll(emojis)
        emojis.clear()
        emojis.addAll(tempList)
        view.context.startActivity(intent)
    }
}
