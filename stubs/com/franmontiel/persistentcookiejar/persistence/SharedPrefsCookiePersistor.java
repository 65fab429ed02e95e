// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.github.franmontiel:PersistentCookieJar): keeps
// each cookie in SharedPreferences as its Set-Cookie string under "url|name", and parses it back with Cookie.parse.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {
  private final SharedPreferences prefs;

  public SharedPrefsCookiePersistor(Context context) {
    prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
  }

  /**
   * The key always starts with https here, while the library takes http or https from the cookie's
   * secure flag.
   */
  private static String key(Cookie c) {
    return "https://" + c.domain() + c.path() + "|" + c.name();
  }

  @Override
  public List<Cookie> loadAll() {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
      String url = e.getKey().substring(0, e.getKey().indexOf('|'));
      Cookie c = Cookie.parse(HttpUrl.get(url), (String) e.getValue());
      if (c != null) cookies.add(c);
    }
    return cookies;
  }

  @Override
  public void saveAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = prefs.edit();
    for (Cookie c : cookies) editor.putString(key(c), c.toString());
    editor.apply();
  }

  @Override
  public void removeAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = prefs.edit();
    for (Cookie c : cookies) editor.remove(key(c));
    editor.apply();
  }

  @Override
  public void clear() {
    prefs.edit().clear().apply();
  }
}
