/*
 * Streamable wrapper that lets an ExportKeyStruct travel as a CORBA out or inout argument. The ORB
 * calls _read to replace value with a freshly decoded struct and _write to marshal the current
 * one, both through ExportKeyStructHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage;

public final class ExportKeyStructHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct value = null;

  public ExportKeyStructHolder ()
  {
  }

  public ExportKeyStructHolder (oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // The previous reference is discarded, not updated in place.
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStructHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStructHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStructHelper.type ();
  }

}
