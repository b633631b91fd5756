package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.step.TupleStep;

/**
*   List of selections to be used on either querymanager or relationalquerymanager levels.
* 
*/
public class SelectionList extends ArrayList implements Serializable 
{
	/**
	 * Removes selection.
	 * @param s selection to be removed from the list.
	 */
	public boolean remove(Selection s) 
	{
		boolean ret = false;
		// Removal goes by dimension, so it removes the entry for s's dimension even when it is a
		// different Selection object.
		Selection f = find(s.getDim());
		if (f != null) {
			super.remove(f);
			ret = true;
		}
		return ret;
	}

	/**
	 * @return Selection or <code>null</code>.
	 */
	public Selection find(Object dim) 
	{
		Selection ret = null;
		// A key of any other type, or null, gives null.
		if (dim instanceof String)
			ret = find((String)dim);
		else if (dim instanceof List)
			ret = find ((List) dim);
		else if (dim instanceof Vector)
			ret = find ((Vector) dim);
		return ret;
	}

	/**
	 * Finds tuple selection.
	 * @param dim
	 * @return Selection or <code>null</code>.
	 */
	public Selection find(Vector dim)
	{
		Selection rsel = null;
		for (Iterator iter = iterator(); iter.hasNext(); ) 
		{
			Selection tempsel = (Selection)iter.next();
			if (tempsel.isTupleSelection())
			{
				// Only tuple selections are compared; the first match wins.
				if (TupleStep.compareNames(tempsel.getDimensions(), dim)) 
				{
					rsel = tempsel;
					break;
				}
			} 
			else 
			{
				continue;
			}
		}
		return rsel;
	}
	

	/**
	 * 
	 * @param dim
	 * @return Selection or <code>null</code>.
	 */
	public Selection find (List dim) 
	{
		return find(QueryUtil.convertListToVector(dim));
	}


	/**
	 * Finds single dimension selection.
	 * @param dim
	 * @return Selection or <code>null</code>.
	 */
	public Selection find(String dim) 
	{
		for (Iterator iter = iterator(); iter.hasNext(); ) 
		{
			Selection tempsel = (Selection)iter.next();
			// Tuple selections never match a single dimension name.
			if (tempsel.isTupleSelection()) 
			{
				continue;
			} 
			else if (tempsel.isForDimension(dim)) 
			{
				return tempsel;
			}
		}
		return null;
	}
	
	/**
	 * Checks to see if all selections are the same in both lists.
	 * @param list <code>SelectionList</code> containing other selections.
	 * @return boolean result.
	 */
	public boolean contentEqual(SelectionList list) 
	{
		if (list == null)
			return false;
		if (this == list)
			return true;

		int length = size();
		Selection[] sels = null;
		// Equality goes by size and by per-dimension lookup in the other list, so order is
		// ignored. Null entries here are skipped.
		if (length != list.size())
			return false;
		else {
			sels = new Selection[length];
			for (int i = 0; i < length; i++) {
				sels[i] = (Selection)get(i);
			}
		}
		Selection sel = null;
		for (int i = 0; i < length; i++) {
			sel = sels[i];
			if (sel == null) continue;
			Selection sel2 = list.find(sel.getDim());
			if (sel2 == null || !sel.equals(sel2)) {
				return false;
			}
		}
		return true;

	}

	/**
	 * Clones the selection list.
	 * @return cloned <code>SelectionList</code> object.
	 */
	public Object clone()
	{
		try {
			// cloneList builds a new list of this class through its no-argument constructor and
			// clones each element; it gives null if instantiation fails.
			return QueryUtil.cloneList(this);
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
