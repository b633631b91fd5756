/*
 * Offers one static lookup that picks the class loader from the current thread.
 */
package oracle.aurora.util;

/** Class lookup by name through the loader that fits where the code runs. */
public class ClassForName {
  /** Loads the class through the context class loader, else the system one. */
  public static Class lookupClass_default(String name) throws ClassNotFoundException {
    ClassLoader l = Thread.currentThread().getContextClassLoader();
    // Passing true runs the class's static initializers when it loads; a thread with no context
    // loader falls back to the system loader.
    return Class.forName(name, true, l != null ? l : ClassLoader.getSystemClassLoader());
  }
}
