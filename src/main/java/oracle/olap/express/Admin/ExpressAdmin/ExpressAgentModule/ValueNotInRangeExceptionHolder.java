/*
 * Streamable holder for a ValueNotInRangeException, for passing it through out or inout
 * parameters. _read, _write and _type forward to ValueNotInRangeExceptionHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;

public final class ValueNotInRangeExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public ValueNotInRangeException value;

  public ValueNotInRangeExceptionHolder()
  {
  }

  public ValueNotInRangeExceptionHolder(ValueNotInRangeException utValue)
  {
    this.value = utValue;

  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = ValueNotInRangeExceptionHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    ValueNotInRangeExceptionHelper.write(output, value);
  }

  public TypeCode _type()
  {
    return(ValueNotInRangeExceptionHelper.type());
  }

}
