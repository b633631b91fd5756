/*
 * Lets a single reader pull any double figure from a statistics object.
 */
package oracle.aurora.memstat;

/** Reads one floating point figure out of a statistics object. */
public interface MemStatDoubleGetter {
    double get(java.lang.Object val);
}
