package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiConfigToolID;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;

/**
 * Each <code>OiisConfigToolDetails</code> object contains details of a postinstallation configuration tool that is available
 * for integration with the Install engine.
 */
public class OiisConfigToolDetails implements Serializable, OiivVerIndMergeCapable {
    /**
     * The serial version UID.
     */
    static final long    serialVersionUID        = 4165211835903929401L;

    /**
     * The configuration tool ID that uniquely identifies a configuration tool.
     */
    OiiiConfigToolID     m_toolID                = null;

    /**
     * The ID of the resource string for the name of the configuration tool (name used when referring to the configuration
     * tool, for example, in user messages).
     */
    String               m_externalName          = null;

    /**
     * The ID of the resource string for the description of the configuration tool.
     */
    String               m_description           = null;

    /**
     * The fully-qualified name of the binary that implements the configuration tool.
     */
    String               m_location              = null;

    /**
     * The set of parameters that the tool is to be started with.
     */
    String               m_parameters            = null;

    /**
     * The resource bundle containing I18N versions of the external name and description.
     */
    transient OiixJarResourceBundle m_resBundle  = null;

    /**
     * The tools that this tool is waiting for.
     */
    Vector               m_waitingForTools       = null;

    /**
     * A flag that indicates whether this configuration tool is applicable on all platforms.
     */
    boolean              m_applicableOnAllPlatforms = true;

    /**
     * A flag indicating whether this object was created in this session or retrieved from the Inventory. If this
     * object was restored from the Inventory, the 
     * {@link #wasCreatedInThisSession <code>wasCreatedInThisSession()</code>} method returns <code>false</code>.
     */
    private transient boolean   m_storedInInv   = false;

    /**
     * The IDs of the platforms that this tool is applicable to.
     */
    int[]                m_setOfPlatforms        = null;
    
    /**
     * A fully qualified class name of the tool.
     */
    String               m_className             = null;
    
    /**
     * Pre/Post Install Tools
     */
    transient OiisPostInstallTool m_pTool        = null;
    
    /**
     * The visibility check variable name.
     */
    String          m_visibilityCheckVariable    = null;
    
    /**
     * Name of the TOOLID property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String TOOLID  = "toolID";

    /**
     * Name of the NAME property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String NAME    = "name";

    /**
     * Name of the DESCRIPTION property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String DESCRIPTION = "description";

    /**
     * Name of the LOCATION property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String LOCATION    = "location";

    /**
     * Name of the PARAMETERS property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String PARAMETERS  = "parameters";

    /**
     * Name of the WAITINGFORTOOLS property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String WAITINGFORTOOLS = "waitingForTools";
    
    /**
     * Name of the ALL_PLATFORMS property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String ALL_PLATFORMS        = "allPlatforms";

    /**
     * Name of the PLATFORMS property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String PLATFORMS        = "platforms";

    /**
     * Name of the CLASSNAME property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String CLASSNAME  = "className";
    
    /**
     * Name of the VISIBILITYCHECKVARIABLE property as serialized by an
     * <code>OiivVerIndObjectRep</code> object.
     */
    private final static String VISIBILITYCHECKVARIABLE = "visibilityCheckVariable";    
    
    /**
     * Default, no arguments constructor.
     */
    public OiisConfigToolDetails() {}

    /**
     * Constructor taking a config tool ID and values for all of the other (non-final) fields.
     * 
     * @param toolID The config tool ID that uniquely identifies the configuration tool.
     * @param externalName The ID of the resource string for the name of the configuration tool.
     * @param description The ID of the resource string for the description of the configuration tool.
     * @param location The fully qualified path to the executable binary that represents the configuration tool.
     * @param parameters The set of parameters that the tool is to be started with.
     */
    public OiisConfigToolDetails(
                                OiiiConfigToolID   toolID,
                                String externalName,
                                String description,
                                String location,
                                String parameters) {
        // This constructor leaves m_setOfPlatforms null and m_applicableOnAllPlatforms true, so
        // isCurrentPlatSupported and toString throw NullPointerException until setPlatforms has
        // been called.
        m_toolID       = toolID;
        m_externalName = externalName;
        m_description  = description;
        m_location     = location;
        m_parameters   = parameters;
    }

    /**
     * Constructor taking a config tool ID, a name and a description.
     * 
     * @param toolID The config tool ID that uniquely identifies the configuration tool.
     * @param externalName The ID of the resource string for the name of the configuration tool.
     * @param description The ID of the resource string for the description of the configuration tool.
     */
    public OiisConfigToolDetails(
                                OiiiConfigToolID   toolID,
                                String externalName,
                                String description) {
      // Location and parameters start as null. setLocation and setParameters cannot put null back
      // later, because new String(null) throws.
      this(toolID, externalName, description, null, null);
    }
   
    /**
     * Constructor taking an <code>OiivVerIndObjectRep</code> object and restoring the object's fields from its
     * contents.
     * 
     * @param rep The <code>OiivVerIndObjectRep</code> object which represents the object.  
     */
    public OiisConfigToolDetails(OiivVerIndObjectRep rep) {
        // Set first so the object reports itself as restored from the Inventory, and
        // wasCreatedInThisSession returns false for it.
        m_storedInInv      = true;
        OiivVerIndObjectRep toolIDRep = (OiivVerIndObjectRep) rep.getObjectForName(TOOLID);
        // The tool ID is rebuilt only when its entry is present. If it is missing, m_toolID stays
        // null, and getVerIndRep, mergeVerIndRep and compareKeyValue with TOOLID then throw
        // NullPointerException.
        if (null != toolIDRep) m_toolID = new OiiiConfigToolID(toolIDRep);
        m_externalName     = (String) rep.getObjectForName(NAME);
        m_description      = (String) rep.getObjectForName(DESCRIPTION);
        m_location         = (String) rep.getObjectForName(LOCATION);
        m_parameters       = (String) rep.getObjectForName(PARAMETERS);
        Vector v           = (Vector) rep.getObjectForName(WAITINGFORTOOLS);
        // getVerIndRep writes this entry only for a non-null vector, so a missing entry restores
        // as null rather than as an empty vector.
        if (null != v) m_waitingForTools = OiivVerIndObjectRep.getVerDepFormOfVect(v);
        // The entry must exist and hold a Boolean. A missing entry throws NullPointerException and
        // any other type throws ClassCastException. getVerIndRep and mergeVerIndRep always write
        // it as a Boolean.
        m_applicableOnAllPlatforms = ((Boolean) (rep.getObjectForName(ALL_PLATFORMS))).booleanValue();
        // May be null when the stored representation held no platform array.
        m_setOfPlatforms   = (int[]) (rep.getObjectForName(PLATFORMS));
        m_className        = (String) (rep.getObjectForName(CLASSNAME));
        m_visibilityCheckVariable        = (String) (rep.getObjectForName(VISIBILITYCHECKVARIABLE));
    }

    /** Gets a version independent object representation of the object for storage in the Inventory as name-value
     * pairs.
     * @return OiivVerIndObjectRep A version-independent representation of the object.
     */
    public OiivVerIndObjectRep getVerIndRep() {
        OiivVerIndObjectRep rep = new OiivVerIndObjectRep();
        // The runtime class name is recorded, so a subclass instance is stored under the subclass
        // name.
        rep.setClassName(getClass().getName());
        // m_toolID must be non-null here.
        rep.addNVPair(TOOLID, m_toolID.getVerIndRep());
        rep.addNVPair(NAME, m_externalName);
        rep.addNVPair(DESCRIPTION, m_description);
        rep.addNVPair(LOCATION, m_location);
        rep.addNVPair(PARAMETERS, m_parameters);
        // The waiting list is left out when null, which matches the null check in the restoring
        // constructor.
        if (null != m_waitingForTools) rep.addNVPair(
                WAITINGFORTOOLS,
                OiivVerIndObjectRep.getVerIndepFormOfVect(m_waitingForTools));
        // Stored as a Boolean object because the restoring constructor casts the entry to Boolean.
        rep.addNVPair(ALL_PLATFORMS, new Boolean(m_applicableOnAllPlatforms));
        rep.addNVPair(PLATFORMS, m_setOfPlatforms);
        rep.addNVPair(CLASSNAME, m_className);
        rep.addNVPair(VISIBILITYCHECKVARIABLE, m_visibilityCheckVariable);
        return(rep);
    }

    /**
     * Tests if this object was created in this session or retrieved from an inventory.
     * 
     * @return <true> if this object was created in this session, <false> if it was retrieved from the Inventory.
     */
    public boolean wasCreatedInThisSession() {
        // m_storedInInv is transient, so an object restored by Java serialization reads false and
        // reports being created in this session. Only the OiivVerIndObjectRep constructor sets the
        // flag.
        if (m_storedInInv == true) return (false);
        return (true);
    }

    /**
     * Compares a key value associated with this object to a supplied object. The fields of this object are
     * accessed directly.
     * 
     * @param key The name of the key to be compared.
     * @param value The value to be compared against.
     * 
     * @return <code>true</code> of the key matches the supplied value, <code>false</code> otherwise.
     */
    public boolean compareKeyValue(String key, Object value) {
        // key must be non-null. For TOOLID the comparison uses OiiiConfigToolID.equals and needs a
        // non-null m_toolID.
        if (key.equals(TOOLID)) return (m_toolID.equals(value));
        // For each String field, a null field matches only a null value. Otherwise equals decides,
        // so a value of another type never matches.
        if (key.equals(NAME)){
           if(m_externalName == null)
              return ((value == null)? true : false);
           else
              return (m_externalName.equals(value));
        }
        if (key.equals(DESCRIPTION)){
           if(m_description == null)
              return ((value == null)? true : false);
           else    
              return (m_description.equals(value));
        }
        if (key.equals(LOCATION)){
           if(m_location == null)
              return ((value == null)? true : false);
           else
              return (m_location.equals(value));
        }   
        if (key.equals(PARAMETERS)){
           if(m_parameters == null)
              return ((value == null)? true : false);
           else   
              return (m_parameters.equals(value));
        }   
        // value is compared with the in-memory Vector, not with the version-independent form
        // written by getVerIndRep. Vector.equals compares the elements pairwise in order.
        if (key.equals(WAITINGFORTOOLS)){
           if(m_waitingForTools == null)
              return ((value == null)? true : false);
           else
              return (m_waitingForTools.equals(value));
        }   
        if (key.equals(ALL_PLATFORMS)) {
            // value must be a non-null Boolean, otherwise NullPointerException or
            // ClassCastException is thrown.
            if (m_applicableOnAllPlatforms != ((Boolean) value).booleanValue()) return (false);
            return (true);
        }    
        if (key.equals(PLATFORMS)){
            if(m_setOfPlatforms == null)
               return ((value == null) ? true : false);
            else   
               return ((value instanceof int[]) && Arrays.equals(m_setOfPlatforms, (int[]) value));
        }    
        if (key.equals(CLASSNAME)){
           if(m_className == null)
              return ((value == null) ? true : false);
           else
              return (m_className.equals(value));
        }
        if (key.equals(VISIBILITYCHECKVARIABLE)){
           if(m_visibilityCheckVariable == null)
              return ((value == null) ? true : false);
           else
              return (m_visibilityCheckVariable.equals(value));
        }
        // An unrecognised key never matches.
        return(false);
    }

    /**
     * Replaces the contents of a <code>OiivVerIndRepObject</code> with the version-independent representation the
     * object's key and value
     * 
     * @param rep The <code>OiivVerIndObjectRep</code> object to use as a base.
     * 
     * @return <code>OiivVerIndObjectRep</code> The new version-independent representation.
     */
    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep rep) {
        // The supplied rep is changed in place and returned, so the caller's object carries the
        // merged values afterwards.
        OiivVerIndObjectRep    newRep;
        //  Use the supplied object as the base
        newRep                  = rep;
        // Merge the configuration tool ID into the supplied object
        newRep.setNVPair(
                TOOLID,
                m_toolID.mergeVerIndRep((OiivVerIndObjectRep) newRep.getObjectForName(TOOLID)));
        // Merge the other fields into the supplied object
        newRep.setNVPair(NAME, m_externalName);
        // Each of these fields overwrites its entry, including with null.
        newRep.setNVPair(DESCRIPTION, m_description);
        newRep.setNVPair(LOCATION, m_location);
        newRep.setNVPair(PARAMETERS, m_parameters);
        // With a null list, the existing WAITINGFORTOOLS entry in rep is left untouched, unlike
        // the fields above, which overwrite with null.
        if (null != m_waitingForTools) newRep.setNVPair(
                WAITINGFORTOOLS,
                OiivVerIndObjectRep.getVerIndepFormOfVect(m_waitingForTools));
        // Written as a Boolean object, which is what the restoring constructor expects.
        newRep.setNVPair(ALL_PLATFORMS, new Boolean(m_applicableOnAllPlatforms));
        newRep.setNVPair(PLATFORMS, m_setOfPlatforms);
        newRep.setNVPair(CLASSNAME, m_className);
        newRep.setNVPair(VISIBILITYCHECKVARIABLE, m_visibilityCheckVariable);
        return(newRep);
    }
    
    /**
     * Checks to see if the given platform is supported by the tool.
     * 
     * @param platID Platform to be checked
     * 
     * @return boolean If the platform is supported, <code>true</code>; otherwise, <code>false</code>.
     */
    public boolean isCurrentPlatSupported(int platID) {
        
        // m_applicableOnAllPlatforms is not consulted; only the explicit list counts. An empty
        // array gives false and a null array throws NullPointerException.
        for (int i=0; i < m_setOfPlatforms.length; i++) {
            if (m_setOfPlatforms[i] == platID) {
                return (true);
            }
        }

        return (false);
    }

    /**
     * Converts the object to a string.
     * 
     * @return String for the contents of the object.
     */
    public String toString() {
        String str = "";
        
        // Each entry is prefixed with a comma. With platforms {1, 2} and a tool ID that prints as
        // T, the result is "T::,1,2"; an empty array gives "T::". A null m_toolID prints as
        // "null".
        for (int i=0; i < m_setOfPlatforms.length; i++) {
          str = str + "," + m_setOfPlatforms[i];
        }
        
        return (m_toolID + "::" + str);
    }

    //-----------------------------------------------------------------------------------------
    // Pre/Post Tool-specific Access Methods
    //-----------------------------------------------------------------------------------------
    
    /**
     * Sets the class name for a pre/post install tool.
     *
     * @param sClassName The full class name.
     */
    public void setToolClassName(String sClassName) {
        m_className = sClassName;
    }
    
    /**
     * Gets the class name for a pre/post install tool.
     *
     * @return The full class name.
     */
    public String getToolClassName() {
        return m_className;
    }
    
    /**
     * Sets the pre/post install tool object.
     *
     * @param pTool Pre/Post install tool.
     */
    public void setPostInstallTool(OiisPostInstallTool pTool) {
        m_pTool = pTool;
    }
    
    /**
     * Gets the pre/post install tool object.
     *
     * @return Pre/Post install tool.
     */
    public OiisPostInstallTool getPostInstallTool() {
        return m_pTool;
    }
    
    /**
     * Sets the supported platforms for a pre/post install tool.
     *
     * @param nPlatIDs Platform IDs.
     */
    public void setPlatforms(int[] nPlatIDs) {
        // The array is copied, so later changes to the caller's array do not reach this object. A
        // null argument throws NullPointerException. m_applicableOnAllPlatforms is left unchanged.
        m_setOfPlatforms = new int[nPlatIDs.length];
        
        for (int i=0; i < m_setOfPlatforms.length; i++) {
            m_setOfPlatforms[i] = nPlatIDs[i];
        }
    }
    
    /**
     * Gets the supported platforms for a pre/post install tool.
     *
     * @return Platform IDs.
     */
    public int[] getPlatforms() {
        // Returns the stored array itself, so writes to it change this object's platform list.
        return m_setOfPlatforms;
    }
    
    /**
     * Checks if the tool applies to all platforms.
     *
     * @return True  - Tool supports all platforms.
     *         False - Tool support specific platforms.
     */
    public boolean isApplicableOnAllPlatforms() {
        return m_applicableOnAllPlatforms ;
    }
    
    /**
     * Sets the visibility check variable name.
     *
     * @param sVariableName The variable name.
     */
    public void setVisibilityCheckVariable(String sVariableName) {
        m_visibilityCheckVariable = sVariableName;
    }
    
    /**
     * Gets the visibility check variable name.
     *
     * @return The variable name.
     */
    public String getVisibilityCheckVariable() {
        return m_visibilityCheckVariable;
    }
    
    //-----------------------------------------------------------------------------------------
    // Other Access Methods
    //-----------------------------------------------------------------------------------------
    /** Sets the resource bundle associated with the class. All of the internationalized
     * values will be selected from this bundle.
     * @param bundle Resource bundle containing I18N versions of the external name and description.
     */
    public void setBundle(OiixJarResourceBundle bundle) {
    	m_resBundle = bundle;
    }

    /** Accessor method to get the value of ConfigToolID field directly.
     * @return OiiiConfigToolID Tool identification structure.
     */
    public OiiiConfigToolID getConfigToolID() {
    	return (m_toolID);
    }

    /** Gets the name of the configuration tool, looked up in the resource bundle if one is set. If there is no
     * bundle or no such resource, the resource ID itself is returned.
     * @return String The name of the configuration tool.
     */
    public String getExternalName() {
        String resourceValue;
        // Without a bundle, the resource ID is returned as the name.
        if (null == m_resBundle) return(m_externalName);
        try {
            resourceValue = m_resBundle.getString(m_externalName);
        } catch (MissingResourceException mre) {
            // A missing resource falls back to the resource ID instead of failing.
            resourceValue = m_externalName;
        }
    	return(resourceValue);
    }

    /** Gets the value of the <code>m_externalName</code> field directly. This version returns
     * the raw internal name.
     * @return String The ID of the resource string for the name of the configuration tool.
     */
    public String getExternalNameID() {
    	return(m_externalName);
    }

    /** Gets the description of the configuration tool, looked up in the resource bundle if one is set. If there
     * is no bundle or no such resource, the resource ID itself is returned.
     * @return String The description of the configuration tool.
     */
    public String getDescription() {
        String resourceValue;
        if (null == m_resBundle) return(m_description);
        try {
            resourceValue = m_resBundle.getString(m_description);
        } catch (MissingResourceException mre) {
            resourceValue = m_description;
        }
    	return(resourceValue);
    }

    /** Gets the value of the <code>m_description</code> field directly. This version returns
     * the raw internal name.
     * @return String The ID of the resource string for the description of the configuration tool.
     */
    public String getDescriptionID() {
    	return(m_description);
    }

    /**
     * Accessor method to get the value of <code>m_location</code> field directly.
     * @return String The fully qualified path of the location of the executable binary that represents the configuration tool..
     */
    public String getLocation() {
    	return(m_location);
    }

    /**
     * Accessor method to get the value of <code>m_parameters</code> field directly.
     * @return String The set of parameters that the tool is to be started with.
     */
    public String getParameters() {
        return(m_parameters);
    }

    /** Modifier to set the <code>m_location</code> field from the specified value
     * @param location The fully qualified path of the location of the executable binary that represents the configuration
     * tool.
     */
    public void setLocation(String location) {

        // location must be non-null, because new String(null) throws NullPointerException. A null
        // location can be set only through the constructors.
        m_location = new String(location);
    }

    /** Modifier to set the <code>m_parameters</code> field from the specified value
     * @param parameters The set of parameters that the tool is to be started with.
     */
    public void setParameters(String parameters) {
        // parameters must be non-null, for the same reason as in setLocation.
        m_parameters = new String(parameters);
    }

    /**
     * Sets the list of tools that this tool is waiting for.
     *
     * @param waitingTools the other list of tools
     */
    public void setWaitingForTools(Vector waitingTools) {
        // The vector is stored by reference. getVerIndRep and mergeVerIndRep convert it to
        // version-independent form only when writing.
        m_waitingForTools = waitingTools;
    }
    
    /**
     * Returns list of tools which this depends on 
     * 
     * @return the other list of tools
     */
    public Vector getWaitingForTools() {
        return m_waitingForTools;
    }
}
