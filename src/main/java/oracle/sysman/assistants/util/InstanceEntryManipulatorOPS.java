/*
 * Extends the instance-entry contract with overloads that also take the home directory, plus an
 * ifile or spfile location. It adds spfile creation and IFile name lookup, so implementations must
 * supply both sets of methods.
 */
package oracle.sysman.assistants.util;

import java.io.IOException;

public interface InstanceEntryManipulatorOPS extends InstanceEntryManipulator {
  
  /**
   * Platform path separator, read once from the file.separator system property; as an interface
   * field it is implicitly public, static and final.
   */
  final String FILE_SEPARATOR = System.getProperty("file.separator");
  
  public boolean addEntry(String sid, String oracleHome, String spfileLocation)
                 throws InstanceAccessException;
  
  public boolean addSidToRegistry(String instanceSid, String oracleHome);
  
  public boolean deleteSidFromRegistry(String instanceSid, String oracleHome);
  
  public void createIFile(String sid, String oracleHome, String ifile)
              throws IOException;
  
  public boolean deleteIFile(String sid, String oracleHome);
  
  public void createSPFile(String sid, String oracleHome, String ifile)
              throws IOException;
  
  public String getIFileName(String sid);
  
  public boolean removeEntry(String sid, String oracleHome, String ifile)
                 throws InstanceAccessException;

}
