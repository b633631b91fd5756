/*
 * German counterpart of the UtilBundle message table: a ListResourceBundle whose rows keep the
 * English key phrases and give German texts under the same BIB codes. ResourceBundle.getBundle
 * with base name oracle.dss.util.resource.UtilBundle picks this class for a German locale, and
 * keys it lacks are then looked up in its parent. The static getResourceString matches the base
 * class helper and works on any bundle handed to it, not only this one.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_de extends ListResourceBundle
{
	public UtilBundle_de()
	{
		super();
	}
	
	protected Object[][] getContents()
	{
		// Hands ListResourceBundle the static table below, from which it builds the map that
		// getString searches.
		return resources;
	}
	
	/**
	 * Each key must match the English key in UtilBundle character for character, or a German
	 * lookup through getBundle falls through to the parent's English text.
	 */
	static final Object[][] resources = 
	{
	{"No Measure Dimension specified", "BIB-2000 Keine Größendimension angegeben"}
	, {"Cannot add anything to a Dimension only QDR", "BIB-2001 Zu einer Dimension kann nichts hinzugefügt werden, nur QDR"}
	, {"The Dimension AND/OR Member is an empty string or null", "BIB-2002 Das or-Element der Dimension ist eine leere Zeichenfolge oder nulll"}
	, {"Create a seperate QDR for a Dimension only QDR", "BIB-2003 Separate QDR für eine Dimension erstellen, nur QDR"}
	, {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR", "BIB-2004 Null-Dimensionen oder Dimensionen mit leeren Zeichenfolgen können in QDR nicht vorhanden sein"}
	, {"The Dimension AND/OR Member is an empty String", "BIB-2005 Das or Element der Dimension ist eine leere Zeichenfolge"}
	, {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension", "BIB-2006 Die Dimension ist schon in QDR vorhanden oder die formatierte Zeichenfolge verfügt über mehrere Vorkommen derselben Dimension"}
	, {"Format is not of the type <Dimension><Member>;<Dimension><Member>...", "BIB-2007 Format ist nicht vom Typ <Dimension>:<Element>;<Dimension>:<Element>..."}
	, {"The Dimension is not available in the QDR", "BIB-2008 Die Dimension ist in QDR nicht verfügbar"}
	, {"Evaluator not found: ", "BIB-2009 Auswertungsroutine nicht gefunden: "}
	, {"OperationQueue could not find method: ", "BIB-2010 Vorgang konnte Methode nicht finden: "}
	, {"OperationQueue could not invoke method: ", "BIB-2011 Vorgang konnte Methode nicht aufrufen: "}
	, {"Column {0} exceeds boundary {1}", "BIB-2012 Spalte {0} überschreitet Grenzwert {1}"}
	, {"Row {0} exceeds boundary {1}", "BIB-2013 Zeile {0} überschreitet Grenzwert {1}"}
	, {"Page {0} exceeds boundary {1}", "BIB-2014 Seite {0} überschreitet Grenzwert {1}"}
	, {"Slice {0} exceeds boundary {1}", "BIB-2015 Segment {0} überschreitet Grenzwert {1}"}
	, {"Layer {0} exceeds boundary {1}", "BIB-2016 Ebene {0} überschreitet Grenzwert {1}"}
	, {"Series {0} exceeds boundary {1}", "BIB-2017 Reihe {0} überschreitet Grenzwert {1}"}
	, {"Edge {0} exceeds boundary {1}", "BIB-2018 Rand {0} überschreitet Grenzwert {1}"}
	, {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Aktuelle DataSource unterstützt nicht den erforderlichen Type: {0}.{1}"}
	, {"DTD cannot be found", "BIB-2019 DTD-Datei kann nicht gefunden werden"}
	};
	
	/**
	 * Retrieves a resource string from the given bundle.
	 * 
	 * @param key   String
	 * @return  String  the key itself if the bundle is null or the key is not found
	 */
	public static String getResourceString( String key, ResourceBundle resourceBundle )
	{
		// A null bundle skips lookup entirely; the key is returned unchanged.
		if( resourceBundle == null )
			return key;
		
		try
		{
			// For example, a German bundle and key "Column {0} exceeds boundary {1}" give
			// "BIB-2012 Spalte {0} überschreitet Grenzwert {1}", placeholders still unfilled.
			return resourceBundle.getString( key );
		}
		catch( MissingResourceException e )
		{
			// Only MissingResourceException is caught; the trace goes to standard error and the
			// key becomes the result.
			e.printStackTrace();
			return key;
		}
	}
}
