/*
 * Holds a public list of widget definitions and has no behavior of its own.
 */
package com.bridabex.android.homeWidgets;

import java.util.List;

public class HomeSchema {

    public List<WidgetDefinition> widgets;

}
