/*
 * Keeps a static, process-wide queue of OiisRelinkInfo makefile commands and runs them in order
 * through the current platform's link library in doReLink. add skips entries equal to one already
 * queued. When an entry asks for a backup, add first copies its makefile to a new MakefileN name
 * in the installer scratch directory. doReLink later copies that backup back to the original path
 * before running make, and deletes it afterwards if no file was there before. Progress goes to the
 * inherited listener as a share of the total set by setTotalBytes, and the queue is emptied once
 * all commands have run.
 */
package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Collects the relink commands (makefile invocations) and runs them
 * through the platform link library.
 */
public class OiisRelinkActions extends OiisCompActions
{

   /**
    * Flag to decide whether to print messages for debugging
    */
   private final static boolean s_debug = false;

   /**
    * Category for messages for debugging
    */
   private final static int s_debugCategory = 2097152;

   /**
    * Static, so every instance shares one queue; getAll and removeAll are instance methods but act
    * on this same list.
    */
   private static Vector m_commandTable = new Vector(5, 5);

   /**
    * Progress total; doReLink credits 40% of it, split evenly, across the queued commands.
    */
   private static long    m_totalBytes  = 0L;   

   /**
    * Suffix counter for backup names; static and only ever increased, so each new backup tries
    * names past those already used.
    */
   private static int m_nCount;

  public static void add(OiisRelinkInfo info) {
     // A duplicate is dropped before any backup is taken, so its makefile is not copied again.
     if (OiixVectorOps.vectIndexOf(m_commandTable, info) == -1) {
        if (info.isBackUpMakeFile()) {
           // The backup is taken at queue time, so doReLink restores the makefile as it was when
           // add ran.
           String backup = backupFile(info.getMakeFileName());
           info.setBackedUpName(backup);
        }
 		m_commandTable.addElement(info);
 	 }
  }

   /**
    * Removes only the first equal entry; any backup copy made for it stays on disk.
    */
   public static void remove(OiisRelinkInfo info) {
      int index = OiixVectorOps.vectIndexOf(m_commandTable, info);
      if (index != -1)
         m_commandTable.removeElementAt(index);
   }

   /**
    * Returns the live shared list, not a copy.
    */
   public Vector getAll() {
      return m_commandTable;
   }

   public void removeAll() {
      m_commandTable.removeAllElements();
   }

   /**
    * Returns the name unchanged when it has no parent directory or an exception escapes the copy;
    * otherwise it returns the path of the new backup.
    */
   private static String backupFile(String filename) 
   {
    String fullName = filename;
    
    String fileDirPath  = (new File(filename)).getParent();
    if (fileDirPath != null)
    {
     try 
     {
      fullName = getBackupFileName(filename, getTempLoc());
     } 
     catch (Exception ex) 
     {
      ex.printStackTrace();
     }
    }
    return fullName;
   }

  /**
   * Tries Makefile0, Makefile1 and so on in backupLoc until a name that does not exist is found.
   * Example: with the counter at 0 and Makefile0 present, Makefile1 is chosen and the counter ends
   * at 2. The path is returned even if the copy fails.
   */
  private static String getBackupFileName(String fileName, String backupLoc) {

      File file;
      String backupName = null;

      // pick the first unused MakefileN name in the backup location
      do {
         file = new File(backupLoc, new StringBuffer("Makefile").append(
                                                    m_nCount++).toString());
         backupName = file.getPath();
      } while (file.exists());

      try {
         OiixFileOps.copyFile(fileName, backupName, true);
      } catch (IOException e) {
      } catch (OiifbCancelException e) {
 	   } 

      return backupName;
   }

   private static String getTempLoc() {
      // Null when the scratch-path property is not set.
      return System.getProperty("oracle.installer.scratchPath");
   }
	

   public void init(OiicInstallTimeSession session)
   {
      // call the super init
      super.init(session);
   }

   /**
    * the default implementation of actions for transition to a new state in the
    * current graph, concrete implementations will have this customized if required
    *
    * @exception OiilActionException
    *                If it is impossible to execute the actions for some reason
    *                (eg, launch failure, I/O failure)
    * @exception OiifbCancelException
    *                If the user cancels the action
    * @exception OiisVarSettingException
    *                On failure to set the session variable value (eg, illegal
    *                value for type)
    */
   public void stateChangeActions() throws OiilActionException,
      OiifbCancelException,
      OiisVarSettingException {

      // do nothing

   }
   /**
    * Runs all collected relink commands and then clears them.
    *
    * @exception OiifbCancelException
    *                If the user cancels the action
    */
    public void doReLink() throws OiifbCancelException {
        
        Vector inVect = null;
        OiiiLibraryID libId = OiicInstallSession.getCurrentPlatformLinkLibraryID();
        String methodName = "make";
        int vectCount = m_commandTable.size();
        // Each command is credited 40% of m_totalBytes divided by the number of queued commands;
        // for example, 1,000,000 total bytes and 4 commands give 100,000 bytes per command.
        int stepBytes = (int) (0.40 * m_totalBytes / vectCount);

        for (int ii = 0; ii < vectCount; ii++) {
           OiisRelinkInfo relInfo = (OiisRelinkInfo) m_commandTable.elementAt(ii);
           inVect = new Vector(8);
           String sLinkOn = relInfo.getMakePath();
           String sMakeFileName = relInfo.getMakeFileName();
           String sTargetName = relInfo.getTarget();
           String sCmdArgs[] = relInfo.getArguments();
           String sLogFileName = relInfo.getLogFileName();
           boolean mkFileFlagToExist = relInfo.isBackUpMakeFile();
           // A makefile that already exists at its path is kept after the run; one that exists
           // only because of the restore is deleted afterwards.
           boolean deleteMakeFile = mkFileFlagToExist;

           if (mkFileFlagToExist) {
              File f = new File(sMakeFileName);
              if (f.exists())
                 deleteMakeFile = false;
              String dir = f.getParent();
              // Creates the parent directories so the restore copy has somewhere to write.
              if (dir != null)
                 new File(dir).mkdirs();

              try {
                 // Copies the backup over the original path. A failed copy is tolerated, but if no
                 // file exists afterwards the command is skipped and no progress is added.
                 OiixFileOps.copyFile(relInfo.getBackedUpName(), sMakeFileName,
                                      true);
              } catch (IOException e) {
              }
              if (!f.exists())
                 continue;
           }

           // Input names passed to the link library's make method; the undo entries are given
           // empty values.
           inVect.addElement(new OiilActionInputElement("installMakePath",
                                                        sLinkOn));
           inVect.addElement(new OiilActionInputElement("installMakeFileName",
                                                        sMakeFileName));
           inVect.addElement(new OiilActionInputElement("installTarget",
                                                        sTargetName));
           inVect.addElement(new OiilActionInputElement("undoMakeFileName", ""));
           inVect.addElement( new OiilActionInputElement("installArguments",sCmdArgs));
           inVect.addElement(new OiilActionInputElement("logFile", sLogFileName));
           inVect.addElement(new OiilActionInputElement("undoTarget", ""));

           try {
              m_oListener.setStatus(relInfo.getProgMsg());
              // A failing command throws OiilActionException, which is caught so the remaining
              // commands still run; its bytes are not added, because addBytes comes after the
              // call.
              this.doActionImpl(libId, methodName, inVect, null, true, true);
              m_oListener.addBytes(stepBytes);
           } catch (OiilActionException ex) {
           }
           // Deleting the parent directory succeeds only when it is empty, so directories that
           // hold other files remain.
           if (deleteMakeFile) {
              File file = new File(sMakeFileName);
              File dir = new File(file.getParent());
              file.delete();
              dir.delete();
           }
        }

        // Clears the queue, including entries that were skipped or failed.
        removeAll();      

   }

   public static int getCount() {
      return m_commandTable.size();
   }

   public static void setTotalBytes(long totalBytes) {
      // Must be set before doReLink for the per-command progress to be non-zero.
      m_totalBytes = totalBytes;
   }





}
