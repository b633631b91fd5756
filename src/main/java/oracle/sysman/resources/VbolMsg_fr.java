/*
 * Supplies French texts for a ListResourceBundle, each keyed by a string of digits.
 * ResourceBundle.getBundle picks this class for a French locale because of its _fr suffix. It then
 * calls getContents on the first lookup and answers getString or getObject calls from the pairs
 * returned. Many values hold java.text.MessageFormat placeholders such as {0} and {1}, which
 * callers fill in after the lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Any key not listed here is looked up in the parent bundle chain. A key that no bundle in the
 * chain holds makes getString throw MissingResourceException. For example, formatting key 3700
 * with {0} set to SALES gives SALES_REFRESH. Formatting key 3019 puts the first argument, then
 * blank lines, the invalid DDL text from the second argument, and the question on its own line.
 */
public class VbolMsg_fr extends ListResourceBundle implements VbolMsgID
{
  /**
   * ListResourceBundle reads this table once and copies the pairs into its own hash map. Lookups
   * are therefore by key alone, and the row order below has no effect. If a key appeared twice,
   * only its later value would be kept.
   */
  public Object[][] getContents()
  {
    // The static field itself is returned, so no table is built per call, and every caller
    // receives the same array instance.
    return contents;
  }

  static final Object[][] contents = 
  {

             {"2000",	"Connexion perdue"}, 

       {"2001",    "Entrez un ID Oracle valide dans le champ de nom."},

        {"2002",  "Etes-vous s\u00fbr de vouloir purger la demande d''administration \"{0}\" ?"},

        {"2003",     "Cause inconnue"},
        {"2004",     "Groupe de r\u00e9g\u00e9n\u00e9ration introuvable"},

        {"3000",  "Etes-vous s\u00fbr de vouloir enlever le journal des vues mat\u00e9rialis\u00e9es \"{0}\" ?"},
        {"3001",  "Etes-vous s\u00fbr de vouloir supprimer le groupe ma\u00eetre {0} ?"},
        {"3002",  "Etes-vous s\u00fbr de vouloir supprimer le groupe de r\u00e9g\u00e9n\u00e9ration {0} ?"},
        {"3003",  "Etes-vous s\u00fbr de vouloir supprimer le travail local {0} ?"},
        {"3004",  "Etes-vous s\u00fbr de vouloir supprimer la transaction diff\u00e9r\u00e9e {0} ?"},
        {"3005",  "Etes-vous s\u00fbr de vouloir supprimer la transaction diff\u00e9r\u00e9e {0} sur toutes les destinations ?"},
        {"3006",  "Etes-vous s\u00fbr de vouloir enlever la vue mat\u00e9rialis\u00e9e \"{0}\" ?"},
        {"3007",  "Etes-vous s\u00fbr de vouloir supprimer l''erreur locale {0} ?"},
        {"3008",  "Etes-vous s\u00fbr de vouloir supprimer le lien programm\u00e9 {0} ?"},
        {"3009",  "Etes-vous s\u00fbr de vouloir enlever le groupe de vues mat\u00e9rialis\u00e9es \"{0}\" ?"},
        {"3010",  "Etes-vous s\u00fbr de vouloir supprimer le mod\u00e8le de d\u00e9ploiement {0} ?"},
        {"3014", "Voulez-vous vraiment supprimer {0} ?"},
        {"3011",	"Normal"},
        {"3012",	"Interrompu"},
        {"3013",	"Non programm\u00e9"},

        {"3015", "_copy"},
        {"3016", "Groupe fant\u00f4me"},

        {"3017", "Une erreur s''est produite lors de la g\u00e9n\u00e9ration des fichiers de l''utilisateur \"{0}\". Assurez-vous que vous poss\u00e9dez les droits d''\u00e9criture sur le r\u00e9pertoire de g\u00e9n\u00e9ration de fichiers hors ligne."},
        {"3019" , "{0} \n\n\n               Texte DDL non valide :\n\n{1}\n\n               Continuer ?"},

        {"3020", "_COPY"},
	{"3040", "En cours d'ex\u00e9cution (normal)"},
	{"3041", "Arr\u00eat (mise au repos)"},
	{"3042", "Arr\u00eat\u00e9 (mis au repos)"},
	{"3043", "UNKNOWN"},


       {"3701", "Etes-vous s\u00fbr de vouloir enlever le mod\u00e8le iAS instanci\u00e9 \"{0}\" ?"},
       {"3702", "Etes-vous s\u00fbr de vouloir enlever le mod\u00e8le iAS instanci\u00e9 \"{0}\" ?"},
       {"3703", "Cette op\u00e9ration enl\u00e8vera tous les mod\u00e8les iAS instanci\u00e9s. Voulez-vous vraiment effectuer cette op\u00e9ration ?"},
       {"3700","{0}_REFRESH"},


        {"1700", "Impossible d''enlever le mod\u00e8le {0}. Un mod\u00e8le iAS ne peut \u00eatre enlev\u00e9 que par son propri\u00e9taire."},
        {"1701", "Impossible de nettoyer le mod\u00e8le {0}. Un mod\u00e8le iAS ne peut \u00eatre nettoy\u00e9 que par son propri\u00e9taire."},
        {"1702", "Impossible d''enlever le mod\u00e8le {0}. Il est instanci\u00e9 sur au moins une base de donn\u00e9es. Vous devez enlever le mod\u00e8le iAS instanci\u00e9 de toutes les bases de donn\u00e9es avant de pouvoir enlever ce mod\u00e8le."},
        {"1703", "Impossible de pr\u00e9parer le mod\u00e8le {0} en vue de l''export. Un mod\u00e8le iAS ne peut \u00eatre pr\u00e9par\u00e9 pour l''export que par son propri\u00e9taire."},
        {"1704", "Le mod\u00e8le {0} a d\u00e9j\u00e0 \u00e9t\u00e9 pr\u00e9par\u00e9 en vue de l''export."},
        {"1705", "Impossible de nettoyer le mod\u00e8le {0}. Un mod\u00e8le iAS ne peut \u00eatre nettoy\u00e9 qu''apr\u00e8s sa pr\u00e9paration en vue de l''export."},

        {"2700",	"Erreur interne : nom de type d'objet inconnu."},
        {"2701",	"Erreur interne : ID de type d'objet inconnu."},

        {"3060", "Configuration du site ma\u00eetre"},
        {"3061", "Site ma\u00eetre"},
        {"3062", "Proxy de vue mat\u00e9rialis\u00e9e"},
        {"3063", "Mot de passe du proxy de vue mat\u00e9rialis\u00e9e"},
        {"3064", "Privil\u00e8ges accord\u00e9s au proxy de vue mat\u00e9rialis\u00e9e"},
        {"3065", "Script de configuration du site de la vue mat\u00e9rialis\u00e9e"},
        {"3066", "Emplacement"},
        {"3067", "L'utilisateur sera invit\u00e9 \u00e0 entrer les informations suivantes quand le script sera ex\u00e9cut\u00e9 \u00e0 l'aide de SQL*Plus."},
        {"3068", "Mot de passe SYSTEM"},
        {"3069", "Administrateur de la vue mat\u00e9rialis\u00e9e"},
        {"3070", "Mot de passe de l'administrateur de la vue mat\u00e9rialis\u00e9e"},
        {"3071", "Utilisateurs suppl\u00e9mentaires"},
        {"3072", "Le mot de passe par d\u00e9faut est identique au nom utilisateur. Le script vous invitera \u00e0 indiquer le mot de passe lors de son ex\u00e9cution."},
        {"3073", "Lien de base de donn\u00e9es"},
        {"3074", "Fichiers d'instanciation de mod\u00e8le hors ligne"},
        {"3075", "Un script sera g\u00e9n\u00e9r\u00e9 pour chaque utilisateur, dans un sous-r\u00e9pertoire portant le nom de l'utilisateur."},
        {"3076", "Date de d\u00e9but de r\u00e9g\u00e9n\u00e9ration"},
        {"3077", "Intervalle de r\u00e9g\u00e9n\u00e9ration"},
        {"3078", "Script de r\u00e9g\u00e9n\u00e9ration"},
        {"3079", "Le script de r\u00e9g\u00e9n\u00e9ration est utilis\u00e9 pour ex\u00e9cuter manuellement la r\u00e9g\u00e9n\u00e9ration des vues mat\u00e9rialis\u00e9es."},
        {"3080", "L''utilisateur {0} existe d\u00e9j\u00e0 ! Ignorer la cr\u00e9ation de l''utilisateur."},
        {"3081", "Ce propagateur existe d\u00e9j\u00e0 !"},
        {"3082", "AVERTISSEMENT : le lien de base de donn\u00e9es {0} existe d\u00e9j\u00e0. Assurez-vous qu''il fonctionne. Sinon, la r\u00e9plication risque de ne pas fonctionner correctement."},
        {"3083", "Cr\u00e9er un administrateur de site de vues mat\u00e9rialis\u00e9es"},
        {"3084", "Accorder des privil\u00e8ges \u00e0 l'administrateur de site de vues mat\u00e9rialis\u00e9es"},
        {"3085", "Inscrire l'administrateur de site de vues mat\u00e9rialis\u00e9es en tant que propagateur"},
        {"3086", "Cr\u00e9er un lien de base de donn\u00e9es public"},
        {"3087", "Cr\u00e9er une base de donn\u00e9es priv\u00e9e pour que l''administrateur de site de vues mat\u00e9rialis\u00e9es se connecte \u00e0 {0} en tant que {1}"},
        {"3088", "Programmer le travail de purge appartenant \u00e0 l'administrateur de site de vues mat\u00e9rialis\u00e9es"},
        {"3089", "date de d\u00e9but - maintenant, intervalle - 1 jour"},
        {"3090", "Cr\u00e9er l''utilisateur {0}"},
        {"3091", "Octroyer des privil\u00e8ges \u00e0 l''utilisateur {0}"},
        {"3092", "Cr\u00e9er un lien de base de donn\u00e9es priv\u00e9 pour l''utilisateur {0}"},
        {"3093", "AVERTISSEMENT : un travail de purge existe d\u00e9j\u00e0. Il ne sera pas reprogramm\u00e9."},


  };
}
