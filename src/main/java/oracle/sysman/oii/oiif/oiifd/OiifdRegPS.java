package oracle.sysman.oii.oiif.oiifd;

import java.awt.Dimension;

import oracle.ewt.button.PushButton;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.oii.oiic.OiicInstallSession;

/**
 * Property sheet with two pages: updates (index 0) and support (index 1).
 */
public class OiifdRegPS extends OiifdPropertySheet {
  private PushButton m_detailsBtn;

  private PushButton m_pubBtn;

  private OiicInstallSession m_insSession;

  /**
   * Constructor
   * @param insSess the current install session for the installer
   */
  public OiifdRegPS(OiicInstallSession insSess) {
    super();
    m_insSession = insSess;
  }// end of constructor

  // =========
  // Protected
  // =========

  /**
   * Add the push buttons to the dialog
   */
  protected void addButtons() {
    addOKButton();
    addCancelButton();
    addHelpButton();
  }

  /**
   * Return the number of pages in the property sheet
   * @return an int which represents the number of pages in the
   *         property sheet
   */
  public int getNumPages() {
    // Must match the cases in createPageAt. Any other index produces a null page.
    return 2;
  }

  /**
   * Return the full display name for the property sheet
   * @return the full display name for the property sheet
   */
  protected String getFullDisplayName() {
    return "Updates and Support"; 
  }

  /**
   * Return the display name for the property sheet
   * @return the display name of the property sheet
   */
  public String getDisplayName() {
    return "Updates and Support"; 
  }

  /**
   * Return the size of the property sheet
   * @return the size of the property sheet
   */
  public Dimension getPreferredPageSize() {
    // Fixed page size of 520 by 440.
    return new Dimension(520, 440);
  }

  /**
   * Creates a page of the Registry Property sheet
   * @param index Index to the page to create
   * @return the page that was selected
   */
  public OiifdPropertyPage createPageAt(int index) {
    // Stays null for any index other than 0 or 1.
    OiifdPropertyPage page = null;

    switch (index) {
      case 0:
        page = new OiifdUpdatePg(m_insSession);
        break;
      case 1:
        page = new OiifdSupportPg(m_insSession);
        break;
    }

    return page;
  }

  /**
   * Save the configuration information when the
   * OK button has been pressed.
   */
  public void onOK() {
    // validate the controls on each tab; only accept if all are valid
    TabPanel tp = this.getTabPanel();
    boolean bRet = true;

    for (int i = 0; i < tp.getPageCount(); i++) {
      OiifdPropertyPage ppPage = (OiifdPropertyPage) tp.getPage(i).getContent();
      // validateControls is called before the &&, so every page is validated even after one has
      // failed.
      bRet = ppPage.validateControls() && bRet;
    }
    if (bRet) {
      // The sheet is accepted only when all pages pass.
      super.onOK();
    }
  }


}
