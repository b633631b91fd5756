/*
 * Supplies ja-locale strings as twenty-seven key/value rows. ResourceBundle.getBundle selects this
 * class by its _ja suffix, and ListResourceBundle turns the rows into a lookup map on first use.
 * The blank lines only group rows visually and have no effect on lookup.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_ja
    extends ListResourceBundle
{
  /**
   * Left public and argument-free so getBundle can create the bundle reflectively.
   */
  public OLAFBundle_ja()
  {
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Unlike the Latin-script bundles, '&' here sits inside a parenthesised ASCII letter after the
   * escaped text; SYSTEMMENU.RESTORE, for example, ends in "(&R)". COMMON.OK is a plain "OK" with
   * no such suffix, and FILECHOOSER.UP starts with a literal digit 1.
   */
  static final Object[][] contents =
  {
    {"SYSTEMMENU.RESTORE", "\u5fa9\u5143(&R)"},
    {"SYSTEMMENU.CLOSE", "\u9589\u3058\u308b(&C)"},
    {"SYSTEMMENU.MAXIMIZE", "\u6700\u5927\u5316(&X)"},
    {"SYSTEMMENU.MINIMIZE", "\u6700\u5c0f\u5316(&N)"},
    {"SYSTEMMENU.MOVE", "\u79fb\u52d5(&M)"},
    {"SYSTEMMENU.RESIZE", "\u30b5\u30a4\u30ba(&S)"},
    {"OPTIONPANE.YES", "\u306f\u3044(&Y)"},
    {"OPTIONPANE.NO", "\u3044\u3044\u3048(&N)"},

    {"COMMON.OK", "OK"},
    {"COMMON.CANCEL", "\u53d6\u6d88"},
    {"COMMON.HELP", "\u30d8\u30eb\u30d7(&H)"},

    {"FILECHOOSER.OPEN", "\u958b\u304f(&O)"},
    {"FILECHOOSER.SAVE", "\u4fdd\u5b58(&S)"},
    {"FILECHOOSER.FOLDER", "\u65b0\u898f\u30d5\u30a9\u30eb\u30c0\u30fc\u306e\u4f5c\u6210"},
    {"FILECHOOSER.HOME", "\u30db\u30fc\u30e0"},
    {"FILECHOOSER.UP", "1\u30ec\u30d9\u30eb\u4e0a\u3078"},
    {"FILECHOOSER.FILENAME", "\u30d5\u30a1\u30a4\u30eb\u540d(&N):"},
    {"FILECHOOSER.FILETYPES", "\u30d5\u30a1\u30a4\u30eb\u30fb\u30bf\u30a4\u30d7(&T):"},
    {"FILECHOOSER.FILES", "\u30d5\u30a1\u30a4\u30eb(&F):"},
    {"FILECHOOSER.LOOKIN", "\u4f4d\u7f6e(&L):"},

    {"FILECHOOSER.DETAILS", "\u8a73\u7d30"},
    {"FILECHOOSER.LIST", "\u30ea\u30b9\u30c8"},
    {"FILECHOOSER.TYPE", "\u30bf\u30a4\u30d7"},
    {"FILECHOOSER.SIZE", "\u30b5\u30a4\u30ba"},
    {"FILECHOOSER.NAME", "\u540d\u524d"},
    {"FILECHOOSER.PREVIEW", "\u30d7\u30ec\u30d3\u30e5\u30fc"},
    {"FILECHOOSER.PREVIEW_LABEL", "\u30d7\u30ec\u30d3\u30e5\u30fc:"}
  };
}
