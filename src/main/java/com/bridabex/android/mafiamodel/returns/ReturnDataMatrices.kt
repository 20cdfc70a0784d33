/*
 * Serializable container that maps string keys to labelless widget details: contract, URL and
 * timestamp.
 */
package com.bridabex.android.mafiamodel.returns

import java.io.Serializable
import java.util.HashMap

class ReturnDataMatrices : Serializable {
  val map = HashMap<String, LabellessWidgetRequiredInfo>()

  /**
   * Also Serializable, so the map's entries serialize along with the container.
   */
  data class LabellessWidgetRequiredInfo(
      val contractId: String,
      val returnCodeUrl: String,
      val timestamp: Long
  ) : Serializable
}
