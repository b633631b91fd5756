/*
 * Records, for each platform number, whether a staged component's file groups are archived, and
 * converts that list to and from the version independent form. getVerIndRep stores the element
 * vector under the "elements" name, and the OiivVerIndObjectRep constructor reads it back and
 * marks the object as not created in this session. Lookups scan the elements in the order they
 * were added.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * For each platform of a staged component, whether its file groups are
 * archived in the stage (a list of OiiiStageArchiveInfoElement).
 */
public class OiiiStageArchiveInfo implements Serializable, OiivVerIndCapable
{
    private static final String ELEMENTS = "elements";

    private Vector m_elements = new Vector();

    public OiiiStageArchiveInfo()
    {
    }

    public OiiiStageArchiveInfo(OiivVerIndObjectRep oRep)
    {
        // Field initializers run before this body, so the true set at the declaration is
        // overwritten here and a rebuilt object reports false.
        m_bWasCreated = false;
        Vector v = (Vector) oRep.getObjectForName(ELEMENTS);
        // A stored form without the name keeps the empty vector, so every platform then reads as
        // not archived.
        if (v != null)
            m_elements = OiivVerIndObjectRep.getVerDepFormOfVect(v);
    }

    public OiivVerIndObjectRep getVerIndRep()
    {
        OiivVerIndObjectRep oRep = new OiivVerIndObjectRep();
        oRep.setClassName(getClass().getName());
        oRep.addNVPair(ELEMENTS, OiivVerIndObjectRep.getVerIndepFormOfVect(m_elements));
        return oRep;
    }

    public void addElement(int plat, boolean bArchived)
    {
        m_elements.addElement(new OiiiStageArchiveInfoElement(plat, bArchived));
    }

    // false when the platform has no element or is not archived
    public boolean isArchiveForPlat(int plat)
    {
        for (int i = 0; i < m_elements.size(); i++)
        {
            OiiiStageArchiveInfoElement e = (OiiiStageArchiveInfoElement) m_elements.elementAt(i);
            // The first element for a platform wins, so a later duplicate for the same platform is
            // never seen.
            if (e.getPlat() == plat)
                return e.isElementStageArchived();
        }
        return false;
    }

    /**
     * Being transient, it comes back false after Java deserialization, because field initializers
     * do not run then.
     */
    private transient boolean m_bWasCreated = true;

    public boolean wasCreatedInThisSession()
    {
        return m_bWasCreated;
    }

    // no keys: the object is merged as a whole
    public boolean compareKeyValue(String keyName, Object keyValue)
    {
        return false;
    }
}
