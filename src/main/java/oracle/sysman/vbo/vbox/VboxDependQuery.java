/*
 * Runs dependency queries over one session and keeps only the latest result in a row list that
 * each new read replaces. Subclasses supply their SQL through query, and VboxDependRow reads the
 * rows through getRows.
 */
package oracle.sysman.vbo.vbox;

import java.util.Vector;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The objects that objects of one type depend on, from sys.dba_dependencies: one row per
 * dependent and referenced object.
 */
public class VboxDependQuery
{
  private VdbAutoCommitSession m_session;
  /**
   * Shared by both readers; it is cleared only after a query has executed, so a failed execution
   * leaves the earlier rows in place.
   */
  private Vector m_rows = new Vector();

  public VboxDependQuery(VdbAutoCommitSession session)
  {
    m_session = session;
  }

  /** Reads the dependencies of the objects of the type in the scope. */
  public void getDbaObjectDependencies(VbzuScopeSpec spec, int type) throws VdbSQLException, VdbLostConnectionException
  {
    // The scope predicate from VbzuScopeEnum follows the type filter over the name and owner
    // columns, and the order by keeps each object's rows together.
    VdbStatement stmt = m_session.createStatement("select owner, name, referenced_type, referenced_owner, "
      + "referenced_name, dependency_type from sys.dba_dependencies where type = ?"
      + VbzuScopeEnum.getNamesAndSchemasPredicateWhere(spec, false, "name", "owner", "AND", false)
      + " order by owner, name");
    stmt.bindParameter(VxxTypeConstants.typeIndextoName(type));
    try
    {
      VdbResultSet rs = m_session.executeQuery(stmt);
      m_rows.removeAllElements();
      // Each row is keyed by the dependent's owner and name; a dependency counts as hard only when
      // dependency_type is HARD, in any letter case.
      while (rs.next())
        m_rows.addElement(new VboxDependRow(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
                                            rs.getString(5), "HARD".equalsIgnoreCase(rs.getString(6))));
      rs.close();
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Returns the live list rather than a copy, so a later query changes what callers already hold.
   */
  public Vector getRows()
  {
    return m_rows;
  }

  /**
   * Reads rows of a query whose columns are type, schema, name, reason and foreign key name of
   * objects related to owner.object.
   */
  protected void query(String sql, String[] binds, String owner, String object)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = m_session.createStatement(sql);
    // Parameters are bound in array order, so binds must match the placeholders from left to
    // right.
    for (int i = 0; i < binds.length; i++)
      stmt.bindParameter(binds[i]);
    try
    {
      VdbResultSet rs = m_session.executeQuery(stmt);
      m_rows.removeAllElements();
      // Every row gets owner and object as its dependent and is marked hard.
      while (rs.next())
        m_rows.addElement(new VboxDependRow(owner, object, rs.getString(1), rs.getString(2), rs.getString(3), true,
                                            rs.getString(4), rs.getString(5)));
      rs.close();
    }
    finally
    {
      stmt.close();
    }
  }
}
