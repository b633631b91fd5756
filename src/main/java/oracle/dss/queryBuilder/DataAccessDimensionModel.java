/*
 * List model that holds a dimension name and a label type, which defaults to longName. refresh
 * fires one contents-changed event that spans every row.
 */
package oracle.dss.queryBuilder;

import javax.swing.event.ListDataEvent;

import oracle.dss.dimensionList.DefaultListDataModel;

/**
 * A dimension list model whose rows come from data accesses of one dimension; the subclass
 * supplies the rows. Members are labelled with the label type's metadata ("longName" unless
 * set); refresh tells the list that all rows may have changed.
 */
public class DataAccessDimensionModel extends DefaultListDataModel
{
	private String m_dimensionName;
	private String m_labelType = "longName";

	public String getDimensionName()
	{
		return m_dimensionName;
	}

	public void setDimensionName(String dimensionName)
	{
		m_dimensionName = dimensionName;
	}

	public String getLabelType()
	{
		return m_labelType;
	}

	public void setLabelType(String labelType)
	{
		m_labelType = labelType;
	}

	public void refresh()
	{
		// Math.max keeps the range at 0..0 for an empty list instead of 0..-1; with 5 rows, the
		// event covers 0..4.
		notifyListDataListeners(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, Math.max(getSize() - 1, 0)));
	}
}
