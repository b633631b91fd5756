/*
 * Holds one cursor specifier: a fetch size, three boolean flags and an output count. Arrays of
 * these go to updateSpecification and come back through CursorSpecifierSequenceHolder.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorSpecifierStruct
 implements java.io.Serializable
{

  public int  fetchSize;

  public boolean  extent;

  public boolean  parentStartIndex;

  public boolean  parentEndIndex;

  public int  numOutputs;

  public CursorSpecifierStruct ()
  {
  }

  public CursorSpecifierStruct (int  fetchSize, boolean  extent, boolean  parentStartIndex, boolean  parentEndIndex, int  numOutputs)
  {
    this.fetchSize = fetchSize;
    this.extent = extent;
    this.parentStartIndex = parentStartIndex;
    this.parentEndIndex = parentEndIndex;
    this.numOutputs = numOutputs;
  }

  /**
   * The text comes from marshaling this object into an Any through CursorSpecifierStructHelper.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStructHelper.insert(any,this);
    return any.toString();
  }

}
