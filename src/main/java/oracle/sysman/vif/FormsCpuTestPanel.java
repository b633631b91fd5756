/*
 * A hidden GridBag panel with three labelled text fields for occurrence, alert threshold and
 * warning threshold. FormsGuiHelper creates them in that order, so indexes 0, 1 and 2 of m_nameTf
 * map to those settings in every getter and setter. State is the Java serialization of the three
 * trimmed strings in a byte array, and setState reads them back in the same order. Validation
 * reports success without checking the values.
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
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsCpuTestPanel extends VtxGBPanel
{

	private FormsCpuTestDisplay myTaskDisplay;
	/**
	 * The width passed for each text field to createPromptInputs.
	 */
	private static final int TEXT_FIELD_LEN = 10;

	private LWTextField m_nameTf[];
	public FormsCpuTestPanel(FormsCpuTestDisplay display)
	{
		myTaskDisplay = display;
		GridBagConstraints gbc = new GridBagConstraints();
		EwtContainer ewtComp1 = new EwtContainer();

		// The container takes the whole row.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// Insets are 40 top, 20 left, 0 bottom and 10 right, which set the space around the field
		// container.
		gbc.insets = new Insets(40, 20, 0, 10);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0D;
		super.add(ewtComp1, gbc);

		String names[] = new String[3];
		names[0] = FormsServices.getMsgBundle().getMessage(FormsMsgID.OCCURENCE_PROMPT, false);
		names[1] = FormsServices.getMsgBundle().getMessage(FormsMsgID.ALERT_THRESHOLD_PROMPT, false);
		names[2] = FormsServices.getMsgBundle().getMessage(FormsMsgID.WARN_THRESHOLD_PROMPT, false);
		// Starts at row 0 and builds names.length, or 3, prompt and field pairs inside ewtComp1.
		m_nameTf =
			FormsGuiHelper.createPromptInputs(ewtComp1, 0, names.length, names,
											  TEXT_FIELD_LEN, null);
		// The panel starts hidden.
		super.setVisible(false);
	}

	public ValidationObject doValidation()
	{
		/*
		 * no checks are made here; always report success.
		 */
		return new ValidationObject();
	}

	public String getAlertThreshold()
	{
		// Trimmed, so input "  80 " is returned as "80".
		return m_nameTf[1].getText().trim();
	}

	public String getOccurence()
	{
		return m_nameTf[0].getText().trim();
	}

	/**
	 * state is assigned only after all three writes succeed. Any exception is traced and null is
	 * returned.
	 */
	public Object getState()
	{						
		ByteArrayOutputStream bao = null;
		ObjectOutputStream os = null;
		byte[] state = null;

		// Save form data to stream
		try
		{
			bao = new ByteArrayOutputStream();
			os = new ObjectOutputStream(bao);

			os.writeObject(getOccurence());
			os.writeObject(getAlertThreshold());
			os.writeObject(getWarnThreshold());
			state = bao.toByteArray();
		}
		catch (Exception ex)
		{
			VxxtTRACE.out(
				new StringBuffer("ERROR: Save task STATE to the byteArray >")
					.append(ex)
					.toString());
		}

		return state;
	}

	public String getWarnThreshold()
	{
		return m_nameTf[2].getText().trim();
	}

	public void handleValidationProblem(Component comp)
	{
	}

	public void setAlertThreshold(String s)
	{
		((LWTextComponent) m_nameTf[1]).setText(s);
	}

	public void setEnabled(boolean flag)
	{

	}

	public void setOccurence(String p)
	{
		((LWTextComponent) m_nameTf[0]).setText(p);
	}

	/**
	 * obj must be a byte array in the layout getState produces. A wrong type or short data is
	 * caught and yields false. Fields set before the failure keep their new text.
	 */
	public boolean setState(Object obj)
	{
		ByteArrayInputStream bais = null;
		ObjectInputStream ois = null;
		boolean success = false;		
		// Restore form data from stream
		try
		{
			byte[] st = (byte[]) obj;
			bais = new ByteArrayInputStream(st);
			ois = new ObjectInputStream(bais);
			setOccurence((String) ois.readObject());
			setAlertThreshold((String) ois.readObject());
			setWarnThreshold((String) ois.readObject());
			success = true;
		}
		catch (Exception ex)
		{
			VxxtTRACE.out(
				new StringBuffer("ERROR: Cannot Init GUI for Task :")
					.append(ex)
					.toString());
		}
		return success;
	}

	public void setWarnThreshold(String s)
	{
		((LWTextComponent) m_nameTf[2]).setText(s);
	}

}
