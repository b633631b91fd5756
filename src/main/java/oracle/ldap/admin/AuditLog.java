/*
 * Builds a property holder for one audit log entry. init registers a property id for each of six
 * audit attributes, derived from the Root parent's id with bit 0x10000000 cleared, and gives the
 * message attribute a different type. parseAttributes then reads the raw server attribute objects
 * through the parent, maps each type to its id with convertPropId and stores one value per
 * attribute. It resolves numeric types through the schema and reformats the event time. Three
 * static arrays describe the same six attributes in the same order, for callers that build audit
 * searches. The constructor needs m_parent set before parseAttributes runs.
 */
package oracle.ldap.admin;

import java.text.DateFormat;
import java.util.GregorianCalendar;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;

public class AuditLog extends AdminProp { 
        
			Root              m_parent;
			String            m_basedn;
			String            m_displayName;

			/**
			 * Parallel to m_auditAttrTypes, to the names in init and to the six fixed indexes in
			 * getAuditAttrOpList, so an added attribute must be added in all four places.
			 */
			public static final String[] m_auditAttributes = {
				"orclsequence",
				"orcleventtime",
				"orclopresult",
				"orcleventtype",
				"orclauditmessage",
				"orcluserdn"
			};

			public static final Class[] m_auditAttrTypes = {
				java.lang.String.class,
				java.util.Date.class,
				java.lang.String.class,
				java.lang.String.class,
				java.lang.String.class,
				java.lang.String.class
			};

			/**
			 * Returns the shared static array itself, not a copy.
			 */
			public static String[] getAuditAttributes()
			{
				return m_auditAttributes;
			}

			public static Object[] getAuditAttrTypes()
			{
				return m_auditAttrTypes;
			}

			public static Object[] getAuditAttrOpList()
			{
				// Index 1 (the event time) gets the date operator list, matching the Date entry in
				// m_auditAttrTypes.
				String[][] opList = new String[m_auditAttributes.length][];
				opList[0]=Directory.SEARCH_TYPE_LOV;
				opList[1]=Directory.SEARCH_TYPE_LOV_DATE;
				opList[2]=Directory.SEARCH_TYPE_LOV;
				opList[3]=Directory.SEARCH_TYPE_LOV;
				opList[4]=Directory.SEARCH_TYPE_LOV;
				opList[5]=Directory.SEARCH_TYPE_LOV;
				return opList;
			}

			/**
			 * Registers nothing and leaves the parent null.
			 */
			public AuditLog() {}

			public AuditLog(Root parent, String dn, String displayName,Object[] values)
			{
				// init uses the parent argument, so it can run before m_parent is set. m_parent
				// must be assigned before parseAttributes, which reads m_parent.m_serverAccess.
				this.init(parent);
				m_parent = parent;
				m_basedn = dn;
				m_displayName = displayName;
				parseAttributes(values);
			}

			void init(Root parent)
			{
				String[] names = { LDAPLang.getStrSequence(),
									LDAPLang.getStrEventTime(),
									LDAPLang.getStrOpResult(),
									LDAPLang.getStrEventType(),
									LDAPLang.getStrAuditMessage(),
									LDAPLang.getStrUserDn() };
				for(int i=0; i<m_auditAttributes.length; i++) {
					// Example: a Root id of 0x10000005 becomes 0x00000005 after the bit is
					// cleared.
					int id = parent.getAttrPropId(m_auditAttributes[i]);
					// clear bit 0x10000000 for all audit attributes
					id = (id&0xEFFFFFFF);

					if( m_auditAttributes[i].equals("orclauditmessage") )
					{
						// audit messages get their own property type
						int newId = (0xB00000 | AdminProp.getPropNumber(id));
						id = newId;
					}

					// Each id is registered with the localized label at the same index.
					registerProp(id, names[i], "");
				}
			}

			// Maps the Root property id of an audit attribute to the id used here;
			// other attributes keep their Root id.
			public static int convertPropId(String attrName, int rootPropId)
			{
				// The attribute match ignores case, but the message check uses exact case, so
				// "OrclAuditMessage" only has the bit cleared.
				for(int i=0; i<m_auditAttributes.length; i++) {
					if( attrName.equalsIgnoreCase(m_auditAttributes[i]) )
					{
						// clear bit 0x10000000
						int newId = (0xEFFFFFFF&rootPropId);
						// audit messages get their own property type
						if( attrName.equals("orclauditmessage") )
							newId = (0xB00000 | AdminProp.getPropNumber(newId));
						return newId;
					}
				}

				// not an audit attribute
				return rootPropId;
			}

			public void parseAttributes(Object[] list)
			{
				boolean debug = Root.debugAuditLog;
				if(debug) setDebug(true);

				for(int i=0;i<list.length;i++)
				{
					// A type that begins with a digit is resolved to a schema name, and only when
					// the lookup finds a non-null name. This happens before the objectclass skip.
					String type = m_parent.m_serverAccess.getType(list[i]);

					//if the type is a number, look it up
					if(Character.isDigit(type.charAt(0)))
					{
						if(debug)debugMessageLn("looking attribute by oid");
						SchemaObject obj = m_parent.findAttributeType(1060883, type);
						if(obj!=null)
						{
							if(debug)debugMessageLn("got attribute");
							try {
								String newType = obj.getName();
								if(newType != null)
								{
									if(debug)debugMessageLn("translated type="+type+"to name="+newType);
									type = newType;
								}
							} catch(PropertyException e) { unexpectedException(e); }
						}
					}
					if(debug)debugMessageLn("type='"+type+"'");
					
					// The id is computed from the resolved name, so a resolved audit attribute
					// gets the same id that init registered.
					int iPropId = convertPropId(type, m_parent.getAttrPropId(type) );
						
					if(debug)debugMessageLn("iPropId="+iPropId);
					String[] vals = m_parent.m_serverAccess.getValues(list[i]);
					if(debug)debugMessageLn("vals.length="+vals.length);

					// objectclass values are skipped
					if(type.equalsIgnoreCase("objectclass"))
					{
						continue;
					}

					else
					{
						if(debug)debugMessageLn("property id is not for array value");
						try{
							if(vals.length==1)
							{
								if(debug)debugMessageLn("val='"+vals[0]+"'");
								String val = vals[0];
								// The event time is read as fixed positions: year 0–4, month 4–6,
								// day 6–8, hour 8–10, minute 10–12, second 12–14. One is
								// subtracted from the month because GregorianCalendar months start
								// at zero.
								if(type.equalsIgnoreCase("orcleventtime"))
								{
									if( vals[0] != null)
									{
										// Uses the default locale's long date and time style.
										DateFormat format = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
										try {
											GregorianCalendar c = 
												// yr, mo, day, h, m, s
												new GregorianCalendar(Integer.parseInt(vals[0].substring(0,4)),
													Integer.parseInt(vals[0].substring(4,6))-1,
													Integer.parseInt(vals[0].substring(6,8)),
													Integer.parseInt(vals[0].substring(8,10)),
													Integer.parseInt(vals[0].substring(10,12)),
													Integer.parseInt(vals[0].substring(12,14)));
											val = format.format(c.getTime());
										} catch(Exception e){
											// A value that is too short or not numeric is stored
											// as null instead of the raw string.
											val = null;
										}
									}
								}
								setProp(iPropId, val);
							}
							else if(vals.length!=0)
							{
								// Only reached with two or more values. An attribute with no
								// values sets nothing.
								if(debug)debugMessageLn("value is multivalued! inconsistent w/ propId");
								if(debug)debugMessageLn("val='"+vals[0]+"'");
								// multi-valued: keep the last value
								setProp(iPropId, vals[vals.length-1]);
							}
						}catch(PropertyException e){ unexpectedException(e);}
					}
				}
				if(debug)debugMessageLn("Done");
			}
			
			/**
			 * Answers fixed ids for the title, display name, help names, a flag word of 8196 and a
			 * count of 1. All other ids, including the audit values, come from the superclass
			 * store.
			 */
			public Object getProp(int propId) throws PropertyException
			{
				switch(propId)
				{
					case 2031768:
						return LDAPLang.getStrAuditLogEntry();
					case 1114113:
						return m_displayName;
					case 1048745:
						return "view_audit_log_properties";
					case 1049370:
						return RootList.getHelpBaseFileName();
					case 1049873:
						return RootList.getEMHelpBaseFileName();
					case 3080204:
						return new Integer(8196);
					case 2686979:
						return new Integer(1);
					default:
						return super.getProp(propId);
				}
			}

			public void setProp(int propId, Object value) throws PropertyException
			{
				super.setProp(propId, value);
			}
}
