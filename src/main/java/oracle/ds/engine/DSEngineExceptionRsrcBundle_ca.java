/*
 * Supplies the Catalan wording of the engine's numbered error messages through the standard Java
 * resource bundle lookup. ResourceBundle.getBundle finds this class by the _ca suffix on the base
 * name when a Catalan locale is asked for. The inherited ListResourceBundle code then calls
 * getContents once and builds its own lookup map from the result. After that, each getString call
 * returns the pattern stored under a numeric key such as "31". The caller fills the {0}, {1} and
 * {2} markers in that pattern with the details of the error.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * The class adds nothing but the table, so all lookup behaviour is inherited. A key that is absent
 * here is sought next in whatever parent bundle getBundle has chained behind this one. If no
 * bundle in that chain has the key, getString throws MissingResourceException.
 */
public class DSEngineExceptionRsrcBundle_ca extends ListResourceBundle
{
    /**
     * Hands back the same static array on every call, not a copy. ListResourceBundle reads it into
     * a hash map the first time any key is looked up. Because of that load, each row must be a
     * two-element pair of a String key and a non-null value, or the load fails with an exception.
     */
    public Object[][] getContents() 
    {
        return contents;
    }

    static final Object[][] contents = {
    {"1","Servei no V\u00E0lid: No es pot executar el servei {0} perqu\u00E8 no \u00E9s v\u00E0lid"},

    {"2","Petici\u00F3 no V\u00E0lida: No es pot processar la petici\u00F3 perqu\u00E8 {0} no \u00E9s v\u00E0lida"},

    {"3","Resposta Bin\u00E0ria no V\u00E0lida: No es pot processar una resposta bin\u00E0ria del prove\u00EFdor del servei de tipus {0}"},

    {"4","Resposta no V\u00E0lida: No es pot processar una resposta de tipus {0}"},

    {"5","Resposta Buida: El servei ha em\u00E8s una resposta buida"},

    {"6","Sessi\u00F3 no V\u00E0lida: L''id. de sessi\u00F3 introdu\u00EFt {0} ha ven\u00E7ut o no \u00E9s v\u00E0lid"},

    {"10","Adaptador no V\u00E0lid: No es pot carregar l''adaptador {0}"},

    {"11","Par\u00E0metre d''Adaptador no V\u00E0lid: No es pot accedir als par\u00E0metres d''adaptador: {0}"},

    {"12","\u00C0lies no V\u00E0lid: No s''ha pogut resoldre l''\u00E0lies obligatori {0}"},

    {"13","Par\u00E0metre d'Adaptador no V\u00E0lid: No es pot accedir a l'URL b\u00E0sica de l'adaptador xsd"},

    {"20", "Document XML no v\u00E0lid: {0}"},

    {"21", "Document XSL no v\u00E0lid: {0}"},

    {"22", "Manca l'Adaptador de Protocol"},

    {"23", "Protocol no v\u00E0lid {0}"},
    
    {"25","Errors d''an\u00E0lisi HTML: {0}"},

    {"26","Els elements amb etiqueta {0} no poden estar aniuats un dins l''altre, posici\u00F3 {1}"},

    {"27","S''ha trobat un element amb l''etiqueta {0} fora d''una etiqueta {1} a la posici\u00F3 {2}"},

    {"30","S''ha produ\u00EFt un error en processar la petici\u00F3 XSQL: {0}"},

    {"31","Error en obrir la connexi\u00F3 SQL. S''han proporcionat zero o m\u00E9s definicions de connexi\u00F3 o par\u00E0metres de connexi\u00F3 no v\u00E0lids: {0}"},

    {"32","Error en tancar la connexi\u00F3 SQL: {0}"},

    {"33","Error en intentar obrir una connexi\u00F3 que t\u00E9 el nom {0}. S''ha trobat una altra connexi\u00F3 amb el mateix nom a la sessi\u00F3 per\u00F2 la seva cadena de connexi\u00F3 jdbc no coincideix."},

    {"40","Error durant la connexi\u00F3 HTTP/S: {0}"},

    {"41","Codi d''estat HTTP/S no suportat: {0}"},

    {"42","HTTP/S ha informat d''un error greu amb el codi d''estat: {0}"},

    {"43","No es pot realitzar el redireccionament perqu\u00E8 no s'ha introdu\u00EFt cap etiqueta d'Ubicaci\u00F3"},

    {"44","S'ha subministrat una cookie HTTP/S no v\u00E0lida. La sintaxi o els par\u00E0metres de la cookie s\u00F3n erronis"},

    {"50","Error en obrir la connexi\u00F3 al host SMTP: {0}"},

    {"51","Error en tancar la connexi\u00F3 al port SMTP: {0}"},

    {"52","Error en enviar el missatge: {0}"},

    {"53","SMTP ha informat d''un error greu amb el codi: {0}"},

    {"54","Par\u00E0metre de correu SMTP no v\u00E0lid, manca l''element {0}"},

    {"60","L''operaci\u00F3 {0} als fitxers no \u00E9s suportada"},

    {"61","S''ha produ\u00EFt una excepci\u00F3 d''E/S durant una operaci\u00F3 de fitxer: {0}"},

    {"80","Ha fallat un o m\u00E9s d''un servei dependent durant l''execuci\u00F3: {0}"},

    {"81","El M\u00F2dul Compost amb l''ID {0} \u00E9s incompatible amb altres m\u00F2duls del flux d''execuci\u00F3"},

    {"82","Ha fallat l''Execuci\u00F3 del Servei Compost: {0}"},

    {"83","L''ID de m\u00F2dul {0} ja ha estat definit"},

    {"84","S'ha especificat un m\u00F2dul amb un ID subministrat o la seva classe associada"},

    {"85","El nombre de files del vector de flux d''execuci\u00F3, {0}, no coincideix amb el nombre de m\u00F2duls que s''han definit, {1}"},

    {"86","Una de les files del vector de flux d'execuci\u00F3 no especifica el nom del m\u00F3dul associat"},

    {"87","El nombre de columnes del vector de flux d''execuci\u00F3, {0}, no coincideix amb el nombre de files, {1}"},

    {"88","El vector de flux d'execuci\u00F3 no t\u00E9 cap fila buida. Aquesta fila \u00E9s necess\u00E0ria per identificar els m\u00F2duls inicials."},

    {"89","El m\u00F2dul amb l''ID {0} no \u00E9s un DSEventListener"},

    {"90","El flux d'execuci\u00F3 ha finalitzat amb m\u00E9s d'un missatge"},

    {"91","El m\u00F2dul amb l''ID {0} no t\u00E9 la fila corresponent al vector de flux d''execuci\u00F3"},

    {"92","El m\u00F2dul amb l''ID {0} no ha pogut clonar el missatge {1}"},

    {"93","El vector de flux d'execuci\u00F3 cont\u00E9 m\u00E9s d'una columna buida. Nom\u00E9s cal una columna buida per identificar el m\u00F2dul final."},

    {"95","L''Adaptador d''Execuci\u00F3 FailOver no pot trobar el servei que s''ha d''executar amb prioritat {0}"},

    {"96","Alerta de l''Adaptador d''Execuci\u00F3 FailOver: Ha fallat l''execuci\u00F3 del servei {0} ({1})"},

    {"97","Ha fallat l'execuci\u00F3 del servei FailOver perqu\u00E8 no s'ha completat amb \u00E8xit cap dels serveis"},

    {"98","S''ha produ\u00EFt un error intern durant l''obtenci\u00F3 de resposta: {0}"},

    {"99","S''ha produ\u00EFt un error intern en el motor d''execuci\u00F3: {0}"},

    };                             

}
