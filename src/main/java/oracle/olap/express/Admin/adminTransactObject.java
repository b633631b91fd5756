/*
 * Adds commit to adminObject; like getAttributes, it may raise adminObjectException.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface adminTransactObject: an admin object whose attribute changes are kept until committed.
 */
public interface adminTransactObject extends adminObject
{
  public void commit(boolean force) throws oracle.olap.express.Admin.adminObjectException;
}
