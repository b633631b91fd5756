/*
 * Bulk-reads every table in a scope with the same COLUMNS and ATTRS that VbosTableImpl.init uses
 * for one table. ATTRS holds no columns or constraints, because only init loads those.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Reads the attributes of all tables of a scope at once.
 */
public class VbosTableAttributesInitHelper extends VbosSchemaObjectImpl
{
  public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                       VdbAutoCommitSession s, int flags)
    throws VboInitFailureException
  {
    initAttributesTable(table, spec, s, "sys.dba_tables", "owner", "table_name", VbosTableImpl.COLUMNS,
                        VbosTableImpl.ATTRS);
  }
}
