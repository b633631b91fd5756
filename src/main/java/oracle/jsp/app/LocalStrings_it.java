/*
 * Supplies the Italian texts for the JSP runtime's error and status messages as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for Italian locales when the base name
 * is oracle.jsp.app.LocalStrings. Each row pairs a message key with its text, and {0} and {1} are
 * argument slots for a formatter to fill.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

public class LocalStrings_it extends ListResourceBundle
{
/**
 * Each inner array must hold a String key, then its text. ListResourceBundle throws
 * NullPointerException on a null key or value, and a repeated key would replace the earlier row.
 * The doubled apostrophes read as one only when the text goes through java.text.MessageFormat,
 * which treats a lone quote as an escape.
 */
static final Object[][] contents = 
{
  {"racp_not_impl","addClassPath basata sul repository non ancora implementata"},
  {"bad_string","L''oggetto {0} non è un''istanza \"Stringa\" valida"},
  {"not_sync","Errore Jsp imprevisto: la voce non è sincronizzata."},
  {"pcp_not_impl","addClassPath basata sul provider non ancora implementata"},
  {"compile_error_hdr","Errori di compilazione:"},
  {"no_files_rep","Il repository non è in grado di fornire file."},
  {"no_read","Non si dispone dell''accesso in lettura al file {0}"},
  {"no_param","Il parametro di configurazione richiesto {0} è mancante"},
  {"no_path_root","Impossibile determinare la radice del percorso di alias"},
  {"cannot_create_class","Impossibile creare un''istanza della classe {0}"},
  {"jsp_precompile_success","è stato compilato correttamente."},
  {"invalid_request","Richiesta non valida. I caratteri maiuscoli del nome della destinazione e quelli del nome del repository non sono corrispondenti. Il nome della destinazione è: {0}; il nome del repository è: {1}"},
  {"bad_lang","Linguaggio script non valido per il compilatore configurato."},
  {"jsp_msg_hdr","Messaggio JSP della fase di esecuzione"},
  {"no_clspath","ClassPath vuoto."},
  {"bad_jar","{0} non è una directory o un file zip/jar oppure, se si tratta di un file zip/jar, è danneggiato."},
  {"cannot_load_class","Impossibile caricare la classe {0}"},
  {"bad_encoding","Impossibile convertire {0} poiché la codifica {1} non è supportata in questo JDK"},
  {"bad_sqlj","JSP richiede una versione rientrante di SQLJ"},
  {"no_server_root","Impossibile determinare la radice dei documenti del server"},
  {"invalid_jsp_precompile_value","Valore del parametro jsp_precompile non valido"},
  {"bad_rep","Il repository {0} non esiste."},
  {"sqlj_error","Errore di compilazione SQLJ"},
  {"bad_file","L''oggetto {0} non è un''istanza \"File\" valida"},
};

  public Object[][] getContents()
  {
    // Returns the shared array itself; ListResourceBundle reads it on the first lookup and answers
    // from its own map after that.
    return contents;
  }
}
