/*
 * Holds the base English crosstab texts, each keyed by its own English string; ResourceBundle
 * falls back to it when no locale-specific CrosstabBundle class matches.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle extends ListResourceBundle
{
protected Object[][] getContents() 
{
	return resources;
}

static final Object[][] resources = 
{
    { "No data", "No data" },
	{ "AccessibleNameForTable", "column {0} row {1} cell value {2}"},
	{"Column Handle for", "Column Handle for {0}" },
	{"Row Handle for", "Row Handle for {0}" },
	{"Pivot Handle for", "Pivot Handle for {0}" },
};
}
