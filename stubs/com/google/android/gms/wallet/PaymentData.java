// Stand-in for play-services-wallet's PaymentData (com.google.android.gms:play-services-wallet): the JSON payment
// result, carried in the result Intent that AutoResolveHelper delivers.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
  static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
  private final String json;

  PaymentData(String json) {
    this.json = json;
  }

  public static PaymentData getFromIntent(Intent intent) {
    String json = intent.getStringExtra(EXTRA);
    return json == null ? null : new PaymentData(json);
  }

  public String toJson() {
    return json;
  }
}
