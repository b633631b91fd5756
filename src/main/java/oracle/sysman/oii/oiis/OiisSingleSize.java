package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixVectorOps;

/*
 * This class is used by OiisSize to represent one size value for one platform and reinstall state. 
 */
public class OiisSingleSize implements java.io.Serializable, OiivVerIndCapable
{	
	
	/**
	 * Changing this value breaks Java deserialization of OiisSingleSize objects written with the
	 * current value.
	 */
	static final long serialVersionUID = 3680346486784692890L;	

	/** platform concerned by size data (one of {@link OiicStdDefn}) */
	private Integer m_nPlat;

	/**
	 * languages supported by the size data. 
	 *
	 */
	private Vector m_oLang;

	/**
	 * 	the size per platform and reinstall state
	 */
	private Long m_nSize;

	/**
	 * Numeric dep mode value
	 */
	private Integer m_nDepMode;
	
	/**
	 * Internal name of the dep mode
	 */
	private String m_sDepMode;

	/**
	 * Transient, so Java deserialization leaves it false. Only the three value constructors set it
	 * to true.
	 */
	private transient boolean m_bWasCreated;


	/** 
	 * Constructor.
	 *
	 * @param nPlat  the platform for this size defined as one of {@link OiicStdDefn}
	 *
	 * @param oLang  the languages this size is for
	 *
	 * @param nSize  the size for this platform 
	 *
	 */ 
	public OiisSingleSize(Integer nPlat, Vector oLang, Long nSize)
	{
		m_nPlat = nPlat;
		m_oLang = oLang;
		m_nSize = nSize;
		m_bWasCreated = true;
	}


	/** 
	 * Constructor.
	 *
	 * @param nPlat  the platform for this size defined as one of {@link OiicStdDefn}
	 *
	 * @param oLang  the languages this size is for
	 *
	 * @param nDepMode the reinstall state that this size is for 
	 *
	 * @param nSize  the size for this platform 
	 *
	 */ 
	public OiisSingleSize(Integer nPlat, Vector oLang, Integer nDepMode, Long nSize)
	{
		m_nPlat = nPlat;
		m_oLang = oLang;
		m_nSize = nSize;
		m_nDepMode = nDepMode;
		m_bWasCreated = true;
	}

	/** 
	 * Constructor.
	 *
	 * @param nPlat  the platform for this size defined as one of {@link OiicStdDefn}
	 *
	 * @param oLang  the languages this size is for
	 *
	 * @param sDepMode the internal name of the reinstall mode that this size is for 
	 *
	 * @param nSize  the size for this platform 
	 *
	 */ 
	public OiisSingleSize(Integer nPlat, Vector oLang, String sDepMode, Long nSize)
	{
		m_nPlat = nPlat;
		m_oLang = oLang;
		m_nSize = nSize;
		m_sDepMode = sDepMode;
		// The numeric mode is always 0 here, whatever the name. equals() compares the name, not
		// this number, so lookups in OiisSize are unaffected.
		m_nDepMode = new Integer(0);
		m_bWasCreated = true;
	}


	/**
	 * Restores an object from its version-independent form. The key names must match those written
	 * by getVerIndRep().
	 */
	public OiisSingleSize (OiivVerIndObjectRep oObjRep)
	{
		m_nPlat = (Integer) oObjRep.getObjectForName("platform");
		m_oLang = (Vector) oObjRep.getObjectForName("languages");
		m_nSize = (Long) oObjRep.getObjectForName("size");
		m_nDepMode = (Integer) oObjRep.getObjectForName("installtype");
		m_sDepMode = (String) oObjRep.getObjectForName("installtypeIntName");

		if (m_sDepMode == null)
		{
			// no internal name stored, derive it from the numeric dep mode 	
			m_sDepMode = OiisDepMode.getInternalNameForID(m_nDepMode);
		}

		// Objects restored from a stored form report that they were not created in this session.
		m_bWasCreated = false;
	}
	

	/**
	 * These key names are also read by the rep constructor and by compareKeyValue(), so all three
	 * must change together.
	 */
	public OiivVerIndObjectRep getVerIndRep()
	{
		OiivVerIndObjectRep oObjRep = new OiivVerIndObjectRep();
		oObjRep.setClassName(getClass().getName());	
		
		oObjRep.addNVPair ("platform", m_nPlat);
		oObjRep.addNVPair ("languages", m_oLang);
		oObjRep.addNVPair ("installtype", m_nDepMode);
		oObjRep.addNVPair ("installtypeIntName", m_sDepMode);
		oObjRep.addNVPair ("size", m_nSize);

		return oObjRep;
	}

	
	public boolean wasCreatedInThisSession()
	{
		return m_bWasCreated;
	}


	/**
	 * Any key not listed below gives false.
	 */
	public boolean compareKeyValue(String oKey, Object oValue)
	{
		boolean bResult = false;
		
		if (oKey.equals("platform"))
			return m_nPlat.equals(oValue);
		else if (oKey.equals("languages"))
			return OiixVectorOps.vectorsEqual(m_oLang,(Vector) oValue);
		else if (oKey.equals("size"))
			return m_nSize.equals(oValue);
		else if (oKey.equals("installtype"))
			return m_nDepMode.equals(oValue);
		else if (oKey.equals("installtypeIntName"))
			return m_sDepMode.equals(oValue);

		return bResult;
	}


	/**
	 * Sets size value for this object
	 *
	 * @param oSize the size value to set.
	 *
	 */
	public void setSize(Long oSize)
	{
		m_nSize = oSize;
	}

	/**
	 * Gets the size value for this object
	 *
	 * @return the size value
	 *
	 */
	public Long getSize()
	{
		return m_nSize;
	}

	/**
	 * Gets the languages this size applies to.
	 *
	 * @return the languages
	 *
	 */

	public Vector getLanguages()
	{
		return m_oLang;
	}

	/**
	 * Gets the platform this size applies to.
	 *
	 * @return the platform as defined in {@link OiicStdDefn}
	 */

	public Integer getPlatform()
	{
		return m_nPlat;
	}

	public Integer getDepMode()
	{
		return m_nDepMode;
	}

	/**
	 * Derives the name from the numeric mode on first use and keeps it.
	 */
	public String getDepModeName()
	{
		if (m_sDepMode == null)
		{
			m_sDepMode = OiisDepMode.getInternalNameForID(m_nDepMode);
		}
		return m_sDepMode;
	}

	/**
	 * Two sizes are equal when platform and dep-mode name match. Languages and size are ignored,
	 * which lets OiisSize find an entry using a probe of size 0 with no languages.
	 */
	public boolean equals(Object oObject)
	{	
		if (oObject == this)
		{
			return true;
		}
		if (oObject != null)
		{
			if (oObject instanceof OiisSingleSize)
			{
				OiisSingleSize oSize = (OiisSingleSize) oObject;
				if (oSize.getPlatform().equals(m_nPlat)
						&& oSize.getDepModeName().equals(getDepModeName()))
				{
					return true;
				}
			}
		}
		// This is Object identity, which was already ruled out above, so the result here is false.
		return super.equals(oObject);
	}


	public String toString()
	{
		// For example, mode 0, platform 3 and size 1024 give "0 : 3: 1024".
		return String.valueOf(m_nDepMode) + " : " + m_nPlat.toString() + ": " + m_nSize;
	}

	
}
