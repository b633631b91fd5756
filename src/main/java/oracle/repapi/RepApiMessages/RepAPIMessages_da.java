/*
 * Supplies the Danish texts for the RepAPI error and status messages as a
 * java.util.ListResourceBundle, keyed by numeric codes written as strings.
 * ResourceBundle.getBundle picks this class when the requested locale has Danish as its language,
 * because the class name is the bundle's base name plus the _da suffix. The bundle calls
 * getContents once, builds its lookup table from the returned pairs, and answers getString calls
 * from that table. The codes fall into groups by hundreds, such as 101 to 112 for general
 * connection, login and startup problems and 301 to 321 mostly for refresh and push failures.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table. ListResourceBundle supplies the lookup, key
 * enumeration and parent fallback, so a key absent here is searched in the parent bundle if the
 * chain has one. When no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class RepAPIMessages_da extends ListResourceBundle
{
  /**
   * Hands back the shared static table rather than building a new one. ListResourceBundle reads it
   * on first lookup and copies each pair into its own map, so the order of rows does not affect
   * results. A row with a null key or value would make that first lookup throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair of a String code and its Danish text. The code is matched as a
   * string, so a caller holding the numeric code 305 must ask for "305". Values containing {0} or
   * {1} are patterns with indexed placeholders in the form java.text.MessageFormat reads;
   * formatting the pattern under key 106 with the argument x gives master-URL "x" blev ikke fundet
   * eller er ikke offentliggjort. The backslash-quote sequences are Java escapes and end up as
   * plain double-quote characters in the message.
   */
  static final Object[][] contents = {
    { "101", "ingen tilgængelige forbindelser til databasen"}, 
    { "102", "operationen er afbrudt"}, 
    { "103", "kan ikke starte RepAPI"}, 
    { "104", "master-navnet skal angives"}, 
    { "105", "master-brugernavnet skal angives"}, 
    { "106", "master-URL \"{0}\" blev ikke fundet eller er ikke offentliggjort"}, 
    { "107", "URL \"{0}\" er tilknyttet en anden master"}, 
    { "108", "ugyldigt brugernavn eller ugyldig adgangskode"}, 
    { "109", "brugeranmodet afbrydelse behandlet"}, 
    { "110", "operation kræver forbindelse til serveren"}, 
    { "111", "Flere instanser af RepAPI-klient er ikke tilladt."}, 
    { "112", "Gyldig(e) FDSAccess-objekt(er) skal angives."}, 

    { "201", "modtaget NULL-opfriskningsgruppe fra serveren"}, 
    { "202", "kan ikke indsætte ny opfriskningsgruppe i opfriskningsgruppetabel"}, 
    { "203", "tabel \"{0}\" findes allerede"}, 
    { "204", "kan ikke indsætte materialiserede views i opfriskningsgruppen"}, 
    { "205", "kan ikke droppe materialiseret view \"{0}\""}, 
    { "206", "kan ikke droppe alle opfriskningsgrupper på server"}, 
    { "207", "kan ikke droppe opfriskningsgruppe"}, 
    { "208", "kan ikke oprette opfriskningsgruppe"}, 
    { "209", "det seneste drop fejlede"}, 
    { "210", "serverfejl under oprettelse af en opfriskningsgruppe"}, 
    { "211", "serverfejl under drop af opfriskningsgruppe"}, 
    { "212", "der kan ikke droppes nogen opfriskningsgrupper"}, 
    { "213", "kan ikke droppe RepAPI-klient-metadata"}, 

    { "301", "den seneste opfriskning er ikke bekræftet"}, 
    { "302", "opfriskning kan ikke opdatere materialiseret view \"{0}\""}, 
    { "303", "opfriskning kan ikke indsætte i materialiseret view \"{0}\""}, 
    { "304", "den seneste opfriskning og tilbagestilling fejlede for materialiseret view"}, 
    { "305", "kan ikke sende et stort objekt for tabel"}, 
    { "306", "kan ikke finde transaktionsnummer før seneste opfriskning"}, 
    { "307", "kan ikke finde seneste skubbede transaktionsnummer"}, 
    { "308", "kan ikke skubbe materialiseret view \"{0}\" igen"}, 
    { "309", "kan ikke hente opfriskningssekvensnummer"}, 
    { "310", "den seneste opfriskning til master blev tilbagestillet"}, 
    { "311", "fejl under skub af udskudt transaktion"}, 
    { "312", "kan ikke opnå skubbeoplysninger"}, 
    { "313", "fejl under bekræftelse af kun skub"}, 
    { "314", "kan ikke gensende transaktion {0}"}, 
    { "315", "den seneste opfriskning fejlede"}, 
    { "316", "det seneste skub fejlede"}, 
    { "317", "serverfejl under opfriskning"}, 
    { "318", "serverfejl under skub"}, 
    { "319", "opfriskningsgruppe er i brug"}, 
    { "320", "kan ikke slette indsatte rækker"}, 
    { "321", "ugyldig LOB-oplysning under hurtig opfriskning"}, 

    { "401", "master-navn \"{0}\" er forskelligt fra navnet \"{1}\" i offline-fil"}, 
    { "402", "master-brugernavn er forskelligt fra navnet i offline-filen"}, 
    { "403", "offline-instantiering er ikke tilladt online"}, 
    { "404", "kan ikke serialisere data til filen \"{0}\" under offline-instantiering"}, 
    { "405", "kan ikke skrive et objekt til filen \"{0}\" under offline-instantiering"}, 
    { "406", "konverteringsfejl under offline-instantiering"}, 

    { "501", "kan ikke finde materialiseret view \"{0}\""}, 
    { "502", "kan ikke finde materialiseret view-tabel \"{0}\""}, 
    { "503", "kan ikke finde det seneste transaktionsnummer"}, 
    { "504", "kan ikke vise liste over alle opfriskningsgrupper på klienten for server \"{0}\""}, 
    { "505", "kan ikke vise liste over alle opfriskningsgrupper på klienten"}, 
    { "506", "kan ikke vise liste over alle opfriskningsgrupper på server \"{0}\""}, 
    { "507", "kan ikke hente opfriskningsgruppe \"{0}\""}, 
    { "508", "opfriskningsgruppe \"{0}\" findes ikke"}, 

    { "601", "lokal database er tilsyneladende beskadiget"}, 
    { "602", "klient er inkompatibel med masters-version \"{0}\""}, 
    { "603", "opgradér klient til en vilkårlig version i intervallet \"{0}\" til \"{1}\""}, 
    { "604", "fil \"{0}\" indeholder ikke de forventede objekter"}, 
    { "605", "NULL-inputparameter er ikke tilladt for metode \"{0}\""}, 
    { "606", "en generisk RepAPI-fejl er opstået"}, 
    { "607", "\"{0}\" datatype understøttes ikke"}, 
    { "608", "seneste operation og tilbagestilling fejlede"}, 
    { "609", "serverfejl"}, 

    { "701", "ugyldigt tabelnavn \"{0}\""}, 
    { "702", "ugyldigt kolonnenavn \"{0}\""}, 
    { "703", "kan ikke instantiere opdatérbart snapshot \"{0}\""}, 
    { "704", "maks. antal kolonner overskredet for \"{0}\""}, 
    { "705", "ingen matchende rækker at opdatere"}, 
    { "706", "tabel \"{0}\" blev ikke fundet"}, 
    { "707", "JDBC-driver er ikke installeret korrekt"}, 
    { "708", "ugyldig databasestreng for tynd JDBC-driver"}, 
    { "709", "ugyldig databaseforbindelsesstreng"}, 

    { "801", "ugyldigt brugernavn for klientdatabase"}, 
    { "802", "ugyldig adgangskode for klientdatabase"}, 
    { "803", "ugyldig JDBC-URL for klientdatabasen"}, 
    { "804", "ugyldigt filnavn for klientdatabasen"}, 
    { "805", "ugyldigt skabelonfilnavn"}, 
    { "806", "ugyldigt serverbrugernavn"}, 
    { "807", "ugyldig adgangskode for klientdatabase"}, 
    { "808", "ugyldigt serverdatabasenavn"}, 
    { "809", "ugyldig skabelon"}, 

    { "901", "ingen tilgængelige forbindelser til databasen"}, 
    { "902", "kan ikke oprette forbindelse til RepAPI-servleten"}, 
    { "903", "Ugyldig servlet-URL \"{0}\""}, 
    { "904", "en intern RepAPI-HTTP-fejl er opstået"}, 
    { "905", "flere instanser af FDSAccess-objekter er ikke tilladt"}, 

    { "951", "klientversion \"{0}\" er ikke kompatibel med servlet-versionen \"{1}\""}, 
    { "952", "ingen tilgængelige forbindelser til databasen"}, 
    { "953", "anmodning ikke fra en gyldig RepAPI-klient"}, 
  };
}
