package oracle.sysman.oii.oiif.oiifd;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;

/**
 * Abstract page shown in one tab of an OiifdPropertySheet. It lays out its children with a
 * GridBagLayout and keeps the init, displayed, modified and reinit-on-apply flags that the sheet
 * reads.
 */
public abstract class OiifdPropertyPage extends EwtContainer
{
  protected GridBagLayout m_layout;

  /** flag indicating that initialization is needed (if true) */
  private boolean m_initNeeded = true;
  /** modified flag */
  private boolean modified = false;
  /**
   * Set by the sheet once onCreatePage has run, so that setup runs only once per page.
   */
  private boolean displayed = false;
  /**
   * When true, Apply sets the init flag again, so initializePage runs again the next time the page
   * is activated.
   */
  private boolean reinitOnApply = false;
  private String m_title;
  private OiifdPropertySheet m_ps;

  public OiifdPropertyPage(String title)
  {
    m_layout = new GridBagLayout();
    setLayout(m_layout);
    m_title = title;
  }

  protected abstract void initializePage();

  public boolean validateControls()
  {
    return false;
  }

  /**
   * Method for performing any active page initialization required.  This method will be called whenever this page is displayed
   */
  protected void onSetActive()
  {
    // If the page isn't initialized, drive the page initialization
    if (m_initNeeded)
    {
      // This runs only while the init flag is set: on first activation, or after Apply sets it
      // again for pages flagged for reinit on apply.
      initializePage();
      // Mark the page as initialized
      m_initNeeded = false;
      // The sheet is looked up here rather than in the constructor, because the page has no parent
      // until it is added to the tab panel.
      checkPS();
    }

    // m_ps stays null when no OiifdPropertySheet is an ancestor, and the help settings are then
    // skipped.
    if (m_ps != null)
    {
      m_ps.setHelpBook(getHelpBook());
      m_ps.setHelpTopic(getHelpTopic());
    }
  }

  /**
   * Perform any "setup" required for the first display of the page
   */
  protected abstract void onCreatePage();

  /**
   * Official way to call initializePage().
   */
  public void reinitializePage()
  {
    // The init flag is set first, so onSetActive reruns initializePage and refreshes the
    // sheet's help book and topic.
    m_initNeeded = true;
    onSetActive();
  }

  public String getTitle()
  {
    return m_title;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  private void checkPS()
  {
    // Once found, the sheet is cached and the parent chain is not walked again. While none is
    // found, each call walks the chain again.
    if (m_ps == null)
    {
      Component comp = this;
      comp = comp.getParent();
      while(comp != null)
      {
        if (comp instanceof OiifdPropertySheet)
        {
          m_ps = (OiifdPropertySheet)comp;
          return;
        }
        comp = comp.getParent();
      }
    }
  }

  /**
   * @return The choice made in the alert, or 4 if no parent frame can be determined.
   */
  protected int showAlert(final String title, final String body)
  {
    // No alert is shown when the page has no parent frame, for example before it is placed in a
    // window.
    int choice = 4; // This is the default choice should no parent frame be found.
    final Frame parentFrame = WindowUtils.parentFrame(this);
    if (parentFrame != null)
      choice = OiifmAlert.displayAlert(parentFrame, title, body, 1, 3, 4);
    return choice;
  }

  /**
   * Set the page's modified flag.  This flag is used to track any page level changes
   * and help with enabling/disabling the OK/Apply buttons
   */
  protected void setModified(final boolean bValue)
  {
    // The flag is stored before the sheet is notified, because updateModifiedPage reads isModified
    // on every page.
    modified = bValue;
    checkPS();
    if (m_ps != null)
      m_ps.updateModifiedPage();
  }

  /**
   * Get the page's modified flag.  This flag is used to track any page level changes
   * and help with enabling/disabling the OK/Apply buttons
   */
  protected boolean isModified()
  {
    return modified;
  }

  void setInitNeed(final boolean bValue)
  {
    m_initNeeded = bValue;
  }

  boolean isInitNeed()
  {
    return m_initNeeded;
  }

  public boolean isDisplayed()
  {
    return displayed;
  }

  public void setDisplayed(final boolean value)
  {
    displayed = value;
  }

  boolean setReinitForApply(final boolean value)
  {
    reinitOnApply = value;
    // Returns its argument so a call can sit inside a condition.
    return value;
  }

  boolean getReinitForApply()
  {
    return reinitOnApply;
  }

  /**
   * Perform any page specific clean up
   */
  protected void cleanup()
  {
  }

  protected OiifdPropertySheet getPropSheet()
  {
    checkPS();
    return m_ps;
  }

  /**
   * Adds the specified component to this panel's container, along with its
   * continaing constraints.
   * @param c  The component to add to this panel.
   * @param x  The grid column.
   * @param y  The grid row.
   * @param width  The number of columns to span the component.
   * @param height  The number of rows to span the component.
   * @param fill  Constant spevifying how to fill the component.
   * @param anchor  Constant indicating where in the container to anchor the component.
   * @param weightx  Constant indicating the weighting of columns this component spans.
   * @param weighty  Constant spwcifying weighting of columns this component spans.
   * @param insetTop  Specifies padding to be put on the top of the component.
   * @param insetLeft  Specifies compoennt's left inset.
   * @param insetBottom  Specifies components bottom inset.
   * @param insetRight  Specifies component's right inset.
   * @param padX  Constatn indicating padding within a row.
   * @param padY  Constatn indicating padding within a column.
   */
  protected void add(Component c, int x, int y, int width, int height, int fill,
                  int anchor, double weightx, double weighty, int insetTop, int insetLeft,
                  int insetBottom, int insetRight, int padX, int padY)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = width;
    gbc.gridheight = height;
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    // Insets are set only when the four values sum above zero; otherwise the GridBagConstraints
    // default stays. Negative values count in the sum, so (2, 0, -2, 0) adds to 0 and is skipped.
    if ((insetTop + insetBottom + insetLeft + insetRight) > 0)
      gbc.insets = new Insets(insetTop, insetLeft, insetBottom, insetRight);
    gbc.ipadx = padX;
    gbc.ipady = padY;
    // Set the constraints and add the component
    m_layout.setConstraints(c, gbc);
    // The constraints are registered first, so m_layout applies them when the component is added.
    add(c);
  }

  /**
   * Adds the specified component to the given container, along with its
   * constraints.  This is here primarily for use by subcontainers that
   * support a layout, rather than relying on the panel's layout.
   * @param c  The panel to add to the gien component.
   * @param x  The grid column.
   * @param y  The grid row.
   * @param width  The number of columns to span the component.
   * @param height  The number of rows to span the component.
   * @param fill  Constant spevifying how to fill the component.
   * @param anchor  Constant indicating where in the container to anchor the component.
   * @param weightx  Constant indicating the weighting of columns this component spans.
   * @param weighty  Constant spwcifying weighting of columns this component spans.
   * @param insetTop  Specifies padding to be put on the top of the component.
   * @param insetLeft  Specifies compoennt's left inset.
   * @param insetBottom  Specifies components bottom inset.
   * @param insetRight  Specifies component's right inset.
   * @param padX  Constatn indicating padding within a row.
   * @param padY  Constatn indicating padding within a column.
   */
  protected void add(EwtContainer container, Component c, int x, int y, int width, int height, int fill,
                  int anchor, double weightx, double weighty, int insetTop, int insetLeft,
                  int insetBottom, int insetRight, int padX, int padY)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = width;
    gbc.gridheight = height;
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    if ((insetTop + insetBottom + insetLeft + insetRight) > 0)
      gbc.insets = new Insets(insetTop, insetLeft, insetBottom, insetRight);
    gbc.ipadx = padX;
    gbc.ipady = padY;
    // Set the constraints and add the component
    GridBagLayout layout = (GridBagLayout)((Container)container).getLayout();
    layout.setConstraints(c, gbc);
    container.add(c);
  }
}
