package oracle.sysman.oii.oiic;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiix.OiixVectorOps;

/***************************************************************************
   This class contains the information about related to a <comp, version>
   pair in a staging plan which we use to track the insertion of the 
   pair into the target area and possibly into multiple platforms.

   This class also serves as the label for each entry in the plan selection
   table.
 ***************************************************************************/
public class OiicStagingPlanInfo implements Serializable
{
    /**
     * Integer platform IDs. addPlatform keeps them distinct, but setPlatforms installs the given
     * vector as it is.
     */
    private OiiiStageCompInvEntry m_invEntry;
    private Vector m_platVect;
    private int m_entryNum;

    /**
     * Must stay fixed so that serialized instances remain readable.
     */
    static final long serialVersionUID = -8412018107074696147L;
    // When this is true, it indicates that the component
    // will be kept in the source area even if no platform exists
    private boolean m_preserveEntry = false;
    
    public OiicStagingPlanInfo(OiiiStageCompInvEntry invEntry)
    {
	m_invEntry = invEntry;
	m_platVect = new Vector();
	// Entry numbers start at 1.
	m_entryNum = 1;
    } // constructor

    public OiiiStageCompInvEntry getInvEntry() { return m_invEntry; }

    public int getEntryNum() { return m_entryNum; }
    public void setEntryNum(int num) { m_entryNum = num; }

    public Vector getPlatforms() { return m_platVect; }
    public void setPlatforms(Vector platVect) { m_platVect = platVect;}
    /**
     * Integer.equals compares values, so adding the same platform number twice has no effect.
     */
    public void addPlatform(Integer plat)
    {
	if (! m_platVect.contains(plat))
	    m_platVect.addElement(plat);
    } // addPlatform

    /**
     * A null entry never matches. Otherwise the tags must be equal and the entries equal apart
     * from platforms and tags.
     */
    public boolean equals(OiiiStageCompInvEntry compInvEntry)
    {
	boolean retVal = false;

	// if the tags match and the entries are otherwise equivalent
	if (compInvEntry != null)
	    retVal = (m_invEntry.equalTags(compInvEntry) && 
                 m_invEntry.equalsIgnoringPlatsnTags(compInvEntry, false));

	return retVal;
    } // equals

    // makes it possible to use 'contains' methods within Vector
    public boolean equals(Object obj)
    {
        // Lets Vector.contains and indexOf find a plan info by its inventory entry. Any other
        // argument falls back to identity.
        if ((obj != null) && (obj instanceof OiiiStageCompInvEntry))
            return equals((OiiiStageCompInvEntry)obj);

        return super.equals(obj);
    } // equals

    public String toString()
    {
	// This text is the label shown in the plan selection table.
	return m_invEntry.toString() + OiixVectorOps.objToString(m_platVect);
    }
    
    // method to set a flag to tell the system whether to keep the
    // component entry in the source area if it has no platforms
    public void setPreserveEntry(boolean tf) { m_preserveEntry = tf; }
    public boolean shouldPreserveEntry() { return m_preserveEntry; }

    /**
     * True when the chosen platforms equal the entry's full platform list, as judged by
     * OiixVectorOps.vectorsEqual.
     */
    public boolean isRemovingAllPlats()
    {
	return OiixVectorOps.vectorsEqual(m_platVect, m_invEntry.getPlatforms());
    } // isRemovingAllPlats
}
