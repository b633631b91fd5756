/*
 * Spanish (Spain) message table for the same English keys, handed to ListResourceBundle as
 * key/value pairs whose values carry the same BIB codes. The suffix names both a language and a
 * country, so getBundle matches it for the es_ES locale. A caller passes any bundle and a key to
 * getResourceString, which returns the localized text or, failing that, the key.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_es_ES extends ListResourceBundle
{
	public UtilBundle_es_ES()
	{
		super();
	}
	
	protected Object[][] getContents()
	{
		// The same array object is returned on every call; ListResourceBundle reads it when
		// building its lookup map.
		return resources;
	}

	/**
	 * Values are returned as stored, so text such as "La fila {0} excede el límite {1}" still
	 * needs its placeholders filled by the caller.
	 */
	static final Object[][] resources =
	{
	{"No Measure Dimension specified", "BIB-2000 No se ha especificado la dimensión de medida"}
	, {"Cannot add anything to a Dimension only QDR", "BIB-2001 No se puede agregar nada a una dimensión sólo de referencia de datos calificada (QDR)"}
	, {"The Dimension AND/OR Member is an empty string or null", "BIB-2002 La dimensión o el miembro es una cadena vacía o nula"}
	, {"Create a seperate QDR for a Dimension only QDR", "BIB-2003 Cree una QDR diferente para la dimensión sólo de referencia de datos calificada (QDR)"}
	, {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR", "BIB-2004 En una QDR no puede haber dimensiones nulas ni dimensiones con cadenas vacías"}
	, {"The Dimension AND/OR Member is an empty String", "BIB-2005 La dimensión o el miembro es una cadena vacía"}
	, {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension", "BIB-2006 La dimensión ya existe en la QDR o la misma dimensión aparece varias veces en la cadena con formato"}
	, {"Format is not of the type <Dimension><Member>;<Dimension><Member>...", "BIB-2007 El formato no es del tipo <Dimensión>:<Miembro>;<Dimensión>:<Miembro>..."}
	, {"The Dimension is not available in the QDR", "BIB-2008 La dimensión no está disponible en la QDR"}
	, {"Evaluator not found: ", "BIB-2009 No se ha encontrado el evaluador: "}
	, {"OperationQueue could not find method: ", "BIB-2010 La operación no ha encontrado el método: "}
	, {"OperationQueue could not invoke method: ", "BIB-2011 La operación no ha podido llamar al método: "}
	, {"Column {0} exceeds boundary {1}", "BIB-2012 La columna {0} excede el límite {1}"}
	, {"Row {0} exceeds boundary {1}", "BIB-2013 La fila {0} excede el límite {1}"}
	, {"Page {0} exceeds boundary {1}", "BIB-2014 La página {0} excede el límite {1}"}
	, {"Slice {0} exceeds boundary {1}", "BIB-2015 La porción {0} excede el límite {1}"}
	, {"Layer {0} exceeds boundary {1}", "BIB-2016 El nivel {0} excede el límite {1}"}
	, {"Series {0} exceeds boundary {1}", "BIB-2017 La serie {0} excede el límite {1}"}
	, {"Edge {0} exceeds boundary {1}", "BIB-2018 La posición {0} excede el límite {1}"}
	, {"Current DataSource does not support required type: {0}.{1}", "BIB-2019 DataSource Actual no soporta el tipo requerido: {0}.{1}"}
	, {"DTD cannot be found", "BIB-2019 No se ha encontrado el archivo DTD"}
	};
	
	/**
	 * Retrieves a resource string from the given bundle.
	 * 
	 * @param key   String
	 * @return  String  the key itself if the bundle is null or the key is not found
	 */
	public static String getResourceString( String key, ResourceBundle resourceBundle )
	{
		// Null bundle: no lookup and no trace, the key is the result.
		if( resourceBundle == null )
			return key;
		
		try
		{
			// getString throws ClassCastException for a non-String value; every value in this
			// table is a String, so that cannot arise from these rows.
			return resourceBundle.getString( key );
		}
		catch( MissingResourceException e )
		{
			// A key found in no bundle of the chain lands here; printing the trace does not stop
			// the method from returning the key.
			e.printStackTrace();
			return key;
		}
	}
}
