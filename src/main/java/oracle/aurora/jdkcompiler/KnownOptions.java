/*
 * Fills the table with one Option per name: four flags with their defaults, and encoding with no
 * default, checked against the charsets this runtime supports.
 */
package oracle.aurora.jdkcompiler;

import java.util.Hashtable;

import oracle.aurora.compiler.Option;

/**
 * The compiler options a schema may set (DBMS_JAVA.SET_COMPILER_OPTION),
 * by name: the flags take "true" or "false", encoding any charset name.
 */
public class KnownOptions extends Hashtable {

  static final Option.Validator BOOLEAN = new Option.Validator() {
    public boolean check(String value) {
      // Exactly the lower-case words: TRUE or null are rejected.
      return "true".equals(value) || "false".equals(value);
    }
  };

  public KnownOptions() {
    flag("online", "true");
    flag("debug", "false");
    flag("locator", "true");
    flag("verifier_warn_only", "false");
    put("encoding", new Option("encoding", true, true, ";", null, new Option.Validator() {
      public boolean check(String value) {
        try {
          // null is checked first, since isSupported throws on it; a malformed name throws too and
          // is caught as false.
          return value != null && java.nio.charset.Charset.isSupported(value);
        } catch (RuntimeException e) {
          return false;
        }
      }
    }));
  }

  void flag(String name, String dflt) {
    put(name, new Option(name, true, true, ";", dflt, BOOLEAN));
  }
}
