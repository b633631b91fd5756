package oracle.cabo.ui.laf.browser;

/**
 * Global buttons side by side, each in a cell of one table row.
 */
public class GlobalButtonBarRenderer extends RowLayoutRenderer
{
}
