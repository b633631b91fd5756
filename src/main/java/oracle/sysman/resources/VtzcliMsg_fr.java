/*
 * Holds the French messages of a command-line client. These include the usage text for its login,
 * logout, capture, compare, generate and execute commands, and progress and outcome messages for
 * script runs. There are also error texts for missing repository objects, credentials and targets.
 * Keys come from VtzcliMsgID except for one string literal, and values are read back through the
 * inherited ResourceBundle methods.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves this class for French locales because its name adds the _fr
 * suffix to the VtzcliMsg base name in this package.
 */
public class VtzcliMsg_fr extends ListResourceBundle implements VtzcliMsgID 
{
    /**
     * Returns the static table by reference; ListResourceBundle reads it once to build its map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The usage rows embed tab and newline escapes for layout; for example, USAGE_FLAGS2 ends with
     * \n\n to leave a blank line. Several usage rows hold literal braces such as
     * -d{forward|backward|cleanup} and -id{identity name}, which java.text.MessageFormat would
     * reject as argument text, so they must be output without formatting. Rows with {0}, like
     * FAIL_TO_SET_STATUS, double their apostrophes for MessageFormat. The "0004" row uses a
     * literal key, so only that exact string finds it.
     */
    static final Object[][] contents = {
	{OK, "Succ\u00e8s"},
	{EXCEPTION, "Erreur de syntaxe de la ligne de commande"},
	{USAGE, "Syntaxe : "},
	{USAGE_LOGIN, "\tocm login <identity>"},
	{USAGE_LOGOUT, "\tocm logout <identity>"},
	{USAGE_CAPTURE, "\tocm capture <flags> baseline-spec-name <identity>"},
	{USAGE_COMPARE, "\tocm compare <flags> comparison-spec-name <identity>"},
	{USAGE_GENERATE, "\tocm generate <flags> planName databaseName <identity>"},
	{USAGE_EXECUTE, "\tocm execute <flags> planName databaseName <options> <identity>"},
	{USAGE_EXECUTE2, "\t\toptions: -d{forward|backward|cleanup}"},
	{USAGE_EXECUTE3, "\t\t         -s{cleanup|exit}"},
	{USAGE_EXECUTE4, "\t\t         -e{undo|exit}"},
	
	{USAGE_FLAGS1, "\t\tflags:   -l"},
	{USAGE_FLAGS2, "\t\tidentity:-id{identity name}\n\n"},
	{USAGE_EXAMPLE1, "\tExamples: ocm login -idFOOBAR"},
	{USAGE_EXAMPLE2, "\t          ocm capture -l baseline_1 -idFOOBAR"},
	
	{ABORTING, "Ex\u00e9cution du script... Abandon"},
	{SCRIPT_FAILED, "Erreur d'ex\u00e9cution du script..."},
	{CLEANUP_FAILED, "Erreur lors du nettoyage"},
	{UNDO_FAILED, "Erreur lors de l'annulation"},
	{CLEANUP_SUCCEEDED, "Nettoyage r\u00e9ussi"},
	{UNDO_SUCCEEDED, "Annulation r\u00e9ussie"},
	{EXECUTE_SUCCEEDED, "Script ex\u00e9cut\u00e9 avec succ\u00e8s..."},
	{EXECUTING_CLEANUP, "....ex\u00e9cution du nettoyage"},
	{EXECUTING_UNDO, "....ex\u00e9cution de l'annulation"},
	
	{LOGIN_CONNECT_SYSTEM_EXCEPTION, "Connexion impossible \u00e0 Oracle Management Server via les informations d'identification et de connexion"}, 
	{FAIL_TO_SET_STATUS, "Erreur lors de la tentative d''enregistrement du statut : {0} "},
	{EXCEPTION_OCCURED, "Exception : {0}"},
	{ERROR_OCCURED, "Erreur : {0}"},
	{EXIT_STATUS, "Statut de sortie de l''ex\u00e9cution : {0}"},
	{EXEC_FAIL_2, "Echec de l'ex\u00e9cution"},
	{EXEC_SUCCEEDED, "Ex\u00e9cution r\u00e9ussie"},
	{FAIL_GET_EXIT_STATUS, "Erreur lors de l'obtention du statut de sortie du processus en cours d'ex\u00e9cution"},  
	{FAIL_SET_STATUS, "Erreur lors de la tentative d'enregistrement du statut"},
	{FAIL_PERFORM_WORK, "Erreur lors de la tentative de stockage de la sortie du travail IMMED"},
	{INSUFFICIENT_DESTINATION, "Initialisation insuffisante de l'objet de destination"},
	
	{BASELINE_SPEC_NOT_EXIST, "La ligne de base {0} n''existe pas dans le r\u00e9f\u00e9rentiel."},
	{COMPARISON_SPEC_NOT_EXIST, "La comparaison {0} n''existe pas dans le r\u00e9f\u00e9rentiel."},
	{PLAN_NOT_EXIST,  "Le plan de modification {0} n''existe pas dans le r\u00e9f\u00e9rentiel."},
	{"0004", "Une erreur de traitement s'est produite."},
	{GENR_FAILED, "Echec de la g\u00e9n\u00e9ration"},
	{ERROR_DETECTING_TARGETDB, "Un probl\u00e8me s''est produit dans la base de donn\u00e9es cible indiqu\u00e9e, {0}."},
	{TARGETDB_NOCREDENTIAL, "Les informations d''identification et de connexion n''ont pas \u00e9t\u00e9 d\u00e9finies pour la base de donn\u00e9es cible {0}."},
	{MISSING_LOCAL_REPOSITORY, "R\u00e9f\u00e9rentiel indiqu\u00e9 introuvable"},
	
	{WORK_DONE_WITHWARNING, "La g\u00e9n\u00e9ration effectu\u00e9e contient des avertissements."},
	{WORK_DONE_WITHERROR,  "La g\u00e9n\u00e9ration effectu\u00e9e contient des erreurs."},
	{DONE_WITHOUTERROR, "La g\u00e9n\u00e9ration s'est termin\u00e9e sans erreur."},
	{INSTANTIATE_WORK_SUCCEDED, "Ex\u00e9cution r\u00e9ussie de l''op\u00e9ration ({0})"},
	{MISSING_MANAGEMENT_SERVER_CREDENTIAL, "Aucune information d'identification et de connexion \u00e0 Management Server n'a \u00e9t\u00e9 d\u00e9finie ! > ocm login username/password@management_server_node"},
	{EXTERNAL_TOOLNAME, "Oracle Change Manager - CLI"},	
	{CANNOT_FIND_TARGET, "Identit\u00e9 {0} introuvable..."}
    };
}
