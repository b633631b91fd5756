/*
 * Adapts OiixComparable to the bali sort Comparator through one shared stateless instance.
 */
package oracle.sysman.oii.oiix;

import oracle.bali.share.sort.Comparator;

/**
 * Comparator of OiixComparable objects.
 */
public class OiixObjectComparator implements Comparator
{
    private static final OiixObjectComparator s_comparator = new OiixObjectComparator();

    public static Comparator getComparator()
    {
        return s_comparator;
    }

    public int compare( Object o1, Object o2 )
    {
        // Both arguments must be OiixComparable, or the cast throws ClassCastException.
        return ((OiixComparable) o1).compare( (OiixComparable) o2 );
    }
}
