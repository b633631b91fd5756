/*
 * Supplies the Dutch texts for RepAPI error and status messages as a java.util.ListResourceBundle,
 * keyed by numeric code strings. A caller asks ResourceBundle.getBundle for the RepAPIMessages
 * family with a Dutch locale, and the standard suffix convention selects this class. The bundle
 * then calls getContents once to build its key-to-text map. Lookups such as getString("108")
 * return the matching sentence. Texts with {0} or {1} markers still need their arguments filled in
 * by the caller. The codes are grouped by hundreds: startup and connection, refresh-group
 * handling, refresh and push, offline creation, lookups, general and version errors, table and
 * JDBC issues, parameter checks, and servlet traffic.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * The class must stay public with an implicit public no-argument constructor, because
 * ResourceBundle.getBundle finds it by name and creates it reflectively. Renaming it or its
 * package breaks the locale match, and lookups then fall back to another bundle in the family or
 * throw MissingResourceException. Each key here should also appear in the sibling language
 * bundles. A code missing from this class is resolved only through a parent bundle, if one exists.
 */
public class RepAPIMessages_nl extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once when the bundle is first used and copies every pair into a
   * map. Afterwards, lookups hit that map and do not reread the array. The method hands back the
   * shared static array itself rather than a copy. Code that calls it directly could therefore
   * change entries in place, but only before the bundle's map has been built.
   */
  public Object[][] getContents() {
    return contents;
  }
  static final Object[][] contents = {
    {"101", "Geen verbindingen beschikbaar voor database."},
    {"102", "De bewerking is afgebroken."},
    {"103", "Kan RepAPI niet starten."},
    {"104", "U moet de hoofdnaam opgeven."},
    {"105", "U moet de hoofdgebruikersnaam opgeven."},
    {"106", "Hoofd-URL \"{0}\" is niet gevonden of is niet gepubliceerd."},
    {"107", "URL \"{0}\" hoort bij een andere master."},
    {"108", "Ongeldige gebruikersnaam of ongeldig wachtwoord."},
    {"109", "Door gebruiker aangevraagd einde is verwerkt."},
    {"110", "Voor de bewerking is een verbinding met de server nodig."},
    {"111", "Meerdere instances van de RepAPI-client zijn niet toegestaan."},
    {"112", "Een of meer Valid FDSAccess-objecten moeten worden opgegeven."},

    {"201", "Er is een NULL-vernieuwingsgroep ontvangen van de server."},
    {"202", "Kan geen nieuwe vernieuwingsgroep invoegen in de tabel met vernieuwingsgroepen."},
    {"203", "Tabel \"{0}\" bestaat al."},
    {"204", "Kan geen gematerialiseerde views invoegen in de vernieuwingsgroep."},
    {"205", "Kan gematerialiseerde view \"{0}\" niet verwijderen."},
    {"206", "Kan niet alle vernieuwingsgroepen op de server verwijderen."},
    {"207", "Kan de vernieuwingsgroep niet verwijderen."},
    {"208", "Kan geen vernieuwingsgroep aanmaken."},
    {"209", "De meest recente neerzetbewerking is mislukt."},
    {"210", "Serverfout tijdens het aanmaken van een vernieuwingsgroep."},
    {"211", "Serverfout tijdens het verwijderen van een vernieuwingsgroep."},
    {"212", "Er zijn geen vernieuwingsgroepen beschikbaar om te verwijderen."},
    {"213", "Kan metagegevens van RepAPI-client niet verwijderen"},

    {"301", "De meest recente vernieuwing kon niet worden toegewezen."},
    {"302", "De vernieuwing kon de gematerialiseerde view \"{0}\" niet bijwerken."},
    {"303", "De vernieuwing kon niet worden ingevoegd in de gematerialiseerde view \"{0}\"."},
    {"304", "De meest recente poging tot vernieuwen of terugdraaien is mislukt voor gematerialiseerde view."},
    {"305", "Kan geen groot object verzenden voor tabel."},
    {"306", "Kan geen transactienummer vinden v\u00f3\u00f3r de laatste vernieuwing."},
    {"307", "Kan het laatst gepushte transactienummer niet vinden."},
    {"308", "Kan gematerialiseerde view \"{0}\" niet opnieuw pushen."},
    {"309", "Kan het volgnummer van de vernieuwing niet verkrijgen."},
    {"310", "De laatste vernieuwing naar de master is teruggedraaid."},
    {"311", "Fout tijdens uitgestelde transactiepush."},
    {"312", "Kan pushgegevens niet verkrijgen."},
    {"313", "Fout tijdens alleen-push toewijzing."},
    {"314", "Kan transactie {0} niet opnieuw verzenden."},
    {"315", "De meest recente vernieuwing is mislukt."},
    {"316", "De meest recente push is mislukt."},
    {"317", "Serverfout tijdens vernieuwing."},
    {"318", "Serverfout tijdens push."},
    {"319", "Vernieuwingsgroep is in gebruik."},
    {"320", "Kan ingevoegde rijen niet verwijderen."},
    {"321", "Onjuiste LOB-gegevens tijdens snelle vernieuwing."},

    {"401", "Hoofdnaam \"{0}\" is niet gelijk aan de naam \"{1}\" in off-line bestand."},
    {"402", "Hoofdgebruikersnaam is niet gelijk aan de naam in het off-line bestand."},
    {"403", "Off-line creatie is niet toegestaan als u on-line bent."},
    {"404", "Kan gegevens niet serieel ordenen in het bestand \"{0}\" tijdens off-line creatie."},
    {"405", "Kan geen object naar het bestand \"{0}\" schrijven tijdens off-line creatie."},
    {"406", "Conversiefout tijdens off-line creatie."},

    {"501", "Kan gematerialiseerde view \"{0}\" niet vinden."},
    {"502", "Kan gematerialiseerde viewtabel {0} niet vinden."},
    {"503", "Kan laatste transactienummer niet vinden."},
    {"504", "Kan niet alle vernieuwingsgroepen op de client tonen voor server \"{0}\"."},
    {"505", "Kan niet alle vernieuwingsgroepen op de client tonen."},
    {"506", "Kan niet alle vernieuwingsgroepen op server \"{0}\" tonen."},
    {"507", "Kan vernieuwingsgroep \"{0}\" niet verkrijgen."},
    {"508", "Vernieuwingsgroep \"{0}\" bestaat niet."},

    {"601", "Lokale database blijkt beschadigd te zijn."},
    {"602", "Client is niet compatibel met masterversie \"{0}\"."},
    {"603", "U moet de client upgraden tot een versie in het bereik \"{0}\" tot \"{1}\"."},
    {"604", "Bestand \"{0}\" bevat de verwachte objecten niet."},
    {"605", "Invoerparameter NULL is niet toegestaan voor methode \"{0}\"."},
    {"606", "Er is een algemene RepAPI-fout opgetreden."},
    {"607", "Gegevenstype \"{0}\" wordt niet ondersteund."},
    {"608", "De meest recente bewerking en het terugdraaien zijn mislukt."},
    {"609", "Serverfout."},

    {"701", "Ongeldige tabelnaam \"{0}\"."},
    {"702", "Ongeldige kolomnaam \"{0}\"."},
    {"703", "Kan geen instance maken van bijwerkbare snapshot \"{0}\"."},
    {"704", "Maximum aantal kolommen overschreden voor \"{0}\"."},
    {"705", "Er zijn geen overeenkomstige rijen om bij te werken."},
    {"706", "Tabel \"{0}\" is niet gevonden."},
    {"707", "JDBC-stuurprogramma is niet goed ge\u00efnstalleerd."},
    {"708", "Ongeldige databasestring voor JDBC thin-stuurprogramma."},
    {"709", "Ongeldige verbinding databasestring."},

    {"801", "Ongeldige gebruikersnaam clientdatabase."},
    {"802", "Ongeldig wachtwoord voor de clientdatabase."},
    {"803", "Ongeldige JDBC-URL voor de clientdatabase."},
    {"804", "Ongeldige bestandsnaam voor de clientdatabase."},
    {"805", "Ongeldige naam sjabloonbestand."},
    {"806", "Ongeldige gebruikersnaam server."},
    {"807", "Ongeldig wachtwoord voor de clientdatabase."},
    {"808", "Ongeldige naam serverdatabase."},
    {"809", "Ongeldige sjabloon."},

    {"901", "Geen verbindingen beschikbaar voor de database."},
    {"902", "Kan geen verbinding maken met de RepAPI-servlet."},
    {"903", "Ongeldige servlet-URL \"{0}\"."},
    {"904", "Er heeft zich een interne RepAPI-HTTP-fout voorgedaan."},
    {"905", "Meerdere instances van FDSAccess-objecten zijn niet toegestaan."},

    {"951", "Clientversie \"{0}\" is niet compatibel met de servletversie \"{1}\"."},
    {"952", "Geen verbindingen beschikbaar voor de database."},
    {"953", "Verzoek komt niet van een geldige RepAPI-client."},

  };
}
