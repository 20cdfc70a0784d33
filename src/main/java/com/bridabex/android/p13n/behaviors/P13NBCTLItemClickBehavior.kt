/*
 * Describes an item-click behavior that passes cart_session and ref to P13NBehavior, then adds its
 * own keys to the map the base getParameters returns.
 */
package com.bridabex.android.p13n.behaviors

import com.bridabex.android.p13n.P13NBehavior

class P13NBCTLItemClickBehavior(var amazon_session_id: String = "",
                                var amazon_customer_id: String?,
                                var ref: String = "",
                                var teen: String = "",
                                widget: String = "",
                                var parent: String = "",
                                var cart_session: String = "") :
        P13NBehavior(cart_session, ref){

    /**
     * Keeps the constructor's widget so the getWidget override returns it unchanged.
     */
    private val widgetName = widget

    override fun getWidget(): String = widgetName

    private val KEY_AMAZON_SESSION_ID = "amazon_session_id"
    private val KEY_AMAZON_CUSTOMER_ID = "amazon_customer_id"
    private val KEY_TEEN = "teen"
    private val KEY_PARENT = "parent"
    private val KEY_CART_SESSION_ID = "cart_session"

    /**
     * Each put overwrites any same key from the base map; empty-string defaults are still sent.
     */
    override fun getParameters(): MutableMap<String, String> {
        val params = super.getParameters()
        params.put(KEY_AMAZON_SESSION_ID, amazon_session_id)
        // Copied to a local because a var property cannot be smart-cast to non-null; a null id
        // leaves its key out.
        val customerId = amazon_customer_id
        if(customerId != null){
            params.put(KEY_AMAZON_CUSTOMER_ID, customerId)
        }
        params.put(KEY_TEEN, teen)
        params.put(KEY_PARENT, parent)
        params.put(KEY_CART_SESSION_ID, cart_session)
        return params
    }

}
