/*
 * Panel with one text field for the Oracle home that turns the field into a saved state and back.
 * getState writes the field's text with Java object serialization and returns the resulting byte
 * array; setState expects such an array, reads one String back and puts it in the field. The panel
 * starts hidden, and its validation, enabling and problem-handling hooks do no checking.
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
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsListenerFixitTaskPanel extends VtxGBPanel {

  private FormsListenerFixitTaskDisplay myTaskDisplay;

  public FormsListenerFixitTaskPanel(FormsListenerFixitTaskDisplay taskDisplay)
  {
	myTaskDisplay = taskDisplay;

	GridBagConstraints constraints = new GridBagConstraints();
	EwtContainer panel = new EwtContainer();

	// The row spans the width and stretches sideways.
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets = new Insets(80, 20, 80, 20);
	constraints.anchor = GridBagConstraints.WEST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weightx = 1.0D;
	constraints.weighty = 1.0D;
	add(panel, constraints);

	String prompts[] =
	{
	  "Oracle Home"
	};

	// getOracleHome and setOracleHome use index 0 of the returned fields, the only prompt given
	// here.
	m_nameTf = FormsGuiHelper.createPromptInputs(panel, 0, prompts.length, prompts, 20, null);

	setVisible( false );
  }

  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
	return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
  }

  public String getOracleHome()
  {
	return m_nameTf[0].getText();
  }

  public Object getState()
  {
	Object obj = null;
	byte mem[] = null;

	try {
	  ByteArrayOutputStream out = new ByteArrayOutputStream();
	  ObjectOutputStream os = new ObjectOutputStream(out);
	  os.writeObject( getOracleHome() );
	  mem = out.toByteArray();
	  // If serialization throws, obj stays null, so the caller gets null rather than a partial
	  // array.
	  obj = mem;
	} catch (Exception e) {
	  VxxtTRACE.out( "ERROR: Save task STATE to the byteArray >" + e );
	}

	return obj;
  }

  public void handleValidationProblem(Component comp)
  {
  }

  public void setEnabled( boolean mode )
  {
  }

  public void setOracleHome( String oracleHome )
  {
	((LWTextComponent)m_nameTf[0]).setText(oracleHome);
  }

  public boolean setState( Object obj )
  {
	Object obj1 = null;
	byte mem[] = null;
	try {
	  // A null state, a state that is not a byte array, or a stream without a String ends in the
	  // catch; the field is set only after a successful read, so on failure it is left unchanged
	  // and false is returned.
	  mem = (byte[])obj;
	  ByteArrayInputStream in = new ByteArrayInputStream(mem);
	  ObjectInputStream os = new ObjectInputStream( in );

	  setOracleHome( (String)os.readObject() );
	  return true;
	} catch(Exception e) {
	  VxxtTRACE.out( "ERROR: Cannot Init GUI for Task :" + e );
	}
	return false;
  }

  private LWTextField m_nameTf[];

}
