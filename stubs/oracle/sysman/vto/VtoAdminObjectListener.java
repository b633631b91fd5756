// Stand-in for the console's administration-object front end (oracle.sysman.vto): hears objects
// created, changed or removed through their property sheets.
package oracle.sysman.vto;

public interface VtoAdminObjectListener
{
  public void objectCreated(VtoAdminObjectEvent e);

  public void objectModified(VtoAdminObjectEvent e);

  public void objectRemoved(VtoAdminObjectEvent e);
}
