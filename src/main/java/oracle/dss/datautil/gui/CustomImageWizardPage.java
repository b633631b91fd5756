package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Image;

import oracle.bali.ewt.wizard.ImageWizardPage;

//-----------------------------------------------------
// PUBLIC CLASSES
//-----------------------------------------------------

/**
 * <p><b>IMAGE WIZARD PAGE</b></p>
 */
public class CustomImageWizardPage extends ImageWizardPage
{
  //-----------------------------------------------------
  // PUBLIC CONSTRUCTORS
  //-----------------------------------------------------

  /**
   * The empty constructor.
   */
  public CustomImageWizardPage()
  {
    // Builds a page with no interactive area and no watermark; the title is an empty string, not
    // null.
    this( null, null, "" );
  }

  /**
   * The full constructor.
   * @param interactiveArea interactive component
   * @param watermark watermark
   * @param title title
   */
  public CustomImageWizardPage( Component interactiveArea, Image watermark, String title )
  {
    // All three arguments go to the superclass unchanged.
    super( interactiveArea, watermark, title );
  }

  //-----------------------------------------------------
  // PROTECTED METHODS
  //-----------------------------------------------------

  /**
   * Method to validate the page.
   * @return <b>true</b> if valid else <b>false</b>
   */
  protected boolean validatePage()
  {
    // Adds no checks of its own; subclasses override this to add page validation.
    return( super.validatePage() );
  }
}
