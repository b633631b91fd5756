/*
 * Holds one directory search result as plain strings. The fields are filled either by the setters
 * or by parseAttrs, which reads each attribute's type and values through an IServerAccess. A
 * static flag, shared by every instance, gates console debug output.
 */
package oracle.ldap.admin;

public class SearchedEntry
{
        String m_uid, m_dn, m_cn, m_title, m_mail, m_telephonenumber, m_manager;
	/**
	 * Static, so setSSADebug turns tracing on or off for all instances at once.
	 */
	static public boolean DEBUG = false;
	public SearchedEntry()
	{
        }

	public SearchedEntry(String dn)
        {
		m_dn = dn;	
        }

        public void setUID(String value)
        {
		m_uid  = value;
        }
        
	public void setDN(String value)
	{
		m_dn  = value;
	}

        public void setCN(String value)
        {
		m_cn = value;
        }        

	public void setTitle(String value)
        {
		m_title = value;
        }        

        public void setMAIL(String value)
        {
                m_mail = value;
        }

        public void setPHONE(String value)
        {
                m_telephonenumber = value;
        }

        public void setManager(String value)
        {
                m_manager = value;
        }

        public String getUID()
        {
                return m_uid; 
        }

	public String getDN()
	{
		return m_dn;
	}

	public String getCN()
	{
		return m_cn;
	}
		
	public String getTitle()
	{
		return m_title;
	}

	public String getMAIL()
	{
		return m_mail;
	}

        public String getPHONE()
	{
		return m_telephonenumber;
	}

        public String getManager()
	{
		return m_manager;
	}

	/**
	 * Walks the attributes in array order and matches the types ignoring case. A later attribute
	 * of the same type overwrites an earlier one, and unrecognised types are skipped. A null array
	 * leaves the entry unchanged.
	 */
	public void parseAttrs(Object [] searchAttrs, IServerAccess access)
	{
		if (searchAttrs == null)
			return;

		for (int i = 0; i < searchAttrs.length; i ++)
		{
			String type = access.getType(searchAttrs[i]);
			String[] vals = access.getValues(searchAttrs[i]);
			// Only vals[0] is kept, so each recognised attribute is expected to carry at least one
			// value.
			if (type.equalsIgnoreCase("uid"))
				setUID(vals[0]);
			else if (type.equalsIgnoreCase("cn"))
			{
				debug("cn is " + vals[0]);
				setCN(vals[0]);
			}
			else if (type.equalsIgnoreCase("title"))
				setTitle(vals[0]);
			else if (type.equalsIgnoreCase("mail"))
				setMAIL(vals[0]);
			else if (type.equalsIgnoreCase("telephonenumber"))
				setPHONE(vals[0]);
			else if (type.equalsIgnoreCase("manager"))
				setManager(vals[0]);
		}
	}
	
        public static void setSSADebug(boolean t)
        {
                DEBUG = t;
        }

        public void debug(String s)
        {
                if (DEBUG)
                        System.out.println("SearchedEntry:  " + s);
        }
}
