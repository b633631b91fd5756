/*
 * Holds one parsed configuration line as positional fields: driver type, invocation level,
 * required flag and driver class name, plus optional extra arguments that neither a getter nor
 * toString exposes.
 */
package oracle.dss.security;

import java.io.Serializable;
import java.util.Vector;

public class ConfigEntry implements Serializable
{
	private String m_first, m_second, m_third, m_fourth;
	private Vector m_args;

	public ConfigEntry (String first, String second, String third,
		String fourth, Vector args)
	{
		m_first =first;
		m_second =second;
		m_third =third;
		m_fourth =fourth;
		m_args =args;
	}

	public String getDriverType ()
	{
		return m_first;
	}

	public String getInvocationLevel ()
	{
		return  m_second;
	}

	public boolean isRequired ()
	{
		// Any value other than exactly "required", including "notrequired", counts as not
		// required.
		return (m_third.equals (BISecurityConstants.REQUIRED));
	}

	public String getDriverClassName ()
	{
		return  m_fourth;
	}

	public String toString ()
	{
		return new StringBuffer (String.valueOf (m_first)).append (":").append(m_second)
			.append(":").append(m_third).append(":").append(m_fourth).toString();
	}

}
