/*
 * Carries a CannotCreateAccount through out or inout parameters. _read and _write hand the stream
 * to CannotCreateAccountHelper, so the wire format is the id-prefixed one defined there, and _type
 * returns that helper's cached exception type code.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CannotCreateAccountHolder
implements Streamable
{
  //      instance variable
  public CannotCreateAccount value;

  //      constructor
  public CannotCreateAccountHolder() 
  {
  }

  public CannotCreateAccountHolder(CannotCreateAccount newCannotCreateAccount) 
  {
    value = newCannotCreateAccount;
  }

  public void _read(InputStream i) 
  {
    value = CannotCreateAccountHelper.read(i);
  }

  public void _write(OutputStream o) 
  {
    CannotCreateAccountHelper.write(o, value);
  }

  public TypeCode _type() 
  {
    return CannotCreateAccountHelper.type();
  }
}
