/*
 * Fixed set of three owners: the constructor is private, so these constants are the only instances
 * and can be compared by identity; toString gives the full name.
 */
package oracle.jbo.common;

/** Owner of a property in PropertyMetadata, shown by its abbreviation in the property table. */
public class Owner {
    public static final Owner MOM = new Owner("MetaObjectManager", "M"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final Owner SESSION = new Owner("Session", "S"); //$NON-NLS-1$ //$NON-NLS-2$
    public static final Owner DIAGNOSTIC = new Owner("Diagnostic", "D"); //$NON-NLS-1$ //$NON-NLS-2$

    public final String pName;
    public final String pAbbreviation;

    private Owner(String name, String abbreviation) {
        pName = name;
        pAbbreviation = abbreviation;
    }

    public String toString() {
        return pName;
    }
}
