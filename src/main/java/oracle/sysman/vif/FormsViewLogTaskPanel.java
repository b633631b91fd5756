package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Panel with a single Oracle Home input for the view log task.<p>
 *
 *	Method getState() and setState() store and restore the Oracle Home as a serialized byte array.
 */
class FormsViewLogTaskPanel extends  VtxGBPanel
{
	/**
	 * One text field per prompt key; only index 0, the Oracle home, exists.
	 */
	private LWTextField[] m_nameTf;
	private FormsViewLogTaskDisplay myTaskDisplay;

	public FormsViewLogTaskPanel(FormsViewLogTaskDisplay display)
	{       
		super();
        
		// The owning task display
		myTaskDisplay = display;
        
		// Add some components to the content pane.
		GridBagConstraints constraints = new GridBagConstraints();
		
		EwtContainer ewtC = new EwtContainer();
		
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		
		// No padding to really keep the text as centered as possible
		constraints.ipadx = 0 ;
		constraints.ipady = 0;
		// Leaves 80 above and below and 20 at each side around the input container.
		constraints.insets = new Insets(80,20,80,20) ;
		constraints.anchor = GridBagConstraints.WEST;
		
		// The inputs are stretched horizontally
		constraints.fill = GridBagConstraints.HORIZONTAL ;
		
		// The inputs will be expanded
		constraints.weightx = 1.0 ;
		constraints.weighty = 1.0 ;
		
		((Container)(this)).add(ewtC, constraints);
		
		String[] key = new String[]{ "Oracle Home"};

		// Creates one labelled input per entry of key, starting at index 0.
		m_nameTf = FormsGuiHelper.createPromptInputs(ewtC, 0, key.length, key, 20, null);

		((LWComponent)this).setVisible(false);

	} // end Constructor

	public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
	{
		// Always returns an empty ValidationObject; no field is checked.
		return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
	}

	public String getOracleHome()
	{ 
		return m_nameTf[0].getText();
	}

	/**
	 *	Method is responsible for capturing all relevant information from the 
	 *	Task UI and returning it in a byte array. Here we need to return 
	 *  Oracle Home. 
	 */
	public Object getState()
	{
		Object responseObj 			= null;
		byte[] responseByteArray 	= null;
        
		try
		{             
			// State format: one Java-serialized String holding the Oracle home. setState must read
			// exactly this single object.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			String oracleHome = getOracleHome();
			oos.writeObject(oracleHome);
			responseByteArray = baos.toByteArray();
		} 
		catch(Exception e)
		{
			// Print out a message to Em Log 
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);             
		}
    	// Null if serialization failed; the error is only traced.
    	return responseByteArray;
	}

	public void handleValidationProblem(Component component)
	{
	}

	public void setEnabled(boolean benabled)
	{
	}

	public void setOracleHome(String oracleHome)
	{
		((LWTextComponent)(m_nameTf[0])).setText(oracleHome);
	}

	/**
	 *	Method is responsible for initializing the GUI with the information in the
	 *	Task object.
	 */
	public boolean setState(Object state)
	{
		boolean doReturnValue 					= false;
    
		byte[] stateAsByteArray 				= null;
		Object convertedState 					= null;
				
		try
		{
			// A null state, a non-byte[] state, or bytes not holding a serialized String end in
			// the catch. The method then returns false and leaves the field unchanged.
			stateAsByteArray = (byte[])state;            
			ByteArrayInputStream bais = new ByteArrayInputStream(stateAsByteArray);
			ObjectInputStream ois = new ObjectInputStream(bais);
			convertedState = ois.readObject();
			setOracleHome((String)convertedState);
			doReturnValue = true;
		}   
		catch(Exception e)
		{
			// Print out a message to EM log
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
		}
        
		return doReturnValue;
	}
}
