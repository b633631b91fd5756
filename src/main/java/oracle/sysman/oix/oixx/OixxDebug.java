/*
 * Debug output that always goes to standard error and, once setDebugFile has succeeded, is also
 * copied to a file and flushed after each write. The writer is one static field, so a later
 * setDebugFile replaces it for all callers.
 */
package oracle.sysman.oix.oixx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class OixxDebug{
 private static PrintWriter s_pw=null;
 public static final int OIXP_DEBUG=0x01;
 public static final int OIXW_DEBUG=0x02;
 public static final int OIXL_DEBUG=0x04;
 public static final int OIXS_DEBUG=0x08;
 public static final int DBG_PKGS=0;
 public OixxDebug(){}
 public static void setDebugFile(String f){
  try{
   File f1=new File(f);
   File parentDir=f1.getParentFile();
   if(parentDir!=null){
    // Creating missing parent directories lets FileOutputStream create the file; if anything
    // fails, the previous writer is kept.
    parentDir.mkdirs();
   }
   FileOutputStream fos=new FileOutputStream(f);
   s_pw=new PrintWriter(fos);
  }catch(Exception ex){
   System.err.println("Error in initializing debug file");
   ex.printStackTrace();
  }
 }// end setDebugFile

 public static void debug(String pkg,String message){
  if(s_pw!=null){
   s_pw.println(pkg+"::"+message);
   s_pw.flush();
  }
  System.err.println(pkg+"::"+message);
 }// end debug

 public static void debug(Exception e){
  if(s_pw!=null){
   e.printStackTrace(s_pw);
   s_pw.flush();
  }
  e.printStackTrace();
 }// end debug
}
