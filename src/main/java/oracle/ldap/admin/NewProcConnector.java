/*
 * Represents a connector entry that does not yet exist in the directory, built from copied
 * attributes or from scratch. While isNewObject is true, getProp and setProp override several
 * property ids and route the connector name through a temporary property. getAttributes turns the
 * registered properties into the attribute array for the add, using skip to drop empty values and
 * to capture the password and name into fields. saveChanges checks the name, adds the entry, runs
 * fixup to swap the temporary name property for the regular one, then saves the config set and
 * adds the entry as a member; after that every call goes to the superclass.
 */
package oracle.ldap.admin;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class NewProcConnector extends ProcConnector implements INewEntry
{
	/**
	 * Cleared only after the add, fixup and config set save succeed in saveChanges; from then on
	 * getProp and saveChanges defer to the superclass.
	 */
	boolean isNewObject = true;
	/**
	 * When true, the constructor resets runtime values that came with the copied attributes, and
	 * init marks the entry as not brand new.
	 */
	boolean m_createLike= true;
	boolean m_createservice=false;

	Connectors m_holder;
	/**
	 * Filled by skip when it meets the agent password attribute, then written out as userpassword
	 * by getAttributes.
	 */
	String	  m_metaconnbindpasswd;

	/**
	 * After the entry is added, the connector is added to this set as a child, the set is saved,
	 * and the entry's DN is added as a member.
	 */
	ProcMetaConfSet m_confSet;

	/**
	 * Well we really want to know if the config set is new or not
	 */
	boolean 	isConfigSetNew    = false;

	// the new named connection rdn property
	final static int PR_NEW_CONN_NAME = 1061120;
	/**
	 * The name is edited under PR_NEW_CONN_NAME until the entry is created; fixup then
	 * re-registers property 1454336 with this name and drops the temporary one.
	 */
	final static String STR_CONN_NAME = "orclODIPAgentName";

	public NewProcConnector(Root root, String dn, 
		String rdnatt, Object[] attrs, boolean createLike, ProcMetaConfSet confSet,
		Connectors holder, boolean isConfigSetNew)
	{
		super(root,dn,rdnatt,attrs, confSet);
		this.isConfigSetNew = isConfigSetNew;
		m_createLike= createLike;
		// must convert from read-only to writable; we check
		// on isNewObject flag
		m_confSet = confSet;
		m_holder = holder;
		// The regular name property is removed here so that, before creation, the name can be set
		// only through PR_NEW_CONN_NAME.
		unregisterProp(1454336);
		registerProp(PR_NEW_CONN_NAME, STR_CONN_NAME,"");
		if ( m_createLike )
			unsetRuntimeProps( );
	}

	void init()
	{
		// I need to set this to true only when i am creating a profile 
		m_isBrandNew = (m_createLike == true) ? false : true;
		super.init();
	}

	/**
	 * We need to remove few of the value based on hard coded string
	 * comparision.
	 */
	public void unsetRuntimeProps()
	{
		// Null means nothing was copied, so there are no runtime values to reset.
		if ( m_attrs == null)
			return ;

		int len = m_attrs.length;
		for (int i=0; i < len; i++)
		{
    		String key =
				m_parent.m_serverAccess.getType(m_attrs[i]);

    		int propId = m_parent.getAttrPropId(key);
		
			// lets see the value and if value not present no point in
			// doing this
			String vals[] = 
				(String []) m_parent.m_serverAccess.getValues( m_attrs[i]);
			// Only attributes that carry values are reset: the last applied change number becomes
			// Integer 0, the two time attributes become the current time, and the error list
			// becomes one empty string.
			if ( vals != null )
			{
				// lets assign new values corresponding to each attributes.
				String toval = null;
				if (key.equalsIgnoreCase("orclODIPSynchronizationStatus"))
					toval = "YET TO BE EXECUTED";
				else if (key.equalsIgnoreCase("orclODIPConDirLastAppliedChgNum"))
					toval = "0";
				try
				{
					if ( toval != null ) setProp(propId, toval);
				}
				catch (PropertyException pe)
				{ unexpectedException(pe); }

                if (key.equalsIgnoreCase("orcllastappliedchangenumber"))
				{
                    try { setProp(propId, new Integer(0)); }
                    catch (PropertyException pe)
					{ unexpectedException(pe); }
				}
				else if (key.equalsIgnoreCase("orclODIPNextSynchronizationTime") 
						|| key.equalsIgnoreCase("orclODIPConDirLastAppliedChgTime"))
				{
					// A GregorianCalendar built with no arguments holds the current date and time
					// in the default time zone.
					GregorianCalendar cal = new GregorianCalendar();
					try { setProp(propId, cal); } 
					catch (PropertyException pe)
					{ unexpectedException(pe); }
				}
				else if (key.equalsIgnoreCase("orclODIPSynchronizationErrors"))
				{
					String empString[] = new String[1];
					empString[0] = "";
					try { setProp(propId, empString); }
					catch (PropertyException pe)
					{ unexpectedException(pe); }
				}
			}
		}
	}

	public Object getProp(int which) throws PropertyException
	{
		if ( !isNewObject )
			return super.getProp(which);
		else if ( which == 3080204 )
		{
			Integer mask = (Integer) super.getProp(which);
			return new Integer(mask.intValue() | 2);
		}
		else if ( which == 3081366 )
			return new Integer(12);
		else if ( which ==  8455333 )
			return new Boolean(true);
		else if ( which == PR_NEW_CONN_NAME )
			return m_connRDN;
		else if ( which == 273613313 )
			return null;
		else
			return super.getProp(which);
	}

	/** 
	 * We accomodate the new connector name property so that we can
	 * handle a new connector
	 */
	public void setProp(int which, Object value) throws PropertyException
	{
		if (!isNewObject) super.getProp(which);

		switch(which)
		{
			case PR_NEW_CONN_NAME:
				m_connRDN = (String) value;
				break;
			default:
				super.setProp(which, value);
				break;
		}
	}

	/**
	 * Returns true for anything left out of the new entry: a null name, userpassword (appended
	 * separately), a null value, or a blank string. As a side effect it copies the password and
	 * connector name values into fields, so the counting pass in getAttributes fills them before
	 * they are used.
	 */
	boolean skip(String key, Object value)
	{
		if (key == null)						  
			return true;
		else if (key.equalsIgnoreCase("userpassword")) 
			return true;
		else if (value == null)
			return true;				    // does not have value
		else if (value instanceof String)
			if (((String)value).trim().length() == 0)
				return true;

		if ( key.equalsIgnoreCase("orclODIPAgentPassword") )
		{
			m_metaconnbindpasswd  = new String((String)value);	
		}
		else if ( key.equalsIgnoreCase(STR_CONN_NAME) )
		{
			m_connRDN  = new String((String)value);	
		}

		return false;
	}


	public Object[] getAttributes() 
	{
		try
		{
			int[] propIds = (int[]) getProp(282001422);

			// n counts the kept properties plus two slots, one for userpassword and one for
			// objectclass; the fill loop makes the same skip calls, so the array is sized to
			// match.
			int n      = 0;
			for (int i =0; i< propIds.length; i++)
			if (!skip(super.getPropNameNormal(propIds[i]), getProp(propIds[i])) )
				n++;
			
			// one for the objectclass attribute
			n++;

			// and one for password
			n++;

			// allocate each for the true value(s)
			Object[] attrs = m_parent.m_serverAccess.createAttributeArray(n);
			int m = 0;
			for (int i=0; i< propIds.length; i++)
			{
				String attr = super.getPropNameNormal(propIds[i]);
				Object value= getProp(propIds[i]);
				int index = propIds[i];
				if (skip(attr, value))
					continue;
	
				// lets handle the mutivalued ones
				if (AdminProp.isPropArray(index))
				{
					String values[] = (String[]) value;
					if ( isDebug() )
					{
						for (int j=0; j< values.length; j++)
							this.debugMessageLn("val[" + j + "]='" + 
								values[j] + "'");
					}
					attrs[m++] =  m_parent.m_serverAccess.createAttribute(attr, values); 
				}
				else
				{
					// some values need a conversion to string
					if ( attr.equalsIgnoreCase(
						"orclODIPConDirLastAppliedChgTime"))
					{
						attrs[m++] = 
                            m_parent.m_serverAccess.createAttribute(attr, 
                                AdminProp.convertCalendar2String((Calendar)value));
				
					}
					else if (attr.equalsIgnoreCase(
						"orcllastappliedchangenumber"))
						attrs[m++] = 
                            m_parent.m_serverAccess.createAttribute(attr, value.toString());	
					else if (attr.equalsIgnoreCase(
						"orclODIPSchedulingInterval"))
						attrs[m++] = 
                            m_parent.m_serverAccess.createAttribute(attr, value.toString());	
					else if ( attr.equalsIgnoreCase(							
							"orclODIPNextSynchronizationTime"))
                        attrs[m++] =
                            m_parent.m_serverAccess.createAttribute(attr,
                                AdminProp.convertCalendar2String((Calendar)value));

					else if ( attr.equalsIgnoreCase(							
							"orclODIPSyncRetryCount"))
                        attrs[m++] =
                            m_parent.m_serverAccess.createAttribute(attr, 
								value.toString());

					else if (attr.equalsIgnoreCase(
						"orclODIPSynchronizationStatus"))
							attrs[m++] = 
							  m_parent.m_serverAccess.createAttribute(attr, "3");

					else if ((attr.equalsIgnoreCase("orclODIPAttributeMappingRules"))
							|| (attr.equalsIgnoreCase("orclODIPAgentConfigInfo") ))
					{
						// A multi-valued rule list is joined into a single value with newlines,
						// e.g. {"a","b"} becomes "a\nb".
						Object [] valArray = (Object [])value;
						if(valArray != null)
						{
							String str = valArray[0].toString();
							int loop = 1;
							while(loop < valArray.length)
							{
								str = str + "\n"+ valArray[loop].toString(); 
								loop++;
							}
							attrs[m++] =  m_parent.m_serverAccess.createAttribute(attr, str); 
						}
					}
					else
					{
						// Any other single-valued property is cast to String, so a non-String
						// value here fails with a ClassCastException.
						attrs[m++] = m_parent.m_serverAccess.createAttribute(attr, (String) value);
					}
				}
			}

			// append the password
			attrs[m++] = 
			m_parent.m_serverAccess.createAttribute("userpassword", m_metaconnbindpasswd); 


			// object classes of the subscriber profile
			String objectClasss[] = new String[3];
			// These three object classes are written whatever objectclass values the copied
			// attributes held, because the objectclass slot is added here.
			objectClasss[0] = "top";
			objectClasss[1] = "orclODIProfile";
			objectClasss[2] = "orclchangesubscriber";
			attrs[m++] = 
				m_parent.m_serverAccess.createAttribute("objectclass", 
					objectClasss);

			return attrs;		
		}
		catch (PropertyException e)
		{ return null; }
	}

	public String getDn()
	{
		// The DN comes from the current m_connRDN each time, e.g. a name X gives
		// orclODIPAgentName=X followed by the fixed suffix.
		String suffix = 
			"cn=subscriber profile,cn=changelog subscriber, cn=oracle internet directory";
		return new String( STR_CONN_NAME + "=" + m_connRDN + "," + suffix);
	}

	/**
	 * Must commit the first rdn as cn to the properties and fix up the base rdn.
	 */
	void fixup() throws PropertyException
	{
		// Stores the name as "attribute=value" under the regular property, uses the bare name as
		// the display name, and removes the temporary property.
		registerProp(1454336,STR_CONN_NAME,"");
			setProp( 1454336 , STR_CONN_NAME + "=" + m_connRDN );
			m_displayName = m_connRDN;
		unregisterProp(PR_NEW_CONN_NAME);
	}

	/**
	 * Any Unicode space character counts, as Character.isSpaceChar defines it, so names containing
	 * one are rejected before the add.
	 */
	boolean isSpaceCharPresent( String name )
	{
		if (name == null)
			return false;
		else
		{
			int size = name.length();
			for (int i=0; i < size ; i++)
				if (Character.isSpaceChar(name.charAt(i)))
					return true;
		}
		return false;
	}

	public void saveChanges(int how) throws SaveChangeException
	{
		if ( isNewObject )
		{
			// The name must be set, non-empty and free of spaces before anything is sent to the
			// directory.
			if ( (m_connRDN == null) || ( m_connRDN.equals( "" )) )
  				throw new SaveChangeException(LDAPLang.getStrAgentNameErr( ));
			else if ( isSpaceCharPresent(m_connRDN) )
				throw new SaveChangeException(LDAPLang.getStrNoSpaceAllowed( ));

			if (!m_parent.addEntry(this))
				throw new SaveChangeException(m_parent.getErrorMessage());
			else try
			{
				// and lets fix up stuff so that this can support more saves.
				fixup();
			}
			catch (PropertyException pe)
			{
				throw new SaveChangeException( pe );
			}

			// we need to increment the count and refresh this value
			m_confSet.addChild(this);
			try
			{
				if ( m_confSet.save(isConfigSetNew) ) 
					m_confSet.update();
				else
				{
					m_confSet.removeChild(this);
					throw new SaveChangeException(m_parent.getErrorMessage());
				}
			}
			catch (PropertyException pe)
			{ throw new SaveChangeException(pe); }

			// Pending modification lists are replaced with empty ones, so edits made before
			// creation are not sent again on a later save.
			if (m_mods.size( ) != 0)
			{
				// we we won't mind creating it again
				m_mods     = new Vector();
				m_addMods = new Hashtable();	
			}
			isNewObject = false;

			try
			{ 	
				// This runs after isNewObject is cleared, so if it throws, the next saveChanges
				// call goes to the superclass.
				m_confSet.addMember(getDn());
			}
			catch (PropertyException exp)
			{ throw new SaveChangeException(exp); }
		}
		else super.saveChanges(how);	
	}

}
