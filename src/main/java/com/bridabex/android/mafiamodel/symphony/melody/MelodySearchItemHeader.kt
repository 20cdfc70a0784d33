/*
 * Wraps a MelodyProductSearchResponse so it can stand among MelodySearchItem entries.
 */
package com.bridabex.android.mafiamodel.symphony.melody

class MelodySearchItemHeader(val melodyProductSearchResponse: MelodyProductSearchResponse) : MelodySearchItem {
}
