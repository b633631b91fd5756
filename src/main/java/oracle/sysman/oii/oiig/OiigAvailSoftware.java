/*
 * Holds the components and sets a publishing server offers, keeping one entry per index, and ties
 * each component to the matching entry of a stage inventory. Components added before initialize
 * are linked when initialize stores the inventory; components added afterwards are linked as they
 * arrive. updateFully works only once initialize has stored a client, and it passes this object to
 * both the follow-up request and the reply handler. List access is synchronized on this object,
 * but updateFully itself is not.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;

/**
 * The software a publishing server offers: its sets and components
 * ("AvailSoft" reply). initialize links the components to the entries of
 * the publisher's stage; updateFully asks the server for what is not known yet.
 */
public class OiigAvailSoftware
{
    private Vector m_comps = new Vector();
    private Vector m_sets = new Vector();
    private OiigPubClient m_pubClient;
    private OiiiStageInventory m_stageInv;

    /**
     * A component whose index is already present replaces the old one, so indices stay unique; the
     * new one is appended at the end, which changes list order.
     */
    public synchronized void addComp(OiigCompInfo comp)
    {
        OiigCompInfo old = getComp(comp.getIndex());
        if (old != null)
            m_comps.removeElement(old);
        m_comps.addElement(comp);
        if (m_stageInv != null)
            link(comp);
    }

    /**
     * Same replace-by-index rule as addComp, without any stage linking.
     */
    public synchronized void addSet(OiigSetInfo set)
    {
        OiigSetInfo old = getSet(set.getIndex());
        if (old != null)
            m_sets.removeElement(old);
        m_sets.addElement(set);
    }

    /**
     * Linear scan by index; returns null when no component has that index.
     */
    public synchronized OiigCompInfo getComp(long index)
    {
        for (int i = 0; i < m_comps.size(); i++)
            if (((OiigCompInfo) m_comps.elementAt(i)).getIndex() == index)
                return (OiigCompInfo) m_comps.elementAt(i);
        return null;
    }

    public synchronized OiigSetInfo getSet(long index)
    {
        for (int i = 0; i < m_sets.size(); i++)
            if (((OiigSetInfo) m_sets.elementAt(i)).getIndex() == index)
                return (OiigSetInfo) m_sets.elementAt(i);
        return null;
    }

    public synchronized long[] getAllCompIDs()
    {
        long[] ids = new long[m_comps.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = ((OiigCompInfo) m_comps.elementAt(i)).getIndex();
        return ids;
    }

    public synchronized long[] getAllSetIDs()
    {
        long[] ids = new long[m_sets.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = ((OiigSetInfo) m_sets.elementAt(i)).getIndex();
        return ids;
    }

    // top level sets, to start browsing from
    public synchronized Vector getTopLevelSets()
    {
        Vector v = new Vector();
        for (int i = 0; i < m_sets.size(); i++)
            if (((OiigSetInfo) m_sets.elementAt(i)).isTopLevel())
                v.addElement(m_sets.elementAt(i));
        return v;
    }

    /**
     * Links each component to the entry of the same name and version in the
     * publisher's stage inventory.
     */
    public synchronized void initialize(OiigPubClient pubClient, OiiiStageInventory stageInv,
                                        OiiiAreaInventory targetAreaInv, int ohIndex)
    {
        m_pubClient = pubClient;
        m_stageInv = stageInv;
        // link sets an entry only on a match, so a component with no matching entry in this
        // inventory keeps whatever entry it had before.
        for (int i = 0; i < m_comps.size(); i++)
            link((OiigCompInfo) m_comps.elementAt(i));
    }

    /**
     * Looks up entries by the component's internal name and takes the first whose install ID
     * version equals the component's version; a null entry list or no version match leaves the
     * component unchanged.
     */
    private void link(OiigCompInfo comp)
    {
        if (m_stageInv == null)
            return;
        Vector entries = m_stageInv.getCompInvEntries(comp.getInternalName());
        for (int i = 0; entries != null && i < entries.size(); i++)
        {
            OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) entries.elementAt(i);
            if (e.getCompInstallID().getVersion().equals(comp.getVersion()))
            {
                comp.setStageCompInvEntry(e);
                return;
            }
        }
    }

    // asks the server for the sets and components not received yet; a failure keeps what is known
    public void updateFully()
    {
        // Without a client stored by initialize there is no server to ask.
        if (m_pubClient == null)
            return;
        try
        {
            m_pubClient.getAvailSoftwareEx(new OiigAvailSoftRequest(this), new OiigAvailSoftXmlHandler(this));
        }
        catch (IOException e)
        {
            // Only the message is printed to standard error and nothing is rethrown, so callers
            // cannot tell a failed update from a successful one.
            System.err.println(e.getMessage());
        }
        catch (OiigRemoteException e)
        {
            System.err.println(e.getMessage());
        }
    }
}
