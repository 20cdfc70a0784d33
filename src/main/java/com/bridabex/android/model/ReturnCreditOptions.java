/*
 * API model listing the credit option strings offered for a return.
 */
package com.bridabex.android.model;

import java.util.List;

public class ReturnCreditOptions extends BaseAPIModel {
    public List<String> creditOptions;
}
