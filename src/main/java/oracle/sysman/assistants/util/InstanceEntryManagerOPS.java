/*
 * Factory that returns OradimOPS on Windows and OratabOPS on other platforms, both built from the
 * same SID and home directory.
 */
package oracle.sysman.assistants.util;

public final class InstanceEntryManagerOPS {

  private InstanceEntryManagerOPS() {
    // Empty
  }

  public static InstanceEntryManipulatorOPS getInstanceEntryManipulator(String sid, 
                                                                        String oracleHome) {
      
    InstanceEntryManipulatorOPS rc;
    
    if ( OsUtilsBase.isWindows() ) {
      rc = new OradimOPS(sid, oracleHome);
    } else {
      rc = new OratabOPS(sid, oracleHome);
    }
    
    return rc;
  }
  
}
