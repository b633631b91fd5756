/*
 * Fills a refresh group's job, next run date and interval from the dictionary row whose owner and
 * name match the two parts of its name.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A refresh group, read from sys.dba_refresh.
 */
public class VbolRefreshGroupImpl extends VbolRMBaseObjectImpl
{
  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select job, next_date, interval from sys.dba_refresh where rowner = ? and rname = ?",
            new String[] { getSchemaName(), getObjectName() },
            new String[] { "job", "nextDate", "interval" });
  }
}
