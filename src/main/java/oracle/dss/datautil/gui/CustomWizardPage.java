package oracle.dss.datautil.gui;

import java.awt.Component;

import oracle.bali.ewt.wizard.WizardPage;

//-----------------------------------------------------
// PUBLIC CLASSES
//-----------------------------------------------------

/**
 * <p><b>WIZARD PAGE</b></p>
 */
public class CustomWizardPage extends WizardPage
{
  //-----------------------------------------------------
  // PUBLIC CONSTRUCTORS
  //-----------------------------------------------------

  /**
   * The public constructor, taking only the page component.
   * @param pageComponent page component
   */
  public CustomWizardPage( Component pageComponent )
  {
    // The page gets a null description.
    this( pageComponent, null );
  }

  /**
   * The public constructor, taking the page component and page description.
   * @param pageComponent page component
   * @param pageDescription page description
   */
  public CustomWizardPage( Component pageComponent, String pageDescription )
  {
    // Both arguments go to the superclass unchanged.
    super( pageComponent, pageDescription );
  }

  //-----------------------------------------------------
  // PROTECTED METHODS
  //-----------------------------------------------------

  /**
   * Method to validate the page.
   * @return <b>true</b> if page is valid else <b>false</b>
   */
  protected boolean validatePage()
  {
    // Adds no checks of its own; the result is exactly the superclass validation, so subclasses
    // override this to add rules.
    return( super.validatePage() );
  }
}
