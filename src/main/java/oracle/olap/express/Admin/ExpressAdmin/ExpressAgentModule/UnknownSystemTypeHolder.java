/*
 * Streamable holder giving an UnknownSystemType a mutable slot for out and inout parameters.
 * _read, _write and _type all delegate to UnknownSystemTypeHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;

public final class UnknownSystemTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public UnknownSystemType value;

  public UnknownSystemTypeHolder()
  {
  }

  public UnknownSystemTypeHolder(UnknownSystemType utValue)
  {
    this.value = utValue;

  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = UnknownSystemTypeHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    UnknownSystemTypeHelper.write(output, value);
  }

  public TypeCode _type()
  {
    return(UnknownSystemTypeHelper.type());
  }

}
