package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Has only the implicit public no-argument constructor, which is the one getBundle calls.
 */
public class JEWTBundle_nl
  extends ListResourceBundle {
  /**
   * Gives ListResourceBundle its rows; the same array comes back each time.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is {key, value}, and a repeated key would let the later row win. The tooltip pattern
   * with arguments 255, 128 and 0 yields "Rood: 255, Groen: 128, Blauw: 0". PAGEITEM.SELECT_LABEL
   * with {0} set to "Kleur" yields "Kies een &waarde voor Kleur:". The ampersand is kept in the
   * returned string, since neither the bundle nor MessageFormat strips it.
   */
  static final Object[][] contents = {
                                     { "OK", "OK" }
    , { "FONTPANE.JUSTIFY_RIGHT", "Rechts" }
    , { "FONTPANE.JUSTIFY_CENTER", "Centreren" }
    , { "COLORPALETTE.TOOLTIP"
      , "Rood: {0,number,integer}, "
      + "Groen: {1,number,integer}, "
      + "Blauw: {2,number,integer}" }
    , { "FONTPANE.ITALIC", "Cursief" }
    , { "FONTPANE.FONT", "&Lettertype:" }
    , { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }
    , { "FONTPANE.TEXT_COLOR", "&Tekst:" }
    , { "FONTPANE.STRIKETHRU", "Doorhalen" }
    , { "SHUTTLE.COPY_ALL", "Alles kopi\u00EBren" }
    , { "FONTPANE.ALIGNMENT", "Uitlijning" }
    , { "FONTPANE.SUBSCRIPT", "Subscript" }
    , { "FONTPANE.SIZE", "&Grootte:" }
    , { "FONTPANE.JUSTIFY_TOP", "Boven" }
    , { "FONTPANE.UNDERLINE", "Onderstrepen" }
    , { "SHUTTLE.REMOVE", "Verwijderen" }
    , { "HELP", "&Help" }
    , { "FONTPANE.BACKGROUND_COLOR", "&Achtergrond:" }
    , { "SHUTTLE.MOVE_ALL", "Alles verplaatsen" }
    , { "SHUTTLE.REORDER_UP", "Selectie omhoog verplaatsen" }
    , { "FONTPANE.SHOW_ACTUAL", "&Werkelijke lettergrootte" }
    , { "WIZARD.APPLY", "&Toepassen" }
    , { "SHUTTLE.REMOVE_ALL", "Alles verwijderen" }
    , { "FONTPANE.SUPERSCRIPT", "Superscript" }
    , { "FONTPANE.JUSTIFY_END", "Einde" }
    , { "FONTPANE.JUSTIFY_MIDDLE", "Midden" }
    , { "FONTPANE.SEMI_EXPANDED", "Gedeeltelijk verbreed" }
    , { "CANCEL", "Annuleren" }
    , { "FONTPANE.JUSTIFY_FULL", "Uitvullen" }
    , { "WIZARD.NEXT", "&Volgende" }
    , { "FONTPANE.JUSTIFY_BOTTOM", "Onder" }
    , { "SHUTTLE.MOVE", "Verplaatsen" }
    , { "PAGEITEM.SELECT_LABEL", "Kies een &waarde voor {0}:" }
    , { "PAGEITEM.SELECT_DIALOG_TITLE", "Waarde kiezen" }
    , { "FONTPANE.SEMI_CONDENSED", "Gedeeltelijk versmald" }
    , { "FONTDIALOG.TITLE", "Lettertypekiezer" }
    , { "FONTPANE.WIDTH", "S&pati\u00EBring" }
    , { "FONTPANE.COLOR", "Kleur" }
    , { "WIZARD.FINISH", "&Voltooien" }
    , { "WIZARD.PREV", "&Terug" }
    , { "FONTPANE.BOLD", "Vet" }
    , { "FONTPANE.EXAMPLE", "Voorbeeld:" }
    , { "FONTPANE.JUSTIFY_LEFT", "Links" }
    , { "FONTPANE.JUSTIFY_START", "Begin" }
    , { "FONTPANE.BORDER_COLOR", "&Kader:" }
    , { "FONTPANE.NORMAL", "Normaal" }
    , { "FONTPANE.CONDENSED", "Versmald" }
    , { "SHUTTLE.COPY", "Kopi\u00EBren" }
    , { "FONTPANE.STYLE", "Stijl:" }
    , { "SHUTTLE.REORDER_DOWN", "Selectie omlaag verplaatsen" }
    , { "WIZARD.HELP", "Help" }
    , { "FONTPANE.EXPANDED", "Verbreed" }
    , { "WIZARD.CANCEL", "Annuleren" }
    };}
