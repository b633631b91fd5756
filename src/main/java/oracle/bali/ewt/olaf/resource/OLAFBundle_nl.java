/*
 * Supplies nl-locale strings as twenty-seven rows sorted by key. getBundle picks this class for nl
 * locales, and ListResourceBundle builds its map from getContents on first lookup.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_nl
    extends ListResourceBundle
{
  /**
   * Public and argument-free because getBundle instantiates the class reflectively.
   */
  public OLAFBundle_nl()
  {
  }
  
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents = 
  {
    {"COMMON.CANCEL", "Annuleren"},
    {"COMMON.HELP", "&Help"},
    {"COMMON.OK", "OK"},
    {"FILECHOOSER.DETAILS", "Details"},
    {"FILECHOOSER.FILENAME", "Bestands&naam:"},
    {"FILECHOOSER.FILES", "&Bestanden:"},
    {"FILECHOOSER.FILETYPES", "Bestands&type:"},
    {"FILECHOOSER.FOLDER", "Nieuwe map aanmaken"},
    {"FILECHOOSER.HOME", "Home"},
    {"FILECHOOSER.LIST", "Lijst"},
    {"FILECHOOSER.LOOKIN", "&Locatie:"},
    {"FILECHOOSER.NAME", "Naam"},
    {"FILECHOOSER.OPEN", "&Openen"},
    {"FILECHOOSER.PREVIEW", "Voorbeeld"},
    {"FILECHOOSER.PREVIEW_LABEL", "Voorbeeld:"},
    {"FILECHOOSER.SAVE", "Op&slaan"},
    {"FILECHOOSER.SIZE", "Grootte"},
    {"FILECHOOSER.TYPE", "Type"},
    {"FILECHOOSER.UP", "E\u00e9n niveau omhoog"},
    {"OPTIONPANE.NO", "&Nee"},
    {"OPTIONPANE.YES", "&Ja"},
    {"SYSTEMMENU.CLOSE", "&Sluiten"},
    {"SYSTEMMENU.MAXIMIZE", "Ma&ximaliseren"},
    {"SYSTEMMENU.MINIMIZE", "Mi&nimaliseren"},
    {"SYSTEMMENU.MOVE", "&Verplaatsen"},
    {"SYSTEMMENU.RESIZE", "&Grootte wijzigen"},
    {"SYSTEMMENU.RESTORE", "&Herstellen"},
  };
}
