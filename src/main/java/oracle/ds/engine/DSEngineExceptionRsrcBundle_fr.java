/*
 * Supplies the French texts for the same numeric error keys, again as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class through its _fr
 * suffix. The lookup machinery can only reach the table through getContents, and the texts stay
 * fixed for the life of the class. The {n} markers inside the texts are slots for arguments,
 * filled in by position when a message is formatted.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Has no fields or constructor of its own, so the loader creates it through the implicit public
 * no-argument constructor. A regional locale that has no bundle of its own, such as fr_CA, falls
 * back to this class because getBundle drops the country part of the locale while searching for a
 * match.
 */
public class DSEngineExceptionRsrcBundle_fr extends ListResourceBundle {
    /**
     * Hands out the same static array on every call. ListResourceBundle reads it once, when the
     * first key is requested, and builds its lookup map from it; each later getString or getObject
     * call is answered from that map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Under java.text.MessageFormat rules, a doubled apostrophe such as d''adaptateur prints as a
     * single apostrophe. For example, key "10" formatted with the argument X gives "Adaptateur non
     * valide : chargement impossible de l'adaptateur X". Slots are numbered by the position of the
     * argument, not by the order they appear in the text. Key "27" takes three arguments: a tag
     * name as {0}, the enclosing tag as {1} and a position as {2}. Key "96" takes a service as {0}
     * and a cause as {1}, which is placed in parentheses.
     */
    static final Object[][] contents =
    { {"1", "Service non valide : exécution impossible du service {0} : service non valide"},
      {"2", "Demande non valide : traitement impossible de la demande : demande {0} non valide"},
      {"3", "Réponse de type Raw non valide : traitement impossible de la réponse de type Raw du fournisseur d''accès de type {0}"},
      {"4", "Réponse non valide : traitement impossible de la réponse de type {0}"},
      {"5", "Réponse vide : le service a produit une réponse vide"},
      {"6", "Session non valide : l''ID de session {0} indiqué a expiré ou n''est pas valide"},

      {"10", "Adaptateur non valide : chargement impossible de l''adaptateur {0}"},
      {"11", "Paramètre d''adaptateur non valide : traitement impossible des paramètres d''adaptateur : {0}"},
      {"12", "Alias non valide : l''alias obligatoire {0} n''a pas pu être résolu"},
      {"13", "Paramètre d'adaptateur non valide : accès impossible à l'URL de base pour l'adaptateur xsd"},

      {"20", "Document XML non valide : {0}"},
      {"21", "Document XSL non valide : {0}"},
      {"22", "Adaptateur de protocole absent"},
      {"23", "Protocole {0} non valide"},
      {"25", "Erreurs d''analyse HTML : {0}"},
      {"26", "Les éléments associés à la balise {0} ne peuvent pas être imbriqués l''un dans l''autre (position {1})"},
      {"27", "L''élément associé à la balise {0} est à l''extérieur d''une balise {1}, à la position {2}"},

      {"30", "Erreur lors du traitement de la demande XSQL : {0}"},
      {"31", "Erreur lors de l''ouverture de la connexion SQL. Aucune ou plusieurs définitions de connexion indiquées, ou paramètres de connexion non valides : {0}"},
      {"32", "Erreur lors de la fermeture de la connexion SQL : {0}"},
      {"33", "Erreur lors de l''ouverture de la connexion {0}. La session comporte une autre connexion du même nom, mais la chaîne de connexion JDBC ne concorde pas."},

      {"40", "Erreur lors de la connexion HTTP/S : {0}"},
      {"41", "Code de statut HTTP/S non pris en charge : {0}"},
      {"42", "HTTP/S a signalé une erreur grave (code d''état : {0})"},
      {"43", "Suivi impossible du réacheminement : aucune balise d'emplacement indiquée"},
      {"44", "Cookie HTTP/S indiqué non valide : syntaxe erronée ou paramètres erronés"},

      {"50", "Erreur lors l''ouverture de la connexion à l''hôte SMTP : {0}"},
      {"51", "Erreur lors de la fermeture de la connexion à l''hôte SMTP : {0}"},
      {"52", "Erreur lors de l''envoi du message : {0}"},
      {"53", "SMTP a signalé une erreur grave (code : {0})"},
      {"54", "Paramètre de courrier électronique SMTP non valide ; élément {0} absent"},

      {"60", "Opération {0} sur fichier non prise en charge"},
      {"61", "Une exception d''E/S s''est produite lors d''une opération sur fichier : {0}"},

      {"80", "Echec d''un ou de plusieurs services dépendants lors de l''exécution : {0}"},
      {"81", "Le module composite correspondant à l''ID {0} n''est pas compatible avec les autres modules du flux d''exécution"},
      {"82", "Echec d''exécution du service composite : {0}"},
      {"83", "L''ID de module {0} a déjà été défini"},
      {"84", "Un module a été indiqué avec un ID ou sa classe associée"},
      {"85", "Le nombre de lignes dans la matrice de flux d''exécution {0} ne correspond pas au nombre de modules définis ({1})"},
      {"86", "Une ligne dans la matrice de flux d'exécution n'indique pas le nom de module associé"},
      {"87", "Le nombre de colonnes dans la matrice de flux d''exécution {0} ne concorde pas avec le nombre de lignes ({1})"},
      {"88", "La matrice de flux d'exécution ne comporte pas de ligne vide. Celle-ci est nécessaire pour identifier les modules de début."},
      {"89", "Le module identifié par l''ID {0} n''est pas un DSEventListener"},
      {"90", "Le flux d'exécution s'est interrompu avec plusieurs messages"},
      {"91", "Le module identifié par l''ID {0} ne comporte pas de ligne correspondante dans la matrice de flux d''exécution"},
      {"92", "Le module identifié par l''ID {0} n''a pas pu cloner un message {1}"},
      {"93", "La matrice de flux d'exécution contient plusieurs colonnes vides. Une seule colonne vide permet d'identifier le module de fin."},

      {"95", "L''adaptateur d''exécution FailOver n''a pas réussi à trouver le service à exécuter avec la priorité {0}"},
      {"96", "Avertissement de l''adaptateur d''exécution FailOver : échec d''exécution du service {0} ({1})"},
      {"97", "Echec d'exécution du service FailOver : aucun service n'a été exécuté avec succès"},

      {"98", "Une erreur interne s''est produite lors de la mise en mémoire cache de réponses : {0}"},
      {"99", "Une erreur interne s''est produite dans le moteur d''exécution : {0}"}
    };
}
