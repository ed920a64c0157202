/*
 * Callback that delivers a chosen billing product's SkuDetails to its handler.
 */
package com.evnelin.localstore.storeModule;

import com.android.billingclient.api.SkuDetails;

public interface PaymentListener {
    void onClickListener(SkuDetails sku);
}
