package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Utility;
import oracle.dss.util.VectorClone;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A collection of static utility methods used by
 * dataSource package.
 * @see Query
 * @see DataAccess
 * @see QueryException
 */
public class QueryUtil {
	
	/**
	 * Returns a list of the same class as a given list, holding clones of
	 * its <code>VectorClone</code> elements.
	 * @param list the list to be cloned
	 * @return cloned list object, or <code>null</code> if the list cannot be created. 
	 * @exception CloneNotSupportedException if clone fails.
	 */
	public static List cloneList(List list) throws CloneNotSupportedException 
	{
		// A null list gives null.
		if (list == null)	return null;
		List newList = null;
		try {
		    // newInstance needs an accessible no-argument constructor on the list's class; any
		    // failure there returns null instead of throwing.
		    newList = (List)list.getClass().newInstance();
		} catch (Exception e) {
			return null;
		}
		Iterator iter = list.iterator();
		Object el = null;
		while (iter.hasNext()) {
		    el = iter.next();
		    // Every element must be a VectorClone; any other element fails this cast with a
		    // ClassCastException, not a CloneNotSupportedException.
		    el = ((VectorClone) el).clone();
		    newList.add(el);
		}
		return newList;
		
	} 
	
	/**
	 * Creates a query for the dimension of a given selection and returns it
	 * together with the data access delivered to its listener.
	 * @param qmc the query manager that creates the query
	 * @param sel the selection to apply
	 * @param map the metadata map of the query
	 * @return the query and its data access. 
	 */
	public static synchronized DAQuery _getDataForSelection(QueryManagerCommon 
	                                                        qmc,
															Selection sel,
															MetadataMap map)
		throws InvalidStepArgException, 
		       SelectionException, 
		       QueryException, 
		       MetadataManagerException {
	
	    Query query = qmc.createQuery();
	    query.setMetadataMap(null, map);
	    query.applySelection(sel);

	    // One edge with one layer: the selection's dimension.
	    String[][] levels = new String[][]{ new String[] { sel.getDimension() } };
        query.initQuery(levels, null);
	    
	    DAQueryAdapter adapter = new DAQueryAdapter();	    
	    query.addQueryListener(adapter);

	    return new DAQuery(query, adapter.getDataAccess());
	}

	/**
	 * Pairs a query with a data access.
	 */
	public static class DAQuery {
	    protected DataAccess m_dataAccess;
	    protected Query m_query;
	    
	    public DAQuery(Query query, DataAccess da) {
	        m_query = query;
	        m_dataAccess = da;    
	    }

	    public DataAccess getDataAccess() {
	        return m_dataAccess;
	    }

	    public Query getQuery() {
	        return m_query;
	    }
	    
	}
	
	/**
	 * Query listener that keeps the data access of the last data available event.
	 */
	static class DAQueryAdapter extends QueryAdapter {
        DataAccess da;

		public void dataAvailable(DataAvailableEvent e) {
		    
			// Each event overwrites the previous one, so only the last data access is kept.
			da = e.getDataAccess();
		}

		public DataAccess getDataAccess() {
		    return da;
		}	}
	
	/**
	 * Returns the metadata map of the first relational dimension, falling back
	 * to the map of the role and then to the default map.
	 */
	public static MetadataMap getMetadataMap(MainManager mgr, String[] relDims, int role, int hier) {
		
		// With hier -1 the role map is returned as is, even when it is null, with no fallback to
		// the default map.
		if (hier == -1)  return mgr.getMetadataMap(role);
		
		if (null == relDims) {
			MetadataMap mm = mgr.getMetadataMap(role);
			if (mm == null) {
				mm = mgr.getMetadataMap(null);
			}
			return mm;
		}

		// Only the first relational dimension is looked up; an empty array throws
		// ArrayIndexOutOfBoundsException.
		MetadataMap mm = mgr.getMetadataMap(relDims[0]);
		if (mm == null) {
			mm = mgr.getMetadataMap(role);
			if (mm == null) {
				mm = mgr.getMetadataMap(null);
			}
		}
		return mm;
	}
	
	public static Exception getException(Throwable e) {
		if (e instanceof Exception)  return (Exception)e;
		// A Throwable that is not an Exception is rewrapped with only its text; its stack trace is
		// not carried over.
		return new Exception(e.toString());
	}
	
	public static List convertVectorToList(Vector v) {
		if (v == null)  return null;
		List l = new ArrayList();
		for (Enumeration e = v.elements(); e.hasMoreElements();) {
		    l.add(e.nextElement());
		}
		return l;
	
	}
	
	public static Vector convertListToVector(List l) {
		if (l == null)  return null;
		Vector v = new Vector();
		Iterator iter = l.iterator();
		while (iter.hasNext()) {
		    v.addElement(iter.next());
		}
		return v;
	}
	
	/**
	 * Copies a list into an array typed after the class of its first element.
	 */
	public static Object[] copyListToArray(List l) {
		if (l == null)  return null;
		// An empty list gives null, the same as a null list, not an empty array.
		if (l.size() == 0)  return null;

	    // The array's component type comes from the first element, so a later element of an
	    // unrelated class throws ArrayStoreException. For example, a String first gives a
	    // String[], and a later Integer fails.
	    Object[] members = (Object[])Array.newInstance(
	        l.get(0).getClass(), l.size());
	    for (int i = 0; i < l.size(); i++) {
	        members[i] = l.get(i);
	    }
	    
		return members;
	}
	
	public static ContainerNode getXMLStringArray(String name, String item, String[] values) {
		
		ContainerNode node = new ContainerNode(name);
		if (values != null) {
		    for (int i = 0; i < values.length; i++) {
		    	PropertyNode vn = new PropertyNode(item, values[i]);
		        node.addContainedObject(vn);
		    }
		}
		return node;
	}
	
	public static String[] getStringArrayFromXML(ContainerNode container) {
		
		Vector ret = new Vector();
		// Only property nodes are read, in enumeration order.
		for (Enumeration e = container.getPropertyNodes(); e.hasMoreElements();) {
		    PropertyNode vn = (PropertyNode)e.nextElement();
			String value = vn.getValueAsString();
	        ret.addElement(value);
		}
		return (String[]) Utility.copyVectorToArray(ret);
	}

	public static String getFirstMeasure(MDMeasure[] msr) {
		
		// A null or empty array gives null.
		if ((msr == null) || (msr.length <= 0))   return null;

		return msr[0].getUniqueID();
	}
	
	public static boolean compareStringArrays(String[][] a1, String[][] a2) {
		// Two null tables are equal; one null is not. Rows are compared with compareStringVectors.
		if (a1 == null && a2 == null)  return true;
		
		if ((a1 == null) || (a2 == null))  return false;
		
		int l1 = a1.length;
		int l2 = a2.length;
		if (l1 != l2)  return false;
		
		for (int i = 0; i < l1; i++) {
			if (!compareStringVectors(a1[i], a2[i]))  return false;
		}
		return true;
	}
	
	// trace output to the error handler with an OLAPI prefix
	public static void olapiOutput(Query query, String output) {
		
		query.getErrorHandler().trace("OLAPI:: " + output, "", "");
	}
    
	public static boolean compareStringVectors(String[] s1, String[] s2)
	{
		// The same reference, including both null, counts as equal.
		if (s1 == s2)   return true;
		
		if ((s1 == null) || (s2 == null))  return false;
		
		int l1 = s1.length;
		int l2 = s2.length;
		
		if (l1 != l2)  return false;
		
		for (int i = 0; i < l1; i++) {
			// A null entry in s1 throws NullPointerException; a null entry in s2 only gives false.
			if (!s1[i].equals(s2[i]))  return false;
		}
		return true;
	}

	public static String strList(String[] dims) {
		
		String str = "";
		if (dims == null)  return str;
		for (int i = 0; i < dims.length; i++) {
			// Every entry gets a trailing comma, so {"A","B"} gives "A,B,"; null or empty input
			// gives "".
			str = str + dims[i] + ",";
		}
		return str;
	}
}
