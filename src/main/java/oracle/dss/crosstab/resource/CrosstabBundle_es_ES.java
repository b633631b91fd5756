/*
 * Gives Spanish texts for the five crosstab keys; the _es_ES suffix ties it to the es_ES locale,
 * so other Spanish locales such as es_MX never reach it.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle_es_ES extends ListResourceBundle
{
protected Object[][] getContents()
{
	return resources;
}

static final Object[][] resources =
{
     { "No data", "No hay datos" },
     { "AccessibleNameForTable", "columna {0} fila {1} valor de celda {2}"},
     {"Column Handle for", "Manejador de Columna para {0}" },
     {"Row Handle for", "Manejador de Fila para {0}" },
     {"Pivot Handle for", "Manejador de Giro sobre el Eje para {0}" },
};
}
