/*
 * English strings of the graph GUI, looked up by key through ResourceBundle, with each key paired
 * to its display text.
 */
package oracle.dss.graph.gui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its full name, as BaseAxis passes it. A locale
 * variant would be a class with the locale suffix in this package.
 */
public class GraphGUIBundle extends ListResourceBundle
{
/**
 * Every call returns the same static array. ListResourceBundle builds its lookup table from it the
 * first time a key is asked for.
 */
protected Object[][] getContents() 
{
	// Keys are case-sensitive, so "Min value can't be empty" and "min value can't be empty" are
	// two separate entries. The three Automatic keys differ only in which letter carries the '&',
	// giving each control its own mnemonic.
	return resources;
}

/**
 * Strings of the graph tools and the value axis panel; '&' marks the mnemonic. In the data
 * warnings {0} is the value entered and {1} the data value.
 */
static final Object[][] resources = 
{
	{ "Graph", "Graph" },
	{ "GraphType", "Graph Type" },
	{ "GridLine", "Grid Lines" },
	{ "axis scale", "Axis scale" },
	{ "Minimum", "Mi&nimum" },
	{ "Maximum", "Ma&ximum" },
	{ "Increment", "&Increment" },
	{ "Automatic 1", "&Automatic" },
	{ "Automatic 2", "A&utomatic" },
	{ "Automatic 3", "Au&tomatic" },
	{ "Logarithmic scale", "&Logarithmic scale" },
	{ "Base", "&Base" },
	{ "2", "2" },
	{ "NaturalLog", "e" },
	{ "10", "10" },
	{ "Show X-Axis Title", "&Show X-Axis Title" },
	{ "Show Y1-Axis Title", "&Show Y1-Axis Title" },
	{ "Show Y2-Axis Title", "&Show Y2-Axis Title" },
	{ "X-Axis Label", "X-Axis &Label Font" },
	{ "Y1-Axis Label Font", "Y1-Axis &Label Font" },
	{ "Y2-Axis Label Font", "Y2-Axis &Label Font" },
	{ "X-Title Font", "X-Title &Font" },
	{ "Y1-Title Font", "Y1-Title &Font" },
	{ "Y2-Title Font", "Y2-Title &Font" },
	{ "X-Axis line options", "X-Axis line options" },
	{ "Y1-Axis line options", "Y1-Axis line options" },
	{ "Y2-Axis line options", "Y2-Axis line options" },
	{ "X-Axis options", "X-Axis options" },
	{ "Y1-Axis options", "Y1-Axis options" },
	{ "Y2-Axis options", "Y2-Axis options" },
	{ "Min value can't be empty", "The minimum value cannot be empty." },
	{ "min value can't be empty", "The minimum value cannot be empty." },
	{ "Max value can't be empty", "The maximum value cannot be empty." },
	{ "Increment value can't be empty", "The increment cannot be empty." },
	{ "Increment value must be greater than zero.", "The increment must be greater than zero." },
	{ "Incr must not be greater than max-min", "The increment must not be greater than the maximum minus the minimum." },
	{ "Max must be greater than min", "The maximum must be greater than the minimum." },
	{ "Min must be less than max", "The minimum must be less than the maximum." },
	{ "Min must be greater than zero for log", "The minimum must be greater than zero for a logarithmic scale." },
	{ "Min greater than maxDataValue", "The minimum {0} is not less than the largest data value {1}." },
	{ "Min greater than minDataValue", "The minimum {0} is greater than the smallest data value {1}; some data will not show." },
	{ "Max is less than maxDataValue", "The maximum {0} is less than the largest data value {1}; some data will not show." },
	{ "Max is much greater than maxDataValue", "The maximum {0} is much greater than the largest data value {1}." },
	{ "Too small increment", "The increment {0} is too small." },
	{ "Too large increment", "The increment {0} is too large." },
};
}
