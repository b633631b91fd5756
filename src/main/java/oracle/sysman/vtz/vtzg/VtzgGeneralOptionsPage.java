/*
 * Builds and runs a wizard page where the user either starts new work, optionally saved as a named
 * plan, or reopens an existing plan owned by the domain user. The constructor lays out the two
 * radio options in one grid, each with a nested box of its own controls. itemStateChanged keeps
 * the enabled state of those controls, and the wizard's new-work and save flags, in step with the
 * selection. When the page is shown, onSelection restores that state and refills the plan list
 * through loadPlanNames. wizardValidatePage then either renames and saves the current plan, or
 * builds a plan object and source session for the chosen plan, cancelling the page change on
 * failure.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzp.VtzpPlanSQLList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own validate listener and as item listener for all three checkboxes, so page changes
 * and selection changes both come back to this object.
 */
public class VtzgGeneralOptionsPage extends VtzBaseWizardPage implements WizardValidateListener, ItemListener
{
	
	//Components
	private LWCheckbox   m_newWork;
	private LWCheckbox   m_existingWork;
	private LWCheckbox	 m_saveWorkCheckBox;
	private LWTextField 	 m_planNameField;
	private LWChoice     m_planChoice;
	
	//GUI helpers
	private boolean oldSelection=true;

	/**
	 * Plan name text at the end of the last wizardValidatePage call, compared there to tell
	 * whether the user retyped the name; starting empty, a first validation with text "A" counts
	 * as a change.
	 */
	private String oldPlanName="";

	/**
	 * The parent is cast to LWComponent to set help, so it must be one; the panel is built before
	 * that.
	 */
	public VtzgGeneralOptionsPage(EwtContainer parent, String title, VtzgPropagateWizard wizard) 
	{
		super(parent, title, wizard);
		buildMainPanel();
		((LWComponent)parent).setHelpBook("master");
		((LWComponent)parent).setHelpTopic("vtzGeneral_Options_page_DB_Propagate");

	}
        private void buildMainPanel()
	{
		// Registering here makes wizardValidatePage run whenever the wizard leaves this page.
		addWizardValidateListener(this);
		LWComponent     l = null;
		EwtContainer panelTxt = new EwtContainer();
		
		// Vertical gap of 30 separates the intro text at the top from the radio panel added to the
		// center later.
		panelTxt.setLayout(new BorderLayout(0,30));
		l = new MultiLineLabel(WordWrapper.getTextWrapper(),VtzBaseWizard.getMessageBundle().getMessage("4041",false));
		((MultiLineLabel) l).setAlignment(1);
		panelTxt.add(l, BorderLayout.NORTH);
		// Text Title area ********************************************
		l = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("4038",false));
		// From here on l holds this title label, which is placed above the image in panelCTI
		// rather than in panelTxt.
		l.setFont(wiz.theFont);
		((MultiLineLabel) l).setAlignment(1);
		Image image = wiz.getImageBundle().getImage("2001");
		// Registers the image with the wizard's shared tracker under id 0 so it can be waited on
		// before painting.
		wiz.globalTracker.addImage(image, 0);
		// Add image to canvas
		ImageCanvas   image_canvas = new ImageCanvas(image);
		//Panel for every thing - Main Panel
		GridBagLayout gbl          = new GridBagLayout();
		// One constraints object is reused for every component, so each field changed for one cell
		// (insets, gridheight) must be reset before the next.
		GridBagConstraints gbc     = new GridBagConstraints();                               
		EwtContainer panelLeft    = new EwtContainer();                                
		panelLeft.setLayout(new BorderLayout(0,25));
		//Size of the page
		panelLeft.setSize(506, 570 );
		//Panel for radio buttons for new work, save work, existing work
		EwtContainer radioPanel    = new EwtContainer();
        // The same GridBagLayout instance also lays out saveSpecsBox and existSpecsBox; this works
        // because setConstraints keeps a copy of the constraints per component.
        radioPanel.setLayout(gbl);
		// The group makes new work and existing work mutually exclusive; new work starts selected,
		// matching oldSelection's initial true.
		LWCheckboxGroup groupRadio  = new LWCheckboxGroup();  
		//layout for save work checkbox and plan name stuff
		EwtContainer saveSpecsBox = new EwtContainer();
		gbc.anchor = GridBagConstraints.NORTHWEST;
        saveSpecsBox.setLayout(gbl);
        //Radio button - new work
        m_newWork  = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("4042",false), groupRadio, true);
        m_newWork.addItemListener(this);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weighty = 0;
		gbc.weightx = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(m_newWork, gbc);
        radioPanel.add(m_newWork);
        //Create checkbox for planner check
        MultiLineLabel lCheckBox = new MultiLineLabel(WordWrapper.getTextWrapper(), VtzBaseWizard.getMessageBundle().getMessage("2015",false));
        // The multi-line label only supplies the message text for the save checkbox; the label
        // itself is never added.
        m_saveWorkCheckBox = new LWCheckbox(lCheckBox.getText(),false);
        m_saveWorkCheckBox.addItemListener(this);
        // The save checkbox becomes the title of a group box framing the plan name row.
        GroupBoxContainer framePlanner = new GroupBoxContainer(m_saveWorkCheckBox,saveSpecsBox);
		gbc.gridx = 0;
		gbc.gridy = 1;
		// Left inset 20 indents the group box under its radio button; insets go back to 1 right
		// after.
		gbc.insets = new Insets(1,20,1,1);
		gbc.weighty = 0;
		gbc.weightx =1;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(framePlanner, gbc);
        radioPanel.add(framePlanner);
        gbc.insets = new Insets(1,1,1,1);
		//Add label in save specs box for new plan
		LWLabel lNewPlan = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("4044",false));
		gbc.gridx = 0;
		// Row 3 is a cell inside saveSpecsBox, not the radio panel, since this label is added to
		// saveSpecsBox.
		gbc.gridy = 3;
		gbc.weighty = 0;
		gbc.weightx = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(lNewPlan, gbc);
        saveSpecsBox.add(lNewPlan);
		//Add plan Name field in box for new plan
		m_planNameField = new LWTextField();
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.weighty = 0;
		gbc.weightx = 2;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(m_planNameField, gbc);
        saveSpecsBox.add(m_planNameField);
        // Add Blank area
        EwtContainer blank_area = new EwtContainer();
		gbc.gridx = 0;
		gbc.gridy = 4;
		// Spans rows 4 to 7 as empty space; gridheight returns to 1 so later cells use single
		// rows.
		gbc.gridheight=4;
		gbc.weighty = 0;
		gbc.weightx = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.BOTH;
        gbl.setConstraints(blank_area, gbc);
        radioPanel.add(blank_area);
        gbc.gridheight=1;
		//Radio button - existing work
   		m_existingWork  = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("4043",false), groupRadio, false);
        m_existingWork.addItemListener(this);
		gbc.gridx = 0;
		gbc.gridy = 8;
		gbc.weighty = 0;
		gbc.weightx = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.BOTH;
        gbl.setConstraints(m_existingWork, gbc);
        radioPanel.add(m_existingWork);
        //layout for existing work checkbox and plan Name stuff
		EwtContainer existSpecsBox = new EwtContainer();
        existSpecsBox.setLayout(gbl);
		gbc.gridx = 0;
		gbc.gridy = 9;
		gbc.insets = new Insets(1,20,1,1);
		gbc.weighty = 0;
		gbc.weightx =1;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(existSpecsBox, gbc);
        radioPanel.add(existSpecsBox);
        gbc.insets = new Insets(1,1,1,1);
		// Existing-plan row uses the same label message as the new-plan name row.
		LWLabel lPlanName = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("4044",false));
	
		gbc.gridx = 0;
		gbc.gridy = 9;
		gbc.weighty = 0;
		gbc.weightx = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(lPlanName, gbc);
        existSpecsBox.add(lPlanName);
		//Choice menu for existing plans
		m_planChoice=new LWChoice();
		gbc.gridx = 1;
		gbc.gridy = 9;
		gbc.weighty = 0;
		gbc.weightx = 2;
		gbc.anchor = GridBagConstraints.NORTHWEST;  
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(m_planChoice, gbc);
        existSpecsBox.add(m_planChoice);
        //Adding to GUI
        panelTxt.add(radioPanel,    BorderLayout.CENTER);
        panelLeft.add(panelTxt,    BorderLayout.NORTH);
        // Add controls to main panel
		EwtContainer panelCTI = new EwtContainer();
		panelCTI.setLayout(new BorderLayout());
		// l is the title label created earlier, shown above the image.
		panelCTI.add(l, BorderLayout.NORTH);
		panelCTI.add(image_canvas, BorderLayout.CENTER);     
		// Hands the title-and-image panel and the options panel to the base page's layout.
		wizardLayout(panelCTI, panelLeft);
        
  
        
    }
    /**
     * Runs for every checkbox change, including the save checkbox, and is also triggered twice per
     * radio switch when the group deselects one and selects the other.
     */
    public void itemStateChanged(ItemEvent ie)
    {
    
    	// oldSelection holds the new-work state from the previous event, so only a real switch
    	// between radio options discards the current plan; a save-checkbox toggle reports no
    	// change.
    	if(m_newWork.getState() != oldSelection) //if Radio buttons were changed then remove old plan
    	{
    		//Inform wiz that a change has been made
    		((VtzgPropagateWizard)wiz).customSelectionChanged(true);
 // The plan is removed through the wizard before both references are nulled, so the next
 // validation starts a fresh plan.
 if(((VtzgPropagateWizard) wiz).m_plan != null)
        			((VtzgPropagateWizard) wiz).removePlan();
    	    ((VtzgPropagateWizard)wiz).m_plan=null;
		    ((VtzgPropagateWizard)wiz).m_planBackEnd = null;
    		
    	}
    	else
    		//Inform wiz that no change has been made
    		((VtzgPropagateWizard)wiz).customSelectionChanged(false);
    
    /******************************************* I ITEM EVENT NEW WORK */
		if( (ie.getSource() == m_newWork) )
		{
			// Deselect events are ignored; only the newly selected option updates the controls.
			if(m_newWork.getState() ==true)
		    {
		        ((LWComponent)m_saveWorkCheckBox).setEnabled(true);
		        ((LWTextComponent)m_planNameField).setEnabled(m_saveWorkCheckBox.getState());
			    m_planChoice.setEnabled(false);
			    ((VtzgPropagateWizard)wiz).setNewWork(true);
		    }
		}
		/******************************************* I ITEM EVENT EXISTING WORK */
		else if( (ie.getSource() == m_existingWork) )
		{
			if(m_existingWork.getState() ==true)
		    {
		    	
		    	// Wait cursor covers the repository query in loadPlanNames.
		    	wiz.getVtzApp().setWaitCursor();
			    m_planChoice.setEnabled(true);
			    ((LWComponent)m_saveWorkCheckBox).setEnabled(false);
				((LWTextComponent)m_planNameField).setEnabled(false);
				((VtzgPropagateWizard)wiz).setNewWork(false);
				// loadPlanNames only appends, so the list is cleared first to avoid duplicates.
				m_planChoice.removeAll();
				loadPlanNames(); 
				wiz.getVtzApp().setDefaultCursor();
		    }
			
		}
		/******************************************* I ITEM EVENT CHECKBOX SAVE WORK */
		else if( (ie.getSource() == m_saveWorkCheckBox) )
		{
			((LWTextComponent)m_planNameField).setEnabled(m_saveWorkCheckBox.getState());
			((VtzgPropagateWizard)wiz).saveWorkAsPlan(m_saveWorkCheckBox.getState());
		}
	
		// Must run last so the switch test at the top compares against this event's result.
		oldSelection = m_newWork.getState();
    }
    
   
        /**
         * Fills the plan choice with the names of the domain user's plans returned by the
         * GetPlansWithoutDirectives query; callers must clear the choice first.
         */
        public void loadPlanNames()
        { try
    	{
	    	String[] bind = new String[1];
	    	String names[][];
		   String query  = null;
		    
		    query = ((VdbSQLList) VtzpPlanSQLList.sqlList).getSQLItem("GetPlansWithoutDirectives").getStatement();
		    bind[0] = VtzApp.getDomainUser();
		    // Each row's first column is the plan name; null names are skipped, and an empty
		    // result leaves the choice empty.
		    names = wiz.getRepositorySession().executeQueryWithBinds(query, bind);
		    for(int i=0;i<names.length;i++)
		    if(names[i][0]!=null)
			  m_planChoice.add(names[i][0]);
	    	}
		catch(VdbSQLException se1)
		{
			// Any SQL or connection failure ends the application with status 1 instead of
			// returning to the page.
			wiz.getVtzApp().exitApp(1,true,se1.reason);
		}
		catch(VdbLostConnectionException le1)
		{
			wiz.getVtzApp().exitApp(1,true,le1.reason);
		}
		
        }
	/**
	 * Performs the 'on selection' tasks for this page.
	 */
	public void onSelection( ) throws VtzException
	{
	    // Base class work runs before the title and controls are refreshed.
	    super.onSelection(  );
	    if( wiz != null )
	    {
            // Title is joined from message texts and the literal numbers 2 and 11.
            wiz.setTitle(   VtzBaseWizard.getMessageBundle().getMessage( "4001", false )
                            + VtzBaseWizard.getMessageBundle().getMessage( "0007", false )
                            + VtzBaseWizard.getMessageBundle().getMessage( "4038", false )
                            + VtzBaseWizard.getMessageBundle().getMessage( "0006", false )
                            + 2
                            + VtzBaseWizard.getMessageBundle().getMessage( "0008", false )
                            + 11   );
        }
	    //Default for back page, set here
	    wiz.previousPage=0;

    		// Same control setup as itemStateChanged, but without the wait cursor or telling the
    		// wizard about a selection change.
    		if(m_newWork.getState() ==true)
		    {
		        ((LWComponent)m_saveWorkCheckBox).setEnabled(true);
		        ((LWTextComponent)m_planNameField).setEnabled(m_saveWorkCheckBox.getState());
			    m_planChoice.setEnabled(false);
			    ((VtzgPropagateWizard)wiz).setNewWork(true);
		    }
			else if(m_existingWork.getState() ==true)
		    {
			    m_planChoice.setEnabled(true);
			    ((LWComponent)m_saveWorkCheckBox).setEnabled(false);
				((LWTextComponent)m_planNameField).setEnabled(false);
				((VtzgPropagateWizard)wiz).setNewWork(false);
				m_planChoice.removeAll();
				loadPlanNames(); 
				// Reselects the name saved by the last validation, so returning to this page keeps
				// the earlier choice.
				m_planChoice.select(((VtzgPropagateWizard)wiz).getTempPlanName());
				
		    }
    }
    
    /**
     * Commits the page's choice to the wizard; calling cancel on the event keeps the user on this
     * page.
     */
    public void wizardValidatePage( WizardEvent event)
    {
    	if(m_newWork.getState() == true)
    	{
   
    		((VtzgPropagateWizard)wiz).setTempPlanName(m_planNameField.getText());
    		//Check to see if want to save plan
    		try
    		{
    			
    			// Saving applies only to a plan whose backend object already exists; otherwise
    			// only the temp name is stored.
    			if((m_saveWorkCheckBox.getState()==true) && (((VtzgPropagateWizard)wiz).m_planBackEnd != null))
    			{
    				//if plan Name box changed start new plan for them
    				if(!(oldPlanName.equals(m_planNameField.getText())))
    				{
	    				((VtzgPropagateWizard)wiz).m_plan=null;
				        ((VtzgPropagateWizard)wiz).m_planBackEnd = null;
    				}
    				else //IF plan Name box did not change then update name (for first time and after first time)
    				{
    					((VtzgPropagateWizard)wiz).m_planBackEnd.setManuelCreating(true);
	    				((VtzgPropagateWizard)wiz).m_planBackEnd.setObjectName(((VtzgPropagateWizard)wiz).getTempPlanName()); 
	    				((VtoObject)((VtzgPropagateWizard)wiz).getVtozPlan()).updateDataSource(true);
    				}
    			}
			}
		    catch (VboValidateException vve)
			{
		        ((Cancelable)event).cancel();  
		        // Validation and update failures cancel the page change and show the reason;
		        // insufficient init exits the application.
		        wiz.getVtzApp().getEwtAlert(vve.reason,0,1).runAlert();
			}
			catch(VboInsufficientInitException ie)
 			{
 				// Trace text names a different class; it is a plain log label only.
 				VxxtTRACE.out("VtzsSyncThread::Run VboInsufficientInitException Exception ! ");
		    	VxxtTRACE.stackTrace(ie);
	    		//Exit app
 		        wiz.getVtzApp().exitApp(1,true,ie.getMessage());
 			}
 			catch(VboDataSourceUpdateException due)
 			{
 				((Cancelable)event).cancel();
 			    wiz.getVtzApp().getEwtAlert(due.reason,0,1).runAlert();
 			}	
    	}
    	else
    	{
    		((VtzgPropagateWizard)wiz).setTempPlanName(m_planChoice.getSelectedItem());
    		
    		//create plan
			try
			{

			
					String owner = VtzApp.getDomainUser();
					String plan = ((VtzgPropagateWizard)wiz).getTempPlanName();
					// Plan id is looked up from owner and name, then passed as a string to build
					// the plan object with -1 as its third argument.
					int id = wiz.getPlanId( owner, plan);
					
					((VtzgPropagateWizard)wiz).m_plan = new VtozPlan(Integer.toString(id), wiz.getRepositorySession(),
							-1, ((VtzgPropagateWizard)wiz).m_vboServer, wiz);
				    //start next plan
					((VtzgPropagateWizard)wiz).m_planBackEnd = VbozPlanHelper.narrow(((VtoObject)((VtzgPropagateWizard)wiz).m_plan).getBackendObj());
					//now set source session
					String tempServiceName = "";
					// The source database is found from the plan's id; its session and credentials
					// then come from that service name.
					tempServiceName = VtozPlan.getServiceName(((VtzgPropagateWizard)wiz).getRepositorySession(),((VtzgPropagateWizard)wiz).m_planBackEnd.getPlanId());
					((VtzgPropagateWizard)wiz).setSourceSession(wiz.getVtzApp().getServiceSession(tempServiceName));
					((VtzgPropagateWizard)wiz).m_sourceCred = VtzApp.getServiceCredentials(tempServiceName);
					// A null source session cancels the page change, yet the source database name
					// is still set below.
					wiz.getVtzApp().setDefaultCursor();
					//if set source session comes back with nothing bad session issue
					if(((VtzgPropagateWizard)wiz).m_sourceSession==null)
						((Cancelable)event).cancel();
					((VtzgPropagateWizard)wiz).setSourceDbName(tempServiceName);
				
		}
		catch(VboInsufficientInitException ie)
		{
			VxxtTRACE.out("VtzsSyncThread::Run VboInsufficientInitException Exception ! ");
	    	VxxtTRACE.stackTrace(ie);
    		//Exit app
	        wiz.getVtzApp().exitApp(1,true,ie.getMessage());
	        ((Cancelable)event).cancel();
		}
		catch (VtoCreationFailureException vce)
		{
			VxxtTRACE.out("VtzsSyncThread::Run VtoCreationFailureException Exception ! "+ vce);
	    	VxxtTRACE.stackTrace(vce);
    		//Exit app
	        wiz.getVtzApp().exitApp(1,true,vce.getMessage());
	        ((Cancelable)event).cancel();
		}
    	}

    	   // Stored after both branches so the next validation can tell whether the name was
    	   // edited.
    	   oldPlanName=m_planNameField.getText();
    }
}
