// Stand-in for play-services-wallet's PaymentsClient (com.google.android.gms:play-services-wallet). Google Pay is a
// payment service that is not rebuilt here: the device is never ready to pay, and a payment request fails.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
  PaymentsClient() {
  }

  public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
    return Tasks.forResult(false);
  }

  public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
  }
}
