/*
 * Serializable description of a remote object. It holds a type code from the TYP_ constants, a
 * name, a full path name, a numeric id, general-purpose int, String and boolean arrays, and
 * piggyback bytes. Fields start with non-null defaults, and each array holds one placeholder
 * element rather than being empty.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

/**
 * A serializable handle to an object.
 */

public final class ObjectHandle implements Serializable
{
    static final long serialVersionUID = 409309295124787454L;

    public static final int TYP_NULL                 = 0;
    public static final int TYP_VIEW_OBJECT          = 1;
    public static final int TYP_VIEW_LINK            = 2;
    public static final int TYP_ROW_SET              = 3;
    public static final int TYP_ROW_SET_ITERATOR     = 4;
    public static final int TYP_COMPONENT_OBJECT     = 5;
    public static final int TYP_COMPOUND_HANDLE      = 100;
    public static final int TYP_OTHER                = -1;
    public static final int TYP_NO_ELEM              = -2; 
     
    /**
     * Objects built with the no-argument constructor keep TYP_OTHER.
     */
    public int typ = TYP_OTHER;  // Object type
    public String name = "";     // Object name
    public String fullName = ""; // Full name with full path
    public int id = -1;          // For uniquely identifying 
    public byte[] piggyback = new byte[]{0};  // Piggyback data
    public int[] intArray = new int[]{-1};
    public String[] strArray = new String[]{""};
    public boolean[] boolArray = new boolean[]{false};

    public ObjectHandle() {}

    public ObjectHandle(int typ) {
        this.typ = typ;
    }

    /**
     * Assigns name and fullName exactly as given, so null arguments replace the empty-string
     * defaults.
     */
    public ObjectHandle(int pTyp, String pName, String pFullName, int pId) {
        typ = pTyp;
        name = pName;
        fullName = pFullName;
        id = pId;
    }

    public ObjectHandle(int pTyp, 
                        String pName, 
                        String pFullName, 
                        int pId, 
                        int[] pIntArray, 
                        String[] pStrArray,
                        boolean[] pBoolArray) {
        typ = pTyp;
        name = pName;
        fullName = pFullName;
        id = pId;
        // A null or empty array is ignored, so the one-element default stays. A non-empty array is
        // kept by reference, not copied.
        if (pIntArray != null && pIntArray.length > 0)
            intArray = pIntArray;
        if (pStrArray != null && pStrArray.length > 0)
            strArray = pStrArray;
        if (pBoolArray != null && pBoolArray.length > 0)
            boolArray = pBoolArray;
    }

    /**
     * Follows the same rule: null or empty input leaves the default single byte in place.
     */
    public void setPiggyback(byte[] pPiggyback) {
        if (pPiggyback != null && pPiggyback.length > 0)
            piggyback = pPiggyback;
    }
}
