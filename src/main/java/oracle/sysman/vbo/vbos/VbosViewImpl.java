/*
 * Loads a view's query text, either for one view by owner and name or for every view in a scope at
 * once.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * A view and its query, read from sys.dba_views.
 */
public class VbosViewImpl extends VbosSchemaObjectImpl
{
  static final String COLUMNS = "text";
  /**
   * Shared by both loaders, so the single read and the scoped read produce the same attribute
   * names.
   */
  static final String[] ATTRS = { "text" };

  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + COLUMNS + " from sys.dba_views where owner = ? and view_name = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
  }

  /** Reads the attributes of all objects of the type in the scope, keyed by schema and name. */
  public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                       VdbAutoCommitSession s, int flags)
    throws VboInitFailureException
  {
    // Passes the same catalog view, key columns and column list that init uses for a single row.
    initAttributesTable(table, spec, s, "sys.dba_views", "owner", "view_name", COLUMNS, ATTRS);
  }
}
