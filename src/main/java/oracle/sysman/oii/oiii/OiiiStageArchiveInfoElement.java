/*
 * Records, for one platform number, whether its stage is archived, and converts to and from a
 * version-independent representation under the names platform and archive; m_bWasCreated tells an
 * element built in this session from one rebuilt from a stored representation.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

public class OiiiStageArchiveInfoElement implements Serializable, OiivVerIndCapable
{
	private int plat;
	private boolean stageArchive;
	/**
	 * Transient, so an element restored by Java serialization reports false.
	 */
	private transient boolean m_bWasCreated;
	
	public OiiiStageArchiveInfoElement(int iPlat, boolean bStageArchive)
	{
		plat = iPlat;
		stageArchive = bStageArchive; 
		m_bWasCreated = true;
	}
	
	/**
	 * A missing name leaves its field at the default, 0 or false.
	 */
	public OiiiStageArchiveInfoElement(OiivVerIndObjectRep oRep)
	{
		Object o = oRep.getObjectForName("platform");
		if (o != null)
		{
			plat = ((Integer)(o)).intValue();	
		}
		
		o = oRep.getObjectForName("archive");
		
		if(o != null)
		{
			stageArchive = ((Boolean)(o)).booleanValue();
			
		}
		
		m_bWasCreated = false;
	}
	
	public OiivVerIndObjectRep getVerIndRep() {
		OiivVerIndObjectRep oRep = new OiivVerIndObjectRep();
		oRep.setClassName(getClass().getName());
		oRep.addNVPair("platform", new Integer(plat));
		oRep.addNVPair("archive", new Boolean(stageArchive));
		return oRep;
	}
	
	/**
	 * Unknown key names give false; for example platform with Integer 3 matches only when plat is
	 * 3.
	 */
	public boolean compareKeyValue(String keyName, Object keyValue) {
		if(keyName.equals("platform"))
		{
			return (new Integer(plat)).equals(keyValue);
		
		}
		if(keyName.equals("archive"))
		{
			return (new Boolean(stageArchive)).equals(keyValue);
		}
		return false;
	}
	
	public boolean wasCreatedInThisSession() {
		return m_bWasCreated;
	}
	
	public int getPlat()
	{
		return plat;
	}
	
	public boolean isElementStageArchived()
	{
		return stageArchive;
	}
	
	public String toString()
	{
		return "" + plat + "," + stageArchive;
	}
	
	
	
}
