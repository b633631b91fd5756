package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A stored procedure; its source is read from sys.dba_source.
 */
public class VbosProcedureImpl extends VbosSchemaObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadSource("PROCEDURE");
  }
}
