/*
 * Hidden grid-bag panel with one labelled text field for the home path. getState serializes the
 * field text into a byte array, and setState reads one serialized String back into the field. Each
 * method catches all exceptions and logs to the trace output, so a failure shows up as a null
 * state or a false return rather than a thrown exception.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsLogRuntimeTaskPanel extends VtxGBPanel
{

  private LWTextField[] m_nameTf;
  private FormsLogRuntimeTaskDisplay myTaskDisplay;

  public FormsLogRuntimeTaskPanel(FormsLogRuntimeTaskDisplay display)
  {
    super();

    myTaskDisplay = display;
    GridBagConstraints gbc = new GridBagConstraints();

    EwtContainer ec1 = new EwtContainer();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // Large top and bottom insets, with full weight on both axes, let the inner container take the
    // free space and fill horizontally.
    gbc.insets = new Insets(80, 20, 80, 20);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    add(ec1, gbc);


   String [] promptStrs = { "Oracle Home" };

    int maxColumnChars = 20;

    // m_nameTf[0] is the field that the other methods read and write for the single prompt; 20 is
    // the column count passed to the helper.
    m_nameTf = FormsGuiHelper.createPromptInputs(ec1, 0, promptStrs.length, promptStrs,  maxColumnChars, null);

    setVisible(false);
  }

  public ValidationObject doValidation()
  {
	return new ValidationObject();
  }
  public String getOracleHome()
  {
    return m_nameTf[0].getText();
  }

  public Object getState()
  {
    // Stays null if creating or writing the object stream throws.
    byte[] state = null;

	try {
	  // Create an output byte array stream and an object stream
	  ByteArrayOutputStream bytes_os = new ByteArrayOutputStream();
	  ObjectOutputStream objs_os = new ObjectOutputStream(bytes_os);

	  objs_os.writeObject(getOracleHome());

	  // Convert the streams to byte array
	  state = bytes_os.toByteArray();
	 } catch(Exception e){
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+e);
	 }

    return state;
  }

  public void handleValidationProblem(Component c)
  {
  }

  public void setEnabled(boolean b)
  {
  }

  public void setOracleHome(String hoNum)
  {
    (m_nameTf[0]).setText(hoNum);
  }

  public boolean setState(Object state)
  {
	boolean bRet = true;

	String[] objHome = new String[1];

	try {
	     // A state that is not a byte array, null included, or that holds no readable String ends
	     // in the catch. The method then returns false and leaves the field unchanged.
	     byte[] mybytearray = (byte []) state;

	     // Read the object
	     ByteArrayInputStream bytei_is = new ByteArrayInputStream(mybytearray);
	     ObjectInputStream objis_is = new ObjectInputStream(bytei_is);

	     objHome[0]   = (String) objis_is.readObject();

	     setOracleHome(objHome[0]);

	} catch(Exception e){ bRet=false; 
	    VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
	    }

    return bRet;
  }
  

}
