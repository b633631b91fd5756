/*
 * Holds the Dutch text of the engine's exception messages, keyed by the same numeric strings as
 * the Korean table, so that an exception code resolves to a message in the requested language.
 * ResourceBundle.getBundle selects this class for a Dutch locale through the _nl suffix, and the
 * inherited getString or getObject then reads the table that getContents returns. The message
 * patterns carry placeholders such as {0} and {1} for the caller's details.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; building the map, falling back to the parent and listing keys
 * all come from ListResourceBundle. A key not found here is sought in the parent bundle, and a key
 * missing from every bundle in the chain ends in MissingResourceException rather than a null
 * result.
 */
public class DSEngineExceptionRsrcBundle_nl extends ListResourceBundle {
    /**
     * Hands back the static array itself, not a copy. ListResourceBundle calls this once, lazily
     * on the first lookup, and copies the pairs into a map, so edits to the array after that first
     * lookup do not reach lookups through the already-loaded bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Pairs of key and message, where the key is the exception number as a string, such as "85",
     * and numbers are left out between groups (7 to 9, 14 to 19, 24, 28 to 29, 34 to 39, 94 and
     * others). Each group covers one area: 10 to 13 adapters, 40 to 44 HTTP/S, 50 to 54 SMTP, 80
     * to 93 the execution flow matrix and 95 to 97 failover. Placeholders are indexed, so in key
     * 85 argument {0} must be the row count and {1} the module count.
     */
    static final Object[][] contents = {
        {"1",
         "Ongeldig verzoek: Kan de service niet {0} uitvoeren vanwege ongeldige"},
        {"2",
         "Ongeldig verzoek: kan het verzoek niet verwerken vanwege ongeldige {0}."},
        {"3",
         "Ongeldige ongestructureerde respons: kan de ongestructureerde respons van het type {0} van de serviceprovider niet verwerken."},
        {"4",
         "Ongeldige respons: Kan de respons van het type {0} niet verwerken."},
        {"5",
         "Lege respons: De service leverde een lege respons op."},
        {"6",
         "Ongeldige sessie: De opgegeven sessie-ID {0} is verlopen of ongeldig."},
        {"10",
         "Ongeldige adapter: Kan adapter {0} niet laden."},
        {"11",
         "Ongeldige adapterparameter: Kan adapterparameters niet verwerken: {0}"},
        {"12",
         "Ongeldige alias: Vereiste alias {0} kan niet worden herleid."},
        {"13",
         "Ongeldige adapterparameter: Kan basis-URL voor adapter-xsd niet benaderen."},
        {"20",
         "Ongeldig XML-document: {0}"},
        {"21",
         "Ongeldig XSL-document: {0}"},
        {"22",
         "Ontbrekende protocoladapter"},
        {"23",
         "Ongeldig protocol {0}."},
        {"25",
         "HTML-ontleedfouten: {0}"},
        {"26",
         "Element met tag {0} kan niet in elkaar worden genest. Positie {1}"},
        {"27",
         "Aangetroffen element met tag {0} buiten een tag {1} op positie {2}."},
        {"30",
         "Fout tijdens het verwerken van XSQL-verzoek: {0}"},
        {"31",
         "Fout tijdens openen van SQL-verbinding. Er zijn nul of meer verbindingsdefinities gegeven of er is een ongeldige verbindingsparameter: {0}"},
        {"32",
         "Fout tijdens sluiten van SQL-verbinding: {0}"},
        {"33",
         "Fout tijdens openen van een verbinding met de naam {0}. Er is een verbinding met dezelfde naam gevonden in de sessie, maar de jdbc-verbindingsstring daarvan komt niet overeen."},
        {"40",
         "Fout tijdens HTTP/S-verbinding: {0}"},
        {"41",
         "Niet ondersteunde HTTP/S-statuscode: {0}"},
        {"42",
         "HTTP/S heeft een fatale fout gemeld met statuscode: {0}"},
        {"43",
         "Kan doorsturen niet volgen omdat er geen locatietag is opgegeven."},
        {"44",
         "Er is een ongeldige HTTP/S-cookie gegeven. De cookie heeft de verkeerde syntaxis of de verkeerde parameters."},
        {"50",
         "Fout bij openen van verbinding naar SMTP-host: {0}"},
        {"51",
         "Fout bij sluiten van verbinding naar SMTP-host: {0}"},
        {"52",
         "Fout bij verzenden van bericht: {0}"},
        {"53",
         "SMTP heeft een fatale fout gemeld met statuscode: {0}"},
        {"54",
         "Ongeldige SMTP-postparameter, element {0} ontbreekt."},
        {"60",
         "Bewerking {0} op bestanden wordt niet ondersteund."},
        {"61",
         "IO-uitzondering tijdens een bestandsbewerking: {0}"},
        {"80",
         "Een of meer afhankelijke services zijn mislukt tijdens de uitvoering: {0}"},
        {"81",
         "Samengestelde module met ID {0} is niet compatibel met andere modules in de uitvoeringsstroom."},
        {"82",
         "Uitvoering van samengestelde service is mislukt: {0}"},
        {"83",
         "De module-ID {0} is reeds gedefinieerd."},
        {"84",
         "Er is een module opgegeven die een ID of de bijbehorende klassen oplevert."},
        {"85",
         "Het aantal rijen in de uitvoeringsstroommatrix, {0}, komt niet overeen met het aantal gedefinieerde modules, {1}."},
        {"86",
         "Voor een rij in de uitvoeringsstroommatrix is de bijbehorende modulenaam niet opgegeven."},
        {"87",
         "Het aantal kolommen in de uitvoeringsstroommatrix, {0}, komt niet overeen met het aantal gedefinieerde rijen, {1}."},
        {"88",
         "De uitvoeringsstroommatrix heeft geen lege rij. Een lege rij is nodig om de beginmodules aan te geven."},
        {"89",
         "Module met ID {0} is geen DSEventListener."},
        {"90",
         "Uitvoeringsstroom is met twee of meer berichten beëindigd."},
        {"91",
         "Module met ID {0} heeft geen overeenkomende rij in de uitvoeringsstroommatrix."},
        {"92",
         "Module met ID {0} kan het bericht {1} niet klonen."},
        {"93",
         "De uitvoeringsstroommatrix bevat twee of meer lege kolommen. Er is slechts één kolom nodig om de eindmodule aan te geven."},
        {"95",
         "De FailOver-uitvoeringsadapter kan de service niet vinden die met prioriteit {0} moet worden uitgevoerd."},
        {"96",
         "Waarschuwing FailOver-uitvoeringsadapter: De uitvoering van service {0} is mislukt ({1})."},
        {"97",
         "De uitvoering van de FailOver-service is mislukt, omdat geen van de services is voltooid."},
        {"98",
         "Interne fout tijdens het opslaan van respons in cache: {0}"},
        {"99",
         "Interne fout in de uitvoeringsengine: {0}"}
    };
}
