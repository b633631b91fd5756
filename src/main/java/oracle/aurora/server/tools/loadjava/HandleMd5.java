/*
 * Looks up a schema object's stored MD5 digest and returns it as an uppercase hexadecimal string.
 * The two public get overloads resolve a schema, either the current one or one looked up by name,
 * and delegate to the Schema-based get. That overload fetches the object's handle and passes the
 * digest bytes to bytesToString, which writes two hex characters per byte.
 */
package oracle.aurora.server.tools.loadjava;

import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.ObjectTypeChangedException;
import oracle.aurora.rdbms.Schema;

class HandleMd5 {

  private final static char [] digits =
  {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

  static private void append(StringBuffer buf, byte b) {
    // The mask drops the sign bits the shift copies in for negative bytes; for example (byte)0xA7
    // gives n0 = 10 and n1 = 7, appended as "A7".
    int n0 = (b >> 4) & 0x0F;
    int n1 = b & 0x0F;
    buf.append(digits[n0]).append(digits[n1]);
  }
  static private String bytesToString (byte[] bytes) {
    StringBuffer buf = new StringBuffer (2 * bytes.length);
    for (int x = 0; x < bytes.length; x++)
      append(buf, bytes[x]);
    return buf.toString();
  }

  // --------------------------------------------------------------------------------
  public static String get(String objectName, int objectType) {
    return get(Schema.currentSchema(), objectName, objectType);
  }

  // --------------------------------------------------------------------------------
  public static String get(String schemaName, String objectName, int objectType) {
    Schema schema = Schema.lookup(schemaName);
    return get(schema, objectName, objectType);
  }

  // --------------------------------------------------------------------------------
  static String get(Schema schema, String objectName, int objectType) {
    Handle h = Handle.lookup(objectName, schema, objectType);
    byte[] bytes;
    if (h != null) {
       try {
         bytes = h.getMD5();
       } catch (ObjectTypeChangedException e) {
         // A handle whose type changed is treated like a missing one: sixteen zero bytes,
         // formatted as 32 '0' characters rather than null.
         bytes = new byte[16];
       }
    } else
      bytes = new byte[16];

    return bytesToString(bytes);
  }

}
