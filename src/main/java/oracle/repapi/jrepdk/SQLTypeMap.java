/*
 * Maps a column description from the replication metadata (a ColumnDescriptor with internal type
 * code, size, precision, scale and flags) to one of the types the connected database reports,
 * producing a ColumnMetadata. The constructor builds a fixed table from internal type codes to
 * ordered lists of candidate java.sql.Types and fetches the database's type list through JRepUtil.
 * getTypeMapping then walks both lists and returns the first database type that can hold the
 * column, or throws UDException with UNSUPPORTED_DATATYPE.
 */
package oracle.repapi.jrepdk;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.repapi.client.UDException;
import oracle.repapi.joint.ColumnDescriptor;
import oracle.repapi.joint.RepAPIException;

public class SQLTypeMap {

    /**
     * Keyed by Integer internal type code; each value is an int[] of java.sql.Types in preference
     * order, filled once by initDTYHash.
     */
    private Hashtable oracleToJavaTypes;
    /**
     * TypeMap entries obtained from JRepUtil for this database; their order decides which of
     * several same-typed entries getTypeMapping picks first.
     */
    private Vector fdsToJavaTypesVec;
    private JRepUtil jRepUtil;

    //Scale value getTypeMapping treats as a floating-point number

    protected final static int FLOAT_SCALE = -127;

    /**
     * initDTYHash runs first so the code table exists before any lookup; a SQLException from
     * reading the metadata escapes the constructor, so no instance is returned.
     */
    public SQLTypeMap(DatabaseMetaData dmd, JRepUtil jRepUtil) throws SQLException {
	this.jRepUtil = jRepUtil;

	initDTYHash();
	fdsToJavaTypesVec = jRepUtil.getJavaToFdsTypeMapping(dmd);

	jRepUtil.getDBInfo(dmd);
    }

    /**
     * Prints the internal type code, the JDBC type and the local type name to standard output;
     * codes without a case print nothing for that part, but the local type name line always ends
     * the output.
     */
    private void dumpMappingInfo(ColumnDescriptor cd,TypeMap typeMap,int
				 javaType)
    {
        System.out.println("SQLTypeMap:dumpMappingInfo");
	switch(cd.dty)
	{
	    case 96:
		System.out.print("DTYType:DTYAFC");
		break;
	    case 2:
		System.out.print("DTYType:DTYNUM");
		break;
	    case 1:
		System.out.print("DTYType:DTYCHR");
		break;
	    case 24:
		System.out.print("DTYType:DTYLBI");
		break;
	    case 12:
		System.out.print("DTYType:DTYDAT");
		break;
	    case 3:
		System.out.print("DTYType:DTYINT");
		break;
	    case 28:
		System.out.print("DTYType:DTYB2");
		break;
	    case 23:
		System.out.print("DTYType:DTYBIN");
		break;
	    case 112:
		System.out.print("DTYType:DTYCLOB");
		break;
	    case 113:
		System.out.print("DTYType:DTYBLOB");
		break;
	    default:
		break;
	}

	switch (javaType)
	{
	    case java.sql.Types.BINARY:
		System.out.print(" JavaType:BINARY");
		break;
	    case java.sql.Types.BIT:
		System.out.print(" JavaType:BIT");
		break;
	    case java.sql.Types.VARCHAR:
		System.out.print(" JavaType:VARCHAR");
		break;
	    case java.sql.Types.VARBINARY:
		System.out.print(" JavaType:VARBINARY");
		break;
	    case java.sql.Types.BIGINT:
		System.out.print(" JavaType:BIGINT");
		break;
	    case java.sql.Types.CHAR:
		System.out.print(" JavaType:CHAR");
		break;
	    case java.sql.Types.DATE:
		System.out.print(" JavaType:DATE");
		break;
	    case java.sql.Types.DECIMAL:
		System.out.print(" JavaType:DECIMAL");
		break;
	    case java.sql.Types.DOUBLE:
		System.out.print(" JavaType:DOUBLE");
		break;
	    case java.sql.Types.FLOAT:
		System.out.print(" JavaType:FLOAT");
		break;
	    case java.sql.Types.INTEGER:
		System.out.print(" JavaType:INTEGER");
		break;
	    case java.sql.Types.LONGVARBINARY:
		System.out.print(" JavaType:LONGVARBINARY");
		break;
	    case java.sql.Types.LONGVARCHAR:
		System.out.print(" JavaType:LONGVARCHAR");
		break;
	    case java.sql.Types.NULL:
		System.out.print(" JavaType:NULL");
		break;
	    case java.sql.Types.NUMERIC:
		System.out.print(" JavaType:NUMERIC");
		break;
	    case java.sql.Types.REAL:
		System.out.print(" JavaType:REAL");
		break;
	    case java.sql.Types.SMALLINT:
		System.out.print(" JavaType:SMALLINT");
		break;
	    case java.sql.Types.TIME:
		System.out.print(" JavaType:TIME");
		break;
	    case java.sql.Types.TIMESTAMP:
		System.out.print(" JavaType:TIMESTAMP");
		break;
	    case java.sql.Types.TINYINT:
		System.out.print(" JavaType:TINYINT");
		break;
	    case java.sql.Types.OTHER:
		System.out.print(" JavaType:OTHER");
		break;

	    case 2000:
		System.out.print(" JavaType:JDBC 2.0 A type representing a Java Object.");
		break;
	    case 2001:
		System.out.print(" JavaType:JDBC 2.0 A type based on a built-in type.");
		break;
	    case 2002:
		System.out.print(" JavaType:JDBC 2.0 A type consisting of "+
				 " attributes that may be any type.");
		break;
	    case 2003:
		System.out.print(" JavaType:JDBC 2.0 A type representing an SQL ARRAY.");
		break;
	    case 2004:
		System.out.print(" JavaType:JDBC 2.0 A type representing an SQL Binary Large Object.");
		break;
	    case 2005:
		System.out.print(" JavaType:JDBC 2.0 A type representing an SQL Character Large Object.");
		break;
	    case 2006:
		System.out.print(" JavaType:JDBC 2.0 A type representing an SQL REF.");
		break;

	    default:
		break;
	} // end switch
	System.out.println(new StringBuffer(" Local Type:").append(
				typeMap.localTypeName).toString());
    }

    /**
     * Tries each candidate JDBC type for cd.dty in table order, and for each one scans the
     * database type list in order; the first TypeMap whose dataType matches and whose size rule
     * accepts the column wins, so reordering either list changes the result. Flags, size,
     * precision and scale come from cd, except where a branch substitutes the TypeMap's precision.
     */
    protected ColumnMetadata getTypeMapping(String colName,
					    ColumnDescriptor cd)
    throws UDException {
	TypeMap typeMap = null;
	int[] javaSqlTypes = null;
	int i = 0;
	int j = 0;
	int dty = cd.dty;
	int decimalPrecision = 0;
	boolean pk = false;
	boolean hdc = false;

	// The column flags mark hidden and primary key columns
	if((cd.flg & 2)  == 2 )  // Test if HDC
		hdc = true;
	else hdc = false;

	if((cd.flg & 1) == 1)     // Test if PK
		pk = true;
	else pk = false;

	// An unknown type code fails here with the same error as a code whose candidates all fail the
	// size checks below.
	javaSqlTypes = (int[]) oracleToJavaTypes.get(new Integer(dty));

	if (javaSqlTypes == null) {
	    throw new UDException(
		RepAPIException.msg(
		    RepAPIException.UNSUPPORTED_DATATYPE,
		    new String[] {(new Integer(dty)).toString()},
		    null));
	}

	for (i = 0; i < javaSqlTypes.length; i++) {
	    for (j = 0; j < fdsToJavaTypesVec.size(); j++) {
		typeMap = (TypeMap) fdsToJavaTypesVec.elementAt(j);

		/*
		  Iterate over the db defined types list
		  for getting the right one
		*/

		if (javaSqlTypes[i] == typeMap.dataType)
		{
		    // SMALLINT accepts when the column precision fits; the stored precision is the
		    // TypeMap's, not the column's.
		    if (javaSqlTypes[i] == java.sql.Types.SMALLINT) {
			if (cd.pre <= typeMap.precision)
			    return new ColumnMetadata(colName, typeMap, cd.siz,
				typeMap.
				precision,
				cd.sca, pk, hdc, jRepUtil.needsBinding(
				javaSqlTypes[i]));
		    } else if (javaSqlTypes[i] == java.sql.Types.DECIMAL ||
			       javaSqlTypes[i] == java.sql.Types.INTEGER ||
			       javaSqlTypes[i] ==
			       java.sql.Types.BIT ||
			       javaSqlTypes[i] == java.sql.Types.TINYINT ||
			       javaSqlTypes[i] == java.sql.Types.BIGINT ||
			       javaSqlTypes[i] == java.sql.Types.FLOAT ||
			       javaSqlTypes[i] == java.sql.Types.DOUBLE ||
			       javaSqlTypes[i] == java.sql.Types.REAL ||
			       javaSqlTypes[i] ==
			       java.sql.Types.NUMERIC) {
			// A scale of FLOAT_SCALE means the column carries a binary precision: cd.bpr times
			// 0.30103 is truncated, e.g. 126 gives 37, and that count must fit the TypeMap
			// precision; the raw cd.bpr is kept as the column precision.
			if (cd.sca == FLOAT_SCALE) {
			    decimalPrecision =
				(int)((double)cd.bpr *
				      0.30103);
			    if (decimalPrecision <= typeMap.precision)
				return new ColumnMetadata(colName, typeMap,
				    cd.siz, cd.bpr,
				    cd.sca, pk, hdc, jRepUtil.needsBinding(
				    javaSqlTypes[i]));
			} else if (cd.pre == 0 && cd.sca == 0) {
			    // Precision and scale both zero accept only NUMERIC or INTEGER, with no check
			    // against the TypeMap's limits; other numeric candidates fall through to the next
			    // entry.
			    if (javaSqlTypes[i] == java.sql.Types.NUMERIC ||
				javaSqlTypes[i] == java.sql.Types.INTEGER)
				return new ColumnMetadata(colName, typeMap,
							  cd.siz, cd.pre,
						    cd.sca, pk, hdc,
						    jRepUtil.needsBinding(
				       javaSqlTypes[i]));
			} else if (cd.pre <= typeMap.precision &&
				   cd.sca <= typeMap.maximumScale &&
				   cd.sca >= typeMap.minimumScale &&
				   javaSqlTypes[i] != java.sql.Types.FLOAT) {
				// Ordinary numeric columns need precision and scale within the TypeMap's ranges,
				// and FLOAT is excluded. For a number code with precision 10 and scale 2, the
				// FLOAT candidate is passed over, so DOUBLE is tried next, then NUMERIC.
				return new ColumnMetadata(
				    colName, typeMap,
				    cd.siz, cd.pre,
				    cd.sca, pk, hdc,
				    jRepUtil.needsBinding(
				    javaSqlTypes[i]));
			}
		    } else if (javaSqlTypes[i] == java.sql.Types.BLOB ||
			       javaSqlTypes[i] == java.sql.Types.CLOB ||
			       javaSqlTypes[i] == java.sql.Types.DATE ||
			       javaSqlTypes[i] == java.sql.Types.TIMESTAMP ||
			       javaSqlTypes[i] ==
			       java.sql.Types.LONGVARBINARY ||
			       javaSqlTypes[i] == java.sql.Types.LONGVARCHAR) {
			// Large objects, dates, timestamps and long types accept the first matching TypeMap
			// without a size check, and take their size from the TypeMap precision.
			return new ColumnMetadata(colName, typeMap,
			    typeMap.precision, cd.pre, cd.sca, pk,
			    hdc, jRepUtil.needsBinding(
			    javaSqlTypes[i]));
		    } else if (cd.siz <= typeMap.precision) {
			// Remaining types (character and binary) fit when cd.siz is within the TypeMap
			// precision; otherwise the scan continues.
			return new ColumnMetadata(colName, typeMap, cd.siz,
			    cd.pre, cd.sca, pk, hdc,
			    jRepUtil.needsBinding(
			    javaSqlTypes[i]));
		    }
		}
	    }
	}
	// Reached when every candidate and TypeMap pair was rejected.
	throw new UDException(
	    RepAPIException.msg(RepAPIException.UNSUPPORTED_DATATYPE,
		new String[] {(new Integer(dty)).toString()}, null));
    }

    /**
     * Candidate order in each array is the preference order getTypeMapping uses; a code missing
     * from this table is unsupported.
     */
    private void initDTYHash() {
	oracleToJavaTypes = new Hashtable();

	oracleToJavaTypes.put(new Integer(1),
	// DTYCHR
	    new int[] {java.sql.Types.VARCHAR,
		java.sql.Types.LONGVARCHAR
    });

	// Numbers try FLOAT first, which the scale checks accept only for FLOAT_SCALE columns, then
	// DOUBLE, then NUMERIC.
	oracleToJavaTypes.put(new Integer(2),
	// DTYNUM
		      new int[] {java.sql.Types.FLOAT, java.sql.Types.DOUBLE
				 ,java.sql.Types.NUMERIC
    });

	oracleToJavaTypes.put(new Integer(3),
	// DTYINT
	    new int[] {java.sql.Types.INTEGER,
		java.sql.Types.NUMERIC
    });

	oracleToJavaTypes.put(new Integer(12),
	// DTYDAT
	    new int[] {java.sql.Types.TIMESTAMP,
      java.sql.Types.DATE
    });

	oracleToJavaTypes.put(new Integer(23),
	// DTYBIN
      new int[] {java.sql.Types.BINARY,
    java.sql.Types.VARBINARY,
    java.sql.Types.LONGVARBINARY
    });

	oracleToJavaTypes.put(new Integer(24),
	// DTYLBI
	    new int[] {java.sql.Types.LONGVARBINARY });

	oracleToJavaTypes.put(new Integer(28),
	// DTYB2
	    new int[] {java.sql.Types.SMALLINT,
		java.sql.Types.INTEGER,
		java.sql.Types.NUMERIC
    });

	oracleToJavaTypes.put(new Integer(96),
	// DTYAFC
	    new int[] {java.sql.Types.CHAR });

	oracleToJavaTypes.put(new Integer(113),
	// DTYBLOB
	    new int[] {java.sql.Types.BLOB, java.sql.Types.LONGVARBINARY });

	oracleToJavaTypes.put(new Integer(112),
	// DTYCLOB
	    new int[] {java.sql.Types.CLOB, java.sql.Types.LONGVARCHAR });

    }

}
