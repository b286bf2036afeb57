// Stands in for Google Play Billing (com.android.billingclient), whose store cannot be had here; the billing
// library served on Maven Central (4.0.0) also lacks PurchaseHistoryRecord.getSku(), which the app calls.
// The store's side: what it sells, what was bought, and taking the payment.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

class Store {
    // Purchases made so far, oldest first; none, as no payment is ever taken here.
    final List<PurchaseHistoryRecord> history = new ArrayList<>();

    // The store lists the one in-app product this app sells.
    SkuDetails find(String skuType, String sku) {
        return BillingClient.SkuType.INAPP.equals(skuType) && "hd_wallpaper_pro".equals(sku) ? new SkuDetails(sku) : null;
    }

    // There is no payment method here, so every purchase ends as though the user had cancelled it.
    boolean pay(String sku) {
        return false;
    }
}
