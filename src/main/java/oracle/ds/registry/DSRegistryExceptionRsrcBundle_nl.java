/*
 * Holds the Dutch wording of the registry's error messages as a fixed table of code-to-text pairs.
 * ResourceBundle.getBundle chooses this class through its _nl suffix for a Dutch locale. The
 * inherited ListResourceBundle lookup reads the table from getContents once and answers getString
 * calls from it. The 37 codes match the other language tables shown here. A code added elsewhere
 * needs a row here too. Otherwise the lookup falls back to the parent bundle, or throws
 * MissingResourceException if no bundle in the chain has the key.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_nl extends ListResourceBundle {

	/**
	 * Returns the shared static array. ListResourceBundle copies its rows into its own map and
	 * rejects a null key or null value with a NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
    
	/**
	 * The codes are sparse string keys grouped by range, judged by their texts. Codes 1 to 24
	 * cover communication and access, 31 to 38 missing objects, 51 to 55 objects that already
	 * exist, 61 to 79 invalid input, and 91 to 99 internal errors. Example: getString("31")
	 * returns "Service {0} bestaat niet.", and filling {0} with X gives "Service X bestaat niet."
	 */
	static final Object[][] contents = {

		{
			"1",
			"Kan niet communiceren met register."
		},

		{
			"6",
			"Kan het verzoek niet verwerken."
		},

		{
			"11",
			"Niet-ondersteunde bewerking"
		},

		{
			"19",
			"Categorie {0} is niet leeg."
		},

		{
			"21",
			"Gebruiker is niet bevoegd voor service. Aanmelding is geweigerd."
		},

		{
			"22",
			"Onvoldoende privileges"
		},

		{
			"23",
			"Serviceprivilege {0} is niet toegekend aan gebruiker {1}."
		},

		{
			"24",
			"Administratieve privilege is niet toegekend aan gebruiker {0}."
		},

		{
			"31",
			"Service {0} bestaat niet."
		},

		{
			"32",
			"Categorie {0} bestaat niet."
		},

		{
			"33",
			"Eigenschap {0} bestaat niet."
		},

		{
			"34",
			"Gebruiker {0} bestaat niet."
		},

		{
			"35",
			"Engine {0} is niet geregistreerd."
		},

		{
			"36",
			"Document {0} bestaat niet."
		},

		{
			"37",
			"Binaire {0} bestaat niet."
		},

		{
			"38",
			"Categorie voor service {0} bestaat niet."
		},

		{
			"51",
			"Service {0} bestaat."
		},

		{
			"52",
			"Categorie {0} bestaat."
		},

		{
			"53",
			"Eigenschap {0} bestaat."
		},

		{
			"54",
			"Gebruiker {0} bestaat."
		},

		{
			"55",
			"Engine is geregistreerd."
		},

		{
			"61",
			"Ongeldig XML-document {0}."
		},

		{
			"62",
			"Ongeldig servicepakket - fout in benaderen van component {0}."
		},

		{
			"63",
			"Ongeldig servicepakket - in component {0} ontbreekt sleutel {1}."
		},

		{
			"66",
			"Ongeldige of null-categoriestring \"{0}\" - syntaxisfout."
		},

		{
			"67",
			"Ongeldige constante {0} classificatieschema."
		},

		{
			"68",
			"Ongeldige of null-sleutelwoordstring \"{0}\" - syntaxisfout."
		},

		{
			"69",
			"Ongeldige of null-interfacestring \"{0}\" - syntaxisfout."
		},

		{
			"75",
			"Ongeldige metagegevens engine - object: {0}"
		},

		{
			"79",
			"Ongeldig object - object: {0} ; reden: {1}"
		},

		{
			"91",
			"Interne fout (verkeerde configuratie) - parameter: {0} ; vereist klassetype (indien van toepassing): {1}"
		},

		{
			"92",
			"Interne fout (DSRegistryProvider sanity check failure) - providerklase: {0}; sanity test method: {1}"
		},

		{
			"93",
			"Interne fout (interne bronnen worden geïnitialiseerd) - bronnaam (indien bekend): {0}"
		},

		{
			"94",
			"Interne fout (onverwacht null-object) - object: {0}"
		},

		{
			"95",
			"Interne fout (schending integriteit register) - verwant object: {0}"
		},

		{
			"96",
			"Interne fout (komt niet overeen met grootte van opslaan) - verwacht: {0} bytes; werkelijk: {1} bytes"
		},

		{
			"99",
			"Interne fout (overige) - {0}"
		}

	};

}
