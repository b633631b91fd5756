/*
 * Plain data carrier for one key entry: a full key name plus an array of ExportValStruct values,
 * marshalled by ExportKeyStructHelper in that member order. toString builds a fresh Any through
 * the helper's insert and returns that Any's text, so each call marshals the whole struct, nested
 * values included.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage;

public final class ExportKeyStruct
{
  public String fullkeyname = null;
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct[] values = null;

  public ExportKeyStruct ()
  {
  } // ctor

  public ExportKeyStruct (String _fullkeyname, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStruct[] _values)
  {
    fullkeyname = _fullkeyname;
    values = _values;
  } // ctor

  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportKeyStructHelper.insert(any,this);
    return any.toString();
  }
} // class ExportKeyStruct
