/*
 * Supplies Catalan text for a set of numeric message codes as a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle can return it when asked for this base name with a Catalan locale. The
 * only data is the static two-column table. getContents hands that table to the ListResourceBundle
 * machinery, which builds a key lookup from it, and getString or getObject then fetch a message by
 * its code. Codes are strings grouped by hundreds, and the groups follow the message subjects: 1xx
 * session and connection, 2xx creating and dropping refresh groups, 3xx refresh and push, 4xx
 * offline instantiation, 5xx lookups, 6xx versions and generic errors, 7xx tables and JDBC, 8xx
 * client settings, 9xx servlet and HTTP.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix to the base name, so
 * renaming or moving it stops Catalan lookups from reaching it. A key missing here is looked up in
 * the parent bundle that getBundle chains in, if one exists, and getString throws
 * MissingResourceException when no bundle in the chain has it. getBundle creates the instance
 * through the implicit public no-argument constructor.
 */
public class RepAPIMessages_ca extends ListResourceBundle {

    /**
     * Called by ListResourceBundle rather than by message users. The first key lookup on the
     * bundle reads these pairs into the bundle's own map, and later lookups go to that map. Each
     * row's first element must be a String key and neither element may be null, or that loading
     * fails with an exception.
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance of this bundle reads the
        // same table.
        return contents;
    }

    /**
     * Each row is {code, message}. {0} and {1} follow java.text.MessageFormat syntax, in which two
     * apostrophes print as one. In this table the doubled form occurs only in rows that have a
     * placeholder. For example, code 106 formatted with the argument srv yields: la URL "srv" del
     * mestre no s'ha trobat o no s'ha publicat. Literal double quotes around arguments are written
     * as \" escapes. When adding a code, add a row in each language bundle as well, or that locale
     * falls back to a parent bundle's text if there is one.
     */
    static final Object[][] contents = {
        { "101", "no hi ha cap connexió disponible a la base de dades" }, 
        { "102", "l'operació ha estat anul·lada" }, 
        { "103", "no es pot iniciar RepAPI" }, 
        { "104", "cal especificar el nom del mestre" }, 
        { "105", "cal especificar el nom d'usuari del mestre" }, 
        { "106", "la URL \"{0}\" del mestre no s''ha trobat o no s''ha publicat" }, 
        { "107", "la URL \"{0}\" està associada a un mestre diferent" }, 
        { "108", "nom d'usuari o contrasenya no vàlids" }, 
        { "109", "avortament sol·licitat per l'usuari processat" }, 
        { "110", "l'operació necessita una connexió amb el servidor" }, 
        { "111", "No es permeten múltiples instances de client RepAPI." }, 
        { "112", "Cal especificar un o més objectes FDSAccess vàlids." }, 
        { "201", "s'ha rebut un grup de renovació nul del servidor" }, 
        { "202", "no s'ha pogut inserir el nou grup de renovació a la taula de grups de renovació" }, 
        { "203", "la taula \"{0}\" ja existeix" }, 
        { "204", "no s'han pogut inserir les vistes materialitzades al grup de renovació" }, 
        { "205", "no s''ha pogut eliminar la vista materialitzada \"{0}\"" }, 
        { "206", "no s'han pogut eliminar tots els grups de renovació del servidor" }, 
        { "207", "no s'ha pogut eliminar el grup de renovació" }, 
        { "208", "no s'ha pogut crear el grup de renovació" }, 
        { "209", "ha fallat la darrera eliminació" }, 
        { "210", "s'ha produït un error del servidor en la creació d'un grup de renovació" }, 
        { "211", "s'ha produït un error del servidor en l'eliminació del grup de renovació" }, 
        { "212", "no hi ha cap grup de renovació per eliminar" }, 
        { "213", "no s'han pogut esborrar les metadades del client RepAPI" }, 
        { "301", "el refrescament més recent no s'ha pogut validar" }, 
        { "302", "la renovació no ha pogut actualitzar la vista materialitzada \"{0}\"" }, 
        { "303", "la renovació no ha pogut ésser inserida a la vista materialitzada \"{0}\"" }, 
        { "304", "no s'ha pogut realitzar la darrera renovació i rollback de la vista materialitzada" }, 
        { "305", "no s'ha pogut enviar un objecte gran de la taula" }, 
        { "306", "no s'ha pogut trobar el número de transacció abans de la darrera renovació" }, 
        { "307", "no s'ha pogut trobar el número de la darrera transacció transferida" }, 
        { "308", "no s''ha pogut tornar a transferir la vista materialitzada \"{0}\"" }, 
        { "309", "no s'ha pogut obtenir el número de seqüència de renovació" }, 
        { "310", "la darrera renovació del mestre ha estat anul·lada" }, 
        { "311", "s'ha produït un error en transferir la transacció retardada" }, 
        { "312", "no s'ha pogut obtenir la informació de push" }, 
        { "313", "s'ha produït un error en validar només push" }, 
        { "314", "no s''ha pogut reenviar la transacció {0}" }, 
        { "315", "ha fallat la darrera renovació" }, 
        { "316", "ha fallat la darrera acció de push" }, 
        { "317", "s'ha produït un error del servidor en la renovació" }, 
        { "318", "s'ha produït un error del servidor en la darrera acció de push" }, 
        { "319", "el grup de renovació s'està utilitzant" }, 
        { "320", "no s'han pogut eliminar les files d'inserció" }, 
        { "321", "informació de lob errònia en la renovació ràpida" }, 
        { "401", "el nom \"{0}\" del mestre és diferent del nom \"{1}\" de l''arxiu offline" }, 
        { "402", "el nom d'usuari del mestre és diferent del nom de l'arxiu offline" }, 
        { "403", "la instanciació offline no està permesa mentre s'està online" }, 
        { "404", "no s''han pogut serialitzar les dades de l''arxiu \"{0}\" en la instanciació offline" }, 
        { "405", "no s''ha pogut escriure un objecte a l''arxiu \"{0}\" en la instanciació offline" }, 
        { "406", "s'ha produït un error de conversió en la instanciació offline" }, 
        { "501", "no s''ha pogut trobar la vista materialitzada \"{0}\"" }, 
        { "502", "No s'ha trobat la taula de vista materialitzada \"{0}\"" }, 
        { "503", "no s'ha pogut trobar el darrer número de transacció" }, 
        { "504", "no s'han pogut incloure tots els grups de refresc a la llista en el client del servidor \"{0}\"" }, 
        { "505", "no s'ha pogut fer una llista de tots els grups de renovació del client" }, 
        { "506", "no s'han pogut incloure a la llista tots els grups de refresc del servidor \"{0}\"" }, 
        { "507", "no s''ha pogut obtenir el grup de renovació \"{0}\"" }, 
        { "508", "el grup de renovació \"{0}\" no existeix" }, 
        { "601", "és possible que la base de dades local estigui malmesa" }, 
        { "602", "el client és incompatible amb la versió mestre \"{0}\"" }, 
        { "603", "actualitzar el client amb qualsevol versió dins el rang de \"{0}\" a \"{1}\"" }, 
        { "604", "el fitxer \"{0}\" no conté els objectes esperats" }, 
        { "605", "no es permet el paràmetre d'entrada nul per al mètode \"{0}\"" }, 
        { "606", "s'ha produït un error genèric de RepAPI" }, 
        { "607", "tipus de dades \"{0}\" no suportat" }, 
        { "608", "no s'ha pogut realitzar la darrera operació i rollback" }, 
        { "609", "error del servidor" }, 
        { "701", "nom de taula no vàlid \"{0}\"" }, 
        { "702", "nom de columna no vàlid \"{0}\"" }, 
        { "703", "no s'ha pogut instanciar la rèplica actualitzable \"{0}\"" }, 
        { "704", "s'ha superat el nombre màxim de columnes a \"{0}\"" }, 
        { "705", "no hi ha cap fila així per actualitzar" }, 
        { "706", "no s'ha trobat la taula \"{0}\"" },
        { "707", "el controlador JDBC no està ben instal·lat" }, 
        { "708", "cadena de base de dades no vàlida al controlador prim JDBC" }, 
        { "709", "cadena de connexió de base de dades no vàlida" }, 
        { "801", "nom d'usuari de base de dades de client no vàlid" }, 
        { "802", "contrasenya de base de dades de client no vàlida" }, 
        { "803", "URL de JDBC no vàlida per a la base de dades de client" }, 
        { "804", "nom de fitxer no vàlid per a la base de dades de client" }, 
        { "805", "nom de fitxer de plantilla no vàlid" }, 
        { "806", "nom d'usuari de servidor no vàlid" }, 
        { "807", "contrasenya de base de dades de client no vàlida" }, 
        { "808", "nom de base de dades de servidor no vàlid" }, 
        { "809", "plantilla no vàlida" }, 
        { "901", "no hi ha cap connexió disponible amb la base de dades" }, 
        { "902", "no s'ha pogut connectar al Servlet RepAPI" }, 
        { "903", "URL de servlet no vàlida \"{0}\"" }, 
        { "904", "s'ha produït un error intern de RepAPI-HTTP" }, 
        { "905", "no es permeten instances múltiples d'objectes FDSAccess" }, 
        { "951", "la versió de client \"{0}\" és incompatible amb la versió de servlet \"{1}\"" }, 
        { "952", "no hi ha cap connexió disponible amb la base de dades" }, 
        { "953", "la petició no és d'un client de RepAPI vàlid" }        
        
    };
}
