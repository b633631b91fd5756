package oracle.dss.dataView;

/**
 * Base of the adapters that keep a view's properties without a live view.
 */
public abstract class UIDataviewAdapter implements UIDataview
{
}
