/*
 * Supplies Turkish user-interface text to java.util.ResourceBundle through a static table of
 * key/translation pairs. ListResourceBundle obtains the table from getContents and indexes it by
 * key on the first lookup. A key that is absent from the table is looked up in the parent bundle
 * along ResourceBundle's locale fallback chain.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Turkish resource bundle for EWT clients.
 * <p>
 * Holds the translated strings used for buttons, labels, tooltips, etc.
 * An '&amp;' in a value marks the mnemonic character.
 */
public class JEWTBundle_tr extends ListResourceBundle
{
  /**
   * Values without an '&', such as OK, CANCEL and WIZARD.CANCEL here, give no mnemonic letter. In
   * COLORPALETTE.TOOLTIP the {n,number,integer} slots format numbers as integers, so an argument
   * of 12.7 shows as 13 under MessageFormat's half-even rounding. In PAGEITEM.SELECT_LABEL the
   * placeholder comes first, so the argument leads the label. FONTPANE.JUSTIFY_CENTER and
   * FONTPANE.JUSTIFY_MIDDLE hold the same text, which the map allows because only keys must be
   * distinct.
   */
  static final Object[][] contents =
  {
    {"OK","OK"},
    {"FONTPANE.JUSTIFY_RIGHT","Sa\u011f"},
    {"FONTPANE.JUSTIFY_CENTER","Orta"},
    {"COLORPALETTE.TOOLTIP","K\u0131rm\u0131z\u0131: {0,number,integer}, Ye\u015fil: {1,number,integer}, Mavi: {2,number,integer}"},
    {"FONTPANE.ITALIC","\u0130talik"},
    {"FONTPANE.FONT","Yaz\u0131 &Tipi:"},
    {"FONTPANE.EXAMPLE_TEXT","Aaa Bbb Ccc"},
    {"FONTPANE.TEXT_COLOR","&Metin:"},
    {"FONTPANE.STRIKETHRU","\u00dczeri \u00c7izili"},
    {"SHUTTLE.COPY_ALL","T\u00fcm\u00fcn\u00fc Kopyala"},
    {"FONTPANE.ALIGNMENT","Hizalama"},
    {"FONTPANE.SUBSCRIPT","Altyaz\u0131"},
    {"FONTPANE.SIZE","&Boyut:"},
    {"FONTPANE.JUSTIFY_TOP","\u00dcst"},
    {"FONTPANE.UNDERLINE","Alt\u0131 \u00c7izili"},
    {"SHUTTLE.REMOVE","Kald\u0131r"},
    {"HELP", "&Help"},
    {"FONTPANE.BACKGROUND_COLOR","Artala&n:"},
    {"SHUTTLE.MOVE_ALL","T\u00fcm\u00fcn\u00fc Ta\u015f\u0131"},
    {"SHUTTLE.REORDER_UP","Se\u00e7imi Yukar\u0131 Ta\u015f\u0131"},
    {"FONTPANE.SHOW_ACTUAL","&As\u0131l yaz\u0131 tipi boyutu"},
    {"WIZARD.APPLY", "&Uygula"},
    {"SHUTTLE.REMOVE_ALL","T\u00fcm\u00fcn\u00fc Kald\u0131r"},
    {"FONTPANE.SUPERSCRIPT","\u00dcstyaz\u0131"},
    {"FONTPANE.JUSTIFY_END","Son"},
    {"FONTPANE.JUSTIFY_MIDDLE","Orta"},
    {"FONTPANE.SEMI_EXPANDED","Yar\u0131 Geni\u015fletilmi\u015f"},
    {"CANCEL","Cancel"},
    {"FONTPANE.JUSTIFY_FULL","Yaslama"},
    {"WIZARD.NEXT", "\u0130&leri"},
    {"FONTPANE.JUSTIFY_BOTTOM","Alt"},
    {"SHUTTLE.MOVE","Ta\u015f\u0131"},
    {"PAGEITEM.SELECT_LABEL","{0} i\u00e7in bir &de\u011fer se\u00e7in:"},
    {"PAGEITEM.SELECT_DIALOG_TITLE","De\u011fer se\u00e7"},
    {"FONTPANE.SEMI_CONDENSED","Yar\u0131 Daralt\u0131lm\u0131\u015f"},
    {"FONTDIALOG.TITLE","Yaz\u0131 Tipi Se\u00e7ici"},
    {"FONTPANE.WIDTH","&Bo\u015fluk B\u0131rakma"},
    {"FONTPANE.COLOR","Renk"},
    {"WIZARD.FINISH", "&Son"},
    {"WIZARD.PREV", "&Geri"},
    {"FONTPANE.BOLD","Kal\u0131n"},
    {"FONTPANE.EXAMPLE","\u00d6rnek:"},
    {"FONTPANE.JUSTIFY_LEFT","Sol"},
    {"FONTPANE.JUSTIFY_START","Ba\u015flang\u0131\u00e7"},
    {"FONTPANE.BORDER_COLOR","&S\u0131n\u0131r:"},
    {"FONTPANE.NORMAL","Normal"},
    {"FONTPANE.CONDENSED","Daralt\u0131lm\u0131\u015f"},
    {"SHUTTLE.COPY","Kopyala"},
    {"FONTPANE.STYLE","Stil:"},
    {"SHUTTLE.REORDER_DOWN","Se\u00e7imi A\u015fa\u011f\u0131 Ta\u015f\u0131"},
    {"WIZARD.HELP","Yard\u0131m"},
    {"FONTPANE.EXPANDED","Geni\u015fletilmi\u015f"},
    {"WIZARD.CANCEL", "Cancel"}
  };

  /**
   * Returns the static table without copying it. If a key is found neither here nor in any parent
   * bundle, ResourceBundle.getString throws MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
