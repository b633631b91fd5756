package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_zh_CN extends ListResourceBundle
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
        { "menu.File", "\u6587\u4EF6(&F)" },
        { "menu.Display", "\u663E\u793A(&D)" },
        { "menu.Display_New", "\u5728\u65B0\u7A97\u53E3\u4E2D\u663E\u793A(&W)" },

        { "menu.PrintTree", "\u6253\u5370\u76EE\u5F55\u6811(&R)" },
        { "menu.PrintTopic", "\u6253\u5370\u4E3B\u9898(&P)" },
        { "menu.PrintTopics", "\u6253\u5370\u4E3B\u9898(&S)" },

        { "menu.Close", "\u5173\u95ED(&O)" },
        { "menu.Exit", "\u9000\u51FA(&X)" },
        { "menu.View", "\u67E5\u770B(&V)" },

        { "menu.Go", "\u8F6C\u81F3(&G)" },
        { "menu.Back", "\u540E\u9000(&B)" },
        { "menu.Forward", "\u524D\u8FDB(&F)" },

        { "menu.Tools", "\u5DE5\u5177(&T)" },
        { "menu.Dock", "\u5408\u5E76(&K)" },
        { "menu.Undock", "\u53D6\u6D88\u5408\u5E76(&U)" },
        { "menu.Navigator", "\u5BFC\u822A\u5668(&N)" },
        { "menu.Preferences", "\u9996\u9009\u9879..." },

        { "menu.Help", "\u5E2E\u52A9(&H)" },
        { "menu.HelpOnHelp", "\u5173\u4E8E\u201C\u5E2E\u52A9\u201D\u7684\u5E2E\u52A9..." },
        { "menu.About", "\u5173\u4E8E..." }
    };
}
