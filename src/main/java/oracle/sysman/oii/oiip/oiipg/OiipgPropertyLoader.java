package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Instances of the OiipgPropertyLoader provide utility Methods for properties
 *
 * <p> The <code>OiipgPropertyLoader</code> provide platform independant methods for retrieving
 * the installer location (aka oraInstaller.properties) either from the registry on NT
 * or from the oraInst.loc "inv_ptr_loc" file on UNIX.<br>
 * All of these methods deal with java properties.<br>
 * The known properties from the installer's location file are accessible through
 * <code>getPropertiesInstVer</code>, <code>getPropertiesInstLoc</code>,
 * <code>getPropertiesLogLoc</code> and <code>getPropertiesLibLoc</code>.<br>
 *
 */
public class OiipgPropertyLoader
{
   public static final String LOCATION_FILE_NAME = "oraInstaller.properties";

   // NT specific values
   public static final String HKEY_LOCAL_MACHINE = "HKEY_LOCAL_MACHINE";

   public static final String ORACLE_KEY = "SOFTWARE\\ORACLE";

   public static final String LOCVALUE = "inst_loc";

   public static final String HKEY_CURRENT_USER = "HKEY_CURRENT_USER";

   public static final String ENVIRONMENT_KEY = "Environment";

   public static final String PATH_VALUE = "Path";
   // UNIX Specific values
   private static String s_unixPtrFileLoc = initUnixPtrFileLoc();

   // This key is used to lookup the inventory location in the oraInst.loc file.
   public static final String UNIX_LOCATION_FILE_LOC = "inventory_loc";
   // This key is used to lookup the value containing the UNIX group for the
   // Oracle products on this machine.
   public static final String UNIX_GROUP_PTR = "inst_group";

   public static final String SOL_PROPERTIES_HEADER = "Oracle Installer Location File Location";

   public static final String KEY_INSTVER      = "instver";    //the installer version
   public static final String KEY_INSTLOC      = "inst_loc";   // the install loc of the installer
   public static final String KEY_SCRATCHPATH  = "oracle.installer.scratchPath";
   public static final String KEY_NATIVE_EXTRACTDIR  = "oracle.installer.NatLibDir";
   public static final String KEY_LOGLOC      = "oracle.installer.log_loc";   // the sub dir for the installer logs
   public static final String KEY_LIBLOC       = "oracle.installer.lib_loc";   // the sub dir for the installer libs

   private static final String m_propHeader = "Oracle Installer Properties";
   private static final boolean s_debug = false;
   private static final int s_debugCategory = 131072;

   private static String initUnixPtrFileLoc()
   {
      String s_unixPtrFileLoc;

      //
      // Allow override to save the day...
      //
      String sInvPtrLoc = System.getProperty("oracle.installer.invPtrLoc");

      // Any non-null override wins, including an empty string.
      if(sInvPtrLoc != null)
      {
         s_unixPtrFileLoc = sInvPtrLoc;

         return s_unixPtrFileLoc;
      }

      s_unixPtrFileLoc = "";

      // Platforms 46, 198 and 610 use the /etc path; every other platform, Windows included, gets
      // the /var/opt/oracle path.
      switch(OiixPlatform.getCurrentPlatform())
      {
         case 46:
         case 198:
         case 610:
            s_unixPtrFileLoc = "/etc/oraInst.loc";
            break;
         // solaris style installs to /var/opt/oracle/oraInst.loc
         default:
            s_unixPtrFileLoc = "/var/opt/oracle/oraInst.loc";
            break;

      }

      return s_unixPtrFileLoc;

   }

   public static String getUnixPtrFileLoc()
   {
      return s_unixPtrFileLoc;
   }

   /**
    * Loads the properties from the File and returns the result
    *
    * @param  installerDir the installer directory
    * @return Loaded properties , if this is null then there is no loaction propertyfile
    */
   public Properties loadInstallerProperties(String installerDir) throws IOException
   {
      // Reads installerDir + separator + oraInstaller.properties. Returns null when installerDir
      // is null or the file cannot be opened or parsed; every failure is caught, so the declared
      // IOException never leaves this method.
      Properties retProp = null;

      try
      {//if no such file of installer dir is null then return null
         if (installerDir != null)
         {
            retProp = new Properties();
            FileInputStream inputStream =
                  new FileInputStream(installerDir + File.separatorChar + LOCATION_FILE_NAME);
            retProp.load(inputStream);
            inputStream.close();
         }
      }
      catch(Exception e)
      {
         //ignore exception and return null
         e.printStackTrace();
         retProp = null;
      }
      return retProp;
   }

   /*
    * Gets the installer properties location file
    * @return the location (in the file system) of the installer properties location file
    */
   public String getLocationFileLoc() throws IOException
   {
      // Returns null on platforms outside the Windows and Unix groups.
      String retLoc = null;

      switch (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
      {
         case -3: // Windows
            // get from the registry
            retLoc = getWin32PropLoc();
            break;
         case -1: // Unix

            retLoc = getUnixPropLoc();

            break;
         default:
            //not needed
            break;
      }
      return retLoc;
   }

   private String getWin32PropLoc() throws IOException
   {
      String retLoc = null;
      try
      {
         // Returns null when SOFTWARE\ORACLE is absent; registry errors surface as IOException.
         if(OiipwWin32NativeCalls.RegKeyExists (HKEY_LOCAL_MACHINE, ORACLE_KEY))
         {
            //get the location for the win 32 key
            retLoc = OiipwWin32NativeCalls.RegGetValue (HKEY_LOCAL_MACHINE,ORACLE_KEY, LOCVALUE);
         }
      }
      catch (OiilNativeException e)
      {
         System.err.println("Error accessing the registry" + e);
         throw new IOException(e.getMessage());
      }
      return retLoc;
   }

   private String getUnixPropLoc() throws IOException
   {
      String propLocPtrFile = null;
      String retLoc = null;
      File pFile = new File(s_unixPtrFileLoc);
      // Returns null when the pointer file is missing or has no inventory_loc entry; read errors
      // propagate as IOException.
      if(pFile.exists())
      {
         //use the default location
         FileInputStream inputStream = new FileInputStream(s_unixPtrFileLoc);
         Properties p = new Properties();
         p.load(inputStream);
         inputStream.close();
         //look for the key  "inventory_loc";
         propLocPtrFile = p.getProperty(UNIX_LOCATION_FILE_LOC);
         if(propLocPtrFile != null)
         {
            retLoc = propLocPtrFile ;
         }
      }
      return retLoc;
   }


   /**
    * Obtains the OiiiVersion from properties (e.g. OracleInstaller.properties)
    *
    * @param  props the Properties, can be null
    * @return the OiiiVersion or null if not present
    */
   public static OiiiVersion getPropertiesInstVer(Properties props)
   {
      OiiiVersion instVer = null;
      // Returns null for null props or a missing instver entry.
      if (props == null)
      {
         return null;
      }

      String instVerStr   = props.getProperty(KEY_INSTVER);

      if (instVerStr == null)
      {
         return null;
      }
      instVer = new OiiiVersion(instVerStr);
      return instVer;
   }

   /**
    * Sets the OiiiVersion from properties (e.g. OracleInstaller.properties)
    *
    * @param  props the Properties, can be null
    */

   public static void setPropertiesInstVer(Properties props,String instVer) throws NullPointerException
   {
      // A null value leaves props untouched.
      if (instVer == null)
      {
         return ;
      }
      if (props == null)
      {
         props = new Properties();
      }
      props.put(KEY_INSTVER, instVer);
   }

   /**
    * Returns the installer's location
    *
    * @param  props the Properties, can be null
    * @return the installer's location or null if not present
    */
   public static String getPropertiesInstLoc(Properties props)
   {
      if (props == null)
      {
         return null;
      }
      return props.getProperty(KEY_INSTLOC);
   }

   /**
    * sets the installer's location
    *
    * @param  props the Properties, can be null
    */
   public static void setPropertiesInstLoc(Properties props, String path)
   {
      {
         if (path == null)
         {
            return ;
         }
         if (props == null)
         {
            props = new Properties();
         }
         props.put(KEY_INSTLOC, path);
      }
   }

   /**
    * Returns the log subdir's location used by the installer
    *
    * @param  props the Properties, can be null
    * @return the installer the log subdir's location or null if not present
    */
   public static String getPropertiesLogLoc(Properties props)
   {
      if (props == null)
      {
         return null;
      }
      return props.getProperty(KEY_LOGLOC);

   }

   /**
    * sets the log dir subdirectory
    *
    * @param  props the Properties, can be null
    */
   public static void setPropertiesLogLoc(Properties props,String path)
   {
      if (path == null)
      {
         return ;
      }
      if (props == null)
      {
         props = new Properties();
      }
      props.put(KEY_LOGLOC, path);
   }

   /**
    * Returns the lib subdir's location used by the installer
    *
    * @param  props the Properties, can be null
    * @return the installer the lib subdir's location or null if not present
    */
   public static String getPropertiesLibLoc(Properties props)
   {
      if (props == null)
      {
         return null;
      }
      return props.getProperty(KEY_LIBLOC);

   }

   /**
    * sets the lib dir subdirectory
    *
    * @param  props the Properties, can be null
    */
   public static void setPropertiesLibLoc(Properties props,String path)
   {
      if (path == null)
      {
         return ;
      }
      if (props == null)
      {
         props = new Properties();
      }
      props.put(KEY_LIBLOC, path);
   }

   public static String       getPropertiesScratchPath(Properties props)
   {
      if (props == null)
      {
         return null;
      }
      return props.getProperty(KEY_SCRATCHPATH);
   }

   public static void        setPropertiesScratchPath(Properties props, String path)
   {
      if (path == null)
      {
         return;
      }

      // props must be non-null here; unlike the setters above, null props throws
      // NullPointerException.
      props.put(KEY_SCRATCHPATH, path);
   }


   public static String         getPropertiesNativeExtractDir(Properties  props)
   {
      // props must not be null.
      return props.getProperty(KEY_NATIVE_EXTRACTDIR);
   }

   public static void          setPropertiesNativeExtractDir(Properties props,String path)
   {
      if (path == null)
      {
         return ;
      }
      // props must not be null once path is non-null.
      props.put(KEY_NATIVE_EXTRACTDIR, path);
   }

   /**
    * Equates the two given paths
    *
    * On NT will do a case insensitive compare; otherwise the first path
    * is trimmed and then compared case sensitively
    *
    * @param  ltpath one path
    * @param  rtpath the other path
    *
    * @return true if the two paths match , false if they do not
    */
   public static boolean isSamePath(String ltpath, String rtpath)
   {

      // On Windows a failed case-insensitive match falls through, with no break, to the trimmed
      // case-sensitive compare. Unix and group 453 trim only ltpath. Other platforms always return
      // false, even for equal strings. A null ltpath throws on Windows, Unix and 453.
      switch (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
      {
         case -3: // Windows
            // win os is case insensitive
            if (ltpath.equalsIgnoreCase(rtpath))
            {
               return true;
            }
         case -1: // Unix
         case 453:
            // strip off surrounding spaces of the first path
            if (ltpath.trim().equals(rtpath))
            {
               return true;
            }
            break;
         default:
            break;
      }
      return false;
   }
}
