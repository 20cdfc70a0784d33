/*
 * Reports impression and click-through events for views, sending each to AggregatedTracker both as
 * a navigation event and as a starred ZFC event string. A per-instance map records the last state
 * for each view, keyed by view id or by title when the view has no id, so repeated
 * updateImpression calls report only changes. Click entries share the same map under a key with a
 * "click" suffix.
 */
package com.bridabex.android.trackers;

import android.graphics.Rect;
import android.location.Address;
import android.view.View;

import com.mparticle.MParticle;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.model.EventLog;

import java.util.HashMap;
import java.util.Map;

public class ImpressionTracker {

	private String mTrackerCategory;
	private Map<String, ImpressionState> impressions = new HashMap<>();

	public ImpressionTracker(String trackerCategory) {
		this.mTrackerCategory = trackerCategory;
	}

	public void updateImpression(View view, Rect viewRect,  String title,  Address currentZfcLocation) {
		// Views without an id fall back to the title, so two id-less views with the same title
		// share one state.
		String viewId = view.getId() == View.NO_ID ? title : String.valueOf(view.getId());
		String eventName = "";
		String zfcAction = "";
		boolean shouldTrack = false;
		if (!impressions.containsKey(viewId)) {
			impressions.put(viewId, ImpressionState.NONE);
		}
		// getLocalVisibleRect also fills viewRect. Once VISIBLE the state never changes back, so
		// Viewed is sent at most once per key; Not viewed is sent only on the first call that
		// finds the view off screen, and never after a Viewed.
		if (view.getLocalVisibleRect(viewRect) && !(impressions.get(viewId).equals(ImpressionState.VISIBLE))) { //we are viewing content, but weren't before
			impressions.put(viewId, ImpressionState.VISIBLE);
			eventName = "Impression Viewed";
			zfcAction = "Viewed";
			shouldTrack = true;
		} else if (impressions.get(viewId).equals(ImpressionState.NONE)) { //lets try sending a not viewed
			impressions.put(viewId, ImpressionState.NOT_VISIBLE);
			eventName = "Impression Not viewed";
			zfcAction = "Not-Viewed";
			shouldTrack = true;
		}
		if (shouldTrack) {
			AggregatedTracker.logEvent(eventName, mTrackerCategory, TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, title), MParticle.EventType.Navigation);
			sendZFCEvent(zfcAction, title, currentZfcLocation);
		}
	}

	public void clickThroughImpression(View view, String title, Address currentZfcLocation) {
		String viewId;
		if (view.getId() == View.NO_ID) {
			// The suffix keeps a click entry apart from the matching impression entry.
			viewId = title + "click";
		}else {
			viewId = String.valueOf(view.getId()) + "click";
		}
		// Each key sends its click events once for the life of this tracker.
		if (!impressions.containsKey(viewId) || !impressions.get(viewId).equals(ImpressionState.CLICKED)) {
			AggregatedTracker.logEvent("Hero Tap", mTrackerCategory, TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, title), MParticle.EventType.Navigation);
			sendZFCEvent("Click-Through", title, currentZfcLocation);
			impressions.put(viewId, ImpressionState.CLICKED);
		}
	}

	private void sendZFCEvent(String action, String name, Address currentZfcLocation) {
		// For action "Viewed", title "Deals" and locality "Austin" this builds
		// Impression*Viewed*Deals*Austin; the locality part is omitted when the address or its
		// locality is null.
		StringBuilder zfcAction = new StringBuilder("Impression");
		zfcAction.append("*");
		zfcAction.append(action);
		zfcAction.append("*");
		zfcAction.append(name);
		if (currentZfcLocation != null && currentZfcLocation.getLocality() != null) {
			zfcAction.append("*");
			zfcAction.append(currentZfcLocation.getLocality());
		}
		AggregatedTracker.logZfcEvent(new EventLog(zfcAction.toString(), false));
	}

	private enum ImpressionState {
		VISIBLE, NOT_VISIBLE, NONE, CLICKED
	}
}
