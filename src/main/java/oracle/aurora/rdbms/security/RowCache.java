/*
 * Snapshot of policy rows grouped by schema number for fast lookup. The constructor drops rows
 * with status 3 and any row whose permission class or Id cannot be resolved, collects the rest per
 * schema in a TreeMap ordered by SComparator, then flattens it into an array that stays sorted by
 * schema number. rows(long) binary-searches that array with the same comparator, and rows(long,
 * Class) wraps the result in FilterRows to keep only rows whose permission class is the given
 * class or a subclass.
 */
package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import oracle.aurora.vm.IdNotFoundException;

public class RowCache {

    // Constant Variables

    private static final Comparator comparator
	= new SComparator();
    /**
     * Shared empty result for schemas that have no rows.
     */
    private static final RowInCache[] noRows
	= new RowInCache[0];

    // Member Variables

    private SchemaInCache[]  schemas;

    // Constructors

    public
    RowCache(Iterator rows) {
	SortedMap schemaMap = buildMap(rows);
	schemas = buildArray(schemaMap);
    }

    // Internal Operations

    SchemaInCache[]
    buildArray(SortedMap schemaMap) {
	// The TreeMap's keySet yields schema numbers in ascending order, so the array is sorted as the
	// binary search in rows(long) requires.
	int                         nSchema = schemaMap.size();
	SchemaInCache[]             array = new SchemaInCache[nSchema];
	Iterator                    schemas = schemaMap.keySet().iterator();
	for (int xSchema = 0; xSchema < nSchema; xSchema++) {
	    Long              sNumber = (Long) schemas.next();
	    Vector            rowV = (Vector) schemaMap.get(sNumber);
	    SchemaInCache     sInCache = new SchemaInCache();
	    sInCache.number = sNumber.longValue();
	    sInCache.rows = new RowInCache[rowV.size()];
	    sInCache.rows = (RowInCache[]) rowV.toArray(sInCache.rows);
	    array[xSchema] = sInCache;
	}
	return array;
    }
	
    SortedMap
    buildMap(Iterator rows) {
	    SortedMap schemaMap = new TreeMap(comparator);
	    while (rows.hasNext()) {
		PolicyTable.Row  row = (PolicyTable.Row) rows.next();
		// Status-3 rows never enter the cache, so a schema whose rows all have that status gets no
		// entry.
		if (row.status != 3) {
		    Long   schema = new Long(row.schema);
		    Vector rowV = (Vector) schemaMap.get(schema);
		    if (rowV == null) {
			rowV = new Vector();
			schemaMap.put(schema, rowV);
		    }
		    try {
			// RowInCache resolves the permission class here; a row that fails to resolve is
			// skipped, while its schema entry, already created, is kept, possibly with no rows.
			rowV.add(new RowInCache(row));
		    } catch (ClassNotFoundException deleted) { 
		    } catch (IdNotFoundException deleted) { 
                    } 
		}
	    }
	    return schemaMap;
    }

    static Class runtimePermissionClass;
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException forName) {
	    // Turns the checked failure into an unchecked NoClassDefFoundError carrying the same
	    // message.
	    throw new NoClassDefFoundError(forName.getMessage());
	}
    }

	
    public static void
    main(String[] argv) {
	    PolicyTable t
		= PolicyTableManager.getTable();
	    RowCache c
		= new RowCache(t.allRows());
	    System.out.println(c.toMultiLineString(""));

	    Class p
		= runtimePermissionClass != null
		? runtimePermissionClass
		: (runtimePermissionClass
		    = classForName("java.lang.RuntimePermission"));

	    // Prints the rows for schema numbers 0 through 29 whose class is RuntimePermission or a
	    // subclass.
	    for (int x = 0; x < 30; x++) {
		Iterator rows = c.rows(x, p);
		System.out.println();
		System.out.println("rows(" + x + ")");
		while (rows.hasNext()) {
		    System.out.println("    "
			    + (RowInCache) rows.next());
		}
	    }
    }

    public Iterator
    rows(long nSchema) {
	// The key is a Long while the array holds SchemaInCache; SComparator.value reads a number from
	// either, which lets the search compare them. A negative index means no schema matched.
	int xSchema
	    = Arrays.binarySearch(schemas, new Long(nSchema), comparator);
	RowInCache[] rArray;
	if (xSchema >= 0) {
	    rArray = schemas[xSchema].rows;
	} else {
	    rArray = noRows;
	}
	return Arrays.asList(rArray).iterator();
    }

    /**
     * Returns an iterator producing instantiable rows applicable to a
     * given Schema and Permission Class (or its subclasses).
     */
    public Iterator
    rows(long number, Class permissionClass) {
	return new FilterRows(this.rows(number), number, permissionClass);
    }

    String toMultiLineString(String prefix) {
	StringBuffer buf = new StringBuffer();
	for (int xSchema = 0; xSchema < schemas.length; xSchema++) {
	    buf.append(schemas[xSchema].toMultiLineString(prefix));
	}
	return buf.toString();
    }

    // Nested Classes

    static class
    FilterRows
    implements Iterator
    {
	    Iterator        remainingRows;
	    long            number;
	    Class           permissionClass;

	    RowInCache      nextRow;

	    FilterRows(Iterator rows, long number, Class permissionClass) {
		remainingRows = rows;
		this.number = number;
		this.permissionClass = permissionClass;
	    }

	    //Iterator
	    public boolean
	    hasNext() {
		// Skips rows that fail the schema or class test and keeps the first match in nextRow, so
		// repeated calls without next do not lose rows.
		while (remainingRows.hasNext() && nextRow == null) {
		    RowInCache   row = (RowInCache) remainingRows.next();
		    if (row.schema == number
			    && permissionClass.isAssignableFrom(
				row.permissionClass)) {
			nextRow = row;
		    }
		}
		return nextRow != null;
	    }

	    //Iterator
	    public Object
	    next() {
		// Calling hasNext first lets next work even when the caller never called hasNext.
		hasNext();
		if (nextRow == null) {
		    throw new NoSuchElementException();
		}
		RowInCache n = nextRow;
		// Clearing nextRow lets the following hasNext look for a new match.
		nextRow = null;
		return n;
	    }

	    //Iterator
	    public void
	    remove() {
		throw new UnsupportedOperationException(
			    "RowInCache.FilterRow.remove");
	    }
    }

    public static class
    SchemaInCache {
	    long        number;
	    RowInCache[] rows;

	    public String
	    toMultiLineString(String prefix) {
		String longPrefix = prefix + "    ";
		StringBuffer buf = new StringBuffer();
		buf.append(prefix + "schema ");
		buf.append(Long.toString(number) + '\n');
		for (int xRow = 0; xRow < rows.length; xRow++) {
		    buf.append(longPrefix);
		    buf.append(rows[xRow].toString() + '\n');
		}
		return buf.toString();
	    }
    }

    public static class
    RowInCache
    extends PolicyTable.RowData
    {
	    Class        permissionClass;

	    public
	    RowInCache(PolicyTable.Row r)
	        throws ClassNotFoundException, IdNotFoundException {
		super(r);
		// The class is resolved once when the row is cached, and instantiate reuses it.
		permissionClass = r.permissionClass();
	    }

	    /**
	     * Instantiates the permission using the class resolved when
	     * the row was cached.
	     */
	    public Permission
	    instantiate()
	        throws InstantiationException
	    {
		return super.instantiate(permissionClass);
	    }
    }

    static class SComparator
    implements Comparator
    {
	    /*Comparator*/
	    public int
	    compare(Object lhs, Object rhs) {
		long nLhs = value(lhs);
		long nRhs = value(rhs);
		int result;
		if (nLhs < nRhs) {
		    result = -1;
		} else if (nLhs > nRhs) {
		    result =  1;
		} else {
		    result =  0;
		}
		return result;
	    }

	    public boolean
	    equals(Object lhs, Object rhs) {
		return value(lhs) == value(rhs);
	    }

	    long
	    value(Object obj) {
		long n;
		if (obj instanceof Number) {
		    n = ((Number) obj).longValue();
		} else if (obj instanceof SchemaInCache) {
		    n = ((SchemaInCache) obj).number;
		} else {
		    // Any other type, including null, cannot be ordered and raises ClassCastException.
		    throw new ClassCastException();
		}
		return n;
	    }
    }
}
