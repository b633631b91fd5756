/*
 * A dimension-list shuttle side titled Preview, built on the given dimension panel's current
 * dimension. It passes available as false, so it shows chosen steps rather than members to pick.
 */
package oracle.dss.queryBuilder;

import oracle.dss.datautil.gui.DefaultBuilderContext;

/**
 * The selected side's preview: the members of the current dimension (and hierarchy) as the
 * dimension list shows them.
 */
public class PreviewPanel extends DimensionListShuttlePanel
{
	public PreviewPanel(QueryBuilder queryBuilder, DimensionPanel dimensionPanel)
	{
		super(queryBuilder, dimensionPanel, false);
	}

	public String getTitle()
	{
		return DefaultBuilderContext.getIntlString("titlePreview");
	}
}
