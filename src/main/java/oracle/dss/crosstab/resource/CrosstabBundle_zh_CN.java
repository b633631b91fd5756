/*
 * Gives Chinese texts for the five crosstab keys as Unicode escapes, matched for the zh_CN locale;
 * the handle patterns start with {0}, unlike the English base.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle_zh_CN extends ListResourceBundle
{
protected Object[][] getContents()
{
	return resources;
}

static final Object[][] resources =
{
     { "No data", "\u65E0\u6570\u636E" },
     { "AccessibleNameForTable", "\u5217 {0} \u884c {1} \u5355\u5143\u503c {2}"},
     {"Column Handle for", "{0} \u7684\u5217\u53e5\u67c4" },
     {"Row Handle for", "{0} \u7684\u884c\u53e5\u67c4" },
     {"Pivot Handle for", "{0} \u7684\u900f\u89c6\u53e5\u67c4" },

};
}
