/*
 * Plain struct carrying one value as both a string and a byte array, with a type code, two flags
 * and attribute bits. toString renders it by inserting it into a CORBA Any through
 * ValueDataHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 *	IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ValueData:1.0
 */
public final class ValueData
{
  public String sData;
  public byte[] bData;
  /**
   * Marshalled as an unsigned long, so wire values above Integer.MAX_VALUE appear negative here.
   */
  public int dataType;
  public boolean isNA;
  public boolean disallowLowerCase;
  /**
   * Also an unsigned long on the wire, with the same sign behaviour as dataType.
   */
  public int attribs;
  public ValueData()
  {
  }
  public ValueData(String sData, byte[] bData, int dataType, boolean isNA, boolean disallowLowerCase, int attribs)
  {
    this.sData = sData;
    this.bData = bData;
    this.dataType = dataType;
    this.isNA = isNA;
    this.disallowLowerCase = disallowLowerCase;
    this.attribs = attribs;
  }

  public String toString()
  {
    Any a = ORB.init().create_any();
    ValueDataHelper.insert(a,this);
    return a.toString();
  }
}
