/*
 * A list model that records, per list index, whether each dimension member is added to or
 * subtracted from an aggregate, and shows that choice as the row's prefix icon. setOperatorAt
 * stores only subtracted indices in a hashtable, and operatorAt treats any index missing from it
 * as added. elementAt sets an item's icon from operatorAt each time the item is fetched.
 * setSelection creates a query access and a data access from the query context and hands the data
 * to the inherited model; cleanup releases both.
 */
package oracle.dss.datautil.gui.panel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.dimensionList.DataDirectorDimensionModel;
import oracle.dss.dimensionList.DimListDataItem;
import oracle.dss.dimensionList.DimensionUtil;
import oracle.dss.selection.Selection;
import oracle.dss.util.DataAccess;

public class AggregateDimensionModel extends DataDirectorDimensionModel
{

	public static final int AGGREGATE_ADD = 0;

	public static final int AGGREGATE_SUBTRACT = 1;

	protected DataAccess m_selectionDataAccess;

	/**
	 * Keys are Integer list indices and values are Integer operators; an index with no entry reads
	 * as AGGREGATE_ADD.
	 */
	protected Hashtable m_tableAggregateOperator;

	protected Icon m_iconAddOperator;

	protected Icon m_iconSubtractOperator;

	protected QueryAccess m_selectionQueryAccess;

	public AggregateDimensionModel()
	{
		m_tableAggregateOperator = new Hashtable();
		initDimensionModel();
	}

	public void cleanup()
	{
		if (m_selectionDataAccess != null)
			m_selectionDataAccess.release();

		if (m_selectionQueryAccess != null)
			m_selectionQueryAccess.release();
	}

	public Object elementAt(int index)
	{
		Object obj = null;

		int operator = -1;

		DimListDataItem dditem = null;

		obj = super.elementAt(index);
		if (obj == null) {
			return null;
		}

		dditem = (DimListDataItem) obj;
		if (dditem == null) {
			return null;
		}

		// Update the prefix icon to reflect the item's operator
		operator = operatorAt(index);
		if (operator == AGGREGATE_ADD) {
			dditem.setPrefixIcon(m_iconAddOperator);
		} else if (operator == AGGREGATE_SUBTRACT) {
			dditem.setPrefixIcon(m_iconSubtractOperator);
		}
	
		return obj;
	}

	public Icon getIconAddOperator()
	{
		return m_iconAddOperator;
	}

	public Icon getIconSubtractOperator()
	{
		return m_iconSubtractOperator;
	}

	/**
	 * This method looks through the tableAggregateOperator Hashtable and
	 * determines what items should be considered part of specified type. 
	 */
	public Vector getItemIndicies(int aggregateOperator)
	{
		Vector itemIndicies = null;
		
		Enumeration enumeration = null;

		itemIndicies = new Vector();

		// Only indices present in the table are checked, so when setOperatorAt has stored only
		// subtracted entries, asking for AGGREGATE_ADD gives an empty vector; the order follows
		// the hashtable enumeration, not list order.
		enumeration = m_tableAggregateOperator.keys();
		while (enumeration.hasMoreElements()) {
			Integer i = (Integer) enumeration.nextElement();
			if (aggregateOperator == operatorAt(i.intValue())) {
				itemIndicies.addElement((Object) new Integer(i.intValue()));
			}
		}

		return itemIndicies;
	}

	public int operatorAt(int index)
	{
		Integer index1 = null;

		int operator = -1;

		// AGGREGATE_ADD is the result when the table is empty or has no entry for the index.
		operator = AGGREGATE_ADD;
		index1 = null;
		if (!m_tableAggregateOperator.isEmpty()) {
			if (m_tableAggregateOperator.containsKey(index1 = new Integer(index))) {
				Object obj = m_tableAggregateOperator.get(index1);
				operator = ((Integer) obj).intValue();
			}
		}

		return operator;
	}

	public void setIconAddOperator(Icon icon)
	{
		m_iconAddOperator = icon;
	}

	public void setIconSubtractOperator(Icon icon)
	{
		m_iconSubtractOperator = icon;
	}

	public boolean setOperatorAt(int operator, int index)
	{
		Integer index1 = null;

		if ((operator != AGGREGATE_ADD) && (operator != AGGREGATE_SUBTRACT)) {
			return false;
		}

		// Don't add an aggregate_add, the default of an empty table is
		// AGGREGATE_ADD.
		// If the table is not empty, check to see if the value exists in the
		// table.
		index1 = new Integer(index);
		// Any earlier entry is removed first, so setting AGGREGATE_ADD clears a subtract: index 3
		// set to 1 and then to 0 leaves no key 3, and operatorAt(3) returns 0.
		if (!m_tableAggregateOperator.isEmpty()) {
			if (m_tableAggregateOperator.containsKey(index1)) {
				m_tableAggregateOperator.remove(index1);
			}
		}
		if (operator == AGGREGATE_SUBTRACT) {
			m_tableAggregateOperator.put(index1, new Integer(operator));
		}

		return true;
	}

	public boolean setSelection(QueryContext qryCtx, Selection selection)
	{
		if (qryCtx == null) {
			return false;
		}
		if (selection == null) {
			// A null selection counts as success but sets no data access.
			return true;
		}
		
		// Query access used to fetch the data of the selection
		m_selectionQueryAccess = qryCtx.createQueryAccess();
		if (m_selectionQueryAccess == null) {
			return false;
		}
		m_selectionDataAccess = m_selectionQueryAccess.getDataAccess(selection);
		if (m_selectionDataAccess == null) {
			return false;
		}
		setDataAccess(m_selectionDataAccess);

		return true;
	}

	protected void initDimensionModel()
	{
		// Runs from the constructor, so both icons are set before the first elementAt call.
		m_iconAddOperator = new ImageIcon(Utils.getImageResource(new DimensionUtil(), "images/plus.gif"));
		m_iconSubtractOperator = new ImageIcon(Utils.getImageResource(new DimensionUtil(), "images/minus.gif"));
	}

}
