package oracle.ord.media.annotator.gui;

import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/** This class is the base class for all table model.

	Each class should call init with the right model
	and add the right TableModelListener.
  */
public class AnnotatorTableModelMap
	extends DefaultTableModel
{
	protected AnnotatorGUIModel	m_model;

	/**
	 * Subclasses must call this so that m_model is set and the listener gets table events.
	 */
	public void init(TableModelListener tml, AnnotatorGUIModel model)
	{
		m_model	= model;
		
		addTableModelListener(tml);
	}

	/**
	 * Column 0 is editable only while its String value is empty. All other columns are always
	 * editable.
	 */
	public boolean isCellEditable(int row, int col)
	{
		// the key column is only editable while empty
		if (col == 0)
		{
			if (((String)getValueAt(row, col)).length() != 0)
				return false;
				
			return true;
		}

		return true;
	}


}// File
