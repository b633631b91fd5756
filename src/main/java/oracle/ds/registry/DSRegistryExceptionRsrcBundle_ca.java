/*
 * Holds the Catalan text of the registry exception messages under the same keys as
 * DSRegistryExceptionRsrcBundle. Its name is the base bundle name with the _ca suffix, so
 * ResourceBundle.getBundle picks it for a Catalan locale and falls back to the base bundle for any
 * key absent here. At present every key is present. Placeholder numbers must match the English
 * text so that substitution values land in the right place.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_ca extends ListResourceBundle {
  /**
   * Returns the table as it stands; ListResourceBundle builds its lookup from it.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Apostrophes are written doubled, as in l''usuari, because java.text.MessageFormat treats a
   * single quote as the start of quoted text. When a message goes through MessageFormat, each pair
   * becomes one apostrophe and {0} is still replaced. A single quote left undoubled would hide
   * every placeholder after it.
   */
  static final Object[][] contents = {
	  {"1", "No s'ha pogut establir la comunicació amb el registre"},
	  {"6", "No s'ha pogut respondre a la petició"},
	  {"11", "Operació no Suportada"},
	  {"19", "La categoria {0} no és buida"},

      //security
      {"21", "Consumidor del servei no autoritzat. Accés denegat."},
      {"22", "Privilegis insuficients"},
      {"23", "El privilegi del servei {0} no ha estat atorgat a l''usuari {1}"},
      {"24", "L''usuari {0} no té el privilegi administratiu"},

      //resource does not exist
	  {"31", "El servei {0} no existeix"},
	  {"32", "La categoria {0} no existeix"},
	  {"33", "La propietat {0} no existeix"},
	  {"34", "L''usuari {0} no existeix"},
	  {"35", "El motor {0} no ha estat registrat"},
      {"36", "El document {0} no existeix"},
      {"37", "El binari {0} no existeix"},
	  {"38", "La categoria del servei {0} no existeix"},

      //resource already exists
	  {"51", "El servei {0} existeix"},
	  {"52", "La categoria {0} existeix"},
	  {"53", "La propietat {0} existeix"},
	  {"54", "L''usuari {0} existeix"},
	  {"55", "El motor ha estat registrat"},

	  {"61", "Document XML no vàlid {0}"},
	  {"62", "Paquet de serveis no vàlid; error en accedir al component {0}"},
	  {"63", "Paquet de serveis no vàlid; al component {0} li manca la clau {1}"},
	  {"66", "Cadena de categoria no vàlida o nul·la \"{0}\"; error de sintaxi "},
	  {"67", "Constant d''esquema de classificació no vàlida {0}"},
	  {"68", "Cadena de paraula clau no vàlida o nul·la \"{0}\"; error de sintaxi "},
	  {"69", "Cadena d''interfície no vàlida o nul·la \"{0}\"; error de sintaxi "},
	  {"75", "Metadades de motor no vàlides; objecte : {0}"},
	  {"79", "Objecte no vàlid; objecte: {0}; motiu: {1}"},

      {"91", "Error Intern (configuració errònia); paràmetre: {0}; tipus de classe necessari (si s''escau): {1}"},
      {"92", "Error Intern (fallada de comprovació de la salud de DSRegistryProvider); classe de proveïdor: {0}; mètode de prova de salut: {1}"},
      {"93", "Error Intern (en inicialitzar els recursos interns); nom del recurs (si es coneix): {0}"},
      {"94", "Error Intern (objecte nul inesperat); objecte : {0}"},
      {"95", "Error Intern (violació de la integritat del registre); objecte relacionat: {0}"},
      {"96", "Error Intern (la mida d''escriptura no coincideix); s''esperava: {0} bytes; real: {1} bytes"},
      
      {"99", "Error Intern (altres) - {0}"},
  };
}
