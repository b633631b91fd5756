/*
 * German messages for internal codes 701 to 713; a lookup of 714 under a German locale resolves
 * from the base bundle through the getBundle parent chain.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages.
 */
public class OSSInternalMsgRsrcBundle_de extends ListResourceBundle  {

public Object[][] getContents () {
  return contents;
}

/**
 * None of these texts contains a brace or an apostrophe, so passing one through MessageFormat
 * would leave it unchanged.
 */
static final Object[][] contents = {
  {"701", "Subskription konnte nicht verarbeitet werden"},						
  {"702", "Subskription ist schon vorhanden"},
  {"703", "Inhalt-Provider ist schon vorhanden"}, 		
  {"704", "Inhalt-Provider nicht gefunden"},
  {"705", "Adapter für Inhalt-Provider nicht gefunden"},  	
  {"706", "Inhalt-Provider-Adapter-Klasse konnte nicht geladen werden"},		  
  {"707", "E/A-Exception bei dem Versuch, eine Anforderung zu senden"},  		  	
  {"708", "HTTP-Antwortfehler"},  		
  {"709", "Ungültiger Inhalttyp für die Antwort"},  
  {"710", "Scheduler konnte nicht gestartet werden"},  
  {"711", "Teilnehmer ist schon vorhanden"},
  {"712", "Teilnehmer nicht gefunden"},
  {"713", "Teilnehmer nicht gefunden, oder es kein Inhalt-Provider mit dem aktuellen Teilnehmer verknüpft. Teilnehmer nicht gefunden."},
  };

}
