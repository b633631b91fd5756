/*
 * Wraps one ObjectUnauthenticatedException as a Streamable, and the helper supplies reading,
 * writing and the TypeCode.
 */
package oracle.olap.express.Admin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ObjectUnauthenticatedExceptionHolder implements Streamable
{
  public ObjectUnauthenticatedException value;

  public ObjectUnauthenticatedExceptionHolder()
  {
  }

  public ObjectUnauthenticatedExceptionHolder(ObjectUnauthenticatedException initial)
  {
    value = initial;
  }

  public void _read(InputStream istream)
  {
    // Replaces value with a new instance, or throws MARSHAL if the stream's repository id differs.
    value = ObjectUnauthenticatedExceptionHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    // Works even when value is null, because the helper writes only the repository id.
    ObjectUnauthenticatedExceptionHelper.write(ostream, value);
  }

  public TypeCode _type()
  {
    return ObjectUnauthenticatedExceptionHelper.type();
  }
}
