/*
 * Declares Java entry points into a native library for Windows registry edits, drive and space
 * queries, environment variables, and file copying and permissions, and loads that library when
 * the class is initialized. Every method except loadNativeLib and main is native, so its body
 * lives in the library. The static block calls loadNativeLib, which builds the library path from a
 * system property. main is a small console exercise that prints CLASSPATH and the space figures
 * for each drive.
 */
package oracle.sysman.oii.oiip.osd.win32;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipwWin32NativeCalls
{
    //  Static initializer to load the native library.
    static {
        // Runs once, when the class is first initialized, so the load is tried before any native
        // method here can be called; if no library has been loaded, a native call throws
        // UnsatisfiedLinkError.
        loadNativeLib();
    }
    
    public static native void RegCopyKey(String TargetRoot, String TargetKey, String DestRoot, String DestKey) throws OiilNativeException ;
    public static native void RegModifyPath( String nativeJavaHome ) throws OiilNativeException ;
    public static native void RegCreateKey( String rootKey, String key ) throws OiilNativeException ;
    public static native void RegDeleteKey( String rootKey, String key ) throws OiilNativeException ;
    public static native void RegSetValue( String rootKey, String key, String valName, String value ) throws OiilNativeException ;
    public static native void RegDeleteValue( String rootKey, String key, String valName ) throws OiilNativeException ;
    public static native String RegGetValue( String rootKey, String key, String valName ) throws OiilNativeException ;
    public static native boolean RegKeyExists( String rootKey, String key ) throws OiilNativeException ;
    public static native String[] RegGetAllSubkeys( String rootKey, String key ) throws OiilNativeException ;
    public static native String GetProgramFilesDir() throws OiilNativeException ;
    public static native String[] GetLogicalDrives() throws OiilNativeException ;
    public static native void asyncExec( String cmdLine ) throws IOException ;
    public static native String[] GetAllDrives() throws OiilNativeException;
    public static native int GetDriveTypeInfo( String driveName) throws OiilNativeException;
    public static native long GetDriveTotalSpace( String driveName ) throws OiilNativeException;
    public static native long GetDriveFreeSpace( String driveName ) throws OiilNativeException;
    public static native String GetDefaultOracleHome() throws OiilNativeException ;
    public static native String[] GetAllOracleHomes() throws OiilNativeException ;
    public static native String[] GetAllOracleHomeKeys() throws OiilNativeException ;
    public static native String[] GetAllOracleHomeNames() throws OiilNativeException ;
    public static native void SendIniChangeMessage();
    public static native String getenv(String varName);
    public static native void PutEnv(String varName, String value);
    public static native String expandEnvironmentStrings( String str );
    public static native void setFileProperties( String filename, int tm_year, int tm_mon, int tm_mday, int tm_hour, int tm_min, int tm_sec, int tm_msec ) throws OiilNativeException;
    public static native void copyFile( String from, String to, long timestamp, boolean copyTimestamp, int ownerAccess, int groupAccess, int otherAccess, int uid, int gid, int ownerId, int groupId ) throws OiilNativeException;
    public static native int chmod( String file, int mode ) throws OiilNativeException;
   
    /**
     * Loads oraInstaller.dll from the directory named by the oracle.installer.library_loc system
     * property. When the property is unset, nothing is loaded. When System.load throws an
     * Exception, its stack trace is printed and the method still returns normally.
     */
    public static void loadNativeLib() {
    	
       // check if there is a system property that has the following name.
       String nativeLibLoc=System.getProperty("oracle.installer.library_loc");
       if(nativeLibLoc!=null) 
       {
        // The directory, the platform separator and the file name are joined, so a property value
        // of C:\inst gives C:\inst\oraInstaller.dll on Windows.
        String path = (new StringBuffer(nativeLibLoc)).append(File.separator)
      	         .append("oraInstaller").append(".dll")
      	         .toString();
        try
        {
          System.load(path);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        
       }
    }

    public static void main(String[] args)
    {
        try
        {
            // Creating an instance forces class initialization, and with it the library load,
            // before the native calls below.
            new OiipwWin32NativeCalls();
        	String name=getenv("CLASSPATH");
        	
        	System.out.println("name is "+name);
        	String drivesStr[] = GetAllDrives();
        	// With this check, a null array from GetAllDrives skips the loop instead of throwing.
        	if(drivesStr!=null)
        	{
        		int size= drivesStr.length;
        		for(int i=1;i<size;i++)
        		{
        			System.out.println("Drive "+i+" : "+drivesStr[i]);
        			// Both space values are printed exactly as the native calls return them, with
        			// no conversion of units.
        			long total_size= GetDriveTotalSpace(drivesStr[i]);
        			long free_size= GetDriveFreeSpace(drivesStr[i]);
        			System.out.println("Free Space "+ free_size);
        			System.out.println("Total Space "+ total_size);
        			
        		}
        	}
    
    	
        }
        catch (Exception err)
        {
        	err.printStackTrace();
        }
    }
}
