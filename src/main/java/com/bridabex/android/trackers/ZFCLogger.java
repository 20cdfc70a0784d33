/*
 * Contract for a sink that receives ZFC event logs.
 */
package com.bridabex.android.trackers;

import com.bridabex.android.model.EventLog;

public interface ZFCLogger {
	void log(EventLog eventLog);
}
