package oracle.sysman.oii.oiis;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class supports methods that help you manage dependencies,
 * in particular the retrieval of dependency modes. 
 */
public class OiisDepInfo {

    /** Debug flag that determines if debug messages are displayed */
    private final static boolean     s_debug              = false;
    
    /** Debug category for trace messages */
    private final static int         s_debugCategory      = 2097152;

    /** Dependency information and methods. */
    private OiisDeps                 m_deps;

    /** Internal installation type name. */
    private String                   m_sInstallTypeName;

    /** Type of predefined dependency mode. */
    private int                      m_depModeId;

    /**  Public constructor, taking the <code>OiisDeps</code> object as a parameter. This
     * method stores the <code>OiisDeps</code> object and sets the default dependency mode to
     * 0.
     * @param deps <code>OiisDeps</code> object.
     */
    public OiisDepInfo(OiisDeps deps) {
        m_deps = deps;
        // 0 is the ID that getDepMode(int) maps to the Custom mode. m_sInstallTypeName stays null
        // until it is set or derived in getDepModeName.
        m_depModeId = 0;
    }

    /*
     *  Sets the JAR resource bundle.
     * @param bundle JAR resource bundle.
    */
    public void setResourceBundle(OiixJarResourceBundle bundle){
            // Throws NullPointerException after releaseDeps.
            m_deps.setResourceBundle(bundle);
    }


    /**
     * Sets the dependency mode to the type specified by its ID.
     * @param installTypeId Dependency mode ID.
     */
    public void setDepModeId(int installTypeId) {
        m_depModeId = installTypeId;
        // The name derived from the ID replaces any name set earlier.
        setDepModeName(OiisDepMode.getInternalNameForID(installTypeId));
    }

    /**
     * Gets the dependency mode ID.
     * @return Dependency mode type.
     */
    public int getDepModeId() {
        return m_depModeId;
    }

    /** Sets the dependency mode name to the specified name.
     * @param installTypeName Installation type name.
     */
    public void setDepModeName(String installTypeName) {
    	m_sInstallTypeName = installTypeName;
    }

    /** Gets installation type name; 
     * if no installation type name was specified, it is derived from the dependency mode ID. 
     * @return Installation type name.
     */
    public String getDepModeName() {
        // The name is derived only when none was set. After that, only setDepModeName or
        // setDepModeId change it.
        if (m_sInstallTypeName == null) {
            setDepModeName(OiisDepMode.getInternalNameForID(m_depModeId));
        }
        return m_sInstallTypeName;
    }
    /**
     * Gets the <code>OiisDeps</code> object associated 
     * with the current dependency mode.
     * @return The <code>OiisDeps</code> object associated 
     * with the current dependency mode.
     */
    public OiisDeps getDeps() {
        return m_deps;
    }

    /** Calls <code>getDepMode( getDepModeName() )</code>
     * @return OiisDepMode
     */
    public OiisDepMode getDepMode() {
        // Resolves by name, not by m_depModeId, so whichever of setDepModeId and setDepModeName
        // ran last decides the mode.
        return getDepMode(getDepModeName());
    }

    /** Returns the dependency mode specified in the
     * integer parameter <code>depModeID</code>: -3 for complete,
     * -2 for minimum, -1 for typical and 0 for custom; other IDs
     * are looked up by their internal name.
     * @param depModeID Dependency mode Id. 
     * @return OiisDepMode dependency mode specified in the
     * integer parameter <code>depModeID</code>.
     */
    public OiisDepMode getDepMode(int depModeID) {
        // IDs -3 to 0 go to the predefined getters, which prefer a stored mode of that name and
        // build a default otherwise. Any other ID is resolved by its internal name and may give
        // null.
        switch (depModeID) {
        case -3 :
            return getMaxDepMode();
        case -2 :
            return getMinDepMode();
        case -1 :
            return getTypDepMode();
        case 0 :
            return getCustomDepMode();
        default :
            {
                return getDepModeInternal(OiisDepMode.getInternalNameForID(depModeID));
            }
        }
    }

    /** If one of the dependency mode
     * names (Minimum, Typical, Custom, or Complete) is supplied
     * as a parameter, the associated predefined dependency mode 
     * is returned. Otherwise the method calls <code>getDepModeInternal</code>
     * to retrieve the dependency mode, using the passed-in 
     * parameter.
     * @param iName  Internal name for the mode name.
     * @return OiisDepMode Predefined dependency mode.
     */
    public OiisDepMode getDepMode(String iName) {
        OiisDepMode depMode = null;

        // Predefined names match ignoring case and resolve through their getters. iName must be
        // non-null.
        if (iName.equalsIgnoreCase("Minimum"))
            depMode = getMinDepMode();
        if (iName.equalsIgnoreCase("Complete"))
            depMode = getMaxDepMode();
        if (iName.equalsIgnoreCase("Typical"))
            depMode = getTypDepMode();
        if (iName.equalsIgnoreCase("Custom"))
            depMode = getCustomDepMode();
        if (depMode == null) {
            // Any other name is looked up among the stored modes, giving null when none matches.
            depMode = getDepModeInternal(iName);
        }

        return depMode;
    }

    /** Retrieves and returns the dependency mode object
     * with the passed-in name. 
     * @param iName Internal name of the dependency mode. 
     * @return Dependency mode object, <code>null</code> if none is found.
     */
    private OiisDepMode getDepModeInternal(String iName) {
        Vector depModes = m_deps.getDepModes();
        int at = OiixVectorOps.vectIndexOf(depModes, iName);
        if (at != -1)
            return (OiisDepMode) depModes.elementAt(at);
        else
            return null;
    }

    /** Retrieves and returns the names of predefined dependency modes. 
     * @return Names of the dependency modes. 
     */
    public String[] getDepModeNames() {
        Vector depModes = m_deps.getDepModes();
        String[] s = new String[depModes.size()];
        for (int i = 0; i < depModes.size(); i++) {
            s[i] = ((OiisDepMode) depModes.elementAt(i)).getName();
        }
        return s;
    }

    /**  Retrieves and returns the Minimum dependency mode from the available 
     * dependency modes. If it does not exist, a new <code>OiisDepMode</code> object 
     * is constructed from the minimum properties of the dependency rules and returned.
     * @return Predefined dependency mode object. 
     */
    public OiisDepMode getMinDepMode() {
        OiisDepMode depMode = null;

        // A stored mode named Minimum wins. Otherwise a new mode is built on every call and not
        // kept, so two calls return different objects.
        if ((depMode = getDepModeInternal("Minimum")) == null) {
            Vector depRules = m_deps.getDepRules();
            int nDepRules = depRules.size();
            Vector depRuleProps = new Vector();
            for (int i = 0; i < nDepRules; i++) {
                depRuleProps.addElement(
                    getMinProperty((OiisDepRule) depRules.elementAt(i)));
            }
            // One property per rule, in rule order.
            depMode = new OiisDepMode("Minimum", OiixResourceBundle.getString("S_MINIMAL"), depRuleProps);
        }

        return depMode;
    }

    /** Retrieves and returns the Typical dependency mode from the available 
     * dependency modes. If it does not exist, a new 
     * <code>OiisDepMode</code> object with the properties of the Minimum 
     * dependency mode is constructed and returned.
     * @return Predefined dependency mode object with the name and description of TYPICAL. 
     */
    public OiisDepMode getTypDepMode() {
        OiisDepMode depMode = null;

        if ((depMode = getDepModeInternal("Typical")) == null) {
            // Without a stored Typical mode, Typical gets the rule properties of Minimum, whether
            // stored or built.
            OiisDepMode minDepMode = getMinDepMode();
            depMode =
                new OiisDepMode("Typical", OiixResourceBundle.getString("S_TYPICAL"), minDepMode.getDepRuleProps());
        }

        return depMode;
    }

    /** Retrieves and returns the Custom dependency mode from the available 
     * dependency modes. 
     * If it does not exist, the Typical 
     * dependency mode is retrieved, and a new <code>OiisDepMode</code> 
     * object is returned with the name <code>Custom</code> and custom 
     * versions of the Typical dependency properties.
     * @return Predefined dependency mode object with the name and description of CUSTOM. 
     */
    public OiisDepMode getCustomDepMode() {
        OiisDepMode depMode = null;

        if ((depMode = getDepModeInternal("Custom")) == null) {
            // When none of them is stored, this falls back from Custom to Typical to Minimum.
            Vector depRuleProps = getTypDepMode().getDepRuleProps();
            int nDepRuleProps = depRuleProps.size();
            Vector custDepRuleProps = new Vector();
            for (int i = 0; i < nDepRuleProps; i++) {
                custDepRuleProps.addElement(
                    getCustVersion((OiisDepRuleProperty) depRuleProps.elementAt(i)));
            }
            depMode = new OiisDepMode("Custom", OiixResourceBundle.getString("S_CUSTOM"), custDepRuleProps);
        }

        return depMode;
    }

    /** Retrieves and returns the Complete dependency mode from the available 
     * dependency modes. If it does not exist, a new 
     * <code>OiisDepMode</code> object is constructed from the maximum properties
     * of the dependency rules and returned.
     * @return Predefined dependency mode object with the name and description of COMPLETE. 
     */
    public OiisDepMode getMaxDepMode() {
        OiisDepMode depMode = null;

        if ((depMode = getDepModeInternal("Complete")) == null) {
            Vector depRules = m_deps.getDepRules();
            int nDepRules = depRules.size();
            Vector depRuleProps = new Vector();
            for (int i = 0; i < nDepRules; i++) {
                depRuleProps.addElement(
                    getMaxProperty((OiisDepRule) depRules.elementAt(i)));
            }
            depMode = new OiisDepMode("Complete", OiixResourceBundle.getString("S_MAXIMUM"), depRuleProps);
        }

        return depMode;
    }

    /** Retrieves and returns a custom version of the 
     * <code>OiisDepRuleProperty</code> object, whose components keep 
     * their selection state. Returns 
     * the new custom version of the <code>OiisDepRuleProperty</code>
     * object.
     * @param c2 Dependency rule property object.        
     * @return Custom <code>OiisDepRuleProperty</code> object.
     */
    public static OiisDepRuleProperty getCustVersion(OiisDepRuleProperty c2) {
        String rn2 = c2.getRuleName();
        // Custom properties are always created hidden, whereas getMinProperty and getMaxProperty
        // create them not hidden.
        Boolean custHidden = new Boolean(true);
        Vector cDs2 = c2.getDepRuleComps();
        int n2 = cDs2.size();
        Vector cDs1 = new Vector();
        for (Enumeration e2 = cDs2.elements(); e2.hasMoreElements();) {
            OiisDepRuleComp c2e = (OiisDepRuleComp) e2.nextElement();
            // Each component keeps its selection state and is tagged Custom. getSelected must not
            // return null.
            cDs1.addElement(
                new OiisDepRuleComp(
                    c2e.getComp(),
                    (c2e.getSelected()).booleanValue(),
                    "Custom"));
        }
        return new OiisDepRuleProperty(rn2, custHidden.booleanValue(), cDs1);
    }
    /** Converts a dependency rule into its minimum property: depending on the
     * rule type, none, the first or all of its components are selected.
     * @param dr Dependency rule.
     * @return Min dependency rule properties 
     */
    public static OiisDepRuleProperty getMinProperty(OiisDepRule dr) {
        String rn = dr.getInternalName();
        Vector drcids = dr.getDepCompIds();
        int n = drcids.size();
        Vector drcs = new Vector();
        boolean[] dummyVect = new boolean[n];
        for (int j = 0; j < n; j++) {
        	dummyVect[j] = false;
        }
        // Rule type 3 selects all components, types 1 and 2 select only the first, and any other
        // type selects none. A type 1 rule with three components gives true, false, false.
        switch (dr.getType()) {
            case 3 :
                for (int j = 0; j < n; j++) {
                	  dummyVect[j] = true;
                }
                break;
            case 1 :
            case 2 :
                // The guard keeps a rule without components from failing; such a rule yields an
                // empty property.
                if(n>0)
                   dummyVect[0] = true;
                break;
        }
        for (int j = 0; j < n; j++) {
            OiiiCompInstallID cid = (OiiiCompInstallID) drcids.elementAt(j);
            drcs.addElement(
                new OiisDepRuleComp(cid, dummyVect[j], "Minimum"));
        }
        return new OiisDepRuleProperty(rn, false, drcs);
    }
    /** Converts a dependency rule into its maximum property: depending on the
     * rule type, the first or all of its components are selected.
     * @param dr Dependency rule.
     * @return Max dependency rule properties 
     */
    public static OiisDepRuleProperty getMaxProperty(OiisDepRule dr) {
        String rn = dr.getInternalName();
        Vector drcids = dr.getDepCompIds();
        int n = drcids.size();
        Vector drcs = new Vector();
        boolean[] dummyVect = new boolean[n];
        for (int j = 0; j < n; j++) {
        	dummyVect[j] = false; 
        }
        // Rule type 2 selects only the first component, types 0, 1 and 3 select all, and any other
        // type selects none. A type 1 rule with three components gives true, true, true here,
        // against true, false, false in getMinProperty.
        switch (dr.getType()) {
            case 2 :
                if(n>0)
                   dummyVect[0] = true;
                break;
            case 0 :
            case 1 :
            case 3 :
                for (int j = 0; j < n; j++) {
                	dummyVect[j] = true;
                }
                break;
        }

        for (int j = 0; j < n; j++) {
            OiiiCompInstallID cid = (OiiiCompInstallID) drcids.elementAt(j);
            drcs.addElement(
                new OiisDepRuleComp(cid, dummyVect[j], "Complete"));
        }
        return new OiisDepRuleProperty(rn, false, drcs);
    }
    
    /**
     * Releases <code>m_deps</code>, the <code>OiisDeps</code> object held by this object.
     */
    public void releaseDeps() {
    	// After this, setResourceBundle, getDepModeNames and every mode getter throw
    	// NullPointerException, since each reaches m_deps.
    	m_deps = null;
    }
}
