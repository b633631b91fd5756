/*
 * Holds one of three array-valued alternatives, chosen by a short discriminator: 0 for
 * DataSequenceUnion literals, 1 for a String array of transient source ids and 2 for a
 * PersistentSourceIdStruct array. Setters set both value and discriminator. Getters throw
 * BAD_OPERATION on a mismatch.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;

final public class CursorValuesUnion implements java.io.Serializable
{
  private Object _object;
  /**
   * A new instance starts at 0, reporting the literals branch with a null value.
   */
  private short _disc;
  private short _defdisc = -32768;

  public void _default () {
    // -32768 matches none of the three branches, so every getter then throws.
    _disc = _defdisc;
    _object = null;
  }
  public short discriminator () {
    return _disc;
  }

  public DataSequenceUnion literals () {
    if (_disc != 0)
      throw new org.omg.CORBA.BAD_OPERATION ("literals");
    return ((DataSequenceUnion)_object);
  }
  public void literals (DataSequenceUnion value) {
    _disc = 0;
    _object = value;
  }

  public PersistentSourceIdStruct[] persistentSourceIds () {
    if (_disc != 2)
      throw new org.omg.CORBA.BAD_OPERATION ("persistentSourceIds");
    return ((PersistentSourceIdStruct[])_object);
  }
  public void persistentSourceIds (PersistentSourceIdStruct[] value) {
    _disc = 2;
    _object = value;
  }

  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    CursorValuesUnionHelper.insert(any, this);
    return any.toString();
  }

  public String[] transientSourceIds () {
    if (_disc != 1)
      throw new org.omg.CORBA.BAD_OPERATION ("transientSourceIds");
    return ((String[])_object);
  }
  public void transientSourceIds (String[] value) {
    _disc = 1;
    _object = value;
  }
}
