/*
 * Supplies German display text as a `java.util.ListResourceBundle` whose entries pair four-digit
 * string keys with translated strings for menus, dialogs, confirmations, errors and status lines.
 * Lookups go through the inherited `ResourceBundle` methods, and those methods reach the table
 * only via `getContents`. The bundle builds its key map from that array the first time a key is
 * requested. The `_de` suffix on the class name lets `ResourceBundle.getBundle` pick this class
 * for a German locale. Keys not listed here are looked up in the parent bundle that `getBundle`
 * links in, and `MissingResourceException` is thrown if no bundle in the chain has them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys are matched as exact strings, so "0003" and "3" are different keys and leading zeros must
 * be kept. Entry order in the table does not affect lookup; the grouping only keeps related texts
 * together. `SdoaMsgID` is implemented without any of its members being referenced in the class
 * body.
 */
public class SdoaMsg_de extends ListResourceBundle implements SdoaMsgID
{
  /**
   * Called by the inherited `ListResourceBundle` lookup code, which copies each pair into its own
   * map. Every inner array must therefore hold exactly a key at index 0 and a value at index 1. A
   * null key or value makes that loading fail with a `NullPointerException`. If the same key
   * appeared twice, the pair that comes later in the table would replace the earlier one in the
   * map. For example, `getString("0025")` on this bundle yields "Abbrechen".
   */
  public Object[][] getContents()
  {
    // Returns the static table directly. This means the class keeps one array for all instances,
    // and it is built when the class is initialized rather than on each call.
    return contents;
  }

  /**
   * Each value written as several literals joined with `+` becomes one string with nothing
   * inserted between the pieces. Every piece must therefore carry its own spacing: "Wählen Sie die
   * zu analysierende Ebene " + "(Tabelle und Spalte). Sie " reads correctly only because of the
   * trailing blanks. Embedded "\n" sequences become line breaks in the returned text. Placeholders
   * such as {0}, {1} and {2} are returned unexpanded, and filling them is left to the caller. If
   * "2500" is filled positionally with x, y and z, it reads "x (y=z)". Entries "2509" to "2511"
   * expect a percentage in {0}, since the text follows it with a percent sign. The "&" characters
   * inside menu labels are part of the stored strings and come back unchanged from lookups.
   */
  static final Object[][] contents =
    {
      {"0003",                    "A&nmelden ..."},
      {"0004",                    "A&bmelden"},

      {"0002",                    "&Ansicht"},
      {"0016",                    "Ver&kleinern"},
      {"0015",                    "Ver&größern"},
      {"0039",                    "&Vergrößern/Verkleinern"},
      {"0523",                    "Angemessene G&röße"},
      {"0524",                    "&Extent ..."},
      {"0040",                    "&Rechteck"},
      {"0041",                    "&Geometrie .."},
      {"0526",                    "Ohne &Warnung zeichnen"},
      {"0527",                    "&Cursorposition zeigen"},
      {"0528",                    "Ti&pps zeigen"},

      {"0515",                    "&Ebene"},
      {"0001",                    "Ebene &hinzufügen ..."},
      {"0118",                    "&Ebene hinzufügen ..."},
      {"0529",                    "Ebene &bearbeiten ..."},
      {"0530",                    "Alle Geometrien in A&usschnitt zeichnen"},
      {"0018",                    "Alle Geometrien in Ausschnitt zeichnen"},
      {"0531",                    "Geometrien in &Ebene zeichnen ..."},
      {"0532",                    "Ebene ent&fernen ..."},
      {"0533",                    "Alle Ebenen en&tfernen"},
      {"0534",                    "A&bfrage entfernen ..."},

      {"0033",                    "&Abfrage"},
      {"0516",                    "&Rechteck ..."},
      {"0517",                    "&Kreis ..."},
      {"0518",                    "&Polygon ..."},
      {"0550",                    "Punk&t ..."},
      {"0519",                    "&Geometrie ..."},

      {"0005",                    "Inde&x"},
      {"0535",                    "Kacheln im &Interessenbereich zeigen"},
      {"0536",                    "Kacheln mit &fester Größe zeigen"},
      {"0537",                    "Kacheln mit &variabler Größe zeigen"},
      {"0549",                    "Index &analysieren..."},
      {"0521",                    "&Index erstellen ..."},
      {"0522",                    "Index ä&ndern ..."},

      {"0032",                    "Zoom"},
      {"0006",                    "Ebene hinzufügen"},
      {"0007",                    "Zeigt alle Geometrien mit der folgenden"
                                                         + " Beziehung zu der"
                                                         + " ausgewählten Region:"},

      {"0008",                    "Ebene hinzufügen"},
      {"0009",                    "Kacheln im Interessenbereich zeigen"},
      {"0010",                    "Kacheln mit fester Größe zeigen"},
      {"0011",                    "Kacheln mit variabler Größe zeigen"},

      {"0012",                    "Kacheln im Interessenbereich verbergen"},
      {"0013",                    "Kacheln mit fester Größe verbergen"},
      {"0014",                    "Kacheln mit variabler Größe verbergen"},

      {"0017",                    "Rechteck"},
      {"0019",                    "Abfragerechteck"},
      {"0020",                    "Alle Geometrien zeichnen"},
      {"0021",                    "Angemessene Größe"},
      {"0022",                    "Stopp"},

      {"0023",                    "Oracle Spatial Index Analyzer"},
      {"0128",                    "Spatial Index Advisor"},
      {"0024",                    "OK"},
      {"0025",                    "Abbrechen"},
      {"0026",                    "Geometrie im Interessenbereich auswählen"},
      {"0027",                    "Alle Geometrien mit der folgenden"
                                             + " Beziehung zu der"
                                             + " angegebenen Geometrie"
                                             + " zeigen:"},
      {"0028",                    "Beziehung zeigen basierend auf"},
      {"0029",                    "Nur Primärfilter (SDO_FILTER)"},
      {"0030",                    "Räumliche Interaktion (SDO_RELATE)"},
      {"0031",                    "Räumliche Distanz (SDO_WITHIN_DISTANCE)"},
      {"0115",                    "Nächster Nachbar (SDO_NN)"},

      {"0034",                    "Attribut:"},
      {"0035",                    "Wert:"},
      {"0036",                    "Ebene auswählen:"},
      {"0037",                    "Geometrie in Ebene auswählen"},
      {"0038",                    "Ausschnitt"},

      {"0042",                    "Ebene auswählen"},
      {"0043",                    "vendor.example"},
      {"0044",                    "Wählen Sie die zu analysierende Ebene "
                                             + "(Tabelle und Spalte). Sie "
                                             + "können nachfolgende Ebenen "
                                             + "später hinzufügen."},
      {"0045",                    "Farbe:"},
      {"0046",                    "ANYINTERACT"},
      {"0056",                    "CONTAINS"},
      {"0047",                    "COVEREDBY"},
      {"0048",                    "COVERS"},
      {"0049",                    "DISJOINT"},
      {"0050",                    "EQUAL"},
      {"0051",                    "INSIDE"},
      {"0052",                    "OUTSIDE"},
      {"0053",                    "OVERLAPBDYDISJOINT"},
      {"0054",                    "OVERLAPBDYINTERSECT"},
      {"0055",                    "TOUCH"},
      {"0057",                    "Datenbankverbindung ändern ..."},
      {"0058",                    "eine Datenbank"},

      {"0059",                    "Info Oracle Spatial Index Analyzer ..."},
      {"0060",                    "Hilfe verwenden"},
      {"0061",                    "Suchen ..."},
      {"0062",                    "Inhalt"},

      {"0063",                    "Alias:"},
      {"0064",                    "Feste Kacheln"},
      {"0065",                    "Variable Kacheln"},
      {"0066",                    "Kacheln im Interessenbereich"},
      {"0067",                    "Legende"},
      {"0068",                    "Aktuelle Ebene:"},
      {"0069",                    "Zeichnen bei Zoom oder Schwenken"},
      {"0070",                    "Attribute ..."},
      {"0071",                    "Ebeneninformation"},
      {"0072",                    "Allgemein"},
      {"0073",                    "Ebenenbeschreibung"},
      {"0074",                    "Dienst:"},
      {"0075",                    "Schema:"},
      {"0076",                    "Tabelle:"},
      {"0077",                    "Spalte:"},
      {"0078",                    "Information anzeigen"},
      {"0079",                    "In Ausschnitt anzeigen"},
      {"0080",                    "Abfragen"},
      {"0081",                    "Abfragebeschreibung"},
      {"0082",                    "Schließen"},

      {"0083",                      "Wählen Sie die zu entfernende(n) "
                                      + "Ebene(n). Advisor entfernt die Ebene "
                                      + "und die zugehörigen Abfragen."},
      {"0084",                      "Wählen Sie die Ebene, deren Abfrage(n) "
                                      + "Sie entfernen möchten."},
      {"0085",                      "Wählen Sie die zu entfernende(n) "
                                      + "Abfrage(n)."},
      {"0086",                      "Advisor kann alle Geometrien in der "
                                      + "Ebene zeichen. Wenn die Ebene jedoch "
                                      + "groß ist und die Daten sehr dicht "
                                      + "sind, kann dieser Vorgang sehr lange "
                                      + "dauern. Wenn Sie nur eine Vorstellung "
                                      + "davon erhalten möchten, wo einige der "
                                      + "Daten gespeichert sind, können Sie "
                                      + "stattdessen einige der Geometrien "
                                      + "zeichnen."},

      {"0087",                      "Zeichnen"},
      {"0088",                      "Alle Geometrien in der Ebene zeichnen"},
      {"0089",                      "Einige der Geometrien in der Ebene"},
      {"0090",                      "Geometrien ab Zeile:"},
      {"0091",                      "Anzahl von zu zeichnenden Geometrien:"},

      {"0117",                      "Wählen Sie die Ebene, die die Geometrie "
                                      + "enthält, die Sie vergrößern oder "
                                      + "verkleinern möchten, bzw. fügen Sie "
                                      + "sie hinzu. Beachten Sie, dass die "
                                      + "ausgewählte oder hinzugefügte Ebene "
                                      + "nicht zur neuen \"Aktuellen Ebene\" "
                                      + "wird."},
      {"0119",                      "Wählen Sie die Attribute für die "
                                      + "Geometrie, die Sie vergrößern/verkleinern "
                                      + "möchten."},
      {"0126",                      "Ebene: "},

      {"0092",                      "Wählen Sie die Geometrie, die zum Fokus "
                                      + "der Anzeige werden soll."},
      {"0093",                      "Für die Ebene ist ein Extent als "
                                      + "Bestandteil der Metadaten definiert. "
                                      + "Advisor kann die Dimensionen einer "
                                      + "rechteckigen Umrandung berechnen, die "
                                      + "alle Geometrien in der Ebene "
                                      + "einschließt. Bei einer großen Ebene "
                                      + "dauert es möglicherweise einige "
                                      + "Minuten, um dieses Rechteck zu "
                                      + "berechnen."},
      {"0094",                      "Metadaten-Extent"},
      {"0095",                      "Berechnete rechteckige Umrandung"},
      {"0096",                      "Geben Sie die Koordinate an, um die "
                                      + "Advisor die Anzeige zentrieren soll. "
                                      + "Advisor zeigt einen Bereich mit einer "
                                      + "angemessenen Größe um diesen Punkt "
                                      + "herum an. "},
      {"0097",                      "Koordinate:"},
      {"0098",                      ","},
      {"0099",                      "Wählen Sie die Geometrie, für die eine "
                                      + "Abfrage vorgenommen werden soll"},
      {"0100",                      "Vergrößern/Verkleinern"},
      {"0101",                      "&Analysieren"},
      {"0102",                      "Empfehlung"},
      {"0103",                      "Ein Hybridindex enthält sowohl Kacheln "
                                      + "mit fester als auch mit variabler "
                                      + "Größe. Die Kachelungebene "
                                      + "(sdo_level) wird zur Berechnung von "
                                      + "Kacheln mit fester Größe benutzt. Die "
                                      + "Anzahl von Kacheln pro Geometrie "
                                      + "(sdo_numtiles) wird zur Berechnung "
                                      + "von Kacheln mit variabler Größe "
                                      + "benutzt. Um eine optimale Leistung "
                                      + "des Index zu erhalten, müssen sich "
                                      + "mindestens 50% der Kacheln mit "
                                      + "variabler Größe von den Kacheln mit "
                                      + "fester Größe unterscheiden.\n\nWenn "
                                      + "Sie auf die Schaltfläche Analysieren "
                                      + "klicken, berechnet Advisor den "
                                      + "Prozentsatz der unterschiedlichen "
                                      + "Kacheln. Bei einer sehr großen Ebene "
                                      + "kann diese Berechnung einige Minuten "
                                      + "dauern."},
      {"0104",                      "Anwenden"},
      {"0105",                      "Die Ebene enthält nur Punktdaten"},
      {"0106",                      "Distanz:"},
      {"0107",                      "Nur Primärfilter verwenden"},
      {"0108",                      "Spatial Index Advisor"},
      {"0109",                      "Version 9.0.0"},
      {"0110",                      "Copyright (c) 1998, 1999, 2000, Sample "
                                      + "Vendor Ltd. "},
      {"0111",                      "Alle Rechte vorbehalten"},
      {"0112",                      "Innerhalb folgender Distanz:"},
      {"0113",                      "Einheiten:"},
      {"0114",                      "Nur Primärfilter"},
      {"0116",                      "Anzahl von nächsten Nachbarn:"},

      {"0124",                      "Abfrage"},
      {"0125",                      "Geometrie"},
      {"0122",                      "Graphische Auswahl"},
      {"0123",                      "Freie SQL"},
      {"0120",                      "Tabellenspalte"},
      {"0121",                      "Datentyp"},
      {"0127",                      "WHERE-Klausel:"},

      {"0500",                      "Ebene"},
      {"0501",                      "Schachbrettmuster"},
      {"0525",                      "Koordinate ..."},
      {"0538",                      "Ebene entfernen"},
      {"0539",                      "Geometrie"},
      {"0540",                      "Kreis abfragen"},
      {"0541",                      "Polygon abfragen"},
      {"0542",                      "Geometrie abfragen"},

      {"0543",                      "Ebene bearbeiten"},
      {"0544",                      "Abfrage entfernen"},
      {"0545",                      "Geometrien in der Ebene zeichnen"},
      {"0546",                      "Extent"},
      {"0547",                      "Koordinate"},
      {"0548",                      "Index analysieren"},
      {"0551",                      "Abfragepunkt"},

      {"1000",                      "Möchten Sie wirklich alle Objekte aus "
                                      + "der Anzeige entfernen?"},
      {"1001",                      "Möchten Sie das Programm wirklich "
                                      + "beenden?"},
      {"1002",                      "Advisor kann nur auf Ebenen arbeiten, "
                                      + "die dieselben Extents haben. Möchten "
                                      + "Sie alle Ebenen entfernen, auf denen "
                                      + "Sie momentan arbeiten, und durch die "
                                      + "ausgewählte Ebene ersetzen?"},
      {"1003",                      "Dieser Vorgang löscht die Abfrageergebnisse. Möchten "
				      + "Sie mit diesem Vorgang fortfahren?"},
      {"1004",                      "Dieser Vorgang löscht die aktuelle Ebene und "
				     + "die Abfrageergebnisse. Möchten Sie mit diesem Vorgang "
				     + "fortfahren?"},
      {"1005", "Dieser Vorgang löscht die aktuelle Ebene. "
                                      + "Möchten Sie mit diesem Vorgang fortfahren? "},
      {"1006", "Dieser Vorgang löscht alle Ebenen. Möchten "
				  + "Sie mit diesem Vorgang fortfahren?"},
      {"1007", "Dieser Vorgang löscht alle Ebenen außer der "
				          + "aktuellen Ebene. Möchten Sie mit diesem Vorgang "
					  + "fortfahren?"},
      {"1008", "Dieser Vorgang löscht alle Ebenen außer der "
				+ "aktuellen Ebene und die Abfrageergebnisse. Möchten Sie "
				+ "mit diesem Vorgang fortfahren?"},
      {"1009", "Dieser Vorgang löscht alle Ebenen und "
                                      + "die Abfrageergebnisse. Möchten Sie mit "
				      + "diesem Vorgang fortfahren?"},
      {"1010", "Dieser Vorgang löscht die Abfrageergebnisse "
				+ "und die Kacheln mit fester und/oder variabler Größe. "
				+ "Möchten Sie mit diesem Vorgang fortfahren?"},
      {"1011", "Dieser Vorgang löscht die aktuelle "
						+ "Ebene, die Abfrageergebnisse und die Kacheln mit "
						+ "fester und/oder variabler Größe. Möchten Sie mit "
						+ "diesem Vorgang fortfahren?"},
      {"1012", "Dieser Vorgang löscht die Kacheln mit fester "
					  + "und/oder variabler Größe. Möchten Sie mit diesem "
					  + "Vorgang fortfahren?"},
      {"1013", "Dieser Vorgang löscht die aktuelle Ebene und "
					     + "die Kacheln mit fester und/oder variabler Größe. "
				     + "Möchten Sie mit diesem Vorgang fortfahren?"},
      {"1014", "Dieser Vorgang löscht alle Ebenen, die "
					  + "Abfrageergebnisse und die Kacheln mit fester "
						+ "und/oder variabler Größe. Möchten Sie "
						+ "mit diesem Vorgang fortfahren?"},
      {"1015", "Dieser Vorgang löscht alle Ebenen "
					  + "und die Kacheln mit fester und/oder variabler "
						+ "Größe. Möchten Sie mit diesem Vorgang fortfahren?"},
      {"1016",                      "Das Zeichnen der Ebene in dem angegebenen "
                                      + "Ausschnitt kann lange dauern, wenn "
                                      + "die Daten sehr dicht sind. Möchten Sie "
                                      + "wirklich zeichnen?"},
      {"1017",                      "Das Zeichnen einer nicht-indizierten "
                                      + "Ebene kann lange dauern. Möchten Sie "
                                      + "wirklich zeichnen?"},
      {"1018",                      "Advisor kann nicht mit indizierten und "
                                      + "nicht indizierten Ebenen gleichzeitig "
                                      + "arbeiten. Möchten Sie alle Ebenen "
                                      + "entfernen, auf denen Sie momentan "
                                      + "arbeiten, und durch die ausgewählte "
                                      + "Ebene ersetzen?"},
      {"1019",                      "Das Zeichnen aller Geometrien in einer "
                                      + "Ebene kann lange dauern. Möchten Sie "
                                      + "wirklich zeichnen?"},
      {"1021",                      "Das Zeichnen der angegebenen Zeilen kann "
                                      + "lange dauern, wenn die Daten dicht "
                                      + "sind. Möchten Sie wirklich "
                                      + "fortfahren?"},
      {"1020",                      "Die Abfrage des angegebenen Bereichs kann "
                                      + "lange dauern. Möchten Sie wirklich mit "
                                      + "dem Abfragevorgang fortfahren?"},
      {"2000",                      "Spatial Index Advisor unterstützt nur "
                                      + "Oracle-Datenbanken Version 8.1.6 oder "
                                      + "höher, in denen die Spatial Option "
                                      + "installiert ist"},
      {"2001",                      "Diese Ebene wird schon angezeigt"},
      {"2002",                      "Keine Datenbanken wurden erkannt. "
                                      + "Verwenden Sie die Enterprise "
                                      + "Manager-Konsole, um mindestens eine "
                                      + "Datenbank zu erkennen, bevor Sie die "
                                      + "Anwendung starten."},
      {"2003",                      "Geometrien können nicht verarbeitet "
                                      + "werden. Die Geometrien müssen "
                                      + "mindestens zwei Dimensionen haben"},
      {"2004",                      "Dieser Alias wird schon von einem "
                                      + "anderen Objekt benutzt"},
      {"2005",                      "Dieser Alias ist nicht gültig. Er ist "
                                      + "identisch mit der Beschreibung eines "
                                      + "Index"},
      {"2006",                      "Das ausgewählte Rechteck muss eine Höhe "
                                      + "und Breite haben"},
      {"2007",                      "Der ausgewählte Kreis muss einen "
                                      + "Durchmesser haben"},
      {"2008",                      "Das ausgewählte Polygon muss eine Fläche "
                                      + "haben"},
      {"2009",                      "Die Ränder des ausgewählten Polygons "
                                      + "dürfen sich nicht schneiden"},
      {"2010",                      "Es ist keine Geometrie vorhanden, die "
                                      + "den angegebenen Kriterien entspricht"},
      {"2011",                      "Sie haben keine ausreichenden "
                                      + "Berechtigungen, einen Index zu "
                                      + "erstellen"},
      {"2012",                      "Sie haben keine ausreichenden "
                                      + "Berechtigungen, einen Index zu "
                                      + "ändern"},
      {"2013",                      "Die ausgewählte Ebene und die aktuelle "
                                      + "Ebene haben unterschiedliche "
                                      + "Extents. Geben Sie im Attributblatt "
                                      + "Tabelle die räumliche "
                                      + "Referenz-ID für beide Ebenen an."},
      {"2014",                      "Für diese Datenbank wurden keine "
                                      + "räumlichen Geometriedaten gefunden."},
      {"2500",                      "{0} ({1}={2})"},
      {"2501",                      "{0} {1}@{2}"},
      {"2502",                      "{0}"},
      {"2503",                      "{0}{1}"},
      {"2504",                      "{0}_Q"},
      {"2505",                      "({0},{1})"},
      {"2506",                      "Abfrage für Ebene {0} durchführen"},
      {"2507",                      "Ausführungszeit: {0} Sekunden"},
      {"2508",                      "Ausführungszeit: {0} Sekunden "
                                      + "(unvollständig)"},
      {"2512",                      "Die aktuelle Ebene {0} enthält nur "
                                      + "einzelne Punktdaten"},
      {"2509",                      "{0}% der variablen Kacheln sind "
                                      + "identisch mit den Kacheln mit fester "
                                      + "Größe. Die Anzahl von variablen "
                                      + "Kacheln wird im Hinblick auf optimale "
                                      + "Leistung optimiert."},
      {"2510",                      "{0}% der variablen Kacheln sind "
                                      + "identisch mit den Kacheln mit fester "
                                      + "Größe. Dies ist nicht optimal.  Sie "
                                      + "sollten die Kachelungsebene "
                                      + "(sdo_level) verringern, um diesen "
                                      + "Prozentsatz zu reduzieren."},
      {"2511",                      "{0}% der variablen Kacheln sind "
                                      + "identisch mit den Kacheln mit fester "
                                      + "Größe. Dies ist nicht optimal. "
                                      + "Sie sollten die Anzahl von Kacheln "
                                      + "pro Geometrie (sdo_numtiles) "
                                      + "verringern, um diesen Prozentsatz zu "
                                      + "reduzieren."},

      {"3000",                      "{0} ist jetzt die aktuelle Ebene"},
      {"3002",                      "Momentan ist keine aktuelle Ebene "
                                      + "vorhanden"},
      {"3001",                      "{0} Geometrien gezeichnet"},
      {"3003",                      "1 Geometrie gezeichnet"},
      {"3004",                      "Zeichnenvorgang wurde unterbrochen"},
      {"3005",                      "Zeichnenvorgang wird unterbrochen"},

      {"3500",                      "Klicken Sie auf die zu vergrößernde/"
                                      + "verkleinernde Stelle. Mit der "
                                      + "Schaltfläche Stopp (in der "
                                      + "Symbolleiste) oder der Esc-Taste "
                                      + "brechen Sie diesen Vorgang ab."},
      {"3501",                      "Setzen Sie den Mauszeiger an den "
                                      + "Endpunkt für das Rechteck, klicken "
                                      + "Sie mit der linken Maustaste und "
                                      + "halten Sie diese gedrückt. Danach "
                                      + "ziehen Sie die Maus zum "
                                      + "gegenüberliegenden Endpunkt, und "
                                      + "lassen Sie die Maustaste los."},
      {"3502",                      "Vergrößern Sie einen Bereich, an dem "
                                      + "Sie interessiert sind. Am besten "
                                      + "führen Sie hierzu den Vorgang "
                                      + "Angemessene Größe im Menü Ansicht "
                                      + "aus. Danach können Sie den Index im "
                                      + "Einzelnen überprüfen."},
      {"3503",                      "Die unten angezeigten Daten stellen "
                                      + "eine Abfrage mit einer typischen "
                                      + "Größe für die ausgewählten "
                                      + "Kachelungsparameter dar. "
                                      + "Möglicherweise möchten Sie zu "
                                      + "Bereichen schwenken oder zoomen, die "
                                      + "dichter sind. \nWenn zu viele Daten "
                                      + "angezeigt werden, erhöhen Sie die "
                                      + "Kachelungsebene (SDO_LEVEL). Wenn "
                                      + "nicht genügend Daten angezeigt "
                                      + "werden, verringern Sie sie. \n"
                                      + "Um besser entscheiden zu können, ob "
                                      + "die Kachelungsebene erhöht oder "
                                      + "verringert werden soll, verwenden Sie "
                                      + "die Vorgänge Kacheln mit fester "
                                      + "Größe zeigen oder Kacheln im "
                                      + "Interessenbereich zeigen im Menü "
                                      + "Index. \nWenn eine entsprechende "
                                      + "Datenmenge angezeigt wird, versuchen "
                                      + "Sie, zu vergrößern und zu verkleinern, "
                                      + "um festzustellen, ob die Daten "
                                      + "entsprechend optimiert sind und die "
                                      + "Abfrageleistung akzeptabel ist."},
      {"3504",                      "Kacheln mit fester Größe werden benutzt, "
                                      + "um die Geometrien näherungsweise zu "
                                      + "bestimmen. Anhand der unten "
                                      + "angezeigten Kacheln können Sie sehen, "
                                      + "wie viele Geometrien eine Kachel "
                                      + "darstellen. \n"
                                      + "Wenn Sie der Meinung sind, dass zu "
                                      + "viele Geometrien mit einer Kachel mit "
                                      + "fester Größe verknüpft sind, können "
                                      + "Sie Ihre Kacheln verkleinern, indem "
                                      + "Sie mit einer kleineren Kachelgröße "
                                      + "neu indizieren (d.h. 1 zu der "
                                      + "aktuellen Kachelungsebene addieren). "
                                      + "\nWenn Sie der Meinung sind, dass "
                                      + "nicht genügend Geometrien mit einer "
                                      + "Kachel mit fester Größe verknüpft "
                                      + "sind, können Sie Ihre Kacheln "
                                      + "vergrößern, indem Sie mit einer "
                                      + "größeren Kachelgröße neu indizieren "
                                      + "(d.h. 1 von der aktuellen "
                                      + "Kachelungsebene subtrahieren). "
                                      + "Wenn SDO_LEVEL um 1 vergrößert "
                                      + "oder verkleinert wird, werden die "
                                      + "Kacheln um einen Faktor von 4 "
                                      + "geändert."
                                      + " Bei einem Hybrid-Index betrachten "
                                      + "Sie die Kacheln mit variabler und "
                                      + "fester Größe gemeinsam, um "
                                      + "sicherzustellen, dass die Kacheln mit "
                                      + "fester Größe nicht zu klein sind."},
      {"3505",                      "Der Prozentsatz von Kacheln mit fester "
                                      + "Größe, die Kacheln mit variabler "
                                      + "Größe entsprechen, darf 50 für die "
                                      + "ganze Ebene nicht überschreiten. Die "
				      + "folgende Anzeige stellt Ihre ganze Ebene "
				      + "möglicherweise dar oder nicht. Um den genauen "
				      + "Prozentsatz zu erhalten, können Sie den "
				      + "Vorgang Kacheln mit variabler Größe analysieren "
				      + "ausführen. Wenn der Prozentsatz zu hoch ist, "
				      + "müssen Sie die Kachelungsebene verringern oder "
				      + "die Anzahl von Kacheln pro Geometrie erhöhen "
				      + "(SDO_NUMTILES). Die Anzahl von Kacheln muss "
				      + "größer als oder gleich 4 und nicht größer "
				      + "als 8 sein. Wenn Sie die Kachelungsebene "
				      + "(SDO_LEVEL) um 1 verringern, wird die Größe der "
				      + "Kacheln mit fester Größe um einen Faktor von "
				      + "4 erhöht."},
      {"3506",                      "Betrachten Sie die Kacheln mit variabler "
                                      + "und fester Größe gemeinsam, um "
                                      + "sicherzustellen, dass das Verhältnis "
                                      + "zwischen Kacheln mit fester und "
                                      + "variabler Größe korrekt ist. Außer "
                                      + "der gemeinsamen Betrachtung der "
                                      + "Kacheln, können Sie auch den Vorgang "
                                      + "Kacheln mit variabler Größe "
                                      + "analysieren (im Menü Index) "
                                      + "ausführen, um das genaue Verhältnis "
                                      + "zu ermitteln."},
      {"3509",                      "Der aktuelle Bereich hat jetzt eine "
                                      + "richtige Größe zur Anzeige. Klicken "
                                      + "Sie auf die Schaltfläche Alle "
                                      + "Geometrien in Ausschnitt zeichnen, "
                                      + "um die Geometrien in dem Ausschnitt "
                                      + "anzuzeigen."}, 
      {"3510",                      "Vergrößern Sie die Anzeige weiter, bis "
                                      + "Sie zu einem kleinen Bereich gelangen. "
                                      + "Am besten führen Sie dazu den "
                                      + "Vorgang Angemessene Größe im Menü "
                                      + "Ansicht aus. Danach können Sie die "
                                      + "Geometrien zeichnen und den Index im "
                                      + "Einzelnen überprüfen."}, 
      {"3513",                      "Der Ausschnitt enthält jetzt den "
                                      + "vollständigen Extent Ihrer Ebene. "
                                      + "Das Zeichnen einer ganzen Ebene kann "
                                      + "zeitaufwendig sein. Vergrößern Sie "
                                      + "den Bereich, der einige Geometrien "
                                      + "enthält, an denen Sie interessiert "
                                      + "sind. Am besten führen Sie dazu den "
                                      + "Vorgang Angemessene Größe im Menü "
                                      + "Ansicht aus. Wenn Sie nicht wissen, "
                                      + "wo die Geometrien gespeichert sind, "
                                      + "führen Sie den Vorgang Ebene in "
                                      + "Ausschnitt zeichnen im Menü Ebene "
                                      + "aus und geben an, dass einige "
                                      + "Geometrien gezeichnet werden sollen."}, 
      {"3515",                      "Der Ausschnitt enthält jetzt eine "
                                      + "angemessene Anzahl von Geometrien. "
                                      + "Rufen Sie die Funktion Alle "
                                      + "Geometrien in Ausschnitt zeichnen im "
                                      + "Menü Ebene auf, um die Geometrien "
                                      + "anzuzeigen."}, 
      {"3514",                      "Der Ausschnitt enthält jetzt zu viele "
                                      + "Geometrien, die nicht innerhalb einer "
                                      + "angemessenen Zeit gezeichnet werden "
                                      + "können. Vergrößern Sie den Bereich, "
                                      + "der einige Geometrien enthält, an "
                                      + "denen Sie interessiert sind. Am besten "
                                      + "führen Sie dazu den Vorgang "
                                      + "Angemessene Größe im Menü Ansicht "
                                      + "aus."}, 
      {"3516",                      "Sie haben eine nicht-indizierte Ebene "
                                      + "hinzugefügt. Sie können vergrößern "
                                      + "und verkleinern und alle Geometrien "
                                      + "in der Ebene zeichnen."}, 
      {"3517",                      "Klicken Sie auf die Schaltfläche Ebene "
                                      + "hinzufügen, um die zu analysierende "
                                      + "Ebene auszuwählen."}, 
      {"3518",                      "Die aktuelle Ebene ist nicht indiziert. "
                                      + "Sie können vergrößern und "
                                      + "verkleinern und alle Geometrien in "
                                      + "der Ebene zeichnen."}, 
      {"3519",                      "Wenn dies eine typische Abfrage war "
                                      + "und die Systemleistung nicht "
                                      + "akzeptabel war, sollten Sie "
                                      + "möglicherweise die Kachelungsebene "
                                      + "erhöhen."}, 
      {"3520",                      "Die angegebene Abfrage wird ausgeführt "
                                      + "und die Ergebnisse werden angezeigt. "
				      + "Klicken Sie auf die Schaltfläche Stopp "
				      + "(in der Symbolleiste), oder drücken Sie die Esc-Taste, "
				      + "um diesen Vorgang abzubrechen."},
      {"3521",                      "Eine Abfrage, mit der alle Geometrien im "
                                      + "aktuellen Ausschnitt abgerufen werden, "
                                      + "wird ausgeführt und die Ergebnisse werden "
                                      + "angezeigt. Klicken Sie auf die Schaltfläche "
                                      + "Stopp (in der Symbolleiste), oder drücken Sie "
                                      + "die Esc-Taste, um diesen Vorgang "
				      + "abzubrechen."}, 
      {"3522",                      "Alle Geometrien in der Ebene werden abgerufen "
                                      + "und gezeichnet. Klicken Sie auf die "
                                      + "Schaltfläche Stopp (in der Symbolleiste), oder drücken "
                                      + "Sie die Esc-Taste, um diesen Vorgang abzubrechen."}, 
      {"3523",                      "Eine Abfrage, mit der alle Kacheln im "
                                      + "aktuellen Ausschnitt abgerufen werden, wird ausgeführt "
				      + "und die Ergebnisse werden angezeigt. Klicken Sie auf die "
				      + "Schaltfläche Stopp (in der Symbolleiste), oder drücken "
			          + "Sie die Esc-Taste, um diesen Vorgang abzubrechen."}, 
      {"3524",                      "Setzen Sie den Mauszeiger in die Mitte des Kreises, verschieben "
                                      + "Sie die linke Maustaste, und halten Sie sie gedrückt. Danach ziehen Sie "
                                      + "die Maus an eine beliebige Stelle auf dem Kreisumfang, und lassen Sie "
				      + "die Maustaste los."},
      {"3525",                      "Setzen Sie den Mauszeiger an die Stelle, an der das Polygon beginnen "
                                      + "soll, und klicken Sie mit der linken Maustaste. Danach klicken Sie mit "
				      + "der Maustaste auf jeden der folgenden Scheitelpunkte, mit Ausnahme des "
				      + "letzten. Um das Polygon abzuschließen, doppelklicken Sie auf den letzten "
				      + "Scheitelpunkt. "},
      {"3526",                      "Eine Abfrage der Geometrien in den angegebenen Zeilen wird durchgeführt "
                                      + "und die Ergebnisse werden angezeigt. Klicken Sie auf die Schaltfläche "
				      + "Stopp (in der Symbolleiste), oder drücken Sie die Esc-Taste, um diesen "
				      + "Vorgang abzubrechen."}, 
      {"3527",                      "Klicken Sie auf den Ort, für den Sie eine Abfrage "
				      + "durchführen möchten. Klicken Sie auf die Schaltfläche Stopp "
				      + "(in der Symbolleiste), oder drücken Sie die Esc-Taste, um diesen "
				      + "Vorgang abzubrechen."}, 
      {"3528", "Setzen Sie den Mauszeiger an den Endpunkt für das Rechteck, für "
				      + "das Sie eine Abfrage durchführen möchten, und halten Sie die "
				      + "linke Maustaste gedrückt. Danach ziehen Sie die Maus zu dem "
				      + "gegenüberliegenden Endpunkt und lassen die Maustaste los."}, 
      {"0129", "Copyright (c) 1998-2001, Sample Vendor Ltd. "},
      {"0130","ON"}
    };

}
