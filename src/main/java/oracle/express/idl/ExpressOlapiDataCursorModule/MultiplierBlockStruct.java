/*
 * Holds one multiplier block as five public numeric fields, each an IDL short or long, which
 * MultiplierBlockStructHelper marshals in declaration order.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

final public class MultiplierBlockStruct
    implements Serializable {
  public short id;
  public int offset;
  public int factor;
  public int physicalExtent;
  public short exteriorDependencyGroupIndex;

  public MultiplierBlockStruct() {
  }

  public MultiplierBlockStruct(short id, int offset, int factor,
                               int physicalExtent, short exteriorDependencyGroupIndex) {
    this.id = id;
    this.offset = offset;
    this.factor = factor;
    this.physicalExtent = physicalExtent;
    this.exteriorDependencyGroupIndex = exteriorDependencyGroupIndex;
  }

  /**
   * Builds its text by inserting this struct into a fresh Any from the singleton ORB, so each call
   * marshals all five fields.
   */
  public String toString() {
    Any any = ORB.init().create_any();
    MultiplierBlockStructHelper.insert(any, this);
    return any.toString();
  }

}
