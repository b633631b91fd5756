/*
 * Supplies the French text for the JSP translator's messages as a ListResourceBundle, so
 * ResourceBundle.getBundle for the LocalStrings base name with a French locale loads this class by
 * its _fr suffix. The whole table lives in one static array of key/value pairs that getContents
 * hands to ListResourceBundle, which builds its lookup from it. A key looked up but absent here
 * falls back to the parent bundle, so each key must match the one used by callers and the other
 * language tables.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * This is the <b>French</b> version of Message class. Please keep the key
 * per language consistent.
 */
public class LocalStrings_fr extends ListResourceBundle {

    static final Object[][] contents = {
	// LOCALIZE THE VALUES IN THE FOLLOWING  KEY/VALUE PAIRS
        {"javac_msg", "Compilation du fichier Java : {0}"}, // {0} = path name
	{"schema", "sch\u00e9ma dans lequel charger le code converti"},
	{"sqlj_msg", "SQLJ : Traitement du fichier : {0}"}, // {0}=java file name
	{"loadjava_exception", "Exception LoadJava :"},
	{"extend", "classe \u00e9tendue"},
	{"file_path", "Chemin de fichier : {0} "}, // {0}=path name
	{"file_io_err", "Erreur d''E/S dans le fichier {0} :"}, // {0}=path name
	{"not_consistent_encoding", "Les fichiers JSP n'ont pas tous le m\u00eame sch\u00e9ma de code."},
	{"options", "o\u00f9 <options> comprend : "},
	{"no_file", "Fichier introuvable : {0}"}, // {0} = path name
	{"print_version", "Oracle JSP Translator version :"},
	{"create_dir", "Cr\u00e9ation du r\u00e9pertoire : {0}"}, // {0} = path name
        {"app_root_undefined", "Lorsque les fichiers JSP sont indiqu\u00e9s dans le chemin absolu, appRoot doit \u00eatre indiqu\u00e9."},
	{"no_res_provider", "Impossible de cr\u00e9er le fournisseur de ressource"},
	{"publishing", "Publication en cours ..."},
	{"bad_option", "Erreur : option inconnue : {0}"},     // {0} = option name
	{"print_desc", "Publie un JSP par nom dans le contexte :"},
	{"option_error", "Erreur de traitement de l'option :"},
	{"print_usage", "imprimer ces informations de syntaxe"},
	{"error", "Erreur :"},
	{"file_msg", "Conversion du fichier : {0} "}, // {0}=path name
	{"implement", "interface mise en oeuvre"},
	{"publish_param", "Param\u00e8tres de publication"},
	{"encoding", "encodage des fichiers source"},
	{"approot", "chemin \u00e0 ajouter devant les fichiers d'application dans les directives include"},
	{"package", "nom de package pour la page JSP g\u00e9n\u00e9r\u00e9e"},
	{"print_unpublish_desc", "Supprimer le JSP de l'espace de noms :"},
	{"nothing_to_unpublish", "Aucune publication \u00e0 annuler"},
	{"parse_error", "Erreur d''analyse dans {0} :"}, // {0} = file name
	{"bad_approot_notexist", "Racine d''application non valide : {0} n''existe pas."},   // {0} = appRoot
	{"classpath", "classpath suppl\u00e9mentaire pour javac"},
	{"usage", "Syntaxe :"},
	{"no_outdir", "Impossible de cr\u00e9er le r\u00e9pertoire de sortie : {0}"},
	{"version", "Num\u00e9ro de version d'Oracle JSP"},
	{"invalid_resolver", "Clause de r\u00e9solution non valide :"},
	{"no_classloader", "Aucun classloader pour le sch\u00e9ma :"},
	{"bad_approot_notdir", "Racine d''application non valide : {0} n''est pas un r\u00e9pertoire."}, //{0} = appRoot
	{"unpublish_error", "Erreur lors de l'annulation de la publication de JSP :"},
	{"verbose", "imprimer les \u00e9tapes de conversion"},
	{"nothing_to_translate", "Rien \u00e0 convertir."},
	{"publish_succeeded", "Publication r\u00e9ussie."},
	{"src_directory", "endroit o\u00f9 g\u00e9n\u00e9rer les fichiers source Java ou SQLJ"},
	{"context", "contexte de domaine WEB du servlet publi\u00e9"},
	{"hotload", "charger directement le texte statique de JSP dans aurora vm"},
	{"directory", "endroit o\u00f9 placer les fichiers binaires g\u00e9n\u00e9r\u00e9s"},
	{"invalid_schema", "Sch\u00e9ma non valide :"},
	{"jsp_translate", "{0} fichiers JSP convertis avec succ\u00e8s."},
	{"db_conn_error", "Erreur dans la connexion de base de donn\u00e9es :"},
	{"stateless", "marquer JSP comme sans \u00e9tat pour l'optimisation mod8i"},
	{"sqlj_option", "indiquer l'option SQLJ"},
	{"help", "Entrez \"ojspc -help\" pour les options disponibles"},
	{"calling_loadjava_file", "Appel de LoadJava pour le chargement du fichier :  "},
	{"many_globals", "Erreur : un seul fichier globals.jsa par conversion !"},
	{"nocompile", "ne pas compiler la source Java g\u00e9n\u00e9r\u00e9e"},
	{"servletname", "nom du servlet JSP sous named_servlets "},
	{"debug", "g\u00e9n\u00e9rer la correspondance de ligne pour le d\u00e9bogage"},
	{"bad_opt_list", "Liste d'options non valide ou incompl\u00e8te"},
	{"cannot_find_jsp_b", "dans le sch\u00e9ma"},
	{"cannot_find_jsp_a", "Ressource JSP introuvable : "},
	{"no_jspfiles", "Fichiers JPS introuvables !"},
	{"virtualpath", "chemin virtuel du servlet publi\u00e9"},
	{"calling_loadjava", "Appel de LoadJava pour la compilation et la r\u00e9solution ..."},
	{"bad_outdir", "Emplacement de sortie non valide : {0} n''est pas un r\u00e9pertoire !"},
	{"unpublish_param", "Annuler la publication des param\u00e8tres :"},
	{"hotloaded", "a \u00e9t\u00e9 charg\u00e9 directement."},
	{"publish_error", "Erreur lors de la publication du servlet :"},
	{"extres", "g\u00e9n\u00e9rer les fichiers de ressources externes pour les textes statiques"},
	{"no_sqlj", "Classe de conversion SQLJ introuvable :"},
	{"bad_file", "Fichier d''entr\u00e9e non valide \"{0}\" : lecture impossible ou fichier inexistant !"}, // {0} = the file name
        {"multiple_encoding", "Directives de jeu de caract\u00e8res de page en double dans {0}."},  // {0} = file name
        {"start_translation", "D\u00e9but de conversion sur {0}"},
        {"error_translating", "Erreur de conversion de {0} : erreur {1}"},
        {"done_translating", "Conversion ex\u00e9cut\u00e9e sur {0}"},
        {"null_resource", "Ressource nulle ou chemin non valide d\u00e9tect\u00e9"},
        {"resource_not_found", "Localisation impossible de la ressource {0}"},

	//LEAVE THE REST OF THE FILE UNCHANGED
         };

    /**
     * ListResourceBundle calls this to build its key-to-value map. A row with a null key or value
     * makes that load fail with a NullPointerException. If a key appears twice, the later row
     * replaces the earlier one in the map.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, so every instance of this bundle exposes the
        // same rows.
        return contents;
    }

}
