package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_sk extends ListResourceBundle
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
        { "menu.File", "&OS\u00FAbor" },
        { "menu.Display", "&ZZobrazi\u0165" },
        { "menu.Display_New", "&MZobrazi\u0165 v novom okne" },

        { "menu.PrintTree", "&RVytla\u010di\u0165 strom" },
        { "menu.PrintTopic", "&VVytla\u010di\u0165 t\u00E9mu" },
        { "menu.PrintTopics", "&YVytla\u010di\u0165 t\u00E9my" },

        { "menu.Close", "&EZavrie\u0165" },
        { "menu.Exit", "&KSkon\u010di\u0165" },
        { "menu.View", "&BZobrazi\u0165" },

        { "menu.Go", "&JPrejs\u0165" },
        { "menu.Back", "&SSp\u00E4\u0165" },
        { "menu.Forward", "&DVpred" },

        { "menu.Tools", "&TN\u00E1stroje" },
        { "menu.Dock", "&PPripevni\u0165" },
        { "menu.Undock", "&IOdpoji\u0165" },
        { "menu.Navigator", "&NNavig\u00E1tor" },
        { "menu.Preferences", "Preferencie..." },

        { "menu.Help", "&CPomoc" },
        { "menu.HelpOnHelp", "N\u00E1vod pre pomoc..." },
        { "menu.About", "O..." }
    };
}
