/*
 * English messages a graph draws when its data has too few rows or columns for its type, looked up
 * by key.
 */
package oracle.dss.graph.resource;

import java.util.ListResourceBundle;

public class GraphBundle extends ListResourceBundle
{
/**
 * Every call returns the same static table. ListResourceBundle builds its lookup from it on the
 * first key asked for.
 */
protected Object[][] getContents() 
{
	return resources;
}

/**
 * The messages drawn when the data is too small for the graph type. In "required data" and
 * "provided data", {0} is the count and {1} the choice of row/rows or column/columns.
 */
static final Object[][] resources = 
{
	{ "insufficient columns", "Not enough columns of data for this graph type." },
	{ "insufficient rows", "Not enough rows of data for this graph type." },
	{ "required data", "Required: {0} {1}" },
	{ "provided data", "Provided: {0} {1}" },
	{ "column", "column" },
	{ "columns", "columns" },
	{ "row", "row" },
	{ "rows", "rows" },
};
}
