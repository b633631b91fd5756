/*
 * Gives Brazilian Portuguese texts for the five crosstab keys; the _pt_BR suffix ties it to that
 * locale, and placeholders keep the base bundle's indexes.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle_pt_BR extends ListResourceBundle
{
protected Object[][] getContents()
{
	return resources;
}

static final Object[][] resources =
{
     { "No data", "N\u00e3o h\u00e1 dados" },
     { "AccessibleNameForTable", "coluna {0} linha {1} valor da c\u00e9lula {2}"},
     {"Column Handle for", "Handle de Coluna para {0}" },
     {"Row Handle for", "Handle de Linha para {0}" },
     {"Pivot Handle for", "Handle de Piv\u00f4 para {0}" },
};
}
