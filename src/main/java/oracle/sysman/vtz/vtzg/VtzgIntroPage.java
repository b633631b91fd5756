/*
 * Builds the first page of the propagate wizard, where the user picks quick copy or custom copy
 * with two grouped radio buttons, shown with a banner, descriptive labels, a title and an image
 * placed by wizardLayout. The constructor builds the panel once. Each time the page is entered,
 * onSelection sets the wizard title and previous-page index, and onShow points the parent at this
 * page's help topic. On validation, wizardValidatePage passes the chosen mode to the wizard and
 * hides or shows page 1. It then compares the mode with the one recorded at the last validation,
 * tells the wizard whether it changed, and drops any existing plan when it did.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;

public class VtzgIntroPage extends VtzBaseWizardPage
    implements WizardValidateListener, ItemListener
{

  Vector serviceList = null;
  LWChoice awtc = null;

  // Quick copy / custom copy mode radio buttons.
  LWCheckbox m_quickCopyCBox;
  LWCheckbox m_customCopyCBox;
  // Quick copy state at the last page validation.
  boolean oldSelection= true;

  /**
   * VtzgIntroPage constructor.
   * @param container The EWT Container
   * @param title The Title
   * @param wiz The parent wizard
   */
  public
  VtzgIntroPage( EwtContainer container,
                 String title,
                 VtzgPropagateWizard wiz
               )
  {
    super(container, title, wiz);

    // Runs after the superclass constructor because the panel reads wiz for its font, image bundle
    // and tracker.
    buildMainPanel();
  }


  /**
   * Build the main panel.
   */
  private void buildMainPanel()
  {
    ((WizardPage)this).addWizardValidateListener(this);

    LWComponent banner = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4004",false));
    banner.setAlignment( 1 );

    MultiLineLabel actionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4067",false));
    ((LWComponent)actionLabel).setAlignment( 1 );
    actionLabel.setPreferredAspectRatio(0.0f);

    LWComponent quickLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4068",false));
    quickLabel.setAlignment( 1 );

    LWComponent customLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4069",false));
    customLabel.setAlignment( 1 );

    MultiLineLabel titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4003",false));
    titleLabel.setFont(wiz.theFont);
    ((LWComponent)titleLabel).setAlignment( 1 );


    // Create the page image
    Image androidLogoImage = wiz.getImageBundle().getImage("1200");
    // Registers the image with the wizard's shared tracker under id 0; the options page registers
    // its image under id 1.
    wiz.globalTracker.addImage(androidLogoImage,0);
    ImageCanvas androidLogo = new ImageCanvas(androidLogoImage);



    // Make the layout
    EwtContainer panel = new EwtContainer();
    ((Container)panel).setLayout(new BorderLayout());
    ((Component)panel).setSize(506,570);
    ((EwtComponent)panel).setBorderPainter(new FixedBorderPainter(5,5,0,0));

    // The grouping for the radio buttons
    LWCheckboxGroup group = new LWCheckboxGroup();
    // Quick copy starts selected, matching the initial oldSelection of true, so validating without
    // touching the buttons reports no mode change.
    m_quickCopyCBox = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("4036",false),group,true);
    m_quickCopyCBox.addItemListener(this);

    // Sharing the group makes the two buttons mutually exclusive, so exactly one of them is on
    // when the page is validated.
    m_customCopyCBox = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("4037",false),group,false);
    m_customCopyCBox.addItemListener(this);

    // One layout and one constraints object serve both inner containers, so every constraint field
    // is set again before each component is added.
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();

    // Both modes share one container
    EwtContainer quickContainer = new EwtContainer();
    quickContainer.setLayout( gridbag );

    // Rows 0 and 2 hold the radio buttons, unstretched and inset 25 pixels; rows 1 and 3 hold
    // their descriptions, inset 40 pixels and given all spare space through weight 1 and fill
    // BOTH.
    c.gridx = 0;
    c.gridy = 0;
    c.weighty = 0.0;
    c.weightx = 0.0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.insets = new Insets(0,25,0,0);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;

    gridbag.setConstraints(m_quickCopyCBox, c);
    quickContainer.add(m_quickCopyCBox);

    c.gridx = 0;
    c.gridy = 1;
    c.weighty = 1.0;
    c.weightx = 1.0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.insets = new Insets(10,40,0,10);
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;

    gridbag.setConstraints(quickLabel, c);
    quickContainer.add(quickLabel);

    c.gridx = 0;
    c.gridy = 2;
    c.weighty = 0.0;
    c.weightx = 0.0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.insets = new Insets(0,25,0,0);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;

    gridbag.setConstraints(m_customCopyCBox, c);
    quickContainer.add(m_customCopyCBox);

    c.gridx = 0;
    c.gridy = 3;
    c.weighty = 1.0;
    c.weightx = 1.0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.insets = new Insets(10,40,0,10);
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTHWEST;

    gridbag.setConstraints(customLabel, c);
    quickContainer.add(customLabel);

    EwtContainer labelContainer = new EwtContainer();

    // Reusing the same GridBagLayout works because it keeps constraints per component, and these
    // components differ from those in quickContainer.
    labelContainer.setLayout( gridbag );

    c.gridx = 0;
    c.gridy = 0;
    c.weighty = 1.0;
    c.weightx = 1.0;
    c.gridheight = 1;
    c.gridwidth = 1;
    // The 20-pixel bottom inset separates the action text from the block of mode choices below it.
    c.insets = new Insets(0,0,20,0);
    c.fill = GridBagConstraints.BOTH;

    c.anchor = GridBagConstraints.NORTHWEST;

    gridbag.setConstraints(actionLabel, c);
    labelContainer.add(actionLabel);

    c.gridx = 0;
    c.gridy = 1;
    c.weighty = 1.0;
    c.weightx = 1.0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.insets = new Insets(0,10,0,0);
    c.fill = GridBagConstraints.BOTH;

    c.anchor = GridBagConstraints.NORTHWEST;

    gridbag.setConstraints(quickContainer, c);
    labelContainer.add(quickContainer);

    EwtContainer topPanel = new EwtContainer();
    topPanel.setLayout(new BorderLayout());
    topPanel.add(banner,"North");
    topPanel.add(labelContainer, "Center");

    panel.add(topPanel, "North");

    EwtContainer androidLogoPanel = new EwtContainer();

    // Layout the panel
    androidLogoPanel.setLayout(new BorderLayout());
    androidLogoPanel.add(titleLabel, "North");
    androidLogoPanel.add(androidLogo, "Center");

    ((VtzBaseWizardPage)this).wizardLayout( androidLogoPanel, panel );

}


/**
 * Selection changes are not acted on here; wizardValidatePage reads the checkbox state when the
 * page is validated.
 */
public void itemStateChanged(ItemEvent ie) {
	}

/**
  * On selection
  * @exception VtzException VTZ Exception
  */

public void onSelection() throws VtzException
{

  // The following is a very important line that must be called.
  super.onSelection();

  // Update the wizard title as each page occurs.
  if (wiz != null)
  {
    // The title joins message strings with the numbers 1 and 11; the options page builds the same
    // form with 6 and 11.
    StringBuffer b = new StringBuffer(String.valueOf(VtzBaseWizard.getMessageBundle().getMessage("4001",false)));
    b.append(VtzBaseWizard.getMessageBundle().getMessage("0007",false));
    b.append(VtzBaseWizard.getMessageBundle().getMessage("4002",false));
    b.append(VtzBaseWizard.getMessageBundle().getMessage("0006",false));
    b.append(1);
    b.append(VtzBaseWizard.getMessageBundle().getMessage("0008",false));
    b.append(11);
    wiz.setTitle(b.toString());
  }
  VtzgPropagateWizard propagateWiz = (VtzgPropagateWizard)wiz;

  // Update the previous page indicator.
  wiz.previousPage = 0;

}

/**
 * Help is set on the parent container rather than on the page, and is refreshed every time the
 * page is shown.
 */
public void onShow()
{
	((LWComponent)((WizardPage) this).getParent()).setHelpBook("master");
	((LWComponent)((WizardPage) this).getParent()).setHelpTopic("vtzIntroduction_page_Propagate");
}

public void wizardValidatePage(WizardEvent e) {

	// Page 1 stays hidden in quick copy mode and is shown again when custom copy is chosen.
	if( m_quickCopyCBox.getState() ) {
		// Quick copy mode hides page 1
		((VtzgPropagateWizard)(wiz)).setQuickCopyMode(true);
		((WizardPage)(wiz.getPage(1))).setVisible(false);
	}else{
		// Custom copy mode shows page 1
		((VtzgPropagateWizard)(wiz)).setQuickCopyMode(false);
		((WizardPage)(wiz.getPage(1))).setVisible(true);
	}
	// A mode change discards the current plan
	if(m_quickCopyCBox.getState()!=oldSelection)
	{
		((VtzgPropagateWizard)(wiz)).modeChanged(true);
		// removePlan is called only when a plan exists, but m_plan is cleared either way. Example:
		// a first validation with quick copy gives true == true, so modeChanged(false). Switching
		// to custom gives false != true, so modeChanged(true) and the plan is dropped.
		if(((VtzgPropagateWizard)wiz).m_plan!=null)
		{
			((VtzgPropagateWizard)wiz).removePlan();
		}
		((VtzgPropagateWizard)(wiz)).m_plan=null;
	}
	else
	{
		 ((VtzgPropagateWizard)(wiz)).modeChanged(false);
	}
	// Records this state so the next validation compares against it rather than against the
	// initial default.
	oldSelection=m_quickCopyCBox.getState();
}


}
