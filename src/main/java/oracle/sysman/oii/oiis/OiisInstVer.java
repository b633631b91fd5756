package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiiv.OiivVerIndCapable;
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
 * GUI Toolkit  AWT, SwingSwing.
 *
 * <p>
 * Defines class
 * <p>
 * 1. OiisInstVer
 *
 * <p>
 * This class represents an instance of installation vesion for a particular platform.
 *
 */


public class OiisInstVer
    implements Serializable, OiivVerIndCapable
{
    /**
     * Kept fixed so that instances serialized earlier still deserialize. Change it only together
     * with the serialized form.
     */
    static final long serialVersionUID = 3196680676915150744L;

    private OiiiVersion m_oVersion; // version of the OUIIS
    private Integer m_nPlat; // Platform for which it is intalled
    // Following are transient
    private transient boolean m_bWasCreated;

    /**
     * Constructs a new object of Version dependent install info object.
     *
     */
    public OiisInstVer(OiiiVersion oVersion, Integer nPlat)
    {
        m_oVersion = oVersion;
        m_nPlat = nPlat;
        // Marks an object built in this session. The field is transient, so a Java-deserialized
        // instance reads false.
        m_bWasCreated = true;
    }

    /**
     * constructor used for Version Indepedent Object Rep for loading from crf
     *
     */
    public OiisInstVer(OiivVerIndObjectRep voRep)
    {
        // The names "platform" and "installversion" must match those written by getVerIndRep and
        // tested by compareKeyValue.
        m_nPlat = (Integer) voRep.getObjectForName("platform");
        m_oVersion = (OiiiVersion) voRep.getObjectForName("installversion");
        m_bWasCreated = false; // by definition was not created
    }

    /**
     * Returns the version independent representation of this object.
     *
     * @return     OiivVerIndObjectRep.
     */
    public OiivVerIndObjectRep getVerIndRep()
    {
        OiivVerIndObjectRep r = new OiivVerIndObjectRep();
        r.setClassName(this.getClass().getName());
        r.addNVPair("platform", m_nPlat);
        r.addNVPair("installversion", m_oVersion);
        return r;
    }

    /**
     * Returns boolean.
     *
     * @return     boolean.
     * @see     java.lang.String
     */
    public boolean compareKeyValue(String name, Object obj)
    {
        if (name.equals("installversion"))
        {
            return m_oVersion.equals(obj);
        } else if (name.equals("platform"))
        {
            return m_nPlat.equals(obj);
        }
        // Any other key name never matches.
        return false;
    }

    /**
     * Returns the boolean.
     *
     * @return     boolean.
     */
    public boolean wasCreatedInThisSession()
    {
        return m_bWasCreated;
    }

    /**
     * Update version.
     *
     * @param s OiiiVersion.
     * @see     java.lang.String
     */
    public void setVersion(OiiiVersion s)
    {
        m_oVersion = s;
    }

    /**
     * Returns an Object of Version.
     *
     */
    public OiiiVersion getVersion()
    {
        return m_oVersion;
    }

    public Integer getPlatform()
    {
        return m_nPlat;
    }

    /**
     * Overridden method for object comparison.
     *
     */
    public boolean equals(Object o)
    {
        if (o != null)
        {
            // An Integer equal to the platform compares equal regardless of version, so a bare
            // platform number can match an entry.
            if ((o instanceof Integer) && (((Integer) o).equals(m_nPlat)))
            {
                return true;
            } else
                if (o instanceof OiisInstVer)
            {
                OiisInstVer ver = (OiisInstVer) o;
                // Two instances are equal only when both platform and version match. Otherwise the
                // comparison falls through to identity.
                if ((ver.getPlatform().equals(m_nPlat))
                    && (ver.getVersion().equals(m_oVersion)))
                {
                    return true;
                }
            }
            return super.equals(o);
        } else
        {
            return false;
        }
    }

    /**
     * String representation of the object.
     */
    public String toString()
    {
        // Renders as "version : platform".
        return new StringBuffer().append(m_oVersion.toString()).append(" : ").append(
                   m_nPlat.toString()).toString();
    }
}
