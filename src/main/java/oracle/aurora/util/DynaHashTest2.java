/*
 * Stress-tests DynaHash by inserting nIters freshly boxed Integers drawn from a seeded generator,
 * then prints the table's statistics and runs its integrity check. The arguments override, in
 * order, the key range, the iteration count and the seed.
 */
package oracle.aurora.util;

import java.io.IOException;
import java.io.PrintWriter;

class DynaHashTest2
{

  public static void main (String[] args)
    throws IOException
  {
    DynaHash.assert_.setSuppressionLevel(2);

    int nDistinct = 100;
    int nIters    = 10000;
    long seed     = 0;

    if (args.length > 0) nDistinct = Integer.valueOf((String)args[0]).intValue();
    if (args.length > 1) nIters    = Integer.valueOf((String)args[1]).intValue();
    if (args.length > 2) seed      = Long.valueOf((String)args[2]).longValue();

    System.out.println("DynaHash test 2, " +
		       "nDistinct: " + nDistinct + 
		       ", nIters " + nIters + ", seed: " + seed);

    // Hashing on the int value sends equal numbers to the same hash, but identify compares
    // references, so each new Integer counts as a distinct key.
    DynaHash dh = new DynaHash(new Identifier()
			       {
				 public int hash(Object obj)
				 { return ((Integer) obj).intValue(); }
				 public boolean identify(Object obj1,Object obj2)
				 { return obj1 == obj2; }
			       });
    Random rnd = new Random(seed);

    int i;
    for (i = 0; i < nIters; i++)
    {
      Integer value = null;
      // Each key is a new object, so insert should never find an identical entry; a non-null
      // return is reported as an error.
      if ((value = (Integer) dh.insert(new Integer(Math.round(rnd.nextFloat() * nDistinct)))) != null)
      { System.err.println("Found erroneous previous value: " + value); }
    }

    PrintWriter w = new PrintWriter(System.out);
    dh.getStats().print(w);
    // The PrintWriter has no auto-flush, so without this the statistics could stay buffered and
    // never be printed.
    w.flush();

    dh.checkIntegrity();
  }

}
