package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.util.Vector;

/**
 ** This class provides access to the Oracle Installer parameters file (oraparam.ini)
 */
public class OiixOraparam {

    /**
     * Section read by the two-argument getOraparamProfileString.
     */
    public static final String SECTION_NAME = "ORACLE";
    public static final String LIC_VARIABLE_NAME = "LICENSE_LOCATION";
    public static final String LIC_TITLE_VARIABLE_NAME = "LICENSE_TITLE";
    public static final String DEFAULT_HOME_LOCATION_NAME = "DEFAULT_HOME_LOCATION";
    public static final String DEFAULT_HOME_NAME = "DEFAULT_HOME_NAME";
    public static final String IMAGE_SECTION_NAME = "IMAGES";
    public static final String NLS_ENABLED_NAME = "NLS_ENABLED";
    public static final String NO_BROWSE      = "NO_BROWSE";
    public static final String BOOTSTRAP      = "BOOTSTRAP";
    public static final String USE_BUILD_NUMBER = "USE_BUILD_NUMBER";

    /**
     * Built on the first lookup and reused by every later call. The startup_location property is
     * therefore read only once, and changing it afterwards has no effect.
     */
    private static OiixIniFile m_OraparamIniFile = null;


    private OiixOraparam() 
    {
    }

    /**
     ** Lazily creates the OiixIniFile for oraparam.ini, located in the directory
     ** given by the "oracle.installer.startup_location" property if set, else in
     ** the current directory.
     ** If oraparam.ini doesn't exist, this method still returns an OiixIniFile object.
     */
    private static OiixIniFile getOraparamObject() {
        if(m_OraparamIniFile == null) {
            String ORAPARAM_NAME = "oraparam.ini";
            String oraparamLocation = "";
            // Without this property, the bare file name is resolved against the current working
            // directory.
            String oraparamLoc = System.getProperty("oracle.installer.startup_location");
            if (oraparamLoc != null)
                oraparamLocation = OiixPathOps.concatPath(oraparamLoc, ORAPARAM_NAME);
            else
                oraparamLocation = ORAPARAM_NAME;
            m_OraparamIniFile = new OiixIniFile(oraparamLocation);
        }
        return m_OraparamIniFile;
    }

    /**
     * Returns a Vector containing the names of the variables stored in a specific
     * section of the oraparam.ini file, or null if an IOException occurs
     * when reading the file.
     */
    public static Vector getOraparamSectionVarNames(String section)
    {
        Vector vTmp = null;  // Instantiate to null to be sure compiler is aware
                             // of possible return value
        try {
            // Callers must check for null, which stands for a read failure rather than an empty
            // section.
            vTmp = getOraparamObject().getVarsInSection(section);
        } catch (IOException e) {
            // return null to caller
            vTmp = null;
        }

        return vTmp;
    }



    /**
     * Retrieve the required value directly from the oraparam.ini file stored in the 
     * <strong><em>[oracle]</em></strong> section with its associated variable name.
     * <p>
     * @param   key                        the name of desired variable
     * @param   strDefault         the default returned value
     * @returns                         the value stored in the oraparam.ini file, converted to a String
     *
     * @see getOraparamProfileString(String, String, String)
     */
    public static String getOraparamProfileString(String key, String strDefault)
    {
        String strProf = null;

        strProf = getOraparamProfileString (SECTION_NAME, key, strDefault);
        return strProf;
    }

    /**
     * Retrieve the required value directly from the oraparam.ini file with its associated 
     * variable name and specified section.
     * <p>
     * @param   strSection          the section of the oraparam.ini file where the variable is stored
     * @param   key                        the name of desired variable
     * @param   strDefault         the default returned value
     * @returns                         the value stored in the oraparam.ini file, converted to a String
     *
     * @see getOraparamProfileString(String, String)
     */
    public static String getOraparamProfileString(String strSection, String key, String strDefault)
    {
        String strProf = null;

        try {
            // A read failure is reported as strDefault, so callers cannot tell it apart from a
            // stored value equal to the default.
            strProf = getOraparamObject().getProfileString (strSection, key, strDefault);
        } catch (IOException e) {
            strProf = strDefault;
        }
        return strProf;
    }

    /**
     * Returns the value of the variable BOOTSTRAP in the [ORACLE] section
     * in the Installer section of oraparam.ini.  If not equal to "true", returns "false".
     *
     * @return boolean  whether Installer is executing in bootstrap mode.
     */
    public static boolean isBootstrapMode() {
        // The comparison ignores case, so "TRUE" also counts. An absent key falls back to "false".
        String bootstrapStr = getOraparamProfileString(BOOTSTRAP ,"false");
        if (bootstrapStr.equalsIgnoreCase("true"))
            return true;

        return false;
    }

    /**
     * The sense is inverted. An absent key, or "false" in any case, returns true, meaning the
     * build number can be ignored. Any other value, such as "true" or "yes", returns false.
     */
    public static boolean canIgnoreBuildNumber() {
        String sFlag = getOraparamProfileString(USE_BUILD_NUMBER, "false");
        if (sFlag.equalsIgnoreCase("false"))
            return true;
        else
            return false;
    }

}
