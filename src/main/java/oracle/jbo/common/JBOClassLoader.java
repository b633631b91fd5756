/*
 * Loader contract: init prepares it, then loadClassForName resolves names.
 */
package oracle.jbo.common;

public interface JBOClassLoader {
 void init();
  Class loadClassForName(String className) throws ClassNotFoundException;
}
