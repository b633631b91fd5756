/*
 * Gives French texts for the five crosstab keys; under MessageFormat the doubled apostrophe in the
 * pivot text prints as one, since a lone one starts quoted text.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle_fr extends ListResourceBundle
{
protected Object[][] getContents()
{
	return resources;
}

static final Object[][] resources =
{
     { "No data", "Aucune donn\u00e9e" },
     { "AccessibleNameForTable", "colonne {0} ligne {1} valeur de cellule {2}"},
     {"Column Handle for", "Identificateur de colonne pour {0}" },
     {"Row Handle for", "Identificateur de ligne pour {0}" },
     {"Pivot Handle for", "Permuter l''identificateur pour {0}" },

};
}
