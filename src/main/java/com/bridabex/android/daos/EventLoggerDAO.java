/*
 * Declares one asynchronous EventLog logging call that returns nothing and takes no listeners.
 */
package com.bridabex.android.daos;

import com.bridabex.android.model.EventLog;

public interface EventLoggerDAO {
  void logEventAsync(EventLog eventLog);
}
