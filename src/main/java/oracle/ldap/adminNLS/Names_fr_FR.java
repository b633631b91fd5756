/*
 * Supplies French (France) display labels for directory administration screens as a Java resource
 * bundle. Each label is stored under a six-character string key. The _fr_FR suffix lets
 * ResourceBundle.getBundle choose this class for that locale of the base name Names. When that
 * happens, ListResourceBundle calls getContents and indexes its key/value pairs, so lookups such
 * as getString("104001") return the matching label.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * Keys not listed here are looked up in the parent bundles that ResourceBundle chains for less
 * specific locales. If no bundle in the chain has the key, getString throws
 * MissingResourceException, so a label added to the base bundle should also get a key here for
 * French users to see it translated.
 */
public class Names_fr_FR extends ListResourceBundle{

  /**
   * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
   * when it first builds its lookup table, so any change to the array's contents must be made in
   * the initializer below, not at run time.
   */
  public Object[][] getContents()
  {  return contents;  }
  /**
   * Each row is a two-element {key, value} pair, and the key is matched as an exact,
   * case-sensitive string. For example, getString("10405a") returns "Ensemble de configuration",
   * while "10405A" would not match that row. Several keys share identical text, such as "104042"
   * and "10405a", or "104043" and "104087", because callers look labels up by key, not by text.
   * The numbering has gaps, such as between "104061" and "104070" and between "104105" and
   * "104112", and keys in those gaps resolve only through the parent bundles. Inside the Java
   * string literals, the written \' escape produces the same apostrophe as a plain ', so
   * "d\'accès" and "d'accès" yield identical labels.
   */
  static final Object[][] contents = {
    {"100018", "Mappe des noms d'affichage d'attribut"},
    {"104000","Classe d'objet"},
    {"104001","Nom commun"},
    {"104002","Pays"},
    {"104003","Nom distinctif (DN)"},
    {"104004","Etat"},
    {"104005","Code postal"},
    {"104006","Serveur de remplacement"},
    {"104007","URL"},
    {"104008","Téléphone personnel"},
    {"104009","Adresse"},
    {"104010","No de chambre"},
    {"104011","Mot de passe"},
    {"104012","Téléphone"},
    {"104013","Prénom"},
    {"104014","Emplacement"},
    {"104015","Nom"},
    {"104016","Contrôle d'accès"},
    {"104017","Contextes d'affectation de nom"},    
    {"104018","Emplacement du Gestionnaire de liste de contrôle d\'accès ACL"},
    {"104019","Emplacement des définitions de schéma"},
    {"104020","Limite du nombre d'entrées renvoyées par une interrogation"},
    {"104021","Nom de connexion Guest"},
    {"104022","Mot de passe de connexion Guest"},
    {"104023","Confirmation du mot de passe de connexion Guest"},
    {"104024","SSL : Authentification"},
    {"104025","SSL : Activer"},
    {"104026","SSL : URL du répertoire des éléments d\'identification"},
    {"104027","SSL : Mot de passe du répertoire des éléments d\'identification"},
    {"104028","SSL : Confirmation du mot de passe du répertoire des éléments d\'identification"},
    {"104029","SSL : Port"},
    {"104030","SSL : Version"},
    {"104031","Niveau de débogage"},
    {"104032","Nombre max. de connexions de BdD"},
    {"104033","Type de base de données"},
    {"104034","Suffixe"},
    {"104035","Racine de l\'arborescence des infos de répertoire"},
    {"104036","Nom du superutilisateur"},
    {"104037","Mot de passe du superutilisateur"},
    {"104038","Confirmation du mot de passe du superutilisateur"},
    {"104039","Nom distinctif d\'accord"},
    {"104040","Modifier le nombre de tentatives"},
    {"104041","Purger la programmation"},
    {"104042","Ensemble de configuration"},
    {"104043","Nom d\'hôte"},
    {"104044","Entrée de liaison de réplication"},
    {"104045","Mot de passe de la liaison de réplication"},
    {"104046","Accords de réplication"},
    {"104047","Contextes d\'affectation de nom exclus"},
    {"104048","Contrôle d\'accès à la sous-arborescence"},
    {"104049","Contrôle d\'accès à l\'entrée"},
    {"104050","Unité organisationnelle"},
    {"104051","Organisation"},
    {"104052","Numéro RNIS international"},
    {"104053","ID d'accord"},
    {"104054","Référence du fournisseur"},
    {"104055","Référence du consommateur"},
    {"104056","Noeuds du groupe de réplication"},
    {"104057","Accords du groupe de réplication"},
    {"104058","Protocole de réplication"},
    {"104059","Mettre à jour la programmation"},
    {"10405a","Ensemble de configuration"},
    {"10405b","Emplacement des attributs indexés"},
    {"10405c","Attributs indexés"},
    {"10405d","Attribut indexé"},
    {"10405e","Nom de connexion Proxy"},
    {"10405f","Mot de passe de connexion Proxy"},
    {"104060","Confirmation du mot de passe de connexion Proxy"},
    {"104061","Nombre de processus enfants"},
    {"104070","Emplacement du journal de réplication"},
    {"104071","Emplacement du statut de réplication"},
    {"104072","Mode du serveur"},
    {"104073","Limite de temps d\'une opération serveur"},
    {"104074","Chiffrement du mot de passe"},
    {"104075","Emplacement de l\'ensemble de configuration"},
    {"104076","Emplacement de l\'instance de processus"},
    {"104077","Nombre de threads par fournisseur"},
    {"104080","Indicateur de régénération d\'agent"},
    {"104081","Statut de la synchronisation"},
    {"104082","Mot de passe d\'agent"},
    {"104083","Infos de configuration d\'agent"}, 
    {"104084","Contrôle d\'agent"}, 
    {"104085","Date/heure de la prochaine synchronisation"}, 
    {"104086","Règles de correspondance d\'attributs"},
    {"104087","Nom d\'hôte"},
    {"104088","Mode de synchronisation"},
    {"104089","Intervalle de programmation"},
    {"104090","Nombre d\'essais"},
    {"104091","Erreurs de synchronisation"},
    {"104092","Nom d\'agent"},
    {"104093","Compte de répertoire connecté"},
    {"104094","Mot de passe du compte de répertoire connecté"},
    {"104095","Configuration des DN"},
    {"104096","Commande d\'exécution"},
    {"104097","Numéro de la dernière modification appliquée"},
    {"104098","Règle de création du DN"},
    {"104099","Date/heure de la dernière synchronisation"},
    {"104100","Format de fichier de données"},
    {"104101","Numéro de la dernière modification OID appliquée"},
    {"104102","Clé de synchronisation"},
    {"104103","Domaine abonné"},
    {"104104","Correspondance de filtre"},
    {"104105","Désactiver l\'abonnement"},
    
    {"104112","Port autre que SSL"},
    
    {"104113","Date d\'expiration du mot de passe"},
    {"104114","Verrouillage de compte"},
    {"104115","Durée du verrouillage de compte"},
    {"104116","Nombre maximal d\'échecs de mot de passe"},
    {"104117","Intervalle du décompte des échecs de mot de passe"},
    
    {"104118","Version de répertoire"},
     
    {"104119","Evolution en cours"},

    {"104120","Emplacement des règles de mot de passe"},

    {"104121","ID de réplication"},  
    {"104122","Liste de contrôle prise en charge"},
    {"104123","Modifier l\'horodatage"},
    {"104124","Nom des modificateurs"},
    {"104125","Avertissement d\'expiration de mot de passe"},
    {"104126","Modifier la durée de vie du journal"},
    {"104127","Nom du créateur"},
    {"104128","Créer un horodatage"}
  };
}
