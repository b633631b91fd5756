/*
 * Maps 26 fixed keys to Arabic ("ar") display strings, such as an error-class label, a
 * server-error heading and status words, which ResourceBundle returns by exact key.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final
class ExpressBundle_ar extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _contents;
  }

  /**
   * Fifteen short keys such as "ENG" and "EXP" map to themselves, so their text is the same in
   * every locale bundle shown, and only the surrounding words are translated.
   */
  private static final Object[][] _contents =
  {
    {"ErrorClass","طبقة الخطأ:"},
    {"ServerErrors","وصف أخطاء الخادم:\n"},
    {"at"," عند "},
    {"Olapi","OLAPI"},
    {"CorbaSystem","نظام CORBA"},
    {"UnknownError","خطأ غير معروف"},
    {"ExpressFailure","فشل إكسبرس"},
    {"ExpressFatal","خطأ إكسبرس فادح"},
    {"ExpressTerminate","إنهاء إكسبرس"},
    {"ENG","ENG"},
    {"MDP","MDP"},
    {"OES","OES"},
    {"ECM","ECM"},
    {"DPR","DPR"},
    {"TRN","TRN"},
    {"DEF","DEF"},
    {"CUR","CUR"},
    {"SPL","SPL"},
    {"CTL","CTL"},
    {"INI","INI"},
    {"SCO","SCO"},
    {"INT","INT"},
    {"SEL","SEL"},
    {"EXP","EXP"},
    {"Generic","عام"},
    {"NullStatus","حالة خالية"},
  };
}
