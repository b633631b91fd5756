/*
 * Supplies French text for change plans, destinations, script generation and execution, baselines
 * and comparisons. It also holds status names for conversion, execution, capture and comparison.
 * The class is a ListResourceBundle that getBundle loads for the VbozMsg base name in a French
 * locale. Values containing {0} to {2} are MessageFormat patterns. The Java compiler decodes the
 * backslash-u escapes used in many rows from 6015 on before the code runs, so they yield the same
 * characters as accented letters typed directly.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup comes from ListResourceBundle. A key missing here, such as 2010, goes to the parent
 * bundle, and getString throws MissingResourceException if no bundle in the chain has it.
 */
public class VbozMsg_fr extends ListResourceBundle implements VbozMsgID
{
   /**
    * ListResourceBundle calls this when it first builds its lookup map. Each row's first element
    * must be a non-null String key and its second a non-null value; otherwise the load fails with
    * ClassCastException or NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the single static array shared by every instance, without copying it.
      return contents;
   }
   
   /**
    * Row order does not matter for lookup, so rows 2019 to 2021, placed before 2011, and row 6034,
    * placed before 6031, still resolve by key. A doubled apostrophe turns into one only when the
    * value is passed through MessageFormat; plain getString returns the text exactly as written.
    * For 3000, the arguments "A", "B" and "C" give "Etes-vous sûr de vouloir supprimer la
    * directive de AB"C" ?", and 4000 fills its three slots the same way. The quoted \" sequences
    * become plain double quotes in the returned text.
    */
   static final Object[][] contents =
   {
      {
         "1000",
         "Types d'objet :"
      },
      {
         "1001",
         "Schémas :"
      },
      {
         "1002",
         "Dernier"
      },
      {
         "1003",
         "Avant-dernier"
      },
      { "2000",
        "Entrez une destination valide."
      },
      { "2001",
        "Etes-vous sûr de vouloir supprimer la destination \"{0}\" ?"
      },
      { "2002",
        "Ce plan contient déjà la destination \"{0}\"."
      },
        { "2003",
        "Conversion commencée..."
      },
        { "2004",
        "Erreur de conversion en "
      },
        { "2005",
        "Copier les données : "
      },
        { "2006",
        "Script modifié introuvable pour la destination \"{0}\"."
      },
        { "2007",
        "Indicateurs introuvables pour la destination \"{0}\"."
      },
        { "2008",
        "Aucun script généré"
      },
        { "2009",
        "Génération du script"
      },
        { "2019",
        "Script généré : aucune erreur"
      },
        { "2020",
        "Script généré : avertissements"
      },
        { "2021",
        "Script généré : erreurs"
      },
        { "2011",
        "Echec de la génération du script"
      },
        { "2012",
        "Travail soumis"
      },
        { "2013",
        "Exécution"
      },
        { "2014",
        "Annulation des modifications"
      },
        { "2015",
        "Exécution réussie"
      },
        { "2016",
        "Echec de l''exécution"
      },
        { "2017",
        "Modifications enregistrées"
      },
        { "2018",
        "Modifications annulées"
      },
      {
         "3000",
         "Etes-vous sûr de vouloir supprimer la directive de {0}{1}\"{2}\" ?"
      },
      {
         "4000",
         "Etes-vous sûr de vouloir supprimer l''exemplaire de {0}{1}\"{2}\"?"
      },
        { "5000",
        "Un plan nommé \"{0}\" existe déjà.\nSélectionnez un autre nom.\nPour obtenir la liste complète des noms de plan de modification existants, ouvrez le dossier relatif aux plans dans l''arborescence du Navigateur de Change Manager."
      },
        { "5001",
        "Entrez un nom de plan valide."
      },
        { "5002",
        "Entrez un nom de plan ne commençant pas par \"{0}\"."
      },
        { "5003",
        "Etes-vous sûr de vouloir supprimer le plan d''exécution \"{0}\"?"
      },
        { "5004",
        "DD-MON-YYYY  HH24:MI:SS"
      },
        { "5005",
        "Plan introuvable"
      },
        { "5006",
        "Etes-vous sûr de vouloir enlever la ligne de base \"{0}\" ?"
      },
        { "5007",
        "Etes-vous sûr de vouloir enlever la comparaison \"{0}\" ?"
      },
        { "6000",
        "Génération"
      },
        { "6001",
        "Exécuter"
      },
        { "6002",
        "Annuler l'exécution"
      },
        { "6003",
        "Conserver l'exécution"
      },
        { "6004",
        "Capturer"
      },
        { "6005",
        "Comparaison"
      },
        { "6006",
        "Exécution réussie. L'option \"Conserver\" ou \"Annuler\" n'a pas été exécutée."
      },
        { "6007",
        "Echec de l'exécution"
      },
        { "6008",
        "Conversion non démarrée"
      },
        { "6009",
        "Conversion en cours"
      },
        { "6010",
        "Conversion réussie"
      },
        { "6011",
        "La conversion effectuée contient des avertissements."
      },
        { "6012",
        "La conversion effectuée contient des erreurs."
      },
        { "6013",
        "Echec de la conversion"
      },
        { "6014",
        "Travail soumis"
      },
        { "6015",
        "Ex\u00e9cution en cours"
      },
        { "6016",
        "R\u00e9tablissement de l'ex\u00e9cution"
      },
        { "6017",
        "Ex\u00e9cution r\u00e9ussie"
      },
        { "6018",
        "Ex\u00e9cution valid\u00e9e"
      },
        { "6019",
        "Ex\u00e9cution abandonn\u00e9e"
      },
        { "6020",
        "Statut de la capture inconnu"
      },
        { "6021",
        "Capture en cours"
      },
        { "6022",
        "Capture interrompue"
      },
        { "6023",
        "Captur\u00e9"
      },
        { "6024",
        "Echec de la capture"
      },
        { "6025",
        "Statut de la comparaison inconnu"
      },
        { "6026",
        "Comparaison en cours"
      },
        { "6027",
        "Comparaison interrompue"
      },
        { "6028",
        "Compar\u00e9"
      },
        { "6029",
        "Echec de la comparaison"
      },
        { "6030",
        "ID de lancement non valide"
      },
        { "6034",
        "Obsol\u00e8te"
      },
        { "6031",
        "Vous ne pouvez pas enlever la derni\u00e8re version de l'objet. Dans Change Manager, si vous effectuez cette op\u00e9ration via l'option Enlever du menu Objet, toutes les versions de cet objet seront enlev\u00e9es."
      },
        { "6032",
        "Une comparaison intitul\u00e9e \"{0}\" existe d\u00e9j\u00e0.\nS\u00e9lectionnez un autre nom."
      },
      { "6033",
        "Indiquez un nom de comparaison."
      },
      {
         "6036",
         "\"Non applicable\""
      },
        { "6070",
        "Erreur lors de la tentative d'ex\u00e9cution du script. "
      },
        { "6071",
        "interrompu !"
      },
        { "6072",
        "Script ex\u00e9cut\u00e9 avec succ\u00e8s."
      },
        { "6073",
        "Valeur de fermeture :"
      },
        { "6074",
        "Echec de l'ex\u00e9cution du script."
      },
        { "6075",
        "Tentative d'obtention du statut de fermeture d'un processus en cours d'ex\u00e9cution. "
      },
        { "6076",
        "Erreur lors de la tentative d'obtention de la sortie du travail pr\u00e9c\u00e9dent. "
      },
        { "6077",
        "Erreur lors de la tentative de stockage de la sortie du travail IMMED."
      },
        { "6078",
        "L'objet de destination n'\u00e9tait pas suffisamment initialis\u00e9"
      },
        { "6079",
        "Indiquez un nom de base de donn\u00e9es source valide"
      },
        { "6080",
        "Impossible d'ex\u00e9cuter le script : Oracle Change Manager n'est \npas correctement install\u00e9 ou la m\u00e9moire de l'application est satur\u00e9e."
      },
        { "6081",
        "Exception SQL : "
      },
        { "6082",
        "Connexion perdue : "
      },
        { "6083",
        "Erreur de transaction : "
      },
        { "6084",
        "Exception lors de la tentative de conversion : "
      }
   };
}
