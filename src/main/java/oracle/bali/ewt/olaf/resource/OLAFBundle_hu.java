/*
 * Provides the hu locale's strings as twenty-seven key/value rows. ListResourceBundle loads these
 * into its lookup map the first time a key is requested through ResourceBundle.getBundle. The rows
 * are ordered differently from the sibling bundles, which is harmless because lookup is by key.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_hu
    extends ListResourceBundle
{
  /**
   * Kept public and argument-free for reflective creation by getBundle.
   */
  public OLAFBundle_hu()
  {
  }
  
  /**
   * ListResourceBundle calls this lazily, so a bad row, such as a null value, surfaces on the
   * first lookup rather than when the class is loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents = 
  { 
    {"OPTIONPANE.NO", 			"&Nem"},
    {"OPTIONPANE.YES", 			"&Igen"},
    {"FILECHOOSER.OPEN", 		"&Megnyit\u00e1s"},
    {"FILECHOOSER.FOLDER", 		"\u00daj mappa l\u00e9trehoz\u00e1sa"},
    {"FILECHOOSER.LIST", 		"Lista"},
    {"FILECHOOSER.DETAILS", 	"R\u00e9szletek"},
    {"FILECHOOSER.NAME", 		"N\u00e9v"},
    {"FILECHOOSER.SIZE", 		"M\u00e9ret"},
    {"FILECHOOSER.TYPE", 		"T\u00edpus"},
    {"FILECHOOSER.FILETYPES", 	"F\u00e1jl&t\u00edpus:"},
    {"FILECHOOSER.PREVIEW", 	"Minta"},
    {"FILECHOOSER.FILES", 		"&F\u00e1jlok:"},
    {"FILECHOOSER.FILENAME", 	"F\u00e1jl&n\u00e9v:"},
    {"FILECHOOSER.LOOKIN", 		"&Hely:"},
    {"FILECHOOSER.SAVE", 		"Me&nt\u00e9s"},
    {"FILECHOOSER.PREVIEW_LABEL", 	"Minta:"},
    {"FILECHOOSER.HOME", 		"Alapk\u00f6nyvt\u00e1r"},
    {"FILECHOOSER.UP", 			"Fel egy szintet"},
    {"SYSTEMMENU.RESTORE", 		"&Vissza\u00e1ll\u00edt\u00e1s"},
    {"SYSTEMMENU.RESIZE", 		"&M\u00e9retz\u00e9s"},
    {"SYSTEMMENU.MOVE", 		"M&ozgat\u00e1s"},
    {"SYSTEMMENU.MAXIMIZE", 	"Ma&ximaliz\u00e1l\u00e1s"},
    {"SYSTEMMENU.MINIMIZE", 	"Mi&nimaliz\u00e1l\u00e1s"},
    {"SYSTEMMENU.CLOSE", 		"&Bez\u00e1r\u00e1s"},
    {"COMMON.OK", 				"&OK"},
    {"COMMON.CANCEL", 			"M\u00e9gse"},
    {"COMMON.HELP",                         "&S\u00fag\u00f3"}
  };
}
