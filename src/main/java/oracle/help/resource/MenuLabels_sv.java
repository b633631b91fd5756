package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_sv extends ListResourceBundle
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
        { "menu.File", "&AArkiv" },
        { "menu.Display", "&IVisa" },
        { "menu.Display_New", "&FVisa i nytt f\u00F6nster" },

        { "menu.PrintTree", "Sk&riv ut tr\u00E4d" },
        { "menu.PrintTopic", "&Skriv ut avsnitt" },
        { "menu.PrintTopics", "&SSkriv ut avsnitt" },

        { "menu.Close", "&\u00c4St\u00e4ng" },
        { "menu.Exit", "&UAvsluta" },
        { "menu.View", "&VVisa" },

        { "menu.Go", "&TStarta" },
        { "menu.Back", "&BBak\u00E5t" },
        { "menu.Forward", "&FFram\u00E5t" },

        { "menu.Tools", "&VVerktyg" },
        { "menu.Dock", "&KDocka" },
        { "menu.Undock", "&VAvdocka" },
        { "menu.Navigator", "&NNavigator" },
        { "menu.Preferences", "Inst\u00E4llningar..." },

        { "menu.Help", "&HHj\u00E4lp" },
        { "menu.HelpOnHelp", "Hj\u00E4lp om Hj\u00E4lp..." },
        { "menu.About", "Om..." }
    };
}
