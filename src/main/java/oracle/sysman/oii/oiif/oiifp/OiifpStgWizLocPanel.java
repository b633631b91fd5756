/*
 * Builds the location page of a staging wizard. A bold "from" section holds a text field and a
 * browse button that opens a file dialog filtered to products.jar. A "to" section holds a combo
 * box and a browse button that opens a directory chooser, and an options column holds an About
 * button and a hidden driver button. The constructor caches the install inventory only when the
 * inventory-location variable's advice flag is set, and getToLocationIndex uses that cache to
 * match the destination against Oracle homes. actionPerformed handles every button click and
 * changes the cursor only after setWizDialog has supplied a dialog.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifd.OiifdDriverDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class is the panel used for the location page of the staging wizard.
 */

public class OiifpStgWizLocPanel extends OiifpWizPanel implements ActionListener, FilenameFilter
{
  // Debugging
  private static final boolean s_debug =
    false;
  private static final int s_debugCategory = 256;

  // Layout constants.

  private final int		CONTENT_GAP	= 3;
  private final int		PANEL_GAP	= 10;
  /**
   * Bottom inset in pixels under each option button; it is the gap between the stacked About and
   * driver buttons.
   */
  private final int		BUTTON_VGAP	= 10;

  private LWButton		m_fromBrowse;
  private LWTextField	        m_fromText;
  private LWButton		m_toBrowse;
  private ComboBox	        m_toCombo;
  /**
   * Null until setWizDialog is called; the cursor changes in actionPerformed and the browse
   * handlers are skipped while it is null. onToBrowse also uses it as the window to center the
   * directory chooser over.
   */
  private transient OiifwWizDialog m_wd;
  /**
   * Stays null unless the advice flag is set and the area inventory is an OiiiInstallInventory; in
   * that case getToLocationIndex returns -1.
   */
  private OiiiInstallInventory  m_inventory = null;
  private PushButton		m_aboutButton;
  private PushButton		m_driverButton;

  private Font			font_bold;
  private TextWrapper		twrap;

  /**
   * Constructs the panel with the given from and to locations.
   */
  public OiifpStgWizLocPanel(String from, String to, OiisVariableOwner varOwner)
  {
    super(OiixResourceBundle.getString("S_FILE_LOC"));

    // The inventory is looked up only when the inventory-location variable reports advice;
    // otherwise the panel works without it.
    if (varOwner.getVariable(
        OiicSessionContext.INVENTORY_LOCATION).getAdvice()) {
      OiiiTargetAreaControl areaControl =
        OiiiInstallAreaControl.getInventoryAreaControl();
      if (areaControl != null) {
        OiiiAreaInventory inventory = areaControl.getAreaInventory();
        if (inventory instanceof OiiiInstallInventory) {
          m_inventory = (OiiiInstallInventory) inventory;
        }
      }
    }

    // One word wrapper is shared by both multi-line prompt labels.
    twrap =
      WordWrapper.getTextWrapper();

    // Must be created before createFromPanel and createToPanel run, because both apply it to their
    // headings; the family comes from the resource bundle and the size is fixed at 14 points.
    font_bold = new Font(
				OiixResourceBundle.getString("S_DEFAULT_FONT"),
				Font.BOLD,
				14);

    ((Container)super.dlgPanel).setLayout(new BorderLayout(10, 10));

    // Driver and About buttons

    ((Container)super.dlgPanel).add(createOptionsPanel(), "East");

    // Two equal rows, "from" above "to", placed in the center so they fill the space left beside
    // the East options column.
    Container fromToPanel = new LWContainer();
    fromToPanel.setLayout(new GridLayout(2, 1));

    fromToPanel.add(createFromPanel(from));
    fromToPanel.add(createToPanel(to));

    ((Container)super.dlgPanel).add(fromToPanel);

    validate();
  }

  /**
   * Starts both locations empty.
   */
  public OiifpStgWizLocPanel(OiisVariableOwner varOwner) {
    this("", "", varOwner);
  }

  /**
   * Creates the panel for the "from" path field.
   */
  private LWContainer createFromPanel(String defText)
  {
    LWContainer container = new LWContainer();
    container.setLayout(new BorderLayout(CONTENT_GAP, CONTENT_GAP));

    String s = OiixResourceBundle.getString("S_FROM");
    LWComponent lwl = new LWLabel(s);

    lwl.setFont(font_bold);
    container.add(lwl, "North");

    Container subCont = new LWContainer();
    subCont.setLayout(
      new BorderLayout(CONTENT_GAP, CONTENT_GAP));
    s = OiixResourceBundle.getString("S_FROM_PROMPT");

    MultiLineLabel text = new MultiLineLabel(twrap, s);
    text.setPreferredAspectRatio(0.0F);

    subCont.add(text, "North");

    Container fieldCont = new LWContainer();
    fieldCont.setLayout(
      new BorderLayout(CONTENT_GAP, CONTENT_GAP));
    m_fromText = new LWTextField(defText);
    // The field goes South in its own container, and that container is placed Center beside the
    // East browse button, so the field stretches while the button keeps its width.
    fieldCont.add(m_fromText, "South");

    Container subCont2 = new LWContainer();
    subCont2.setLayout(
      new BorderLayout(CONTENT_GAP, CONTENT_GAP));
    s = OiixResourceBundle.getString("S_BROWSE_BUTTON");
    m_fromBrowse = new LWButton(s);
    m_fromBrowse.addActionListener(this);
    m_fromBrowse.setRightmost(true);
    subCont2.add(m_fromBrowse, "East");
    subCont2.add(fieldCont, "Center");


    Container subCont3 = new LWContainer();
    subCont3.setLayout(
      new BorderLayout(CONTENT_GAP, CONTENT_GAP));
    // Putting the row North keeps it at its preferred height instead of letting it stretch into
    // the leftover vertical space.
    subCont3.add(subCont2, "North");

    subCont.add(subCont3, "Center");
    container.add(subCont, "Center");

    return container;
  }

  /**
   * Creates the panel for the "to" path field.
   */
  private LWContainer createToPanel(String init)
  {
    LWContainer container = new LWContainer();
    container.setLayout(new BorderLayout(CONTENT_GAP, CONTENT_GAP));

    String s = OiixResourceBundle.getString("S_TO");

    LWComponent lwl = new LWLabel(s);

    lwl.setFont(font_bold);
    container.add(lwl, "North");

    Container subCont = new LWContainer();
    subCont.setLayout(
      new BorderLayout(CONTENT_GAP, CONTENT_GAP));

    String tmp = OiixResourceBundle.getString("S_TO_PROMPT");

    MultiLineLabel text = new MultiLineLabel(twrap, tmp);
    text.setPreferredAspectRatio(0.0F);
    subCont.add(text, "North");

    Container fieldCont = new LWContainer();
    fieldCont.setLayout(
      new BorderLayout(CONTENT_GAP, CONTENT_GAP));

    // The combo starts with no items; entries are added only by onToBrowse or selected by
    // setToLocation.
    m_toCombo = new ComboBox(true);
    fieldCont.add(m_toCombo, "South");

    Container subCont2 = new LWContainer();
    subCont2.setLayout(
      new BorderLayout(CONTENT_GAP, CONTENT_GAP));
    s = OiixResourceBundle.getString("S_BROWSE_BUTTON");
    m_toBrowse = new LWButton(s);
    m_toBrowse.addActionListener(this);
    m_toBrowse.setRightmost(true);
    subCont2.add(m_toBrowse, "East");
    subCont2.add(fieldCont, "Center");

    Container subCont3 = new LWContainer();
    subCont3.setLayout(
      new BorderLayout(CONTENT_GAP, CONTENT_GAP));
    subCont3.add(subCont2, "North");

    subCont.add(subCont3, "Center");


    container.add(subCont, "Center");

    return container;
  }

  /**
   * Creates the panel for the "options" buttons.
   */
  private LWContainer createOptionsPanel() {
    LWContainer panel = new LWContainer();

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.insets.bottom = BUTTON_VGAP;
    gbc.weightx = 1.0;
    gbc.fill = gbc.HORIZONTAL;
    // REMAINDER puts each button on its own row, and HORIZONTAL fill with weightx 1 makes both
    // span the column width.
    gbc.gridwidth = gbc.REMAINDER;

    panel.setLayout(gbl);

    String s = OiixResourceBundle.getString("S_ABOUT_BUTTON");
    m_aboutButton = new PushButton(s);
    m_aboutButton.setLeftmost(true);
    m_aboutButton.setRightmost(true);

    // Weights of 0.9 and 0.1 split extra height 9:1. The About button is anchored to the bottom of
    // the larger upper cell and the driver button to the top of the smaller lower cell, so the two
    // sit together low in the column.
    gbc.weighty = 0.9;
    gbc.anchor = gbc.SOUTHWEST;
    gbl.setConstraints(m_aboutButton, gbc);
    m_aboutButton.addActionListener(this);
    panel.add(m_aboutButton);

    s = OiixResourceBundle.getString("S_DRIVERS_BUTTON");
    m_driverButton = new PushButton(s);
    m_driverButton.setLeftmost(true);
    m_driverButton.setRightmost(true);
    gbc.weighty = 0.1;
    gbc.anchor = gbc.NORTHWEST;
    gbl.setConstraints(m_driverButton, gbc);
    m_driverButton.addActionListener(this);
    // Hidden, but still wired to this listener, so onDriver runs only if the button is made
    // visible elsewhere.
    m_driverButton.setVisible(false);
    panel.add(m_driverButton);

    return panel;
  }

  /**
   * Sets the wizard dialog.
   */
  public void setWizDialog(OiifwWizDialog dialog) {
    m_wd = dialog;
  }

  public void actionPerformed(ActionEvent event) {
    Object about = event.getSource();

    // Shows the wait cursor while the chosen handler runs.
    if (m_wd != null)
      OiifmCursorUtil.setCursor(super.waitCursor, this);

    if (about == m_fromBrowse) {
      // The button is disabled while its handler runs and re-enabled only after the handler
      // returns.
      m_fromBrowse.setEnabled(false);
      onFromBrowse();
      m_fromBrowse.setEnabled(true);
    }
    else if (about == m_toBrowse) {
      m_toBrowse.setEnabled(false);
      onToBrowse();
      m_toBrowse.setEnabled(true);
    }
    else if (about == m_driverButton)
      onDriver();
    else if (about == m_aboutButton) {
      m_aboutButton.setEnabled(false);
      m_wd.onAbout();
      m_aboutButton.setEnabled(true);
    }

    // Restores the default cursor; the browse handlers restore it earlier, before their dialogs
    // block.
    if (m_wd != null)
      OiifmCursorUtil.setCursor(super.defCursor, this);

    // Gives focus back to the clicked control once its dialog closes.
    if (about instanceof Component)
      ((Component)about).requestFocus();
  }

  /**
   * Invoked when the "from" browse button is clicked.
   */
  private void onFromBrowse()
  {
    // Present a file dialog allowing selection of products.jar, starting at the
    // same location as m_fromText's contents.

    FileDialog fd = new FileDialog(WindowUtils.parentFrame(this),
			OiixResourceBundle.getString("S_FROM"),
			FileDialog.LOAD);
    WindowUtils.centerWindow(fd, WindowUtils.parentFrame(this));


    // Uses accept below, so only entries named products.jar are listed.
    fd.setFilenameFilter(this);
    fd.setFile("products.jar");
    // Example: "/stage/Disk1/products.jar" is not a directory, so the dialog opens in
    // "/stage/Disk1"; a value that is a directory is used as it is. When getParent returns null,
    // no start directory is set.
    File inst = new File(m_fromText.getText());
    String dir = null;
    if (inst.isDirectory()) {
      dir = inst.getPath();
    }
    else {
      dir = inst.getParent();
    }

    if (dir != null)
      fd.setDirectory(dir);

    // Resets the cursor before show() blocks, so the wait cursor is not left in place during the
    // dialog.
    if (m_wd != null)
      OiifmCursorUtil.setCursor(super.defCursor, this);

    fd.show();

    // A null directory or file means nothing was chosen and the field is left unchanged; the two
    // parts are joined with no separator added.
    if (fd.getDirectory() != null && fd.getFile() != null)
      m_fromText.setText(fd.getDirectory() + fd.getFile());

    fd.dispose();
  }

  /**
   * Invoked when the "to" browse button is clicked.
   */
  private void onToBrowse()
  {
    // Use our own subclass of the DirectoryDialog that allows
    // the creation of new directories.

    OiipgFileSystem fs = new OiipgFileSystem();
    DirectoryDialog directoryDialog = new OiifmDirectoryDlg(WindowUtils.parentFrame(this),
                                                            OiixResourceBundle.getString("S_CHOOSE_DIR"));
    directoryDialog.setMessage(OiixResourceBundle.getString("S_OHOME_PROMPT"));
    directoryDialog.setCenterOver(m_wd);
    directoryDialog.setCreateAllowed(true);

    // Drives are set only when the file system reports any.
    DirectoryDrive[] drives = fs.getDirectoryDrives();
    if (drives != null)
      directoryDialog.setDrives(drives);

    // From the chosen location, select the directory.

    String dstDir = null;

    // A blank selection, or a path that does not exist, makes the chooser start in the process
    // working directory (user.dir).
    if ((dstDir = m_toCombo.getSelectedItem()) != null)
      dstDir = dstDir.trim();
    else
      dstDir = "";

    File selectDir = null;

    if (dstDir.length() == 0)
      selectDir = new File(System.getProperty("user.dir"));
    else {
      selectDir = new File(dstDir);
      if (!selectDir.exists())
        selectDir = new File(System.getProperty("user.dir"));
    }

    if (m_wd != null)
      OiifmCursorUtil.setCursor(super.defCursor, this);

    // Only a non-null result changes the combo box.
    File newDir = directoryDialog.runDialog(selectDir);

    if (newDir != null) {
      dstDir = newDir.getAbsolutePath();

      // Check to see if combo box has this choice - if so, select it.

      String[] items = m_toCombo.getItems();

      // There is no break, so if duplicates exist the last matching entry ends up selected.
      for (int i = 0; i < items.length; ++i) {
        if (items[i].equals(dstDir))
          m_toCombo.select(i);
      }

      // If not found, add the new string and select it.

      String selected = m_toCombo.getSelectedItem();
      if (selected == null)
        selected = "";
      if (!selected.equals(dstDir)) {
        m_toCombo.insert(dstDir, items.length);
        m_toCombo.select(dstDir);
      }
    }
  }

  /**
   * Non-null only while a driver dialog is open; onDriver uses it to avoid opening a second one.
   */
  private OiifdDriverDlg   m_dDlg = null;

  /**
   * Invoked when the "driver" button is clicked.
   */
  private void onDriver()
  {
    // The dialog is modal; after it closes it is disposed and the field is reset to null, so the
    // next click builds a new one.
    if (m_dDlg == null) {
      m_dDlg = new OiifdDriverDlg(WindowUtils.parentFrame(this), true);
      m_dDlg.doModal();
      m_dDlg.dispose();
      m_dDlg = null;
    }
  }

  /**
   * Determines whether a file should be included in the file dialog's listing.
   * Returns true only if the file is named "products.jar".
   */
  public boolean accept(File dir, String name)
  {
    // The match is exact and case-sensitive, so "Products.jar" is rejected.
    if (name.equals("products.jar"))
      return true;
    return false;
  }

  /**
   * Returns the from location string.
   */
  public String getFromLocation()
  {
    return m_fromText.getText();
  }

  /**
   * Returns the to location string.
   */
  public String getToLocation()
  {
    String dstDir = "";
    // The selected item is trimmed, and a null selection is treated as blank.
    if ((dstDir = m_toCombo.getSelectedItem()) != null)
      dstDir = dstDir.trim();
    else
      dstDir = "";

    // Minimal validation: name must end with .jar; if not, append products.jar
    // to name. If a user types X:\products.jar instead of providing a valid
    // Oracle home, this won't catch the error.

    if (dstDir.endsWith(".jar"))
      return dstDir;

    // Example: "C:\stage " trims to "C:\stage", which does not end in .jar, so
    // "C:\stage\products.jar" is returned. The .jar check is case-sensitive, so "X.JAR" also gets
    // products.jar appended.
    File dstFile = new File(dstDir, "products.jar");
    return dstFile.getPath();
  }

  /**
   * Returns the index of the selected target location among the inventory's
   * Oracle homes, or -1 if it cannot be determined.
   */
  public int getToLocationIndex()
  {
    // Without a cached inventory no Oracle home can be matched.
    if (m_inventory == null)
      return -1;

    Vector ohIDs = m_inventory.getOracleHomes();

    // The raw selected combo item, not the trimmed or .jar-extended value from getToLocation, is
    // matched against the inventory's home list.
    if (ohIDs != null)
      return OiiiOracleHomeInfo.getOHIndex(ohIDs, m_toCombo.getSelectedItem());

    return -1;
  }

  /**
   * Sets the from location string.
   */
  public void setFromLocation(String name)
  {
    m_fromText.setText(name);
    // Forces a redraw so the new text shows at once.
    m_fromText.repaint();
  }

  /**
   * Sets the to location string.
   */
  public void setToLocation(String name)
  {
    // A null name is ignored and leaves the current selection unchanged.
    if (name != null)
      m_toCombo.select(name);
  }

}
