package oracle.mtg.informix7.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.NLSDisplayable;

/**
 * A Source Model Tree Root object which displays the Source Model
 * 
 */
public class Informix7SourceModelTree implements NLSDisplayable, ResConsts {
	/**
	 * Return a String that identifies the string to display for the source model tree.
	 */
	public String getLabel() {
		// The label is the plugin name and the source-model label joined by one space.
		return res.getString(ResConsts.PLUGIN_NAME_LABEL) + " " + res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_MODEL_LABEL);
	}

	/**
	 * Return a String that represents a description of the Source Model.
	 */
	public String getDescription() {
		return res.getString(INFORMIX_7_3_SOURCEDESC);
	}

	/* UI resource bundle */
	static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");
}
