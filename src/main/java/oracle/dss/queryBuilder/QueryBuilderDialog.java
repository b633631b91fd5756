/*
 * Builder dialog for a query builder; it passes the builder, parent frame and title to
 * DefaultBuilderDialog and supplies the localized titleQBDlg string as the default title.
 */
package oracle.dss.queryBuilder;

import java.awt.Frame;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderDialog;

/**
 * The query builder's dialog: its panels as wizard pages or tabs, as the builder's mode says.
 */
public class QueryBuilderDialog extends DefaultBuilderDialog
{
	public QueryBuilderDialog(QueryBuilder queryBuilder, Frame parent, String title)
	{
		super(queryBuilder, parent, title);
	}

	public String getDefaultTitle()
	{
		return DefaultBuilderContext.getIntlString("titleQBDlg");
	}
}
