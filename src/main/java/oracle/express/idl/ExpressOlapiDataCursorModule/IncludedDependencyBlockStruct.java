/*
 * Pairs a DependencyBlockStruct with an int array named spans, as a Serializable value.
 * IncludedDependencyBlockStructHelper moves it on CORBA streams, and toString renders it through a
 * temporary Any.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class IncludedDependencyBlockStruct implements Serializable
{
  public DependencyBlockStruct dependencyBlock;
  public int[] spans;

  public IncludedDependencyBlockStruct ()
  {
  }


  public IncludedDependencyBlockStruct (DependencyBlockStruct __dependencyBlock,
					int[] __spans)
  {
      this.dependencyBlock = __dependencyBlock;
      // The array reference is stored as given, so later changes by the caller show through.
      this.spans = __spans;
  }

public String toString ()
  {
    Any any = ORB.init ().create_any ();
    IncludedDependencyBlockStructHelper.insert (any, this);
    return any.toString ();
  }

}
