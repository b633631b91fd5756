/*
 * Carries one data block made of a short id, a CursorValuesUnion of values, an int array naMask
 * and a short exteriorDependencyGroupIndex. toString renders it through an Any filled by
 * DataBlockStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class DataBlockStruct implements java.io.Serializable
{
  public short id;
  public CursorValuesUnion values;
  /**
   * Encoded as a sequence of CDR longs, each held as a Java int.
   */
  public int[] naMask;
  public short exteriorDependencyGroupIndex;

  public DataBlockStruct () {
  }
  public DataBlockStruct (short id, CursorValuesUnion values, int[] naMask, short exteriorDependencyGroupIndex){
    this.id = id;
    this.values = values;
    this.naMask = naMask;
    this.exteriorDependencyGroupIndex = exteriorDependencyGroupIndex;
  }

  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    DataBlockStructHelper.insert(any, this);
    return any.toString();
  }
}
