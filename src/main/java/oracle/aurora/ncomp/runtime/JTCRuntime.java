/*
 * Holds the runtime's prefix constants, for example runtimePrefix "JTC_" and runtimePrefixPrivate
 * "JVMC_".
 */
package oracle.aurora.ncomp.runtime;

import oracle.aurora.ncomp.java.Identifier;

// Builds identifiers carrying the runtime's name prefixes.
public class JTCRuntime {

  public static final String prefixSeparator = "_";
  public static final String cppNamespace = "JTC";
  public static final String cppPrivateNamespace = "JVMC";
  public static final String runtimePrefix = cppNamespace + prefixSeparator;
  public static final String runtimePrefixPrivate = cppPrivateNamespace + prefixSeparator;


  /**
   * Adds the public prefix, for example "foo" gives the identifier JTC_foo.
   */
  public static  Identifier make (String   String) {
      return make(runtimePrefix, String);
    };  
  

  /**
   * Unlike the other overloads, this adds no prefix; it only appends the number, for example
   * ("tmp", 3) gives tmp3.
   */
  public static  Identifier make (String   String,
                                  int   Index) {
      return Identifier.lookup(String + Index);
    }; 

  public static  Identifier make (String   Prefix,
                                  String   String) {
      return Identifier.lookup(Prefix + String);
    };  
  
  public static  Identifier make (Identifier   Identifier) {
      return make(Identifier.toString());
    };

  /**
   * For example, "foo" gives JTC_BAD_NAME_foo.
   */
  public static  Identifier makeError (String   String) {
      return make("JTC_BAD_NAME_", String);
    };
  

  /**
   * Returns a string rather than an identifier and wraps it on both sides, for example "foo" gives
   * "JTC_foo_".
   */
  public static  String prefix (String   String) {
      return runtimePrefix + String + prefixSeparator;
    };  
  
}
