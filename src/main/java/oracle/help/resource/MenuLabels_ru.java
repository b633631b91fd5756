package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_ru extends ListResourceBundle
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
        { "menu.File", "&F\u0424\u0430\u0439\u043b" },
        { "menu.Display", "&D\u0414\u0438\u0441\u043f\u043b\u0435\u0439" },
        { "menu.Display_New", "&W\u041e\u0442\u043e\u0431\u0440\u0430\u0437\u0438\u0442\u044c \u0432 \u043d\u043e\u0432\u043e\u043c \u043e\u043a\u043d\u0435" },

        { "menu.PrintTree", "&R\u041f\u0435\u0447\u0430\u0442\u044c \u0434\u0435\u0440\u0435\u0432\u0430" },
        { "menu.PrintTopic", "&P\u041f\u0435\u0447\u0430\u0442\u044c \u0440\u0430\u0437\u0434\u0435\u043b\u0430" },
        { "menu.PrintTopics", "&S\u041f\u0435\u0447\u0430\u0442\u044c \u0442\u0435\u043c" },

        { "menu.Close", "&O\u0417\u0430\u043a\u0440\u044b\u0442\u044c" },
        { "menu.Exit", "&X\u0412\u044b\u0445\u043e\u0434" },
        { "menu.View", "&V\u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440" },

        { "menu.Go", "&G\u041f\u0435\u0440\u0435\u0439\u0442\u0438" },
        { "menu.Back", "&B\u041d\u0430\u0437\u0430\u0434" },
        { "menu.Forward", "&F\u041f\u0435\u0440\u0435\u0441\u043b\u0430\u0442\u044c" },

        { "menu.Tools", "&T\u0418\u043d\u0441\u0442\u0440\u0443\u043c\u0435\u043d\u0442\u044b" },
        { "menu.Dock", "&K\u0421\u0442\u044b\u043a\u043e\u0432\u043a\u0430" },
        { "menu.Undock", "&U\u0420\u0430\u0441\u0441\u0442\u044b\u043a\u043e\u0432\u043a\u0430" },
        { "menu.Navigator", "&N\u041d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440" },
        { "menu.Preferences", "\u041f\u0440\u0435\u0434\u043f\u043e\u0447\u0442\u0435\u043d\u0438\u044f..." },

        { "menu.Help", "&H\u0421\u043f\u0440\u0430\u0432\u043a\u0430" },
        { "menu.HelpOnHelp", "\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0435 \u0421\u043f\u0440\u0430\u0432\u043a\u043e\u0439..." },
        { "menu.About", "\u041e \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0435..." },
    };
}
