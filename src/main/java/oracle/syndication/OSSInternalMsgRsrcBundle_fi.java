/*
 * Finnish messages for internal codes 701 to 713; a getBundle lookup of 714 under a Finnish locale
 * falls through to the base bundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages.
 */
public class OSSInternalMsgRsrcBundle_fi extends ListResourceBundle  {

public Object[][] getContents () {
  return contents;
}

/**
 * Text for 713 is one literal, while the base bundle builds it from concatenated literals; both
 * are resolved at compile time to one string.
 */
static final Object[][] contents = {
  {"701", "Tilauksen käsittely epäonnistui"},						
  {"702", "Tilaus on jo olemassa"},
  {"703", "Sisällöntarjoaja on jo olemassa"},
  {"704", "Sisällöntarjoajaa ei löytynyt"},
  {"705", "Sisällöntarjoajan sovitinta ei löytynyt"},  	
  {"706", "Sisällöntarjoajan sovitin -luokan lataus epäonnistui"},
  {"707", "I/O-poikkeus yritettäessä lähettää pyyntöä"},  		  	
  {"708", "HTTP-vastausvirhe"},  		
  {"709", "Virheellinen vastauksen sisältötyyppi"},  
  {"710", "Ajoitusohjelman polveutus epäonnistui"},  
  {"711", "Tilaaja on jo olemassa"},
  {"712", "Tilaajaa ei löytynyt"},
  {"713", "Tilaajaa ei löytynyt tai nykyiseen tilaajaan ei ole yhdistetty sisällöntarjoajaa"},
  };
}
