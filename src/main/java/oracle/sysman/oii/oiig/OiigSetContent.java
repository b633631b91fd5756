/*
 * Common type of sets and components, exposing only their numeric index.
 */
package oracle.sysman.oii.oiig;

/**
 * An item of the publisher's software lists (set or component), identified
 * by its index.
 */
public interface OiigSetContent
{
    public long getIndex();
}
