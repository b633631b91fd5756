/*
 * Provides Romanian strings for the shared resource keys through ListResourceBundle. The class's
 * only data is the static table. getContents passes the table to the base class, which indexes it
 * lazily, on the first getString or getObject call. ResourceBundle.getBundle selects this class
 * for a Romanian locale by the _ro suffix. Keys not listed here are resolved by the next bundle in
 * the locale chain.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class JEWTBundle_ro extends ListResourceBundle
{
  /**
   * A public no-argument constructor is required because ResourceBundle instantiates bundle
   * classes by reflection.
   */
  public JEWTBundle_ro()
  {
  }

  public Object[][] getContents()
  {
    // Gives out the single static array rather than a copy, so every instance shares the same
    // rows.
    return contents;
  }

  static final Object[][] contents = {
    { "OK", "OK" },
    { "FONTPANE.JUSTIFY_RIGHT", "Dreapta" },
    { "FONTPANE.JUSTIFY_CENTER", "Centru" },
    { "COLORPALETTE.TOOLTIP", "Ro\u015fu: {0,number,integer}, Verde: {1,number,integer}, Albastru: {2,number,integer}" },
    { "FONTPANE.ITALIC", "\u00cenclinat" },
    { "FONTPANE.FONT", "&Font:" },
    { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" },
    { "FONTPANE.TEXT_COLOR", "&Text:" },
    { "FONTPANE.STRIKETHRU", "T\u0103iat" },
    { "SHUTTLE.COPY_ALL", "Copiere global\u0103" },
    { "FONTPANE.ALIGNMENT", "Aliniere" },
    { "FONTPANE.SUBSCRIPT", "Indice inferior" },
    { "FONTPANE.SIZE", "Dimen&siune:" },
    { "FONTPANE.JUSTIFY_TOP", "Sus" },
    { "FONTPANE.UNDERLINE", "Subliniat" },
    { "SHUTTLE.REMOVE", "Eliminare" },
    { "HELP", "&Asisten\u0163\u0103" },
    { "FONTPANE.BACKGROUND_COLOR", "Fun&dal:" },
    { "SHUTTLE.MOVE_ALL", "Mutare global\u0103" },
    { "SHUTTLE.REORDER_UP", "Mutare selec\u0163ie \u00een sus" },
    { "FONTPANE.SHOW_ACTUAL", "Dimensiune re&al\u0103 font" },
    { "WIZARD.APPLY", "&Aplicare" },
    { "SHUTTLE.REMOVE_ALL", "Eliminare global\u0103" },
    { "FONTPANE.SUPERSCRIPT", "Indice superior" },
    { "FONTPANE.JUSTIFY_END", "Sf\u00e2r\u015fit" },
    { "FONTPANE.JUSTIFY_MIDDLE", "Mijloc" },
    { "FONTPANE.SEMI_EXPANDED", "Semiexpandat" },
    { "CANCEL", "Renun\u0163are" },
    { "FONTPANE.JUSTIFY_FULL", "Centrare" },
    { "WIZARD.NEXT", "&Urm\u0103tor" },
    { "FONTPANE.JUSTIFY_BOTTOM", "Jos" },
    { "SHUTTLE.MOVE", "Mutare" },
    { "PAGEITEM.SELECT_LABEL", "Selecta\u0163i o &valoare pentru {0}:" },
    { "PAGEITEM.SELECT_DIALOG_TITLE", "Selectare valoare" },
    { "FONTPANE.SEMI_CONDENSED", "Semicondensat" },
    { "FONTDIALOG.TITLE", "Selector fonturi" },
    { "FONTPANE.WIDTH", "S&pa\u0163iere" },
    { "FONTPANE.COLOR", "Culoare" },
    { "WIZARD.FINISH", "&Terminare" },
    { "WIZARD.PREV", "&\u00cenapoi" },
    { "FONTPANE.BOLD", "Aldin" },
    { "FONTPANE.EXAMPLE", "Exemplu:" },
    { "FONTPANE.JUSTIFY_LEFT", "St\u00e2nga" },
    { "FONTPANE.JUSTIFY_START", "\u00cenceput" },
    { "FONTPANE.BORDER_COLOR", "Mar&gine:" },
    { "FONTPANE.NORMAL", "Normal" },
    { "FONTPANE.CONDENSED", "Condensat" },
    { "SHUTTLE.COPY", "Copiere" },
    { "FONTPANE.STYLE", "Stil:" },
    { "SHUTTLE.REORDER_DOWN", "Mutare selec\u0163ie \u00een jos" },
    { "WIZARD.HELP", "Asisten\u0163\u0103" },
    { "FONTPANE.EXPANDED", "Expandat" },
    { "WIZARD.CANCEL", "Renun\u0163are" },
  };
}
