/*
 * Modal dialog that lets the user pick one service from the manager component's host instance
 * vector and delete it. The constructor fills the choice list from that vector in order, so a
 * choice index is also a vector index. Selecting an entry calls displayDescription, which fills
 * the read-only description and executable fields from the instance's service object. OK, by
 * button or Enter, runs osimdoOK. It logs in, turns away console services, deletes the service
 * through the host's agent, removes the instance from the vector and refreshes the manager's tree
 * before closing. Cancel, Escape and closing the window only dispose the dialog.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.ExpressAdmin.AgentException;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;

public class ServiceRemoveDialog extends BufferedDialog implements WindowListener, ActionListener, KeyListener, ItemListener
{
	private IButton m_OKButton;
	private IButton m_cancelButton;
	private IButton m_HelpButton;
	/**
	 * Items are added in host instance vector order, and its selected index is used directly as a
	 * vector index by displayDescription and osimdoOK.
	 */
	private LWChoice m_servicename;
	/**
	 * m_description and m_executable are made non-editable below and are written only by
	 * displayDescription.
	 */
	private LWTextField m_name, m_description, m_executable;
	private BufferedFrame m_frame;
	private XpInsMgrComponent m_mgrComponent;
	
	public  ServiceRemoveDialog(BufferedFrame frame,
										 XpInsMgrComponent mgrComponent,
										 HostInstance currentServiceInstance,
										 String serverType)
	{
		
		// Modal dialog owned by the given frame and titled with message 00119.
		super(frame, Global.getMessage("00119"), true);	
		m_mgrComponent = mgrComponent;
		m_frame = frame;
		// labels
		m_servicename = new LWChoice();
		m_servicename.addItemListener(this);
		m_description = new  LWTextField();
		((LWTextComponent)m_description).setEditable(false);
		m_executable =  new LWTextField();
		((LWTextComponent)m_executable).setEditable(false);

		// button s
		StringUtils.getMnemonicIndex(Global.getMessage("00001"));
		m_OKButton = new  IButton();
		m_OKButton.setLabel(Global.getMessage("00001"));
		m_OKButton.addActionListener(this);

		m_cancelButton = new  IButton();
		m_cancelButton.setLabel(Global.getMessage("00002"));
		m_cancelButton.addActionListener(this);

		m_HelpButton = new IButton();
		m_HelpButton.setLabel(Global.getMessage("00003"));
		m_HelpButton.addActionListener(this);

		this.addWindowListener(this);
		this.addKeyListener(this);

		// Starting position and size; the pack() call at the end of the constructor resizes the
		// dialog to fit its layout.
		setLocation(300, 200);
		setSize(325, 200);
	 
		// Grid Bag Constraints
		GridBagLayout gridbaglayout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		// One constraints object is reused for every component, so each setting carries over until
		// changed; WEST holds for the three label rows and becomes SOUTHEAST only for the button
		// row.
		constraints.anchor = GridBagConstraints.WEST;
		setLayout(gridbaglayout);
		  
		// start of row 1
		int mnemonicIndex;
		FocusLabel focuslabel;

		// Each row strips the mnemonic marker from the message text for display, then gives the
		// saved index to the label so the mnemonic moves focus to the field next to it.
		mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11302"));
		focuslabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11302")));
		constraints.insets = new Insets(4, 4, 4, 4);
		gridbaglayout.setConstraints(focuslabel, constraints);
		add(focuslabel);

		// RELATIVE with REMAINDER puts the control to the right of the label and ends the row.
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbaglayout.setConstraints(m_servicename, constraints);
		add(m_servicename);
		focuslabel.setFocusComponent((Component)m_servicename);
		focuslabel.setMnemonicIndex(mnemonicIndex);

		// Row2
		mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11303"));
		focuslabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11303")));
		// gridx 0 with gridy RELATIVE starts a new row under the previous one, and gridwidth goes
		// back to 1 for the label.
		constraints.gridx = 0;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.gridwidth = 1;
		gridbaglayout.setConstraints(focuslabel, constraints);
		add(focuslabel);

		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		gridbaglayout.setConstraints(m_description, constraints);
		add(m_description);
		focuslabel.setFocusComponent((Component)m_description);
		focuslabel.setMnemonicIndex(mnemonicIndex);

		// Row3
		mnemonicIndex = StringUtils.getMnemonicIndex(Global.getMessage("11304"));
		focuslabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11304")));
		constraints.gridx = 0;
		constraints.gridy = GridBagConstraints.RELATIVE;
		// Fill and weight are reset so this label does not stretch; they were left at HORIZONTAL
		// and 1.0 by the description field.
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		constraints.gridwidth = 1;
		gridbaglayout.setConstraints(focuslabel, constraints);
		add(focuslabel);

		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		gridbaglayout.setConstraints(m_executable, constraints);
		add(m_executable);
		focuslabel.setFocusComponent((Component)m_executable);
		focuslabel.setMnemonicIndex(mnemonicIndex);

		// buttons

		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;

		// The buttons sit right-aligned in a FlowLayout container that spans both grid columns and
		// fills horizontally.
		EwtContainer ewtcontainer1 = new EwtContainer();
		ewtcontainer1.setLayout(new FlowLayout(FlowLayout.RIGHT));
		ButtonBar buttonbar = new ButtonBar();
		ewtcontainer1.add(buttonbar);
		buttonbar.add(m_OKButton);
		buttonbar.add(m_cancelButton);
		buttonbar.add(m_HelpButton);
		constraints.gridx = 0;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.anchor = GridBagConstraints.SOUTHEAST;
		constraints.insets = new Insets(5, 0, 0, 0);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = 2;
		gridbaglayout.setConstraints(ewtcontainer1, constraints);
		add(ewtcontainer1);

		setResizable(false);

		// Load Dialog values
		
		int len = m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector().size();
		int select = 0;
       
		// Every instance name is added in vector order, and the index of currentServiceInstance is
		// found by identity; if that instance is null or absent, entry 0 is selected. For example,
		// with A, B, C in the vector and B current, select becomes 1.
		for (int i = 0; i < len; i++)
		{
			HostInstance ii = m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(i);
			m_servicename.add(ii.getName());
			if ((currentServiceInstance != null) && (ii == currentServiceInstance)) select = (i);
		}
		// With an empty vector OK stays disabled, which also blocks the Enter path in keyPressed,
		// so osimdoOK is reached only when there is an entry.
		if ( m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector().size() > 0)
		{
			m_OKButton.setEnabled(true);
			m_servicename.select(select);
			// Fills the fields for the initial selection directly.
			displayDescription();
		}
		else {
			m_OKButton.setEnabled(false);
		}

		pack();

		setHelpBook("master");
		if (serverType.equalsIgnoreCase("olapserver"))
		{	
			setHelpBook("master");
		}
		// Help book and topic opened by showHelp from the Help button.
		setHelpTopic("vtosim_remove_service_dialog_box");
	}
	
	/**
	 * Shows the selected instance's service display name and executable path. It returns without
	 * change when nothing is selected (-1) or when the instance has no client-specific service
	 * admin object. Remote-call failures are passed to Message.handleException together with the
	 * instance.
	 */
	private void displayDescription()
	{
		int i = m_servicename.getSelectedIndex();
		if (i != -1)
		{
			HostInstance ii = m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(i);
			try
			{
				// get the selected instances this service.
				if ( ii.getClientSpecificServiceAdminObject() == null ) 
 				{
					return;
				}
				ServiceObject so = ii.getClientSpecificServiceAdminObject().GetServiceObjectObject();
				m_description.setText(so.sDisplayName());
				ConfigInfo ci = so.QueryConfig();
				((LWTextComponent)m_executable).setText(ci.pathname);
			}
			catch (Exception e)
			{
				Message.handleException(e, ii);
			}
		}
	}
		
	public void actionPerformed(ActionEvent actionevent)
	{
		Debug.println(this, "actionPerformed()", 2);
		// Dispatches by event source, with one branch for each of the three buttons.
		if (actionevent.getSource() == m_OKButton)
		{
			osimdoOK();
		}

		if (actionevent.getSource() == m_cancelButton)
		{
			dispose();
		}
		if (actionevent.getSource() == m_HelpButton)
		{
			showHelp();
		}
	}
	
	public void itemStateChanged(ItemEvent e)
    {
        // Only SELECTED events refresh the fields, so a deselect/select pair updates them once.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
        	displayDescription();
        }
    } 
    
  	/**
  	 * Deletes the selected service in a fixed order: login, console check, admin object lookup,
  	 * delete, vector removal, then tree refresh. The dialog closes only if every step succeeds.
  	 */
  	private void osimdoOK()
  	{
		// delete the service and remove entry from dialog
		int i = m_servicename.getSelectedIndex();
		// The choice index is valid here as a vector index because the choice was filled from the
		// vector in the same order.
		HostInstance hi = m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector().getHostInstance(i);
		hi.getHost();
		try
		{
			// Full login comes first so that the admin objects used below are set on the instance.
			hi.fulllogin(m_mgrComponent.getLocalTree(), m_mgrComponent.m_expressCorbaObjects);
			Debug.println(this, "After Login - Name = " + hi.getName(), 2);
			// Console-type services are not removed; the error names the instance and the server,
			// and the dialog stays open.
			if (hi.getPseudoServiceAdminObject().sServiceType().equals("SERVICE_CONSOLE")) 
			{
				Message.displayError("10504", hi.getName(), m_mgrComponent.m_expressCorbaObjects.getExpressServerDisplayString());
				return;
			}
			if (hi.m_instanceAdminObject == null) Debug.println(this, ">>>>>>>>>>> hostInstance.m_instanceAdminObject == null");
			hi.m_clientSpecificInstanceAdminObject = hi.m_instanceAdminObject.getClientSpecificInstanceAdminObject(hi.m_instanceAgentSessionObject);
			Debug.println(this, "Here1", 2);
			// Deletes through the host's agent, then drops the instance from the shared vector;
			// after this the choice entries no longer line up with the vector, and the dialog is
			// disposed below.
			hi.getHost().m_expressAgent.DeleteClientSpecificServiceAdminObject(hi.getClientSpecificServiceAdminObject());
			Debug.println(this, "Here2", 2);
			m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector().removeElement(hi);
			
			/* code to delete service - start*/
			// Call the refreshTree from the Component .
 			hi.getHost().m_expressAgent.GetServiceManagerObject().EnumServiceAdminObjectsDefault();
 			// Re-enumerates the agent's services, then rebuilds the manager's tree so it no longer
 			// lists the removed service.
 			m_mgrComponent.refreshTree();
 			// When the host's OS type is 0 the delete call is made again. Agent error 1072 shows
 			// message 10510 and error 31 shows 10562; any other failure here is ignored, so the
 			// dialog still closes.
 			if (hi.getHost().getOSType() == 0)
			{
				try {
					hi.getHost().m_expressAgent.DeleteClientSpecificServiceAdminObject(hi.getClientSpecificServiceAdminObject());
				}
				catch (AgentException se)
				{
		            if (se.e == 1072)
		            {
		                    Message.display("10510", m_mgrComponent.m_expressCorbaObjects.getExpressServerDisplayString());
					}
					if (se.e == 31)
					{
						Message.display("10562", m_mgrComponent.m_expressCorbaObjects.getExpressServerDisplayString());
					}				
				}
 				catch (Exception exc) {}
			}
			
  			/* code to delete service - end*/			
			dispose();		
		}
		catch (Exception e)
		{
			// Any failure in the steps above leaves the dialog open and is reported for this
			// instance.
			Message.handleException(e, hi);
		}
	}

	public void windowOpened(WindowEvent windowevent)
	{
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Closing from the title bar disposes the dialog without deleting anything.
		windowevent.getWindow().dispose();
	} 

	public void windowClosed(WindowEvent windowevent)
	{
	}

	public void windowIconified(WindowEvent windowevent)
	{
	}

	public void windowDeiconified(WindowEvent windowevent)
	{
	} 

	public void windowActivated(WindowEvent windowevent)
	{
	}

	public void windowDeactivated(WindowEvent windowevent)
	{
	} 


	public void keyTyped(KeyEvent keyevent)
	{
	}  

	public void keyPressed(KeyEvent keyevent)
	{
		// Escape closes the dialog like Cancel; Enter runs the same path as
		// OK.
		if (keyevent.getKeyCode() == KeyEvent.VK_ESCAPE)
		dispose();
		// Enter does nothing while OK is disabled, which happens when the list is empty.
		if ( keyevent.getKeyCode() == KeyEvent.VK_ENTER && m_OKButton.isEnabled())
		osimdoOK();
	}

	public void keyReleased(KeyEvent keyevent)
	{
	}
}
