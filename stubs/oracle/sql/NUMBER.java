// Stand-in for the database maker's class oracle.sql.NUMBER: an exact decimal. Its bytes are
// the decimal's plain text (this stand-in's own form), so toBytes and to... round-trip.
package oracle.sql;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

public class NUMBER extends Datum
{
  public NUMBER() { this(BigDecimal.ZERO); }
  public NUMBER(byte[] b) { super(b); }
  public NUMBER(int i) { this(BigDecimal.valueOf(i)); }
  public NUMBER(long l) { this(BigDecimal.valueOf(l)); }
  public NUMBER(double d) { this(BigDecimal.valueOf(d)); }
  public NUMBER(float f) { this(new BigDecimal(Float.toString(f))); }
  public NUMBER(BigDecimal d) { super(toBytes(d)); }
  public NUMBER(Object o) { this(o instanceof BigDecimal ? (BigDecimal)o : new BigDecimal(o.toString())); }

  public static byte[] toBytes(BigDecimal d) { return d.toPlainString().getBytes(StandardCharsets.US_ASCII); }
  public static byte[] toBytes(long l) { return toBytes(BigDecimal.valueOf(l)); }
  public static byte[] toBytes(int i) { return toBytes(BigDecimal.valueOf(i)); }
  public static byte[] toBytes(double d) { return toBytes(BigDecimal.valueOf(d)); }
  public static byte[] toBytes(float f) { return toBytes(new BigDecimal(Float.toString(f))); }
  /**
   * Bytes in the real class's base-100 number format, as a database hands them out, are not
   * decimal text, so this parse throws NumberFormatException on them.
   */
  public static BigDecimal toBigDecimal(byte[] b) { return new BigDecimal(new String(b, StandardCharsets.US_ASCII)); }
  public static int toInt(byte[] b) { return toBigDecimal(b).intValue(); }
  public static long toLong(byte[] b) { return toBigDecimal(b).longValue(); }
  public static double toDouble(byte[] b) { return toBigDecimal(b).doubleValue(); }
  public static float toFloat(byte[] b) { return toBigDecimal(b).floatValue(); }

  public BigDecimal bigDecimalValue() { return toBigDecimal(getBytes()); }
  public int intValue() { return bigDecimalValue().intValue(); }
  public long longValue() { return bigDecimalValue().longValue(); }
  public double doubleValue() { return bigDecimalValue().doubleValue(); }
  public float floatValue() { return bigDecimalValue().floatValue(); }
  public String stringValue() { return bigDecimalValue().stripTrailingZeros().toPlainString(); }
  public Object toJdbc() { return bigDecimalValue(); }
  public String toString() { return stringValue(); }
}
