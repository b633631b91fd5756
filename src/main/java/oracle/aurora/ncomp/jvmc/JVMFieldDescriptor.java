/*
 * Maps the first character of a JVM descriptor to a stack value-type code. The int-like kinds give
 * "i", float gives "f", references and arrays give "a", long and double give "xl" and "xd", and
 * void gives the empty string.
 */
package oracle.aurora.ncomp.jvmc;

public class JVMFieldDescriptor
  implements OpcodeConstants
{
  static String toValueType(char c) {
      switch(c) {
              case 'B':                return "i";
              case 'C':                return "i";
              case 'S':            return "i";
              case 'I':                    return "i";
              case 'Z':        return "i";
              case 'F':            return "f";
              case 'V':            return "";
              case 'L':        return "a";
              case '[':        return "a";
              case 'D': return "xd";
              case 'J':   return "xl";
              default:
                  System.out.println("-- toValueType: probably bad sig: "+c);
                  return "a";
      }
  }
  /**
   * Only the first character is read, so "[I" gives "a" and "J" gives "xl". An empty string makes
   * charAt throw, and an unknown character prints a warning and falls back to "a".
   */
  public static String toValueType(String sig) {
      return toValueType(sig.charAt(0));
  }
}
