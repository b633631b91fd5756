package oracle.jbo.domain;

/**
 * DomainInterface for Lob column types.
 */
public interface LobInterface extends BlobDomainInterface, MutableDomainInterface
{
  /**
   * Synchronizes the object with the changed data in other LobInterface
   * object.
   *
   * @param otherLob Lob object whose data is used to populate the new Lob.
   */
  public void syncLobChanges(LobInterface otherLob);

  /**
   * Retrieves the object that owns this Lob object.
   *
   * @return object that owns this Lob object
   */
  DomainOwnerInterface getOwner();

  /**
   * Size of the Lob object.
   *
   * @return length of the Lob object
   */
  long getSize();
}
