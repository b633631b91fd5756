/*
 * Italian message table in the same shape as UtilBundle: each ListResourceBundle row keeps the
 * English key phrase and supplies Italian text under the matching BIB code. getBundle chooses this
 * class for Italian locales, and getResourceString resolves a key against whatever bundle it is
 * given, returning the key itself when the bundle is null or the key is found nowhere.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_it extends ListResourceBundle
{
	public UtilBundle_it()
	{
		super();
	}
	
	protected Object[][] getContents()
	{
		// ListResourceBundle builds its key map from this array on first use; keys must be
		// Strings, and the values here are all Strings too.
		return resources;
	}
	
	/**
	 * Each key must equal the corresponding UtilBundle key exactly, spaces included, for example
	 * "Evaluator not found: " with its trailing space, which the Italian value keeps as well.
	 */
	static final Object[][] resources = 
	{
	{"No Measure Dimension specified", "BIB-2000 Nessuna dimensione di misura specificata"}
	, {"Cannot add anything to a Dimension only QDR", "BIB-2001 Impossibile aggiungere a a QDR elementi che siano solo dimensione"}
	, {"The Dimension AND/OR Member is an empty string or null", "BIB-2002 Il membro o la dimensione è una stringa vuota o nulla"}
	, {"Create a seperate QDR for a Dimension only QDR", "BIB-2003 Crea un QDR separato per una dimensione solo QDR"}
	, {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR", "BIB-2004 Nel QDR non possono esistere dimensioni nulle o con stringhe vuote"}
	, {"The Dimension AND/OR Member is an empty String", "BIB-2005 Il membro o la dimensione è una stringa vuota"}
	, {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension", "BIB-2006 La dimensione esiste già nel QDR oppure nella stringa formattata sono presenti più occorrenze della stessa dimensione"}
	, {"Format is not of the type <Dimension><Member>;<Dimension><Member>...", "BIB-2007 Il formato non è di tipo <Dimensione>:<Membro>;<Dimensione>:<Membro>..."}
	, {"The Dimension is not available in the QDR", "BIB-2008 La dimensione non è disponibile nel QDR"}
	, {"Evaluator not found: ", "BIB-2009 Funzione di valutazione non trovata: "}
	, {"OperationQueue could not find method: ", "BIB-2010 L'operazione non ha trovato il metodo: "}
	, {"OperationQueue could not invoke method: ", "BIB-2011 L'operazione non ha richiamato il metodo: "}
	, {"Column {0} exceeds boundary {1}", "BIB-2012 La colonna {0} supera il limite {1}"}
	, {"Row {0} exceeds boundary {1}", "BIB-2013 La riga {0} supera il limite {1}"}
	, {"Page {0} exceeds boundary {1}", "BIB-2014 La pagina {0} supera il limite {1}"}
	, {"Slice {0} exceeds boundary {1}", "BIB-2015 La porzione {0} supera il limite {1}"}
	, {"Layer {0} exceeds boundary {1}", "BIB-2016 Il layer {0} supera il limite {1}"}
	, {"Series {0} exceeds boundary {1}", "BIB-2017 Le serie {0} superano il limite {1}"}
	, {"Edge {0} exceeds boundary {1}", "BIB-2018 Il bordo {0} supera il limite {1}"}
	, {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 Il DataSource corrente non supporta il tipo richiesto: {0}.{1}"}
	, {"DTD cannot be found", "BIB-2019 Impossibile trovare file DTD"}
	};
	
	/**
	 * Retrieves a resource string from the given bundle.
	 * 
	 * @param key   String
	 * @return  String  the key itself if the bundle is null or the key is not found
	 */
	public static String getResourceString( String key, ResourceBundle resourceBundle )
	{
		// Without a bundle nothing is looked up and the key is returned.
		if( resourceBundle == null )
			return key;
		
		try
		{
			// For example, key "Slice {0} exceeds boundary {1}" in this bundle yields "BIB-2015 La
			// porzione {0} supera il limite {1}".
			return resourceBundle.getString( key );
		}
		catch( MissingResourceException e )
		{
			// The exception is printed, not rethrown, so a missing key costs only a stack trace on
			// standard error and returns the key.
			e.printStackTrace();
			return key;
		}
	}
}
