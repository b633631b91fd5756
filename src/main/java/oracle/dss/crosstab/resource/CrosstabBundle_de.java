/*
 * Gives German texts for the five crosstab keys, chosen by ResourceBundle for German locales
 * through the _de suffix; placeholders keep the base bundle's argument indexes.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle_de extends ListResourceBundle
{
protected Object[][] getContents()
{
	return resources;
}

static final Object[][] resources =
{
     { "No data", "Keine Daten" },
     { "AccessibleNameForTable", "Spalte {0} Zeile {1} Zellenwert {2}"},
     {"Column Handle for", "Spalten-Handle f\u00fcr {0}" },
     {"Row Handle for", "Zeilen-Handle f\u00fcr {0}" },
     {"Pivot Handle for", "Pivot-Handle f\u00fcr {0}" },
};
}
