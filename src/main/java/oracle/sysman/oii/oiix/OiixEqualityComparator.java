/*
 * Pluggable equality test, used instead of Object.equals for unsorted sets.
 */
package oracle.sysman.oii.oiix;

/**
 * Decides equality of two objects for unsorted OiixSets.
 */
public interface OiixEqualityComparator
{
    public boolean equals( Object o1, Object o2 );
}
