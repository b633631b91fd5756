package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_pl extends ListResourceBundle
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
        { "menu.File", "&PPlik" },
        { "menu.Display", "&AWy\u015bwietlanie" },
        { "menu.Display_New", "&WWy\u015bwietl w nowym oknie" },

        { "menu.PrintTree", "&RDrukuj drzewo" },
        { "menu.PrintTopic", "&DDrukuj temat" },
        { "menu.PrintTopics", "&MDrukuj tematy" },

        { "menu.Close", "&KZamknij" },
        { "menu.Exit", "&KZako\u0144cz" },
        { "menu.View", "&WWidok" },

        { "menu.Go", "&IId\u017a" },
        { "menu.Back", "&WWstecz" },
        { "menu.Forward", "&DDalej" },

        { "menu.Tools", "&NNarz\u0119dzia" },
        { "menu.Dock", "&KDokowanie" },
        { "menu.Undock", "&Roz\u0142\u0105czenie" },
        { "menu.Navigator", "&NNawigator" },
        { "menu.Preferences", "Preferencje..." },

        { "menu.Help", "&CPomoc" },
        { "menu.HelpOnHelp", "Pomoc na temat Pomocy..." },
        { "menu.About", "Informacje..." }
    };
}
