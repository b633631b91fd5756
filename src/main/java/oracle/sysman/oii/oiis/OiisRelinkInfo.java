/*
 * Holds one makefile invocation: make path, makefile name, target, argument array, log file and
 * progress message, plus the backup flag and backup path that OiisRelinkActions uses. Equality
 * compares the path, makefile name, target, log file and the argument array's string form, but
 * ignores the progress message and both backup fields.
 */
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class  is intended to store makefile info.
 * The clients can store makefile path, target, command arguments etc ..
 * to execute a makefile 
 */
public class OiisRelinkInfo
{ 

   /**
    * String fields start as empty strings, so equals and toString work on a fresh object unless a
    * setter stores null.
    */
   private String m_sMakePath = "";
   private String m_sMakeFileName = ""; 
   private String m_sTarget = "";
   private String []m_sArguments;
   private String m_sLogFileName = "";
   private String m_sProgMsg = "";
   private String m_sBackup = "";
   /**
    * When true, OiisRelinkActions.add copies the makefile away and doReLink copies it back before
    * running make.
    */
   private boolean m_bBackUp = false;  

   public void setMakePath(String sPath) {
      m_sMakePath = sPath;
   }
   public String getMakePath() {
      return m_sMakePath;
   }
   public void setMakeFileName(String sMakeFileName) {
      m_sMakeFileName = sMakeFileName;
   }
   public String getMakeFileName() {
      return m_sMakeFileName;
   }
   public void setTarget (String sTargetName) {
      m_sTarget = sTargetName;   
   }
   public String getTarget() {
      return m_sTarget;
   }
   public void setArguments (String sArguments[]) {
      m_sArguments = sArguments;
   }
   public String []getArguments() {
      return m_sArguments;
   }
   public void setLogFileName(String sLogFileName){
      m_sLogFileName = sLogFileName;
   }
   public String getLogFileName(){
      return m_sLogFileName;
   }
   public void setProgMsg(String sProgMsg){
      m_sProgMsg = sProgMsg;   
   }
   public String getProgMsg(){
      return m_sProgMsg;
   } 
   public void setBackUpMakeFile(boolean mkFileFlagToExist) {
      m_bBackUp = mkFileFlagToExist;
   }
   public boolean isBackUpMakeFile() {
      return m_bBackUp;
   } 
   public void setBackedUpName(String backUpName) {
      m_sBackup= backUpName;
   }

   public String getBackedUpName() {
      return m_sBackup;
   } 
   /**
    * Routes OiisRelinkInfo arguments to the typed overload; any other type falls back to
    * Object.equals, which compares identity.
    */
   public boolean equals(Object obj) {
       if (obj == null)
           return false;
      if (obj instanceof OiisRelinkInfo) {
          OiisRelinkInfo temp = (OiisRelinkInfo)obj;
          return equals(temp);
      } else {
          return super.equals(obj);
      }
   }
   public boolean equals(OiisRelinkInfo obj) {
      if (obj == null) 
         return false;
      
      // Arguments are compared through their OiixVectorOps.objToString text, not element by
      // element.
      boolean result = m_sMakePath.equals(obj.m_sMakePath)
         && m_sMakeFileName.equals(obj.m_sMakeFileName)
         && m_sTarget.equals(obj.m_sTarget)
         && m_sLogFileName.equals(obj.m_sLogFileName)
         && (argEquals(obj.m_sArguments)) ? true : false;

      return result;
   }
   private boolean argEquals(String att[]){
      String myArg = OiixVectorOps.objToString(m_sArguments);
      String otherArg = OiixVectorOps.objToString(att);
      boolean result= false;


      if (myArg.equals(otherArg))
         result = true;
      return result;
   }
   public String toString(){
      // Joins path, makefile, target, argument text and log file with "::"; for path "a", file
      // "b", target "c" and log "d", the result is "a::b::c::<argument text>::d".
      return (new StringBuffer(String.valueOf(m_sMakePath))).append("::").append(m_sMakeFileName)
         .append("::").append(m_sTarget).append("::").append(OiixVectorOps.objToString(m_sArguments))
         .append("::").append(m_sLogFileName).toString();
   }
}
