package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_tr extends ListResourceBundle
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
        { "menu.File", "&SDosya" },
        { "menu.Display", "&MG\u00f6r\u00fcn\u00fcm" },
        { "menu.Display_New", "&NYeni Pencerede G\u00f6r\u00fcnt\u00fcle" },

        { "menu.PrintTree", "&RA\u011fac\u0131 Yazd\u0131r" },
        { "menu.PrintTopic", "&PKonuyu Yazd\u0131r" },
        { "menu.PrintTopics", "&OKonular\u0131 Yazd\u0131r" },

        { "menu.Close", "&TKapat" },
        { "menu.Exit", "&X\u00c7\u0131k\u0131\u015f" },
        { "menu.View", "&LG\u00f6r\u00fcnt\u00fcle" },

        { "menu.Go", "&GGit" },
        { "menu.Back", "&EGeri" },
        { "menu.Forward", "&L\u0130leri" },

        { "menu.Tools", "&AAra\u00e7lar" },
        { "menu.Dock", "&BBirle\u015ftir" },
        { "menu.Undock", "&YBirle\u015ftirmeyi Kald\u0131r" },
        { "menu.Navigator", "&ZGezgin" },
        { "menu.Preferences", "Tercihler..." },

        { "menu.Help", "&DYard\u0131m" },
        { "menu.HelpOnHelp", "Yard\u0131m i\u00e7in Yard\u0131m..." },
        { "menu.About", "Hakk\u0131nda..." },
    };
}
