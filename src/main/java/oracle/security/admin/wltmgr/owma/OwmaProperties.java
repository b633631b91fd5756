/*
 * Keeps settings in one static Properties object that is loaded once, when the class initialises.
 * Getters read memory only, and setProperty changes memory until saveProperties writes the whole
 * set back. Read and write errors are ignored, so a missing file leaves the settings empty.
 */
package oracle.security.admin.wltmgr.owma;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/*
**  A simple utility class for storing application settings.
**  Reads and writes to a file owm.ora in the OWM_HOME directory.
*/

class OwmaProperties {
    private static File _owmPropertiesFile = null;
    private static Properties _owmProperties = new Properties();

    static {
        // If OWM_HOME is unset, the null parent makes the path relative to the working directory.
        _owmPropertiesFile = new File(System.getProperty("OWM_HOME"),
            "owm.ora");
        
        try {
            FileInputStream fis = new FileInputStream(_owmPropertiesFile);
            _owmProperties.load(fis);
            fis.close();
        } catch (Exception e) {}
    }

    //  API
    public static String getProperty(String propName) {
      return _owmProperties.getProperty(propName);
    }

    public static String getProperty(String propName, String defVal) {
      return _owmProperties.getProperty(propName, defVal);
    }

    public static void setProperty(String propName, String val) {
        // Properties rejects a null name or value with a NullPointerException.
        _owmProperties.put(propName, val);
    }
  
    public static void saveProperties() {
        try {
            FileOutputStream fos = new FileOutputStream(_owmPropertiesFile);
            _owmProperties.save(fos, "OWM Settings");
            fos.close();
        } catch (Exception e) {}
    }
}
