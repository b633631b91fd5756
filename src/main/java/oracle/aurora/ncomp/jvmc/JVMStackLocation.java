/*
 * Converts between compiler Type objects and single-character stack codes. javaTypeToType sends
 * type codes 0 to 4 to 'i', 5 to 'l', 6 to 'f', 7 to 'd', 9 and 10 to 'a', and anything else to
 * '?'. Long and double use single letters here, unlike the "xl" and "xd" strings.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Type;

public class JVMStackLocation {
    public static char javaTypeToType(Type e1) {
      switch (e1.getTypeCode()) {
              case 0:   return 'i';
              case 1:      return 'i';
              case 2:      return 'i';
              case 3:     return 'i';
              case 4:             return 'i';
              case 5:            return 'l';
              case 6:           return 'f';
              case 7:    return 'd';
              case 10:             return 'a';
              case 9:   return 'a';
              default:
                  return '?';
      }
    }
    /**
     * The round trip loses information: codes 9 and 10 both come back as Type.tObject, codes 0 to
     * 4 all come back as Type.tInt, and '?' gives Type.tError.
     */
    public static Type typeToJavaType(char c) {
      switch (c) {
              case 'i': return Type.tInt;
              case 'l':   return Type.tLong;
              case 'f':     return Type.tFloat;
              case 'd':     return Type.tDouble;
              case 'a':   return Type.tObject;
              default:
                  return Type.tError;
      }
    }
}
