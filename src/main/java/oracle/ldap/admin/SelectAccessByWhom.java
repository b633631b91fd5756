/*
 * Parses the "by whom" clause of an access item into a bind mode, a subject type and a DN, group
 * or dnattr value, and writes the subject part back out through toString. The argument constructor
 * stores the owner, the clause and the permission rows, then calls init, which registers the
 * bind-mode and type value lists and parses the clause. parse first calls parseBindMode to cut off
 * any bindmode= suffix, then scans what is left for subject tokens. saveChanges checks that the
 * chosen type has a value before firing a change event on the owning access item.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class SelectAccessByWhom extends SelectAccessToWhat
{
	/**
	 * Text of the clause before any bindmode= part, and the string that parse actually scans; it
	 * stays empty until a parse runs.
	 */
	String m_orgByWhom, m_byWhomWithoutBindMode = "";
	SelectAccessPermissions m_permissions;

	public SelectAccessByWhom()
	{
		if (Root.debugAccessItemEntry )
			setDebug(true);
	}

	/**
	 * The fields are assigned before init because init ends by parsing byWhom. The type starts as
	 * Everyone and keeps that value when the clause names no subject token, or when byWhom is null
	 * or empty.
	 */
	public SelectAccessByWhom(AccessItem aci, String byWhom, SelectAccessPermissions permissions)
	{
		m_aci	  = aci;
		m_type	  = LDAPLang.getStrEveryone();
		m_accessToWhat = false;
		m_orgByWhom = byWhom;
		m_permissions = permissions;
		init();
	}

	/**
	 * m_bindMode is cleared before the parse, so a bindmode= keyword found in the clause wins over
	 * that default.
	 */
	public void init()
	{
		debug = Root.debugAccessItemEntry;
		if (debug)
			setDebug(true);

		String [] bindModes = {"Anonymous"};
		registerProp(1650696, LDAPLang.getStrBindmodesPlbl(), LDAPLang.getStrBindModePdsc());
		registerPropListOfValues(1650696, bindModes);
		m_bindMode  = "";

		String [] types = {
					LDAPLang.getStrEveryone(), 
					LDAPLang.getStrSelf(),
					LDAPLang.getStrAnentry(),
					LDAPLang.getStrDnattr(),
					LDAPLang.getStrGroup()
					};
		registerProp(1585152, LDAPLang.getStrTypePlbl(), LDAPLang.getStrEmptyString());
		registerPropListOfValues(1585152, types);

		parse(m_orgByWhom);	

	}

	/**
	 * Matching runs on a lowercased copy with tabs turned into spaces, while the kept prefix is
	 * cut from the original text. Example: 'group="cn=admins" BindMode=SSLOneWay' finds "
	 * bindmode=" at the space after the closing quote. That stores 'group="cn=admins"' as the
	 * prefix and sets m_bindMode to SSLOneWay.
	 */
	public void parseBindMode(String byWhom)
	{
		m_byWhomWithoutBindMode = byWhom;			
		String byWhom_parseBindMode = byWhom.toLowerCase().replace('\t', ' ');

		int start_bindMode = byWhom_parseBindMode.indexOf(" bindmode=");
		if(start_bindMode < 0 && byWhom_parseBindMode.startsWith("bindmode="))
			start_bindMode = 0;

		if (start_bindMode < 0 )
			return;

		// Drops the leading space so that the remainder starts with bindmode=.
		if (start_bindMode != 0)
			byWhom_parseBindMode = byWhom_parseBindMode.substring(start_bindMode+1);

		
		// When the clause itself starts with bindmode=, start is 0, so the stored prefix is empty
		// and parse finds no subject.
		m_byWhomWithoutBindMode = m_byWhomWithoutBindMode.substring(0, start_bindMode);

		String bindMode = "bindmode=";
		if (byWhom_parseBindMode.startsWith(bindMode))
		{
			String byWhom2 = byWhom_parseBindMode.substring(bindMode.length()).trim();
			if (debug)
				debugMessageLn("byWhom='" + byWhom2 + "'");
			// An optional opening quote around the mode keyword is skipped.
			if ( byWhom2.startsWith("\"") )
			{
				byWhom2 = byWhom2.substring(1).trim();		
			}

			String sm = "simple";
			if (byWhom2.startsWith(sm))
			{
				m_bindMode = "Simple";
				byWhom2 = byWhom2.substring(sm.length()).trim();
				if (debug)
					debugMessageLn("m_bindMode="+m_bindMode + "  byWhom=" + byWhom2 );
			}
			else
			{
				String snoauth = "sslnoauth";	
				if (byWhom2.startsWith(snoauth))
				{
					m_bindMode = "SSLNoAuth";
					byWhom2 = byWhom2.substring(snoauth.length()).trim();
					if (debug)
						debugMessageLn("m_bindMode="+m_bindMode + "  byWhom=" + byWhom2 );
				}
				else
				{
					String soneway = "ssloneway";
					if (byWhom2.startsWith(soneway))
					{
						m_bindMode = "SSLOneWay";
						byWhom2 = byWhom2.substring(soneway.length()).trim();
						if (debug)
							debugMessageLn("m_bindMode="+m_bindMode + "  byWhom=" + byWhom2 );
					}
					else
					{
						String stwoway = "ssltwoway";
						if (byWhom2.startsWith(stwoway))
						{
							m_bindMode = "SSLTwoWay";
							byWhom2 = byWhom2.substring(stwoway.length()).trim();
							if (debug)
								debugMessageLn("m_bindMode="+m_bindMode + "  byWhom=" + byWhom2 );
						}
						else
						{
							// Any keyword not matched above, including an empty one, falls back to
							// Anonymous; the word anonymous is only stripped when present.
							m_bindMode = "Anonymous";						
							String anonymous = "anonymous";
							if (byWhom2.startsWith(anonymous))
								byWhom2 = byWhom2.substring(anonymous.length()).trim();
							if (debug)
								debugMessageLn("m_bindMode="+m_bindMode + "  byWhom=" + byWhom2 );
						}
					}
				}
			}
			if ( byWhom2.startsWith("\"") )
			{
				byWhom2 = byWhom2.substring(1).trim();		
			}		
		}
	}

	/**
	 * Scans the lowercased, bind-mode-free clause from left to right. pos is a one-element array
	 * so that skipSpace can advance it in place. The keywords dnattr, dn, self, group and * set
	 * m_type. The dn, group and dnattr keywords also arm a flag so that the next quoted or
	 * parenthesised value goes into the matching field. Values therefore come out lowercased, and
	 * any exception is passed to unexpectedException.
	 */
	public void parse(String byWhom)
	{
		try
		{
			if (byWhom == null || byWhom.equals(""))
				return;						

			if (debug)
				debugMessageLn("byWhom='" + byWhom + "'");

			byWhom = byWhom.trim();

			parseBindMode(byWhom);
			
			String byWhom_lowercase = m_byWhomWithoutBindMode.toLowerCase(); 

			boolean is_DN=false, is_GP=false, is_DnAttr=false;
			int len = byWhom_lowercase.length();
			int []pos = new int[1];
			pos[0] = 0;
			while (pos[0] < len)
			{
				AccessItem.skipSpace(byWhom_lowercase, pos);
				String whom = byWhom_lowercase.substring(pos[0]);
				if (debug)
					debugMessageLn("whom = " + whom);
				// dnattr is tested before dn because dn is its prefix; in the other order,
				// "dnattr" would be read as dn followed by "attr".
				String token = "dnattr";
				if (whom.startsWith(token))
				{
					m_type = LDAPLang.getStrDnattr();
					is_DnAttr = true;
					if (debug)
						debugMessageLn("got " + token);
				}
				else
				{
					token = "dn";
					if (whom.startsWith(token))
					{
						m_type = LDAPLang.getStrAnentry();
						is_DN = true;
						if (debug)
							debugMessageLn("got " + token);
					}
					else
					{
						token = "self";
						if (whom.startsWith(token))
						{
							m_type = LDAPLang.getStrSelf();
							if (debug)
								debugMessageLn("got " + token);
						}
						else
						{
							token = "group";
							if (whom.startsWith(token))
							{
								m_type = LDAPLang.getStrGroup();
								is_GP = true;
								if (debug)
									debugMessageLn("got " + token);
							}
							else
							{
								token = "*";
								if (whom.startsWith(token))
								{
									m_type = LDAPLang.getStrEveryone();
									if (debug)
										debugMessageLn("got " + token);
								}
								else
								{
									// The = between a keyword and its value is simply stepped
									// over.
									token = "=";
									if (whom.startsWith(token))
									{
										if (debug)
											debugMessageLn("got " + token);
									}
									else
									{
										// parseDN reads ahead without moving pos. Example:
										// 'dn="cn=a"' sets m_dn to 'cn=a', then the scan resumes
										// at 'cn=a"'. That matches no token, so it ends in the
										// unquoted branch with no flag armed.
										token = "\"";
										if (whom.startsWith(token))
										{
											if (is_DN)
											{
												m_dn = parseDN(byWhom_lowercase, pos, token, false);
												is_DN = false;
											}
											
											else if(is_GP)
											{
												m_group = parseDN(byWhom_lowercase, pos, token, false);
												is_GP = false;
											}
											else
											{
												if (debug)
													debugMessageLn("syntax errors.....");
											}

											if (debug)
												debugMessageLn("got " + token);
										}
										else
										{
											// A parenthesised value is read only when dnattr came
											// before it, up to the next ')'.
											token = "(";
											if (whom.startsWith(token))
											{
												if (is_DnAttr)
												{
													m_dnattr = parseDN(byWhom_lowercase, pos, token, true);
													is_DnAttr = false;
												}											
												if (debug)
													debugMessageLn("got " + token);
											}
											else
											{
												// Unquoted value: everything left becomes the armed
												// value and the scan ends.
												whom = byWhom_lowercase.substring(pos[0]).trim();
												if (is_DN)
													m_dn = whom;
												else if (is_GP)
													m_group = whom;
												else if (is_DnAttr)
													m_dnattr = whom;
												else
												{
													if (debug)
														debugMessageLn("syntax error....");
												}
												break;
											}
										}
									}
								}
							}
						}
					}
				}
				// Steps past just the matched token. For example, after 'group', pos lands on '=',
				// which the next round steps over.
				pos[0] += token.length();				
			}
		}
		catch (Exception e)
		{
			unexpectedException(e);
		}
	}

	/**
	 * Returns the trimmed text starting just after tk. It runs up to the next ')' for dnattr, or
	 * the next '"' otherwise. If no closing mark follows, it runs to the end of the string. pos is
	 * read but never changed here.
	 */
	String parseDN(String byWhom, int [] pos, String tk, boolean codeIS_DnAttr)
	{
		String dn = null;
		int start = pos[0] + tk.length();
		if ( codeIS_DnAttr )
		{
			tk = ")";
			int dn_index  = byWhom.indexOf(tk, start);
			if (dn_index > 0)
			{
				dn = byWhom.substring(start, dn_index).trim();
				return dn;
			}
		}
		else
		{
			tk = "\"";
			int dn_index  = byWhom.indexOf(tk, start);
			if ( dn_index > 0 )
			{
				dn = byWhom.substring(start, dn_index).trim();
				return dn;
			}
		}
		dn = byWhom.substring(start).trim();
		return dn;
	}

	/**
	 * Answers the help-topic and grid title ids here and passes every other id to the parent.
	 */
	public Object getProp(int prop)throws PropertyException
	{
		switch (prop)
		{
			case 1048745:
			{
				return "adding_and_modifying_user_permissions";		
			}
			case 1049370:
				return RootList.getHelpBaseFileName();
			case 1638690:
				return LDAPLang.getStrGridViewGroupTitle();
			
			default: return super.getProp(prop);
		}
	}

	public String getByWhoWithoutBindMode()
	{
		return m_byWhomWithoutBindMode;
	}

	/**
	 * The value fields are set to a single space rather than emptied, so their length is 1 and the
	 * empty-value checks in saveChanges do not fire for them.
	 */
	public void reset()
	{
		try
		{
			m_dnattr	= " ";
			m_dn		= " ";
			m_group		= " ";
			m_bindMode	= LDAPLang.getStrBindNone();

			setProp(1650696, LDAPLang.getStrBindNone());
			setProp(1585158, "" );
			setProp(1585153,"" );
			setProp(1585159, "" );
		}
		catch (Exception e)
		{
			unexpectedException( e );
		}
	}

	/**
	 * Rebuilds only the subject part from m_type, which is compared case-insensitively to the
	 * localized labels; the bind mode is not written. Example: type Group with m_group 'cn=admins'
	 * gives group="cn=admins". A type matching none of the five labels gives an empty string.
	 */
	public String toString()
	{
		if (debug)
			debugMessageLn("SelectAccessByWhom::toString() starts...");
  		
		StringBuffer whomStr = new StringBuffer();
		if ( m_type.equalsIgnoreCase(LDAPLang.getStrAnentry()) )
		{
			whomStr.append("dn=\"" + m_dn + "\"");
		}
		else if ( m_type.equalsIgnoreCase(LDAPLang.getStrGroup()) )
		{
			whomStr.append("group=\"" + m_group + "\"");
		}
		else if ( m_type.equalsIgnoreCase(LDAPLang.getStrSelf()) )
		{
			whomStr.append("self");
		}
		else if ( m_type.equalsIgnoreCase(LDAPLang.getStrDnattr()) )
		{
			whomStr.append("dnattr=(" + m_dnattr + ")");
		}
		else if ( m_type.equalsIgnoreCase(LDAPLang.getStrEveryone()) )
		{
			whomStr.append("*");
		}

		if (debug)
			debugMessageLn("whomStr = " + whomStr); 
				
		return whomStr.toString();
	}

	/**
	 * The debug block dumps every field and each permission row through getProp. After it, the DN,
	 * dnattr or group type, whichever is chosen, must have a non-empty value, or the matching
	 * message is thrown. Only when that check holds is the change event sent.
	 */
	public void saveChanges(int otherInfo) throws SaveChangeException
	{
		try
		{
			if (debug)
			{
				debugMessageLn("SelectAccessByWhom saveChanges() :" );
				debugMessageLn("m_bindMode = " + m_bindMode );
				debugMessageLn("m_type     = " + m_type );
				debugMessageLn("m_dn       = " + m_dn );
				debugMessageLn("m_dnattr   = " + m_dnattr );
				debugMessageLn("m_group    = " + m_group );
				
				int n = m_permissions.countChildren();
				for (int i = 0; i < n; i++)
				{
					SelectAccessPermission per = (SelectAccessPermission) m_permissions.nthChild(i);
					debugMessage( per.getProp(SelectAccessPermission.PR_ACTION) + "  :  " );
					debugMessage(" Can = " + per.getProp(SelectAccessPermission.PR_CAN) );
					debugMessageLn(" Cannot = " + per.getProp(SelectAccessPermission.PR_CANNOT) );
				}
			}
		}
		catch (PropertyException e)
		{
			unexpectedException(e);
		}
			

		if (m_type.equalsIgnoreCase(LDAPLang.getStrAnentry()) && m_dn.length()==0)
			throw new SaveChangeException(LDAPLang.getStrDnIsNull());
		else if (m_type.equalsIgnoreCase(LDAPLang.getStrDnattr()) && m_dnattr.length()==0)
			throw new SaveChangeException(LDAPLang.getStrDnattrIsNull());
		else if (m_type.equalsIgnoreCase(LDAPLang.getStrGroup()) && m_group.length()==0)
			throw new SaveChangeException(LDAPLang.getStrGroupIsNull());
		m_aci.sendAdminPropertyChangeEvents(12006149, null);
	}
}
