/*
 * Keeps a single indent depth for all callers, which push and pop change. output prints nothing
 * when the flag is off; the flag is read once, when the class loads.
 */
package oracle.aurora.compiler;

/**
 * Debug trace of the compiler and resolver: lines indented by nesting,
 * printed on System.err when the property oracle.aurora.compiler.debug is set.
 */
public class Db {
  static boolean on = Boolean.getBoolean("oracle.aurora.compiler.debug");
  static int depth;

  public static void output(String s) {
    if (!on) return;
    StringBuffer b = new StringBuffer();
    // Two spaces per level: at depth 2 a line is indented by four spaces.
    for (int i = 0; i < depth; i++) b.append("  ");
    System.err.println(b.append(s));
  }

  /** Prints "name: value". */
  public static void output(String name, Object value) {
    output(name + ": " + value);
  }

  public static void push() { depth++; }

  /**
   * An unmatched pop leaves the depth at zero instead of going negative.
   */
  public static void pop() { if (depth > 0) depth--; }
}
