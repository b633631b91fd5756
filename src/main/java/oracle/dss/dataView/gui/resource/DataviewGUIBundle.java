/*
 * Resource bundle of English texts for toolbar tooltips and dialog buttons, looked up by key
 * through ListResourceBundle.
 */
package oracle.dss.dataView.gui.resource;

import java.util.ListResourceBundle;

public class DataviewGUIBundle extends ListResourceBundle
{
protected Object[][] getContents() 
{
	// Returns the shared static array, not a copy.
	return resources;
}

/**
 * Tooltips of the toolbar tools and the buttons of the view dialogs.
 */
static final Object[][] resources = 
{
    { "BoldFont", "Bold" },
    { "FillColor", "Fill Color" },
    { "Wrap", "Wrap Text" },
    { "DataBar", "Data Bars" },
    { "AddDecimal", "Add Decimal Place" },
    { "DelDecimal", "Remove Decimal Place" },
    { "OK", "OK" },
    { "cancel", "Cancel" },
    { "help", "Help" },
    { "preview", "Preview" },
};
}
