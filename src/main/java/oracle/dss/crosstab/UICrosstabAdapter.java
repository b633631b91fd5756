package oracle.dss.crosstab;

import oracle.dss.gridView.GridView;
import oracle.dss.gridView.UIGridViewAdapter;

/**
 * A convenient implementation of the UICrosstab interface.
 * Your subclass should only override the methods
 * for which you want to take action.
 */

public class UICrosstabAdapter extends UIGridViewAdapter implements UICrosstab
{
public UICrosstabAdapter()
{
}

public UICrosstabAdapter(Crosstab target)
{
    super(target);
}

public void setOutline(boolean outline)
{
    m_isOutline = outline;
}

public boolean isOutline()
{
    return m_isOutline;
}

private boolean m_isOutline;

public int getViewType()
{
    return 0;
}

public void applyToGridView(GridView view)
{
    // Applies the inherited settings first and the outline flag after. The view must be a
    // Crosstab, or the cast throws ClassCastException.
    super.applyToGridView(view);
    ((Crosstab) view).setOutline(isOutline());
}

}
