/*
 * Gives Italian texts for the five crosstab keys; the cell text lists {2}, {1}, {0} in reverse,
 * which still works because arguments bind by index, not position.
 */
package oracle.dss.crosstab.resource;

import java.util.ListResourceBundle;

public class CrosstabBundle_it extends ListResourceBundle {

protected Object[][] getContents()
{
	return resources;
}

static final Object[][] resources =
{
     { "No data", "Nessun dato" },
     { "AccessibleNameForTable", "valore cella {2} riga {1} colonna {0}"},
     {"Column Handle for", "Quadratino della colonna per {0}" },
     {"Row Handle for", "Quadratino della riga per {0}" },
     {"Pivot Handle for", "Quadratino pivot per {0}" },
};
}
