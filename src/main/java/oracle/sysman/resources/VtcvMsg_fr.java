/*
 * Supplies French text for the VtcvMsg message catalog as a java.util.ListResourceBundle, where
 * one static table pairs numeric string keys with translated strings. The entries cover
 * input-validation errors in the 2000 range, then dialog titles, field labels, column headings,
 * status words, and the prompts and outcomes of test email and pager sends. ResourceBundle asks
 * getContents for the table the first time a key is requested and answers later getString calls
 * from the map it builds, so the order of rows in the table plays no part in lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle choose this class when the VtcvMsg base name is
 * requested for a French locale. A key absent from the table is then looked up in the parent
 * bundle, if getBundle linked one. The class holds no state beyond the static table.
 */
public class VtcvMsg_fr extends ListResourceBundle
      implements VtcvMsgID
{
   /**
    * ListResourceBundle calls this when it first needs a key and copies the rows into its own
    * key-to-value map. It casts each first element to String and keeps the second as the value, so
    * every row must be a two-element array with a String key.
    */
   public Object[][] getContents()
   {
      // Hands back the static array itself, so each call returns the same table rather than a new
      // one.
      return contents;
   }

   /**
    * Every key here appears once, so no row overrides another, and rows out of numeric order, such
    * as 2007 before 2000, do not change lookup. The '&' inside labels is returned unchanged. Keys
    * 3348 and 3349 keep a {0} placeholder for a caller to fill, while tokens such as <name> and
    * <status> in 3400 to 3411 stay in English inside the text. The 2002 message names a 30 to 300
    * range, but the bundle stores text only and checks no values. Split messages such as 3351 are
    * joined by + into one constant.
    */
   static final Object[][] contents =
      { 
         {"2007", "L\'Email du destinataire ne peut pas \u00eatre vide. Entrez un ID Email valide."},
         {"2000", "Num\u00e9ro de code (PIN) non valide. Entrez-en un valide."},
         {"2001", 
            "Le nom de la porteuse ne peut pas \u00eatre vide. Saisissez une valeur valide."},
         {"2002", 
            "Temporisation non valide. Entrez une valeur comprise entre 30 et 300."},
         {"2003", "D\u00e9lai non valide. Saisissez une valeur valide."},
         {"2004", "Code pays non valide. Saisissez une valeur valide."},
         {"2005", "Indicatif non valide. Saisissez une valeur valide."},
         {"2006", 
            "Num\u00e9ro de t\u00e9l\u00e9phone non valide. Saisissez une valeur valide."},
         {"3300", "&Format d'horodatage"},
         {"3301", "&Utiliser la forme abr\u00e9g\u00e9e"},
         {"3302", "&Ne pas inclure les titres"},
         {"3393", "&Ajouter la sortie du travail"},
         {"3304", "&Disponible :"},
         {"3303", "&S\u00e9lectionn\u00e9 :"},
         {"3305", "Nom"},
         {"3306", "Type (Ev\u00e9nement ou Travail)"},
         {"3307", "Propri\u00e9taire"},
         {"3308", "Type de cible"},
         {"3309", "Nom de la cible"},
         {"3310", "Nom du noeud"},
         {"3311", "Statut"},
         {"3312", "Horodatage"},
         {"3313", "Nom"},
         {"3314", "R\u00e9sultat"},
         {"3315", "Statut"},
         {"3316", "Horodatage"},
         {"3317", "Filtres"},
         {"3318", "Email"},
         {"3319", "Objet"},
         {"3320", "Corps du message"},
         {"3321", "par test"},
         {"3322", "Pageur"},
         {"3323", "Serveurs de pageur"},
         {"3324", "&Email du destinataire :"},
         {"3325", "Pr&\u00e9fixe de l\'objet :"},
         {"3326", "Le pr\u00e9fixe de l'objet est facultatif."},
         {"3327", "&Limiter la longueur du message :"},
         {"3328", "D\u00e9finition actuelle :"},
         {"3329", "&Test"},
         {"3333", "Pr\u00e9f\u00e9rences Email"},
         {"3330", "D\u00e9finition de l\'objet de l\'Email"},
         {"3331", "D\u00e9finition du corps du message \u00e9lectronique"},
         {"3332", "D\u00e9finition de l\'Email par test d\'\u00e9v\u00e9nement"},
         {"3334", "Pr\u00e9f\u00e9rences du pageur"},
         {"3335", "&Porteuse :"},
         {"3336", "&Num\u00e9ro de code (PIN) :"},
         {"3337", "Un num\u00e9ro de code (PIN) est requis pour les services de pageur alphanum\u00e9riques."},
         {"3338", "D\u00e9finition du corps du pageur"},
         {"3339", "D\u00e9finition du pageur par test d\'\u00e9v\u00e9nement"},
         {"3340", "Filtres de notification"},
         {"3341", "Serveurs de pageur"},
         {"3394", "&Filtres d\'\u00e9v\u00e9nement"},
         {"3395", "&Filtres de travail"},
         {"3342", "Serveur Ping"},
         {"3396", "Ser&veurs"},
         {"3397", "P&orteuses"},
         {"3343", "Ajouter un serveur"},
         {"3344", "Enlever un serveur"},
         {"3345", "Ajouter une porteuse"},
         {"3346", "Enlever une porteuse"},
         {"3347", "&Tester la porteuse"},
         {"3348", "Porteuses du serveur de pageur : {0}"},
         {"3349", "Configuration de la porteuse de pageur : {0}"},
         {"3350", "Ajouter une porteuse de pageur"},
         {"3354", "Ajouter un serveur de pageur"},
         {"3355", "Nom de l\'h\u00f4te :"},
         {"3357", "Tester la porteuse"},
         {"3358", "Num\u00e9ro de code (PIN)"},
         {"3361", "Objet"},
         {"3362", "Corps"},
         {"3363", "Test "},
         {"3364", 
            "Indiquez le nom de l\'ordinateur sur lequel le serveur de pageur est ex\u00e9cut\u00e9."},
         {"3365", 
            "Saisissez le num\u00e9ro de code (PIN) afin de tester la porteuse de pageur."},
         {"3366", "Aucun"},
         {"3367", "Statut de l\'\u00e9v\u00e9nement"},
         {"3368", "Statut du travail"},
         {"3369", "Email"},
         {"3370", "Page"},
         {"3371", "Alerte"},
         {"3372", "Avertissement"},
         {"3373", "Effacer"},
         {"3374", "Noeud arr\u00eat\u00e9"},
         {"3375", "R\u00e9-affecter"},
         {"3376", "D\u00e9marrer"},
         {"3377", "Termin\u00e9"},
         {"3378", "Echec"},
         {"3379", "Supprimer"},
         {"3420", 
            "Tentative d\'envoi du message de pageur test. Veuillez patienter..."},
         {"3421", 
            "Oracle Enterprise Manager - Test de la porteuse"},
         {"3422", 
            "Tentative d\'envoi de l\'Email test. Veuillez patienter..."},
         {"3423", "Oracle Enterprise Manager - Email test"},
         {"3430", "Num\u00e9rique"},
         {"3431", "Alphanum\u00e9rique"},
         {"3432", "Oui"},
         {"3433", "Non"},
         {"3013", "En cours d\'utilisation"},
         {"3434", "Nom"},
         {"3435", "Type"},
         {"3436", "Protocole"},
         {"3437", "No&m :"},
         {"3438", "T&ype :"},
         {"3439", "&Protocole :"},
         {"3400", "Nom=<name>"},
         {"3401", "Type(Ev\u00e9nement ou Travail)=<type>"},
         {"3402", "Propri\u00e9taire=<owner>"},
         {"3403", "Type de cible=<target_type>"},
         {"3404", "Nom de la cible=<target_name>"},
         {"3405", "Nom du noeud=<node_name>"},
         {"3406", "Statut=<status>"},
         {"3407", "Horodatage=<time_stamp>"},
         {"3408", "Nom=<name>"},
         {"3409", "R\u00e9sultat=<result>"},
         {"3410", "Statut=<status>"},
         {"3411", "Horodatage=<time_stamp>"},
         {"3351", 
            "La porteuse de pageur s\u00e9lectionn\u00e9e sera enlev\u00e9e. "
            + "Souhaitez-vous enlever cette porteuse malgr\u00e9 tout ?"},
         {"3352", 
            "Commande Ping transmise avec succ\u00e8s au serveur de pageur."},
         {"3353", 
            "Impossible de transmettre la commande Ping au serveur de pageur."},
         {"3356", 
            "Le serveur de pageur s\u00e9lectionn\u00e9 et toutes ses porteuses seront enlev\u00e9s. "
            + "Souhaitez-vous enlever ce pageur malgr\u00e9 tout ?"},
         {"3359", "Message de pageur test envoy\u00e9 avec succ\u00e8s."},
         {"3360", "Impossible d\'envoyer le message de pageur test."},
         {"3391", "Email test envoy\u00e9 avec succ\u00e8s."},
         {"3392", "Impossible d\'envoyer l\'Email test."},
         {"3000", "OK"},
         {"3001", "Annuler"},
         {"3002", "Nom de l\'h\u00f4te"},
         {"3003", "Aide"},
         {"3014", "Tester la porteuse"},
         {"3015", "Enlever la porteuse"},
         {"3051", "Statut"},
         {"3052", "Enlever le serveur"},
         {"3053", "Serveur Ping"},
         {"3054", "Actif"},
         {"3055", "Inactif"},
         {"3102", "Propri\u00e9t\u00e9s de connexion"},
         {"3103", "Te&mporisation (en secondes)"},
         {"3104", "&D\u00e9lai (en secondes)"},
         {"3105", "Propri\u00e9t\u00e9s de num\u00e9rotation"},
         {"3106", "C&ode pays :"},
         {"3107", "&Indicatif :"},
         {"3108", "N&ombre :"},
         {"3109", "Su&ffixe :"},
         {"3110", "TEST"}
      };
}
