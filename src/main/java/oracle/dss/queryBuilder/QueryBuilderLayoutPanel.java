/*
 * Page that hosts one Layout component in its center, which setViewLayoutPanel swaps. updateData
 * succeeds at once when filling the panel or when no layout is set; otherwise it returns the
 * result of the layout's apply.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.util.gui.layout.Layout;

/**
 * The layout page of the query builder: the view layout panel the application gives, where the
 * user places the dimensions on the edges. Leaving the page applies the layout.
 */
public class QueryBuilderLayoutPanel extends DefaultStandardPanel
{
	protected QueryBuilder m_queryBuilder;
	protected Layout m_layout;

	public QueryBuilderLayoutPanel(QueryBuilder queryBuilder)
	{
		super();
		setLayout(new BorderLayout());
		m_queryBuilder = queryBuilder;
	}

	public Layout getViewLayoutPanel()
	{
		return m_layout;
	}

	public void setViewLayoutPanel(Layout layout)
	{
		// The old layout is removed first, so at most one sits in the center; revalidate then lays
		// out the page again.
		if (m_layout != null)
			remove(m_layout);
		m_layout = layout;
		if (layout != null)
			add(layout, BorderLayout.CENTER);
		revalidate();
	}

	public String getTitle()
	{
		return DefaultBuilderContext.getIntlString("titleLayout");
	}

	public boolean updateData(boolean bToPanel)
	{
		// Short-circuit evaluation calls apply only when leaving the page with a layout set.
		return bToPanel || m_layout == null || m_layout.apply();
	}
}
