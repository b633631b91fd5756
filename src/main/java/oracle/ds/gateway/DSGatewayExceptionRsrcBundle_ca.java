/*
 * Supplies the Catalan texts for gateway exception messages under the same numeric codes as the
 * other language bundles. ResourceBundle.getBundle selects it by the _ca suffix. Messages with {0}
 * and {1} slots get their arguments filled in by the caller's formatter.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Gateway ListResourceBundle for Localization of exception
 * messages in Catalan

 */
public class DSGatewayExceptionRsrcBundle_ca extends ListResourceBundle {

  /**
   * Returns the shared static table. ListResourceBundle reads it once and caches the pairs, so
   * edits must go into the array itself.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The slots use java.text.MessageFormat syntax, where a doubled apostrophe prints as one. For
   * example, key "21" formatted with 512 and 480 reads "…BytesLlegits:512 i BytesEscrits:480".
   */
  static final Object[][] contents = {  
    {"1", "No s''ha Trobat Cap Context amb l''ID de Context de Portal {0}"},
    {"2", "No s''ha trobat cap assignació d''ID de Context de Portal per a {0}"},
    {"3", "Error en inicialitzar l''Agrupació de ConnexióBD amb {0}@{1}"},
    {"4", "Error en tancar l'Agrupació de ConnexióBD"},
    {"9", "Error Intern en el Context de Portal {0}"},
    {"11", "No hi ha cap Agrupació de Connexions Assignada a l''Id. de Context de Portal {0}"},
    {"12", "Error en inicialitzar l'Agrupació de ConnexióDS amb ConnexionsDS"},
    {"13", "Error en connectar mitjançant ConnexióDS a l'Agrupació de Connexions"},
    {"14", "Error en tancar la ConnexióDS a l'Agrupació de Connexions"},
    {"19", "Error Intern a l''Agrupació de Connexions {0}"},
    {"21", "Falta de Coincidència d''Escriptura/Lectura a la Petició BytesLlegits:{0} i BytesEscrits:{1}"},
    {"22", "Fallada d'Escriptura a la Petició per Omissió"},
    {"23", "No s''ha Trobat la Petició per Omissió IdProveïdor:{0} i IdServei:{1}"},
    {"31", "No s'ha trobat el Proveïdor de Portal"},
    {"32", "No s'ha trobat el Portlet de Portal"},
    {"33", "Ja s'ha trobat el Portlet de Portal"}, 
    {"34", "El subministrador de l'entrada del servei no té espai per a l'URL d'ajuda"},
    {"35", "No s''ha trobat REQSKELETON al servei {0}"},
    {"36", "El REQSKELETON del servei {0} no és vàlid"},
    {"37", "No s''ha trobat input2htmlform.xsl al servei {0}"},
    {"38", "No s''ha trobat input2html.xsl al servei {0}"},
    {"39", "Error intern a DSWebProvider"}
  };

}
