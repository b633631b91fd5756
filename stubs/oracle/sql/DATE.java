// Stand-in for the database maker's class oracle.sql.DATE: a date and time to the second, held
// in seven bytes: century+100, year+100, month, day, hour+1, minute+1, second+1.
package oracle.sql;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

public class DATE extends Datum
{
  public DATE() { this(new Timestamp(System.currentTimeMillis())); }
  public DATE(byte[] b) { super(b); }
  public DATE(Timestamp t) { super(toBytes(t)); }
  public DATE(java.util.Date d) { super(toBytes(new Timestamp(d.getTime()))); }

  public static byte[] toBytes(Timestamp t)
  {
    Calendar c = Calendar.getInstance();
    c.setTime(t);
    int y = c.get(Calendar.YEAR);
    return new byte[] { (byte)(y / 100 + 100), (byte)(y % 100 + 100), (byte)(c.get(Calendar.MONTH) + 1),
      (byte)c.get(Calendar.DAY_OF_MONTH), (byte)(c.get(Calendar.HOUR_OF_DAY) + 1),
      (byte)(c.get(Calendar.MINUTE) + 1), (byte)(c.get(Calendar.SECOND) + 1) };
  }
  public static Timestamp toTimestamp(byte[] b)
  {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(((b[0] & 255) - 100) * 100 + (b[1] & 255) - 100, b[2] - 1, b[3], b[4] - 1, b[5] - 1, b[6] - 1);
    return new Timestamp(c.getTimeInMillis());
  }
  public static Time toTime(byte[] b) { return new Time(toTimestamp(b).getTime()); }
  public static java.sql.Date toDate(byte[] b) { return new java.sql.Date(toTimestamp(b).getTime()); }

  public Timestamp timestampValue() { return toTimestamp(getBytes()); }
  public String stringValue() { return timestampValue().toString(); }
  public Object toJdbc() { return timestampValue(); }
  public String toString() { return stringValue(); }
}
