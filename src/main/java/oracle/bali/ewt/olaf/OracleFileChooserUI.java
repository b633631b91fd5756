/*
 * Gives each file chooser a Metal-based delegate. It first seeds any file chooser icons missing
 * from the current defaults with Metal's, so that the inherited install finds them.
 */
package oracle.bali.ewt.olaf;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;
import javax.swing.plaf.metal.MetalIconFactory;

/**
 * The Oracle look's file chooser delegate: the metal one, whose layout the basic one lacks.
 */
public class OracleFileChooserUI extends MetalFileChooserUI
{
  public static ComponentUI createUI(JComponent c)
  {
    // The cast throws ClassCastException for any component that is not a JFileChooser.
    return new OracleFileChooserUI((JFileChooser)c);
  }

  public OracleFileChooserUI(JFileChooser c)
  {
    super(c);
  }

  /** The metal delegate needs the metal file icons; the look does not define them. */
  protected void installDefaults(JFileChooser fc)
  {
    Object[] icons = {
      "FileView.directoryIcon", MetalIconFactory.getTreeFolderIcon(),
      "FileView.fileIcon", MetalIconFactory.getTreeLeafIcon(),
      "FileView.computerIcon", MetalIconFactory.getTreeComputerIcon(),
      "FileView.hardDriveIcon", MetalIconFactory.getTreeHardDriveIcon(),
      "FileView.floppyDriveIcon", MetalIconFactory.getTreeFloppyDriveIcon(),
      "FileChooser.upFolderIcon", MetalIconFactory.getFileChooserUpFolderIcon(),
      "FileChooser.newFolderIcon", MetalIconFactory.getFileChooserNewFolderIcon(),
      "FileChooser.homeFolderIcon", MetalIconFactory.getFileChooserHomeFolderIcon(),
      "FileChooser.listViewIcon", MetalIconFactory.getFileChooserListViewIcon(),
      "FileChooser.detailsViewIcon", MetalIconFactory.getFileChooserDetailViewIcon() };
    for (int i = 0; i < icons.length; i += 2)
      if (UIManager.get(icons[i]) == null) UIManager.put(icons[i], icons[i + 1]);
    // Runs after the seeding, because the inherited install reads these icons.
    super.installDefaults(fc);
  }
}
