package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_ro extends ListResourceBundle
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
        { "menu.File", "&FFi\u015fier" },
        { "menu.Display", "&DAfi\u015fare" },
        { "menu.Display_New", "&WAfi\u015fare \u00een fereastr\u0103 nou\u0103" },

        { "menu.PrintTree", "&RTip\u0103rire arbore" },
        { "menu.PrintTopic", "&PTip\u0103rire subiect" },
        { "menu.PrintTopics", "&STip\u0103rire subiecte" },

        { "menu.Close", "&O\u00CEnchidere" },
        { "menu.Exit", "&XIe\u015fire" },
        { "menu.View", "&VVizualizare" },

        { "menu.Go", "&GSalt" },
        { "menu.Back", "&B\u00CEnapoi" },
        { "menu.Forward", "&F\u00CEnainte" },

        { "menu.Tools", "&TInstrumente" },
        { "menu.Dock", "&KCuplare" },
        { "menu.Undock", "&UDecuplare" },
        { "menu.Navigator", "&NNavigator" },
        { "menu.Preferences", "Preferin\u0163e..." },

        { "menu.Help", "&HAsisten\u0163\u0103" },
        { "menu.HelpOnHelp", "Asisten\u0163\u0103 despre Asisten\u0163\u0103..." },
        { "menu.About", "Despre..." }
    };
}
