package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested language is ar, so the suffix after
 * the underscore must keep this exact form or the bundle is never found. A key missing from this
 * table is looked up in the parent bundle of the less specific locale instead. Keys must therefore
 * be spelled exactly as in the other locale bundles, or the lookup falls back without any error.
 * COLORPALETTE.TOOLTIP is written as three string pieces. The compiler joins them into one
 * MessageFormat pattern that takes arguments 0, 1 and 2 as integers. PAGEITEM.SELECT_LABEL and
 * PAGEITEM.SELECT_DIALOG_TITLE are also split in two and joined the same way. The label's {0} is
 * its only argument.
 */
public class JEWTBundle_ar extends ListResourceBundle 
{
  // Inherit javadoc
  public Object[][] getContents()
    {
    // Returns the shared array itself, not a copy. ListResourceBundle reads it into a map once, on
    // the first lookup. As a result, entry order does not matter and a repeated key keeps its last
    // value. A null key or value makes that first lookup throw NullPointerException.
    return(contents);
    }
    
  /**
   * Resources for the locale ar.
   */
  static final Object[][] contents =
  {
  {"OK", "\u0645\u0648\u0627\u0641\u0642"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_RIGHT", "\u064A\u0645\u064A\u0646"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_CENTER", "\u0645\u0631\u0643\u0632"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"COLORPALETTE.TOOLTIP", //$NON-NLS-1$ 
   "\u0623\u062D\u0645\u0631: {0,number,integer}\u060C" + //$NON-NLS-1$
   " \u0623\u062E\u0636\u0631: {1,number,integer}\u060C" + //$NON-NLS-1$ 
   " \u0623\u0632\u0631\u0642: {2,number,integer}"}, //$NON-NLS-1$ 
  {"FONTPANE.ITALIC", "\u0645\u0627\u0626\u0644"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.FONT", "\u0627\u0644&\u0628\u0646\u0637:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE_TEXT", "\u0623\u0628\u062C\u062F \u0647\u0648\u0632"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.TEXT_COLOR", "&\u0646\u0635:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STRIKETHRU", "\u064A\u062A\u0648\u0633\u0637\u0647 \u062E\u0637"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY_ALL", "\u0646\u0633\u062E \u0627\u0644\u0643\u0644"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.ALIGNMENT", "\u0645\u062D\u0627\u0630\u0627\u0629"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUBSCRIPT", "\u0645\u0646\u062E\u0641\u0636"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SIZE", "\u0627\u0644&\u062D\u062C\u0645:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_TOP", "\u0623\u0639\u0644\u0649"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.UNDERLINE", "\u0645\u0633\u0637\u0631"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE", "\u0625\u0632\u0627\u0644\u0629"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"HELP", "&\u062A\u0639\u0644\u064A\u0645\u0627\u062A"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BACKGROUND_COLOR", "&\u0627\u0644\u062E\u0644\u0641\u064A\u0629:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE_ALL", "\u0646\u0642\u0644 \u0627\u0644\u0643\u0644"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_UP", "\u0646\u0642\u0644 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 \u0644\u0623\u0639\u0644\u0649"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SHOW_ACTUAL", "\u0627\u0644&\u062D\u062C\u0645 \u0627\u0644\u0641\u0639\u0644\u064A \u0644\u0644\u0628\u0646\u0637"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.APPLY", "&\u062A\u0637\u0628\u064A\u0642"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE_ALL", "\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0643\u0644"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUPERSCRIPT", "\u0645\u0631\u062A\u0641\u0639"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_END", "\u0646\u0647\u0627\u064A\u0629"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_MIDDLE", "\u0648\u0633\u0637"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SEMI_EXPANDED", "\u0634\u0628\u0647 \u0645\u0648\u0633\u0639"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"CANCEL", "\u0625\u0644\u063A\u0627\u0621"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_FULL", "\u0636\u0628\u0637"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.NEXT", "\u0627\u0644\u062A\u0627\u0644&\u064A"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_BOTTOM", "\u0623\u0633\u0641\u0644"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE", "\u0646\u0642\u0644"}, //$NON-NLS-1$ //$NON-NLS-2$
  
  {"PAGEITEM.SELECT_LABEL", "\u0627\u062E\u062A\u064A\u0627\u0631 " + //$NON-NLS-1$
   "&\u0642\u064A\u0645\u0629 \u0644\u0640 {0}:"}, //$NON-NLS-1$ 
  {"PAGEITEM.SELECT_DIALOG_TITLE", "\u0627\u062E\u062A\u064A\u0627\u0631 " + //$NON-NLS-1$
   "\u0642\u064A\u0645\u0629"}, //$NON-NLS-1$ 
  {"FONTPANE.SEMI_CONDENSED", "\u0634\u0628\u0647 \u0645\u0643\u062B\u0641"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTDIALOG.TITLE", "\u0645\u0646\u062A\u0642\u064A \u0627\u0644\u0628\u0646\u0637"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.WIDTH", "\u0645&\u0633\u0627\u0641\u0627\u062A"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.COLOR", "\u0644\u0648\u0646"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.FINISH", "&\u0646\u0647\u0627\u064A\u0629"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.PREV", "\u0627\u0644&\u0633\u0627\u0628\u0642"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BOLD", "\u0623\u0633\u0648\u062F \u0639\u0631\u064A\u0636"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE", "\u0645\u062B\u0627\u0644:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_LEFT", "\u064A\u0633\u0627\u0631"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_START", "\u0628\u062F\u0621"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BORDER_COLOR", "&\u0627\u0644\u062D\u062F:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.NORMAL", "\u0639\u0627\u062F\u064A"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.CONDENSED", "\u0645\u0643\u062B\u0641"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY", "\u0646\u0633\u062E"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STYLE", "\u0627\u0644\u0646\u0645\u0637:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_DOWN", "\u0646\u0642\u0644 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 \u0644\u0623\u0633\u0641\u0644"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.HELP", "\u062A\u0639\u0644\u064A\u0645\u0627\u062A"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXPANDED", "\u0645\u0648\u0633\u0639"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.CANCEL", "\u0625\u0644\u063A\u0627\u0621"} //$NON-NLS-1$ //$NON-NLS-2$
  };
}
