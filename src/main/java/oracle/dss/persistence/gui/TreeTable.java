package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;

import oracle.dss.bicontext.Privilege;

/**
	* Implementation of JTable that permits a hierarchically structured user to be
	* displayed in a JTable.
	*
	*/
public class TreeTable extends JTable
{
	/* A subclass of JTree which handles the rendering of JTree cells */
	protected TreeTableCellRenderer tree;
	protected JComboBox m_privCombo;
	
	// Locale used to look up UI text
	
	private Locale m_locale; 

	/**
		* Constructs a tree table for the given model and locale.
		*/
	public TreeTable (TreeTableModel treeTableModel, Locale locale, boolean bReadOnly)
	{
		// Check locale and set local Locale
		if (locale == null)
				m_locale = Locale.getDefault(); 
		else m_locale = locale;
		
		// Create the tree as the renderer for column 0
		tree = new TreeTableCellRenderer (this, treeTableModel);

		// Create the tree model as the TableModelAdapter for column 0
		super.setModel (new TreeTableModelAdapter (treeTableModel, tree));

		// Create a new instance of a DefalutTreeSelectionModel just for the 'tree'
		tree.setSelectionModel (

		new DefaultTreeSelectionModel()
	{
				{
					// Share the tree's list selection model with the table
					setSelectionModel(listSelectionModel);
				}
		});

		// Match the tree's row height to the table's
		tree.setRowHeight (getRowHeight());

		// One combo is built for the table's locale; it is used only as the column 1 editor when
		// the table is editable.
		m_privCombo = PersistenceUtilities.createPrivilegeComboBox(m_locale);
		
        
		TreeTableCellEditor editor = new TreeTableCellEditor();
		// Column 0 is drawn by the shared JTree itself, one row slice at a time.
		getColumnModel().getColumn(0).setCellRenderer (tree);
		getColumnModel().getColumn(1).setCellRenderer (new PrivilegeCellRenderer(this));
		// When read-only, no editors are installed here for either column.
		if(!bReadOnly)
		{
			getColumnModel().getColumn(0).setCellEditor (editor);
			DefaultCellEditor editor2 = new DefaultCellEditor (m_privCombo);
			getColumnModel().getColumn(1).setCellEditor (editor2);
		}
		// Draw grid lines for TreeTable and ZERO intercellSpacing
		setShowGrid (true);
		// Zero spacing keeps the tree's rows aligned with the table's rows, since the tree is
		// painted shifted by whole row heights.
		setIntercellSpacing (new Dimension (0, 0));
	}

	/**
		* This method is exposed to force a two level expansion. It is needed because
		* we can not expose the tree object to the world.
		*/
	void expandAll ()
	{
		// Rows 1 then 0, as in the constructor: with the root hidden these are the two top-level
		// branches, and expanding row 0 first would shift the second branch down.
		tree.expandRow (1);
		tree.expandRow (0);
	}

	/**
		* Returns -1 while the tree column is being edited.
		*/
	public int getEditingRow ()
	{
		// Reports -1 while the editing column's class is TreeTableModel.class; otherwise returns
		// the real editing row.
		return (getColumnClass (editingColumn) == TreeTableModel.class) ? -1 : editingRow;
	}

	/*
		* A TreeTableCellRenderer extends JTree and the renderer used by the tree
		*/
	private static class TreeTableCellRenderer extends JTree implements TableCellRenderer
	{
		/**
		 * One JTree instance renders every row of column 0. Its state is the last row handed to
		 * getTableCellRendererComponent.
		 */
		private TreeTable treeTable;

		// Remember where the tree is secreted
		protected int visibleRow;

		/**
			* Constructs the renderer for the given table and model.
			*/
		TreeTableCellRenderer ( TreeTable treeTable, TreeModel model )
		{
			super (model);
			this.treeTable = treeTable;

			// Reads treeTable.m_locale, so the TreeTable constructor must set the locale before
			// creating this renderer.
			UsersTreeCellRenderer cellRenderer = new UsersTreeCellRenderer(treeTable.m_locale); 
		
			setCellRenderer(cellRenderer);
			setRootVisible (false);
			setShowsRootHandles(true);

			// Expand the users' and group's tree
			expandRow (1);
			// Row 1 first, then row 0. With the root hidden, expanding row 0 first would push the
			// second branch off row 1.
			expandRow (0);
		}

		/**
			* Keeps the tree at the top and as tall as the table.
			*/
		public void setBounds (int x, int y, int width, int height)
		{
			// Mimimum height is the final row displayed
			int treeTableHeight = treeTable.getHeight();
			// The tree always sits at y = 0 and is as tall as the whole table; paint then shifts
			// it to the row being drawn.
			super.setBounds (x, 0, width, treeTableHeight);
		}

		/**
			* Paints the tree shifted. Paint the tree shifted the TreeTable.
			* @param g The Grahpics object used for drawing
			*/
		public void paint (Graphics g)
		{
			// With a row height of 16 and visibleRow 3, the origin moves up 48 pixels, so tree row
			// 3 lands in the cell. This relies on visibleRow having been set just before painting.
			g.translate (0, -visibleRow * getRowHeight());
			super.paint (g);
		}

		/**
			* TableCellRenderer implementation.  
			* Place holder for getting proper selection state in the table.
			*/
		public Component getTableCellRendererComponent (JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int col)
		{
			// Check the "col" param, if 0, the user is selecting the node, therefore
			// highlight the node with the selection background, if not highlight the
			// tables' selection background as normal
			if (isSelected && col == 0)
			{
				// Instead use the table "cell" selection color
				setBackground (table.getSelectionBackground());
			}
			else
			{
				// Set the table color
				setBackground (table.getBackground());
			}

			// Must be set before the table paints this component, because paint uses it for the
			// shift.
			visibleRow = row;
			return this;
		}
	}

	/*
		* TreeTableCellEditor implementation. TreeTableCellEditor only has to return the 
		* edited component.  Since multiple cells should be able to be edited at 
		* the same time, the cell coordinates not stored.
		*/
	private class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
	{
		public Component getTableCellEditorComponent (JTable table, Object value, 
			boolean isSelected, int r, int c)
		{
			// Every cell gets the shared tree, and no cell coordinates are kept.
			return tree;
		}
	}

	/*
		* We need to override DefaultTableCellRender to handle our
		* privileges since they are stored as Privileges user objects and not strings.
		*/
	private static class PrivilegeCellRenderer extends DefaultTableCellRenderer
	{
	    private TreeTable treeTable;
		/**
		 * false is passed as the selection flag, so column 1 never shows the table's selection
		 * colours.
		 */
		public Component getTableCellRendererComponent ( JTable table, Object value,
							boolean isSelected, boolean hasFocus, int row, int col )
		{
			// Call the parent class to get a JLabel to render
			super.getTableCellRendererComponent (table, value, false, hasFocus, row, col);
			// Now we like to tweek the label a little
			ResourceBundle uiTextBundle = PersistenceUtilities.getUITextBundle(treeTable.m_locale);
			
		    // Values that are not Privilege objects keep the text set by the superclass. A
		    // Privilege matching none of the five constants keeps its toString text.
		    Privilege privilege;
			if (value instanceof Privilege)
			{
				privilege = (Privilege) value;
			}
			else
			{
				return this; // Not a privilege value, leave the label as is
			}

			if (privilege.equals(Privilege.LIST))  //if it is a List user object

				// set the label text to be the same string as is in the comboBox privilege list
				setText (uiTextBundle.getString("COMMON.LIST"));

			else if (privilege.equals(Privilege.READ))

				setText (uiTextBundle.getString("COMMON.READ"));
				
			else if (privilege.equals(Privilege.WRITE))

				setText (uiTextBundle.getString("COMMON.WRITE"));
				
			else if (privilege.equals(Privilege.ADD_FOLDER))

				setText (uiTextBundle.getString("COMMON.ADDFOLDER"));
				
			else if (privilege.equals(Privilege.FULL_CONTROL))

				setText (uiTextBundle.getString("COMMON.FULLCONTROL"));

			return this;
		}
		
		PrivilegeCellRenderer(TreeTable treeTable)
	 	{
	 		super();
	 		this.treeTable = treeTable;
	 	}	 	
	}
}
