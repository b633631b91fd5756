/*
 * Holds one OString value as a Streamable and hands reading, writing and the TypeCode to
 * OStringHelper.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OStringHolder implements Streamable
{
  public String value;

  public OStringHolder()
  {
  }

  public OStringHolder(String initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Overwrites value with the next string on the stream, which carries no repository-id prefix.
    value = OStringHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    OStringHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return OStringHelper.type();
  }
}
