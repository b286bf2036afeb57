// Stands in for Google Play Billing (com.android.billingclient), whose store cannot be had here; the billing
// library served on Maven Central (4.0.0) also lacks PurchaseHistoryRecord.getSku(), which the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
