package oracle.sysman.oii.oiis;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

// the name of the class can be a bit confusing since this class 
// is a platform specific vaue supplier of a constant variable. The 
// String "Constant" here is used to imply the Variable that is a 
// constant i.e. Its value does not get changed during a session run
// irrespective of how many ppl use that variable during the session.
public class OiisPlatformSpecificConstant extends OiisGenericConstant
{

	public OiisPlatformSpecificConstant(String name, int type)
	{
		super(name, type);
	}


	/**
	 * Keys are Integer platform IDs; values are raw values or resource IDs.
	 */
	Hashtable m_valuesTable = new Hashtable();

	public void setValue(int platID, Object value)
	{
		// The last setter called decides translatability for every platform, so mixing setValue
		// and setID turns all entries into one kind.
		m_bTranslatable = false;
		m_valuesTable.put(new Integer(platID), value);
	}

	public void setID(int platID, String id) throws OiisConstantException
	{
		// Only STRING constants may hold resource IDs.
		if (m_type != OiisVariable.STRING)
		{
			String [] args = {OiixResourceBundle.getString("" + "S_VARTYPE" + "_" + m_type)};
			String message =
				MessageFormat.format(OiixResourceBundle.getString("S_TRANSLATABLE_CONST_NOT_SUPP"), args);
			throw new OiisConstantException(message);
		}
		m_bTranslatable = true;
		m_valuesTable.put(new Integer(platID), id);
	}

	public Object getValue(int platID)
	{
		Object retVal = m_valuesTable.get(new Integer(platID));
		if(isTranslatable())
		{
			// The stored entry is used as a resource key. A platform with no entry passes a null
			// key.
			retVal = m_rb.getString((String)retVal);
		}
		return retVal;
	}

	public String getID(int platID)
	{
		if (m_type == OiisVariable.STRING)
		{
			// Returns whatever was stored for a STRING constant, even a value stored with
			// setValue.
			return (String) m_valuesTable.get(new Integer(platID));
		}
		else
		{
			return null;
		}
	}

	public static String formDefaultName(String name, int plabfId)
	{
		// For example, name "X" and id 2 give "X_2".
		return name + "_" + plabfId;
	}

	public Enumeration getPlatformIDs()
	{
		return m_valuesTable.keys();
	}

	/**
	 * Throws an exception as we need a platform ID for this variable.
	 */
	public void setID(String id) throws OiisConstantException
	{
		throw new OiisConstantException(OiixResourceBundle.getString("S_CONSTANT_PLATFORM_MISSING"));
	}

	/**
	 * Throws an exception as we need a platform ID for this variable.
	 */
	public void setValue(Object value) throws OiisConstantException
	{
		throw new OiisConstantException(OiixResourceBundle.getString("S_CONSTANT_PLATFORM_MISSING"));
	}

	/**
	 * Uses the current platform and returns the vlaue from the mapping
	 * of values from different platforms.
	 */
	public Object getValue()
	{
		// Returns null when the current platform has no entry and the constant is not
		// translatable.
		return getValue(OiixPlatform.getCurrentPlatform());
	}

	/**
	 * Throws an expception since we need a platform ID for this variable.
	 */
	public String getID(String platformName) throws OiisConstantException
	{
		throw new OiisConstantException(OiixResourceBundle.getString("S_CONSTANT_PLATFORM_MISSING"));
	}

}
