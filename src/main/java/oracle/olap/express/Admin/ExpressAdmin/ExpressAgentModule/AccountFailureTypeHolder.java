/*
 * Wraps an AccountFailureType string in a mutable holder so it can be passed as an out or inout
 * argument; reading, writing and the type code all go to AccountFailureTypeHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AccountFailureTypeHolder
implements Streamable
{
  //      instance variable
  public String value;

  //      constructor
  public AccountFailureTypeHolder() 
  {
  }

  public AccountFailureTypeHolder(String newString) 
  {
    value = newString;
  }

  public void _read(InputStream i) 
  {
    value = AccountFailureTypeHelper.read(i);
  }

  public void _write(OutputStream o) 
  {
    AccountFailureTypeHelper.write(o, value);
  }

  public TypeCode _type() 
  {
    return AccountFailureTypeHelper.type();
  }
}
