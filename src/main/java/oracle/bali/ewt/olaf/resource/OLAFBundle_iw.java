package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_iw
    extends ListResourceBundle
{
  /**
   * getBundle instantiates this class reflectively, which needs this public no-argument
   * constructor.
   */
  public OLAFBundle_iw()
  {
  }
  
  /**
   * ListResourceBundle calls this to fill its map, and callers then read strings through getString
   * rather than through this array.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Edit values as escapes to keep the file ASCII; a missing key falls back to the parent bundle.
   * In most rows the '&' sits before the first escaped character. In FILECHOOSER.FILETYPES it sits
   * after the space. It is absent from COMMON.OK, COMMON.CANCEL and several FILECHOOSER labels.
   */
  static final Object[][] contents = 
  {
    {"FILECHOOSER.OPEN", 		"&\u05e4\u05ea\u05d9\u05d7\u05d4"},
    {"FILECHOOSER.LIST", 		"\u05e8\u05e9\u05d9\u05de\u05d4"},
    {"COMMON.OK", 			"\u05d0\u05d9\u05e9\u05d5\u05e8"},
    {"FILECHOOSER.FOLDER", 		"\u05e6\u05d5\u05e8 \u05ea\u05d9\u05e7\u05d9\u05d9\u05d4 \u05d7\u05d3\u05e9\u05d4"},
    {"FILECHOOSER.TYPE", 		"\u05e1\u05d5\u05d2"},
    {"FILECHOOSER.NAME", 		"\u05e9\u05dd"},
    {"COMMON.CANCEL", 			"\u05d1\u05d9\u05d8\u05d5\u05dc"},
    {"COMMON.HELP", 			"&\u05e2\u05d6\u05e8\u05d4"},
    {"FILECHOOSER.PREVIEW_LABEL", 	"\u05ea\u05e6\u05d5\u05d2\u05d4 \u05de\u05e7\u05d3\u05d9\u05de\u05d4:"},
    {"FILECHOOSER.SIZE", 		"\u05d2\u05d5\u05d3\u05dc"},
    {"SYSTEMMENU.MAXIMIZE", 		"&\u05d4\u05d2\u05d3\u05dc"},
    {"FILECHOOSER.DETAILS", 		"\u05e4\u05e8\u05d8\u05d9\u05dd"},
    {"OPTIONPANE.NO", 			"&\u05dc\u05d0"},
    {"FILECHOOSER.PREVIEW", 		"\u05ea\u05e6\u05d5\u05d2\u05d4 \u05de\u05e7\u05d3\u05d9\u05de\u05d4"},
    {"SYSTEMMENU.MINIMIZE", 		"&\u05de\u05d6\u05e2\u05e8"},
    {"FILECHOOSER.UP", 			"\u05e2\u05dc\u05d9\u05d9\u05d4 \u05d1\u05e8\u05de\u05d4 \u05d0\u05d7\u05ea"},
    {"FILECHOOSER.FILES", 		"&\u05e7\u05d1\u05e6\u05d9\u05dd:"},
    {"FILECHOOSER.SAVE", 		"&\u05e9\u05de\u05d5\u05e8"},
    {"SYSTEMMENU.RESIZE", 		"&\u05d2\u05d5\u05d3\u05dc"},
    {"FILECHOOSER.FILETYPES", 		"\u05e1\u05d5\u05d2 &\u05e7\u05d5\u05d1\u05e5:"},
    {"FILECHOOSER.HOME", 		"\u05d3\u05e3 \u05d4\u05d1\u05d9\u05ea"},
    {"SYSTEMMENU.CLOSE", 		"&\u05e1\u05d2\u05d5\u05e8"},
    {"SYSTEMMENU.MOVE", 		"&\u05d4\u05e2\u05d1\u05e8"},
    {"FILECHOOSER.FILENAME", 		"&\u05e9\u05dd \u05d4\u05e7\u05d5\u05d1\u05e5:"},
    {"FILECHOOSER.LOOKIN", 		"&\u05de\u05d9\u05e7\u05d5\u05dd:"},
    {"SYSTEMMENU.RESTORE", 		"&\u05e9\u05d7\u05d6\u05e8"},
    {"OPTIONPANE.YES", 			"&\u05db\u05df"},
  };
}
