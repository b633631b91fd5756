/*
 * Holds the user-facing record of one readme file (ID, display name, description, location, type,
 * preferred display tool, platform list and visibility variable) and converts it to and from an
 * OiivVerIndObjectRep of named values. The reading constructor, getVerIndRep, compareKeyValue and
 * mergeVerIndRep all use the same string keys, so a key renamed in one must be renamed in all.
 * Objects built from a representation are flagged as stored in the inventory, and
 * wasCreatedInThisSession reports that flag. The name and description pass through an optional
 * resource bundle set by setBundle. When there is no bundle or the key is missing, the raw stored
 * value is returned.
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Arrays;
import java.util.MissingResourceException;

import oracle.sysman.oii.oiii.OiiiReadmeID;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 *  This class provides the user-viewable information describing a Readme file. 
 */
public class OiisReadmeDetails implements Serializable,OiivVerIndMergeCapable {

    /**
     * Fixed serial version, so serialized instances stay readable as long as the serializable
     * fields stay compatible.
     */
    static final long serialVersionUID = 810308377396792619L;
    
    /**
     * Key of the readme; getVerIndRep and mergeVerIndRep call methods on it without a null check,
     * so it must be set before either is used.
     */
    OiiiReadmeID m_readmeID;

    /**
     * Either the display name itself or a resource-bundle key for it; getExternalName resolves it
     * and getExternalNameID returns it raw.
     */
    String       m_externalName;

    /**
     * Either the description text or a bundle key for it, resolved the same way as the external
     * name.
     */
    String       m_description;

    String       m_location;

    /**
     * Readme type, carried as an Integer under the type key in the representation.
     */
    int          m_type;

    String       m_preferredDisplayTool;

    /**
     * True until setPlatforms is called; while true, isApplicableOnThisPlatform never looks at the
     * platform list.
     */
    boolean      m_applicableOnAllPlatforms = true;

    /**
     * Scratch result of the last isApplicableOnThisPlatform call; being transient, it is false
     * again after Java deserialization.
     */
    transient boolean      m_notApplicableOnThisPlatform = false;

    /**
     * Platform codes compared against OiixPlatform.getCurrentPlatform(); null until setPlatforms
     * runs or a representation supplies it.
     */
    int[]        m_setOfPlatforms;

    /**
     * Stored, written to the representation and compared, but not evaluated by any method shown
     * here.
     */
    String       m_visibilityCheckVariable;

    /**
     * Not serialized, so after deserialization the getters return raw keys until setBundle is
     * called again.
     */
    transient OiixJarResourceBundle m_resBundle;

    /**
     * Defines the type of tool that will be used to display the readme file.
     */
    public static final int NATIVE_TOOL = 0;

    /**
     * Defines the type of tool that will be used to display the readme file.
     */
    public static final int INSTALLER_GUI = 1;

    /**
     * Set only by the constructor that reads a representation; transient, so Java deserialization
     * resets it to false.
     */
    private transient boolean    m_storedInInv = false;

    /**
     * Pair names in the representation, shared by the reading constructor, getVerIndRep,
     * compareKeyValue and mergeVerIndRep.
     */
    private static final String  READMEID = "readmeID";

    private static final String  NAME = "name";

    private static final String  DESCRIPTION = "description";

    private static final String  LOCATION = "location";

    private static final String  TYPE = "type";
    
    private static final String  DISPLAYTOOL = "displayTool";

    private static final String  ALL_PLATFORMS = "allPlatforms";
   
    private static final String  PLATFORMS = "platforms";

    private static final String  VISIBILITYCHECKVARIABLE = "visibilityCheckVariable";
    

    /**
     * The constructor that is specifically for setting up the readme, and 
     * uses an empty preferred display tool.
     */
    public OiisReadmeDetails( OiiiReadmeID readmeID, //IN
                              String externalName,   //IN
                              String description,    //IN
                              String location,       //IN
                              int type )             //IN
    {
        // Delegates with an empty string, not null, as the preferred display tool.
        this( readmeID, externalName, description, location, type, "" );
    }
    
    public OiisReadmeDetails( OiiiReadmeID readmeID,         //IN
                              String       externalName,     //IN
                              String       description,      //IN
                              String       location,         //IN
                              int          type,             //IN
                              String       preferredDisplayTool )  //IN
    {
        m_readmeID             = readmeID;
        m_externalName         = externalName;
        m_description          = description;
        m_location             = location;
        m_type                 = type;
        m_preferredDisplayTool = preferredDisplayTool;
        // Same defaults as the field initializers: a new readme applies to every platform until
        // setPlatforms is called.
        m_applicableOnAllPlatforms = true;
        m_notApplicableOnThisPlatform = false;
    }

    public OiisReadmeDetails( OiivVerIndObjectRep verInd )         //IN 
    {
        // Marks the object as read from the inventory, so wasCreatedInThisSession returns false
        // for it.
        m_storedInInv = true;
        // The ID is stored as a nested representation; when that pair is absent, m_readmeID stays
        // null.
        OiivVerIndObjectRep rId = (OiivVerIndObjectRep)verInd.getObjectForName( READMEID );
        if( rId != null )
            m_readmeID = new OiiiReadmeID( rId );
        m_externalName = (String) verInd.getObjectForName( NAME );
        m_description = (String) verInd.getObjectForName( DESCRIPTION );
        m_location = (String) verInd.getObjectForName( LOCATION );
        // Type and allPlatforms are unboxed directly, so both pairs must be present as Integer and
        // Boolean; a missing pair throws NullPointerException and another type throws
        // ClassCastException.
        m_type = ((Integer)verInd.getObjectForName( TYPE )).intValue();
        m_applicableOnAllPlatforms = ((Boolean)verInd.getObjectForName( ALL_PLATFORMS )).booleanValue();
        // Unlike setPlatforms, this path leaves m_applicableOnAllPlatforms as read from its own
        // pair rather than forcing it to false.
        m_setOfPlatforms = (int[])verInd.getObjectForName( PLATFORMS );
        m_preferredDisplayTool = (String) verInd.getObjectForName( DISPLAYTOOL );
        m_visibilityCheckVariable = (String) verInd.getObjectForName( VISIBILITYCHECKVARIABLE );
    }

    /** 
     * Returns the object's _OIIV_ object representation. 
     * 
     * @return Fully initialized OIIV representation of object
     * @exception None
     */
    public OiivVerIndObjectRep getVerIndRep()      { //OUT
       
        // Writes every field under its key and records the class name; the ID is nested as its own
        // representation, and type and allPlatforms are boxed.
        OiivVerIndObjectRep verInd = new OiivVerIndObjectRep();
        verInd.setClassName( getClass().getName() );
        verInd.addNVPair( READMEID, m_readmeID.getVerIndRep());
        verInd.addNVPair( NAME, m_externalName );
        verInd.addNVPair( DESCRIPTION, m_description );
        verInd.addNVPair( LOCATION, m_location );
        verInd.addNVPair( TYPE, new Integer(m_type) );
        verInd.addNVPair( ALL_PLATFORMS, new Boolean(m_applicableOnAllPlatforms) );
        verInd.addNVPair( PLATFORMS, m_setOfPlatforms );
        verInd.addNVPair( DISPLAYTOOL, m_preferredDisplayTool );
        verInd.addNVPair( VISIBILITYCHECKVARIABLE, m_visibilityCheckVariable );
        return verInd;
    }

    
    /**
     * Returns true if OiisReadmeDetails was created this session, false if
     * it was read from the inventory representation
     * 
     * @param None
     * @return boolean
     * @exception None
     */
    public boolean wasCreatedInThisSession() {
        // True only for objects built by the two field constructors.
        if( m_storedInInv )
            return false;
        return true;
    }

    /**
     * Compare name from NV pairs. 
     * 
     * @param key The key to compare
     * @param value Object This objects representation of key to compare
     * @return boolean True if key and value match otherwise false
     */
    public boolean compareKeyValue(String key, Object value) {
        // Compares the field named by key with value. For string and array keys, a null field
        // matches only a null value. Example: with m_externalName null, compareKeyValue(NAME,
        // null) is true and compareKeyValue(NAME, "x") is false.
        if( key.equals( READMEID ) )  {
            return m_readmeID.equals( value );
        }
        else if( key.equals( NAME ) )    {
            if ( m_externalName == null ) {
                if (value != null )
                    return false;
                else
                    return true;
            }
            return m_externalName.equals( value );
        }
        else if( key.equals( DESCRIPTION ) )    {
            if ( m_description == null ) {
                if (value != null )
                    return false;
                else
                    return true;
            }
            return m_description.equals( value );
        }
        else if( key.equals( LOCATION ) )    {
            if ( m_location == null ) {
                if (value != null )
                    return false;
                else
                    return true;
            }
            return m_location.equals( value );
        }
        else if( key.equals( TYPE ) )    {
            // Here value must be an Integer; a null or other type throws instead of returning
            // false.
            if ( m_type != ((Integer)value).intValue() )
                return false;
            else
                return true;
        }
        else if( key.equals( ALL_PLATFORMS ) )    {
            // Same rule for allPlatforms: value must be a Boolean.
            if ( m_applicableOnAllPlatforms != ((Boolean)value).booleanValue() )
                return false;
            else
                return true;
        }
        else if( key.equals( PLATFORMS ) )    {
            if ( m_setOfPlatforms == null ) {
                if (value != null )
                    return false;
                else
                    return true;
            }
            // Element-by-element comparison, so two distinct arrays {1, 2} and {1, 2} match; a
            // value that is not an int array gives false.
            return ( value instanceof int[] ) && Arrays.equals( m_setOfPlatforms, (int[]) value );
        }
        else if( key.equals( DISPLAYTOOL ) )    {
            if ( m_preferredDisplayTool == null ) {
                if (value != null )
                    return false;
                else
                    return true;
            }
            return m_preferredDisplayTool.equals( value );
        }
        else if( key.equals( VISIBILITYCHECKVARIABLE ) )    {
            if ( m_visibilityCheckVariable == null ) {
                if (value != null )
                    return false;
                else
                    return true;
            }
            return m_visibilityCheckVariable.equals( value );
        }
        // Any key not listed above returns false.
        return false;
    }
    
    /** 
     * Merges the object's _OIIV_ object representation. 
     * 
     * @param verInd The representation to merge
     * @return OiivVerIndObjectRep Fully initialized OIIV representation of object
     * @exception None
     */
    public OiivVerIndObjectRep mergeVerIndRep( OiivVerIndObjectRep verInd )      { //OUT

        // Get existing merged rep to merge new values from this object
        OiivVerIndObjectRep mergedVerInd = verInd;

        
        // Fill necessary values
        mergedVerInd.setNVPair( READMEID, m_readmeID.mergeVerIndRep
                         ( (OiivVerIndObjectRep)mergedVerInd.getObjectForName(READMEID) ) );

        // Overwrites each pair of the passed representation in place with this object's values and
        // returns that same object. Only the ID is merged recursively, by giving
        // OiiiReadmeID.mergeVerIndRep the existing nested ID representation.
        mergedVerInd.setNVPair( NAME, m_externalName );
        mergedVerInd.setNVPair( DESCRIPTION, m_description );
        mergedVerInd.setNVPair( LOCATION, m_location );
        mergedVerInd.setNVPair( TYPE, new Integer(m_type) );
        mergedVerInd.setNVPair( ALL_PLATFORMS, new Boolean(m_applicableOnAllPlatforms) );
        mergedVerInd.setNVPair( PLATFORMS, m_setOfPlatforms );
        mergedVerInd.setNVPair( DISPLAYTOOL, m_preferredDisplayTool );
        mergedVerInd.setNVPair( VISIBILITYCHECKVARIABLE, m_visibilityCheckVariable );

        return mergedVerInd;
    }

    /**
     * Copies the array, so later changes to the caller's array do not affect this object, and
     * marks the readme platform-specific. A null array throws NullPointerException; an empty array
     * makes the readme apply on no platform.
     */
    public void setPlatforms( int[] setOfPlatforms )  {
        int eleCount = setOfPlatforms.length;
        m_setOfPlatforms = new int[eleCount];
        m_applicableOnAllPlatforms = false;

        for ( int ii = 0; ii < eleCount; ii++ )
            m_setOfPlatforms[ii] = setOfPlatforms[ii];
    }

    /**
     * Returns the internal array itself, so changes made by the caller alter this object.
     */
    public int[] getPlatforms() {
        return m_setOfPlatforms;
    }
    

    public boolean isApplicableOnAllPlatforms() {
        return m_applicableOnAllPlatforms;
    }
    
    /**
     * Linear search for the current platform code: the flag starts as not applicable and any match
     * clears it, so one occurrence is enough. Example: with list {3, 7} and current platform 7,
     * the result is true; with current platform 5, it is false.
     */
    public boolean isApplicableOnThisPlatform() {
        if ( isApplicableOnAllPlatforms() )
           return true;
        
        m_notApplicableOnThisPlatform = true;
        int currentPlatform = OiixPlatform.getCurrentPlatform();
        int eleCount = m_setOfPlatforms.length;
        
        for( int ii = 0; ii < eleCount; ii++ ) {
            if ( currentPlatform == m_setOfPlatforms[ii] )
                m_notApplicableOnThisPlatform = false;
        }
        
        if( m_notApplicableOnThisPlatform )
            return false;
        
        return true;
    }


    /**
     * Turns on bundle lookup in getExternalName and getDescription; passing null turns it off
     * again.
     */
    public void setBundle( OiixJarResourceBundle resBundle ) {
        m_resBundle = resBundle;
    }

    /**
     * Gets the type of the readme file.
     * @return Given readme type
     * @exception None
     */
    public int getType() {
      return m_type;
    }

    /**
     * Getter for the readme key
     * 
     * @param None
     * @return OiiiReadmeID
     * @exception None
     */
    public OiiiReadmeID getReadmeID() {
        return m_readmeID;
    }

    /**
     * Getter for string to be shown to the customer e.g. readme name
     * to be displayed to the user
     * 
     * @param None
     * @return String
     * @exception None
     */
    public String getExternalName() {
        if( m_resBundle == null ) {
            // No bundle so just return the name
            return m_externalName;
        }
        try {
            // Treats the stored name as a bundle key; a missing key falls back to the stored text,
            // so plain names work with or without a bundle.
            return m_resBundle.getString( m_externalName );
        }
        catch( MissingResourceException e ) {
            // Cannot find key in bundle so just return name
            return m_externalName;
        }
    }

    /**
     * Getter for string to be shown to the customer e.g. readme name
     * to be displayed to the user.
     * 
     * @param None
     * @return String internal string id or name
     * @exception None
     */
    public String getExternalNameID() {
        // Raw stored value, never looked up in the bundle.
        return m_externalName;
    }

    /**
     * Getter for description of readme
     * 
     * @param None
     * @return String
     * @exception None
     */
    public String getDescription() {
        if( m_resBundle == null ) {
            // No bundle so just return the description
            return m_description;
        }
        try {
            // Same lookup and fallback as getExternalName, applied to the description.
            return m_resBundle.getString( m_description );
        }
        catch( MissingResourceException e ) {
            // Cannot find key in bundle so just return description
            return m_description;
        }
    }

    /**
     * Getter for the internal string of the description of readme
     * 
     * @param None
     * @return String
     * @exception None
     */
    public String getDescriptionID() {
        return m_description;
    }

    /**
     * Getter for location of readme
     * 
     * @param None
     * @return String
     * @exception None
     */
    public String getLocation() {
        return m_location;
    }

    /**
     * Setter for the location of the readme
     * 
     * @param String location, the path of the readme file
     * @exception None
     */
    public void setLocation( String location ) {
        // new String copies the text; a null location throws NullPointerException here.
        m_location = new String( location );
    }

    /**
     * Setter for the preferred display tool of the readme
     * 
     * @param String preferred display tool
     * @exception None
     */
    public void setPreferredDisplayTool( String preferredDisplayTool ) {
        m_preferredDisplayTool = preferredDisplayTool;
    }

    /**
     * Getter for the preferred display tool of the readme
     * 
     * @param None
     * @return string preferred display tool
     * @exception None
     */   
    public String getPreferredDisplayTool()  {
       return m_preferredDisplayTool;
    }

    /**
     * Setter for visibility check variable.
     * @param visibilityCheckVariable String
     */
    public void setVisibilityCheckVariable(String visibilityCheckVariable) {
      this.m_visibilityCheckVariable = visibilityCheckVariable;
    }

    /**
     * Getter for visibility check variable.
     * @return String
     */
    public String getVisibilityCheckVariable() {
      return m_visibilityCheckVariable;
    }

    

}
