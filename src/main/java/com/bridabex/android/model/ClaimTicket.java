/*
 * API response carrying a single claim ticket id.
 */
package com.bridabex.android.model;

public class ClaimTicket extends BaseAPIModel {
    public String claimTicketId;
}
