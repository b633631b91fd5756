package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiCompIDCreator;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * Records a patch dependency as its original install ID plus, once upgraded, a current install ID
 * with the same name and a later version. It is stored through a version-independent rep.
 */
public class OiisPatchDepObj implements Serializable, OiivVerIndCapable
{
	static final long serialVersionUID = -9019480533289194807L;
	private OiiiCompInstallID m_origDepId;
	private OiiiCompInstallID m_curDepId;
	private boolean m_verUpgraded;
	transient private boolean m_bWasCreated; // was created in this sesson?

	public OiisPatchDepObj(OiiiCompInstallID depId)
	{
		this(depId, null);
	}

	public OiisPatchDepObj(OiiiCompInstallID depId, OiiiCompInstallID curDepId)
	{
		m_origDepId = depId;
		// setCurDepId throws IllegalArgumentException when the name differs or the version is not
		// later. An ID equal to the original leaves the object not upgraded.
		if(curDepId != null)
		{
			setCurDepId(curDepId);
		}
		else
		{
			m_verUpgraded = false;
		}
		m_bWasCreated = true;
	}

// Start OiivFactory code
	public OiisPatchDepObj(OiivVerIndObjectRep objRep)
	{
		m_origDepId = OiiiCompIDCreator.getInstallID(objRep, "origDepID", "origDepIDMoreInfo");
		m_curDepId = OiiiCompIDCreator.getInstallID(objRep, "curDepID", "curDepIDMoreInfo");
		// The rep must carry an "upgrade" Boolean, which getVerIndRep always writes.
		m_verUpgraded =((Boolean) objRep.getObjectForName("upgrade")).booleanValue();
		m_bWasCreated = false;
	}

	/**
	* Methods implementing OiivVerIndCapable.
	*/

	public OiivVerIndObjectRep getVerIndRep()
	{
		OiivVerIndObjectRep retval = new OiivVerIndObjectRep();
		retval.setClassName(getClass().getName());
		retval.addNVPair("origDepID", m_origDepId.getIDAsCompID());
		retval.addNVPair("origDepIDMoreInfo", OiivVerIndObjectRep.getVerIndepFormOfVect(m_origDepId.getAdditionalInfo()));

		// The curDepID pairs are written only when a current ID has been set.
		if(m_curDepId != null)
		{
			retval.addNVPair("curDepID", m_curDepId.getIDAsCompID());
			retval.addNVPair("curDepIDMoreInfo", OiivVerIndObjectRep.getVerIndepFormOfVect(m_curDepId.getAdditionalInfo()));
		}
		retval.addNVPair("upgrade", new Boolean(m_verUpgraded));
		return retval;
	}
	public boolean wasCreatedInThisSession()
	{
		return m_bWasCreated;
	}

	public boolean compareKeyValue(String key, Object compareVal)
	{
		if(key.equals("origDepID"))
		{
			return m_origDepId.getIDAsCompID().equals(compareVal);
		}
		else
		{
			if(key.equals("curDepID"))
			{
				if(m_curDepId != null)
				{
					return m_curDepId.getIDAsCompID().equals(compareVal);
				}
				else
				{
					return false;
				}
			}
			else
			{
				if(key.equals("upgrade"))
				{
					// For the "upgrade" key, compareVal must be a Boolean or the cast throws
					// ClassCastException.
					if(((Boolean)compareVal).booleanValue() != m_verUpgraded)
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
		}
	// this object does not have a field or key called key.
		return false;
	}

// End OiivFactory code

	public OiiiCompInstallID getOrigDepId()
	{
		return m_origDepId;
	}

	public boolean isVerUpgraded()
	{
		return m_verUpgraded;
	}

	/**
	 * If the version has been upgraded this returns the upgraded ID
	 */
	public OiiiCompInstallID getCurDepId()
	{
		// When not upgraded this falls back to the original ID, so it is non-null whenever
		// m_origDepId is.
		if(m_verUpgraded)
		{
			return m_curDepId;
		}
		else
		{
			return m_origDepId;
		}

	}

/**
 * Sets the current dependent ID to be equal to the ID passed in and 
 * and sets the m_verUpgraded flag to "true" if this ID is later than the 
 * original dependent ID.
 * @param curDepId the current dependent id to set this dep object to.
 * @throws IllegalArgumentException if the Name of the dependent obj and the Name of the curDepId 
 * do not match OR if the version of the curDepId is not later than the version of the original dependent ID.
 */
	public void setCurDepId(OiiiCompInstallID curDepId) throws IllegalArgumentException
	{
		// An ID equal to the original only clears the flag; any earlier m_curDepId is kept.
		if(!m_origDepId.equals(curDepId))
		{
			if(m_origDepId.getName().equals(curDepId.getName())
			&& curDepId.getVersion().laterThan(m_origDepId.getVersion()))
			{
				m_verUpgraded = true;
				m_curDepId = curDepId;
			}
			else
			{
				throw new IllegalArgumentException(curDepId + " !> " + m_origDepId);
			}
		}
		else
		{
			m_verUpgraded = false;
		}
	}

	public String toString()
	{
		if(m_curDepId != null)
			return "[" + m_curDepId.toString() + "]" + "[" + m_verUpgraded + "]";
		else
			return "[" + m_origDepId.toString() + "]" + "[" + m_verUpgraded + "]";
	}
}
