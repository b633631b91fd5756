/*
 * Plain data carrier for one exported value: a name, a char array and two int fields, which
 * ExportValStructHelper marshals as unsigned longs. toString renders the struct through a fresh
 * CORBA Any.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage;

public final class ExportValStruct
{
  public String sName = null;
  public char[] sData = null;
  public int nData = 0;
  public int dataType = 0;

  public ExportValStruct ()
  {
  } // ctor

  public ExportValStruct (String _sName, char[] _sData, int _nData, int _dataType)
  {
    sName = _sName;
    sData = _sData;
    nData = _nData;
    dataType = _dataType;
  } // ctor

  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.KeyManagerPackage.ExportValStructHelper.insert(any,this);
    return any.toString();
  }
} // class ExportValStruct
