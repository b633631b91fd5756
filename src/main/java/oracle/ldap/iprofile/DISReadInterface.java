package oracle.ldap.iprofile;

import java.io.PrintStream;
import java.util.Vector;

/**
 * <p>This is the interaface for reading from a Directory.</p>
 */

 public interface DISReadInterface {

  /**
   * 
   * @param pProfile Parameters of the Profile
   * @param error PrintStream for error logging
   * @return status of initialisation
   */
  public boolean initialise(Profile pProfile, PrintStream error);

  /**
   *  Reads changes in the directory since 'changeNum'
   */
  public boolean readChanges();

   /**
    * @return true, if there are more changes
    */
   public boolean hasChanges();

   /**
    * 
    * @param filterAttrs Read and Filter out the changes based on the fileter Attributes
    * @return true, if the changes has been read successfully
    */
  public boolean read(Vector filterAttrs);

  /**
   * 
   * @return change Number associated with the reader. 
   */
  public int getChangeNum();

  /**
   * 
   * @return DN for which the change has been extracted.
   */
  public String getExtractDN();

  /**
   * 
   * @return Type of change
   */
  public String getChangeType();

  /**
   * 
   * @return Change as a vector
   */
  public Vector getChanges();

  
  /**
   * To end the Reading  
   */
  public void end();
}
