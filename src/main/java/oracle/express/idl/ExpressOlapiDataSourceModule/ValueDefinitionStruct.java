/*
 * Data struct of an id plus the shorts baseIndex and inputIndex, marshalled by
 * ValueDefinitionStructHelper; toString builds its text by inserting this struct into an Any from
 * the no-argument ORB.init().
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class ValueDefinitionStruct implements java.io.Serializable {
  public String id;
  public short baseIndex;
  public short inputIndex;

  public ValueDefinitionStruct() {
  }

  public ValueDefinitionStruct(String id, short baseIndex, short inputIndex) {
    this.id = id;
    this.baseIndex = baseIndex;
    this.inputIndex = inputIndex;
  }

  public String toString() {
    final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    final org.omg.CORBA.Any any = orb.create_any();
    ValueDefinitionStructHelper.insert(any, this);
    return any.toString();
  }
}
