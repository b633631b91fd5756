/*
 * Builds the plan options page, with a header label and image above and, below, a container that
 * embeds a property sheet for the wizard's current plan. onSelection sets the wizard title and
 * rebuilds the embedded sheet only when the wizard's plan id differs from m_curPlanId;
 * setCurPlanId can change that id from outside. On validation, wizardValidatePage sets the back
 * end's manual-creating flag from the save-as-plan choice and writes the plan's edited values to
 * its data source, then clears the flag. An insufficient-init failure then exits the application,
 * and a validation or update failure cancels the page move and shows the reason.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

public class VtzgOptionsPage extends VtzBaseWizardPage
                                   implements WizardValidateListener
{
  /**
   * The same container is emptied and refilled whenever a new plan's sheet is built.
   */
  EwtContainer options = new EwtContainer();
  VtozASMPropertySheet propertySheet = null;
  /**
   * Starts at -1, so the first selection builds the sheet unless getPlanId itself returns -1.
   */
  int m_curPlanId = -1;
  /**
   * VtzgOptionsPage constructor.
   *
   * @param ewtcWizard the EWT Container
   * @param sTitle title
   * @param wiz Wizard main appplication reference
   */

  public VtzgOptionsPage(EwtContainer ewtcWizard, String sTitle, VtzBaseWizard wiz)
  {
    super(ewtcWizard, sTitle, wiz);

    // Build the main panel
    buildMainPanel();

    // Set help name tag
    ((LWComponent)ewtcWizard).setHelpBook("master");
    ((LWComponent)ewtcWizard).setHelpTopic("vtzPlan_Options_page_DB_Propagate");
  }

  /**
   * Build the main panel.
   */

  private void buildMainPanel()
  {
    // Add a wizard validate listener
    ((WizardPage)this).addWizardValidateListener(this);

    // Create the page image
    Image androidLogoImage = wiz.getImageBundle().getImage("1204");
    // Tracker id 1 keeps this image apart from the intro page's image, which uses id 0.
    wiz.globalTracker.addImage(androidLogoImage,1);
    ImageCanvas androidLogo = new ImageCanvas(androidLogoImage);
    
    androidLogo.setSize(190,380);

    // Create the labels
    MultiLineLabel optionsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
    		VtzBaseWizard.getMessageBundle().getMessage("4024", false));


    // Alignments
    ((LWComponent) optionsLabel).setAlignment(1);

    optionsLabel.setFont(wiz.theFont);

    // Main panel layout

    EwtContainer topPanel = new EwtContainer();
    topPanel.setLayout(new BorderLayout());
    topPanel.add(optionsLabel, "North");
    topPanel.add(androidLogo,  "Center");

    EwtContainer bottomPanel = new EwtContainer();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();

    bottomPanel.setLayout(new BorderLayout());

    ((VtzgPropagateWizard)wiz).m_deploy = new LWCheckbox("Execute the changes?", true);

    bottomPanel.add(options, "Center");

    // Lay out the page.
    ((VtzBaseWizardPage)this).wizardLayout(topPanel, bottomPanel);
  }


  /**
   * onSelection method for VtzgOptionsPage that is called whenever the
   * wizard switches to it.
   *
   * @exception VtzException VTZ Exception
   */

  public void onSelection() throws VtzException
  {
    // The following is a very important line that should be called.
    super.onSelection();

    // Update the wizard title
    StringBuffer b = new StringBuffer(String.valueOf(VtzBaseWizard.getMessageBundle().getMessage("4001",false)));
    b.append(VtzBaseWizard.getMessageBundle().getMessage("0007",false));
    b.append(VtzBaseWizard.getMessageBundle().getMessage("4024",false));
    b.append(VtzBaseWizard.getMessageBundle().getMessage("0006",false));
    b.append(6);
    b.append(VtzBaseWizard.getMessageBundle().getMessage("0008",false));
    b.append(11);
    wiz.setTitle(b.toString());
    // Rebuild the property sheet only when the plan has changed
    if( ((VtzgPropagateWizard)wiz).getPlanId() != m_curPlanId )
    {
      // Clears the previous plan's sheet so that components from two sheets never coexist in the
      // container.
      options.removeAll();
      ((VtoObject)(((VtzgPropagateWizard)wiz).m_plan)).setAdvMode(true);
      ((VtzgPropagateWizard)wiz).m_plan.setNameEditable(true);
      propertySheet = new VtozASMPropertySheet( wiz, false);

      // Puts the sheet's pages for the current plan into options; the plan was switched to
      // advanced mode and made name-editable just before.
      propertySheet.createEmbedded( ((VtzgPropagateWizard)wiz).m_plan, options );
      propertySheet.setAdvMode(true);
      // Drops the sheet's first page, so the embedded sheet shows only the pages after it.
      propertySheet.removePage( 0 );
      // Lays out the container again, since its components were replaced after it had been shown.
      options.validate();

      // Storing the id means returning to this page with the same plan keeps the existing sheet
      // and any edits in it.
      m_curPlanId = ((VtzgPropagateWizard)wiz).getPlanId();
    }
    wiz.previousPage = 5;
  }

  public void setCurPlanId(int planID)
  {
    m_curPlanId = planID;
  }


  /*
  ** Validate the current page
  */

  public void wizardValidatePage(WizardEvent e)
  {
	 // The flag is set only for the duration of the data-source update that follows.
	 if( ((VtzgPropagateWizard)wiz).isSaveWorkAsPlan() )
     ((VtzgPropagateWizard)wiz).m_planBackEnd.setManuelCreating(true);
    else
     ((VtzgPropagateWizard)wiz).m_planBackEnd.setManuelCreating(false);

	  // Failures are recorded rather than handled in the catch blocks, so the manual-creating flag
	  // is cleared before any exit or alert.
	  boolean bInitException= false;
          boolean bValidateException= false;
          String mesage= "";
         try {
             ((VtoObject)((VtzgPropagateWizard)wiz).m_plan).updateDataSource(true);
         } catch (VboInsufficientInitException vt) {
             bInitException= true;
             // For an init failure the exception's class name stands in for a reason and is
             // appended to message "0026" when the application exits.
             mesage= "VboInsufficientInitException";
         } catch (VboValidateException vv) {
             bValidateException= true;
             mesage=vv.reason;
         } catch (VboDataSourceUpdateException vdu) {
             bValidateException= true;
             mesage=vdu.reason;

         }
         ((VtzgPropagateWizard)wiz).m_planBackEnd.setManuelCreating(false); // Always reset manual creating.
         // The try block stops at its first exception, so at most one of the two flags is set on
         // any call.
         if( bInitException )
         {
             wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026",false) + mesage );
         }
         else if( bValidateException )
         {
             // Stay on the page and show the reason
             ((Cancelable)e).cancel();
             wiz.getVtzApp().getEwtAlert(mesage, 0, 1).runAlert();
         }
  }

}
