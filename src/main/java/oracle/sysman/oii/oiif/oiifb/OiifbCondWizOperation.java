/*
 * Adds next-step routing and a name to the forward-and-back contract of OiifbWizOperation.
 */
package oracle.sysman.oii.oiif.oiifb;

/**
 * A wizard step that chooses the index of the next step
 * (OiifbCondIterator.DONE to end the chain).
 */
public interface OiifbCondWizOperation extends OiifbWizOperation
{
    public int getNext();

    public String getName();
}
