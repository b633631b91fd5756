/*
 * Holds a short id, two long arrays, a second short index and an int array as one Serializable
 * value. IndexBlockStructHelper moves it on CORBA streams in declaration order, and toString
 * renders it through a temporary Any.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class IndexBlockStruct implements Serializable
{
  public short id;
  /**
   * These are 64-bit values, sent as an IDL long long sequence, and they are independent of
   * logicalExtents in length.
   */
  public long[] logicalOffsets;
  public long[] logicalExtents;
  public short exteriorDependencyGroupIndex;
  /**
   * These are 32-bit values, sent as an IDL long sequence.
   */
  public int[] physicalExtents;

  public IndexBlockStruct ()
  {
  }


  public IndexBlockStruct (short __id,
			   long[] __logicalOffsets,
			   long[] __logicalExtents,
			   short __exteriorDependencyGroupIndex,
			   int[] __physicalExtents)
  {
      this.id = __id;
      this.logicalOffsets = __logicalOffsets;
      this.logicalExtents = __logicalExtents;
      this.exteriorDependencyGroupIndex = __exteriorDependencyGroupIndex;
      this.physicalExtents = __physicalExtents;
  }

public String toString ()
  {
    Any any = ORB.init ().create_any ();
    IndexBlockStructHelper.insert (any, this);
    return any.toString ();
  }

}
