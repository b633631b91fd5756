/*
 * Keeps a server trace-level bitmask as one Boolean field per flag so an admin property panel can
 * edit each flag on its own. setupFlags decodes a mask into the fields and getDebugFlags encodes
 * them back. update writes the encoded mask as a decimal string into the held entry under
 * m_propId. m_backupFlags holds the last saved mask: editorCancel restores from it, and
 * saveChanges refreshes it after writing. Every decode also republishes the enabled-property list,
 * which follows m_all.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * This class implements a development defines class to display selectable
 * list of process trace statements
 */
public class ProcDebugFlags extends AdminProp
{
	/**
	 * Ids run consecutively from this value (0x803000) through PR_ALL (0x80300F), and
	 * registerMessages binds each id to its Boolean field by name.
	 */
	static final int PR_TRACE_FUNC_CALLS = 8400896;

	static final int PR_PACKET_HANDLING = 8400897;

	static final int PR_HEAVY_TRACE_DEBUGGING = 8400898;

	static final int PR_CONNECTION_MANAGEMENT = 8400899;

	static final int PR_PRINT_PACKETS = 8400900;

	static final int PR_SEARCH_FILTER = 8400901;

	static final int PR_CONFIG_FILE = 8400902;

	static final int PR_ACCESS_CONTROL = 8400903;

	static final int PR_STAT_LOG_CONNECT = 8400904;

	static final int PR_STAT_LOG_ENTRY = 8400905;

	static final int PR_PRINT_COMM = 8400906;

	static final int PR_PRINT_ENTRY_PARSE = 8400907;

	static final int PR_SCHEMA = 8400908;

	static final int PR_PROCESS = 8400909;

	static final int PR_REPLICATION = 8400910;

	static final int PR_ALL = 8400911;

	// flag enable list
	static final int[] m_enableList = { PR_TRACE_FUNC_CALLS,
			PR_PACKET_HANDLING, PR_HEAVY_TRACE_DEBUGGING,
			PR_CONNECTION_MANAGEMENT, PR_PRINT_PACKETS, PR_SEARCH_FILTER,
			PR_CONFIG_FILE, PR_ACCESS_CONTROL, PR_STAT_LOG_CONNECT,
			PR_STAT_LOG_ENTRY, PR_PRINT_COMM, PR_PRINT_ENTRY_PARSE,
			PR_SCHEMA, PR_PROCESS, PR_REPLICATION };

	// flags hidden for the replication owner
	static final int[] m_replHideList = {
			PR_PACKET_HANDLING, PR_HEAVY_TRACE_DEBUGGING,
			PR_CONNECTION_MANAGEMENT, PR_PRINT_PACKETS, PR_SEARCH_FILTER,
			PR_CONFIG_FILE, PR_ACCESS_CONTROL, PR_STAT_LOG_CONNECT,
			PR_STAT_LOG_ENTRY, PR_PRINT_COMM, PR_PRINT_ENTRY_PARSE,
			PR_SCHEMA, PR_PROCESS, PR_REPLICATION };

	//
	// trace function calls
	public Boolean m_trace_func_calls = Boolean.FALSE;

	//
	// Packet handling
	public Boolean m_packet_handling = Boolean.FALSE;

	//
	// Heavy trace debugging
	public Boolean m_heavy_trace_debugging = Boolean.FALSE;

	//
	// Connection management
	public Boolean m_connection_management = Boolean.FALSE;

	//
	// Print packets
	public Boolean m_print_packets = Boolean.FALSE;

	//
	// Search filter processing
	public Boolean m_search_filter = Boolean.FALSE;

	//
	// Config file
	public Boolean m_config_file = Boolean.FALSE;

	//
	// Access control
	public Boolean m_access_control = Boolean.FALSE;

	//
	// Statistics log on connection close
	public Boolean m_stat_log_connect = Boolean.FALSE;

	//
	// Statistics log every entry
	public Boolean m_stat_log_entry = Boolean.FALSE;

	//
	// Print communication from server to client
	public Boolean m_print_comm = Boolean.FALSE;

	//
	// Print entry parsing and creation
	public Boolean m_print_entry_parse = Boolean.FALSE;

	//
	// Schema checking on add/modify
	public Boolean m_schema = Boolean.FALSE;

	//
	// Server process thread status
	public Boolean m_process = Boolean.FALSE;

	//
	// Server replication thread status
	public Boolean m_replication = Boolean.FALSE;

	//
	// All logging
	public Boolean m_all = Boolean.FALSE;

	//
	// storage instance
	Entry m_entry;

	/**
	 * Id of the entry property that update overwrites with the encoded mask.
	 */
	int m_propId;

	/**
	 * When true, getProp answers 1 for id 2686979 instead of the inherited value.
	 */
	boolean m_isReadonly;

	//
	// backup
	int m_backupFlags;

	// constructor
	public ProcDebugFlags(Entry aChEntry, int pid, int backupFlags,
			boolean isReadonly)
	{
		// The starting mask also becomes the backup, so a cancel before any save returns to the
		// value given here.
		m_entry = aChEntry;
		m_propId = pid;
		m_isReadonly = isReadonly;
		m_backupFlags = backupFlags;
		setupFlags(backupFlags);
	}

	// setup defaults
	public void setupFlags(int debugFlags)
	{
		// Every field is cleared first, so a bit missing from debugFlags also clears a field left
		// set by an earlier call.
		m_trace_func_calls = Boolean.FALSE;
		m_packet_handling = Boolean.FALSE;
		m_heavy_trace_debugging = Boolean.FALSE;
		m_connection_management = Boolean.FALSE;
		m_print_packets = Boolean.FALSE;
		m_search_filter = Boolean.FALSE;
		m_config_file = Boolean.FALSE;
		m_access_control = Boolean.FALSE;
		m_stat_log_connect = Boolean.FALSE;
		m_stat_log_entry = Boolean.FALSE;
		m_print_comm = Boolean.FALSE;
		m_print_entry_parse = Boolean.FALSE;
		m_schema = Boolean.FALSE;
		m_process = Boolean.FALSE;
		m_replication = Boolean.FALSE;
		m_all = Boolean.FALSE;
		//
		// apply the debug flags
		if ((debugFlags & 0x01) != 0)
			m_trace_func_calls = Boolean.TRUE;
		if ((debugFlags & 0x02) != 0)
			m_packet_handling = Boolean.TRUE;
		if ((debugFlags & 0x04) != 0)
			m_heavy_trace_debugging = Boolean.TRUE;
		if ((debugFlags & 0x08) != 0)
			m_connection_management = Boolean.TRUE;
		if ((debugFlags & 0x010) != 0)
			m_print_packets = Boolean.TRUE;
		if ((debugFlags & 0x020) != 0)
			m_search_filter = Boolean.TRUE;
		if ((debugFlags & 0x040) != 0)
			m_config_file = Boolean.TRUE;
		if ((debugFlags & 0x080) != 0)
			m_access_control = Boolean.TRUE;
		if ((debugFlags & 0x0100) != 0)
			m_stat_log_connect = Boolean.TRUE;
		if ((debugFlags & 0x0200) != 0)
			m_stat_log_entry = Boolean.TRUE;
		if ((debugFlags & 0x0400) != 0)
			m_print_comm = Boolean.TRUE;
		if ((debugFlags & 0x0800) != 0)
			m_print_entry_parse = Boolean.TRUE;
		if ((debugFlags & 0x01000) != 0)
			m_schema = Boolean.TRUE;
		if ((debugFlags & 0x02000) != 0)
			m_process = Boolean.TRUE;
		// Bit 0x4000 maps to no field, so it is dropped on decode and getDebugFlags never sets it
		// from the individual fields.
		if ((debugFlags & 0x08000) != 0)
			m_replication = Boolean.TRUE;

		// m_all needs an exact match: 0xbfff sets every individual field yet leaves m_all false,
		// and 0x1ffff fails the comparison too.
		if (debugFlags == 0x0ffff)
			m_all = Boolean.TRUE;
		// Republishes the enabled list so it matches the m_all just decoded.
		setEnabledProperties();
	}

	// update backup value
	public void updateBackup()
	{
		// Encodes the current fields, so edits made since the last decode become the new restore
		// point.
		m_backupFlags = getDebugFlags();
	}

	// restore backup state
	public void editorCancel(boolean doingACancel)
	{
		// Fields always return to the backup. Only a real cancel also sends the change events and
		// rewrites the entry, and failures in either step are ignored.
		setupFlags(m_backupFlags);
		if (doingACancel)
		{
			// try to clear the list
			try
			{
				// clear enable list
				sendAdminPropertyChangeEvents((int[]) getProp(282001422), null);
			} catch (Exception e)
			{
			}
			// update alist
			try
			{
				// Writes the restored mask into the entry, overwriting values that setProp wrote
				// while the user was editing.
				update();
			} catch (Exception e1)
			{
			}
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public void initProps() throws PropertyException
	{
		super.initProps();
		//
		// set to full width
		setProp(2687386, 2048);

	}

	// work with the infocentral
	public Object getProp(int aPid) throws PropertyException
	{
		switch (aPid)
		{
			case 2686979:
				// Read-only editors report 1 for this id, whatever the inherited value is.
				if (m_isReadonly)
				{
					return new Integer(1);
				} else
				{
					return super.getProp(aPid);
				}
			case 281609329:
				//
				// get display level
				if (isReplOwner())
				{
					// A replication owner gets the shared static hide list: every entry of
					// m_enableList except PR_TRACE_FUNC_CALLS.
					return m_replHideList;
				} else
				{
					return super.getProp(aPid);
				}

			default:
				return super.getProp(aPid);
		}
	}

	/**
	 * Set UI display names.
	 */
	public void registerMessages()
	{
		super.registerMessages();
		//
		// fixup names
		registerPropField(PR_TRACE_FUNC_CALLS,
				LDAPLang.getStrTraceFuncCallsPlbl(),
				LDAPLang.getStrTraceFuncCallsPdsc(), "m_trace_func_calls");
		// The last argument must spell an existing field name exactly, so renaming a field means
		// changing its string here.
		registerPropField(PR_PACKET_HANDLING,
				LDAPLang.getStrPacketHandlingPlbl(),
				LDAPLang.getStrPacketHandlingPdsc(), "m_packet_handling");
		registerPropField(PR_HEAVY_TRACE_DEBUGGING,
				LDAPLang.getStrHeavyTraceDebuggingPlbl(),
				LDAPLang.getStrHeavyTraceDebuggingPdsc(),
				"m_heavy_trace_debugging");
		registerPropField(PR_CONNECTION_MANAGEMENT,
				LDAPLang.getStrConnectionManagementPlbl(),
				LDAPLang.getStrConnectionManagementPdsc(),
				"m_connection_management");
		registerPropField(PR_PRINT_PACKETS, LDAPLang.getStrPrintPacketsPlbl(),
				LDAPLang.getStrPrintPacketsPdsc(), "m_print_packets");
		registerPropField(PR_SEARCH_FILTER, LDAPLang.getStrSearchFilterPlbl(),
				LDAPLang.getStrSearchFilterPdsc(), "m_search_filter");
		registerPropField(PR_CONFIG_FILE, LDAPLang.getStrConfigFilePlbl(),
				LDAPLang.getStrConfigFilePdsc(), "m_config_file");
		registerPropField(PR_ACCESS_CONTROL,
				LDAPLang.getStrAccessControlPlbl(),
				LDAPLang.getStrAccessControlPdsc(), "m_access_control");
		registerPropField(PR_STAT_LOG_CONNECT,
				LDAPLang.getStrStatLogConnectPlbl(),
				LDAPLang.getStrStatLogConnectPdsc(), "m_stat_log_connect");
		registerPropField(PR_STAT_LOG_ENTRY, LDAPLang.getStrStatLogEntryPlbl(),
				LDAPLang.getStrStatLogEntryPdsc(), "m_stat_log_entry");
		registerPropField(PR_PRINT_COMM, LDAPLang.getStrPrintCommPlbl(),
				LDAPLang.getStrPrintCommPdsc(), "m_print_comm");
		registerPropField(PR_PRINT_ENTRY_PARSE,
				LDAPLang.getStrPrintEntryParsePlbl(),
				LDAPLang.getStrPrintEntryParsePdsc(), "m_print_entry_parse");
		registerPropField(PR_SCHEMA, LDAPLang.getStrSchemaPlbl(),
				LDAPLang.getStrSchemaPdsc(), "m_schema");
		// Process and replication status use one string as both label and description.
		registerPropField(PR_PROCESS, LDAPLang.getStrProcessThreadStatus(),
				LDAPLang.getStrProcessThreadStatus(), "m_process");
		registerPropField(PR_REPLICATION,
				LDAPLang.getStrReplicationThreadStatus(),
				LDAPLang.getStrReplicationThreadStatus(), "m_replication");
		registerPropField(PR_ALL, LDAPLang.getStrAllPlbl(),
				LDAPLang.getStrAllPdsc(), "m_all");
	}

	// container contribution -- set enable list
	@Override
	public void setProp(int aPid, Object aValue) throws PropertyException
	{

		// The inherited store runs before the range check, so it sees every id, including ones
		// this class ignores.
		super.setProp(aPid, aValue);

		//
		// listen for changes -- special case to enable all
		int type = AdminProp.getPropNumber(aPid);

		// Only ids whose property number is 0x3000 to 0x300f push the re-encoded mask to the
		// entry. Other ids are only stored by the superclass.
		if ((type >= 0x03000) && (type <= 0x0300f))
		{
			update();
			// special case
			if (aPid == PR_ALL)
			{
				// Toggling PR_ALL also changes which properties are enabled, so the list is
				// republished.
				setEnabledProperties();
			}
		}
	}

	/**
	 * setup enabled properties
	 */
	public void setEnabledProperties()
	{
		try
		{
			// setup enabled properties
			int enableProps = 281609325;
			// Any exception here, including one from unboxing a null m_all, is swallowed, and no
			// event is sent.
			if (m_all)
			{
				super.setProp(enableProps, m_enableList);
			} else
			{
				super.setProp(enableProps, null);
			}
			// fire update for enabled properties
			sendAdminPropertyChangeEvents(enableProps, null);
		} catch (Exception ignore)
		{
		}
	}

	// return actual debug flags
	public int getDebugFlags()
	{
		// Each true field ORs in its bit. For example, m_trace_func_calls and m_schema alone give
		// 0x1001, which is 4097.
		int debugFlags = 0;
		if (m_trace_func_calls)
			debugFlags |= 0x01;
		if (m_packet_handling)
			debugFlags |= 0x02;
		if (m_heavy_trace_debugging)
			debugFlags |= 0x04;
		if (m_connection_management)
			debugFlags |= 0x08;
		if (m_print_packets)
			debugFlags |= 0x010;
		if (m_search_filter)
			debugFlags |= 0x020;
		if (m_config_file)
			debugFlags |= 0x040;
		if (m_access_control)
			debugFlags |= 0x080;
		if (m_stat_log_connect)
			debugFlags |= 0x0100;
		if (m_stat_log_entry)
			debugFlags |= 0x0200;
		if (m_print_comm)
			debugFlags |= 0x0400;
		if (m_print_entry_parse)
			debugFlags |= 0x0800;
		if (m_schema)
			debugFlags |= 0x01000;
		if (m_process)
			debugFlags |= 0x02000;
		if (m_replication)
			debugFlags |= 0x08000;
		// m_all replaces the whole result, so 0xffff is returned whatever the individual fields
		// hold, including bit 0x4000.
		if (m_all)
			debugFlags = 0x0ffff;
		return (debugFlags);
	}

	// owner identifier
	public boolean m_replOwner = false;

	/**
	 * Set the replication owner of the panel.
	 * 
	 * @param val
	 *                true/false where value
	 */
	public void setReplOwner(boolean val)
	{
		// Takes effect on the next getProp call for id 281609329.
		m_replOwner = val;
	}

	/**
	 *  get the replication owner status
	 */
	public boolean isReplOwner()
	{
		return (m_replOwner);
	}

	/**
	 * update the entry with the current debug flags
	 */
	public void update() throws PropertyException
	{
		// Needs m_entry, so calling it after cleanup fails. A mask of 4097 is stored as the string
		// "4097".
		int[] pids =
		{ m_propId };
		Object[] values =
		{ Integer.toString(getDebugFlags()) };
		m_entry.setProps(pids, values);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public void saveChanges(int objFlags) throws SaveChangeException
	{
		try
		{
			// The entry is written before the backup moves. If the write fails, the backup keeps
			// the previous mask and the error is rethrown as SaveChangeException.
			update();
			updateBackup();
		} catch (Exception ex)
		{
			throw new SaveChangeException(ex);
		}
	}

	// Return current string value
	public String toString()
	{
		// Reports the last saved mask, not unsaved edits in the fields.
		return (Integer.toString(m_backupFlags));
	}

	// release the entry
	public void cleanup()
	{
		// After this, update and saveChanges can no longer reach an entry.
		m_entry = null;
	}
}
// class end
