/*
 * Calls stored procedures in the OSS package to add, look up, list and remove content provider
 * records, using connections from the inherited connection cache. Each method prepares a callable
 * statement and closes the statement and then the connection in a finally block. SQL errors for a
 * duplicate or missing provider are mapped to OSSException 703 or 704, and other SQL failures to
 * 500. Adding a provider is the multi-step write: the procedure returns a CLOB that is filled from
 * a Reader and committed in one transaction.
 */
package oracle.syndication.server.admin;

import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;

public class OSSAffiliateAdminBean extends OSSAdminBean {

	/**
	 * Auto-commit is turned off so the inserted row and the CLOB content are committed together.
	 * If the upload or commit fails, auto-commit is still off when the finally block runs, so the
	 * work is rolled back before the connection is closed.
	 */
	public void addContentProvider(String szCPID, String szDescription,
			String szAdaptor, String szServicePrefix, String szGatewayContext,
			Reader reader) throws OSSException {
		String szStatement = "BEGIN " + OSSContextManager.ms_szOSSPackageName
				+ ".addContentProvider( ?, ?, ?, ?, ?, ? ); " + "END;";

		OracleCallableStatement cs = null;
		Connection conn = null;

		try {
			conn = m_dbConn.getConnection();

			// Holding the connection's monitor keeps other threads that also lock it from running
			// statements during this transaction.
			synchronized (conn) {
				conn.setAutoCommit(false);
				cs = (OracleCallableStatement) conn.prepareCall(szStatement);
				cs.setString(1, szCPID);
				cs.setString(2, szDescription);
				cs.setString(3, szAdaptor);
				cs.setString(4, szServicePrefix);
				cs.setString(5, szGatewayContext);
				// Parameter 6 is an OUT CLOB returned by the procedure; the content is written
				// into it after execute.
				cs.registerOutParameter(6, OracleTypes.CLOB);
				cs.execute();

				CLOB content = cs.getCLOB(6);
				uploadToCLOB(reader, content);
				reader.close();
				// Auto-commit is restored only after a successful commit; the finally block uses
				// this to tell success from failure.
				conn.commit();
				conn.setAutoCommit(true);
			}
		} catch (IOException ioex) {
			throw new OSSException(500, ioex);
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			// Error 20607 from the procedure means the provider already exists and becomes 703;
			// the stack trace is printed in every case.
			if (sqle.getErrorCode() == OSS_CPA_ALREADY_EXIST) {
				throw new OSSException(703);
			} else {
				throw new OSSException(500, sqle);
			}
		} finally {
			try {
				if (cs != null) {
					cs.close();
				}

				// The statement is closed before its connection, and a failure in either becomes
				// OSSException 500. A failed upload's pending row is rolled back first.
				if (conn != null) {
					synchronized (conn) {
						if (!conn.getAutoCommit()) {
							conn.rollback();
							conn.setAutoCommit(true);
						}
						conn.close();
					}
				}
			} catch (SQLException sqle) {
				throw new OSSException(500, sqle);
			}
		}
	}

	/**
	 * Returns the first cursor row as a profile with the requested ID. The columns are read in
	 * order as description, adaptor, service prefix and gateway context. An empty cursor and error
	 * 20609 both become OSSException 704.
	 */
	public OSSAffiliateProfile getContentProviderByID(String szCPID)
			throws OSSException {
		String szStatement = "BEGIN ? := "
				+ OSSContextManager.ms_szOSSPackageName + ".getCPProfile( ? ); "
				+ "END;";

		OracleCallableStatement cs = null;
		Connection conn = null;

		try {
			conn = m_dbConn.getConnection();
			cs = (OracleCallableStatement) conn.prepareCall(szStatement);

			cs.registerOutParameter(1, OracleTypes.CURSOR);
			cs.setString(2, szCPID);
			cs.execute();

			// The function result is bound to parameter 1 as a ref cursor, so the rows are read
			// from that cursor rather than from a query.
			ResultSet rs = ((OracleCallableStatement) cs).getCursor(1);

			if (rs.next()) {
				OSSAffiliateProfile aff = new OSSAffiliateProfile();
				aff.setCPID(szCPID);
				aff.setDescription(rs.getString(1));
				aff.setAdaptor(rs.getString(2));
				aff.setServicePrefix(rs.getString(3));
				aff.setGatewayContext(rs.getString(4));
				return aff;
			} else {
				throw new OSSException(704);
			}
		} catch (SQLException sqle) {
			if (sqle.getErrorCode() == OSS_CPA_NOT_FOUND) {
				throw new OSSException(704);
			} else {
				throw new OSSException(500, sqle);
			}
		} finally {
			try {
				if (cs != null) {
					cs.close();
				}

				if (conn != null) {
					conn.close();
				}
			} catch (SQLException sqle) {
				throw new OSSException(500, sqle);
			}
		}
	}

	/**
	 * Collects the first column of every cursor row, in cursor order; an empty cursor yields an
	 * empty list rather than an error.
	 */
	public List getContentProviderIDList() throws OSSException {
		ArrayList list = new ArrayList();
		String szStatement = "BEGIN ? := "
				+ OSSContextManager.ms_szOSSPackageName + ".getCPList; " + "END;";

		OracleCallableStatement cs = null;
		Connection conn = null;

		try {
			conn = m_dbConn.getConnection();
			// Register out parameter for Ref Cursor
			cs = (OracleCallableStatement) conn.prepareCall(szStatement);
			cs.registerOutParameter(1, OracleTypes.CURSOR);
			cs.execute();

			// Loop through the result set
			ResultSet rs = ((OracleCallableStatement) cs).getCursor(1);
			while (rs.next()) {
				list.add(rs.getString(1));
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new OSSException(500, sqle);
		} finally {
			try {
				if (cs != null) {
					cs.close();
				}

				if (conn != null) {
					conn.close();
				}
			} catch (SQLException sqle) {
				throw new OSSException(500, sqle);
			}
		}

		return list;
	}

	/**
	 * Only error 20609 maps to 704 (provider not found); any other SQL error becomes 500 without
	 * the cause attached.
	 */
	public void removeContentProvider(String szCPID) throws OSSException {
		String szStatement = "BEGIN "
				+ OSSContextManager.ms_szOSSPackageName
				+ ".removeContentProvider( ? ); " + "END;";

		OracleCallableStatement cs = null;
		Connection conn = null;

		try {
			conn = m_dbConn.getConnection();
			synchronized (conn) {
				cs = (OracleCallableStatement) conn.prepareCall(szStatement);
				cs.setString(1, szCPID);
				cs.execute();
			}
		} catch (SQLException sqle) {
			if (sqle.getErrorCode() == OSS_CPA_NOT_FOUND) {
				throw new OSSException(704);
			} else {
				throw new OSSException(500);
			}
		} finally {
			try {
				if (cs != null) {
					cs.close();
				}

				if (conn != null) {
					synchronized (conn) {
						conn.close();
					}
				}
			} catch (SQLException sqle) {
				throw new OSSException(500, sqle);
			}
		}
	}
}
