/*
 * Holds either a DataBlockStruct or a MultiplierBlockStruct, tagged by a short discriminator: 0
 * for the data block, 1 for the multiplier block. Each setter sets the tag together with the
 * value, and each getter throws BAD_OPERATION unless the tag matches.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

final public class ParentStartEndBlockUnion
    implements Serializable {

  private Object _object;
  private short _disc;
  /**
   * Discriminator that _default() installs; it matches neither case 0 nor case 1, so the helper
   * writes it with no body.
   */
  private short _defdisc = (short) (-32768);

  public void _default() {
    _disc = _defdisc;
    _object = null;
  }

  public DataBlockStruct dataBlock() {
    if (_disc != 0) {
      throw new BAD_OPERATION("dataBlock");
    }
    return (DataBlockStruct) _object;
  }

  public void dataBlock(DataBlockStruct that) {
    _disc = 0;
    _object = that;
  }

  public short discriminator() {
    return _disc;
  }

  public MultiplierBlockStruct multiplierBlock() {
    if (_disc != 1) {
      throw new BAD_OPERATION("multiplierBlock");
    }
    return (MultiplierBlockStruct) _object;
  }

  public void multiplierBlock(MultiplierBlockStruct that) {
    _disc = 1;
    _object = that;
  }

  public String toString() {
    Any any = ORB.init().create_any();
    ParentStartEndBlockUnionHelper.insert(any, this);
    return any.toString();
  }

}
