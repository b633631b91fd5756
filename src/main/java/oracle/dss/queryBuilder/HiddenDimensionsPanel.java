/*
 * Shows a read-only, two-column table of each dimension of the selected query that is not among
 * the visible ones, together with its selection's text. updateData only fills the panel. When
 * moving data back, or when there is no selected query access, it returns true without touching
 * the table.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.selection.Selection;

/**
 * Lists the dimensions of the query that are on no edge of the view, each with the selection
 * its data is taken at.
 */
public class HiddenDimensionsPanel extends DefaultStandardPanel
{
	protected QueryBuilder m_queryBuilder;
	private DefaultTableModel m_model = new DefaultTableModel(new Object[] {
		DefaultBuilderContext.getIntlString("hiddenDimensionsColName"),
		DefaultBuilderContext.getIntlString("hiddenMemberColName")}, 0)
	{
		// No cell can be edited, so the table is display only.
		public boolean isCellEditable(int row, int col) { return false; }
	};

	public HiddenDimensionsPanel(QueryBuilder queryBuilder)
	{
		super();
		m_queryBuilder = queryBuilder;
		setLayout(new BorderLayout());
		add(new JScrollPane(new JTable(m_model)), BorderLayout.CENTER);
	}

	public String getTitle()
	{
		return DefaultBuilderContext.getIntlString("titleHiddenDimensions");
	}

	/** Fills the table from the selected query: its dimensions less the visible ones. */
	public boolean updateData(boolean bToPanel)
	{
		if (!bToPanel || m_queryBuilder.getSelectedQueryAccess() == null)
			return true;
		// The table is emptied first, so repeated calls do not duplicate rows.
		m_model.setRowCount(0);
		QueryAccess qa = m_queryBuilder.getSelectedQueryAccess().getQueryAccess();
		Vector visible = m_queryBuilder.m_qautil.getVisibleDimensions("dimName");
		Vector all = qa.getDimensions("dimName");
		// A null dimension list yields no rows.
		for (Enumeration e = all == null ? new Vector().elements() : all.elements(); e.hasMoreElements(); )
		{
			String dim = (String)e.nextElement();
			// A null visible list hides nothing, so then every dimension is listed.
			if (visible != null && visible.contains(dim))
				continue;
			Selection sel = qa.getSelection(dim);
			// A dimension with no selection gets an empty second column.
			m_model.addRow(new Object[] {dim, sel != null ? sel.toString() : ""});
		}
		return true;
	}
}
