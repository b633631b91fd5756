/*
 * Provides French texts for the registry's numbered error messages as a ListResourceBundle, which
 * ResourceBundle.getBundle finds for any fr locale. Each code string maps to a pattern whose {n}
 * placeholders are filled from arguments when a message is built.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

/**
 * All lookup behaviour is inherited, including the search of parent bundles for a code absent
 * here; this class only supplies data.
 */
public class DSRegistryExceptionRsrcBundle_fr extends ListResourceBundle {
  /**
   * The static table is returned as is, so all instances share it.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Apostrophes are doubled because, under MessageFormat, a single quote starts quoted text: the
   * quote would vanish and any later placeholder would turn into literal text. Formatted, code 19
   * with argument A reads La catégorie A n'est pas vide, but shown raw, the doubled quote stays.
   * Accented letters sit in the source as raw characters, so javac must read the file in the
   * encoding it was saved with.
   */
  static final Object[][] contents = {  
       {"1", "Impossible de communiquer avec la base de registres"},
       {"6", "Impossible de satisfaire la demande"},
       {"11", "Opération non prise en charge"},
       {"19", "La catégorie {0} n''est pas vide"},
       {"21", "Consommateur de service non autorisé. Connexion refusée."},
       {"22", "Privilèges insuffisants"},
       {"23", "Le privilège de service {0} n''est pas accordé à l''utilisateur {1}"},
       {"24", "L''utilisateur {0} ne dispose pas du privilège d''administration"},
       {"31", "Le service {0} n''existe pas"},
       {"32", "La catégorie {0} n''existe pas"},
       {"33", "La propriété {0} n''existe pas"},
       {"34", "L''utilisateur {0} n''existe pas"},
       {"35", "Le moteur {0} n''as pas été inscrit"},
       {"36", "Le document {0} n''existe pas"},
       {"37", "{0} binaire  n''existe pas"},
       {"38", "La catégorie pour le service {0} n''existe pas"},
       {"51", "Le service {0} existe"},
       {"52", "La catégorie {0} existe"},
       {"53", "La propriété {0} existe"},
       {"54", "L''utilisateur {0} existe"},
       {"55", "Le moteur a été inscrit"},
       {"61", "document XML {0} non valide"},
       {"62", "Package de service non valide - erreur lors de l''accès au composant {0}"},
       {"63", "Package de service non valide - composant {0} sans clé {1}"},
       {"66", "Chaîne de catégorie \"{0}\" non valide ou null - erreur de syntaxe "},
       {"67", "Constante de schéma de classification {0} non valide"},
       {"68", "Chaîne de mot-clé \"{0}\" non valide ou null - erreur de syntaxe "},
       {"69", "Chaîne d''interface \"{0}\" non valide ou null - erreur de syntaxe "},
       {"75", "Métadonnées de moteur non valide - objet : {0}"},
       {"79", "Objet non valide - objet : {0} ; motif : {1}"},
       {"91", "Erreur interne (configuration erronée) - paramètre : {0} ; type de classe obligatoire (le cas échéant) : {1}"},
       {"92", "Erreur interne (échec du contrôle de validité de DSRegistryProvider) - classe de fournisseur : {0} ; méthode de test de validité : {1}"},
       {"93", "Erreur interne (initialisation des ressources internes) - nom de ressource (si connu) : {0}"},
       {"94", "Erreur interne (objet null inattendu) - objet : {0}"},
       {"95", "Erreur interne (violation d''intégrité de la base de registres) - objet associé : {0}"},
       {"96", "Erreur interne (non-concordance de la taille d''écriture) - taille attendue : {0} octets ; taille réelle : {1} octets"},
       {"99", "Erreur interne (autres) - {0}"}  
  };
}
