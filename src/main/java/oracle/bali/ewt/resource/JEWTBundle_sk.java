/*
 * Supplies Slovak user-interface text to java.util.ResourceBundle as a static two-column table of
 * key and translation pairs. ListResourceBundle reads the table through getContents and builds its
 * lookup map on the first lookup. The keys are the same as in the sibling locale bundles, so UI
 * code fetches the same entry whichever locale is loaded.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Slovak resource bundle for EWT clients.
 * <p>
 * Holds the translated strings used for buttons, labels, tooltips, etc.
 * An '&amp;' in a value marks the mnemonic character.
 */
public class JEWTBundle_sk extends ListResourceBundle
{
  /**
   * Each row is {key, value}, and neither may be null, since ListResourceBundle rejects null
   * entries when it builds its map. Values with braces are MessageFormat patterns: formatting
   * COLORPALETTE.TOOLTIP with 255, 128 and 0 puts 255 in the first slot, 128 in the second and 0
   * in the third, each as a whole number. In FONTPANE.FONT the '&' sits before 's', which makes
   * 's' the mnemonic.
   */
  static final Object[][] contents =
  {
    {"OK","&OK"},
    {"FONTPANE.JUSTIFY_RIGHT","Vpravo"},
    {"FONTPANE.JUSTIFY_CENTER","Do stredu"},
    {"COLORPALETTE.TOOLTIP","\u010cerven\u00e1: {0,number,integer}, Zelen\u00e1: {1,number,integer}, Modr\u00e1: {2,number,integer}"},
    {"FONTPANE.ITALIC","Kurz\u00edva"},
    {"FONTPANE.FONT","P\u00ed&smo:"},
    {"FONTPANE.EXAMPLE_TEXT","Aaa Bbb Ccc"},
    {"FONTPANE.TEXT_COLOR","&Text:"},
    {"FONTPANE.STRIKETHRU","Pre\u010diarknut\u00e9"},
    {"SHUTTLE.COPY_ALL","Kop\u00edrova\u0165 v\u0161etko"},
    {"FONTPANE.ALIGNMENT","Zarovnanie"},
    {"FONTPANE.SUBSCRIPT","Doln\u00fd index"},
    {"FONTPANE.SIZE","&Ve\u013ekos\u0165:"},
    {"FONTPANE.JUSTIFY_TOP","Hore"},
    {"FONTPANE.UNDERLINE","Pod\u010diarknut\u00e9"},
    {"SHUTTLE.REMOVE","Odstr\u00e1ni\u0165"},
    {"HELP", "&Pomoc"},
    {"FONTPANE.BACKGROUND_COLOR","Po&zadie:"},
    {"SHUTTLE.MOVE_ALL","Premiestni\u0165 v\u0161etko"},
    {"SHUTTLE.REORDER_UP","Premiestni\u0165 v\u00fdber nahor"},
    {"FONTPANE.SHOW_ACTUAL","Skuto\u010dn\u00e1 ve\u013ekos\u0165 p\u00edsm&a"},
    {"WIZARD.APPLY", "&Aplikova\u0165"},
    {"SHUTTLE.REMOVE_ALL","Odstr\u00e1ni\u0165 v\u0161etko"},
    {"FONTPANE.SUPERSCRIPT","Horn\u00fd index"},
    {"FONTPANE.JUSTIFY_END","Koniec"},
    {"FONTPANE.JUSTIFY_MIDDLE","Stred"},
    {"FONTPANE.SEMI_EXPANDED","Poloroz\u0161\u00edren\u00e9"},
    {"CANCEL","Zru\u0161i\u0165"},
    {"FONTPANE.JUSTIFY_FULL","Zarovna\u0165"},
    {"WIZARD.NEXT", "\u010e&alej"},
    {"FONTPANE.JUSTIFY_BOTTOM","Dole"},
    {"SHUTTLE.MOVE","Premiestni\u0165"},
    {"PAGEITEM.SELECT_LABEL","&Vyberte hodnotu pre {0}:"},
    {"PAGEITEM.SELECT_DIALOG_TITLE","Vybra\u0165 hodnotu"},
    {"FONTPANE.SEMI_CONDENSED","Polozhusten\u00e9"},
    {"FONTDIALOG.TITLE","Voli\u010d p\u00edsma"},
    {"FONTPANE.WIDTH","R&iadkovanie"},
    {"FONTPANE.COLOR","Farba"},
    {"WIZARD.FINISH", "&Dokon\u010di\u0165"},
    {"WIZARD.PREV", "&Sp\u00e4\u0165"},
    {"FONTPANE.BOLD","Tu\u010dn\u00e9"},
    {"FONTPANE.EXAMPLE","Pr\u00edklad:"},
    {"FONTPANE.JUSTIFY_LEFT","V\u013eavo"},
    {"FONTPANE.JUSTIFY_START","Za\u010diatok"},
    {"FONTPANE.BORDER_COLOR","&Or\u00e1movanie:"},
    {"FONTPANE.NORMAL","Norm\u00e1lne"},
    {"FONTPANE.CONDENSED","Zhusten\u00e9"},
    {"SHUTTLE.COPY","Kop\u00edrova\u0165"},
    {"FONTPANE.STYLE","\u0160t\u00fdl:"},
    {"SHUTTLE.REORDER_DOWN","Premiestni\u0165 v\u00fdber nadol"},
    {"WIZARD.HELP","Pomoc"},
    {"FONTPANE.EXPANDED","Roz\u0161\u00edren\u00e9"},
    {"WIZARD.CANCEL", "Zru\u0161i\u0165"}
  };

  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle calls this once
   * per bundle instance and caches the map it builds, so rows changed later do not show in a
   * bundle that is already loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
