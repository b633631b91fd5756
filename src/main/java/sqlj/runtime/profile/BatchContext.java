/*
 * Reached through RTStatement.getBatchContext; all three operations may throw SQLException.
 */
package sqlj.runtime.profile;

import java.sql.SQLException;

/**
 * Statements queued for one batch execution.
 */
public interface BatchContext
{
	public int[] executeBatch() throws SQLException;

	public void clearBatch() throws SQLException;

	public void setBatchLimit(int limit) throws SQLException;
}
