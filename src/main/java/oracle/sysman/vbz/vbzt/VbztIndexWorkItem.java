/*
 * Handles index items: the creation text comes from the index object itself, a table move rebuilds
 * the index in place, and dropping a unique key the index belongs to marks the index for drop and
 * re-creation. The tablespace methods report the index's space to the translator when a table copy
 * puts it into a tablespace or takes it out.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An index: dropped and created with its table, or rebuilt when the table moves.
 */
public class VbztIndexWorkItem extends VbztSchemaWorkItem
{
  public int getVxxObjectType()
  {
    return 4;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.indexStats;
  }

  /** Whether dropping the key constraint drops this index too: it is the key's own index. */
  public boolean wouldUKOrPKDrop(VbosTabConstraint con)
  {
    // Matches by name only, so the key constraint and the index must have the same name.
    return con != null && con.name != null && con.name.equals(getObjectName());
  }

  /** The unique key the index enforces is dropped: the index is dropped and created after it. */
  public void dropUKMsg(String consName, boolean value, String reason, VbztTranslator wist)
  {
    getDependencyDescriptions().addElement("unique key " + consName + ": " + reason);
    // States 2 and 5 are kept as they are; any other state becomes 4, and the reason is recorded
    // either way.
    if (getState() != 2 && getState() != 5)
      setState(4);
  }

  /** The index is built in tablespace (for a table copy); its space is counted there. */
  public void addIndexToTablespace(String tablespace, boolean online)
    throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException
  {
    VbosIndexImpl impl = (VbosIndexImpl)getVboDBObjectImpl();
    if (impl == null || m_wist == null)
      return;
    // The last argument tells the translator which path added the space: online, or this method's
    // own name.
    m_wist.addObjectToTablespace(impl, tablespace, getTypeName(), online ? "online" : "addIndexToTablespace");
  }

  /** The index leaves tablespace (it is dropped with it). */
  public void removeIndexFromTablespace(String tablespace, boolean forceDrop)
  {
    VbosIndexImpl impl = (VbosIndexImpl)getVboDBObjectImpl();
    if (impl == null || m_wist == null)
      return;
    // Failures are traced and swallowed, so the caller goes on even when the translator call
    // fails.
    try
    {
      m_wist.removeObjectFromTablespace(impl, tablespace, getTypeName(), forceDrop ? "forceDrop" : "removeIndexFromTablespace");
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }

  protected String getSQLText(short sqlOptions)
  {
    VbosIndexImpl impl = (VbosIndexImpl)getVboDBObjectImpl();
    try
    {
      // Any exception from the index object yields null after a stack trace, so callers get no
      // creation text instead of an error.
      return impl == null ? null : impl.getSQLText();
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      return null;
    }
  }

  /** An index moved with its table is rebuilt. */
  protected void genRightAlterMoveCP(VbztScript script) throws Exception
  {
    script.putStep(getRightComments(), "ALTER INDEX " + quotedKey() + " REBUILD", null);
  }

  protected void genRightAlterMoveUL(VbztScript script) throws Exception
  {
    // Both move variants emit the same REBUILD step.
    genRightAlterMoveCP(script);
  }

  protected String getRenameText(String oldName, String newName)
  {
    // Old and new names sit under the same schema; only the index name changes.
    return "ALTER INDEX " + getQuotedName(getSchemaName()) + "." + getQuotedName(oldName) + " RENAME TO "
      + getQuotedName(newName);
  }
}
