/*
 * Holds the default English texts for the BIB-2000 to BIB-2019 messages as a ListResourceBundle,
 * and adds a static helper that looks a key up in whatever bundle the caller passes. Each row maps
 * a fixed English key phrase to display text that starts with a BIB code. The helper never lets
 * MissingResourceException escape: a null bundle or an absent key yields the key itself.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle extends ListResourceBundle
{
	public UtilBundle()
	{
		super();
	}
	
	/**
	 * ListResourceBundle calls this when it first needs its table, and builds its lookup map from
	 * these pairs.
	 */
	protected Object[][] getContents()
	{
		return resources;
	}
	
	/**
	 * Keys must stay exactly as written, trailing ": " included, since lookups compare whole
	 * strings; {0} and {1} in values are left unfilled by getResourceString.
	 */
	static final Object[][] resources = 
	{
	{"No Measure Dimension specified", "BIB-2000 No Measure dimension specified"}
	, {"Cannot add anything to a Dimension only QDR", "BIB-2001 Cannot add anything to a dimension-only QDR"}
	, {"The Dimension AND/OR Member is an empty string or null", "BIB-2002 The dimension or member is an empty string or null"}
	, {"Create a seperate QDR for a Dimension only QDR", "BIB-2003 Create a separate QDR for a dimension-only QDR"}
	, {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR", "BIB-2004 Null dimensions or dimensions with empty Strings cannot exist in the QDR"}
	, {"The Dimension AND/OR Member is an empty String", "BIB-2005 The dimension or member is an empty String"}
	, {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension", "BIB-2006 The dimension already exists in the QDR, or the formatted String has multiple occurences of the same dimension"}
	, {"Format is not of the type <Dimension><Member>;<Dimension><Member>...", "BIB-2007 Format is not of the type <Dimension>:<Member>;<Dimension>:<Member>..."}
	, {"The Dimension is not available in the QDR", "BIB-2008 The dimension is not available in the QDR"}
	, {"Evaluator not found: ", "BIB-2009 Evaluator not found: "}
	, {"OperationQueue could not find method: ", "BIB-2010 Operation could not find method: "}
	, {"OperationQueue could not invoke method: ", "BIB-2011 Operation could not invoke method: "}
	, {"Column {0} exceeds boundary {1}", "BIB-2012 Column {0} exceeds boundary {1}"}
	, {"Row {0} exceeds boundary {1}", "BIB-2013 Row {0} exceeds boundary {1}"}
	, {"Page {0} exceeds boundary {1}", "BIB-2014 Page {0} exceeds boundary {1}"}
	, {"Slice {0} exceeds boundary {1}", "BIB-2015 Slice {0} exceeds boundary {1}"}
	, {"Layer {0} exceeds boundary {1}", "BIB-2016 Layer {0} exceeds boundary {1}"}
	, {"Series {0} exceeds boundary {1}", "BIB-2017 Series {0} exceeds boundary {1}"}
	, {"Edge {0} exceeds boundary {1}", "BIB-2018 Edge {0} exceeds boundary {1}"}
	, {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Current DataSource does not support required type: {0}.{1}"}
	, {"DTD cannot be found", "BIB-2019 DTD file cannot be found"}
	};
	
	/**
	 * Retrieves a resource string from the given bundle.
	 * 
	 * @param key   String
	 * @return  String  the key itself if the bundle is null or the key is not found
	 */
	public static String getResourceString( String key, ResourceBundle resourceBundle )
	{
		// With no bundle, "Row {0} exceeds boundary {1}" comes back as given, not as its BIB-2013
		// text.
		if( resourceBundle == null )
			return key;
		
		try
		{
			return resourceBundle.getString( key );
		}
		catch( MissingResourceException e )
		{
			// An absent key is reported on standard error, then returned as is, so a lookup of
			// "foo" yields "foo".
			e.printStackTrace();
			return key;
		}
	}
}
