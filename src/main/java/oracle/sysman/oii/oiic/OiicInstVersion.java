/*
 * Supplies the installer's own version and the minimum installer version for deinstall, both
 * parsed into OiiiVersion from the OUIVersion resource bundle. The bundle is read lazily on the
 * first call to either getter, and that one load fills both fields, so later calls return the
 * cached values.
 */
package oracle.sysman.oii.oiic;

import java.util.ResourceBundle;

import oracle.sysman.oii.oiii.OiiiVersion;

///////////////////////////////////////////////////////////////////////////////


/**
	holds installer version information for OUI
*/


public class OiicInstVersion
	{
	private static final String	S_INSTALLER_VERSION						= "INSTALLER_VERSION"; 
	private static final String	S_MIN_INSTALLER_VERSION_FOR_DEINSTALL	= "MIN_INSTALLER_VERSION_FOR_DEINSTALL"; 

	private static final String	S_FILENAME		= "OUIVersion";

	private static OiiiVersion	s_oInstVersion		= null;
	private static OiiiVersion	s_oDeInstVersion	= null;

	/**
		returns the installer version
	*/
	public static final OiiiVersion getInstallerVersion()
		{
		if (s_oInstVersion == null)
			{
			loadVersion();
		}
		return s_oInstVersion;
	}

	/**
		min installer version for deinstall
	*/
	public static final OiiiVersion getInstallerVersionForDeInstall()
		{
		if (s_oDeInstVersion == null)
			{
			loadVersion();
		}
		return s_oDeInstVersion;
	}

	/**
		setups installer version
	 */
	private static void loadVersion()
		{
		// A missing bundle or key raises MissingResourceException, which is not caught here and
		// reaches the getter's caller.
		ResourceBundle oVersionFile = ResourceBundle.getBundle(S_FILENAME);

		s_oInstVersion = new OiiiVersion(oVersionFile.getString(S_INSTALLER_VERSION));
		s_oDeInstVersion = new OiiiVersion(oVersionFile.getString(S_MIN_INSTALLER_VERSION_FOR_DEINSTALL));
	}

} // OiicInstVersion
