/*
 * Contract for objects persisted through OiivVerIndObjectRep, read back by a constructor and
 * written by getVerIndRep.
 */
package oracle.sysman.oii.oiiv;

/**
 * A persistent object that can give its version independent form. The
 * class also has a public constructor taking an OiivVerIndObjectRep.
 */
public interface OiivVerIndCapable
{
    /**
     * OiisPatchDeps, for example, records its class name and named values here.
     */
    public OiivVerIndObjectRep getVerIndRep();

    // false for objects read back from an inventory
    public boolean wasCreatedInThisSession();

    // whether the named key of the object has the given value (merging finds objects by keys)
    public boolean compareKeyValue(String keyName, Object keyValue);
}
