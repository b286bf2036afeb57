// Stands in for Google Play Billing (com.android.billingclient), whose store cannot be had here; the billing
// library served on Maven Central (4.0.0) also lacks PurchaseHistoryRecord.getSku(), which the app calls.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    public static final class Builder {
        private List<String> skus;
        private String type;

        private Builder() {
        }

        public Builder setSkusList(List<String> skus) {
            this.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus, type);
        }
    }

    final List<String> skus;
    final String type;

    private SkuDetailsParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
