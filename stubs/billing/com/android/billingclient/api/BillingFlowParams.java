// Stands in for Google Play Billing (com.android.billingclient), whose store cannot be had here; the billing
// library served on Maven Central (4.0.0) also lacks PurchaseHistoryRecord.getSku(), which the app calls.
package com.android.billingclient.api;

public final class BillingFlowParams {
    public static final class Builder {
        private SkuDetails skuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }

    final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
