/*
 * Supplies the table's English accessibility and status strings as a ListResourceBundle; each key
 * is also its own text.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

public class TableBundle extends ListResourceBundle
{
protected Object[][] getContents() 
{
	// Returns the shared static array itself, not a copy, so every instance sees the same entries.
	return resources;
}

/**
 * Keys are looked up verbatim. {0} is the accessible name of the header item or cell.
 */
static final Object[][] resources = 
{
    { "No data", "No data" },
    { "horiz break", "{0} This row is followed by a horizontal page break" },
    { "Graphic Image", "{0} contains Graphic Image" },
    { "Bar 1", "{0} and Graphic bar" },
    { "Bar 2", "{0} contains Graphic bar" },
    { "is drillable", "{0} is drillable" },
    { "is collapsable", "{0} is collapsable" },
};
}
