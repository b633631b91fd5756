/*
 * Supplies the localized name and description of the MS Access source model, the name being the
 * plugin name and the source-model label joined by a space.
 */
package oracle.mtg.msaccess.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.NLSDisplayable;

public class MSAccessSourceModelTree
    implements NLSDisplayable, ResConsts
{

    public MSAccessSourceModelTree()
    {
    }

    public String getLabel()
    {
        return _sRes.getString(ResConsts.PLUGIN_NAME_LABEL) + " " + _sRes.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_MODEL_LABEL);
    }

    public String getDescription()
    {
        return _sRes.getString(ResConsts.SOURCEMODEL_DESCRIPTION);
    }

    private static final ResourceBundle _sRes = ResourceBundle.getBundle("oracle.mtg.msaccess.ui.MSAccessUIRes");
}
