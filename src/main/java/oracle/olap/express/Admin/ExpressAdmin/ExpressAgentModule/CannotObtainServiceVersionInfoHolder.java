/*
 * Holder for CannotObtainServiceVersionInfo used as an out or inout argument; every stream and
 * type-code call goes straight to CannotObtainServiceVersionInfoHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CannotObtainServiceVersionInfoHolder
implements Streamable
{
  //      instance variable
  public CannotObtainServiceVersionInfo value;

  //      constructor
  public CannotObtainServiceVersionInfoHolder() 
  {
  }

  public CannotObtainServiceVersionInfoHolder(CannotObtainServiceVersionInfo newCannotObtainServiceVersionInfo) 
  {
    value = newCannotObtainServiceVersionInfo;
  }

  public void _read(InputStream i) 
  {
    // If the stream does not start with the expected repository id, the helper throws MARSHAL
    // before the assignment, so value keeps its previous content.
    value = CannotObtainServiceVersionInfoHelper.read(i);
  }

  public void _write(OutputStream o) 
  {
    CannotObtainServiceVersionInfoHelper.write(o, value);
  }

  public TypeCode _type() 
  {
    return CannotObtainServiceVersionInfoHelper.type();
  }
}
