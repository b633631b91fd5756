package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The Help System navigation menu labels resource
 */

public class MenuLabels_th extends ListResourceBundle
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
        { "menu.File", "&\u0E1F\u0E44\u0E1F\u0E25\u0E4C" },
        { "menu.Display", "&\u0E2A\u0E41\u0E2A\u0E14\u0E07" },
        { "menu.Display_New", "&\u0E07\u0E41\u0E2A\u0E14\u0E07\u0E43\u0E19\u0E27\u0E34\u0E19\u0E42\u0E14\u0E27\u0E4C\u0E43\u0E2B\u0E21\u0E48" },

        { "menu.PrintTree", "&\u0E04\u0E1E\u0E34\u0E21\u0E1E\u0E4C\u0E42\u0E04\u0E23\u0E07\u0E2A\u0E23\u0E49\u0E32\u0E07" },
        { "menu.PrintTopic", "&\u0E1E\u0E1E\u0E34\u0E21\u0E1E\u0E4C\u0E2B\u0E31\u0E27\u0E02\u0E49\u0E2D" },
        { "menu.PrintTopics", "&\u0E2B\u0E1E\u0E34\u0E21\u0E1E\u0E4C\u0E2B\u0E31\u0E27\u0E02\u0E49\u0E2D" },

        { "menu.Close", "&\u0E14\u0E1B\u0E34\u0E14" },
        { "menu.Exit", "&\u0E2D\u0E2D\u0E2D\u0E01\u0E08\u0E32\u0E01\u0E01\u0E32\u0E23\u0E17\u0E33\u0E07\u0E32\u0E19" },
        { "menu.View", "&\u0E21\u0E21\u0E38\u0E21\u0E21\u0E2D\u0E07" },

        { "menu.Go", "&\u0E1B\u0E44\u0E1B" },
        { "menu.Back", "&\u0E22\u0E22\u0E49\u0E2D\u0E19\u0E01\u0E25\u0E31\u0E1A" },
        { "menu.Forward", "&\u0E02\u0E44\u0E1B\u0E02\u0E49\u0E32\u0E07\u0E2B\u0E19\u0E49\u0E32" },

        { "menu.Tools", "&\u0E23\u0E40\u0E04\u0E23\u0E37\u0E48\u0E2D\u0E07\u0E21\u0E37\u0E2D" },
        { "menu.Dock", "&\u0E23\u0E1B\u0E23\u0E30\u0E01\u0E2D\u0E1A" },
        { "menu.Undock", "&\u0E01\u0E41\u0E22\u0E01" },
        { "menu.Navigator", "&\u0E19\u0E19\u0E32\u0E27\u0E34\u0E40\u0E01\u0E40\u0E15\u0E2D\u0E23\u0E4C" },
        { "menu.Preferences", "\u0E01\u0E32\u0E23\u0E15\u0E31\u0E49\u0E07\u0E04\u0E48\u0E32..." },

        { "menu.Help", "&\u0E27\u0E27\u0E34\u0E18\u0E35\u0E43\u0E0A\u0E49" },
        { "menu.HelpOnHelp", "\u0E27\u0E34\u0E18\u0E35\u0E43\u0E0A\u0E49\u0E02\u0E2D\u0E07\u0E27\u0E34\u0E18\u0E35\u0E43\u0E0A\u0E49..." },
        { "menu.About", "\u0E40\u0E01\u0E35\u0E48\u0E22\u0E27\u0E01\u0E31\u0E1A..." }
    };
}
