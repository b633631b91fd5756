/*
 * Carries a PiggybackInt as a CORBA out or inout argument, passing all stream and TypeCode work to
 * PiggybackIntHelper.
 */
package oracle.jbo.common.remote;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PiggybackIntHolder
  implements Streamable
{
  public PiggybackInt value;

  public PiggybackIntHolder()
  {
  }

  public PiggybackIntHolder(PiggybackInt value)
  {
    this.value = value;
  }

  public void _read(InputStream stream)
  {
    // Overwrites value with the struct decoded from the stream.
    value = PiggybackIntHelper.read(stream);
  }

  public void _write(OutputStream stream)
  {
    PiggybackIntHelper.write(stream, value);
  }

  public TypeCode _type()
  {
    return PiggybackIntHelper.type();
  }
}
