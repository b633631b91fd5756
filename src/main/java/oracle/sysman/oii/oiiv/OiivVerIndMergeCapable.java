/*
 * Adds mergeVerIndRep, which returns the merged form of this object's state over the given rep.
 */
package oracle.sysman.oii.oiiv;

/**
 * A version independent capable object that can merge its state into an
 * existing version independent form (keeping the names it does not know).
 */
public interface OiivVerIndMergeCapable extends OiivVerIndCapable
{
    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep rep);
}
