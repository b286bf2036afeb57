// Stands in for Google Play Billing (com.android.billingclient), whose store cannot be had here; the billing
// library served on Maven Central (4.0.0) also lacks PurchaseHistoryRecord.getSku(), which the app calls.
package com.android.billingclient.api;

public final class ConsumeParams {
    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            return new ConsumeParams(purchaseToken);
        }
    }

    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
