/*
 * Holds a pair of 16-bit indexes, valueCursorBlockIndex and dependentIndex, as a plain
 * Serializable value. DependencyBlockStructHelper moves it on CORBA streams, and toString renders
 * it through a temporary Any.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class DependencyBlockStruct implements Serializable
{
  public short valueCursorBlockIndex;
  public short dependentIndex;

  public DependencyBlockStruct ()
  {
  }


  public DependencyBlockStruct (short __valueCursorBlockIndex,
				short __dependentIndex)
  {
      this.valueCursorBlockIndex = __valueCursorBlockIndex;
      this.dependentIndex = __dependentIndex;
  }

public String toString ()
  {
    // The text comes from the ORB's Any rendering of the struct, not from the fields directly.
    Any any = ORB.init ().create_any ();
    DependencyBlockStructHelper.insert (any, this);
    return any.toString ();
  }

}
