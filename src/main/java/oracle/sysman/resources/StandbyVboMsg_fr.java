/*
 * Provides the French message texts for connection, send, receive, listener, XML-parsing and
 * server errors, plus two state labels, served as a ListResourceBundle keyed by four-digit
 * strings.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyVboMsg_fr extends ListResourceBundle implements StandbyVboMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Keys keep their leading zero, so lookups must pass "0100", not "100". Rows with {0} double
   * their apostrophes for MessageFormat, while 0202 has no placeholder and keeps a single one.
   */
  static final Object[][] contents = 
  {
    {"0100", "Erreur d''établissement de la connexion : {0}"},
    {"0101", "Erreur de déconnexion : {0}"},
    {"0102", "Erreur d''envoi du message : {0}"},
    {"0104", "Erreur du module d''écoute : {0}"},    
    {"0105", "Détection d''un message XML sans aucun élément : {0}"},
    {"0106", "Détection d''un message XML mal construit, premier nom de noeud : {0}"},
    {"0107", "Détection d''un message XML vide : {0}"},
    {"0108", "Détection d''une erreur d''analyse XML (In Parsing) : {0}"},
    {"0109", "Détection d''un type de message XML inconnu : {0}"},
    {"0110", "Détection d''un message XML sans module d''écoute inscrit : {0} "},    
    {"0114", "Erreur de réception du message : {0}"},
    {"0115", "Erreur reçue du serveur"},
    {"0116", "Erreur reçue du serveur : {0}"}, 
    {"0117", "Erreur VBO interne :"},
    {"0200", "Normal"},
    {"0201", "Inactif"},
    {"0202", "Demande d'extraction interrompue. Réessayez."}
  };
}
