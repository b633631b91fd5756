/*
 * Maps plan schemas to destination schemas: populateFromRepository fills the table from the
 * deployment's rows, and applyMap translates a schema, falling back to the name itself.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Hashtable;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * The schemas a deployment puts the plan's objects in: a schema of the plan maps to one of the
 * destination; one not in the map keeps its name.
 */
public class VbzuSchemaMap
{
  private Hashtable m_map = new Hashtable();

  public void put(String source, String destination)
  {
    m_map.put(source, destination);
  }

  public String applyMap(String schema)
  {
    // Null passes through as null. After put("HR", "HR_TEST"), applyMap("HR") gives "HR_TEST" and
    // applyMap("SCOTT") gives "SCOTT".
    String d = schema == null ? null : (String)m_map.get(schema);
    return d == null ? schema : d;
  }

  /** Reads the map of the deployment from the repository. */
  public void populateFromRepository(int deploymentId, VdbAutoCommitSession session)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = session.createStatement("select source_schema, dest_schema from vbz$schema_map "
                                                + "where deployment_id = ?");
    try
    {
      stmt.bindParameter(deploymentId);
      VdbResultSet rs = session.executeQuery(stmt);
      // A later row for the same source schema replaces an earlier one; Hashtable throws
      // NullPointerException on a null column value.
      while (rs.next())
        put(rs.getString(1), rs.getString(2));
      rs.close();
    }
    finally
    {
      stmt.close();
    }
  }
}
