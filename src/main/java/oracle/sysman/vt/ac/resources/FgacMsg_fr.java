package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/** This class extends ListResourceBundle
and delivers the French text for FGAC.  */
public class FgacMsg_fr extends ListResourceBundle
  implements oracle.sysman.vt.ac.resources.FgacMsgID
{
  /**
   * ListResourceBundle calls this lazily on the first lookup and copies the rows into its own
   * table. Changing the array after that has no effect on a bundle that is already loaded.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call; no copy is made.
    return contents;
  }
  
  /**
   * Each row is a String key followed by its French text, which ListResourceBundle reads as a
   * pair. Lookup goes by key and not by position, so the order of the rows, such as 1230 ahead of
   * 1180, does not matter. When a key appears twice, as 1390 does, the last row decides the text.
   * A missing key falls back to the parent bundles chosen by getBundle. The French labels keep the
   * space before the colon, and 1220 splits its text into two lines with an embedded newline.
   */
  static final Object[][] contents = 
  {

    { "1000","Politiques de contr\u00f4le d'acc\u00e8s de pr\u00e9cision"},

    { "1010","Cr\u00e9er une politique de contr\u00f4le d'acc\u00e8s de pr\u00e9cision"},
    { "1020","Supprimer une politique de contr\u00f4le d'acc\u00e8s de pr\u00e9cision"},

    // Error/Warning text
    { "1030","Erreur"},
    { "1040","Avertissement"},

    // Validation Error text
    { "1050","Erreur de validation"},

    // General text
    { "1060","Politique"},
    { "1070","G\u00e9n\u00e9ral"},
    { "1080","Nom de l'objet :"},
    { "1090","Nom de la fonction de politique :"},
    { "1100","Package de la fonction de politique :"},
    { "1110","Propri\u00e9taire de la fonction de politique :"},
    { "1120","Nom de l'objet :"},
    { "1130","Propri\u00e9taire de l'objet :"},
    { "1140","Statut de la politique"},
    { "1150","Activer la politique"},
    { "1160","D\u00e9sactiver la politique"},
    { "1170","Voulez-vous vraiment supprimer cette politique de la base de donn\u00e9es ?"},

    { "1230","Appliquer la politique \u00e0 :"},   // enforce on
    { "1180","Op\u00e9rations INSERT"},                // INSERT ops
    { "1190","Op\u00e9rations UPDATE"},                // UPDATE ops
    { "1200","Op\u00e9rations DELETE"},                // DELETE ops
    { "1210","Op\u00e9rations SELECT"},
    { "1220","Autoriser UPDATE_CHECK : n'autoriser les modifications dans les lignes\n" +
                              "que si l'utilisateur peut encore afficher ces lignes"},

    { "1240","Application de politique"},                       // Enforcement
    { "1250","Contextes d'application"},                           // Application Contexts
    { "1260","Nom du package s\u00e9curis\u00e9 :"},             // Trusted Package Name
    { "1270","Sch\u00e9ma du package s\u00e9curis\u00e9 :"},            // Trusted Package Owner
    { "1280","Acc\u00e8s local"},                    // Accessed Locally
    { "1290","Acc\u00e8s global"},                   // Accessed Globally
    { "1300","Initialisation externe"},                   // Initialized Externally
    { "1310","Initialisation globale"},                   // Initialized Globally
    { "1320","M\u00e9thodes d'acc\u00e8s"},                         // Access Methods
    { "1330","Groupes de politiques"},                       // Policy Groups
    { "1350","Politiques"},                             // Policies
    { "1360","Cr\u00e9er un contexte d'application"},                 // Create Application Context
    { "1370","Ajouter un contexte de politique"},                         // Add Policy Context
    { "1380","Supprimer un contexte de politique"},                      // Remove Policy Context
    { "1390","Supprimer un contexte d'application"},                      // Delete Application Context
    { "1390","Supprimer un contexte d'application"},                  // Remove application context

    { "1400","Cr\u00e9er un groupe de politiques"},                   // Create Policy Group
    { "1410","Supprimer un groupe de politiques"},                   // Delete Policy Group
    { "1420","Ajouter une politique au groupe"},                // Add Policy To Group
    { "1430","Supprimer une politique du groupe"},             // Remove Policy From Group

    { "1440","Voulez-vous vraiment supprimer ce contexte d'application de la base de donn\u00e9es ?"},
    { "1450","Attribut :"},	
    { "1460","Rechercher l'objet"},	
    { "1470","S\u00e9lectionner"},	

    { "1480","Voulez-vous vraiment supprimer ce groupe de politiques de la base de donn\u00e9es ?"}, // Are you really sure you want to delete this Policy Group from the database?
    { "1490","Nom de la politique :"}, // Policy Name
    { "1500","Nom du groupe de politiques :"}, // Policy Group Name
  };
}
