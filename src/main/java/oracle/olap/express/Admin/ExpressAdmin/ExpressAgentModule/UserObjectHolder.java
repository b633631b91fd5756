/*
 * Streamable holder for a UserObject reference. _read, _write and _type forward to
 * UserObjectHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;

public final class UserObjectHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public UserObject value;

  public UserObjectHolder()
  {
  }

  public UserObjectHolder(UserObject utValue)
  {
    this.value = utValue;

  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = UserObjectHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    UserObjectHelper.write(output, value);
  }

  public TypeCode _type()
  {
    return(UserObjectHelper.type());
  }

}
