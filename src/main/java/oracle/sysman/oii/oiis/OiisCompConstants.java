package oracle.sysman.oii.oiis;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;

/**
 * This is the root class of some common constant related support methods used
 * in CCIs.  It manages all constants that are associated
 * with the component.  It can be used to initialize constants as well as to
 * provide a set of default constants.
 **/
public class OiisCompConstants
{

	/**
	 * This member attribute consists of a collection of constants
	 */
	private Hashtable m_vConstants;


	protected OiixJarResourceBundle m_oResourceBundle;

	/**
	 * Base constructor.
	 *
	 * @param  nNumVars  Initial capacity of the constants table
	 **/
	public OiisCompConstants(int nNumVars)
	{
		m_vConstants = new Hashtable(nNumVars);
	}

	/**
	* Adds a constant to this collection
	* @param    oConst  The constant to be added
	**/
	public void addConstant(OiisGenericConstant oConst)
	{
		// The bundle is attached when the constant is added, so setResourceBundle must come first.
		// Translatable constants added earlier keep whatever bundle, possibly null, they got then.
		if (oConst.isTranslatable())
			oConst.setResourceBundle(m_oResourceBundle);
		// Keys are upper-cased, so lookups ignore case and a name differing only in case replaces
		// the earlier constant. A null name throws NullPointerException.
		m_vConstants.put(oConst.getName().toUpperCase(), oConst);
	}

	/**
	 * Return a specific constant
	 * @param   sName  The name of the constant
	 * @return  A handle to the constant
	 **/
	public OiisGenericConstant getConstant(String sName)
	{
		// Returns null when no constant has this name.
		return (OiisGenericConstant) m_vConstants.get(sName.toUpperCase());
	}

	/**
	 * Return an enumeration of all constants
	 * @return All of the constants in the set
	 **/
	public Enumeration getAllConstants()
	{
		// Order follows the hash table, not the order of adding.
		return m_vConstants.elements();
	}

	/**
	 * Returns the size of the set
	 * @return The number of elements in the set
	 **/
	public int size()
	{
		return m_vConstants.size();
	}

	/**
	* Method to initialize Constants
	* @param bIsCreateContext Boolean declaring whether or not the OiisCompContext is in the process of
	* being created
	**/
	public void initConstants(boolean bIsCreateContext)
	{
	}



	/** 
	* This method is used to set the resource bundle for the generic constants
	* @param oResourceBundle The resource bundle of strings to set in the constants
	**/
	public void setResourceBundle(OiixJarResourceBundle oResourceBundle)
	{
		m_oResourceBundle = oResourceBundle;
	}

	/**
	 * Method to perform cleanup of object properties.
	 **/
	public void dispose()
	{
		// The table stays usable after this, but later translatable constants get a null bundle
		// until one is set again.
		m_vConstants.clear();
		m_oResourceBundle = null;
	}
}
