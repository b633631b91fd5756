/*
 * Holds one compound cursor block: an IndexBlockStruct plus two short group indexes.
 * CompoundCursorBlockStructHelper marshals the fields in declaration order, and the no-argument
 * constructor leaves indexBlock null and both shorts at zero.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CompoundCursorBlockStruct
 implements java.io.Serializable
{

  public oracle.express.idl.ExpressOlapiDataCursorModule.IndexBlockStruct  indexBlock;

  public short  interiorDependencyGroupIndex;

  public short  extentDependencyGroupIndex;

  public CompoundCursorBlockStruct ()
  {
  }

  public CompoundCursorBlockStruct (oracle.express.idl.ExpressOlapiDataCursorModule.IndexBlockStruct  indexBlock, short  interiorDependencyGroupIndex, short  extentDependencyGroupIndex)
  {
    this.indexBlock = indexBlock;
    this.interiorDependencyGroupIndex = interiorDependencyGroupIndex;
    this.extentDependencyGroupIndex = extentDependencyGroupIndex;
  }

  public String toString()
  {
    // The text is whatever the ORB's Any prints after the helper marshals this object, not a
    // field-by-field format built here.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStructHelper.insert(any,this);
    return any.toString();
  }

}
