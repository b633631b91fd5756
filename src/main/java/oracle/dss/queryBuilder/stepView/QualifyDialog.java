/*
 * A modal dialog lists a measure's qualifying dimensions and members in a read-only two-column
 * table, with Remove, OK and Cancel buttons. setQDRInfo fills the table and resets the state. The
 * caller then shows the dialog, checks isCanceled and calls getQDR. getQDR clones the stored QDRs
 * and drops each dimension whose row the user removed. The excluded dimension has no row, but it
 * is kept in the result.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.util.QDR;

/**
 * Shows the qualification (QDR) of a measure, one row per qualifying dimension with its
 * member, and lets the user remove rows. The disqualified dimension is not shown.
 * getQDR returns the qualifying QDR and its display QDR, without the removed dimensions.
 */
public class QualifyDialog extends JDialog
{
	private QueryBuilder m_queryBuilder;
	/**
	 * Two unnamed columns, dimension then member, whose headers come from setColumnName; refusing
	 * edits keeps the dimension column equal to the QDR keys that getQDR looks up.
	 */
	private DefaultTableModel m_model = new DefaultTableModel(new Object[] {"", ""}, 0)
	{
		public boolean isCellEditable(int row, int col) { return false; }
	};
	private JTable m_table = new JTable(m_model);
	private JLabel m_lblDesc = new JLabel(" ");
	private QDR m_qdr, m_qdrDisplay;
	private String m_dimension;
	/**
	 * Starts true, so closing the dialog from the window frame counts as a cancel; only OK sets it
	 * false.
	 */
	private boolean m_canceled = true;

	public QualifyDialog(QueryBuilder builder)
	{
		setModal(true);
		m_queryBuilder = builder;
		// Any '&' in the title string, such as a mnemonic marker, is stripped.
		setTitle(DefaultBuilderContext.getIntlString("strQualify").replace("&", ""));
		JButton btnRemove = new JButton(DefaultBuilderContext.getIntlString("strRemove"));
		JButton btnOK = new JButton(DefaultBuilderContext.getIntlString("OK"));
		JButton btnCancel = new JButton(DefaultBuilderContext.getIntlString("Cancel"));
		btnRemove.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				int[] rows = m_table.getSelectedRows();
				// Rows are removed from the highest selected index down; going upward would shift
				// the later indices and delete the wrong rows.
				for (int i = rows.length - 1; i >= 0; i--)
					m_model.removeRow(rows[i]);
			}
		});
		btnOK.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) { close(false); }
		});
		btnCancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) { close(true); }
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(btnRemove);
		buttons.add(btnOK);
		buttons.add(btnCancel);
		getContentPane().add(m_lblDesc, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(m_table), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	private void close(boolean canceled)
	{
		m_canceled = canceled;
		setVisible(false);
	}

	/**
	 * @param dimension the dimension the measure is not qualified by (left out)
	 * @param qdr the qualifying members, by unique ID
	 * @param qdrDisplay the same members by display name (may be null)
	 */
	public void setQDRInfo(String dimension, QDR qdr, QDR qdrDisplay)
	{
		m_qdr = qdr;
		m_qdrDisplay = qdrDisplay;
		m_dimension = dimension;
		// Clears old rows and resets the canceled flag, so one dialog can be reused for another
		// measure.
		m_model.setRowCount(0);
		m_canceled = true;
		// A null QDR leaves the table empty, and getQDR then returns null.
		if (qdr == null)
			return;
		for (Enumeration e = qdr.getDimensions(); e.hasMoreElements(); )
		{
			String dim = (String)e.nextElement();
			if (dim.equals(dimension))
				continue;
			// Uses the display member when a display QDR exists and has one for this dimension,
			// else the unique member; a null member shows as the text null.
			Object member = qdrDisplay != null && qdrDisplay.getDimMember(dim) != null ? qdrDisplay.getDimMember(dim) : qdr.getDimMember(dim);
			m_model.addRow(new Object[] {dim, String.valueOf(member)});
		}
	}

	public void setDescription(String description)
	{
		m_lblDesc.setText(description);
	}

	public void setColumnName(int column, String name)
	{
		// Column 0 is the dimension and column 1 the member; repainting the header shows the new
		// name at once.
		m_table.getColumnModel().getColumn(column).setHeaderValue(name);
		m_table.getTableHeader().repaint();
	}

	public boolean isCanceled()
	{
		return m_canceled;
	}

	/** The qualifying QDR (index 0) and the display QDR (index 1), less the removed rows. */
	public QDR[] getQDR()
	{
		if (m_qdr == null)
			return null;
		// Removals go to these clones, not to the stored QDR whose dimensions the loop below
		// enumerates.
		QDR qdr = (QDR)m_qdr.clone();
		QDR disp = m_qdrDisplay != null ? (QDR)m_qdrDisplay.clone() : null;
		for (Enumeration e = m_qdr.getDimensions(); e.hasMoreElements(); )
		{
			String dim = (String)e.nextElement();
			boolean kept = false;
			// Scans every row for each dimension, and kept turns true if any first column matches.
			// Example: with QDR {Geography, Product, Time}, Time excluded and the Product row
			// removed, both results keep Geography and Time.
			for (int r = 0; r < m_model.getRowCount(); r++)
				kept |= dim.equals(m_model.getValueAt(r, 0));
			// The excluded dimension never had a row, so it is exempt from removal.
			if (!kept && !dim.equals(m_dimension))
			{
				qdr.removeDimMemberPair(dim);
				if (disp != null)
					disp.removeDimMemberPair(dim);
			}
		}
		return new QDR[] {qdr, disp};
	}
}
