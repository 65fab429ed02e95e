// Stand-in for the Tealium Android library (com.tealium:library), an analytics service that is not rebuilt here:
// instances are kept by key, track calls send nothing, and the persistent data sources are the app's own
// SharedPreferences for the configured account, profile and environment.
package com.tealium.library;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;

public class Tealium {
  private static final Map<String, Tealium> INSTANCES = new HashMap<>();
  private final DataSources dataSources;

  private Tealium(Config config) {
    dataSources = new DataSources(config.application.getSharedPreferences(
        "tealium.datasources." + config.account + "." + config.profile + "." + config.environment, Context.MODE_PRIVATE));
  }

  public static Tealium createInstance(String key, Config config) {
    Tealium tealium = new Tealium(config);
    INSTANCES.put(key, tealium);
    return tealium;
  }

  public static void destroyInstance(String key) {
    INSTANCES.remove(key);
  }

  /**
   * Sends nothing in this stub, unlike the library, which queues and dispatches the view.
   */
  public void trackView(String viewName, Map<String, ?> data) {
  }

  /**
   * Sends nothing here, unlike the library, which queues and dispatches the event.
   */
  public void trackEvent(String eventName, Map<String, ?> data) {
  }

  public DataSources getDataSources() {
    return dataSources;
  }

  public static class DataSources {
    private final SharedPreferences persistentDataSources;

    DataSources(SharedPreferences persistentDataSources) {
      this.persistentDataSources = persistentDataSources;
    }

    public SharedPreferences getPersistentDataSources() {
      return persistentDataSources;
    }
  }

  public static class Config {
    private final Application application;
    private final String account;
    private final String profile;
    private final String environment;
    private String forceOverrideLogLevel;

    private Config(Application application, String account, String profile, String environment) {
      this.application = application;
      this.account = account;
      this.profile = profile;
      this.environment = environment;
    }

    public static Config create(Application application, String account, String profile, String environment) {
      return new Config(application, account, profile, environment);
    }

    public void setForceOverrideLogLevel(String logLevel) {
      forceOverrideLogLevel = logLevel;
    }
  }
}
