/*
 * Supplies the zh_CN strings for the resource keys as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its locale suffix, and the base class reads
 * getContents to build its key-to-value lookup.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_zh_CN extends ListResourceBundle
{
   /**
    * Hands back the static table itself. Each row pairs a String key with its value, and
    * ListResourceBundle requires keys that are non-null Strings.
    */
   public Object[][] getContents()
   {
      return contents;
   }
 
   /**
    * Keys are grouped by prefix (FILECHOOSER, COMMON, SYSTEMMENU, OPTIONPANE). Several values end
    * with an ampersand and a letter in parentheses, and the key set matches the zh_TW bundle.
    */
   static final Object[][] contents =
   {
     {"FILECHOOSER.OPEN", "\u6253\u5f00(&O)"},
     {"FILECHOOSER.LIST", "\u5217\u8868"},
     {"COMMON.OK", "\u786e\u5b9a"},
     {"FILECHOOSER.FOLDER", "\u521b\u5efa\u65b0\u6587\u4ef6\u5939"},
     {"FILECHOOSER.TYPE", "\u7c7b\u578b"},
     {"FILECHOOSER.NAME", "\u540d\u79f0"},
     {"COMMON.CANCEL", "\u53d6\u6d88"},
     {"COMMON.HELP", "\u5e2e\u52a9(&H)"},
     {"FILECHOOSER.PREVIEW_LABEL", "\u9884\u89c8:"},
     {"FILECHOOSER.SIZE", "\u5927\u5c0f"},
     {"SYSTEMMENU.MAXIMIZE", "\u6700\u5927\u5316(&X)"},
     {"FILECHOOSER.DETAILS", "\u8be6\u7ec6\u8d44\u6599"},
     {"OPTIONPANE.NO", "\u5426(&N)"},
     {"FILECHOOSER.PREVIEW", "\u9884\u89c8"},
     {"SYSTEMMENU.MINIMIZE", "\u6700\u5c0f\u5316(&N)"},
     {"FILECHOOSER.UP", "\u5411\u4e0a\u4e00\u7ea7"},
     {"FILECHOOSER.FILES", "\u6587\u4ef6(&F):"},
     {"FILECHOOSER.SAVE", "\u4fdd\u5b58(&S)"},
     {"SYSTEMMENU.RESIZE", "\u5927\u5c0f(&S)"},
     {"FILECHOOSER.FILETYPES", "\u6587\u4ef6\u7c7b\u578b(&T):"},
     {"FILECHOOSER.HOME", "\u5f53\u524d\u6839\u76ee\u5f55"},
     {"SYSTEMMENU.CLOSE", "\u5173\u95ed(&C)"},
     {"SYSTEMMENU.MOVE", "\u79fb\u52a8(&M)"},
     {"FILECHOOSER.FILENAME", "\u6587\u4ef6\u540d(&N):"},
     {"FILECHOOSER.LOOKIN", "\u4f4d\u7f6e(&L):"},
     {"SYSTEMMENU.RESTORE", "\u8fd8\u539f(&R)"},
     {"OPTIONPANE.YES", "\u662f(&Y)"},
      };
 
}
