/*
 * Fills a rollback segment's tablespace and status from the dictionary row whose segment name
 * equals the object's whole name.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;

/**
 * A rollback segment, read from sys.dba_rollback_segs.
 */
public class VbogRollbackSegmentImpl extends VboDBObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select tablespace_name, status from sys.dba_rollback_segs where segment_name = ?", new String[] { getName() },
            new String[] { "tablespace", "status" });
  }
}
