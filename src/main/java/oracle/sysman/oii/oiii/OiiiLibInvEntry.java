package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixResourceVariants;

/**
 * Inventory entry for a library, made of its ID and location. The display name and description
 * come from a resource bundle, which is set directly or loaded from the library's location.
 */
public class OiiiLibInvEntry implements Serializable, OiiiVersioned, 
                                        OiivVerIndCapable {

    // serialVersionUID necessary for serialization support
    static final long serialVersionUID = -3349004741929318813L;
    
    private static final boolean   s_debug = false;

    private static final int s_debugCategory = 4096;
    private OiiiLibraryID    m_lid;
    private String         m_loc;

    /**
     * Both fields are transient. After deserialization the bundle is null and is loaded again on
     * demand, and m_storedInInv is false.
     */
    private transient ResourceBundle   m_resBundle;
    private transient boolean          m_storedInInv = false;
    
    /** Constructor for the OiiiLibInvEntry.  This constructor sets the 
      * ID and location to the values passed in.
      */
    public OiiiLibInvEntry(OiiiLibraryID pID, String pPath) {
        m_lid = pID;
        m_loc  = pPath;
    }
    
    /** Constructor for the OiiiLibInvEntry.
        It sets the ID and location to the values passed in.  The name and
        description from the IDL form are used to build the resource bundle
        for the display name and the description.
      */
    public OiiiLibInvEntry(OiiiLibInvEntryIDL pLibInvEntryIDL) {

        // The IDL form carries name and description strings. They are turned into a bundle here,
        // so no load from the location is needed.
        this( new OiiiLibraryID (pLibInvEntryIDL.m_lid), pLibInvEntryIDL.m_loc );

        setResourceBundle( 
                    OiiiIDResrcKeys.createNameDescRB( pLibInvEntryIDL.m_name, 
                                                      pLibInvEntryIDL.m_desc ) );
    }
    
    /** Generates a RMI IDL form of this LibInvEntry. */
    public Object toIDL() {
        // Reading the display name and description may trigger a bundle load from m_loc.
        return new OiiiLibInvEntryIDL( (OiiiLibraryIDIDL) m_lid.toIDL(), m_loc, 
                                getDisplayName(), getDescription() );
    }
    
    public OiiiLibInvEntry(OiivVerIndObjectRep pVerIndObjRep) {
        // Entries rebuilt from the persistent rep count as not created in this session.
        m_storedInInv = true;
        m_lid = (OiiiLibraryID) pVerIndObjRep.getObjectForName("lid");
        m_loc = (String) pVerIndObjRep.getObjectForName("loc");
    }

    /** Returns an OiivVerIndObjectRep representing the version indepedent
        coordinates of this object in the form of a vector that can be used by
        the object representation constructor. */
    public OiivVerIndObjectRep getVerIndRep() {
        // Only the ID and location are persisted. The bundle is rebuilt from m_loc when needed.
        OiivVerIndObjectRep lObjRep = new OiivVerIndObjectRep();
        lObjRep.setClassName(getClass().getName());
        lObjRep.addNVPair("lid",
                          m_lid /* OiiiLibraryID */);
        lObjRep.addNVPair("loc",
                          m_loc /* String */);
        return lObjRep;
    }

    /** Returns a Boolean indicating whether this comp was created in this 
        session or not depending on the boolean that is set. */
    public boolean wasCreatedInThisSession() {
        if (m_storedInInv) 
            return false;
        else
            return true;
    }

    /** Returns whether a name value pair matches a certain object. */
    public boolean compareKeyValue( String pKey, Object pValue) {
        // Any key other than "lid" or "loc" never matches.
        if (pKey.equals("lid") == true) {
            return m_lid.equals( pValue );
        } else if (pKey.equals("loc") == true) {
            return m_loc.equals( pValue );
        } else
            return false;
    }
    
    public OiiiLibraryID getLibraryID() {
        return m_lid;
    }

    public OiiiVersion getVersion() {
        return m_lid.getVersion();
    }

    /** Returns the location of this LibraryID */
    public String getLocation() {
        return m_loc;
    }
    
    /** Non-public method used for updating the location */
    protected void setLocation(String pLoc) {
        m_loc = pLoc;
    }


    /** Compares the IDs to see if the ID passed in is the
      * same version or replaces the version of this component.
      */
    public boolean isCompatible(OiiiLibraryID pLID) {
        // True when the IDs are equal or this entry's version replaces the one passed in.
        if (m_lid.equals (pLID) || m_lid.replaces(pLID)) {
            return true;
        }
        return false;
    }

    /** Determines if two LibInvEntries are exaclty the same. */
    public boolean equals(OiiiLibInvEntry pLE) {
        boolean lStatus = false;

        if (pLE != null) {
            // Both the library ID and the location must match.
            if ( (m_lid.equals(pLE.m_lid)) && 
                 (m_loc.equals(pLE.m_loc)) ) {
                lStatus = true;
            } else {
                lStatus = false;
            }
        } else {
            lStatus = false;
        }

        return lStatus;
    }

    /** Equals method override that compares the library ID of
      * this entry with the one passed in.
      */
    public boolean equals(OiiiLibraryID pLid) {
        return m_lid.equals(pLid);
    }
    
    /** Equals method override that compares the library ID of
      * this entry with the name passed in.
      */
    public boolean equals(String pCompName) {
        return m_lid.equals(pCompName);
    }

    /** Equals method override that determines whether the passed
      * in object matches this object.  If the object passed in
      * is not a LibInvEntry, the the OiiiLibraryID compare is
      * attempted, then the String compare, then the super class's
      * equals method.
      */
    public boolean equals(Object pObj) {
        // Calls through Object, as collections make, land here and are sent to the typed overloads
        // by runtime type.
        boolean lStatus = false;

        if (pObj != null) {
            if (pObj instanceof OiiiLibInvEntry) {
                lStatus = equals ( (OiiiLibInvEntry) pObj );
            } else if (pObj instanceof OiiiLibraryID) {
                lStatus = equals( (OiiiLibraryID) pObj );
            } else if (pObj instanceof String) {
                lStatus = equals( (String) pObj );
            } else {
                lStatus = super.equals(pObj);
            }
        } else {
            lStatus = false;
        }
        return lStatus;
    }
    
    /** toString() method for debugging. */
    public String toString() {
        StringBuffer lBuf;

        lBuf = new StringBuffer();
        lBuf.append("{");
        lBuf.append( m_lid.toString() );
        lBuf.append( "}, ");
        lBuf.append( m_loc );
        return lBuf.toString();
    }

    /** Sets the resource bundle used for the display name and
        the description.
    */
    public void setResourceBundle(ResourceBundle pBundle) {
        m_resBundle = pBundle;
    }

    private void loadBundle() throws IOException {
        InputStream lIS = null; 
        PropertyResourceBundle lPrb = null;

        // Resources are looked up only in the library at m_loc.
        OiixJarClassLoader lCLoader = 
            OiixJarClassLoader.createLoader(m_loc);
        String lBase = "resources/LibID";
        String lResName;
        boolean lResourceFound = false;

        // Variants are tried in order and the first properties file found wins. Its stream is
        // closed once the bundle has been read.
        for (Enumeration enumv = OiixResourceVariants.genResourceVariants();
                 enumv.hasMoreElements() && !lResourceFound; ) {
            lResName = 
                lBase + (String) enumv.nextElement() + ".properties";
            lIS = lCLoader.getLocalResourceAsStream( lResName );
            if (lIS != null) {
                lResourceFound = true;
                lPrb = new PropertyResourceBundle(lIS);
                lIS.close();
            }
        }
        // When no variant is found, the bundle stays null, and the next name or description
        // request tries the load again.
        if (lResourceFound) {
            m_resBundle = lPrb;
        }
    }

    public String getDisplayName() {
        return getBundleString("Name");
    }

    public String getDescription() {
        return getBundleString("Description");
    }

    private String getBundleString(String key) {
        // The bundle is loaded on first use. An I/O failure while loading, or no bundle found,
        // makes this return null.
        if (m_resBundle == null) {
            try {
                loadBundle();
            } catch (IOException ioe) {
                return null;
            }
        }
        
        if (m_resBundle == null) {
            return null;
        }
        return m_resBundle.getString(key);
    }
}
