package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class is used to publish the size of components. 
 * Size data includes the platform(s) this is valid for and 
 * the installation state.
 *
 * @see OiicStdDefn for details on the standard platforms
 *
 */



public class OiisSize implements java.io.Serializable, OiivVerIndCapable
{

	/**
	 * Not transient, unlike OiisSingleSize, so Java serialization keeps its value.
	 */
	private boolean m_bWasCreated;

	// Current update support
	private Vector /* <OiisSingleSize> */ m_vSize;
	// Not used
	private int m_nSize;

	private static final boolean s_debug = false;
	private static final int s_debugCategory = 2097152;

    /**
     * Changing this value breaks Java deserialization of previously written OiisSize objects.
     */
    static final long serialVersionUID = 2189931964588965701L;

	/** Constructor.
	 * 
	 */
	public OiisSize()
	{
		m_vSize = new Vector ();
		m_bWasCreated = true;
	}



	/**
	 * The "sizes" key must match the one written by getVerIndRep().
	 */
	public OiisSize(OiivVerIndObjectRep oObjRep)
	{
		Vector vSize = (Vector) oObjRep.getObjectForName("sizes");

		m_vSize = OiivVerIndObjectRep.getVerDepFormOfVect(vSize);
		m_bWasCreated = false;
	}



	public OiivVerIndObjectRep getVerIndRep()
	{
		OiivVerIndObjectRep oObjRep = new OiivVerIndObjectRep();
		oObjRep.setClassName(getClass().getName());	

        Vector vSize = OiivVerIndObjectRep.getVerIndepFormOfVect(m_vSize);
		oObjRep.addNVPair ("sizes", vSize);

		return oObjRep;
	}
	
	
	public boolean wasCreatedInThisSession()
	{
		return m_bWasCreated;
	}


	/**
	 * The incoming vector is in version-independent form. It is converted first so both vectors
	 * are compared in the same form.
	 */
	public boolean compareKeyValue(String oKey, Object oValue)
	{
		boolean bResult = false;
		
		if (oKey.equals("sizes"))
		{
			Vector vSize = (Vector) oValue;
			Vector vTemp = OiivVerIndObjectRep.getVerDepFormOfVect(vSize);
			return OiixVectorOps.vectorsEqual(m_vSize, vTemp);
		}

		return bResult;
	}



	/**
	 * Sets the size for a given platform and for a given reinstall state. 
	 * Note: the size set will <b>override</b> any previous setting for 
	 * this combination of platform and reinstall state.
	 *
	 * @param oPlat  the platform the size applies to as defined in 
	 * {@link OiicStdDefn} 
	 *
	 * @param sDepState the reinstall mode the size applies to as defined 
	 * in {@link OiisDepMode}
	 *
	 * @param oSize  the size value for this platform and reinstall 
	 * state
	 *
	 */
	public void setSize(Integer oPlat, String sDepState, Long oSize)
	{
		// Size and languages of this probe play no part in OiisSingleSize.equals(). Only platform
		// and dep-mode name decide the match.
		OiisSingleSize refSize = new OiisSingleSize(oPlat, null, sDepState, new Long(0));
		int nIndex = OiixVectorOps.vectIndexOf(m_vSize,refSize);
		// Marks the object as changed in this session, even if it was restored from a stored form.
		m_bWasCreated = true;
		
		if (nIndex != -1)
		{
			// get existing OiisSingleSize object, and set size
			OiisSingleSize oExisting = (OiisSingleSize) m_vSize.elementAt(nIndex);
			// Updating in place keeps at most one entry per platform and mode name through this
			// method.
			oExisting.setSize(oSize);
		}
		else
		{
			// Entries added here always have null languages.
			OiisSingleSize newEntry = new OiisSingleSize (oPlat,null,sDepState, oSize);
			m_vSize.addElement(newEntry);
		}
	}


	/** 
	 * Obtains the size for a platform and state, which has been 
	 * previously stored.
	 * 
	 * @param oPlat  the platform to obtain the size for (one of 
	 * {@link OiicStdDefn})
	 *
	 * @param sDepState the reinstall mode to get the size for 
	 *
	 * @return  the previously stored size for this platform and 
	 * reinstall state, or 0 if none was stored
	 *
	 */
	
	public Long getSize(Integer oPlat, String sDepState)
	{
		OiisSingleSize refSize = new OiisSingleSize(oPlat, null, sDepState, new Long(0));
		int nIndex = OiixVectorOps.vectIndexOf(m_vSize,refSize);
		
		if (nIndex != -1) // we got ourselves a match 
		{
			OiisSingleSize oExisting = (OiisSingleSize) m_vSize.elementAt(nIndex);
			return oExisting.getSize();
		}
		
		// A missing entry gives 0, so callers cannot tell an unset size from a stored size of 0.
		return new Long(0);
	}


	public String toString()
	{
		return  OiixVectorOps.objToString(m_vSize);
	}

}
