package com.bridabex.android.p13n.behaviors

import com.bridabex.android.p13n.P13NBehavior

class P13NBCTLItemClickBehavior(amazonSessionId: String = "",
                                amazonCustomerId: String?,
                                ref_: String = "",
                                teen: String = "",
                                clickAction: String = "",
                                parent: String = "",
                                cartSessionId: String = "") :
        P13NBehavior(cartSessionId, ref_){

    var amazon_session_id = amazonSessionId
    var amazon_customer_id = amazonCustomerId
    var ref = ref_
    var teen = teen
    private val widget = clickAction
    var parent = parent
    var cart_session = cartSessionId

    override fun getWidget(): String = widget

    private val KEY_AMAZON_SESSION_ID = "amazon_session_id"
    private val KEY_AMAZON_CUSTOMER_ID = "amazon_customer_id"
    private val KEY_TEEN = "teen"
    private val KEY_PARENT = "parent"
    private val KEY_CART_SESSION_ID = "cart_session"

    override fun getParameters(): MutableMap<String, String> {
        val params = super.getParameters()
        params.put(KEY_AMAZON_SESSION_ID, amazon_session_id)
        // Copied to a local so the smart cast holds, since the var could change between check and
        // put.
        val customerId = amazon_customer_id
        // A null customer id leaves the key out rather than sending an empty value.
        if(customerId != null){
            params.put(KEY_AMAZON_CUSTOMER_ID, customerId)
        }
        params.put(KEY_TEEN, teen)
        params.put(KEY_PARENT, parent)
        // If the base map already holds this key, put replaces its value.
        params.put(KEY_CART_SESSION_ID, cart_session)
        return params
    }

}
