/*
 * Carries a PiggybackReturn as a CORBA out or inout argument, passing stream and TypeCode work to
 * PiggybackReturnHelper.
 */
package oracle.jbo.common.remote;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PiggybackReturnHolder
  implements Streamable
{
  public PiggybackReturn value;

  public PiggybackReturnHolder()
  {
  }

  public PiggybackReturnHolder(PiggybackReturn value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    // Overwrites value with the struct decoded from the stream.
    value = PiggybackReturnHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    PiggybackReturnHelper.write(stream, value);
  }

  public TypeCode _type()
  {
    return PiggybackReturnHelper.type();
  }
}
