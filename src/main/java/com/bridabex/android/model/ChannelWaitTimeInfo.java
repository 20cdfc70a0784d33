/*
 * Per-channel queue size and maximum hold time, read from snake_case JSON keys.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ChannelWaitTimeInfo {
    @JsonProperty("channel_id")
    public int channelId;

    @JsonProperty("queue_size")
    public int queueSize;

    @JsonProperty("max_hold_time")
    public long maxHoldTime;

}
