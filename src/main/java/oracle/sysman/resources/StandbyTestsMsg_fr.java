/*
 * Provides the French labels and messages for Data Guard monitoring tests as a ListResourceBundle
 * keyed by numeric strings. A shared product-name constant is prefixed to each test title. Each
 * test then supplies a description and a result sentence whose {0} receives the measured value.
 * Rows 1080 and 1081 explain that a test cannot be submitted for a given database destination.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a French locale. Keys missing here fall back to
 * a parent bundle when one exists.
 */
public class StandbyTestsMsg_fr extends ListResourceBundle implements StandbyTestsMsgID
{

  /**
   * This is a compile-time constant, so each APP_NAME + " " + text row below is folded into one
   * literal: 1010 becomes "Data Guard Délai d'application réel". Changing it changes all seven
   * titles, 1010 through 1070.
   */
  private static final String APP_NAME = "Data Guard";

  /**
   * ListResourceBundle calls this once, on the first lookup, to fill its key map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself.
    return contents;
  }

  /**
   * Each test owns a block of ten keys: x0 is the title, x1 the description, and x2 the result
   * text. For example, 1032 with 4 ends "... est 4.", and 1072 takes the status in {0} and extra
   * text in {1}. The x2 rows, 1080 and 1081 double their apostrophes for MessageFormat, while the
   * x1 rows have no placeholder and keep single ones.
   */
  static final Object[][] contents =
  {
    
    {"1000", "Data Guard Configuration"},   //application display name
    {"1001", "Data Guard Configurations"},
    {"1002", "Data Guard Site"},   //application display name
    {"1003", "Data Guard Sites"},
    
    {"1005", "Nombre d'occurrences"},       // %  Standby_Maximum_Log_For_Alert_PLURAL
    {"1006", "Seuil critique (journaux)"},  // % Standby_Maximum_Log_For_Critical
    {"1007", "Seuil d'avertissement (journaux)"}, // % Standby_Maximum_Log_For_Warning
    {"1008", "Seuil critique (minutes)"},   // % Standby_Maximum_Time_Lag_For_Critical
    {"1009", "Seuil d'avertissement (minutes)"},   // % Standby_Maximum_Time_Lag_For_Warning

    // TEST 1
    {"1010", APP_NAME + " " + "Délai d'application réel"},
    {"1011", "Différence (en nombre de fichiers de journalisation d'archive) entre le journal en cours de la base de "+ 
      "données principale et le dernier journal appliqué de la base de données de secours (standby)."},
    {"1012", "La différence (en nombre de fichiers de journalisation d''archive) "+
      "entre le journal en cours de la base de "+
      "données principale et le dernier journal appliqué de la base de données de secours (standby) est {0}."},

    // TEST 2
    {"1020", APP_NAME + " " + "Données non appliquées"},
    {"1021", "Différence (en minutes) entre le dernier fichier de journalisation d'archive reçu " +
     "et le dernier journal appliqué à la base de données de secours (standby)."},
    {"1022", "La différence (en minutes) entre le dernier fichier de journalisation d''archive " +
     "reçu et le dernier journal appliqué à la base de données de secours (standby) est {0}."},

    // TEST 3
    {"1030", APP_NAME + " " + "Journaux non appliqués"},
    {"1031", "Différence (en nombre de fichiers de journalisation d'archive) entre le dernier journal reçu "+
     "et le dernier journal appliqué à la base de données de secours (standby)."},
    {"1032", "La différence (en nombre de fichiers de journalisation d''archive) entre le dernier "+
     "journal reçu et le dernier journal appliqué sur la base de données de secours (standby) est {0}."},
    
    // TEST 4
    {"1040", APP_NAME + " " + "Journaux non expédiés"},
    {"1041", "Différence (en nombre de fichiers de journalisation d'archive) entre le journal en cours "+
     "de la base de données principale et le dernier journal transmis à la base de données de secours (standby)."},
    {"1042", "La différence (en nombre de fichiers de journalisation d''archive) entre le journal en cours "+
    "de la base de données principale et le dernier journal envoyé à la base de données de secours (standby) est {0}."},

    // TEST 5
    {"1050", APP_NAME + " " + "Perte de données potentielle"},
    {"1051", "Différence (en minutes) entre le fichier de journalisation en cours de la base de données "+
     "principale et le dernier journal reçu de la base de données de secours (standby)."},
    {"1052", "La différence (en minutes) entre le fichier de journalisation en cours de la base de " +
     "données principale et le dernier journal reçu de la base de données de secours (standby) est {0}."},

     // TEST 6
    {"1060", APP_NAME + " " + "Temps de récupération"},
    {"1061", "Durée (en minutes) nécessaire à la récupération de la base de données de secours (standby)."},
    {"1062", "La durée nécessaire à la récupération de la base de données de secours (standby) est {0}."},


    // TEST 7
    {"1070", APP_NAME + " " + "Statut"},
    {"1071", "Statut de la configuration Data Guard."},
    {"1072", "Le statut de la configuration est {0}. {1}"},
    
    {"1080", "Le système ne gère actuellement aucune configuration Data Guard contenant la destination de base "+
     "de données {0}. Créez ou repérez une configuration Data Guard avec cette destination de base de données, puis"+
     " soumettez de nouveau le test d''événement."},

    {"1081", "Le référentiel ne contient pas suffisamment d''informations pour que vous puissiez soumettre le test " +
     "d''événement. Créez une configuration Data Guard ou connectez-vous à une configuration existante contenant la "+
     "destination de base de données {0}, puis soumettez de nouveau le test d''événement."},    
  };
  
  
}
