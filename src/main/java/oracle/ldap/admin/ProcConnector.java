/*
 * Presents a directory integration profile (connector) entry as a tabbed property sheet. init
 * takes the connector name from the first RDN of the entry's DN, registers each expected attribute
 * that the entry lacks, records non-empty defaults as pending additions and assigns each property
 * to one of four tab pages. parseAttributes turns raw server values into typed properties, and
 * setProp re-applies updateOperationProperties whenever the synchronization mode changes, so the
 * subscriber-disable flag follows the mode. saveChanges checks mandatory properties, copies the
 * agent password into userpassword, saves through the parent, then resets pending modifications
 * and notifies the owning configuration set. updateSyncNameContext adds or removes this
 * connector's access items on the entry found from the DN construct rule.
 */
package oracle.ldap.admin;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminPropGridView;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

// Connector entry class
public class ProcConnector extends ProcBase {

	// registered properties
	final static int PR_CONN_NAME = 1454336;

	// tab page titles and help
	static String STR_GENERAL;
	/**
	 * STR_AGENT doubles as the flag registerMessages checks, so the four shared tab titles are
	 * loaded once per class rather than once per instance.
	 */
	static String STR_AGENT;
	static String STR_MAPPING;
	static String STR_RUNTIME;

	/**
	 * Help topics are in the same order as the tab titles getProp returns, so index i of each
	 * array describes the same tab.
	 */
	final static String STR_GENERAL_HTOPIC = "integration_profile_general";
	final static String STR_AGENT_HTOPIC = "integration_profile_execution";
	final static String STR_MAPPING_HTOPIC = "integration_profile_mapping";
	final static String STR_RUNTIME_HTOPIC = "integration_profile_status";

	/**
	 * All four tabs use the same help base file, read once when the class loads.
	 */
	static final String STR_GENERAL_HFILE = RootList
			.getHelpBaseFileName();
	static final String STR_AGENT_HFILE = RootList
			.getHelpBaseFileName();
	static final String STR_MAPPING_HFILE = RootList
			.getHelpBaseFileName();
	static final String STR_RUNTIME_HFILE = RootList
			.getHelpBaseFileName();

	/**
	 * Attribute name whose property id init looks up and unregisters, so the DN is not offered as
	 * an editable property.
	 */
	static final String UNREGISTER_DN = "dn";

	/**
	 * DN construct rule attribute; updateSyncNameContext drops its first RDN to find the entry
	 * whose ACI it changes.
	 */
	static final String SYNC_NAME_CTX = "orclODIPEntryDNConstructRule";

	// ACI constants
	final static int ADD_ORCLACI = 1;
	/**
	 * Action codes for updateSyncNameContext: NEW_ORCLACI goes to addOrclACI and DELETE_ORCLACI to
	 * deleteOrclACI; any other value changes nothing once the entry has been found.
	 */
	final static int DELETE_ORCLACI = 2;
	final static int NEW_ORCLACI = 3;

	/**
	 * Value lists shared by every instance and built on first use in registerTabPages; keys are
	 * the stored values, and map values are the displayed text.
	 */
	static Hashtable m_opModeLov;
	static Hashtable m_runnableLov;
	static Hashtable m_datafileformat;

	String m_connRDN; // RDN of connector
	String m_displayMsg;
	boolean m_isBrandNew = false;

	/**
	 * Each constructor that takes a configuration set fills at most one of these; saveChanges
	 * notifies whichever is non-null, checking the meta configuration set first.
	 */
	ProcConfSets m_procConfSets;
	ProcMetaConfSet m_procMetaConfSet;

	String m_syncNameContext;

	/**
	 * Both ids stay 0 until registerTabPages meets the mode and the disable attributes;
	 * updateOperationProperties does nothing while either is 0.
	 */
	int m_operModeId;
	int m_disableSubscriptionId;

	/**
	 * Runs no init, so no properties are registered and the connector name stays unset.
	 */
	public ProcConnector() {
	}

	// add - constructor
	public ProcConnector(Root parent, String rdn, String displayMsg,
			Object[] mods) {
		super(parent, rdn, displayMsg, mods);
		m_displayMsg = displayMsg;
		// init must run after the superclass constructor, because it reads the DN and parent that
		// constructor stores.
		init();
	}

	// update - constructor
	public ProcConnector(Root parent, String rdn, String displayMsg,
			Object[] mods, ProcMetaConfSet obj) {
		super(parent, rdn, displayMsg, mods);
		m_displayMsg = displayMsg;
		// After a save that had pending changes, this set gets updateRefreshFlag.
		m_procMetaConfSet = obj;
		init();
	}

	// constructor used from the configuration sets
	public ProcConnector(Root parent, String rdn, String displayMsg,
			Object[] mods, ProcConfSets obj) {
		super(parent, rdn, displayMsg, mods);
		// After a save that had pending changes, these sets get updateHolders with this entry's
		// DN.
		m_procConfSets = obj;
		m_displayMsg = displayMsg;
		init();
	}

	// Initializes the connector name and registers the expected properties
	void init() {
		// An empty or null DN skips name extraction, leaving m_connRDN null, which getProp then
		// returns for PR_CONN_NAME.
		if (m_dn != null && m_dn.length() > 0) {
			Object ids = null;
			// Requires a comma in the DN: without one, indexOf gives -1 and substring throws, and
			// this step runs before the try block.
			String rdn = m_dn.substring(0, m_dn.indexOf(","));
			// For a multi-valued RDN only the part before '+' is kept, e.g.
			// "orclODIPAgentName=Sync1+x=y" gives "Sync1"; otherwise everything after the first
			// '=' is taken.
			if (rdn.indexOf("+") > 0)
				m_connRDN = rdn.substring(rdn.indexOf("=") + 1, rdn
						.indexOf("+"));
			else
				m_connRDN = rdn.substring(rdn.indexOf("=") + 1);
			m_connRDN = m_connRDN.trim();
			m_displayName = m_connRDN;
		}

		// A PropertyException from any step below ends the remaining registration and is dropped
		// without report; the object is still constructed.
		try {
			// Register connector name property
			registerProp(PR_CONN_NAME, "orclODIPAgentName", "");

			// unregister distinguished name property as it is read-only.
			int dnPropId = m_parent.getAttrPropId(UNREGISTER_DN).intValue();
			unregisterProp(dnPropId);

			// Get all the existing properties of the entry
			int expectedPropsSize = 0;
			String[] existingAttrs = null;
			// A null id list means the entry has no existing properties, so expectedPropsSize
			// stays 0 and every expected attribute counts as missing.
			int[] existingIds = (int[]) getProp(282001422);
			if (existingIds != null) {
				existingAttrs = new String[existingIds.length];
				expectedPropsSize = existingAttrs.length;
				for (int i = 0; i < existingIds.length; i++) {
					// Names are normalized by the base class so they can be compared ignoring case
					// with expectedAttrs below.
					existingAttrs[i] = super
							.getPropNameNormal(existingIds[i]);
				}
			}
			boolean propExists = false;

			// Register all the other properties here
			for (int i = 0; i < expectedAttrs.length; i++) {
				propExists = false;
				for (int j = 0; j < expectedPropsSize; j++) {
					if (expectedAttrs[i][0]
							.equalsIgnoreCase(existingAttrs[j])) { // compare
																	// the
																	// attr
																	// name
						propExists = true;
						break;
					}
				}

				// if the expected prop is not an existing prop, then we have to
				// set the prop with its default value
				if (propExists == false) {
					// A missing attribute gets its property id from the parent's attribute map and
					// is registered with its attribute name as both name and label.
					Integer propId = m_parent
							.getAttrPropId(expectedAttrs[i][0]);
					int pid = propId.intValue();
					registerProp(pid, expectedAttrs[i][0], expectedAttrs[i][0]);
					// Tab placement, value lists and the mode and disable ids are set here, before
					// any default is stored.
					registerTabPages(expectedAttrs[i][0], pid);

					// If defaultValue is specified, set that value
					if (expectedAttrs[i][2].length() > 0) {
						// Only non-empty defaults become pending changes: the name joins the
						// set-attribute list, the id is appended to m_mods and flagged in
						// m_addMods so the save adds it as a new attribute. orclODIPAgentHostName,
						// whose default is empty, is registered but never set.
						addSetAttrName(expectedAttrs[i][0]);
						m_mods.addElement(propId);
						// Scalar props get typed defaults: both time attributes are parsed into
						// Calendar objects, the change number, scheduling interval and retry count
						// become Integer ("3600" gives 3600, "5" gives 5), and the rest stay
						// Strings. orclODIPNextSynchronizationTime has an empty default, so it
						// never reaches this conversion.
						m_addMods.put(propId, Boolean.TRUE);

						// if the property type is not String array, then set
						// the corresp. value to prop
						if (!(AdminProp.isPropArray(pid))) {
							// Timestamps are parsed into calendar objects
							if (expectedAttrs[i][0]
									.equalsIgnoreCase("orclODIPConDirLastAppliedChgTime"))
								setProp(pid, AdminProp
										.parseCalendar(expectedAttrs[i][2]));

							// Numeric attributes are set as integer values
							// instead of strings
							else if (expectedAttrs[i][0]
									.equalsIgnoreCase("orcllastappliedchangenumber"))
								setProp(pid, new Integer(expectedAttrs[i][2]));
							else if (expectedAttrs[i][0]
									.equalsIgnoreCase("orclODIPNextSynchronizationTime"))
								setProp(pid, AdminProp
										.parseCalendar(expectedAttrs[i][2]));
							else if (expectedAttrs[i][0]
									.equalsIgnoreCase("orclODIPSchedulingInterval"))
								setProp(pid, new Integer(expectedAttrs[i][2]));
							else if (expectedAttrs[i][0]
									.equalsIgnoreCase("orclODIPSyncRetryCount"))
								setProp(pid, new Integer(expectedAttrs[i][2]));
							else
								// set other default value
								setProp(pid, expectedAttrs[i][2]);
						}

						else {
							// convert string to string[] and set it
							String[] defVal = new String[1];
							// Array-typed props take the default as a one-element array, e.g.
							// "IMPORT" becomes {"IMPORT"}.
							defVal[0] = expectedAttrs[i][2];
							setProp(pid, defVal);
						}
					}
				}
			}
			// Mode changes made through setProp during the loop return early when
			// orclsubscriberdisable, last in expectedAttrs, is also missing, because its id is set
			// only at the end; this call applies the mode rule once both ids are known.
			updateOperationProperties();
		} catch (PropertyException ex) {
		}
	}

	// properties which are expected to be there in the profile entry
	// if any of them does not exist, then UI dynamically registers, sets the
	// default value
	// {attr_name, mandatory flag, default_value}
	String[][] expectedAttrs = {
			{ "orclODIPAgentName", "M", "" }, // Mandatory attribute
			{ "orclODIPSynchronizationMode", "M", "IMPORT" },
			{ "orclODIPAgentControl", "M", "ENABLE" },
			{ "orclODIPAgentPassword", "M", "welcome" },
			{ "userpassword", "M", "welcome" },
			{ "orclODIPAgentHostName", "M", "" },
			{ "orclODIPSchedulingInterval", "M", "3600" },
			{ "orclODIPSyncRetryCount", "M", "5" },
			{ "orclODIPAgentExeCommand", "M", "" },
			{ "orclODIPConDirAccessAccount", "", "" },
			{ "orclODIPConDirAccessPassword", "", "" },
			{ "orclODIPAgentConfigInfo", "", "" },
			{ "orclODIPAttributeMappingRules", "", "" },
			{ "orclODIPSynchronizationKey", "", "" },
			{ "orclODIPChangeSubscriptionDomain", "", "" },
			{ "orclODIPDatafileType", "", "TAGGED" },
			{ "orclODIPEntryDNConstructRule", "", "" },
			{ "orcllastappliedchangenumber", "", "0" },
			{ "orclODIPConDirLastAppliedChgTime", "M", "20000101000000" },
			{ "orclODIPNextSynchronizationTime", "", "" },
			{ "orclODIPConDirLastAppliedChgNum", "", "0" },
			{ "orclODIPSynchronizationStatus", "", "YET TO BE EXECUTED" },
			{ "orclODIPSynchronizationErrors", "", "" },
			{ "orclODIPMappingFilter", "", "" },
			{ "orclsubscriberdisable", "", "1" },
	};

	/**
	 * Set only by addSyncNameCtx and never reset, so after a first lookup later calls to
	 * updateSyncNameContext find it non-null straight away.
	 */
	Entry m_syncNameContextEntry; // dit manager entry

	public String getDisplayMsg() {
		return m_displayMsg;
	}

	public void registerMessages() {
		super.registerMessages();
		// Titles are shared statics, so only the first instance loads them.
		if (STR_AGENT != null)
			return;
		STR_GENERAL = LDAPLang.getStrGeneral();
		STR_AGENT = LDAPLang.getStrAgent();
		STR_MAPPING = LDAPLang.getStrMapping();
		STR_RUNTIME = LDAPLang.getStrRunTime();
	}

	// This function handles the registration of property with correct tab panel
	// (tab page)
	// This function is called in init() by default
	public void registerTabPages(String attrName, int propId)
			throws PropertyException {
		// Chain of case-insensitive name tests; a name not listed gets no tab page, and the four
		// operational timestamp and creator attributes are only hidden.
		if (attrName.equalsIgnoreCase("orclODIPAgentName")) {
			setPropTabPages(propId, STR_GENERAL);
		}

		else if (attrName.equalsIgnoreCase("orclODIPAgentControl")) {
			setPropTabPages(propId, STR_GENERAL);
			if (m_runnableLov == null) {
				m_runnableLov = new Hashtable();
				m_runnableLov.put("ENABLE", "ENABLE");
				m_runnableLov.put("DISABLE", "DISABLE");
			}
			registerPropListOfValues(propId, m_runnableLov);
		}

		else if (attrName.equalsIgnoreCase("orclODIPAgentPassword")) {
			setPropTabPages(propId, STR_GENERAL);
		}

		else if (attrName.equalsIgnoreCase("userpassword")) {
			setPropTabPages(propId, STR_GENERAL);
			// Hidden because updatePassword copies the agent password into it on save.
			setPropHidden(propId, true);
		}

		else if (attrName.equalsIgnoreCase("orclODIPAgentHostName")) {
			setPropTabPages(propId, STR_GENERAL);
		}

		else if (attrName.equalsIgnoreCase("orclODIPSynchronizationMode")) {
			// Stored so setProp can detect mode changes and updateOperationProperties can read the
			// mode.
			m_operModeId = propId;
			setPropTabPages(propId, STR_GENERAL);
			setPropertyUpdatedSync(propId, true, false);
			if (m_opModeLov == null) {
				m_opModeLov = new Hashtable();
				m_opModeLov.put("IMPORT", LDAPLang.getStrImport());
				m_opModeLov.put("EXPORT", LDAPLang.getStrExport());
			}
			registerPropListOfValues(propId, m_opModeLov);
		}

		else if (attrName.equalsIgnoreCase("orclODIPSchedulingInterval")) {
			setPropTabPages(propId, STR_GENERAL);
			// Interval is shown in seconds, matching the default of 3600.
			registerPropUnits(propId, IAdminPropGridView.PU_SECONDS);
		}

		else if (attrName.equalsIgnoreCase("orclODIPSyncRetryCount")) {
			setPropTabPages(propId, STR_GENERAL);
		}

		else if (attrName.equalsIgnoreCase("orclsubscriberdisable")) {
			// Stored so updateOperationProperties can set, reset and enable or disable this flag.
			m_disableSubscriptionId = propId;
			setPropTabPages(propId, STR_GENERAL);
		}

		else if (attrName.equalsIgnoreCase("orclODIPAgentExeCommand")) {
			setPropTabPages(propId, STR_AGENT);
		}

		else if (attrName.equalsIgnoreCase("orclODIPConDirAccessAccount")) {
			setPropTabPages(propId, STR_AGENT);
		}

		else if (attrName.equalsIgnoreCase("orclODIPConDirAccessPassword")) {
			setPropTabPages(propId, STR_AGENT);
		}

		else if (attrName.equalsIgnoreCase("orclODIPAgentConfigInfo")) {
			setPropTabPages(propId, STR_AGENT);
		}

		else if (attrName.equalsIgnoreCase("orclODIPDatafileType")) {
			setPropTabPages(propId, STR_AGENT);
			if (m_datafileformat == null) {
				m_datafileformat = new Hashtable();
				m_datafileformat.put("TAGGED", "TAGGED");
				m_datafileformat.put("LDIF", "LDIF");
			}
			registerPropListOfValues(propId, m_datafileformat);
		}

		else if (attrName.equalsIgnoreCase("orclODIPAttributeMappingRules")) {
			setPropTabPages(propId, STR_MAPPING);
		}

		else if (attrName.equalsIgnoreCase("orclODIPSynchronizationKey")) {
			setPropTabPages(propId, STR_MAPPING);
		}

		else if (attrName.equalsIgnoreCase("orclODIPMappingFilter")) {
			setPropTabPages(propId, STR_MAPPING);
		}

		else if (attrName.equalsIgnoreCase("orclODIPChangeSubscriptionDomain")) {
			// Values come from an entry selector over the parent rather than a fixed list.
			registerPropListOfValues(propId, new EntrySelector(m_parent));
			setPropTabPages(propId, STR_MAPPING);
		}

		else if (attrName.equalsIgnoreCase(SYNC_NAME_CTX)) {
			setPropTabPages(propId, STR_MAPPING);
		}

		else if (attrName.equalsIgnoreCase("orcllastappliedchangenumber")) {
			setPropTabPages(propId, STR_RUNTIME);
		}

		else if (attrName.equalsIgnoreCase("orclODIPNextSynchronizationTime")) {
			setPropTabPages(propId, STR_RUNTIME);
		}

		else if (attrName
				.equalsIgnoreCase("orclODIPConDirLastAppliedChgTime")) {
			setPropTabPages(propId, STR_RUNTIME);
		}

		else if (attrName
				.equalsIgnoreCase("orclODIPConDirLastAppliedChgNum")) {
			setPropTabPages(propId, STR_RUNTIME);
		}

		else if (attrName
				.equalsIgnoreCase("orclODIPSynchronizationStatus")) {
			setPropTabPages(propId, STR_RUNTIME);
		}

		else if (attrName
				.equalsIgnoreCase("orclODIPSynchronizationErrors")) {
			setPropTabPages(propId, STR_RUNTIME);
		}

		else if (attrName.equalsIgnoreCase("modifytimestamp")
				|| attrName.equalsIgnoreCase("createtimestamp")
				|| attrName.equalsIgnoreCase("modifiersname")
				|| attrName.equalsIgnoreCase("creatorsname"))
			setPropHidden(propId, true);
	}

	// Reads the attributes fetched through ServerAccess and stores their
	// values in the corresponding properties
	public void parseAttributes() {
		// The superclass runs first; the loop below then overrides the props that need
		// normalization or typing.
		super.parseAttributes();

		if (m_attrs != null) {
			for (int i = 0; i < m_attrs.length; i++) {
				// Each fetched attribute is mapped through the parent's name-to-id table to the
				// property that receives its values; only the first value is used.
				String attrName = m_parent.m_serverAccess.getType(m_attrs[i]);
				// get the corresp. prop to store the attribute values
				int propId = ((m_parent.getAttrPropId(attrName)).intValue());
				String[] values = m_parent.m_serverAccess.getValues(m_attrs[i]);
				String setterValue = null;
				if (values != null) {
					// Enumerated attributes are kept only when the first value matches a known
					// value ignoring case, stored upper-cased ("export" becomes "EXPORT"); the
					// match uses the untrimmed value, so " import" is rejected and the prop is
					// left unchanged.
					if (attrName.equalsIgnoreCase("orclODIPSynchronizationMode")) {
						if (values[0].equalsIgnoreCase("import")
								|| values[0].equalsIgnoreCase("export"))
							setterValue = values[0].trim().toUpperCase();
					} else if (attrName.equalsIgnoreCase("orclODIPAgentControl")) {
						if (values[0].equalsIgnoreCase("ENABLE")
								|| values[0].equalsIgnoreCase("DISABLE"))
							setterValue = values[0].trim().toUpperCase();
					} else if (attrName.equalsIgnoreCase("orclODIPDatafileType")) {
						if (values[0].equalsIgnoreCase("TAGGED")
								|| values[0].equalsIgnoreCase("LDIF"))
							setterValue = values[0].trim().toUpperCase();
					} else if (attrName
							.equalsIgnoreCase("orclODIPSynchronizationStatus")) {
						// Numeric status codes 0 to 4 become display text; code 3 gives the same
						// text as the init default, and any other code leaves the prop unchanged.
						if (values[0].equalsIgnoreCase("0")) {
							setterValue = "SUCCESS";
						} else if (values[0].equalsIgnoreCase("1")) {
							setterValue = "AGENT EXECUTION FAILURE";
						} else if (values[0].equalsIgnoreCase("2")) {
							setterValue = "MAPPING SERVICE EXECUTION FALIURE";
						} else if (values[0].equalsIgnoreCase("3")) {
							setterValue = "YET TO BE EXECUTED";
						} else if (values[0].equalsIgnoreCase("4")) {
							setterValue = "RETRY COUNT EXCEEDED";
						}
					}
					// setterValue is non-null only for the four attributes above.
					try {
						if (setterValue != null)
							setProp(propId, setterValue);
					} catch (PropertyException ex) {
						unexpectedException(ex);
					}
					// if its time stamp attribute, parse it before storing it
					// to prop
					if (attrName
							.equalsIgnoreCase("orclODIPConDirLastAppliedChgTime")) {
						// The value is trimmed and lower-cased before parsing into a Calendar.
						Calendar tStamp = AdminProp
								.parseCalendar(values[0].trim().toLowerCase());

						try {
							setProp(propId, tStamp);
						} catch (PropertyException ex) {
							unexpectedException(ex);
						}
					} else if (attrName
							.equalsIgnoreCase("orcllastappliedchangeNumber")) {
						try {
							// A non-numeric value makes the Integer constructor throw
							// NumberFormatException, which these PropertyException handlers do not
							// catch.
							setProp(propId, new Integer(values[0]));
						} catch (PropertyException ex) {
							unexpectedException(ex);
						}
					} else if (attrName
							.equalsIgnoreCase("orclODIPNextSynchronizationTime")) {
						Calendar tStamp = AdminProp
								.parseCalendar(values[0].trim().toLowerCase());
						try {
							setProp(propId, tStamp);
						} catch (PropertyException ex) {
							unexpectedException(ex);
						}
					} else if (attrName
							.equalsIgnoreCase("orclODIPSchedulingInterval")) {
						try {
							setProp(propId, new Integer(values[0]));
						} catch (PropertyException ex) {
							unexpectedException(ex);
						}
					} else if (attrName.equalsIgnoreCase("orclODIPSyncRetryCount")) {
						try {
							setProp(propId, new Integer(values[0]));
						} catch (PropertyException ex) {
							unexpectedException(ex);
						}
					}
				} else { // Without values the timestamp props would never be
							// set, so they get the current time
					if (attrName
							.equalsIgnoreCase("orclODIPConDirLastAppliedChgTime")) {
						// With no values the two time props are set to the current time, so the
						// runtime tab always has a Calendar to show.
						GregorianCalendar tempCal = new GregorianCalendar();
						try {
							setProp(propId, tempCal);
						} catch (PropertyException ex) {
							unexpectedException(ex);
						}
					} else if (attrName
							.equalsIgnoreCase("orclODIPNextSynchronizationTime")) {
						GregorianCalendar tempCal = new GregorianCalendar();
						try {
							setProp(propId, tempCal);
						} catch (PropertyException ex) {
							unexpectedException(ex);
						}
					}
				}
			}
		}
	}

	public void updateOperationProperties() throws PropertyException {
		// Does nothing until both the mode and disable property ids are known.
		if (m_operModeId == 0 || m_disableSubscriptionId == 0)
			return;

		boolean modeUpdated = propertyIsModified(m_operModeId);
		String operMode = (String) getProp(m_operModeId);
		// Any mode except import, such as EXPORT: when the mode has just changed, the disable flag
		// becomes "0" and listeners are told; the flag stays editable.
		if (operMode != null && !operMode.equalsIgnoreCase("import")) {
			// reset the disable flag
			if (modeUpdated) {
				// This setProp call does not recurse, because the disable id differs from the mode
				// id.
				setProp(m_disableSubscriptionId, "0");
				sendAdminPropertyChangeEvents(m_disableSubscriptionId, "0");
				setPropertyDisabled(m_disableSubscriptionId, false, true);
			}
			return;
		}
		// Import or a null mode: the flag becomes "1" only when the mode has just changed, but it
		// is made read-only on every call. Switching EXPORT to IMPORT gives "1" and locks it.
		if (modeUpdated) {
			setProp(m_disableSubscriptionId, "1");
			sendAdminPropertyChangeEvents(m_disableSubscriptionId, "1");
		}
		setPropertyDisabled(m_disableSubscriptionId, true, true);
	}

	public Object getProp(int propid) throws PropertyException {
		Object prop = null;

		switch (propid) {
		case 1638408: // schema icon
			prop = "images/ldapmtrl.gif";
			break;
		case 273613313:
			prop = null;
			break;
		case 2031768: // tree name
			prop = LDAPLang.getStrConnector();
			break;
		// Returns the name derived from the DN in init, not a stored attribute value.
		case PR_CONN_NAME:
			prop = m_connRDN;
			break;
		case 269550656: // tab page list
			// Each call builds a new array; order must match the help topic and help file arrays
			// below.
			prop = new String[] { STR_GENERAL, STR_AGENT, STR_MAPPING,
					STR_RUNTIME };
			break;
		case 269550752: // tab page help topics
			prop = new String[] { STR_GENERAL_HTOPIC, STR_AGENT_HTOPIC,
					STR_MAPPING_HTOPIC, STR_RUNTIME_HTOPIC };
			break;
		case 269550753: // tab page help files
			prop = new String[] { STR_GENERAL_HFILE, STR_AGENT_HFILE,
					STR_MAPPING_HFILE, STR_RUNTIME_HFILE };
			break;
		default:
			prop = super.getProp(propid);
			break;
		}
		return prop;
	}

	public void setProp(int propid, Object prop) throws PropertyException {
		super.setProp(propid, prop);
		// Keeps the subscriber-disable flag consistent whenever the mode is set, including from
		// init and parseAttributes.
		if (propid == m_operModeId)
			updateOperationProperties();
	}

	boolean validate() throws PropertyException {
		// Only attributes flagged "M" are checked, and only String values are tested: an empty
		// String fails, e.g. an empty orclODIPAgentHostName. Non-String props, such as the
		// Calendar for the last-applied time, are not checked.
		for (int i = 0; i < expectedAttrs.length; i++) {
			String attrName = expectedAttrs[i][0];

			if (expectedAttrs[i][1].equalsIgnoreCase("M")) {
				Object prop = getProp(m_parent.getAttrPropId(attrName)
						.intValue());
				if (prop instanceof String) {

					if (prop == null || ((String) prop).length() == 0)
						return false;
				}
			}
		}
		return true;
	}

	void updatePassword() throws PropertyException {
		// Update password data
		int pwdPropId = m_parent.getAttrPropId("orclODIPAgentPassword")
				.intValue();
		Object pwdProp = getProp(pwdPropId);

		// The password is copied only when the agent password property has been modified since the
		// last reset.
		if (!propertyIsModified(pwdPropId))
			return;

		// If the agent password has been modified, "userpassword" is
		// updated to the same value
		int userPwdId = m_parent.getAttrPropId("userpassword").intValue();
		// Non-String values, such as an array, are not copied.
		if (pwdProp instanceof String)
			setProp(userPwdId, pwdProp);
	}

	void addSyncNameCtx(Entry obj) {
		// Receives the entry found by findObjectSync, which is given this object as its target.
		m_syncNameContextEntry = obj;
	}

	void updateSyncNameContext(int action) throws PropertyException {

		try {
			String parentDN = (String) getProp(m_parent.getAttrPropId(
					SYNC_NAME_CTX).intValue());

			// A missing or empty rule is reported with a localized message, then rewrapped by the
			// catch below like every other exception.
			if (parentDN == null || parentDN.equals(""))
				throw new PropertyException(
						LDAPLang.getStrNoSyncNameCtxEntry());

			updateSyncNameContext(action, parentDN);

		} catch (Exception e) {
			throw new PropertyException(e);
		}
	}

	void updateSyncNameContext(int action, String parentDN)
			throws PropertyException {

		try { // Find the sync name ctx entry
			// Drops the first RDN: "cn=a,cn=b,dc=x" becomes "cn=b,dc=x"; with no comma, indexOf is
			// -1 and the whole string is kept.
			int nIndex = parentDN.indexOf(',');
			parentDN = parentDN.substring(nIndex + 1, parentDN.length());

			m_parent.m_serverAccess.findObjectSync(parentDN, null, this);
			int count = 0;
			// Waits for addSyncNameCtx to fill the field, sleeping 30 ms per try for at most five
			// tries.
			while ((m_syncNameContextEntry == null) && (count++ < 5))
				Thread.sleep(30);

			// Reaching this count is reported as the entry not being found, with the stripped DN
			// in the message.
			if (count >= 5)
				throw new PropertyException(LDAPLang
						.getStrNoSyncNameCtxEntry()
						+ ": " + parentDN);

			StructAccessItem userACLInfo = new StructAccessItem();
			// Both access items name the same subject, built from m_connRDN under the subscriber
			// profile container: structural rights add, delete and browse, and attribute rights on
			// all attributes.
			userACLInfo
					.setUser("dn=\"orclODIPAgentName="
							+ m_connRDN
							+ ","
							+ "cn=subscriber profile,cn=changelog subscriber, cn=oracle internet directory"
							+ "\"");
			userACLInfo.setAccessRights("(add,delete,browse)");

			AttrAccessItem userAttrInfo = new AttrAccessItem();
			userAttrInfo
					.setUser("dn=\"orclODIPAgentName="
							+ m_connRDN
							+ ","
							+ "cn=subscriber profile,cn=changelog subscriber, cn=oracle internet directory"
							+ "\"");
			userAttrInfo.setAttribute("*", "=");
			userAttrInfo
					.setAccessRights("(read,search,write,selfwrite,compare)");

			// Get ACL access on the entry stored in the server
			AccessList acl = m_syncNameContextEntry.getOrclACI();

			// The entry's current ACI is split into structural and attribute lists, which the
			// helpers search and edit.
			ACPStructList structList = new ACPStructList(acl,
					m_syncNameContextEntry);
			ACPAttrList attrList = new ACPAttrList(acl,
					m_syncNameContextEntry);
			// For new acl we have to add the attribute access (orclaci)
			if (action == NEW_ORCLACI)
				addOrclACI(m_syncNameContextEntry, userACLInfo, userAttrInfo,
						structList, attrList);

			else if (action == DELETE_ORCLACI)
				deleteOrclACI(m_syncNameContextEntry, userACLInfo, userAttrInfo,
						structList, attrList);
		} catch (Exception e) {
			throw new PropertyException(e);
		}
	}

	// Adds the connector's access items unless they are already present
	void addOrclACI(Entry m_syncNameContextEntry, StructAccessItem userACLInfo,
			AttrAccessItem userAttrInfo, ACPStructList structList,
			ACPAttrList attrList) throws PropertyException {
		try { // user entry access list
			// An existing item counts as present when its subject matches ignoring case; its
			// rights are not compared, so an item with other rights still blocks the add.
			boolean updateRequired = true;
			boolean accesschanged = false;

			String[] updStructInfo = null;
			String[] updAttrInfo = null;

			if (structList != null
					&& structList.countChildren() > 0) { // There
															// exist
															// atleast
															// one
															// element
				for (int i = 0; i < structList.countChildren(); i++) {
					StructAccessItem accessItem = (StructAccessItem) structList
							.nthChild(i);

					if (accessItem.getUser().equalsIgnoreCase(
							userACLInfo.getUser())) {
						updateRequired = false;
						break;
					}
				}
			}
			// update structureAccess List
			if (updateRequired) {
				// Only a list that changed is turned into strings; an unchanged list passes null
				// to updateAccessInfo.
				structList.addChild(userACLInfo);
				updStructInfo = structList.toStrings();

				accesschanged = true;
			}
			// update attribute information
			updateRequired = true;

			if (attrList != null) { // check to see if the item to add is
									// already there
				for (int i = 0; i < attrList.countChildren(); i++) {
					AttrAccessItem attItem = (AttrAccessItem) attrList
							.nthChild(i);
					if (attItem.getUser().equalsIgnoreCase(
							userAttrInfo.getUser())) {
						updateRequired = false;
						break;
					}
				}
			}
			if (updateRequired) {
				attrList.addChild(userAttrInfo);
				updAttrInfo = attrList.toStrings();
				accesschanged = true;
			}

			// save the entry only if the access has changed
			if (accesschanged) {
				// The last argument is true when either list exists.
				m_syncNameContextEntry.updateAccessInfo(updStructInfo,
						updAttrInfo, "orclACI",
						((structList != null || attrList != null) ? true
								: false));
				Integer prId = m_parent.getAttrPropId("orclACI");

				// When neither list exists, orclACI is flagged as a new attribute in this
				// connector's m_addMods, not in the entry being saved.
				if ((structList == null) && (attrList == null))
					m_addMods.put(prId, Boolean.valueOf(true));

				// A failed save is reported with the parent's error message.
				if (!m_parent.saveEntry(m_syncNameContextEntry))
					throw new PropertyException(m_parent.getErrorMessage());
			}
		} catch (Exception e) {
			throw new PropertyException(e);
		}
	}

	void deleteOrclACI(Entry m_syncNameContextEntry,
			StructAccessItem userACLInfo, AttrAccessItem userAttrInfo,
			ACPStructList structList, ACPAttrList attrList)
			throws PropertyException {
		try { // look for the required access information, if exist, remove
				// from the list and save it
			boolean accesschanged = false;
			String[] updStructInfo = null;
			String[] updAttrInfo = null;
			// Update structural list
			if (structList != null) { // something is there to check
				// Only the first matching item is removed from each list; any later duplicates
				// stay.
				boolean foundIt = false;
				int foundIndex = -1;
				String looksFor = userACLInfo.getUser();
				for (int i = 0; i < structList.countChildren(); i++) {
					StructAccessItem accessItem = (StructAccessItem) structList
							.nthChild(i);

					if (accessItem.getUser().equalsIgnoreCase(looksFor)) {
						foundIt = true;
						foundIndex = i;
						break;
					}
				}

				if (foundIt) { // is there
					structList.removeChild(structList.nthChild(foundIndex)); // remove
																				// it
					updStructInfo = structList.toStrings(); // get string
																// values
					accesschanged = true;
				}
			}

			if (attrList != null) { // something is there to check
				boolean foundIt = false;
				int foundIndex = -1;
				String looksFor = userAttrInfo.getUser();
				for (int i = 0; i < attrList.countChildren(); i++) {
					AttrAccessItem attItem = (AttrAccessItem) attrList
							.nthChild(i);

					if (attItem.getUser().equalsIgnoreCase(looksFor)) {
						foundIt = true;
						foundIndex = i;
						break;
					}
				}

				if (foundIt == true) { // remove the found one
					attrList.removeChild(attrList.nthChild(foundIndex));
					updAttrInfo = attrList.toStrings(); // get string
														// values
					accesschanged = true;
				}
			}

			// save the entry only if the access has changed
			if (accesschanged) {
				// Same write-back as addOrclACI: the entry is saved only when an item was actually
				// removed.
				m_syncNameContextEntry.updateAccessInfo(updStructInfo,
						updAttrInfo, "orclACI",
						((structList != null || attrList != null) ? true
								: false));
				Integer prId = m_parent.getAttrPropId("orclACI");

				if ((structList == null) && (attrList == null))
					m_addMods.put(prId, Boolean.valueOf(true));

				if (!m_parent.saveEntry(m_syncNameContextEntry))
					throw new PropertyException(m_parent.getErrorMessage());
			}
		} catch (Exception e) {
			throw new PropertyException(e);
		}

	}

	boolean isExtAgentStatusUpdatedOnly() {
		// True only when exactly one change is pending and it is the synchronization status id;
		// contains compares Integer values with equals.
		if (m_mods.size() == 1) {
			Integer extgrp = m_parent
					.getAttrPropId("orclODIPSynchronizationStatus");
			if (m_mods.contains(extgrp))
				// only the synchronization status is modified
				return true;
		}
		return false;
	}

	// save changes for any change or modification by add, update, delete
	public void saveChanges(int propid) throws SaveChangeException {
		try {

			// Order matters: validation first, then the password copy, which adds to the pending
			// changes before the save.
			if (!validate())
				throw new SaveChangeException(
						LDAPLang.getStrMustSetAllManProps());

			// Update password data
			updatePassword();

			isExtAgentStatusUpdatedOnly();

			// Save changes
			if (!m_parent.saveEntry(this)) {
				// A failed save leaves m_mods and m_addMods intact, so the changes stay pending.
				throw new SaveChangeException(m_parent.getErrorMessage());
			}

			// Reset all the states to default
			if (m_mods.size() == 0)
				return;
			// Fresh collections mean the next save starts with no pending changes; if nothing was
			// pending, the method has already returned without notifying a configuration set.
			m_mods = new Vector();
			m_addMods = new Hashtable();

			// Let the owning configuration set reflect the saved changes
			if (m_procMetaConfSet != null) {
				// Only one holder is notified, the meta configuration set taking precedence.
				m_procMetaConfSet.updateRefreshFlag();
			} else if (m_procConfSets != null) {
				m_procConfSets.updateHolders(m_dn);
			}
		} catch (PropertyException e) {
			// PropertyExceptions from validation, the password copy or property reads are rethrown
			// as SaveChangeException.
			throw new SaveChangeException(e);
		}
	}
}
