/*
 * Data struct of an id and two shorts named startIndex and endIndex, marshalled by
 * RangeDefinitionStructHelper; toString goes through an Any, so its text comes from the ORB's Any
 * formatting.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class RangeDefinitionStruct implements java.io.Serializable {
  public String id;
  public short startIndex;
  public short endIndex;

  public RangeDefinitionStruct() {
  }

  public RangeDefinitionStruct(String id, short startIndex, short endIndex) {
    this.id = id;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  public String toString() {
    final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    final org.omg.CORBA.Any any = orb.create_any();
    RangeDefinitionStructHelper.insert(any, this);
    return any.toString();
  }
}
