/*
 * Holds a user's name and display name. equals and hashCode use the name alone, so two BIUsers
 * with the same name but different full names are equal.
 */
package oracle.dss.security;

import java.io.Serializable;

import oracle.dss.bicontext.User;

public class BIUser implements User, Serializable
{

	String m_name;
	String m_fullName;

	/**
	 * The password argument is accepted but not stored.
	 */
	public BIUser (String userName, String passwd, String fullName)
	{
		m_name = userName;
		m_fullName = fullName;
	}

	public BIUser (String userID, String fullName)
	{
		m_name = userID;
		m_fullName = fullName;
	}

	public BIUser (String name)
	{
		m_name = name;
		m_fullName = name;
	}

	public boolean equals (Object object)
	{
		if (object instanceof BIUser)
			return m_name.equals (((BIUser) object).getName());
		return false;
	}

	public String toString ()
	{
		if (m_fullName.equals (""))
			return m_name;
		else
			return m_fullName;
	}

	public int hashCode()
	{
		return m_name.hashCode();
	}

	public String getName ()
	{
		return m_name;
	}

	public String getFullName ()
	{
		return m_fullName;
	}
}
