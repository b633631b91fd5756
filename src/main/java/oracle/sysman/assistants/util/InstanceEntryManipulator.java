/*
 * Contract for managing an instance entry by SID: add, check for and remove it, register or
 * unregister the SID, create and delete its IFile, and give its password file and script entry.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

public interface InstanceEntryManipulator {
  
  /**
   * Returns a boolean outcome; access failures surface as InstanceAccessException instead.
   */
  boolean addEntry(String sid)
           throws InstanceAccessException;

  public boolean addSidToRegistry(String instanceSid);
  public boolean deleteSidFromRegistry(String instanceSid);
  
  public void createIFile(String sid, String oracleHome)
              throws IOException;
  
  public boolean deleteIFile(String sid)
                 throws IOException;

  public String getEntryToScript(String sid);
  
  public String getPasswordFile(String instanceName);
  
  public boolean isSIDPresent(String sid)
                 throws InstanceAccessException;

  /**
   * delete entry
   */
  boolean removeEntry(String sid)
          throws InstanceAccessException;
  
  
}
