package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * <b> Component Name     </b> OIIS (Installation Internal Support) <br>
 *
 * <b> Package Name       </b> oracle.sysman.oii.oiis <br>
 *
 * <p>
 * PACKAGE FUNCTIONS AND ENVIRONMENT
 * <p>
 *
 * GUI Toolkit  AWT, Swing.
 *
 * <p>
 * Defines class
 * <p>
 * 1. OiisLibDeps
 *
 * <p>
 * This class represents a Dependency of two libraries by telling which
 * Dependency types they have on each other.
 *
 */
public class OiisLibDeps implements Serializable, OiivVerIndMergeCapable
{
    /**
     * To represent the bitmap of dependencies
     *
     */
    private int m_depMap;

    /**
     * To represent library id of the library on which the dependency exists.
     *
     */
    private OiiiLibraryID m_libId;

    /**
     * To tell whether this object is created in session or stored in inventory.
     */
    private transient boolean m_storedInInv = false;// by default it is created in session

    /**
     * These names must agree across the rep constructor, getVerIndRep, mergeVerIndRep and
     * compareKeyValue.
     */
    private static final String DEPMAP = "depMap";
    private static final String LID = "lid";

    /**
     * Constructs an object of the dependency on the specified library id.
     *
     * @param libId       A lib id of the library that this library depends on
     *
     * @param depListMap  An integer indicating the dependencies that this lib
     * has on the specified library.
     */
    public OiisLibDeps(OiiiLibraryID libId, int depListMap)
    {

        // Created in this session, so m_storedInInv stays false.
        m_libId = libId;
        m_depMap = depListMap;
    }

    /**
     * Constructs an object from a verIndObjectRep.
     */
    public OiisLibDeps(OiivVerIndObjectRep rep)
    {

        // Built from a stored rep, so it reports as not created in this session. The flag is
        // transient, so a Java-deserialized object reads false and reports as created in this
        // session.
        m_storedInInv = true;
        // DEPMAP must be present as an Integer. LID is written only when non-null, so it may be
        // absent.
        m_depMap = ((Integer) rep.getObjectForName(DEPMAP)).intValue();
        m_libId = (OiiiLibraryID) rep.getObjectForName(LID);
    }

    public OiivVerIndObjectRep getVerIndRep()
    {

        OiivVerIndObjectRep vorep = new OiivVerIndObjectRep();
        vorep.setClassName(this.getClass().getName());
        if (m_libId != null)
            vorep.addNVPair(LID, m_libId);
        vorep.addNVPair(DEPMAP, new Integer(m_depMap));

        return vorep;
    }

    /**
     * Compares a key value pair
     *
     * @param name   String representation of the key
     *
     * @param value  Value of the key
     *
     * @return Returns true or false depending upon the result of the comparison value.
     */
    public boolean compareKeyValue(String name, Object value)
    {

        if (name.equals(LID))
        {
            // A null library id matches only a null value.
            if (m_libId == null)
            {
                if (value != null)
                    return false;
                else
                    return true;
            }

            if (!m_libId.equals(value))
            {
                return false;
            }
            return true;
        } else if (name.equals(DEPMAP))
        {
            // The value must be a non-null Integer here.
            if (m_depMap != ((Integer) value).intValue())
            {
                return false;
            }
            return true;
        } else
        {
            return false;
        }
    }

    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep rep)
    {

        // Writes into the passed rep and returns that same object. A null m_libId leaves any
        // existing LID pair untouched.
        OiivVerIndObjectRep vorep = rep;
        if (m_libId != null)
            vorep.setNVPair(LID, m_libId);
        vorep.setNVPair(DEPMAP, new Integer(m_depMap));
        return vorep;
    }

    /**
     * Returns true if this object is created in this session.
     * @return     boolean.
     */
    public boolean wasCreatedInThisSession()
    {

        if (m_storedInInv)
            return false;
        else
            return true;
    }
    
    /**
     * @param depListMap  A dep list map to be set
     */
    public void setDepMap(int depListMap)
    {

        // Replaces every bit, unlike addDep, which ORs bits in: a map of 1 after addDep(2) becomes
        // 3.
        m_depMap = depListMap;
    }

    /**
     * @return    int   the Dep List Map of this object
     */
    public int getDepMap()
    {

        return m_depMap;
    }
    
    /**
     * Add a dependency type to the dependency.
     *
     * @param depType  An integer representation of the dep type to be added.
     */
    public void addDep(int depType)
    {
        // no verification here - responsibility of the caller
        m_depMap |= depType;
    }

    /**
     * @param libId  A lib id to be set
     */
    public void setLibId(OiiiLibraryID libId)
    {

        m_libId = libId;
    }

    /**
     * @return    OiiiLibraryID containing the lib id  of this object
     */
    public OiiiLibraryID getLibID()
    {

        return m_libId;
    }

}
