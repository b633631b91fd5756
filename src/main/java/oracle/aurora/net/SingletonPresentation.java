/*
 * Its initializePresentation returns, for a class name, the one Presentation to use, and may throw
 * any Exception.
 */
package oracle.aurora.net;

/** A presentation that decides which one instance serves every circuit of its class. */
public interface SingletonPresentation {
  Presentation initializePresentation(String className) throws Exception;
}
