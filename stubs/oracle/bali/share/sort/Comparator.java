// Stand-in for the toolkit's sort comparator interface: orders two objects (also usable as a
// java.util.Comparator).
package oracle.bali.share.sort;

public interface Comparator extends java.util.Comparator
{
    /** Negative, zero or positive as o1 sorts before, with or after o2. */
    public int compare(Object o1, Object o2);
}
