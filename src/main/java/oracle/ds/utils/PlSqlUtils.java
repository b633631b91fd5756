/*
 * Flattens XML text into two parallel database collections, one of element names and one of
 * values, and looks up a value by name in such a pair. flatXML gets a Hashtable from
 * XMLUtils.flatXML, and flatHashtable copies its keys and values into ARRAYs that it returns in
 * slot 0 of the caller's arrays. getValue finds a name's 1-based position and reads the value at
 * that same position.
 */
package oracle.ds.utils;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jdbc.driver.OracleDriver;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXException;

/**
 * Utility class for PL/SQL methods.
 */
public class PlSqlUtils {

	private static void flatHashtable(Hashtable ht, ARRAY[] oaNames, ARRAY[] oaValues) throws SQLException {
		Connection cn = new OracleDriver().defaultConnection();

		Object oNames = null;
		Object oValues = null;

		ArrayDescriptor adNames = ArrayDescriptor.createDescriptor("DSSYS.XML_ELEM_NAMES", cn);
		ArrayDescriptor adValues = ArrayDescriptor.createDescriptor("DSSYS.XML_ELEM_VALS", cn);

		int iSize = ht.size();

		String[] arrNames = new String[iSize];
		String[] arrValues = new String[iSize];

		String sKey = null;
		int iCount = 0;
		// keys() and elements() walk the same unmodified table, so index i of the names lines up
		// with index i of the values.
		for (Enumeration en = ht.keys(); en.hasMoreElements(); ) {
			sKey = (String)en.nextElement();
			arrNames[iCount++] = sKey;
		}

		iCount = 0;
		for (Enumeration en = ht.elements(); en.hasMoreElements(); ) {
			arrValues[iCount++] = (String)en.nextElement();
		}

		ARRAY namesArray = new ARRAY(adNames, cn, arrNames);
		ARRAY valuesArray = new ARRAY(adValues, cn, arrValues);
		
		oaNames[0] = namesArray;
		oaValues[0] = valuesArray;
	}

	public static void flatXML(String xmlText, ARRAY[] oaNames, ARRAY[] oaValues) throws XMLParseException, SAXException, IOException, SQLException {
		try {
			Hashtable ht = XMLUtils.flatXML(new StringReader(xmlText));

			flatHashtable(ht, oaNames, oaValues);
		} catch (SQLException e) {
			e.printStackTrace();

			throw e;
		}
	}

	public static String getValue(String sName, ARRAY namesThing, ARRAY valuesThing) throws SQLException {
		try {
			ResultSet rsNames = namesThing.getResultSet();

			String sNext = null;

			boolean bFound = false;
			int iCount = 1;
			while (rsNames.next()) {
				// Column 2 of an ARRAY result set holds the element value.
				sNext = (String)rsNames.getString(2);

				if (sNext.equals(sName)) {
					bFound = true;
					break;
				}

				iCount++;
			}

			String sValue = null;
			if (bFound) {
				// Fetches only the element at the matched position. For example, with names a, b,
				// c and sName b, iCount is 2. When no name matches, null is returned.
				ResultSet rsValues = valuesThing.getResultSet(iCount, 1);
				rsValues.next();
				sValue = rsValues.getString(2);
			}

			return sValue;
		} catch (SQLException e) {
			e.printStackTrace();

			throw e;
		}
	}
}
