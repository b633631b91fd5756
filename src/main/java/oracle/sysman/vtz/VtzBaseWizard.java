/*
 * Wizard frame that is itself the application, the image loader and the listener of its embedded
 * Wizard. Subclasses add pages, and on each page change the listener calls onSelection of a
 * VtzBaseWizardPage. If that throws a VtzException, the message is shown in an alert and the
 * wizard steps back. The repository session and plan lookups go through the VtzApp passed in, and
 * finishing or cancelling disposes the frame.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;

/**
 * Frame of a change-management wizard: its pages, the repository session and the images and
 * messages the pages share. A page entered gets onSelection; one that throws goes back.
 */
public abstract class VtzBaseWizard extends BufferedFrame
  implements VtzApplication, ImageLoader, WizardListener
{
  /**
   * Bundles shared by every wizard and loaded with the class.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtz");
  private static ImageBundle   s_imgBundle = new ImageBundle("Vtz");

  /** Images of the pages, by page. */
  public MediaTracker globalTracker = new MediaTracker(this);
  /** Font of the page titles. */
  public Font theFont = new Font("Dialog", Font.BOLD, 14);
  /** Index of the page to go back to. */
  public int previousPage = 0;

  protected Wizard m_wizard = new Wizard();
  protected VtzApp m_vtzApp;

  public VtzBaseWizard(VtzApp app)
  {
    m_vtzApp = app;
    setLayout(new BorderLayout());
    add(m_wizard, BorderLayout.CENTER);
    // Registered in the constructor so that even the first page selection reaches
    // wizardSelectionChanged.
    m_wizard.addWizardListener(this);
  }

  public static MessageBundle getMessageBundle()
  {
    return s_msgBundle;
  }

  public ImageBundle getImageBundle()
  {
    return s_imgBundle;
  }

  public Image getImage(URL url)
  {
    return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
  }

  public void addPage(WizardPage page)
  {
    m_wizard.addPage(page);
  }

  public WizardPage getPage(int index)
  {
    return m_wizard.getPageAt(index);
  }

  public Wizard getWizard()
  {
    return m_wizard;
  }

  /** While a page works, the other pages cannot be reached. */
  public void showHidePages(WizardPage page, boolean show)
  {
    // Every page except the given one is enabled or disabled. For example, with pages 0 to 3 and
    // page 2 passed, show false disables pages 0, 1 and 3.
    for (int i = 0; i < m_wizard.getPageCount(); i++)
      if (m_wizard.getPageAt(i) != page)
        m_wizard.getPageAt(i).setEnabled(show);
  }

  public VtzApp getVtzApp()
  {
    return m_vtzApp;
  }

  public VdbIDLSession getRepositorySession()
  {
    // May be null when the repository property is missing or malformed; getPlanId then fails into
    // its -1.
    return m_vtzApp.getVboRepositorySession();
  }

  /** The id of an owner's plan of that name; -1 when there is none. */
  public int getPlanId(String owner, String plan)
  {
    try
    {
      String[][] r = getRepositorySession().executeQueryWithBinds(
        "select cp_id from vbz$change_plans where cp_user_name = ? and cp_name = ?", new String[] { owner, plan });
      // Only the first row counts when several match. A missing session, a query error or an
      // unparsable id all give -1, the same as no match.
      return r.length == 0 ? -1 : Integer.parseInt(r[0][0].trim());
    }
    catch (Exception e)
    {
      return -1;
    }
  }

  public ImageLoader getImageLoader()
  {
    return this;
  }

  public Frame getApplicationFrame()
  {
    return this;
  }

  public boolean logonCallback()
  {
    return true;
  }

  public void refreshTree(VtoAdminObjectEvent e)
  {
  }

  public void wizardSelectionChanged(WizardEvent e)
  {
    WizardPage page = e.getPage();
    // Pages that are not VtzBaseWizardPage get no callback.
    if (!(page instanceof VtzBaseWizardPage))
      return;
    try
    {
      ((VtzBaseWizardPage)page).onSelection();
    }
    catch (VtzException ex)
    {
      // The alert runs before back, so the user sees the reason before the wizard returns to the
      // previous page.
      m_vtzApp.getEwtAlert(ex.getMessage(), 0, 1).runAlert();
      m_wizard.back();
    }
  }

  public void wizardFinished(WizardEvent e)
  {
    // Finish and cancel both just close the frame; nothing is stored here.
    dispose();
  }

  public void wizardCanceled(WizardEvent e)
  {
    dispose();
  }

  public void wizardApplyState(WizardEvent e)
  {
  }
}
