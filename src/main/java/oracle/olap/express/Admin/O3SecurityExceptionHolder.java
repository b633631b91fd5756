/*
 * Wraps one O3SecurityException so it can travel as a Streamable, with every operation handed to
 * O3SecurityExceptionHelper.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class O3SecurityExceptionHolder implements Streamable
{
  public O3SecurityException value;

  public O3SecurityExceptionHolder()
  {
  }

  public O3SecurityExceptionHolder(O3SecurityException initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a newly read exception, and throws MARSHAL if the stream does not begin
    // with the repository id.
    value = O3SecurityExceptionHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    O3SecurityExceptionHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return O3SecurityExceptionHelper.type();
  }
}
