/*
 * Turns Java names into identifiers for C and C++ by rewriting three characters. Scheme names are
 * instead produced by a flattener that uses '-'.
 */
package oracle.aurora.ncomp.jvmc;

public class JavaName {
  static NameFlattener nameFlattener = new TrivialNameFlattener();
  private static final String processSpecialChars(String name) {
    // Each '$' becomes "_8_", each '.' becomes "_" and each '_' becomes "___", so a_b$c.d becomes
    // a___b_8_c_d. toC and toCPP give the same result.
    StringBuffer sb = new StringBuffer();
    int limit = name.length();
    for (int i = 0; i < limit; i++) {
      char c = name.charAt(i);
      switch (c) {
      case '$':
        sb.append(dollar);
        break;
      case '.':
        sb.append(dot);
        break;
      case '_':
        sb.append(underscore);
        break;
      default:
        sb.append(c);
      }
    }
    return sb.toString();
  }
  public static String toC(String name) {
    return processSpecialChars(name);
  }
  public static String toCPP(String name) {
    return processSpecialChars(name);
  }
  public static String toScheme(String name) {
    return nameFlattener.transform(name, '-');
  }
  static final String dot = "_";
  static final String dollar = "_8_";
  static final String underscore = "___";};
