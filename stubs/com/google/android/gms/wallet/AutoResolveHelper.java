// Stand-in for play-services-wallet's AutoResolveHelper (com.google.android.gms:play-services-wallet): when the task
// completes, hands its outcome to the activity's onActivityResult, as RESULT_OK with the PaymentData or as
// RESULT_ERROR with the failure's Status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import java.lang.reflect.Method;

public class AutoResolveHelper {
  public static final int RESULT_ERROR = 1;
  private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

  public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    // The library can open a resolution screen for the task; this stub never does, and calls
    // onActivityResult through reflection once the task completes.
    task.addOnCompleteListener(activity, t -> {
      Intent data = new Intent();
      int resultCode = Activity.RESULT_OK;
      if (t.isSuccessful()) {
        data.putExtra(PaymentData.EXTRA, ((PaymentData) t.getResult()).toJson());
      } else {
        resultCode = RESULT_ERROR;
        Exception e = t.getException();
        data.putExtra(EXTRA_STATUS, e instanceof ApiException ? ((ApiException) e).getStatus()
            : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e)));
      }
      try {
        Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        onActivityResult.setAccessible(true);
        onActivityResult.invoke(activity, requestCode, resultCode, data);
      } catch (ReflectiveOperationException ex) {
        throw new RuntimeException(ex);
      }
    });
  }

  public static Status getStatusFromIntent(Intent data) {
    return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
  }
}
