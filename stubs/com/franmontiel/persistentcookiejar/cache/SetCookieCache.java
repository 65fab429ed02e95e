// Stand-in for PersistentCookieJar's SetCookieCache (com.github.franmontiel:PersistentCookieJar): an in-memory set
// of cookies where a new cookie replaces the one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
  private final Map<String, Cookie> cookies = new LinkedHashMap<>();

  @Override
  public void addAll(Collection<Cookie> newCookies) {
    for (Cookie c : newCookies) {
      String key = c.name() + ";" + c.domain() + ";" + c.path();
      cookies.remove(key);
      cookies.put(key, c);
    }
  }

  @Override
  public void clear() {
    cookies.clear();
  }

  @Override
  public Iterator<Cookie> iterator() {
    return cookies.values().iterator();
  }
}
