/*
 * Supplies the zh_TW strings for the same resource keys as the zh_CN bundle, as a
 * ListResourceBundle. ResourceBundle.getBundle selects it by the locale suffix in the class name,
 * and the inherited lookup is built from getContents.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_zh_TW extends ListResourceBundle
{
   /**
    * Returns the shared static table. ListResourceBundle reads it to answer getString and
    * getObject for these keys.
    */
   public Object[][] getContents()
   {
      return contents;
   }
 
   static final Object[][] contents =
   {
     {"FILECHOOSER.OPEN", "\u958b\u555f(&O)"},
     {"FILECHOOSER.LIST", "\u6e05\u55ae"},
     {"COMMON.OK", "\u78ba\u5b9a"},
     {"FILECHOOSER.FOLDER", "\u5efa\u7acb\u65b0\u8cc7\u6599\u593e"},
     {"FILECHOOSER.TYPE", "\u985e\u578b"},
     {"FILECHOOSER.NAME", "\u540d\u7a31"},
     {"COMMON.CANCEL", "\u53d6\u6d88"},
     {"COMMON.HELP", "\u8aaa\u660e(&H)"},
     {"FILECHOOSER.PREVIEW_LABEL", "\u9810\u89bd\uff1a"},
     {"FILECHOOSER.SIZE", "\u5927\u5c0f"},
     {"SYSTEMMENU.MAXIMIZE", "\u6700\u5927\u5316(&X)"},
     {"FILECHOOSER.DETAILS", "\u8a73\u7d30\u8cc7\u6599"},
     {"OPTIONPANE.NO", "\u5426(&N)"},
     {"FILECHOOSER.PREVIEW", "\u9810\u89bd"},
     {"SYSTEMMENU.MINIMIZE", "\u6700\u5c0f\u5316(&N)"},
     {"FILECHOOSER.UP", "\u5411\u4e0a\u4e00\u5c64"},
     {"FILECHOOSER.FILES", "\u6a94\u6848(&F)\uff1a"},
     {"FILECHOOSER.SAVE", "\u5132\u5b58(&S)"},
     {"SYSTEMMENU.RESIZE", "\u8abf\u6574\u5927\u5c0f(&S)"},
     {"FILECHOOSER.FILETYPES", "\u6a94\u6848\u985e\u578b(&T)\uff1a"},
     {"FILECHOOSER.HOME", "\u8d77\u59cb\u76ee\u9304"},
     {"SYSTEMMENU.CLOSE", "\u95dc\u9589(&C)"},
     {"SYSTEMMENU.MOVE", "\u79fb\u52d5(&M)"},
     {"FILECHOOSER.FILENAME", "\u6a94\u6848\u540d\u7a31(&N)\uff1a"},
     {"FILECHOOSER.LOOKIN", "\u4f4d\u7f6e(&L)\uff1a"},
     {"SYSTEMMENU.RESTORE", "\u9084\u539f(&R)"},
     {"OPTIONPANE.YES", "\u662f(&Y)"},
      };
 
}
