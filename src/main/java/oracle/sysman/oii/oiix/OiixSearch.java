/*
 * Binary search and ordered insertion over vectors that must already be sorted ascending by the
 * given comparator.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.bali.share.sort.Comparator;

/**
 * Binary search in vectors kept sorted by a comparator.
 */
public class OiixSearch
{
    // index of an element comparing equal, or OiixSet.ITEM_NOT_FOUND
    public static int bSearch( Object o, Vector v, Comparator c )
    {
        int low = 0, high = v.size() - 1;
        while ( low <= high )
        {
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            int mid = ( low + high ) >>> 1;
            // Among equal elements any one may be found, not necessarily the first.
            int r = c.compare( v.elementAt( mid ), o );
            if ( r < 0 )
                low = mid + 1;
            else if ( r > 0 )
                high = mid - 1;
            else
                return mid;
        }
        return OiixSet.ITEM_NOT_FOUND;
    }

    // Index of the element comparing equal (inserted again only when
    // bAllowDuplicates), else inserts o in order and returns its index.
    public static int bSearchAndInsert( Object o, Vector v, Comparator c, boolean bAllowDuplicates )
    {
        int low = 0, high = v.size() - 1;
        while ( low <= high )
        {
            int mid = ( low + high ) >>> 1;
            int r = c.compare( v.elementAt( mid ), o );
            if ( r < 0 )
                low = mid + 1;
            else if ( r > 0 )
                high = mid - 1;
            else
            {
                if ( !bAllowDuplicates )
                    return mid;
                // A duplicate goes in front of the equal element found.
                low = mid;
                break;
            }
        }
        // After a miss, low is the insertion point: inserting 4 into [1, 3, 5] probes 3, then 5,
        // ends with low 2 and gives [1, 3, 4, 5].
        v.insertElementAt( o, low );
        return low;
    }
}
