/*
 * Supplies strings for the fr_CA locale. getBundle tries this class before OLAFBundle_fr, so its
 * rows take precedence and any key omitted here falls through to the fr table. Every row currently
 * matches the fr bundle value for value.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_fr_CA
    extends ListResourceBundle
{
  /**
   * getBundle needs a public no-argument constructor to create this bundle reflectively.
   */
  public OLAFBundle_fr_CA()
  {
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Changing a value here affects only fr_CA. Deleting a row makes that key resolve from
   * OLAFBundle_fr instead.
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
