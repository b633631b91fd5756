/*
 * Holds one PrmKey as a Streamable and hands reading, writing and the TypeCode to PrmKeyHelper.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PrmKeyHolder implements Streamable
{
  /**
   * Starts at 0 and holds the key's unsigned bits, so keys above 2147483647 appear negative here.
   */
  public int value;

  public PrmKeyHolder()
  {
  }

  public PrmKeyHolder(int initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    value = PrmKeyHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    PrmKeyHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return PrmKeyHelper.type();
  }
}
