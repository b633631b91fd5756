/*
 * Represents a two-way CORBA union keyed by a short discriminator. Value 0 holds a
 * DependencyBlockStruct (excludedDependencyBlock) and value 1 holds an
 * IncludedDependencyBlockStruct (includedDependencyBlock). Each mutator sets the discriminator and
 * the value together, and each accessor checks the discriminator before it casts the stored
 * object. DependencyBlockUnionHelper reads and writes the union through these accessors.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public final class DependencyBlockUnion implements Serializable
{
  private short _disc;
  /**
   * (short)32768 wraps to -32768, the lowest short value. _default stores it as a discriminator
   * that matches neither member.
   */
  private short _defdisc = (short)32768;
  /**
   * Holds whichever member the discriminator selects, or null after _default.
   */
  private Object _object;

  public DependencyBlockUnion ()
  {
  }

  // discriminator default handler
  public void _default ()
  {
    _disc = _defdisc;
    _object = null;
  }

  // discriminator accessor
  public short discriminator ()
  {
    return _disc;
  }

  // accessors
  public oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct excludedDependencyBlock () // accessor
  {
    // Asking for the wrong branch throws BAD_OPERATION instead of casting. A new union has _disc 0
    // and no object, so this accessor returns null until a mutator runs.
    if (_disc != 0)
      throw new BAD_OPERATION ("excludedDependencyBlock");
    return (oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct)_object;
  }

  public void excludedDependencyBlock (oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct value) // mutator
  {
    // The discriminator and the value change together, so the cast in the accessor matches the
    // stored object.
    _disc = (short)0;
    _object = value;
  }
  public oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct includedDependencyBlock () // accessor
  {
    // This accessor succeeds only after the includedDependencyBlock mutator has set the
    // discriminator to 1.
    if (_disc != 1)
      throw new BAD_OPERATION ("includedDependencyBlock");
    return (oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct)_object;
  }

  public void includedDependencyBlock (oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct value) // mutator
  {
    _disc = (short)1;
    _object = value;
  }
public String toString ()
  {
    Any any = ORB.init ().create_any ();
    DependencyBlockUnionHelper.insert (any, this);
    return any.toString ();
  }

}
