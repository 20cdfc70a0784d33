/*
 * One row of a sizing chart, giving one size in several systems as text.
 */
package com.bridabex.android.model;

public class SizingChartItem {

    public String euroSize;
    public String ukSize;
    public String usSize;
    public String cm;
    public String inches;

}
