/*
 * Holds one of three alternatives, chosen by a short discriminator: 0 for a DataUnion literal, 1
 * for a transient source id string and 2 for a PersistentSourceIdStruct. Each setter records both
 * the value and its discriminator. Each getter throws BAD_OPERATION unless the discriminator
 * matches its branch.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.DataUnion;

final public class CursorValueUnion implements java.io.Serializable
{
  private Object _object;
  /**
   * A new instance starts at 0, so it reports the literal branch with a null value until a setter
   * runs.
   */
  private short _disc;
  private short _defdisc = -32768;

  public void _default () {
    // -32768 matches no branch, so afterwards every getter throws and the helper's write emits
    // only the discriminator.
    _disc = _defdisc;
    _object = null;
  }
  public short discriminator () {
    return _disc;
  }

  public DataUnion literal () {
    if (_disc != 0)
      throw new org.omg.CORBA.BAD_OPERATION ("literal");
    return ((DataUnion)_object);
  }
  public void literal (DataUnion value) {
    _disc = 0;
    _object = value;
  }

  public PersistentSourceIdStruct persistentSourceId () {
    if (_disc != 2)
      throw new org.omg.CORBA.BAD_OPERATION ("persistentSourceId");
    return ((PersistentSourceIdStruct)_object);
  }
  public void persistentSourceId (PersistentSourceIdStruct value) {
    _disc = 2;
    _object = value;
  }

  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    CursorValueUnionHelper.insert(any, this);
    return any.toString();
  }

  public String transientSourceId () {
    if (_disc != 1)
      throw new org.omg.CORBA.BAD_OPERATION ("transientSourceId");
    return ((String)_object);
  }
  public void transientSourceId (String value) {
    _disc = 1;
    _object = value;
  }
}
