/*
 * Base of the factory, transact and legacy admin interfaces in this package; its single call may
 * raise adminObjectException.
 */
package oracle.olap.express.Admin;

/**
 * IDL interface adminObject: an object the agent administers, with named attribute sets.
 */
public interface adminObject extends com.inprise.vbroker.CORBA.Object
{
  public adminObjectAttributes getAttributes(String name) throws oracle.olap.express.Admin.adminObjectException;
}
