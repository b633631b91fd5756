/*
 * OiixObjectComparator delegates to compare, so its sign drives sorted searches.
 */
package oracle.sysman.oii.oiix;

/**
 * An object that orders itself against another of its kind.
 */
public interface OiixComparable
{
    public int compare( OiixComparable other );
}
