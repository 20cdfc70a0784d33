/*
 * Response body whose promos field holds message center messages.
 */
package com.bridabex.android.model;

import com.bridabex.android.model.wrapper.MessageCenterMessage;

import java.util.List;

public class MessagesResponse {
    public List<MessageCenterMessage> promos;
}
