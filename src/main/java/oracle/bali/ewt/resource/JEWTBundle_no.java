package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * The implicit public no-argument constructor is what allows getBundle to create this class.
 */
public class JEWTBundle_no
  extends ListResourceBundle {
  /**
   * Returns the shared static rows; ListResourceBundle reads them once when building its lookup
   * table.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a key with its value, and any null in a row makes loading throw
   * NullPointerException. Unlike some other language bundles, the OK value here carries an
   * ampersand, which stays part of the returned text. The tooltip's {0}, {1} and {2} take three
   * numbers printed as integers, for example "Rød: 10, Grønn: 20, Blå: 30".
   */
  static final Object[][] contents = {
                                     { "OK", "&OK" }
    , { "FONTPANE.JUSTIFY_RIGHT", "H\u00F8yrejuster" }
    , { "FONTPANE.JUSTIFY_CENTER", "Midtstill" }
    , { "COLORPALETTE.TOOLTIP"
      , "R\u00F8d: {0,number,integer}, "
      + "Gr\u00F8nn: {1,number,integer}, "
      + "Bl\u00E5: {2,number,integer}" }
    , { "FONTPANE.ITALIC", "Kursiv" }
    , { "FONTPANE.FONT", "&Skrift:" }
    , { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }
    , { "FONTPANE.TEXT_COLOR", "&Tekst:" }
    , { "FONTPANE.STRIKETHRU", "Gjennomstreking" }
    , { "SHUTTLE.COPY_ALL", "Kopier alt" }
    , { "FONTPANE.ALIGNMENT", "Justering" }
    , { "FONTPANE.SUBSCRIPT", "Senket skrift" }
    , { "FONTPANE.SIZE", "S&t\u00F8rrelse:" }
    , { "FONTPANE.JUSTIFY_TOP", "Toppjuster" }
    , { "FONTPANE.UNDERLINE", "Understreking" }
    , { "SHUTTLE.REMOVE", "Fjern" }
    , { "HELP", "&Hjelp" }
    , { "FONTPANE.BACKGROUND_COLOR", "&Bakgrunn:" }
    , { "SHUTTLE.MOVE_ALL", "Flytt alt" }
    , { "SHUTTLE.REORDER_UP", "Flytt valget opp" }
    , { "FONTPANE.SHOW_ACTUAL", "&Faktisk skriftst\u00F8rrelse" }
    , { "WIZARD.APPLY", "&Bruk" }
    , { "SHUTTLE.REMOVE_ALL", "Fjern alt" }
    , { "FONTPANE.SUPERSCRIPT", "Hevet skrift" }
    , { "FONTPANE.JUSTIFY_END", "Slutt" }
    , { "FONTPANE.JUSTIFY_MIDDLE", "Midtstill" }
    , { "FONTPANE.SEMI_EXPANDED", "Halvsperret" }
    , { "CANCEL", "Avbryt" }
    , { "FONTPANE.JUSTIFY_FULL", "Blokkjuster" }
    , { "WIZARD.NEXT", "&Neste" }
    , { "FONTPANE.JUSTIFY_BOTTOM", "Bunnjuster" }
    , { "SHUTTLE.MOVE", "Flytt" }
    , { "PAGEITEM.SELECT_LABEL", "Velg en &verdi for {0}:" }
    , { "PAGEITEM.SELECT_DIALOG_TITLE", "Velg verdi" }
    , { "FONTPANE.SEMI_CONDENSED", "Halvknepet" }
    , { "FONTDIALOG.TITLE", "Skriftvelger" }
    , { "FONTPANE.WIDTH", "&Avstand" }
    , { "FONTPANE.COLOR", "Farge" }
    , { "WIZARD.FINISH", "&Fullf\u00F8r" }
    , { "WIZARD.PREV", "&Tilbake" }
    , { "FONTPANE.BOLD", "Fet" }
    , { "FONTPANE.EXAMPLE", "Eksempel:" }
    , { "FONTPANE.JUSTIFY_LEFT", "Venstrejuster" }
    , { "FONTPANE.JUSTIFY_START", "Start" }
    , { "FONTPANE.BORDER_COLOR", "&Ramme:" }
    , { "FONTPANE.NORMAL", "Vanlig" }
    , { "FONTPANE.CONDENSED", "Knepet" }
    , { "SHUTTLE.COPY", "Kopier" }
    , { "FONTPANE.STYLE", "Stil:" }
    , { "SHUTTLE.REORDER_DOWN", "Flytt valget ned" }
    , { "WIZARD.HELP", "Hjelp" }
    , { "FONTPANE.EXPANDED", "Sperret" }
    , { "WIZARD.CANCEL", "Avbryt" }
    };}
