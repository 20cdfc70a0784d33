/*
 * Drives PurchaseStatusSubscriber without a server: each case builds one PurchaseStatusResponse
 * whose violations carry the given names, in order, and feeds it as one onNext followed by
 * onCompleted. The subscriber's callbacks append labels to a list, and the labels, joined by
 * spaces, give the exact order of the calls. The boolean picks a blocking or a non-blocking
 * subscriber.
 */
package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;

import com.bridabex.android.checkout.utils.PurchaseStatusSubscriber;
import com.bridabex.android.model.checkout.ConstraintViolations;
import com.bridabex.android.model.checkout.PurchaseStatus;
import com.bridabex.android.model.checkout.PurchaseStatusResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How checkout reacts to the server's constraint violations (PurchaseStatusSubscriber): promo-code errors hold back
 * the step's success, a stock violation after them lets it through again, a blocking subscriber stops at the first
 * payment violation, and names the app does not know are ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutViolationRulesTest {

    @Test
    public void violationsDecideWhetherTheStepSucceeds() {
        // A promo-code violation alone gives its promo callback and no success.
        assertEquals("promo:PromotionalCodeBad", run(true, "PromotionalCodeBad"));
        // Promo error, then stock violation: both callbacks run, and success is reported after
        // them.
        assertEquals("promo:PromotionalCodeExpired offer:ItemQuantityUnavailable success",
                run(true, "PromotionalCodeExpired", "ItemQuantityUnavailable"));
        // Blocking: ExpiredInstrument stops the run, so the later promo code is never handled and
        // no success follows.
        assertEquals("expired:ExpiredInstrument", run(true, "ExpiredInstrument", "PromotionalCodeBad"));
        // Non-blocking: the run goes on past the expired card to the promo error, and still no
        // success.
        assertEquals("expired:ExpiredInstrument promo:PromotionalCodeBad", run(false, "ExpiredInstrument", "PromotionalCodeBad"));
        // An unknown name gives no callback and still success, as does an empty list.
        assertEquals("success", run(true, "SomethingNew"));
        assertEquals("success", run(true));
    }

    private static String run(boolean blocking, String... names) {
        List<String> calls = new ArrayList<>();
        // Each override records its callback's label with the violation's name, so the returned
        // string shows what ran and in what order.
        PurchaseStatusSubscriber subscriber = new PurchaseStatusSubscriber(blocking) {
            @Override public void onSuccess() { calls.add("success"); }
            @Override public void onPromoError(ConstraintViolations v) { calls.add("promo:" + v.name); }
            @Override protected void onOfferListingViolation(ConstraintViolations v) { calls.add("offer:" + v.name); }
            @Override protected void onInactiveInstrument(ConstraintViolations v) { calls.add("inactive:" + v.name); }
            @Override protected void onExpiredInstrument(ConstraintViolations v) { calls.add("expired:" + v.name); }
            @Override protected void onAddressAssociationViolation(ConstraintViolations v) { calls.add("address:" + v.name); }
        };
        PurchaseStatusResponse response = new PurchaseStatusResponse();
        response.purchaseStatus = new PurchaseStatus();
        response.purchaseStatus.constraintViolations = new ArrayList<>();
        for (String name : names) response.purchaseStatus.constraintViolations.add(new ConstraintViolations(name));
        // One response, then completion, as an observable of a single item would deliver them.
        subscriber.onNext(response);
        subscriber.onCompleted();
        // With no callbacks at all the result is the empty string.
        return String.join(" ", calls);
    }
}
