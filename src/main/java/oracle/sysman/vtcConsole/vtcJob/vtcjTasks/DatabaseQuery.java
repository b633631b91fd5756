/*
 * Runs SQL text over one JDBC connection supplied by the caller and returns result rows as
 * strings. executeQuery turns every row into a String array, executeQueryOneColumn keeps only the
 * first column, and the three named queries list session roles, all users or all roles through
 * that path. The connection is neither opened nor closed here.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class DatabaseQuery
{
	private Connection _conn;

	public DatabaseQuery(Connection conn )
	{
		_conn = conn;
	}

	public String[] getRolesForUser() throws SQLException
	{
		try
		{
			return executeQueryOneColumn("select role from session_roles");
		} catch(SQLException e)
		{
			throw e;
		}
	}

	public String[] getAllUsers() throws SQLException
	{
		try
		{
			return executeQueryOneColumn("select username from sys.dba_users");
		} catch(SQLException e)
		{
			throw e;
		}
	}

	public String[] getAllRoles() throws SQLException
	{
		try
		{
			return executeQueryOneColumn("select role from sys.dba_roles");
		} catch(SQLException e)
		{
			throw e;
		}
	}

	public String[] executeQueryOneColumn(String sqlquery) throws SQLException
	{
		try
		{
			String[][] result = executeQuery(sqlquery);
			// executeQuery returns null when there are no rows
			if(result == null)
			{
				return new String[0];
			}
			// Only column 0 of each row is kept, so a two-row role query yields a two-element
			// array; no rows gives an empty array, never null.
			String[] resultArray = new String[result.length];

			for(int i = 0; i < result.length; i++)
			{
				resultArray[i] = result[i][0];
			}
			return resultArray;
		} catch(SQLException e)
		{
			throw e;
		}
	}

	/**
	 * Each row keeps the result set's column order, and a SQL NULL stays a null entry in the row.
	 * Returns null both when execute reports no result set and when the result set has no rows.
	 */
	public String[][] executeQuery(String sqlquery) throws SQLException
	{
		Statement sqlst = null;
		try
		{
			sqlst = _conn.createStatement();
            boolean status = sqlst.execute(sqlquery);

			Vector resultVector = new Vector();
			if(status == true)
			{
				ResultSet rs = null;
				rs = sqlst.getResultSet();

				if(rs != null)
				{
				    ResultSetMetaData metaData = rs.getMetaData();
					if ( metaData != null )
					{
						int numcols = metaData.getColumnCount();

						while (rs.next())
						{
							String[] rowStr = new String[numcols];
							for ( int i=1; i <= numcols; i++)
							{
								Object value = rs.getObject(i);
								if(value != null)
									rowStr[i-1] = value.toString();
							}
							resultVector.addElement(rowStr);
						}
					}
				}
			}
			if(resultVector.size() > 0)
			{
				String[][] resultRows = new String[resultVector.size()][];
				for(int i = 0; i < resultVector.size(); i++)
				{
					String[] row = (String[])(resultVector.elementAt(i));
					resultRows[i] = row;
				}
				return resultRows;
			}

		} catch(SQLException e)
		{
			Debug.println("executeQuery: SQLException");
			Debug.println(e);
			throw e;
		} finally
		{
			// The statement is closed on every path, and an error during close is ignored so it
			// cannot replace the query's result or exception.
			if(sqlst != null)
			{
				try
				{
					sqlst.close();
				} catch(SQLException ce)
				{
				}
			}
		}
		return null;
	}
}
