package oracle.mtg.mysql.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.NLSDisplayable;

/**
 * Class to represent the source model tree and active plugin name in the 
 * installed plugins list and the currently executing plugin.
 * It implements NLSDisplay to provide the active plugin name and the source model 
 * tree root name.
 *
 * @see oracle.mtg.migrationUI.NLSDisplayable
 */
public class	MySQLSourceModelTree implements NLSDisplayable, ResConsts
{

	/**
	 * Return the label to be displayed. This is a combination of the plugin's name 
	 * and a language specific string representing the source model tree root.
	 * @return The string to be displayed in an icon.
	 *
	 * @see oracle.mtg.migrationUI.NLSDisplayable.getLabel
	 */
	public String getLabel()
	{
		// The plugin name and the source model label are joined with one space, in that order, for
		// every locale. Both come from the same bundle as m_res, and a missing key throws
		// MissingResourceException.
		return _sRes.getString(PLUGIN_NAME_LABEL) + " " +
			_sRes.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_MODEL_LABEL);
	}

	/**
	 * Returns the description to be displayed as tooltip. This a language
	 * specific string representing plugin description.
	 * @return The string to be displayed as a tooltip.
	 *
	 * @see oracle.mtg.migrationUI.NLSDisplayable.getDescription
	 */
	public String getDescription()
	{
		return _sRes.getString(SOURCEMODEL_DESCRIPTION);
	}

	// A bundle wrapper that encapsulates locale specific resources (strings).
	// Use this object to get resources in the desired language
	//
	private static final ResourceBundle _sRes = 
		ResourceBundle.getBundle ( "oracle.mtg.mysql.ui.MySQLUIRes");
}
