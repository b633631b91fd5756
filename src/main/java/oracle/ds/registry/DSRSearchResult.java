package oracle.ds.registry;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 *
 * <p>Title: Data Services Development</p>
 * <p>Description:
 * <OL>
 * <LI>A container to hold the result of a search on registry<P>
 * <LI> The search result includes a collection of category and a collection of service-id.
 * </OL>
 *
 */
public class DSRSearchResult
{
    /**
     * Both fields are never null after construction; they hold the caller's collections, not
     * copies.
     */
    protected Collection    m_cServcieIDs       = null;
    protected Collection    m_cCategories       = null;

    /**
     *  The constructor
     *  @param cServiceIDs The collection holding service IDs matching the quary condition
     *  @param cCategories The colleciton holding categories matching the quary condition
     */
    public DSRSearchResult( Collection cServiceIDs, Collection cCategories )
    {
         // A null argument becomes an empty Vector, so the getters and sort never see null.
         m_cServcieIDs = (cServiceIDs == null)? new java.util.Vector() : cServiceIDs;
         m_cCategories = (cCategories == null)? new java.util.Vector() : cCategories;
    }

    /**
     * Returns the collection of category names in the result
     * @return  <code>Iterator</code>  instance of the category collection
     */
    public Iterator getCategories()
    {
        return m_cCategories.iterator();
    }

    /**
     * Returns the collection of serIDs in the result
     * @return  <code>Iterator</code>  instance of the service ID collection
     */
    public Iterator getServiceIDs()
    {
        return m_cServcieIDs.iterator();
    }

    /**
     * Sort the result
     * @param ascending true for Ascending, false for Desending order
     */
    public void sort( boolean ascending )
    {
        // Sorting requires both collections to be Vectors holding only non-null Strings; the two
        // lists are ordered independently.
        Object[] apService = ((Vector) m_cServcieIDs).toArray();
        Object[] apCategory = ((Vector) m_cCategories).toArray();

        // Example: IDs {"b","a","c"} become a, b, c ascending and c, b, a descending.
        if( ascending )
        {
            Arrays.sort( apService, new StringComparatorAscend());
            Arrays.sort( apCategory, new StringComparatorAscend());
        }
        else
        {
            Arrays.sort( apService, new StringComparatorDescend());
            Arrays.sort( apCategory, new StringComparatorDescend());
        }

        ((Vector) m_cServcieIDs).clear();
        ((Vector) m_cCategories).clear();

        // The Vectors are cleared and refilled in place, so a collection passed to the constructor
        // is reordered too.
        for( int i = 0; i < apService.length; i++ )
        {
            ((Vector) m_cServcieIDs).add( i, apService[i] );
        }

        for( int i = 0; i < apCategory.length; i++ )
        {
            ((Vector) m_cCategories).add( i, apCategory[i] );
        }
    }

    /**
     *  The class for String comparation for sorting categories and service IDs in ascending order
     */
    private class StringComparatorAscend implements java.util.Comparator
    {
        /**
         *
         * @param obj1 String object, 1st other
         * @param obj2 String object, 2nd other
         * @return int negative for obj1 < obj2, 0 for obj1 == obj2, positive for obj1 > obj2
         */
        public int compare( Object obj1, Object obj2 )
        {
            // Natural String order, which is case-sensitive, so "Z" sorts before "a".
            return
                ((Comparable)(String) obj1).compareTo( obj2);
        }

        public boolean equals( Object obj1, Object obj2 )
        {
            return
                ((String) obj1).equals( obj2 );
        }
    }

    /**
     *
     * The class for String comparation for sorting categories and service IDs in Descending order
     */
    private class StringComparatorDescend implements java.util.Comparator
    {
        /**
         *
         * @param obj1 String object, 1st other
         * @param obj2 String object, 2nd other
         * @return int positive for obj1 < obj2, 0 for obj1 == obj2, negative for obj1 > obj2
         */
        public int compare( Object obj1, Object obj2 )
        {
            // Swapping the operands reverses the natural String order, giving descending results.
            return
                ((Comparable)(String) obj2).compareTo( obj1 );
        }
        public boolean equals( Object obj1, Object obj2 )
        {
            return
                ((String) obj2).equals( obj1 );
        }
    }
}
