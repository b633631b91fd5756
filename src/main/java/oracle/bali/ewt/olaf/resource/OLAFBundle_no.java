/*
 * Provides the no locale's strings. ResourceBundle.getBundle loads this class for that locale, and
 * ListResourceBundle reads getContents to populate its key map. Keys absent here resolve through
 * the parent bundle.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_no
    extends ListResourceBundle
{
  /**
   * Required public no-argument constructor for reflective creation by getBundle.
   */
  public OLAFBundle_no()
  {
  }
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * The same twenty-seven keys appear in the same order as in the fi table. Unlike the fr and nl
   * bundles, COMMON.OK keeps an '&', and tabs only align the two columns.
   */
  static final Object[][] contents = 
  {
    {"FILECHOOSER.OPEN", 		"&\u00c5pne"},
    {"FILECHOOSER.LIST", 		"Liste"},
    {"COMMON.OK", 			"&OK"},
    {"FILECHOOSER.FOLDER", 		"Opprett ny mappe"},
    {"FILECHOOSER.TYPE", 		"Type"},
    {"FILECHOOSER.NAME", 		"Navn"},
    {"COMMON.CANCEL", 			"Avbryt"},
    {"COMMON.HELP", 			"&Hjelp"},
    {"FILECHOOSER.PREVIEW_LABEL", 	"Forh\u00e5ndsvisning:"},
    {"FILECHOOSER.SIZE", 		"St\u00f8rrelse"},
    {"SYSTEMMENU.MAXIMIZE", 		"Ma&ksimer"},
    {"FILECHOOSER.DETAILS", 		"Detaljer"},
    {"OPTIONPANE.NO", 			"&Nei"},
    {"FILECHOOSER.PREVIEW", 		"Forh\u00e5ndsvisning"},
    {"SYSTEMMENU.MINIMIZE", 		"Mi&nimer"},
    {"FILECHOOSER.UP", 			"Opp et niv\u00e5"},
    {"FILECHOOSER.FILES", 		"&Filer:"},
    {"FILECHOOSER.SAVE", 		"&Lagre"},
    {"SYSTEMMENU.RESIZE", 		"&Skaler"},
    {"FILECHOOSER.FILETYPES", 		"Fil&type:"},
    {"FILECHOOSER.HOME", 		"Hjem"},
    {"SYSTEMMENU.CLOSE", 		"&Lukk"},
    {"SYSTEMMENU.MOVE", 		"&Flytt"},
    {"FILECHOOSER.FILENAME", 		"Fil&navn:"},
    {"FILECHOOSER.LOOKIN", 		"&Plassering:"},
    {"SYSTEMMENU.RESTORE", 		"&Gjenopprett"},
    {"OPTIONPANE.YES", 			"&Ja"},
  };
}
