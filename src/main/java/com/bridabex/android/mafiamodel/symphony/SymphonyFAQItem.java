/*
 * One question and answer pair, both set through the constructor.
 */
package com.bridabex.android.mafiamodel.symphony;

public class SymphonyFAQItem {

    public SymphonyFAQItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String question;
    public String answer;
}
