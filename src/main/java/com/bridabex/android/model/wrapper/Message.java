/*
 * Plain message record whose dates and codes are all kept as strings.
 */
package com.bridabex.android.model.wrapper;

public class Message {

    public String type;
    public String code;
    public String expDate;
    public String templateUrl;
    public String dateSeen;

    public Message() { }
}
