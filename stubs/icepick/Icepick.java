// Stand-in for Icepick's runtime (frankiesardo/icepick): finds the committed X$$Icepick class of a target (or of its
// nearest superclass that has one) by reflection and runs its save/restore.
package icepick;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class Icepick {
  private static final Injector.Object<Object> NO_OP = new Injector.Object<>();
  private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new HashMap<>();

  @SuppressWarnings("unchecked")
  private static Injector.Object<Object> getInjector(Class<?> cls) {
    Injector.Object<Object> injector = INJECTORS.get(cls);
    if (injector != null) return injector;
    String name = cls.getName();
    // Names under androidx. also stop the search at once here; Icepick itself stops early only for
    // android. and java. names.
    if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) return NO_OP;
    try {
      injector = (Injector.Object<Object>) Class.forName(name + "$$Icepick", true, cls.getClassLoader()).getDeclaredConstructor().newInstance();
    } catch (ClassNotFoundException e) {
      injector = getInjector(cls.getSuperclass());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Unable to create " + name + "$$Icepick", e);
    }
    INJECTORS.put(cls, injector);
    return injector;
  }

  public static <T> void saveInstanceState(T target, Bundle state) {
    getInjector(target.getClass()).save(target, state);
  }

  public static <T> void restoreInstanceState(T target, Bundle state) {
    getInjector(target.getClass()).restore(target, state);
  }
}
