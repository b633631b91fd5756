package oracle.aurora.util;

import java.util.Enumeration;
import java.util.Hashtable;

/** The Tracers of the VM, by name, so a tool can switch tracing on by name. */
public class TracerManager {
  private static Hashtable tracers = new Hashtable();

  public static synchronized void addTracer(Tracer t) {
    tracers.put(t.getName(), t);
  }

  public static synchronized void removeTracer(Tracer t) {
    if (tracers.get(t.getName()) == t) tracers.remove(t.getName());
  }

  public static synchronized Tracer getTracer(String name) {
    return (Tracer)tracers.get(name);
  }

  public static synchronized Enumeration tracers() {
    return tracers.elements();
  }
}
