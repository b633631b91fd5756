/*
 * Czech messages for internal codes 701 to 713; several keep the English term in parentheses
 * beside the Czech one. A getBundle lookup of 714 falls through to the base bundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages.
 */
public class OSSInternalMsgRsrcBundle_cs extends ListResourceBundle  {

/**
 * Returns the same static array on every call.
 */
public Object[][] getContents () {
  return contents;
}

/**
 * Trailing tabs after some rows are whitespace outside the strings and change no message.
 */
static final Object[][] contents = {
  {"701", "Selhalo zpracování subskripce"},						
  {"702", "Subskripce již existuje"},
  {"703", "Již existuje poskytovatel obsahu (Content provider)"}, 		
  {"704", "Poskytovatel obsahu (Content provider) nenalezen"},
  {"705", "Adaptér poskytovatele obsahu (Content provider adaptor) nenalezen"},  	
  {"706", "Selhalo načtení třídy adaptéru poskytovatele obsahu (Content Provider Adaptor)"},		  
  {"707", "Výjimka I/O při pokusu o odeslání požadavku"},  		  	
  {"708", "Chyba odpovědi HTTP"},  		
  {"709", "Neplatný typ obsahu odpovědi"},  
  {"710", "Selhalo vytváření plánovače (scheduler)"},  
  {"711", "Účastník již existuje"},
  {"712", "Účastník nebyl nalezen"},
  {"713", "Účastník nebyl nalezen nebo neexistuje žádný poskytovatel obsahu přidružený k aktuálnímu účastníkovi."},
  };

}
