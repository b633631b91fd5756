/*
 * Holds a patch's dependency objects and converts them to and from the version independent form
 * under the single name "depObjs". Equality and hashing go through getDependeeIDs, so two
 * dependency lists compare equal only when they resolve to the same IDs in the same order.
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * The dependencies of a patch: a list of OiisPatchDepObj.
 */
public class OiisPatchDeps implements Serializable, OiivVerIndCapable
{
    static final long serialVersionUID = 1L;

    private static final String DEPOBJS = "depObjs";

    /**
     * Starts empty; the rep constructor replaces it only when the name is present.
     */
    private Vector m_depObjs = new Vector();

    public OiisPatchDeps()
    {
    }

    public OiisPatchDeps(OiivVerIndObjectRep rep)
    {
        // Objects built from a rep report false from wasCreatedInThisSession.
        m_bWasCreated = false;
        Vector v = (Vector) rep.getObjectForName(DEPOBJS);
        if (v != null)
            m_depObjs = OiivVerIndObjectRep.getVerDepFormOfVect(v);
    }

    public OiivVerIndObjectRep getVerIndRep()
    {
        OiivVerIndObjectRep rep = new OiivVerIndObjectRep();
        // The class name is stored so a reader can rebuild the object through its rep constructor.
        rep.setClassName(getClass().getName());
        rep.addNVPair(DEPOBJS, OiivVerIndObjectRep.getVerIndepFormOfVect(m_depObjs));
        return rep;
    }

    public void addDepObj(OiisPatchDepObj dep)
    {
        m_depObjs.addElement(dep);
    }

    /**
     * Returns the live vector, so callers' edits change this object and its equality.
     */
    public Vector getDepObjs()
    {
        return m_depObjs;
    }

    // the install IDs depended on (current ID of upgraded dependencies)
    public Vector getDependeeIDs()
    {
        Vector v = new Vector();
        for (int i = 0; i < m_depObjs.size(); i++)
        {
            OiisPatchDepObj d = (OiisPatchDepObj) m_depObjs.elementAt(i);
            // A dependency upgraded with current ID B and original ID A yields B; if it is not
            // upgraded, or B is null, it yields A.
            v.addElement(d.isVerUpgraded() && d.getCurDepId() != null ? d.getCurDepId() : d.getOrigDepId());
        }
        return v;
    }

    public boolean equals(Object o)
    {
        return (o instanceof OiisPatchDeps) && getDependeeIDs().equals(((OiisPatchDeps) o).getDependeeIDs());
    }

    public int hashCode()
    {
        return getDependeeIDs().hashCode();
    }

    /**
     * The initializer runs for new objects only; Java deserialization leaves a transient boolean
     * false.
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
