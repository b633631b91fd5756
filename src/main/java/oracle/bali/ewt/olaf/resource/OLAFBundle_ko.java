/*
 * Provides ko-locale strings. getBundle matches the _ko suffix, and ListResourceBundle reads
 * getContents to fill its key map. After that, getString answers from that map or from the parent
 * bundle.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_ko
    extends ListResourceBundle
{
  /**
   * getBundle relies on this public no-argument constructor when it creates the bundle
   * reflectively.
   */
  public OLAFBundle_ko()
  {
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"SYSTEMMENU.RESTORE", "\ubcf5\uc6d0(&R)"},
    {"SYSTEMMENU.CLOSE", "\ub2eb\uae30(&C)"},
    {"SYSTEMMENU.MAXIMIZE", "\ucd5c\ub300\ud654(&X)"},
    {"SYSTEMMENU.MINIMIZE", "\ucd5c\uc18c\ud654(&N)"},
    {"SYSTEMMENU.MOVE", "\uc774\ub3d9(&M)"},
    {"SYSTEMMENU.RESIZE", "\ud06c\uae30(&S)"},
    {"OPTIONPANE.YES", "\uc608(&Y)"},
    {"OPTIONPANE.NO", "\uc544\ub2c8\uc624(&N)"},

    {"COMMON.OK", "\ud655\uc778"},
    {"COMMON.CANCEL", "\ucde8\uc18c"},
    {"COMMON.HELP", "\ub3c4\uc6c0\ub9d0(&H)"},

    {"FILECHOOSER.OPEN", "\uc5f4\uae30(&O)"},

    {"FILECHOOSER.SAVE", "\uc800\uc7a5(&S)"},
    {"FILECHOOSER.FOLDER", "\uc0c8 \ud3f4\ub354 \uc0dd\uc131"},
    {"FILECHOOSER.HOME", "\ud648"},
    {"FILECHOOSER.UP", "\ud55c \ub808\ubca8 \uc704\ub85c"},
    {"FILECHOOSER.FILENAME", "\ud30c\uc77c \uc774\ub984(&N):"},
    {"FILECHOOSER.FILETYPES", "\ud30c\uc77c \ud615\uc2dd(&T):"},
    {"FILECHOOSER.FILES", "\ud30c\uc77c(&F):"},
    {"FILECHOOSER.LOOKIN", "\uc704\uce58(&L):"},

    {"FILECHOOSER.DETAILS", "\uc138\ubd80 \uc815\ubcf4"},
    {"FILECHOOSER.LIST", "\ubaa9\ub85d"},
    {"FILECHOOSER.TYPE", "\ud615\uc2dd"},
    {"FILECHOOSER.SIZE", "\ud06c\uae30"},
    {"FILECHOOSER.NAME", "\uc774\ub984"},
    {"FILECHOOSER.PREVIEW", "\ubbf8\ub9ac\ubcf4\uae30"},
    {"FILECHOOSER.PREVIEW_LABEL", "\ubbf8\ub9ac\ubcf4\uae30:"}
  };
}
