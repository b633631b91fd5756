/*
 * Loads a database link's user name and host from the row matched by the schema and object parts
 * of its name; COLUMNS and ATTRS line up by position.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A database link, read from sys.dba_db_links.
 */
public class VbosDBLinkImpl extends VbosSchemaObjectImpl
{
  static final String COLUMNS = "username, host";
  static final String[] ATTRS = { "username", "host" };

  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + COLUMNS + " from sys.dba_db_links where owner = ? and db_link = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
  }
}
