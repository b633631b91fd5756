/*
 * Supplies French module error messages for keys "1" to "11", looked up through ResourceBundle for
 * French locales and returned from the static table by getContents.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 * Type: DSCompoundModuleExceptionRsrcBundle_fr.
 * <br>French resource bundle.
 */
public class DSCompoundModuleExceptionRsrcBundle_fr
    extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Apostrophes are doubled, as in n''a and l''index, because a single quote starts a quoted
   * section in java.text.MessageFormat patterns. Formatting turns each pair into one apostrophe,
   * while a lone quote in l'index {2} would print {2} literally. Text read with getString alone
   * keeps both quotes.
   */
  static final Object[][] contents = new Object[][] {
    { "1", "Module {0} ({1}) : XSLT non valide ou absent dans les paramètres du module" },
    { "2", "Module {0} ({1}) : {2} messages reçus par le module. Trop grand nombre de messages reçus" },
    { "3", "Module {0} ({1}) : Le module n''a reçu aucun message ou a reçu un message null" },
    { "4", "Module {0} ({1}) : Aucun message n''a été trouvé dans l''index {2}" },
    { "5", "Module {0} ({1}) :erreur XSL lors de l''application de la feuille de style : {2}" },
    { "6", "Module {0} ({1}) : {2} XSLT ont été indiqués pour le module. Trop grand nombre de XSLT" },
    { "7", "Module {0} ({1}) : directive d''exécution absente dans les paramètres du module" },
    { "8", "Module {0} ({1}) : exécution du service {2}, échec : {3}" },
    { "9", "Module {0} ({1}) : Exception interne : {2}" },
    { "10", "Module {0} ({1}) : Après l''application d''une transformation unique, le message résultant ne contient pas de balise de segmentation telle que \"{2}\">" },
    { "11", "Module {0} ({1}) : le module {2} ne peut pas accepter plusieurs dépendances (par ex., plusieurs colonnes non null dans les lignes de la matrice de flux d''exécution." },
  };
}
