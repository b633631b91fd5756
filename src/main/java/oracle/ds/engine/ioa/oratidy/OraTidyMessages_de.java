/*
 * Supplies German report, option and help texts as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a German locale through the _de suffix of the class name.
 * The base class calls getContents, which returns the shared static table itself rather than a
 * copy, and builds its key lookup from it once; keys missing here fall back to a parent bundle, if
 * one exists. Values are pattern strings whose {n} placeholders are filled by the caller, so each
 * placeholder index must match the arguments passed for that key.
 */
package oracle.ds.engine.ioa.oratidy;

import java.util.ListResourceBundle;

/*
 * German messages for the tidy reports, supplied through the
 * abstract getContents method of <code>ListResourceBundle</code>.
 */
public class OraTidyMessages_de extends ListResourceBundle{
/*
 * The contents variable is an array of key/value pairs. The keys are
 * Strings and the values are the message patterns as Strings.
 */
   public Object[][] getContents(){return contents;
    }
    /**
     * Each row is a key/value pair; ListResourceBundle rejects a null key or value with a
     * NullPointerException, and a repeated key keeps the later row. Patterns follow
     * java.text.MessageFormat syntax: a doubled quote gives one literal quote, so '';'' in
     * missing_semicolon prints ';', and {0,number} is formatted per locale, so line_column with
     * 1234 and 5 under a German locale yields "Zeile 1.234 Spalte 5 - ". Values with a leading
     * space have no prefix of their own and keep the space for joining onto preceding text; the
     * summary texts end in a blank line through \n\n.
     */
    static final Object[][] contents = {
    { "error", "Fehler: " }
    ,{ "warning", "Warnung: " }
    ,{ "line_column", "Zeile {0,number} Spalte {1,number} - " }
    ,{ "illegal_char", "Warnung: unzul\u00e4ssiger Zeichencode wird ersetzt {0,number}" }
    ,{ "missing_semicolon", "Warnung: Entit\u00e4t \"{0}\" endet nicht mit  '';''" }
    ,{ "unknown_entity", "Warnung: nicht maskiertes & oder unbekannte Entit\u00e4t \"{0}\"" }
    ,{ "unescaped_ampersand", "Warnung: nicht maskiertes &, das als &amp geschrieben werden sollte;" }
    ,{ "unknown_attribute", "Warnung: unbekanntes Attribut \"{0}\"" }
    ,{ "missing_attribute", " Attribut \"{0}\" fehlt" }
    ,{ "missing_attr_value", " Attribut \"{0}\" hat keinen Wert" }
    ,{ "missing_imagemap", " client-seitiges Image-Map sollte benutzt werden" }
    ,{ "bad_attribute_value", " unbekannter Attributwert \"{0}\"" }
    ,{ "xml_attribute_value", " enth\u00e4lt XML-Attribut \"{0}\"" }
    ,{ "unexpected_gt", " ''>'' fehlt f\u00fcr Tag-Ende" }
    ,{ "unexpected_quotemark", " unerwartetes oder doppeltes Anf\u00fchrungszeichen" }
    ,{ "repeated_attribute", " wiederholtes Attribut" }
    ,{ "nested_emphasis", " verschachtelte Markierung" }
    ,{ "coerce_to_endtag", " <{0}> ist wahrscheinlich als </{0}> gedacht" }
    ,{ "proprietary_attr_value", " eigener Attributwert \"{0}\"" }
    ,{ "missing_endtag_for", "Warnung: </{0}> fehlt" }
    ,{ "missing_endtag_before", "Warnung: </{0}> fehlt vor "}
    ,{ "discarding_unexpected","Warnung: Discard unerwartet " }
    ,{ "forced_end_anchor", "Warnung: <a> ist wahrscheinlich als </a> gedacht" }
    ,{ "non_matching_endtag_1", "Warnung: Ersetzen unerwartet " }
    ,{ "non_matching_endtag_2", " durch </{0}>" }
    ,{ "tag_not_allowed_in", " ist in <{0}> Elementen nicht zul\u00e4ssig" }
    ,{ "doctype_after_tags", "Warnung: <!DOCTYPE> ist nach Elementen nicht zul\u00e4ssig" }
    ,{ "missing_starttag", "Warnung: <{0}> fehlt" }
    ,{ "unexpected_endtag", "Warnung: </{0}> unerwartet" }
    ,{ "unexpected_endtag_suffix", " in <{0}>" }
    ,{ "using_br_inplace_of", "Warnung: <br> wird benutzt anstelle von " }
    ,{ "inserting_tag", "Warnung: implizites <{0}> wird eingef\u00fcgt" }
    ,{ "cant_be_nested", " kann nicht verschachtelt werden" }
    ,{ "proprietary_element", " ist von W3C nicht genehmigt" }
    ,{ "obsolete_element", "Warnung: veraltetes Element wird ersetzt " }
    ,{ "replacing_element", "Warnung: Element wird ersetzt" }
    ,{ "by", " durch" }
    ,{ "trim_empty_element", "Warnung: Trimming leer " }

    ,{ "missing_title_element","Warnung: fehlendes ''title'' Element wird eingef\u00fcgt" }
    ,{ "illegal_nesting", " darf nicht verschachtelt werden" }
    ,{ "noframes_content", " nicht innerhalb von Element 'noframes'" }
    ,{ "inconsistent_version","Warnung: html-Dokumenttyp stimmt nicht mit Inhalt \u00fcberein" }
    ,{ "content_after_body", "Warnung: Inhalt nach Ende von Hauptteil" }
    ,{ "malformed_comment", "Warnung: nebeneinander stehende Bindestriche in Kommentar" }
    ,{ "bad_comment_chars", "Warnung: erwartet -- oder >" }
    ,{ "bad_xml_comment", "Warnung: XML-Kommentare d\u00fcrfen -- nicht enthalten" }
    ,{ "bad_cdata_content", "Warnung: '<' + '/' + Buchstabe hier nicht zul\u00e4ssig" }
    ,{ "inconsistent_namespace", "Warnung: html-Namensbereich stimmt nicht mit Inhalt \u00fcberein" }
    ,{ "suspected_missing_quote","Fehler: fehlendes Anf\u00fchrungszeichen bei Attributwert" }

    ,{ "duplicate_frameset", "Fehler: wiederholtes FRAMESET-Element" }
    ,{ "unknown_element", " nicht erkannt!" }
    ,{ "unexpected_end_of_file", "Warnung: Dateiende w\u00e4hrend Analyse von Attributen" }
    ,{ "malformed_doctype", "Warnung: \"html PUBLIC\" oder \"html SYSTEM\" erwartet" }
    ,{ "id_name_mismatch", " ID und Name von Attributwert stimmen nicht \u00fcberein" }
  ,{"badchars_summary", "Zeichencodes f\u00fcr Microsoft Windows-Schriftarten im Bereich\n128 - 159 werden m\u00f6glicherweise auf anderen Plattformmen nicht erkannt. Es wird empfohlen, dass Sie\nbenannte Entit\u00e4ten, z.B. &trade; anstelle des \nWindows-Zeichencodes 153 verwenden (0x2122 in Unicode). Beachten Sie, dass seit\nFebruar 1998 nur wenige Browser die neuen Entit\u00e4ten unterst\u00fctzen.\n\n"}
,{"badform_summary", "M\u00f6glicherweise m\u00fcssen Sie eines oder beide Tags <form> und </form>\nverschieben. HTML-Elemente m\u00fcssen richtig verschachtelt sein und Form-Elemente\nsind keine Ausnahme. Sie sollten z.B.<form> nicht in eine Tabellenzelle\nund </form> in eine andere setzen. Wenn <form> vor eine\nTabelle gesetzt wird, kann </form> nicht in die Tabelle\ngesetzt werden! Beachten Sie, dass eine Form nicht in einer anderen verschachtelt werden kann!\n\n"}
,{"badaccess_missing_summary", "Mit dem Attribut Tabellenzusammenfassung sollte die Tabellenstruktur\nbeschrieben werden. Es eignet sich besonders f\u00fcr Benutzer, die \nnicht-visuelle Browser verwenden. Mit Geltungsbereich- und Header-Attributen f\u00fcr \nTabellenzellen kann besonders angegeben werden, welche Header\nzu jeder Tabellenzelle geh\u00f6ren, sodass nicht-visuelle Browser einen\naussagef\u00e4higen Kontext f\u00fcr jede Zelle bereitstellen k\u00f6nnen.\n\n"}
,{"badaccess_missing_image_alt", "Mit dem Attribut alt wird eine kurze Beschreibung eines Bildes\ngegeben; l\u00e4ngere Beschreibungen m\u00fcssen mit dem Attribut \nlongdesc gegeben werden, das einen URL verwendet, der mit der Beschreibung verkn\u00fcpft ist.\nDiese Ma\u00dfnahmen eignen sich f\u00fcr Benutzer, die nicht-grafische Browser verwenden.\n\n"}
,{"badaccess_missing_image_map", "Verwenden Sie vorzugsweise client-seitige Image-Maps gegen\u00fcber server-seitigen Image-\nMaps, da Benutzer von nicht-grafischen Browsern nicht auf diese \nzugreifen k\u00f6nnen. Au\u00dferdem k\u00f6nnen client-seitige Maps einfacher \neingerichtet werden und geben den Benutzern sofortigen Feedback.\n\n"}
,{"badaccess_missing_link_alt", "Bei Hypertext-Links, die mit einem client-seitigen Image-Map definiert sind, m\u00fcssen\nSie das Attribut alt f\u00fcr eine Textbeschreibung des \nLinks f\u00fcr Benutzer verwenden, die nicht-grafische Browser einsetzen.\n\n"}
,{"badaccess_frames", "Seiten, die Rahmen verwenden, stellen f\u00fcr Blinde oder Benutzer\nein Problem dar, die einen Browser verwenden, der keine\nRahmen unterst\u00fctzt. Eine rahmen-basierte Seite sollte immer ein\nalternatives Layout in einem NOFRAMES-Element umfassen.\n\n"}
,{"badaccess_summary", "Weitere Empfehlungen, wie auf Ihre Seiten zugegriffen werden kann,\nfinden Sie unter \"{0}\". Sie k\u00f6nnen auch \n\"http://www.cast.org/bobby/\" verwenden, einen kostenlosen Web-basierten\nDienst, mit dem URLs auf Zug\u00e4nglichkeit \u00fcberpr\u00fcft werden k\u00f6nnen.\n\n"}
,{"badlayout_using_layer", "Das Verfahren Cascading Style Sheets (CSS) wird vorzugsweise gegen\u00fcber dem \neigenen Element <LAYER> empfohlen\n, da f\u00fcr LAYER nur eine begrenzte Unterst\u00fctzung des Herstellers gew\u00e4hrleistet wird.\n\n"}
,{"badlayout_using_spacer", "Es wird empfohlen, dass Sie CSS f\u00fcr die Kontrolle von Leerstellen\nverwenden (z.B. Einz\u00fcge, R\u00e4nder und Zeilenabstand).\nF\u00fcr das eigene Element <SPACER> besteht nur eine begrenzte Unterst\u00fctzung von seiten des Herstellers.\n\n"}
,{"badlayout_using_font", "Es wird empfohlen, dass Sie CSS zur Angabe von Schriftart und Eigenschaften\nverwenden, wie z.B. Schriftgrad und Farbe. Dadurch wird die Gr\u00f6\u00dfe der \nHTML-Dateien reduziert und k\u00f6nnen diese besser verwaltet werden, \nim Vergleich zu <FONT>-Elementen.\n\n"}

,{"badlayout_using_nobr", "Es wird empfohlen, dass Sie CSS f\u00fcr die Kontrolle des Zeilenumbruchs verwenden.\nVerwenden Sie \"white-space: nowrap\", um den Umbruch zu verhindern, anstatt\n <NOBR>...</NOBR> in den Markup einzuf\u00fcgen.\n\n"}

    ,{ "unrecognized_option", "nicht erkannte Option -{0} verwenden Sie -help, um die Optionen aufzulisten" }
    ,{ "unknown_file", "{0}: Datei \"{1}\" kann nicht ge\u00f6ffnet werden" }
    ,{ "unknown_option", "Warnung - unbekannte Option: {0}" }
    ,{ "bad_argument", "Warnung - Argument f\u00fcr Option fehlt oder hat falsches Format: {0}" }
    ,{ "needs_author_intervention", "Dieses Dokument hat Fehler, die behoben werden m\u00fcssen, bevor\nSie HTML Tidy verwenden, um eine saubere Version zu generieren.\n\n" }
    ,{ "missing_body", "Dias k\u00f6nnen nicht erstellt werden - Dokument hat kein Rumpfelement." }
    ,{ "slides_found", "{0,number} Dias gefunden" }
    ,{ "general_info", "HTML- & CSS-Spezifikationen k\u00f6nnen unter http://www.w3.org/ abgerufen werden.\nWeitere Informationen \u00fcber Tidy finden Sie unter http://tidy.example/\nSenden Sie Bug-Reports an Erik Beispiel unter <bugs@tidy.example>\nEmpfehlen Sie Ihrer Firma, W3C beizutreten; siehe http://www.w3.org/Consortium\n" }
    ,{ "hello_message", "\nAufr\u00e4umen (vers {0}) Analysieren\"{1}\"" }

    ,{ "report_version", "\n\"{0}\" scheint {1} zu sein" }
    ,{ "num_warnings", "{0,number} Warnungen/Fehler wurden gefunden!\n" }
    ,{ "no_warnings", "Keine Warnungen oder Fehler gefunden\n" }
    ,{ "help_text", "{0}: file1 file2 ...\nDienstprogramm f\u00fcr ansprechende Html-Dateien\nsiehe http://tidy.example/\nf\u00fcr Java-Version siehe http://jtidy.example/jtidy.html\nOptionen f\u00fcr Tidy-Release vom {1}\n  -config < file>  Optionen aus Konfig-Datei festlegen\n  -indent oder -i   Einzug von Element-Inhalt\n  -omit   oder -o   Weglassen von optionalen Endtags\n  -wrap 72        Textumbruch in Spalte 72 (Standardwert ist 68)\n  -upper  oder -u   Tags in Gro\u00dfbuchstaben (Standard Kleinbuchstaben)\n  -clean  oder -c   Font ersetzen, nobr & center Tags durch CSS\n  -raw            Zeichen > 128 bei Ausgabe unver\u00e4ndert\n  -ascii          ASCII f\u00fcr Ausgabe, Latin-1 f\u00fcr Eingabe\n  -latin1         Latin-1 f\u00fcr Ein- und Ausgabe\n  -iso2022        ISO2022 f\u00fcr Ein- und Ausgabe\n  -utf8           UTF-8 f\u00fcr Ein- und Ausgabe\n  -mac            Apple MacRoman Zeichensatz verwenden\n  -numeric oder -n  numerische Ausgabe anstelle benannter Entit\u00e4ten\n  -modify oder -m   Originaldateien \u00e4ndern\n  -errors oder -e   nur Fehler anzeigen\n  -quiet or -q    nicht wesentliche Ausgabe unterdr\u00fccken\n  -f < file>       Fehler in < file> schreiben\n  -xml            verwenden, wenn Eingabe in richtigem xml-Format\n  -asxml         Zur Konvertierung von html in xml in richtigem Format\n  -slides         f\u00fcr Dias bei h2 Elementen\n  -help   oder -h   Auflisten von Befehlszeilenoptionen\nEin-/Ausgabe standardm\u00e4\u00dfig in stdin/stdout\nOptionen mit Einzelbuchstaben mit Ausnahme von -f k\u00f6nnen kombiniert werden\nwie in:  tidy -f errs.txt -imu foo.html\nWeitere Infos \u00fcber HTML finden Sie unter http://www.w3.org/MarkUp\n" }
    ,{ "bad_tree", "\nPanic - tree has lost its integrity\n" }

    };
}
