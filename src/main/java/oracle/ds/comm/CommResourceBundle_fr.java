/*
 * Gives French versions of the numbered communication error texts. They are keyed by the same
 * string numbers as the other locale tables, so one key yields the matching sentence in whichever
 * language the lookup resolves to. A row's text may hold {0} or {1} slots for details that a
 * caller fills in after fetching it.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Serves the language code fr and, under ResourceBundle naming, is the parent for French country
 * variants.
 */
public class CommResourceBundle_fr extends ListResourceBundle implements CommExceptionConstants {
  /**
   * Returns the static table itself; ListResourceBundle reads it once for each instance, on first
   * lookup.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Rows that contain a slot write each apostrophe doubled, as in "n''a" for key "7", which
   * java.text.MessageFormat reads as one literal apostrophe, while rows without slots, such as
   * "21", keep single ones. If a slot is added to such a row and the text is formatted that way,
   * its apostrophes need doubling too, or the text after a lone one is treated as quoted.
   */
  static final Object[][] contents= {
    {"1","Message de communication non valide : en-tête {1} absent"},
    {"2","Message de communication non valide : aucun message XML lors de la validation"},
    {"3","Message de communication non valide : échec d'analyse XML lors de la validation"},
    {"4","Message de communication non valide : échec d'E/S lors de la lecture à partir du processus reader"},
    {"5","Message de communication non valide : échec d'E/S lors de l'écriture vers le processus writer"},
    {"6","Message de communication non valide : erreur JMS lors de la lecture à partir de JMS TextMessage"},
    {"7","Le message de communication n''a pas le xpath {0}"},
    {"8","Message de communication non valide : échec de la transformation XSLT lors de la lecture du message"},
    {"9","Message de communication non valide : {0} n''est pas du type du message {1}"},
    {"21","Message d'événement non valide : n'est pas du type du message d'événement"},
    {"22","Message d'événement non valide : erreur JMS lors de la lecture à partir de JMS TextMessage"},
    {"23","Message d'événement non valide : échec de l'analyse XML lors de la lecture à partir du programme de lecture"},
    {"24","Message d'événement non valide : échec de la transformation XSLT lors de la lecture à partir du programme de lecture"},
    {"31","{0} n''a pas réussi à effectuer le chargement : échec d''initialisation de la connexion à la BdD lors de la configuration {1}"},
    {"32","Echec d'initialisation : erreur d'authentification"},
    {"33","Echec d'initialisation lors de la création du gestionnaire de communications"},
    {"34","Echec d'initialisation : gestionnaire de communications null"},
    {"35","Echec d'initialisation : pilote direct null"},
    {"36","{0} n''a pas réussi à effectuer le chargement : création impossible du propriétaire de rubrique."},
    {"37","{0} n''a pas réussi à effectuer le chargement : erreur AQ/JMS lors de l''initialisation de {1}."},
    {"41","Echec de connexion DSE : erreur de connexion BdD à {0}"},
    {"42","Echec de connexion DSE : erreur de connexion HTTP à {0}"},
    {"51","Echec d'exécution DSE"},
    {"52","Echec d'exécution DSE : erreur d'E/S"},
    {"53","Echec d'exécution DSE : erreur JMS"},
    {"54","Echec d'exécution DSE lors de la tentative de décrémentation de l'ID de demande null"},
    {"55","Echec d''exécution DSE avec nombre de demandes incohérentes : {0}"},
    {"56","Echec d'exécution DSE avec type de synchronisation de demande null"},
    {"61","Echec de publication de l'événement : erreur d'E/S"},
    {"62","Echec de publication de l'événement : erreur AQ"},
    {"63","Echec de publication de l'événement : erreur BdD"},
    {"81","Echec du programme moniteur (connexion ou démarrage)"}
  
  };
}
