/*
 * Relays Android lifecycle events to a RetrofitRepoRequest and calls its onStop only for ON_STOP.
 * When a MethodCallsLogger is passed, the call runs only if the logger approves it.
 */
package com.galvebex.mobile.repository;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RetrofitRepoRequest_LifecycleAdapter implements GeneratedAdapter {
  final RetrofitRepoRequest mReceiver;

  RetrofitRepoRequest_LifecycleAdapter(RetrofitRepoRequest receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Dispatches flagged onAny return at once, so onStop is never run from them.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        mReceiver.onStop();
      }
    }
  }
}
