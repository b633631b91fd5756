/*
 * Provides the French messages for connecting to and talking with a cache, as a
 * ListResourceBundle: connection, messaging and XML-parsing errors, then credential, access and
 * stopped-cache messages.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_fr extends ListResourceBundle implements VboIcacheMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Rows 0100 to 0110 mirror the keys in StandbyVboMsg_fr, but each bundle's keys are independent:
   * here 0114 takes no argument. Row 0116 with C gives "Le cache C n'existe pas. ...".
   */
  static final Object[][] contents = 
{
   {"0100", "Erreur d''établissement de connexion : {0}"},
   {"0101", "Erreur de déconnexion : {0}"},
   {"0102", "Erreur d''expédition de message : {0}"},
   {"0104", "Erreur du module d''écoute : {0}"},    
   {"0105", "Détection d''un message XML sans aucun élément : {0}"},
   {"0106", "Détection d''un message XML mal structuré, premier nom de noeud : {0}"},
   {"0107", "Détection d''un message XML vide : {0}"},
   {"0108", "Détection d''une erreur d''analyse XML (In Parsing) : {0}"},
   {"0109", "Détection d''un type de message XML inconnu : {0}"},
   {"0110", "Détection d''un message XML sans module d''écoute inscrit : {0} "},       
   {"0111", "Informations d'identification et de connexion non valides pour le cache"},
   {"0112", "Connexion impossible au cache : {0}"},
   {"0113", "Accès impossible au cache"},
   {"0114", "Le cache a été arrêté"},
   {"0115", "Erreur de communication avec le cache. {0}"},
   {"0116", "Le cache {0} n''existe pas. Fermez le dossier de caches, puis ouvrez-le de nouveau."},
};
}
