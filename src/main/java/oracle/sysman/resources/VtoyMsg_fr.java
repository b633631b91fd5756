/*
 * Supplies the French text for a set of database user-administration screens as a
 * ListResourceBundle keyed by numeric strings. Keys such as "3001" cover property-sheet tabs,
 * privilege dialogs, buttons, wizard pages, profile questions, object-type names, proxy-user lists
 * and error messages. Callers reach it through ResourceBundle lookup rather than direct
 * construction. The class suffix lets ResourceBundle pick it for a French locale under the base
 * name oracle.sysman.resources.VtoyMsg. Any key absent from this table falls back to the parent
 * bundle in the usual ResourceBundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state; every instance serves the same static contents table. Lookups must
 * use the string form of a key, so getString("3001") yields "Utilisateur" while an unknown key
 * such as "3007" falls through to the parent bundle. Each of the key strings in the table appears
 * exactly once, so no entry shadows another. Entries with {0} are MessageFormat patterns: when
 * formatted, key "2003" with argument CONNECT gives a sentence naming the role CONNECT. In "2004",
 * the doubled apostrophe in l''utilisateur comes out as a single apostrophe after formatting.
 */
public class VtoyMsg_fr extends ListResourceBundle implements VtoyMsgID
{

  //-------------------------------------------------------------------------
 public Object[][] getContents()
  {
    // Returns the shared static table itself on every call, not a copy. ListResourceBundle calls
    // this on the first lookup and copies each two-element {key, value} row into its own map. Row
    // order in the array therefore has no effect on results, which is why keys such as 2000 to
    // 2004 can sit among the 3000s. Every row must hold a non-null String key and a non-null
    // value. A null in either place makes ListResourceBundle throw a NullPointerException while it
    // builds that map.
    return contents;
  }
  //-------------------------------------------------------------------------
  static final Object[][] contents =
  {
    // property sheet tab names
    { "3001", "Utilisateur"},
    { "3002", "R\u00f4le"},
    { "3003", "Profil"},
    { "3004", "G\u00e9n\u00e9ral"},
    { "3005", "Nom :"},
    { "3006", "Quota"},
    { "3008", "Privil\u00e8ges syst\u00e8me"},
    { "3009", "Privil\u00e8ges objet"},
    { "3112", "<Fill Me>"},
    { "3113", "Nom distinct  X.500 (attributs fixes)"},
    { "3114", "Tout nom distinct  X.500"},
    { "3115", "Privil\u00e8ge"},
    { "3116", "Sch\u00e9ma"},
    { "3117", "Objet"},
    { "3118", "Tous les utilisateurs de base de donn\u00e9es peuvent" +
      " acc\u00e9der au groupe d'utilisateurs PUBLIC, ainsi qu'\u00e0 " +
      "tous les privil\u00e8ges et r\u00f4les accord\u00e9s \u00e0 ce " +
      "groupe. Pour accorder des privil\u00e8ges ou des r\u00f4les au " +
      "groupe PUBLIC, cliquez sur l'onglet correspondant."},
    { "3010", "D\u00e9tails"},
    {"3011", "UC/session :"},
    {"3012", "UC/appel :"},
    {"3013", "Dur\u00e9e de connexion :"},
    {"3014", "Dur\u00e9e d'inactivit\u00e9 :"},
    { "3015", "Services de base de donn\u00e9es"},
    { "3016", "Sessions simultan\u00e9es :"},
    {"3017", "Lectures/session :"},
    {"3018", "Lectures/appel :"},
    {"3019", "SGA priv\u00e9 :"},
    {"3020", "Limite composite :"},
    {"3021", "Sec./100"},
    {"3022", "Minutes"},
    {"3023", "Par utilisateur"},
    {"3024", "Blocs"},
    {"3025", "Koctets"},
    {"3026", "Unit\u00e9s de service"},
    { "3027", "Mot de passe"},
    { "3028", "Expiration du mot de passe"},
    { "3029", "Expiration dans :"},
    { "3030", "Verrouillage :"},
    { "3031", "Conserver l'historique des mots de passe"},
    { "3032", "Conserver :"},
    { "3033", "Conserver pendant :"},
    { "3034", "Appliquer la complexit\u00e9 du mot de passe"},
   { "3035", "Fonction de complexit\u00e9 :"},
   { "3036", "Verrouiller le compte en cas d'\u00e9chec de la connexion"},
   { "3037", "Verrouiller apr\u00e8s :"},
   { "3038", "Verrouiller pendant :"},
   { "3039", "jours"},
   { "3040", "jours apr\u00e8s l'expiration"},
   { "3041", "mots de passe"},
   { "3042", "\u00e9checs des tentatives de connexion"},
   { "3043", "Profil :"},
   { "3044", "Authentification"},
   { "3045", "Entrer le mot de passe :"},
   { "3046", "Confirmer le mot de passe :"},
   { "3047", "Expiration du mot de passe maintenant"},
   { "3048", "Nom commun :"},
   { "3049", "Ville :"},
   { "3050", "Pays :"},
   { "3051", "Statut :"},
   { "3052", "Soci\u00e9t\u00e9 :"},
   { "3053", "Unit\u00e9 :"},
   { "3054", "Mot de passe authentifi\u00e9 par le syst\u00e8me d'exploitation"},
   { "3055", "Espaces disque logiques"},
   { "3056", "Par d\u00e9faut :"},
   { "3057", "Temporaire :"},
   { "3058", "Statut"},
   { "3059", "Verrouill\u00e9"},
   { "3060", "Non verrouill\u00e9"},
   { "3061", "R\u00f4le Ressource ou privil\u00e8ge syst\u00e8me Espace disque logique illimit\u00e9 octroy\u00e9"},
   { "3062", "D\u00e9tails"},
   { "3063", "Aucun"},
   { "3064", "Sans limite"},
   { "3065", "Valeur"},
   { "3066", "Authentification"},
   { "3067", "Identifi\u00e9 globalement"},
   { "3068", "Aucune authentification"},
   // privilege dialog
   { "3070", "Option d'administration"},
   { "3071", "Objet :"},
   { "3072", "Privil\u00e8ges disponibles :"},
   { "3073", "Disponibles :"},
   { "3074", "R\u00f4le"},
   { "3075", "Par d\u00e9faut"},
   { "3076", "Privil\u00e8ge syst\u00e8me"},
   { "3077", "Espace disque logique"},
   { "3078", "Taille de quota"},
   // push buttons
   { "3080", "OK"},
   { "3081", "Annuler"},
   { "3082", "Appliquer"},
   { "3083", "Utilisateurs"},
   { "3084", "Ajout de privil\u00e8ges aux utilisateurs"},
   { "3085", "avec option d'administration"},
   { "3086", "avec option d'autorisation"},
   { "3087", "Les modifications des privil\u00e8ges n'ont pas " +
     "\u00e9t\u00e9 appliqu\u00e9es. Voulez-vous appliquer les " +
     "modifications ?"},
   { "3088", "Ajout de privil\u00e8ges aux r\u00f4les"},
   { "3089", "R\u00f4les :"},
   // error messages
   { "2000", "Le privil\u00e8ge {0} est d\u00e9j\u00e0 s\u00e9lectionn\u00e9"},
   { "2001", "Le privil\u00e8ge syst\u00e8me {0} est d\u00e9j\u00e0 s\u00e9lectionn\u00e9"},
   { "2002", "Le r\u00f4le {0} est d\u00e9j\u00e0 s\u00e9lectionn\u00e9"},
   { "3090", "Expir\u00e9"},
   { "2003", "Le privil\u00e8ge a d\u00e9j\u00e0 \u00e9t\u00e9 accord\u00e9 au r\u00f4le {0}."},
   { "2004", "Le privil\u00e8ge a d\u00e9j\u00e0 \u00e9t\u00e9 accord\u00e9 \u00e0 l''utilisateur {0}."},
   { "3091", "R\u00f4les disposant du privil\u00e8ge objet {0}."},
   { "3092", "Utilisateurs disposant du privil\u00e8ge objet {0}."},
   { "3099", "R\u00f4les disposant du privil\u00e8ge syst\u00e8me {0}."},
   { "3100", "Utilisateurs disposant du privil\u00e8ge syst\u00e8me {0}."},
   { "3101", "R\u00f4les disposant du r\u00f4le {0}."},
   { "3102", "Utilisateurs disposant du r\u00f4le {0}."},
   { "3093", "Tous les r\u00f4les de la base de donn\u00e9es."},
   { "3094", "Tous les utilisateurs de la base de donn\u00e9es."},
   { "3095", "Utilisateur"},
   { "3096", "Privil\u00e8ge syst\u00e8me"},
   { "3097", "Privil\u00e8ge syst\u00e8me"},
   { "3098", "R\u00f4les"},
   { "3103", "Afficher les b\u00e9n\u00e9ficiaires du r\u00f4le {0}."},
   { "3104", "Afficher les b\u00e9n\u00e9ficiaires du privil\u00e8ge syst\u00e8me {0}."},
   { "3105", "Afficher les b\u00e9n\u00e9ficiaires du privil\u00e8ge objet {0}."},
   { "3106", "Mot de passe"},
   { "3107", "Global"},
   { "3108", "Externe"},
   { "3111", "Aucun"},
   { "3109", "<aucun>"},
   { "3110", "<sans limite>"},
   { "3500", "Assignation d'un profil"},
   { "3501", "Utilisateurs :"},
   { "3502", "Vous devez s\u00e9lectionner un ou plusieurs utilisateurs."},
   { "3600" , "Assistant Utilisateur"},
   { "3601", "Assistant R\u00f4le"},
   { "3602", "Assistant Profil"},
   { "3700", "Introduction"},
   { "3701", "Attribuer des r\u00f4les"},
   { "3702", "Attribuer des privil\u00e8ges syst\u00e8me"},
   { "3703", "R\u00e9capitulatif"},
   { "3806", "Espaces disque logiques"},
   { "3804", "Nom(s) utilisateur"},
   { "3801", "M\u00e9thode d'authentification"},
   { "3805", "Profil utilisateur"},
   { "3802", "Options d'authentification du mot de passe"},
   { "3803", "Param\u00e8tres d'authentification globale"},
   { "3800", "Options de cr\u00e9ation d'utilisateurs"},
   { "3900", "Assigner des r\u00f4les aux utilisateurs"},
   { "3950", "Allocation des ressources"},
   { "3951", "Gestion des mots de passe"},
   { "3952", "S\u00e9curit\u00e9 par mot de passe"},
   { "4000", "Oui"},
   { "4001", "Non"},
   { "4100", "Un profil est un ensemble de limites d\u00e9finissant " +
     "la quantit\u00e9 de chaque ressource syst\u00e8me mise \u00e0 la " +
     "disposition de chaque utilisateur en tant qu'\u00e9l\u00e9ment de la " +
     "s\u00e9curit\u00e9 du domaine de cet utilisateur. En assignant un " +
     "profil \u00e0 un ou \u00e0 plusieurs utilisateurs, vous contr\u00f4lez " +
     "leur consommation de ressources syst\u00e8me importantes, comme le " +
     "temps UC."},
   { "4101", "Quel nom voulez-vous attribuer au nouveau profil ?"},
   { "4102", "Voulez-vous limiter la dur\u00e9e maximale de " +
     "connexion \u00e0 la base de donn\u00e9es par session pour " +
     "l'utilisateur ?"},
   { "4103", "Dur\u00e9e maximale de connexion :"},
   { "4104", "Voulez-vous d\u00e9connecter toute session utilisateur " +
     "au-del\u00e0 d'une certaine dur\u00e9e d'inactivit\u00e9 ?"},
   { "4105", "Dur\u00e9e d'inactivit\u00e9 :"},
   { "4106", "Voulez-vous d\u00e9finir le nombre maximal de sessions " +
     "simultan\u00e9es par utilisateur ?"},
   { "4107", "Nombre maximal de sessions :"},
   { "4200", "Sch\u00e9mas"},
   { "4201", "Types"},
   { "4203", "S\u00e9quences"},
   { "4204", "Clich\u00e9s"},
   { "4205", "Synonymes"},
   { "4206", "Tables"},
   { "4207", "Vues"},
   { "4208", "Files d'attente"},
   { "4209", "Fonctions"},
   { "4210", "Packages"},
   { "4211", "Corps de package"},
   { "4212", "Proc\u00e9dures"},
   { "4213", "Colonnes"},
   { "4214", "Espaces de travail"},
   { "4215", "*Espace de travail*"},
   // buttons
   { "4300", " Attribuer "},
   { "4301", " R\u00e9voquer "},
   { "4302", "Attribu\u00e9 :"},
   { "4500", "Groupe de destinataires"},
   { "4501", "Disponible :"},
   { "4502", "Privil\u00e8ge de basculement accord\u00e9 :"},
   { "4503", "Groupe de destinataires"},
   { "4504", "Option Admin"},
   { "4505", "Par d\u00e9faut"},
   // Proxy
   { "4600", "Utilisateurs proxy"},
   { "4601", "Utilisateurs disponibles"},
   { "4602", "Utilisateurs proxy"},
   { "4603", "Utilisateurs remplac\u00e9s par proxy"},
   { "4604", "Utilisateurs pouvant agir comme proxy pour cet " +
     "utilisateur"},
   { "4605", "Utilisateurs pour lesquels cet utilisateur peut " +
     "agir comme proxy"},
   { "4700", "<Syst\u00e8me affect\u00e9>"},
   { "4701", "Option d'autorisation"}
  };
  //-------------------------------------------------------------------------
}
