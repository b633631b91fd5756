/*
 * Holds the install-time properties of one component: its install ID, installed and supported
 * languages, default language, location, jar info, library dependencies split by library type, and
 * the config tool and readme details and suppression lists. m_libDeps is an array of vectors
 * indexed by library type. Its entries start as plain library IDs, and convertLibDepsVector wraps
 * them in OiisLibDeps objects carrying phase bit masks, which the phase query and update methods
 * then expect. getVerIndRep and mergeVerIndRep flatten the persistent fields into an
 * OiivVerIndObjectRep under the key constants. The rep constructor rebuilds the fields from such a
 * rep and marks the object as read from the inventory.
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIDCreator;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiConfigToolID;
import oracle.sysman.oii.oiii.OiiiLibType;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiReadmeID;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;

public class OiisCompProperties implements Serializable, OiivVerIndMergeCapable {
    static final long serialVersionUID = 2266961441150486794L;

    private OiiiCompInstallID m_cID;
    /**
     * Transient and not written to the rep, so only the constructors fill it; Java deserialization
     * leaves transient fields at their defaults, here null.
     */
    private transient Vector m_languages;        // vector of Locale objects representing installed languages
    private Vector m_supLangs;            // vector of Locale objects representing supported languages
    private Locale m_defLang;            // Locale object denoting the default language for the product
    private transient OiixJarResourceBundle m_resBundle;
    private transient String m_helpLoc;
    private String m_location;            // String denoting product's location
    /**
     * init sizes this to three vectors, slots 0 to 2, one per library type; the elements are
     * OiiiLibraryID until convertLibDepsVector runs and OiisLibDeps afterwards.
     */
    private Vector m_libDeps[];

    private boolean m_bNoProdHome = false;
    private boolean m_bNoPreReq = false;
    private Vector m_configToolDetails = new Vector();// Vector of OiisConfigToolDetails
    private Vector m_configToolsToSuppress = new Vector();// Vector of OiiiConfigToolID
    private Vector m_readmeDetails = new Vector();// Vector of OiisReadmeDetails
    private Vector m_readmesToSuppress = new Vector();// Vector of OiiiReadmeID
    /**
     * Set only by the rep constructor; wasCreatedInThisSession reports its inverse.
     */
    private transient boolean m_storedInInv = false;
    private transient OiisCompJarInfo m_compJarInfo;

    /**
     * Each phase is a single bit, so a phase map can combine several with |; for example
     * INSTALL_PHASE_1 | INSTALL_PHASE_2 is 0x0006.
     */
    public static final int INTERVIEW_PHASE = 0x0001;
    public static final int INSTALL_PHASE_1 = 0x0002;
    public static final int INSTALL_PHASE_2 = 0x0004;
    public static final int LINK_PHASE = 0x0008;
    public static final int PRE_REQ_CALC = 0x0010;
    public static final int PROD_HOME_CALC = 0x0020;
    public static final int VAR_CALC = 0x0040;
    public static final int VAR_VALIDATION = 0x0080;

    /**
     * The OR of all eight phase bits above is 0x00FF; NONE_PHASES is the empty map.
     */
    public static final int ALL_PHASES = 0x00FF;
    public static final int NONE_PHASES = 0x0000;

    /**
     * Names under which each field is stored in the rep; the rep constructor, getVerIndRep,
     * mergeVerIndRep and compareKeyValue must all agree on them.
     */
    private static final String CID = "cid";
    private static final String CIDMOREINFO = "cidMoreInfo";
    private static final String SUPLANGVECT = "supLangVect";
    private static final String COMPJARINFO = "compJarInfo";
    private static final String DEFLOCALE = "defLocale";
    private static final String LOCATION = "location";
    private static final String NOPRODHOME = "noProdHome";
    private static final String NOPREREQ = "noPreReq";
    private static final String LIBDEPS = "libDeps";
    private static final String CONFIGTOOLDETAILS = "configToolDetails";
    private static final String CONFIGTOOLSTOSUPPRESS = "configToolsToSuppress";
    private static final String READMEDETAILS = "readmeDetails";
    private static final String READMESTOSUPPRESS = "readmesToSuppress";

    public OiisCompProperties(OiiiCompInstallID compID) {
        m_cID = compID;
        init();
    }

    /**
     * Sets the defaults that both constructors share; the rep constructor calls it first and then
     * overwrites what the rep holds, so the three lib-dep slots match the three types
     * getDefaultPhaseMap knows unless the rep supplies its own array.
     */
    private void init() {
        m_languages = new Vector();
        m_supLangs = new Vector();
        m_resBundle = null;
        m_location = null;
        m_libDeps = new Vector[3];
        for (int i = 0; i < 3; i++)
            m_libDeps[i] = new Vector();
        m_compJarInfo = null;
    }

    public OiisCompProperties(OiivVerIndObjectRep obj) {
        m_storedInInv = true;    // has been retrieved from the inventory

        init();

        // Rebuilt from the cid and cidMoreInfo pairs that getVerIndRep and mergeVerIndRep write.
        m_cID = OiiiCompIDCreator.getInstallID(obj, CID, CIDMOREINFO);

        // Immutable object in Vector form.  Don't need to reconstitute.
        m_supLangs = (Vector) obj.getObjectForName(SUPLANGVECT);

        // Recreate the jar info from the stored properties
        Properties tempProp = (Properties) obj.
                getObjectForName(COMPJARINFO);
        // A rep without jar info still gets an empty OiisCompJarInfo, so this constructor never
        // leaves m_compJarInfo null.
        if (tempProp != null)
            m_compJarInfo = new OiisCompJarInfo(tempProp);
        else
            m_compJarInfo = new OiisCompJarInfo();

        // Immutable object in Vector-supported form.  Don't need to reconstitute.
        m_defLang = (Locale) obj.getObjectForName(DEFLOCALE);

        // Immutable object in supported form.  Don't need to reconstitute.
        m_location = (String) obj.getObjectForName(LOCATION);

        // Precondition: the rep must hold Boolean values under both flag keys, since they are
        // unboxed without a null check; getVerIndRep and mergeVerIndRep always write them.
        m_bNoProdHome = ((Boolean) obj.getObjectForName(NOPRODHOME)).booleanValue();
        m_bNoPreReq = ((Boolean) obj.getObjectForName(NOPREREQ)).booleanValue();

        // Each list is replaced only when the rep has it, passed through getVerDepFormOfVect;
        // otherwise the empty vector from the field initializer stays.
        Vector tempVect = (Vector) obj.getObjectForName(CONFIGTOOLDETAILS);
        if (tempVect != null)
            m_configToolDetails = OiivVerIndObjectRep.getVerDepFormOfVect(tempVect);

        tempVect = (Vector) obj.getObjectForName(CONFIGTOOLSTOSUPPRESS);
        if (tempVect != null)
            m_configToolsToSuppress = OiivVerIndObjectRep.getVerDepFormOfVect(tempVect);

        tempVect = (Vector) obj.getObjectForName(READMEDETAILS);
        if (tempVect != null)
            m_readmeDetails = OiivVerIndObjectRep.getVerDepFormOfVect(tempVect);

        tempVect = (Vector) obj.getObjectForName(READMESTOSUPPRESS);
        if (tempVect != null)
            m_readmesToSuppress = OiivVerIndObjectRep.getVerDepFormOfVect(tempVect);

        // The array length comes from the rep, so a stored array replaces the three-slot default
        // from init with its own count of types.
        Vector[] tempArrVect = (Vector[]) obj.getObjectForName(LIBDEPS);
        if (tempArrVect != null) {
            m_libDeps = new Vector[tempArrVect.length];
            for (int idx = 0; idx < tempArrVect.length; idx++)
                m_libDeps[idx] = OiivVerIndObjectRep.getVerDepFormOfVect(tempArrVect[idx]);
        }
    }

    /**
     * Builds a fresh rep holding only the persistent fields. A null field is left out, so on
     * reading the rep constructor's null checks and defaults apply, while the two flags are always
     * written. Transient fields such as languages, resource bundle and help location are not
     * stored.
     */
    public OiivVerIndObjectRep getVerIndRep() {
        Vector[] tempArrVect = null;
        OiivVerIndObjectRep obj = new OiivVerIndObjectRep();
        obj.setClassName(this.getClass().getName());

        if (m_cID != null) {
            // The ID is split into its comp ID form and its additional info vector under two keys.
            obj.addNVPair(CID, m_cID.getIDAsCompID());
            obj.addNVPair(CIDMOREINFO, OiivVerIndObjectRep.
                    getVerIndepFormOfVect(m_cID.getAdditionalInfo()));
        }
        // Immutable object in Vector-supported form.  No need to break down
        if (m_supLangs != null)
            obj.addNVPair(SUPLANGVECT, m_supLangs);

        // The jar info is stored as its properties.
        if (m_compJarInfo != null)
            obj.addNVPair(COMPJARINFO, m_compJarInfo.getProperties());

        // Immutable object in Vector-supported form.  No need to break down
        if (m_defLang != null)
            obj.addNVPair(DEFLOCALE, m_defLang);

        // Immutable object in String form.  No need to break down
        if (m_location != null)
            obj.addNVPair(LOCATION, m_location);

        // Written even when false, because the rep constructor unboxes these without checking for
        // null.
        obj.addNVPair(NOPRODHOME, new Boolean(m_bNoProdHome));
        obj.addNVPair(NOPREREQ, new Boolean(m_bNoPreReq));

        // m_configToolDetails is a Vector of OiisConfigToolDetails
        if (m_configToolDetails != null) {
            Vector ctVect = OiivVerIndObjectRep.getVerIndepFormOfVect(m_configToolDetails);
            obj.addNVPair(CONFIGTOOLDETAILS, ctVect);
        }

        // m_configToolsToSuppress is a Vector of OiiiConfigToolID
        if (m_configToolsToSuppress != null) {
            Vector ctsVect = OiivVerIndObjectRep.getVerIndepFormOfVect(m_configToolsToSuppress);
            obj.addNVPair(CONFIGTOOLSTOSUPPRESS, ctsVect);
        }

        // m_readmeDetails is a Vector of OiisReadmeDetails
        if (m_readmeDetails != null) {
            Vector rVect = OiivVerIndObjectRep.getVerIndepFormOfVect(m_readmeDetails);
            obj.addNVPair(READMEDETAILS, rVect);
        }

        // m_readmesToSuppress is a Vector of OiiiReadmeID
        if (m_readmesToSuppress != null) {
            Vector rsVect = OiivVerIndObjectRep.getVerIndepFormOfVect(m_readmesToSuppress);
            obj.addNVPair(READMESTOSUPPRESS, rsVect);
        }

        // m_libDeps is a Vector array of OiisLibDeps objects
        if (m_libDeps != null) {
            // Each type's vector is converted into a new array, so m_libDeps itself is left
            // untouched.
            tempArrVect = new Vector[m_libDeps.length];
            for (int idx = 0; idx < m_libDeps.length; idx++)
                tempArrVect[idx] = OiivVerIndObjectRep.getVerIndepFormOfVect(m_libDeps[idx]);
            obj.addNVPair(LIBDEPS, tempArrVect);
        }

        return obj;
    }

    /**
     * Tests one stored field against a value by key. A null field matches only a null value;
     * otherwise the field's equals decides. The two flags compare by unboxing value, which must
     * then be a non-null Boolean. Any other key, including cidMoreInfo, returns false.
     */
    public boolean compareKeyValue(String key, Object value) {
        if (key.equals(CID)) {
            if (m_cID == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            // Compares the live ID object, not the comp ID form that getVerIndRep writes under
            // this key.
            return m_cID.equals(value);
        }

        if (key.equals(SUPLANGVECT)) {
            if (m_supLangs == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_supLangs.equals(value);
        }

        if (key.equals(COMPJARINFO)) {
            if (m_compJarInfo == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_compJarInfo.equals(value);
        }

        if (key.equals(DEFLOCALE)) {
            if (m_defLang == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_defLang.equals(value);
        }

        if (key.equals(LOCATION)) {
            if (m_location == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_location.equals(value);
        }

        if (key.equals(NOPRODHOME)) {
            if (m_bNoProdHome != ((Boolean) value).booleanValue())
                return false;
            else
                return true;
        }

        if (key.equals(NOPREREQ)) {
            if (m_bNoPreReq != ((Boolean) value).booleanValue())
                return false;
            else
                return true;
        }

        if (key.equals(LIBDEPS)) {
            if (m_libDeps == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_libDeps.equals(value);
        }

        if (key.equals(CONFIGTOOLDETAILS)) {
            if (m_configToolDetails == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_configToolDetails.equals(value);
        }

        if (key.equals(CONFIGTOOLSTOSUPPRESS)) {
            if (m_configToolsToSuppress == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_configToolsToSuppress.equals(value);
        }

        if (key.equals(READMEDETAILS)) {
            if (m_readmeDetails == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_readmeDetails.equals(value);
        }

        if (key.equals(READMESTOSUPPRESS)) {
            if (m_readmesToSuppress == null) {
                if (value != null)
                    return false;
                else
                    return true;
            }

            return m_readmesToSuppress.equals(value);
        }

        // if got here, no matching key was found.
        return false;
    }

    /**
     * Writes every persistent field into the given rep with setNVPair and returns that same rep,
     * so the caller's object is changed in place. Unlike getVerIndRep, null fields are written as
     * null rather than skipped; only the ID is set solely when present.
     */
    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep obj) {
        Vector[] tempArrVect = null;
        Vector tempVect = null;
        OiivVerIndObjectRep myObj = obj;

        if (m_cID != null) {
            myObj.setNVPair(CID, m_cID.getIDAsCompID());
            myObj.setNVPair(CIDMOREINFO, OiivVerIndObjectRep.
                    getVerIndepFormOfVect(m_cID.getAdditionalInfo()));
        }
        // Immutable object in Vector-supported form.  No need to break down
        myObj.setNVPair(SUPLANGVECT, m_supLangs);

        // The jar info is stored as its properties.
        myObj.setNVPair(COMPJARINFO, ((m_compJarInfo != null) ?
                m_compJarInfo.getProperties() : null));

        // Immutable object in Vector-supported form.  No need to break down
        myObj.setNVPair(DEFLOCALE, m_defLang);

        // Immutable object in String form.  No need to break down
        myObj.setNVPair(LOCATION, m_location);

        myObj.setNVPair(NOPRODHOME, new Boolean(m_bNoProdHome));
        myObj.setNVPair(NOPREREQ, new Boolean(m_bNoPreReq));

        // m_configToolDetails is a Vector of OiisConfigToolDetails
        tempVect = OiivVerIndObjectRep.getVerIndepFormOfVect(m_configToolDetails);
        myObj.setNVPair(CONFIGTOOLDETAILS, tempVect);

        // m_configToolsToSuppress is a Vector of OiiiConfigToolID
        tempVect = OiivVerIndObjectRep.getVerIndepFormOfVect(m_configToolsToSuppress);
        myObj.setNVPair(CONFIGTOOLSTOSUPPRESS, tempVect);

        // m_readmeDetails is a Vector of OiisReadmeDetails
        tempVect = OiivVerIndObjectRep.getVerIndepFormOfVect(m_readmeDetails);
        myObj.setNVPair(READMEDETAILS, tempVect);

        // m_readmesToSuppress is a Vector of OiiiReadmeID
        tempVect = OiivVerIndObjectRep.getVerIndepFormOfVect(m_readmesToSuppress);
        myObj.setNVPair(READMESTOSUPPRESS, tempVect);

        // m_libDeps is a Vector array of OiisLibDeps objects
        tempArrVect = new Vector[m_libDeps.length];
        for (int idx = 0; idx < m_libDeps.length; idx++)
            tempArrVect[idx] = OiivVerIndObjectRep.getVerIndepFormOfVect(m_libDeps[idx]);
        myObj.setNVPair(LIBDEPS, tempArrVect);

        return myObj;
    }

    /**
     * True for objects built with the ID constructor, false for those rebuilt from an inventory
     * rep.
     */
    public boolean wasCreatedInThisSession() {
        if (m_storedInInv)
            return false;
        else
            return true;
    }

    void setCompInstallID(OiiiCompInstallID cID) {
        m_cID = cID;
    }

    public void setCompJarInfo(OiisCompJarInfo compJarInfo) {
        m_compJarInfo = compJarInfo;
    }

    public OiisCompJarInfo getCompJarInfo() {
        return m_compJarInfo;
    }

    /**
     * Wraps each stored OiiiLibraryID in an OiisLibDeps carrying the default phase map for its
     * type; a type 0 library, for example, gets INSTALL_PHASE_1 | INSTALL_PHASE_2 = 0x0006. It
     * must run once, after the raw IDs are loaded and before getLibraryDeps, getPhaseMap,
     * setLibraryDeps or clearLibraryDepMap, which cast elements to OiisLibDeps. A second call
     * would fail its cast to OiiiLibraryID.
     */
    public void convertLibDepsVector() {
        int defaultPhaseMap;

        // Walks only slots 0 to 2, whatever the array length.
        for (int i = 0; i < 3; i++) {
            int numLibs = m_libDeps[i].size();
            Vector libDeps = new Vector(numLibs);
            for (int j = 0; j < numLibs; j++) {
                OiiiLibraryID libID = (OiiiLibraryID) m_libDeps[i].elementAt(j);
                defaultPhaseMap = getDefaultPhaseMap(i);
                libDeps.addElement(new OiisLibDeps(libID, defaultPhaseMap));
            }
            // The old vector of IDs is replaced, not changed, so a vector already handed out by
            // getLibDeps still holds the raw IDs.
            m_libDeps[i] = libDeps;
        }
    }

    /**
     * Maps a library type index to its default phase bits: 0 gives 0x0006, 1 gives 0x00FF and 2
     * gives 0x0001; any other value falls through to ALL_PHASES.
     */
    private int getDefaultPhaseMap(int type) {
        int result = ALL_PHASES;
        switch (type) {
            case 0:
                result =
                        INSTALL_PHASE_1 |
                                INSTALL_PHASE_2;
                break;
            case 1:
                result = ALL_PHASES;
                break;
            case 2:
                result = INTERVIEW_PHASE;
                break;
        }
        return result;
    }

    /**
     * Returns a new vector of the library IDs for one type, in stored order, so editing it does
     * not change the stored dependencies; an invalid type gives an empty vector.
     */
    public Vector getLibraryDeps(int type) {
        if (OiiiLibType.validType(type)) {
            int numLibs = m_libDeps[type].size();
            Vector libIDs = new Vector(numLibs);
            for (int j = 0; j < numLibs; j++)
                libIDs.addElement(((OiisLibDeps) m_libDeps[type].elementAt(j)).getLibID());
            return libIDs;
        } else
            return new Vector();
    }

    //Check the deps for a particular library ID and return its phased-deps.
    public int getPhaseMap(OiiiLibraryID dep, int libType) {
        // Stays 0 when the type is invalid or no entry matches the ID.
        int phaseMap = 0x0000;

        if (OiiiLibType.validType(libType)) {
            boolean appFound = false;
            int numApps = m_libDeps[libType].size();
            OiisLibDeps anAppDep = null;

            // Linear search by equals; the first matching entry wins.
            for (int j = 0; j < numApps; j++) {
                anAppDep = (OiisLibDeps) m_libDeps[libType].elementAt(j);
                if (anAppDep.getLibID().equals(dep)) {
                    appFound = true;
                    break;
                }
            }

            // anAppDep holds the last entry examined, so it is read only when appFound confirms it
            // matched.
            if (appFound)
                phaseMap = anAppDep.getDepMap();

            return phaseMap;

        } else
            return phaseMap;
    }

    /**
     * Merges phase bits into one type's entries. An ID already present gets libDepMask added
     * through addDep, and a new ID is appended with libDepMask as its map. A null deps vector is
     * treated as empty, an invalid type is ignored, and an ID repeated in deps reaches the entry
     * created for its first occurrence.
     */
    public void setLibraryDeps(Vector deps, int libType, int libDepMask) {
        if (OiiiLibType.validType(libType)) {
            if (deps == null)
                deps = new Vector();

            for (Enumeration e = deps.elements(); e.hasMoreElements();) {
                OiiiLibraryID dep = (OiiiLibraryID) e.nextElement();
                boolean appFound = false;
                int numApps = m_libDeps[libType].size();
                OiisLibDeps anAppDep = null;

                for (int j = 0; j < numApps; j++) {
                    anAppDep = (OiisLibDeps) m_libDeps[libType].elementAt(j);
                    if (anAppDep.getLibID().equals(dep)) {
                        appFound = true;
                        break;
                    }
                }

                if (appFound == true)
                    anAppDep.addDep(libDepMask);
                else {
                    OiisLibDeps newAppDep = new OiisLibDeps(dep, libDepMask);
                    m_libDeps[libType].addElement(newAppDep);
                }
            }// end for
        }// end valid library check
    }

    /**
     * Gives each dependency ALL_PHASES (0x00FF).
     */
    public void setLibraryDeps(Vector deps, int libType) {
        setLibraryDeps(deps, libType, ALL_PHASES);
    }

    /**
     * Sets the matching entry's phase map to 0 but keeps the entry, so getLibraryDeps still lists
     * the ID while getPhaseMap returns 0; unknown IDs and invalid types are ignored.
     */
    public void clearLibraryDepMap(OiiiLibraryID id, int libType) {
        int j;

        if (OiiiLibType.validType(libType)) {
            boolean appFound = false;
            int numApps = m_libDeps[libType].size();
            OiisLibDeps anAppDep = null;

            for (j = 0; j < numApps; j++) {
                anAppDep = (OiisLibDeps) m_libDeps[libType].elementAt(j);
                if (anAppDep.getLibID().equals(id)) {
                    appFound = true;
                    break;
                }
            }

            if (appFound)
                anAppDep.setDepMap(0x0000);
        }
    }

    public OiiiCompInstallID getCompInstallID() {
        return m_cID;
    }

    public void setLanguages(Vector languages) {
        m_languages = languages;
    }

    // set the resource bundle for the component
    public void setResBundle(OiixJarResourceBundle resBundle) {
        int i, numEnums;

        // Besides storing the bundle, hands it to every readme and config tool detail held right
        // now; details added afterwards through the add or set methods do not receive it.
        m_resBundle = resBundle;

        if (m_readmeDetails != null) {
            OiisReadmeDetails aRD;
            Enumeration e = m_readmeDetails.elements();
            numEnums = m_readmeDetails.size();

            for (i = 0; i < numEnums; i++) {
                aRD = (OiisReadmeDetails) e.nextElement();
                aRD.setBundle(resBundle);
            }
        }

        if (m_configToolDetails != null) {
            OiisConfigToolDetails aCTD;
            Enumeration e = m_configToolDetails.elements();
            numEnums = m_configToolDetails.size();

            for (i = 0; i < numEnums; i++) {
                aCTD = (OiisConfigToolDetails) e.nextElement();
                aCTD.setBundle(resBundle);
            }
        }
    }

    // get languages 
    public Vector getLanguages() {
        return m_languages;
    }

    // add language 
    public void addLanguage(Locale language) {
        // Needs m_languages to be non-null; the constructors set it through init, but it is
        // transient and so not restored by Java deserialization.
        m_languages.addElement(language);
    }

    // remove language 
    public void removeLanguage(Locale language) {
        if (language != null)
            m_languages.removeElement(language);
    }

    public void setSupportedLangs(Vector langs) {
        m_supLangs = langs;

        // langs must not be null. Its first element becomes the default only when no default is
        // set yet, so an earlier setDefaultLang wins.
        if (m_defLang == null && !m_supLangs.isEmpty())
            m_defLang = (Locale) m_supLangs.firstElement();
    }

    public Vector getSupportedLangs() {
        return m_supLangs;
    }

    public void addSupportedLang(Locale language) {
        m_supLangs.addElement(language);
    }

    public void removeSupportedLang(Locale language) {
        if (language != null)
            m_supLangs.removeElement(language);
    }

    // set default language 
    public void setDefaultLang(Locale language) {
        m_defLang = language;
    }

    // get default language 
    public Locale getDefaultLang() {
        return m_defLang;
    }

    public String getLocation() {
        return m_location;
    }

    public void setLocation(String str) {
        m_location = str;
    }

    public boolean isNoProdHomeAvailable() {
        return m_bNoProdHome;
    }

    public void setNoProdHomeAvailable(boolean avail) {
        m_bNoProdHome = avail;
    }

    public boolean isNoPreReqAvailable() {
        return m_bNoPreReq;
    }

    public void setNoPreReqAvailable(boolean avail) {
        m_bNoPreReq = avail;
    }

    public String getDisplayName() {
        // Requires setResBundle to have supplied a non-null bundle first, since m_resBundle starts
        // as null; the same holds for getDisplayDescription.
        return m_resBundle.getString("Name");
    }


    public String getDisplayDescription() {
        return m_resBundle.getString("Description");
    }

    public  Vector[] getLibDeps() {
        // Returns the internal array itself, so changes made by callers alter this object's
        // dependencies.
        return m_libDeps;
    }
    
    
    public OiixJarResourceBundle getResBundle(){
        return m_resBundle;
    }

        /**
         * This and the lazy getters below replace a null list, which the setters allow, with an
         * empty one, so callers can add to the result without a check.
         */
        public Vector getReadmeDetails() {
        if (m_readmeDetails == null)
            m_readmeDetails = new Vector();

        return m_readmeDetails;
    }

    public Vector getReadmesToSuppress() {
        if (m_readmesToSuppress == null)
            m_readmesToSuppress = new Vector();

        return m_readmesToSuppress;
    }

    public void addReadmeDetails(OiisReadmeDetails readmeDetails) {
        if (m_readmeDetails == null)
            m_readmeDetails = new Vector();

        m_readmeDetails.addElement(readmeDetails);
    }

    public void setReadmeDetails(Vector readmeDetails) {
        m_readmeDetails = readmeDetails;
    }

    public void setReadmesToSuppress(Vector suppReadme) {
        m_readmesToSuppress = suppReadme;
    }

    public void addReadmeToSuppress(OiiiReadmeID readmeID) {
        if (m_readmesToSuppress == null)
            m_readmesToSuppress = new Vector();

        m_readmesToSuppress.addElement(readmeID);
    }

    public void addConfigToolDetails(OiisConfigToolDetails ctDetails) {
        if (m_configToolDetails == null)
            m_configToolDetails = new Vector();

        m_configToolDetails.addElement(ctDetails);
    }

    public void setConfigToolDetails(Vector configToolDetails) {
        m_configToolDetails = configToolDetails;
    }

    public Vector getConfigToolDetails() {
        if (m_configToolDetails == null)
            m_configToolDetails = new Vector();

        return m_configToolDetails;
    }

    public Vector getConfigToolsToSuppress() {
        if (m_configToolsToSuppress == null)
            m_configToolsToSuppress = new Vector();

        return m_configToolsToSuppress;
    }

    public void setConfigToolsToSuppress(Vector suppCT) {
        m_configToolsToSuppress = suppCT;
    }

    public void addConfigToolToSuppress(OiiiConfigToolID ctID) {
        if (m_configToolsToSuppress == null)
            m_configToolsToSuppress = new Vector();

        m_configToolsToSuppress.addElement(ctID);
    }
    
    public void setHelpLoc(String helpLoc){
        // Stores a copy of the string; helpLoc must not be null because the String constructor
        // rejects null.
        m_helpLoc = new String(helpLoc);
    }
    
    public String getHelpLoc(){
        return m_helpLoc;
    }
}
