// Stand-in for PersistentCookieJar's ClearableCookieJar (com.github.franmontiel:PersistentCookieJar).
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
  void clearSession();

  void clear();
}
