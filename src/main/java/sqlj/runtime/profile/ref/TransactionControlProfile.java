/*
 * Checks each fetched entry's role before the inner chain runs. COMMIT, ROLLBACK and SET
 * TRANSACTION get a statement object that acts on the connection when executed, and no JDBC
 * statement is prepared for them. All other entries go to the inner profile as usual.
 */
package sqlj.runtime.profile.ref;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;

import sqlj.runtime.profile.BatchContext;
import sqlj.runtime.profile.ConnectedProfile;
import sqlj.runtime.profile.EntryInfo;
import sqlj.runtime.profile.RTStatement;
import sqlj.runtime.profile.SetTransactionDescriptor;

/**
 * Runs COMMIT, ROLLBACK and SET TRANSACTION entries on the connection instead of as SQL.
 */
public class TransactionControlProfile extends CachedStatementProfile
{
	public TransactionControlProfile(ConnectedProfile profile)
	{
		super(profile);
	}

	public RTStatement getStatement(int idx) throws SQLException
	{
		// Checked before super.getStatement, so the inner layers never prepare SQL for these
		// roles.
		RTStatement stmt = transactionStatement(getProfileData().getEntryInfo(idx));
		return stmt != null ? stmt : super.getStatement(idx);
	}

	public RTStatement getStatement(int idx, BatchContext batchCtx) throws SQLException
	{
		RTStatement stmt = transactionStatement(getProfileData().getEntryInfo(idx));
		return stmt != null ? stmt : super.getStatement(idx, batchCtx);
	}

	private RTStatement transactionStatement(final EntryInfo entry)
	{
		final int role = entry.getRole();
		if (role != EntryInfo.COMMIT && role != EntryInfo.ROLLBACK && role != EntryInfo.SET_TRANSACTION)
			return null;
		// The wrapper holds no statement; it overrides the calls that run an entry.
		return new RTStatementWrapper(null)
		{
			public int executeUpdate() throws SQLException
			{
				// This resolves to the enclosing profile's getConnection, which reaches the
				// connection of the inner chain.
				Connection conn = getConnection();
				if (role == EntryInfo.COMMIT)
					conn.commit();
				else if (role == EntryInfo.ROLLBACK)
					conn.rollback();
				else
				{
					SetTransactionDescriptor desc = entry.getTransactionDescriptor();
					// Example: READ_ONLY sets read-only to true, READ_WRITE sets it to false, and
					// UNSET leaves it alone; the isolation level is passed through as a Connection
					// constant.
					if (desc.getAccessMode() != SetTransactionDescriptor.UNSET)
						conn.setReadOnly(desc.getAccessMode() == SetTransactionDescriptor.READ_ONLY);
					if (desc.getIsolationLevel() != SetTransactionDescriptor.UNSET)
						conn.setTransactionIsolation(desc.getIsolationLevel());
				}
				// Transaction control counts no rows.
				return 0;
			}

			public boolean execute() throws SQLException
			{
				executeUpdate();
				// Returns false because no result set is produced.
				return false;
			}

			public void executeComplete() {}
			public SQLWarning getWarnings() { return null; }
		};
	}
}
