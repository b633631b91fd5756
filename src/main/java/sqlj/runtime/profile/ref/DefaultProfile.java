/*
 * Keeps one translated source's statements and an ordered list of customizations, and both are
 * serialized with it into the .ser file. getConnectedProfile asks each customization in list order
 * and takes the first one that accepts the connection. When none accepts, it stacks
 * TransactionControlProfile over ParamRegProfile over JDBCProfile on the context. The register,
 * replace and deregister methods edit the list under the profile's lock, and getCustomizations
 * hands out a snapshot, so the list may change while a caller walks it. Data, Entry and Param are
 * the serializable description of the statements.
 */
package sqlj.runtime.profile.ref;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import sqlj.runtime.ConnectionContext;
import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.Customization;
import sqlj.runtime.profile.EntryInfo;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;
import sqlj.runtime.profile.ProfileData;
import sqlj.runtime.profile.TypeInfo;

/**
 * The profile of a translated source, as it is serialized into its .ser file: the statements
 * (Entry, with Param types) and the customizations registered on it. A connection runs it through
 * the first customization that accepts it, or else through JDBC.
 */
public class DefaultProfile extends Profile
{
	private String m_name;
	private String m_contextName;
	private long m_timestamp;
	private Data m_data;
	/**
	 * Order matters here: earlier customizations are asked first by getConnectedProfile.
	 */
	private Vector m_customizations = new Vector();

	/**
	 * A fixed serialVersionUID, so that a compatible change to the class can still read existing
	 * .ser files.
	 */
	static final long serialVersionUID = 1L;

	public DefaultProfile(Loader loader, String name, String contextName, long timestamp,
		String sourceFile, EntryInfo[] entries)
	{
		super(loader);
		m_name = name;
		m_contextName = contextName;
		m_timestamp = timestamp;
		m_data = new Data(this, sourceFile, entries);
	}

	public String getProfileName() { return m_name; }
	public String getContextName() { return m_contextName; }
	public long getTimestamp() { return m_timestamp; }
	public ProfileData getProfileData() { return m_data; }

	public ConnectedProfile getConnectedProfile(ConnectionContext connectionContext)
		throws SQLException
	{
		Connection conn = connectionContext.getConnection();
		// Walks a snapshot, so a customization registered during this pass is not seen.
		for (Enumeration e = getCustomizations(); e.hasMoreElements();)
		{
			Customization c = (Customization)e.nextElement();
			if (c.acceptsConnection(conn))
				return c.getProfile(connectionContext, this);
		}
		// TransactionControlProfile is outermost, so COMMIT, ROLLBACK and SET TRANSACTION entries
		// are caught before any JDBC statement is prepared. Other entries are prepared by
		// JDBCProfile, and ParamRegProfile then registers the OUT parameters of callable ones.
		return new TransactionControlProfile(new ParamRegProfile(new JDBCProfile(connectionContext, m_data)));
	}

	public synchronized void registerCustomization(Customization customization)
	{
		m_customizations.addElement(customization);
	}

	/**
	 * Registers customization ahead of custCheckVersion, or last when that is not registered.
	 */
	public synchronized void registerCustomization(Customization customization, Customization custCheckVersion)
	{
		// indexOf compares with equals. Example: with list [A, B] and check B, the result is [A,
		// C, B], so C is asked before B; with check absent, the result is [A, B, C].
		int i = m_customizations.indexOf(custCheckVersion);
		if (i < 0)
			m_customizations.addElement(customization);
		else
			m_customizations.insertElementAt(customization, i);
	}

	public synchronized void replaceCustomization(Customization oldCustomization, Customization newCustomization)
	{
		// When oldCustomization is absent nothing changes; otherwise newCustomization takes the
		// old one's place in the order.
		int i = m_customizations.indexOf(oldCustomization);
		if (i >= 0)
			m_customizations.setElementAt(newCustomization, i);
	}

	public synchronized void deregisterCustomization(Customization customization)
	{
		// removeElement drops only the first equal element, so a customization registered twice
		// stays once.
		m_customizations.removeElement(customization);
	}

	public synchronized Enumeration getCustomizations()
	{
		// Clones under the lock, so the Enumeration stays valid while others edit the list.
		return ((Vector)m_customizations.clone()).elements();
	}

	public static class Data extends ProfileData
	{
		private Profile m_profile;
		private String m_sourceFile;
		private EntryInfo[] m_entries;

		public Data(Profile profile, String sourceFile, EntryInfo[] entries)
		{
			m_profile = profile;
			m_sourceFile = sourceFile;
			// The array is copied, so later writes to the caller's array do not change the
			// profile; the entries themselves are shared.
			m_entries = entries.clone();
		}

		public Profile getProfile() { return m_profile; }
		/**
		 * index is 0-based and is the same number that getStatement receives.
		 */
		public EntryInfo getEntryInfo(int index) { return m_entries[index]; }
		public int size() { return m_entries.length; }
		public String getSourceFile() { return m_sourceFile; }
	}

	/**
	 * A statement; parameters and result columns are numbered from 1.
	 */
	public static class Entry extends EntryInfo
	{
		private String m_sql;
		private int m_stmtType, m_execType, m_role, m_rsType, m_line;
		private TypeInfo[] m_params, m_results;
		private String m_rsName;
		private Object m_descriptor;

		public Entry(String sql, int stmtType, int execType, int role, int rsType,
			TypeInfo[] params, TypeInfo[] results, String rsName, Object descriptor, int line)
		{
			m_sql = sql;
			m_stmtType = stmtType;
			m_execType = execType;
			m_role = role;
			m_rsType = rsType;
			// Null arrays become empty, so the counts below are 0 and never null.
			m_params = params == null ? new TypeInfo[0] : params;
			m_results = results == null ? new TypeInfo[0] : results;
			m_rsName = rsName;
			m_descriptor = descriptor;
			m_line = line;
		}

		public String getSQLString() { return m_sql; }
		public int getStatementType() { return m_stmtType; }
		public int getExecuteType() { return m_execType; }
		public int getRole() { return m_role; }
		public int getResultSetType() { return m_rsType; }
		public int getResultSetCount() { return m_results.length; }
		/**
		 * Numbering is 1-based: column 1 is m_results[0], and 0 or count+1 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public TypeInfo getResultSetInfo(int i) { return m_results[i - 1]; }
		public String getResultSetName() { return m_rsName; }
		public int getParamCount() { return m_params.length; }
		public TypeInfo getParamInfo(int i) { return m_params[i - 1]; }
		public Object getDescriptor() { return m_descriptor; }
		public Object[] getMetaBinds() { return null; }
		public int getLineNumber() { return m_line; }
	}

	public static class Param extends TypeInfo
	{
		private String m_name, m_javaType, m_sqlTypeName;
		private int m_sqlType, m_mode;

		public Param(String name, String javaType, int sqlType, String sqlTypeName, int mode)
		{
			m_name = name;
			m_javaType = javaType;
			m_sqlType = sqlType;
			m_sqlTypeName = sqlTypeName;
			m_mode = mode;
		}

		public String getName() { return m_name; }
		public String getJavaTypeName() { return m_javaType; }
		public int getSQLType() { return m_sqlType; }
		public String getSQLTypeName() { return m_sqlTypeName; }
		public int getMode() { return m_mode; }
	}
}
