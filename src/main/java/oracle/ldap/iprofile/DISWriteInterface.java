package oracle.ldap.iprofile;

import java.util.Vector;

/**
 *  This is an interface for writing extracts to a destination
 */

 public interface DISWriteInterface {

  /**
   * Initialisation calls, sets up the writer and  opens up
   * a file response for updates.
   */
  public boolean initialise(String fileName);

  /**
   * Writes out the data onto file
   */
  public void write();

  /**
   * 
   * @return Vector with the extracts.
   */
  public Vector getChanges();

  /**
   * sets the change Number associated with this record
   */
  public void setChangeNum(int num);

  /**
   * Sets up Change Type, legal types are Add, Delete, Modify
   */
  public void setChangeType(String type);

  /**
   * Sets up taregtDN
   */
  public void setTargetDN(String dn);

  /**
   * End the operation, writes changes to file
   */
  public void end();
}
