package oracle.sysman.oii.oiis;

import java.io.Serializable;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * Holds one child variable reference: its name, the component it comes from, and whether set
 * exceptions on it may be tolerated. It is Serializable, so serialVersionUID must stay fixed for
 * stored instances to keep deserializing.
 */
public class OiisChildVarElem
	implements	Serializable
{

	// Serial version UID
	static final long serialVersionUID = -8182316337504475449L;

	/**
	 * The ID of the component from which the child variable comes from
	 */
	private OiiiCompInstallID m_cid;

	/**
	 * The name of the child variable
	 */
	private String m_childVarName;

	/**
	 * A Boolean that is <code>true</code> if it's ok to tolerate set exceptions on 
	 * the child variable
	 */
	private boolean m_tolerateSetException;

	/**
	 * Create a new <code>OiisChildVarElem</code>
	 * @param cid The ID of the component from which the child variable comes from
	 * @param childVarName The name of the child variable
	 * @param tolerateSetException <code>true</code> to say that it's ok to tolerate set exceptions  
	 * on the child variable
	 */
	public OiisChildVarElem(
		OiiiCompInstallID cid,
		String childVarName,
		boolean tolerateSetException)
	{
		// No argument is checked; a null ID or name is kept and handed back as given.
		m_cid = cid;
		m_childVarName = childVarName;
		m_tolerateSetException = tolerateSetException;
	}

	/**
	 * Return the ID of the component from which the child variable comes from
	 * @return The ID of the component
	 */
	public OiiiCompInstallID getCompInstallID()
	{
		return m_cid;
	}

	/**
	 * Return the name of the child variable
	 * @return The name of the child variable
	 */
	public String getChildVarName()
	{
		return m_childVarName;
	}

	/**
	 * Determine whether or not to tolerate set exceptions on the child variable
	 * @return <code>true</code> if it's ok to tolerate a set exception or <code>false</code>
	 * if set exceptions should be thrown
	 */
	public boolean isTolerate()
	{
		return m_tolerateSetException;
	}

	/**
	 * Return a <code>String</code> representation for debugging purposes
	 * @return A <code>String</code> of relevant information from the <code>OiisChildVarElem</code>
	 */
	public String toString()
	{
		// The tolerate flag is left out, and a null name or ID prints as "null".
		StringBuffer sb =
			new StringBuffer("Child varName ").append(m_childVarName).append(
				" from component ").append(
				m_cid);
		return new String(sb);
	}
}
