/*
 * Czech labels for the undo keys of JLEUndoBundle, chosen by getBundle for a locale with language
 * cs and falling back to the base bundle for any missing key.
 */
package oracle.bali.jle.tool.undo.resource;

import java.util.ListResourceBundle;

public class JLEUndoBundle_cs extends ListResourceBundle
{
  static final Object[][] contents = 
  {
    { "REDO_MOVE", "Znovu prov\u00E9st p\u0159esun" },
    { "SELECT", "Vybrat" },
    { "UNDO_PASTE", "Vz\u00EDt zp\u011Bt vlo\u017Een\u00ED" },
    { "UNDO_RESIZE", "Vz\u00EDt zp\u011Bt zm\u011Bnu velikosti" },
    { "REDO_EDIT", "Znovu prov\u00E9st \u00FApravy" },
    { "MOVE", "P\u0159esunout" },
    { "UNDO_CUT", "Vz\u00EDt zp\u011Bt vyjmut\u00ED" },
    { "RESIZE", "Zm\u011Bnit velikost" },
    { "REDO_CUT", "Znovu prov\u00E9st vyjmut\u00ED" },
    { "UNDO_CREATE", "Vz\u00EDt zp\u011Bt vytvo\u0159en\u00ED" },
    { "REDO_PASTE", "Znovu prov\u00E9st vlo\u017Een\u00ED" },
    { "REDO_CREATE", "Znovu prov\u00E9st vytvo\u0159en\u00ED" },
    { "REDO_DESELECT", "Znovu prov\u00E9st zru\u0161en\u00ED v\u00FDb\u011Bru" },
    { "CREATE", "Vytvo\u0159it" },
    { "EDIT", "Upravit" },
    { "CUT", "Vyjmout" },
    { "PASTE", "Vlo\u017Eit" },
    { "UNDO_DELETE", "Vz\u00EDt zp\u011Bt odstran\u011Bn\u00ED" },
    { "REDO_SELECT", "Znovu prov\u00E9st v\u00FDb\u011Br" },
    { "UNDO_MOVE", "Vz\u00EDt zp\u011Bt p\u0159esun" },
    { "REDO_DELETE", "Znovu prov\u00E9st odstran\u011Bn\u00ED" },
    { "UNDO_DESELECT", "Vz\u00EDt zp\u011Bt zru\u0161en\u00ED v\u00FDb\u011Bru" },
    { "DELETE", "Odstranit" },
    { "DESELECT", "Zru\u0161it v\u00FDb\u011Br" },
    { "UNDO_EDIT", "Vz\u00EDt zp\u011Bt \u00FApravy" },
    { "UNDO_SELECT", "Vz\u00EDt zp\u011Bt v\u00FDb\u011Br" },
    { "REDO_RESIZE", "Znovu prov\u00E9st zm\u011Bnu velikosti" }

  };


  public Object[][] getContents()
  {
    return contents;
  }
  
}
