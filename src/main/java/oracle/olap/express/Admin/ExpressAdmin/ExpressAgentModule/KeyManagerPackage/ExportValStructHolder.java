package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage;

/**
 * Holder for out and inout ExportValStruct parameters; _read discards the previous value object.
 */
public final class ExportValStructHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct value = null;

  public ExportValStructHolder ()
  {
  }

  public ExportValStructHolder (oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStructHelper.read (i);
  }

  /**
   * Throws NullPointerException if value is still null, because the helper reads its fields
   * directly.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStructHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStructHelper.type ();
  }

}
