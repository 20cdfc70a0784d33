package com.bridabex.android.widgets

import java.util.ArrayList

/**
 * Schema holding a list of widget definitions.
 */
data class InfinitySchema(var widgets: ArrayList<WidgetDefinition> = ArrayList())
