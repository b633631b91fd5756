/*
 * Streamable holder for a UserManager reference, used where an IDL parameter must be passed by
 * reference. Marshalling is done by UserManagerHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;

public final class UserManagerHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public UserManager value;

  public UserManagerHolder()
  {
  }

  public UserManagerHolder(UserManager utValue)
  {
    this.value = utValue;

  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = UserManagerHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    UserManagerHelper.write(output, value);
  }

  public TypeCode _type()
  {
    return(UserManagerHelper.type());
  }

}
