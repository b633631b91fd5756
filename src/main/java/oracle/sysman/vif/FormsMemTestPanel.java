/*
 * Property panel with three text fields for occurrence, alert threshold and warning threshold,
 * laid out inside one nested container. getState and setState carry the three values as a byte
 * array of serialized Strings, written and read in the fixed order occurrence, alert, warning.
 * Both sides must keep that order, or values land in the wrong field. Getters trim the text,
 * setters store it as given, and the panel starts hidden.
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

class FormsMemTestPanel extends VtxGBPanel 
{
	private FormsMemTestDisplay myTaskDisplay;
	private static final int TEXT_FIELD_LEN = 10;
	private LWTextField[] m_nameTf;

	public FormsMemTestPanel( FormsMemTestDisplay taskDisplay )
	{
	myTaskDisplay = taskDisplay;
	
	GridBagConstraints gbc = new GridBagConstraints();
	EwtContainer panel = new EwtContainer();
	
	// do layout of property sheet panel
	gbc.gridwidth = gbc.REMAINDER; 
	// Insets are top 40, left 20, bottom 0, right 10; fill is horizontal, and weightx 0 gives this
	// cell no share of spare width.
	gbc.insets = new Insets(40,20,0,10);
	gbc.anchor = gbc.WEST;
	gbc.fill = gbc.HORIZONTAL ;
	gbc.weightx = 0; 
	add(panel, gbc);

	String[] strings = {
		FormsServices.getMsgBundle().getMessage( FormsMsgID.OCCURENCE_PROMPT, false ), 
		FormsServices.getMsgBundle().getMessage( FormsMsgID.MEM_ALERT_THRESHOLD_PROMPT, false ),
		FormsServices.getMsgBundle().getMessage( FormsMsgID.MEM_WARN_THRESHOLD_PROMPT, false )
	};

	// The accessors index this array as 0 occurrence, 1 alert, 2 warning, so they rely on one
	// field per prompt in the order of strings.
	m_nameTf = FormsGuiHelper.createPromptInputs(panel,0,strings.length,strings,TEXT_FIELD_LEN,null);
	setVisible(false);

	}


	public void setEnabled(boolean isEnable)
	{
	// TBD if panel itself should be enabled or not when creating new task instance
	}

	// validate the task expecting everything is valid.
	public ValidationObject doValidation()
	{
		return new ValidationObject();

	}

	public void handleValidationProblem(Component comp)
	{
	// TBD if panel itself is required to handle validation problem.  normally the main display handles
	// that.
	}

	public String getAlertThreshold()
	{
		return m_nameTf[1].getText().trim();
	}

	public String getOccurence()
	{
		return m_nameTf[0].getText().trim();
	}

	public   Object getState()
	{
		ByteArrayOutputStream bos = null;
		ObjectOutputStream oos = null;
		byte[] outBytes = null;

		try
		{
			bos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(bos);

			oos.writeObject(getOccurence());
			oos.writeObject(getAlertThreshold());
			oos.writeObject(getWarnThreshold());

			// If any write fails, the catch logs it and null is returned instead of a partial
			// array.
			outBytes = bos.toByteArray();


		}
		catch (Exception ex)
		{
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);
		}

		return outBytes;
	}

	public String getWarnThreshold()
	{
		return m_nameTf[2].getText().trim();
	}

	public void setAlertThreshold(String txt)
	{
		m_nameTf[1].setText(txt);
	}

	public void setOccurence(String txt)
	{
		m_nameTf[0].setText(txt);
	}

	public   boolean setState(Object state)
	{
		ByteArrayInputStream bis = null;
		ObjectInputStream ois = null;

		try
		{

			// A state that is not a byte[] or holds fewer than three Strings throws here or below
			// and yields false; fields set before the failure keep their new text.
			byte[] inBytes = (byte[]) state;
			bis = new ByteArrayInputStream(inBytes);
			ois = new ObjectInputStream(bis);

			setOccurence((String) ois.readObject());
			setAlertThreshold((String) ois.readObject());
			setWarnThreshold((String) ois.readObject());


			return true;
		}
		catch (Exception ex)
		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
			return false;
		}
	}

	public void setWarnThreshold(String txt)
	{
		m_nameTf[2].setText(txt);
	}


}

// End of oracle.sysman.vif.FormsMemTestPanel.java
