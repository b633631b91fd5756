/*
 * Bundles the block arrays that a cursor fetch returns: value cursor blocks, compound cursor
 * blocks, data blocks, parent start and end blocks, and a two-level array of dependency groups.
 * CursorBlockStructHelper marshals the six fields in declaration order, each as a length-prefixed
 * sequence, and toString renders the marshaled Any.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorBlockStruct
 implements java.io.Serializable
{

  public oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct [] valueCursorBlocks;

  public oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct [] compoundCursorBlocks;

  public oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct [] dataBlocks;

  /**
   * parentStartBlocks and parentEndBlocks share the ParentStartEndBlockUnion element type and the
   * same sequence helper, so only their position in the stream tells them apart.
   */
  public oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion [] parentStartBlocks;

  public oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion [] parentEndBlocks;

  /**
   * Each inner array is one group. The TypeCode describes a sequence of sequences, so inner arrays
   * may differ in length.
   */
  public oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion [][] dependencyGroups;

  public CursorBlockStruct ()
  {
  }

  public CursorBlockStruct (oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct [] valueCursorBlocks, oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct [] compoundCursorBlocks, oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct [] dataBlocks, oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion [] parentStartBlocks, oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion [] parentEndBlocks, oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion [][] dependencyGroups)
  {
    this.valueCursorBlocks = valueCursorBlocks;
    this.compoundCursorBlocks = compoundCursorBlocks;
    this.dataBlocks = dataBlocks;
    this.parentStartBlocks = parentStartBlocks;
    this.parentEndBlocks = parentEndBlocks;
    this.dependencyGroups = dependencyGroups;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.insert(any,this);
    return any.toString();
  }

}
