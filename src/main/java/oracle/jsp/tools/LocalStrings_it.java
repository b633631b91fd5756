/*
 * Holds the Italian text for the JSP translator's messages as a ListResourceBundle, picked by
 * ResourceBundle.getBundle for an Italian locale through the _it suffix on the LocalStrings base
 * name. All entries sit in one static key/value array, and getContents passes that array to
 * ListResourceBundle, which indexes it. Keys not found here resolve through the parent bundle, so
 * the key set has to stay aligned with the French table and the callers.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * This is the <b>Italian</b> version of Message class. Please keep the key
 * per language consistent.
 */
public class LocalStrings_it extends ListResourceBundle {
    
    static final Object[][] contents = {
    	// LOCALIZE THE VALUES IN THE FOLLOWING  KEY/VALUE PAIRS
	{"javac_msg", "Compilazione file Java: {0}"}, // {0} = path name
	{"schema", "schema nel quale caricare il codice convertito"},
	{"sqlj_msg", "SQLJ: Elaborazione file: {0}"}, // {0}=java file name
	{"loadjava_exception", "Eccezione LoadJava:"},
	{"extend", "classe estesa"},
	{"file_path", "Il percorso del file \u00e8: {0} "}, // {0}=path name
	{"file_io_err", "Errore di I/O per il file {0}:"}, // {0}=path name
	{"not_consistent_encoding", "Non tutti i file jsp sono nello stesso schema di codifica."},
	{"options", "dove <opzioni> include: "},
	{"no_file", "File non trovato: {0}"}, // {0} = path name
	{"print_version", "Oracle JSP Translator Release:"},
	{"create_dir", "Creazione directory: {0}"}, // {0} = path name
	{"app_root_undefined", "Se i file jsp sono specificati nel percorso assoluto, \u00e8 necessario specificare appRoot."},
	{"no_res_provider", "Impossibile creare provider di risorse"},
        {"publishing", "Pubblicazione in corso ..."},
        {"bad_option", "Errore: opzione sconosciuta: {0}"},     // {0} = option name
	{"print_desc", "Pubblica una pagina JSP in base al nome nel contesto:"},
        {"option_error", "Errore di elaborazione dell'opzione:"},
	{"print_usage", "stampa queste informazioni sull'uso"},
	{"error", "Errore:"},
	{"file_msg", "Conversione file: {0} "}, // {0}=path name
	{"implement", "interfaccia implementata"},
	{"publish_param", "Parametri di pubblicazione:"},
	{"encoding", "codifica di file origine"},
	{"approot", "percorso da anteporre ai file relativi all'applicazione nelle direttive include"},
	{"package", "nome package della pagina JSP generata"},
	{"print_unpublish_desc", "Rimuove la pagina JSP dal NameSpace:"},
	{"nothing_to_unpublish", "Niente di cui annullare la pubblicazione"},
	{"parse_error", "Errore di analisi in {0}:"}, // {0} = file name
	{"bad_approot_notexist", "Radice dell''applicazione non valida: {0} non esiste"},   // {0} = appRoot
	{"classpath", "classpath extra per javac"},
	{"usage", "Uso:"},
	{"no_outdir", "Impossibile creare la directory di output: {0}"},
	{"version", "Numero di versione di Oracle JSP"},
	{"invalid_resolver", "Risoluzione non valida:"},
	{"no_classloader", "Nessun loader di classe per lo schema:"},
	{"bad_approot_notdir", "Radice dell''applicazione non valida: {0} non \u00e8 una directory"}, //{0} = appRoot
	{"unpublish_error", "Errore durante l'annullamento della pubblicazione di JSP:"},
	{"verbose", "stampa passi di conversione"},
	{"nothing_to_translate", "Niente da convertire."},
	{"publish_succeeded", "Pubblicazione completata."},
	{"src_directory", "dove generare i file sorgente Java o SQLJ"},
	{"context", "contesto del dominio web per il servlet pubblicato"},
	{"hotload", "esecuzione dell'hotload del testo statico in JSP in aurora vm"},
	{"directory", "dove posizionare i file binari generati"},
	{"invalid_schema", "Schema non valido:"},
	{"jsp_translate", "{0} file JSP convertiti correttamente."},
	{"db_conn_error", "Errore nella connessione al database:"},
	{"stateless", "contrassegnare JSP come privo di stato per l'ottimizzazione mod8i"},
	{"sqlj_option", "specificare l'opzione SQLJ"},
	{"help", "Digitare \"ojspc -help\" per le opzioni disponibili"},
	{"calling_loadjava_file", "Chiamata di LoadJava per caricare il file:  "},
	{"many_globals", "Errore: un solo globals.jsa per conversione."},
	{"nocompile", "non compilare il codice sorgente Java generato"},
	{"servletname", "nome del servlet JSP in named_servlets "},
	{"debug", "generazione mappa linee per debug"},
	{"bad_opt_list", "Lista di opzioni non valida o incompleta"},
	{"cannot_find_jsp_b", "nello schema "},
	{"cannot_find_jsp_a", "Impossibile trovare risorsa JSP: "},
	{"no_jspfiles", "Nessun file jsp trovato."},
	{"virtualpath", "percorso virtuale per il servlet pubblicato"},
	{"calling_loadjava", "Chiamata di LoadJava per compilare e risolvere in corso ..."},
	{"bad_outdir", "Posizione output non valida: {0} non \u00e8 una directory."},
	{"unpublish_param", "Annullare la pubblicazione dei parametri:"},
	{"hotloaded", "\u00e8 stato eseguito l'hotload."},
	{"publish_error", "Errore durante la pubblicazione del servlet:"},
	{"extres", "generazione dei file di risorse esterni per i testi statici"},
	{"no_sqlj", "Classe di SQLJ Translator non trovata:"},
	{"bad_file", "File di input non valido \"{0}\": impossibile leggere il file o il file \u00e8 inesistente."}, // {0} = the file name
	{"multiple_encoding", "Direttive charset di pagina duplicate in {0}."},  // {0} = file name
        {"start_translation", "Avvio della conversione su {0}"},
        {"error_translating", "Errore durante la conversione di {0}. Errore {1}"},
        {"done_translating", "Conversione completata su {0}"},
        {"null_resource", "\u00c8 stato rilevato un percorso non valido o una risorsa nulla"},
        {"resource_not_found", "Impossibile individuare la risorsa {0}"},

	//LEAVE THE REST OF THE FILE UNCHANGED
    };

    /**
     * ListResourceBundle calls this when loading the bundle and turns the rows into a map keyed by
     * the first element. A row with a null key or value stops that load with a
     * NullPointerException, and a duplicated key keeps only its last value.
     */
    public Object[][] getContents() {
	// Hands back the same static array on every call, shared by all instances of this bundle.
	return contents;
    }

}
