/*
 * Gives Japanese texts for the five crosstab keys as Unicode escapes; in the three handle texts
 * {0} leads the pattern, so the argument lands before the translated words, while the cell text
 * keeps the base order.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle_ja extends ListResourceBundle
{
protected Object[][] getContents()
{
	return resources;
}

static final Object[][] resources =
{
     { "No data", "\u30C7\u30FC\u30BF\u304C\u3042\u308A\u307E\u305B\u3093\u3002" },
     // replace {0} with column name {1} with row name {2} with value
     { "AccessibleNameForTable", "\u5217 {0} \u884c {1} \u30BB\u30EB\u5024 {2}"},
     {"Column Handle for", "{0}\u306E\u5217\u30CF\u30F3\u30C9\u30EB" },
     {"Row Handle for", "{0}\u306E\u884C\u30CF\u30F3\u30C9\u30EB" },
     {"Pivot Handle for", "{0}\u306E\u30D4\u30DC\u30C3\u30C8\u30FB\u30CF\u30F3\u30C9\u30EB" },
};
}
