package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Dimension;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.dss.datautil.gui.panel.StandardPanel;

//-----------------------------------------------------
// PUBLIC CLASSES
//-----------------------------------------------------

/**
 * <p><b>WIZARD</b></p>
 */
public class CustomWizard extends Wizard
{
  //-----------------------------------------------------
  // PROTECTED DATA
  //-----------------------------------------------------

  protected boolean m_bMustFinish = false;
  /**
   * Null until setWizardSize is called; while null the superclass preferred size is used.
   */
  protected Dimension m_wizardSize;
  // State codes: 2000 next, 2001 back, 2002 apply, 2003 cancel, 2004 finish, 2006 none
  protected int m_nWizardState = 2006;

  //-----------------------------------------------------
  // PUBLIC METHODS
  //-----------------------------------------------------

  /**
   * Flag to indicate that the CustomWizard must finish.
   * @return <b>true</b>finish must be called else <b>false</b>
   */
  public boolean getMustFinish()
  {
    return( m_bMustFinish );
  }

  /**
   * The preferred size.
   * @return preferred size
   */
  public Dimension getPreferredSize()
  {
    if( m_wizardSize == null )
     return( super.getPreferredSize() );
    else
     return( m_wizardSize );
  }

  /**
   * Retrieve WizardPage.
   * @param strID ID
   * @return wizardPage WizardPage
   */
  public WizardPage getWizardPage( String strID )
  {
    // Linear scan returning the first page whose interactive area is a StandardPanel with a
    // matching ID, compared ignoring case; null if none match.
    WizardPage wizardPage = null;
    ImageWizardPage imageWizardPage = null;
    StandardPanel panel = null;
    Component interactiveArea = null;

    // A null ID matches nothing, so the scan is skipped.
    if( strID == null )
     return( null );

    int nNumPages = getPageCount();

    for( int i=0; i<nNumPages; i++ )
    {
      // Validate the page
      wizardPage = getPageAt(i);
      if( wizardPage == null )
       continue;

      // Retrieve the interactive area, which must be a StandardPanel
      imageWizardPage = (ImageWizardPage)wizardPage;
      // Every non-null page is cast to ImageWizardPage above; a page of another type throws
      // ClassCastException.
      interactiveArea = imageWizardPage.getInteractiveArea();
      if( interactiveArea==null || !(interactiveArea instanceof StandardPanel))
        continue;

      // See if the ID of this panel is what we want
      panel = (StandardPanel)interactiveArea;
      // A panel whose ID is null never matches, since equalsIgnoreCase returns false for null.
      if( strID.equalsIgnoreCase(panel.getId()))
        return( wizardPage );
    }
    return( null );
  }

  /**
   * Get the Wizard state.
   * @return WizardState
   */
  public int getWizardState()
  {
    // Reads 2006 except while a button handler runs, letting code called during that handler tell
    // which button started it.
    return( m_nWizardState );
  }

  /**
   *  Select the specified wizard page; does nothing if the page is null.
   *  @param wizardPage page to select
   *  @param fireEventAfter true for fire state changed events after page selection
   */
  public void selectPage( WizardPage wizardPage, boolean fireEventAfter )
  {
    // A null page is ignored instead of being passed to the superclass.
    if( wizardPage == null )
      return;
    super.selectPage(wizardPage, fireEventAfter);
  }

  /**
   * Set the flag to indicate the Wizard must call finish.
   * @param bMustFinish flag
   */
  public void setMustFinish( boolean bMustFinish )
  {
    m_bMustFinish = bMustFinish;
  }

  /**
   * Set the size of the wizard.
   * @param wizardSize The size of the wizard.
   */
  public void setWizardSize( Dimension wizardSize )
  {
    m_wizardSize = wizardSize;
  }

  //-----------------------------------------------------
  // PROTECTED METHODS
  //-----------------------------------------------------

  /**
   * Method called when the Apply button is pressed
   */
  protected void doApply()
  {
    // Set the state
    m_nWizardState = 2002;

    // Perform the regular processing
    super.doApply();

    // Restore the state
    m_nWizardState = 2006;
  }

  /**
   * Method called when the Cancel button is pressed
   */
  protected void doCancel()
  {
    // Set the state
    m_nWizardState = 2003;

    // Perform the regular processing
    super.doCancel();

    // Restore the state
    m_nWizardState = 2006;
  }

  /**
   * Method called when the Finish button is pressed
   */
  protected void doFinish()
  {
    // Set the state
    m_nWizardState = 2004;

    // Perform the regular processing
    super.doFinish();

    // Restore the state
    m_nWizardState = 2006;
  }

  /**
   * Method called when the Next button is pressed
   */
  protected void doNext()
  {
    // Set the state
    m_nWizardState = 2000;

    // Perform the regular processing
    super.doNext();

    // Restore the state
    m_nWizardState = 2006;
  }

  /**
   * Method called when the Previous button is pressed
   */
  protected void doPrevious()
  {
    WizardPage pageToGoTo  = null;
    WizardPage curPage     = null;

    // Set the state
    m_nWizardState = 2001;

    // Validate the page and go to the previous page
    if( validateSelectedPage() == true )
    {
      // Reached only when the selected page validates; an invalid page keeps the current
      // selection.
      curPage    = getSelectedPage();
      pageToGoTo = getPreviousPage(curPage);
      // With no previous page the selection stays unchanged; passing false means no state-changed
      // event is fired after selection.
      if( pageToGoTo != null )
       selectPage(pageToGoTo, false);
    }

    // Restore the state
    m_nWizardState = 2006;
  }
}
