/*
 * Supplies German texts for HTTP server administration: start and stop tasks, ping dialogs, status
 * fields and job submission messages. It is a ListResourceBundle, so a German-locale getBundle
 * call returns it, and each four-digit key is resolved against the static table that getContents
 * returns. The order of rows in the table does not affect lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the table differs per locale; key lookup and parent fallback come from ListResourceBundle.
 */
public class WebServerMsg_de extends ListResourceBundle implements WebServerMsgID {
  /**
   * Returns the shared static array on each call, not a copy.
   */
  public Object [][] getContents() {
    return contents;
  }
  /**
   * Several keys hold identical text: 3000 and 3001, 3215 and 3216, and 3102 and 3500. Keys 3700
   * to 3703 repeat the texts of 3202, 3203, 3505 and 3214, with 3702 and 3703 in swapped order.
   * Entries 3502 and 3504 take a {0} placeholder. Messages 3551, 3601 and 3650 embed \n to break
   * lines, and labels 3206 to 3210 and 3212 end in a colon and a trailing space that the lookup
   * keeps.
   */
  static final Object[][] contents = {
    { "3000", "HTTP-Server" },
    { "3001", "HTTP-Server" },
    { "3100", "Hochfahren" },
    { "3101", "Herunterfahren" },
    { "3102", "Ping-Befehl für HTTP-Server verwenden" },
    { "3103", "Bearbeiten..." },
    { "3200", "Allgemein" },
    { "3201", "Status" },
    { "3202", "Her&untergefahren" },
    { "3203", "H&ochgefahren" },
    { "3204", "Ping" },
    { "3205", "Information" },
    { "3206", "Server-Name: " },
    { "3207", "Port: " },
    { "3208", "Version: " },
    { "3209", "Server-Stammverzeichnis: " },
    { "3210", "Status URL: " },
    { "3211", "Um den HTTP-Server auf diesem Port zu starten, sind Berechtigungen zum Stammverzeichnis erforderlich." },
    { "3212", "Speicherort von Konfigurationsdatei: " },
    { "3213", "Nicht angegeben" },
    { "3214", "&Automatisch aktualisieren" },
    { "3215", "Status per" },
    { "3216", "Status per" },
    { "3217", "Ungültige Port-Nummer angegeben:" },
    { "3500", "Ping-Befehl für HTTP-Server verwenden" },
    { "3501", "Ping-Befehl für HTTP-Server wird ausgeführt" },
    { "3502", "Ping-Befehl {0} nicht erfolgreich: Der HTTP-Server ist nicht verfügbar." },
    { "3503", "Schließen" },
    { "3504", "HTTP-Server {0} hat erfolgreich reagiert." },
    { "3505", "P&ing-Befehl jetzt verwenden.." },
    { "3506", "Ping-Befehl für HTTP-Server wird ausgeführt" },
    { "3506", "Ping-Befehl für HTTP-Server wird ausgeführt" },
    { "3507", "Ping-Befehl wird ausgeführt" },
    { "3508", "Bitte warten..." },
    { "3509", "Bevorzugte Knoten-ID-Daten außer Kraft setzen" },
    { "3510" , "Um diesen HTTP-Server zu starten/stoppen, sind Berechtigungen zum Stammverzeichnis erforderlich:" },
    { "3550", "HTTP-Server hochfahren " },
    { "3551", "Eine Task für das Hochfahren des HTTP-Servers wurde weitergeleitet.\nPrüfen Sie den Status im Job-Fenster." },
    { "3552", "Der HTTP-Server wird momentan ausgeführt." },
    { "3600", "HTTP-Server wird heruntergefahren " },
    { "3601", "Eine Task für das Herunterfahren des HTTP-Servers wurde weitergeleitet.\nPrüfen Sie den Status im Job-Fenster." },
    { "3602", "Der HTTP-Server wird momentan nicht ausgeführt." },
    { "3300", "HTTP-Server hochfahren" },
    { "3301", "HTTP-Server hochfahren." },
    { "3302", "HTTP-Server herunterfahren" },
    { "3303", "HTTP-Server herunterfahren" },
    { "3304", "Für diese Task sind keine Parameter erforderlich." },
    { "3305", "HTTP-Server UpDown" },
    { "3306", "Ereignis HTTP-Server UpDown." },
    { "3307", "Für diesen Test sind keine Parameter erforderlich." },
    { "3308", "Der HTTP-Server ist heruntergefahren." },
    { "3650", "Ein interner Fehler ist aufgetreten. Der Job kann nicht erstellt werden.\nNehmen Sie Verbindung mit Oracle Worldwide Support auf." },
    { "3651", "Bevorzugte ID-Daten wurden nicht festgelegt" },
    { "3700", "Her&untergefahren" },
    { "3701", "H&ochgefahren" },
    { "3703", "&Automatisch aktualisieren" },
    { "3702", "P&ing-Befehl jetzt verwenden.." }
  };
}
