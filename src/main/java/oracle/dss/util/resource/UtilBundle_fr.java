/*
 * French message table: ListResourceBundle rows that pair each English key phrase with a French
 * text under its BIB code. getBundle selects it for French locales by the _fr suffix, and
 * getResourceString reads any bundle passed in, falling back to the key when the bundle is null or
 * the key is absent.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_fr extends ListResourceBundle
{
	public UtilBundle_fr()
	{
		super();
	}
	
	protected Object[][] getContents()
	{
		// Supplies the rows ListResourceBundle turns into its lookup map the first time a key is
		// requested.
		return resources;
	}
	
	/**
	 * In the BIB-2018 text, "L''axe" doubles the quote; if the string is used as a MessageFormat
	 * pattern, '' prints one apostrophe, while getResourceString itself returns both quotes as
	 * stored.
	 */
	static final Object[][] resources = 
	{
	{"No Measure Dimension specified", "BIB-2000 Aucune dimension spécifiée pour l'indicateur"}
	, {"Cannot add anything to a Dimension only QDR", "BIB-2001 Impossible d'ajouter des valeurs à une référence QDR de type Dimension uniquement"}
	, {"The Dimension AND/OR Member is an empty string or null", "BIB-2002 La dimension ou le membre est une chaîne vide ou est NULL."}
	, {"Create a seperate QDR for a Dimension only QDR", "BIB-2003 Créer une référence QDR distincte pour une référence QDR de type Dimension uniquement"}
	, {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR", "BIB-2004 Les dimensions NULL ou celles dont les chaînes sont vides ne peuvent pas exister dans la référence QDR."}
	, {"The Dimension AND/OR Member is an empty String", "BIB-2005 La dimension ou le membre est une chaîne vide."}
	, {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension", "BIB-2006 Cette dimension existe déjà dans la référence QDR ou la chaîne formatée contient plusieurs occurrences de la même dimension."}
	, {"Format is not of the type <Dimension><Member>;<Dimension><Member>...", "BIB-2007 Le format doit être de type <Dimension>:<Membre>;<Dimension>:<Membre>..."}
	, {"The Dimension is not available in the QDR", "BIB-2008 Dimension non disponible dans la référence QDR"}
	, {"Evaluator not found: ", "BIB-2009 Evaluateur introuvable : "}
	, {"OperationQueue could not find method: ", "BIB-2010 L'opération n'a pas pu trouver la méthode : "}
	, {"OperationQueue could not invoke method: ", "BIB-2011 L'opération n'a pas pu invoquer la méthode : "}
	, {"Column {0} exceeds boundary {1}", "BIB-2012 La colonne {0} dépasse la limite {1}."}
	, {"Row {0} exceeds boundary {1}", "BIB-2013 La ligne {0} dépasse la limite {1}."}
	, {"Page {0} exceeds boundary {1}", "BIB-2014 La page {0} dépasse la limite {1}."}
	, {"Slice {0} exceeds boundary {1}", "BIB-2015 Le secteur {0} dépasse la limite {1}."}
	, {"Layer {0} exceeds boundary {1}", "BIB-2016 La couche {0} dépasse la limite {1}."}
	, {"Series {0} exceeds boundary {1}", "BIB-2017 La série {0} dépasse la limite {1}."}
	, {"Edge {0} exceeds boundary {1}", "BIB-2018 L''axe {0} dépasse la limite {1}."}
	, {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 La DataSource ne prend pas en charge le type requis : {0}.{1}"}
	, {"DTD cannot be found", "BIB-2019 Fichier DTD introuvable"}
	};
	
	/**
	 * Retrieves a resource string from the given bundle.
	 * 
	 * @param key   String
	 * @return  String  the key itself if the bundle is null or the key is not found
	 */
	public static String getResourceString( String key, ResourceBundle resourceBundle )
	{
		// A null bundle means no lookup; the caller gets its own key back.
		if( resourceBundle == null )
			return key;
		
		try
		{
			// With the French bundle, "Page {0} exceeds boundary {1}" gives "BIB-2014 La page {0}
			// dépasse la limite {1}."; a null key throws NullPointerException, which is not caught
			// here.
			return resourceBundle.getString( key );
		}
		catch( MissingResourceException e )
		{
			// Any missing key prints a stack trace to standard error, then the English key is
			// returned as the fallback text.
			e.printStackTrace();
			return key;
		}
	}
}
