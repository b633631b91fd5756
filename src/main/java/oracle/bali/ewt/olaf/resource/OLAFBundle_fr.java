/*
 * Holds the fr locale's user-interface strings as a key/value table that ResourceBundle.getBundle
 * loads for fr locales. Through the parent chain it also serves fr_CA whenever that bundle lacks a
 * key. It has the same twenty-seven keys as the sibling bundles.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_fr
    extends ListResourceBundle
{
  /**
   * Must stay public and argument-free because getBundle instantiates the class through
   * reflection.
   */
  public OLAFBundle_fr()
  {
  }

  /**
   * ListResourceBundle reads this table and loads the pairs into a lookup map; a null key or value
   * makes that load fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Values keep '&' as plain text, as in "Enregi&strer", and this class never interprets it. The
   * trailing comma after the last row is legal Java.
   */
  static final Object[][] contents =
  {
    {"FILECHOOSER.OPEN", "&Ouvrir"},
    {"FILECHOOSER.LIST", "Liste"},
    {"COMMON.OK", "OK"},
    {"FILECHOOSER.FOLDER", "Cr\u00e9er un nouveau dossier"},
    {"FILECHOOSER.TYPE", "Type"},
    {"FILECHOOSER.NAME", "Nom"},
    {"COMMON.CANCEL", "Annuler"},
    {"COMMON.HELP", "A&ide"},
    {"FILECHOOSER.PREVIEW_LABEL", "Aper\u00e7u :"},
    {"FILECHOOSER.SIZE", "Taille"},
    {"SYSTEMMENU.MAXIMIZE", "Ma&ximiser"},
    {"FILECHOOSER.DETAILS", "D\u00e9tails"},
    {"OPTIONPANE.NO", "&Non"},
    {"FILECHOOSER.PREVIEW", "Aper\u00e7u"},
    {"SYSTEMMENU.MINIMIZE", "Mi&nimiser"},
    {"FILECHOOSER.UP", "Remonter d'un niveau"},
    {"FILECHOOSER.FILES", "&Fichiers :"},
    {"FILECHOOSER.SAVE", "Enregi&strer"},
    {"SYSTEMMENU.RESIZE", "&Taille"},
    {"FILECHOOSER.FILETYPES", "&Type de fichier :"},
    {"FILECHOOSER.HOME", "R\u00e9pertoire racine"},
    {"SYSTEMMENU.CLOSE", "&Fermer"},
    {"SYSTEMMENU.MOVE", "&D\u00e9placer"},
    {"FILECHOOSER.FILENAME", "&Nom du fichier :"},
    {"FILECHOOSER.LOOKIN", "&Emplacement :"},
    {"SYSTEMMENU.RESTORE", "&Restaurer"},
    {"OPTIONPANE.YES", "&Oui"},
  };
}
