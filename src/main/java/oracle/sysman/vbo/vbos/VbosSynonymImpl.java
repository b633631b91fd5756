/*
 * Reads one synonym's target owner, target name and database link, either one at a time through
 * init or for a whole scope through initAttributesTableFromDataSource. Both paths use the same
 * COLUMNS and ATTRS, so single and bulk reads fill the same attribute names.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * A synonym, read from sys.dba_synonyms.
 */
public class VbosSynonymImpl extends VbosSchemaObjectImpl
{
  static final String COLUMNS = "table_owner, table_name, db_link";
  static final String[] ATTRS = { "tableOwner", "tableName", "dbLink" };

  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + COLUMNS + " from sys.dba_synonyms where owner = ? and synonym_name = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
  }

  /** Reads the attributes of all objects of the type in the scope, keyed by schema and name. */
  public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                       VdbAutoCommitSession s, int flags)
    throws VboInitFailureException
  {
    // Rows are keyed by the owner and synonym_name columns passed here.
    initAttributesTable(table, spec, s, "sys.dba_synonyms", "owner", "synonym_name", COLUMNS, ATTRS);
  }
}
