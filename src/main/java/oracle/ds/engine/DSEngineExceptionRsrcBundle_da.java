/*
 * Provides the Danish wording of the engine's numbered error messages, which ResourceBundle
 * chooses when the requested locale maps to the _da suffix. The class is a static table plus the
 * one accessor the inherited lookup needs, and it keeps no other state.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Apart from getContents, all behaviour comes from ListResourceBundle. That includes caching the
 * map after the first lookup and falling back to a parent bundle for keys this table does not
 * list.
 */
public class DSEngineExceptionRsrcBundle_da extends ListResourceBundle
{
    /**
     * Called by the inherited lookup code when it loads its map. No row may hold a null key or a
     * null value, or that load throws NullPointerException.
     */
    public Object[][] getContents() 
    {
        // The same static array is returned on each call.
        return contents;
    }

    /**
     * Key 27 shows a three-argument pattern: with the arguments "td", "table" and 120 it reads
     * "Opdaget element med tag td uden for et table-tag ved position 120". Key 96 needs two
     * arguments, the service as {0} and the failure detail inside the parentheses as {1}.
     * Single-argument rows such as 41 insert the HTTP/S status code as {0}. In key 83 the doubled
     * apostrophe in "Modul-ID''et" prints as one under MessageFormat, giving "Modul-ID'et".
     */
    static final Object[][] contents = {
    {"1","Ugyldig service: Kan ikke udf\u00F8re servicen {0}, da den er ugyldig"},

    {"2","Ugyldig anmodning: Kan ikke behandle anmodningen, da den er ugyldig {0}"},

    {"3","Ugyldigt raw-svar: Kan ikke behandle serviceudbyderens raw-svar af type {0}"},

    {"4","Ugyldigt svar: Kan ikke behandle svaret af type {0}"},

    {"5","Tomt svar: Servicen producerede et tomt svar"},

    {"6","Ugyldig session: Det angivne sessions-ID {0} er udl\u00F8bet eller ugyldigt"},

    {"10","Ugyldig adapter: Kan ikke indl\u00E6se adapter {0}"},

    {"11","Ugyldig adapterparameter: Kan ikke behandle adapterparametre: {0}"},

    {"12","Ugyldigt alias: P\u00E5kr\u00E6vet alias {0} kunne ikke tolkes"},

    {"13","Ugyldig adapterparameter: Kan ikke f\u00E5 adgang til basis-URL for adapter-xsd"},

    {"20","Ugyldigt XML-dokument: {0}"},

    {"21","Ugyldigt XSL-dokument: {0}"},

    {"22","Manglende protokoladapter"},

    {"23","Ugyldig protokol {0}"},

    {"25","HTML-analysefejl: {0}"},

    {"26","Element med tag {0} kan ikke indlejres i hinanden, position {1}"},

    {"27","Opdaget element med tag {0} uden for et {1}-tag ved position {2}"},

    {"30","Fejl opstod ved behandling af XSQL-anmodning: {0}"},

    {"31","Fejl ved \u00E5bning af SQL-forbindelse. Nul eller flere forbindelsesdefinitioner er angivet, eller ugyldige forbindelsesparametre: {0}"},

    {"32","Fejl ved lukning af SQL-forbindelse: {0}"},

    {"33","Fejl ved fors\u00F8g p\u00E5 at \u00E5bne en forbindelse med navnet {0}. En anden forbindelse med det samme navn er fundet i sessionen, men dens jdbc-forbindelsesstreng matcher ikke."},

    {"40","Fejl under HTTP/S-forbindelse: {0}"},

    {"41","Ikke-underst\u00F8ttet HTTP/S-statuskode: {0}"},

    {"42","HTTP/S rapporterede en alvorlig fejl med statuskode: {0}"},

    {"43","Kan ikke f\u00F8lge omdirigering, da intet lokations-tag er angivet"},

    {"44","Ugyldig HTTP/S-cookie blev angivet. Cookie har den forkerte syntaks eller forkerte parametre"},

    {"50","Fejl ved \u00E5bning af forbindelse til SMTP-v\u00E6rt: {0}"},

    {"51","Fejl ved lukning af forbindelse til SMTP-v\u00E6rt: {0}"},

    {"52","Fejl ved afsendelse af meddelelse: {0}"},

    {"53","SMTP rapporterede alvorlig fejl med kode: {0}"},

    {"54","Ugyldig SMTP-mail-parameter, manglende {0} element"},

    {"60","Operation {0} p\u00E5 filer underst\u00F8ttes ikke"},

    {"61","IOException opstod under en filoperation: {0}"},

    {"80","En eller flere afh\u00E6ngige services fejlede under udf\u00F8relse: {0}"},

    {"81","Sammensat modul med ID {0} er ikke kompatibelt med andre moduler i udf\u00F8relses-flow"},

    {"82","Sammensat serviceudf\u00F8relse fejlede: {0}"},

    {"83","Modul-ID''et {0} er allerede defineret"},

    {"84","Et modul er angivet, som angav et ID eller dets tilknyttede klasse"},

    {"85","Antallet af r\u00E6kker i udf\u00F8relsesstr\u00F8mmatrixen, {0}, matcher ikke det definerede antal moduler, {1}"},

    {"86","En r\u00E6kke i udf\u00F8relsesstr\u00F8mmatrixen angiver ikke det tilknyttede modulnavn"},

    {"87","Antallet af kolonner i udf\u00F8relsesstr\u00F8mmatrixen, {0}, matcher ikke antallet af r\u00E6kker, {1}"},

    {"88","Udf\u00F8relsesstr\u00F8mmatrixen har ikke en tom r\u00E6kke. En s\u00E5dan r\u00E6kke er n\u00F8dvendig for at identificere startmodulerne."},

    {"89","Modul med ID {0} er ikke en DSEventListener"},

    {"90","Udf\u00F8relses-flow afsluttede med mere end \u00E9n meddelelse"},

    {"91","Modul med ID {0} har ikke tilsvarende r\u00E6kke i udf\u00F8relsesstr\u00F8mmatrixen"},

    {"92","Modul med ID {0} kunne ikke klone en meddelelse {1}"},

    {"93","Udf\u00F8relsesstr\u00F8mmatrixen indeholder mere end \u00E9n tom kolonne. Kun \u00E9n tom kolonne er n\u00F8dvendig for at identificere slutmodulet."},

    {"95","FailOver-udf\u00F8relsesadapter kan ikke finde den service, der skal udf\u00F8res med prioritet {0}"},

    {"96","FailOver-udf\u00F8relsesadapteradvarsel: Udf\u00F8relse af service {0} fejlede ({1})"},

    {"97","Udf\u00F8relse af FailOver-service fejlede, da ingen services blev udf\u00F8rt"},

    {"98","En intern fejl opstod under cache af svar: {0}"},

    {"99","En intern fejl opstod i udf\u00F8relsesprogrammet: {0}"},

    };                             

}
