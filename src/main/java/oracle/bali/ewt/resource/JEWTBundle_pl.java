package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which getBundle requires.
 */
public class JEWTBundle_pl
  extends ListResourceBundle {
  /**
   * Hands ListResourceBundle the same static array on each call.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Row order is irrelevant to lookup, but a duplicated key would make the later row replace the
   * earlier one. The tooltip's integer style rounds half-even, so an argument of 12.5 prints as 12
   * and 12.6 as 13. Values written in MessageFormat syntax treat an apostrophe as a quote, so any
   * apostrophe added to them must be doubled to appear in the output. PAGEITEM.SELECT_LABEL fills
   * {0} with its single argument.
   */
  static final Object[][] contents = {
                                     { "OK", "&OK" }
    , { "FONTPANE.JUSTIFY_RIGHT", "Do prawej" }
    , { "FONTPANE.JUSTIFY_CENTER", "Wy\u015Brodkowane" }
    , { "COLORPALETTE.TOOLTIP"
      , "Czerwony: {0,number,integer}, "
      + "zielony: {1,number,integer}, "
      + "niebieski: {2,number,integer}" }
    , { "FONTPANE.ITALIC", "Kursywa" }
    , { "FONTPANE.FONT", "C&zcionka:" }
    , { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }
    , { "FONTPANE.TEXT_COLOR", "&Tekst:" }
    , { "FONTPANE.STRIKETHRU", "Przekre\u015Blenie" }
    , { "SHUTTLE.COPY_ALL", "Kopiuj wszystko" }
    , { "FONTPANE.ALIGNMENT", "Wyr\u00F3wnanie" }
    , { "FONTPANE.SUBSCRIPT", "Indeks dolny" }
    , { "FONTPANE.SIZE", "&Rozmiar:" }
    , { "FONTPANE.JUSTIFY_TOP", "Do g\u00F3ry" }
    , { "FONTPANE.UNDERLINE", "Podkre\u015Blenie" }
    , { "SHUTTLE.REMOVE", "Usu\u0144" }
    , { "HELP", "Pomo&c" }
    , { "FONTPANE.BACKGROUND_COLOR", "T\u0142&o:" }
    , { "SHUTTLE.MOVE_ALL", "Przenie\u015B wszystko" }
    , { "SHUTTLE.REORDER_UP", "Przenie\u015B zaznaczone w g\u00F3r\u0119" }
    , { "FONTPANE.SHOW_ACTUAL", "&Faktyczny rozmiar czcionki" }
    , { "WIZARD.APPLY", "&Zastosuj" }
    , { "SHUTTLE.REMOVE_ALL", "Usu\u0144 wszystko" }
    , { "FONTPANE.SUPERSCRIPT", "Indeks g\u00F3rny" }
    , { "FONTPANE.JUSTIFY_END", "Do ko\u0144ca" }
    , { "FONTPANE.JUSTIFY_MIDDLE", "Do \u015Brodka" }
    , { "FONTPANE.SEMI_EXPANDED", "P\u00F3\u0142rozszerzone" }
    , { "CANCEL", "Anuluj" }
    , { "FONTPANE.JUSTIFY_FULL", "Wyjustowane" }
    , { "WIZARD.NEXT", "&Dalej" }
    , { "FONTPANE.JUSTIFY_BOTTOM", "Do do\u0142u" }
    , { "SHUTTLE.MOVE", "Przenie\u015B" }
    , { "PAGEITEM.SELECT_LABEL", "Prosz\u0119 wybra\u0107 warto\u015B\u0107 dla {0}:" }
    , { "PAGEITEM.SELECT_DIALOG_TITLE", "Prosz\u0119 wybra\u0107 warto\u015B\u0107" }
    , { "FONTPANE.SEMI_CONDENSED", "P\u00F3\u0142zag\u0119szczone" }
    , { "FONTDIALOG.TITLE", "Selektor czcionki" }
    , { "FONTPANE.WIDTH", "&Odst\u0119py" }
    , { "FONTPANE.COLOR", "Kolor" }
    , { "WIZARD.FINISH", "&Zako\u0144cz" }
    , { "WIZARD.PREV", "&Wstecz" }
    , { "FONTPANE.BOLD", "Pogrubienie" }
    , { "FONTPANE.EXAMPLE", "Przyk\u0142ad:" }
    , { "FONTPANE.JUSTIFY_LEFT", "Do lewej" }
    , { "FONTPANE.JUSTIFY_START", "Do pocz\u0105tku" }
    , { "FONTPANE.BORDER_COLOR", "&Kraw\u0119d\u017A:" }
    , { "FONTPANE.NORMAL", "Normalne" }
    , { "FONTPANE.CONDENSED", "Zag\u0119szczone" }
    , { "SHUTTLE.COPY", "Kopiuj" }
    , { "FONTPANE.STYLE", "Styl:" }
    , { "SHUTTLE.REORDER_DOWN", "Przenie\u015B zaznaczone w d\u00F3\u0142" }
    , { "WIZARD.HELP", "Pomoc" }
    , { "FONTPANE.EXPANDED", "Rozszerzone" }
    , { "WIZARD.CANCEL", "Anuluj" }
    };}
