package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_pt extends ListResourceBundle
{
    /******************************************************************************
     * public methods
     *****************************************************************************/

    public Object[][] getContents() { return _contents; }

    /******************************************************************************
     * private data
     *****************************************************************************/

    private Object[][]  _contents = new Object[][]
    {
        { "menu.separator", "-" },
        { "menu.File", "&FFicheiro" },
        { "menu.Display", "&AApresentar" },
        { "menu.Display_New", "&JApresentar em Nova Janela" },

        { "menu.PrintTree", "&RImprimir \u00C1rvore" },
        { "menu.PrintTopic", "&PImprimir T\u00F3pico" },
        { "menu.PrintTopics", "&SImprimir T\u00F3picos" },

        { "menu.Close", "&FFechar" },
        { "menu.Exit", "&SSair" },
        { "menu.View", "&VVisualizar" },

        { "menu.Go", "&IIr" },
        { "menu.Back", "&NAnterior" },
        { "menu.Forward", "&SSeguinte" },

        { "menu.Tools", "&TFerramentas" },
        { "menu.Dock", "&CAtracar" },
        { "menu.Undock", "&DDesatracar" },
        { "menu.Navigator", "&NNavegador" },
        { "menu.Preferences", "Prefer\u00EAncias..." },

        { "menu.Help", "&XAux\u00EDlio" },
        { "menu.HelpOnHelp", "Aux\u00EDlio do Aux\u00EDlio..." },
        { "menu.About", "Acerca de..." }
    };
}
