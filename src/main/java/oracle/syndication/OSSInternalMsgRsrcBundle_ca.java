/*
 * Catalan messages for internal codes 701 to 713 under the base bundle's string keys; 714 has no
 * row and comes from the base bundle through getBundle.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages.
 */
public class OSSInternalMsgRsrcBundle_ca extends ListResourceBundle  {

public Object[][] getContents () {
  return contents;
}

/**
 * Apostrophes as in "s'ha" are plain characters here, but MessageFormat would read them as quote
 * marks if these texts were ever formatted through it.
 */
static final Object[][] contents = {
  {"701", "No s'ha pogut processar la subscripció"},
  {"702", "La subscripció ja existeix"},
  {"703", "El proveïdor de contingut ja existeix"},  
  {"704", "No s'ha trobat el proveïdor de contingut"},  
  {"705", "No s'ha trobat l'adaptador del proveïdor de contingut"},  
  {"706", "No s'ha pogut carregar la classe d'Adaptador del Proveïdor de Contingut"},  
  {"707", "Excepció d'E/S en intentar enviar una petició"},  
  {"708", "Error de resposta d'HTTP"},  
  {"709", "Tipus de contingut no vàlid per a la resposta"},  
  {"710", "No s'ha pogut generar un programador"},  
  {"711", "El subscriptor ja existeix"},
  {"712", "No s'ha trobat el subscriptor"},
  {"713", "No s'ha trobat el subscriptor o bé no hi ha cap proveïdor de contingut associat amb el subscriptor actual"},
  };

}
