// Stand-in for Icepick's Injector (frankiesardo/icepick): the base class and helper that the committed X$$Icepick classes use.
package icepick;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Map;

public class Injector {
  public static class Object<T> {
    public void restore(T target, Bundle state) {
    }

    public void save(T target, Bundle state) {
    }
  }

  /**
   * Only string, int, boolean, CharSequence-array, string-list and bundler values are handled
   * here, while the library's helper covers many more Bundle types.
   */
  public static class Helper {
    private final String prefix;
    private final Map<String, Bundler<?>> bundlers;

    public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
      this.prefix = prefix;
      this.bundlers = bundlers;
    }

    public String getString(Bundle state, String key) {
      return state.getString(prefix + key);
    }

    public void putString(Bundle state, String key, String x) {
      state.putString(prefix + key, x);
    }

    public int getInt(Bundle state, String key) {
      return state.getInt(prefix + key);
    }

    public void putInt(Bundle state, String key, int x) {
      state.putInt(prefix + key, x);
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(prefix + key);
    }

    public void putBoolean(Bundle state, String key, boolean x) {
      state.putBoolean(prefix + key, x);
    }

    public CharSequence[] getCharSequenceArray(Bundle state, String key) {
      return state.getCharSequenceArray(prefix + key);
    }

    public void putCharSequenceArray(Bundle state, String key, CharSequence[] x) {
      state.putCharSequenceArray(prefix + key, x);
    }

    public ArrayList<String> getStringArrayList(Bundle state, String key) {
      return state.getStringArrayList(prefix + key);
    }

    public void putStringArrayList(Bundle state, String key, ArrayList<String> x) {
      state.putStringArrayList(prefix + key, x);
    }

    @SuppressWarnings("unchecked")
    public <T> T getWithBundler(Bundle state, String key) {
      return ((Bundler<T>) bundlers.get(key)).get(prefix + key, state);
    }

    @SuppressWarnings("unchecked")
    public <T> void putWithBundler(Bundle state, String key, T x) {
      ((Bundler<T>) bundlers.get(key)).put(prefix + key, x, state);
    }
  }
}
