/*
 * Lets a single reader pull any int figure from a statistics object.
 */
package oracle.aurora.memstat;

/** Reads one int figure out of a statistics object. */
public interface MemStatIntGetter {
    int get(java.lang.Object val);
}
