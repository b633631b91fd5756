/*
 * Gives Korean texts for the five crosstab keys as Unicode escapes; the handle patterns put {0}
 * first, and the cell pattern keeps {0}, {1}, {2} in the base order.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle_ko extends ListResourceBundle {

protected Object[][] getContents()
{
	return resources;
}

static final Object[][] resources =
{
     { "No data", "\ub370\uc774\ud130 \uc5c6\uc74c" },
     { "AccessibleNameForTable", "\uc5f4 {0} \ud589 {1} \uc140 \uac12 {2}"},
     {"Column Handle for", "{0}\uc5d0 \ub300\ud55c \uc5f4 \ud578\ub4e4" },
     {"Row Handle for", "{0}\uc5d0 \ub300\ud55c \ud589 \ud578\ub4e4" },
     {"Pivot Handle for", "{0}\uc5d0 \ub300\ud55c \ud53c\ubc97 \ud578\ub4e4" },

};
}
