/*
 * Holds the figures that DynaHash.getStats fills from one pass over the bucket chain, and print
 * writes them one per line. Means and sigmas of sizes and utilization are taken per bucket, while
 * probe lengths are sampled once per stored element.
 */
package oracle.aurora.util;

import java.io.PrintWriter;

/**
 * A record for DynaHash statistics. See DynaHash.getStats(),
 * which assembles and returns this object.
 **/

public class DynaHashStats {
  /**
   * Length of the directory array, which can exceed the 1 << dPower entries in use.
   */
  public int dirSize;
  /**
   * Number of buckets in the chain; fixed ones have exactly fixedBucketSize slots, overflow ones
   * have been grown larger.
   */
  public int buckets;
  public int fixedBuckets;
  public int overflowBuckets;
  public int fixedBucketSize; // 1 << bPower for fixed buckets
  /**
   * Slot-array length of overflow buckets, not their element count.
   */
  public float meanOverflowBucketSize;
  public float sigmaOverflowBucketSize;
  /**
   * Equals the table's fillLimit, e.g. (int)(0.7 * 256) = 179 with the defaults; an overflow
   * bucket's capacity is its slots times fillFactor instead.
   */
  public int fixedBucketCapacity;
  public float meanOverflowBucketCapacity;
  public float sigmaOverflowBucketCapacity;
  public int totalSize; // total number of elements over all buckets
  public int fixedSize; // fixed buckets has fixedSize / fixedBuckets
  //                       space utilized, overflowBuckets has
  //                       overflowSize / overflowBuckets more.
  public int overflowSize;
  public int capacity; // fixedCapacity + overflowCapacity
  public int fixedCapacity;
  public int overflowCapacity;
  /**
   * With the initial directory of 8 and a single bucket, this is 1 / 8 = 0.125.
   */
  public float dirUtilization; // buckets / dirSize
  /**
   * One bucket's utilization is size / (slots * fillFactor), so 179 elements in a 256-slot bucket
   * at 0.7 give about 1.0.
   */
  public float meanUtilization;
  public float meanFixedUtilization;
  public float meanOverflowUtilization;
  public float sigmaUtilization;
  public float sigmaFixedUtilization;
  public float sigmaOverflowUtilization;
  /**
   * Fraction of a bucket's slots holding the deleted marker, averaged over buckets.
   */
  public float meanDeleted;
  public float sigmaDeleted;
  /**
   * Probe counts come from the bucket's succProbeLength and failProbeLength for each live
   * element's hash.
   */
  public float meanSuccProbeLength; // how long to successfully retrieve an object
  public float sigmaSuccProbeLength;
  public float meanFailProbeLength; // how long to find that an object is absent
  public float sigmaFailProbeLength;

  /**
   * Writes through out without flushing it, so callers flush afterwards, as the test program does.
   */
  public void print(PrintWriter out) {
    out.println(new StringBuffer("Stats:")
                .append("\n\tdirSize:                    ").append(dirSize)
                .append("\n\tbuckets:                    ").append(buckets)
                .append("\n\tfixedBuckets:               ").append(fixedBuckets)
                .append("\n\toverflowBuckets:            ").append(overflowBuckets)
		.append("\n\tfixedBucketSize:            ").append(fixedBucketSize)
                .append("\n\tmeanOverflowBucketSize:     ").append(meanOverflowBucketSize)
                .append("\n\tsigmaOverflowBucketSize:    ").append(sigmaOverflowBucketSize)
		.append("\n\tfixedBucketCapacity:        ").append(fixedBucketCapacity)
		.append("\n\tmeanOverflowBucketCapcity:  ").append(meanOverflowBucketCapacity)
		.append("\n\tsigmaOverflowBucketCapcity: ").append(sigmaOverflowBucketCapacity)
                .append("\n\ttotalSize:                  ").append(totalSize)
                .append("\n\tfixedSize:                  ").append(fixedSize)
                .append("\n\toverflowSize:               ").append(overflowSize)
                .append("\n\tcapcity:                    ").append(capacity)
                .append("\n\tfixedCapacity:              ").append(fixedCapacity)
                .append("\n\toverflowCapcity:            ").append(overflowCapacity)
                .append("\n\tdirUtilization:             ").append(dirUtilization)
                .append("\n\tmeanUtilization:            ").append(meanUtilization)
                .append("\n\tmeanFixedUtilization:       ").append(meanFixedUtilization)
                .append("\n\tmeanOverflowUtilization:    ").append(meanOverflowUtilization)
                .append("\n\tsigmaUtilization:           ").append(sigmaUtilization)
                .append("\n\tsigmaFixedUtilization:      ").append(sigmaFixedUtilization)
                .append("\n\tsigmaOverflowUtilization:   ").append(sigmaOverflowUtilization)
                .append("\n\tmeanDeleted:                ").append(meanDeleted)
                .append("\n\tsigmaDeleted:               ").append(sigmaDeleted)
                .append("\n\tmeanSuccProbeLength:        ").append(meanSuccProbeLength)
                .append("\n\tsigmaSuccProbeLength:       ").append(sigmaSuccProbeLength)
                .append("\n\tmeanFailProbeLength:        ").append(meanFailProbeLength)
                .append("\n\tsigmaFailProbeLength:       ").append(sigmaFailProbeLength)
                .toString());
  }

}
