/*
 * Builds and saves the general property page for a metrics server instance: a name field, a
 * version choice and five start-up parameter fields, laid out as labelled rows. onCreatePage fills
 * the fields from an existing node, splitting its stored parameter string with parseParam, or from
 * message-bundle defaults when there is no node. The inner validation objects, returned through
 * getValidationObjects, check the name and the numeric fields and show a dialog when a check
 * fails. updateObject runs them through validateInput, then joins the fields back into one
 * space-separated parameter string for saveData, so the positions it writes must match the indices
 * parseParam reads.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextField;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.adminObj.client.GuiException;

/**
 * The property page for metrics server
 *
 */
public class FormsMetricsServerGeneralPage extends FormsPropPageBase
{
	/**
	 * Positions of each start-up parameter in the array from parseParam, following the order of
	 * tokens in the stored parameter string.
	 */
	public static final int PORT1_INDEX  = 0;
	public static final int PORT2_INDEX   = 1;
	public static final int CLIENT_INDEX = 2;
	public static final int TRACE_INDEX  = 3;
	public static final int OTHER_INDEX  = 4;
	// number of start up parameters
	private static final int PARAM_NUM = OTHER_INDEX + 1;

	private static final int TEXT_FIELD_LEN = 20; // length of text field
	private TextField m_nameTf; // metrics server instance name input field
	private TextField m_port1Tf; // data port input field
	private TextField m_port2Tf; // request port input field
	private TextField m_clientTf; // simultaneous client number input field
	private TextField m_traceTf; // trace level input field
	private TextField m_otherTf; // other arguments of metrics server start up
	private LWChoice m_versionChoice; // version 
	
	/**
	 * One entry per input row, in the same order as the components built in onCreatePage; rows
	 * with no check (version and other arguments) hold null. Stays null until onCreatePage runs.
	 */
	private ValidationObject[] m_validations;

	public FormsMetricsServerGeneralPage(FormsClientObject client)
	{
		super(client);
		super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.GENERAL, false));
	}

	protected void cleanup()
	{
	}

	public final ValidationObject[] getValidationObjects()
	{
		return m_validations;
	}

	protected void initializePage()
	{
	}

	protected boolean isModified()
	{
		// Always reports a change, so updateObject never returns early and every save validates
		// and writes all fields.
		return true;
	}

	protected void onCreatePage()
	{
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		EwtContainer cont = new EwtContainer();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		// A single container spans the row and stretches both ways, so the prompt rows grow with
		// the page.
		gbc.insets = new Insets(30, 20, 30, 20);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		add(cont, gbc);

		String[] prompts = new String[7]; // labels
		// input type of each row; the version row is a choice
		int[] types = { 1, 
						2, 
						1,
						1, 
						1, 
						1,
						1};

		prompts[0] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_NAME_PROMPT, false);
		prompts[1] = FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_PROMPT, false);
		prompts[2] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PORT1_PROMPT, false);
		prompts[3] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_PORT2_PROMPT, false);
		prompts[4] = FormsServices.getMsgBundle()
				   .getMessage(FormsMsgID.MS_MAXCLIENT_NUM_PROMPT, false);

		prompts[5] = FormsServices.getMsgBundle().getMessage(FormsMsgID.MS_TRACE_LEVEL_PROMPT, false);
		prompts[6] = FormsServices.getMsgBundle()
				   .getMessage(FormsMsgID.PARAM_OTHER, false);

		// Seven slots, the five parameters plus the name and version rows, matched one-to-one with
		// prompts and types.
		Component[] comps = new Component[PARAM_NUM + 2]; // input fields

		FormsBaseInstanceNode node = getNode();
		// if it starts from the editing, the data is from the node
		if ( node != null )
		{
			FormsBaseInstanceData data = node.data();

			// get the other arguments of metrics server start up
			String[] sArgs = parseParam(data.param);

			m_nameTf = new TextField(data.label);
			// When editing, the stored version is the only entry in the choice, so the version
			// cannot be changed on this page.
			m_versionChoice = new LWChoice();
			m_versionChoice.add(data.version);
			m_versionChoice.select(0);
			m_port1Tf = new TextField(sArgs[PORT1_INDEX]);
			m_port2Tf = new TextField(sArgs[PORT2_INDEX]);

			// Trailing tokens missing from the stored string come back from parseParam as null;
			// the client count then falls back to the bundle default, and trace and other
			// arguments to empty fields.
			if ( sArgs[CLIENT_INDEX] == null )
			{
				m_clientTf = new TextField(
								 FormsServices.getMsgBundle()
									.getMessage(FormsMsgID.MS_MAXCLIENT_DEFAULT, false));
			}
			else
			{
				m_clientTf = new TextField(sArgs[CLIENT_INDEX]);
			}

			if ( sArgs[TRACE_INDEX] == null )
			{
				m_traceTf = new TextField();
			}
			else
			{
				m_traceTf = new TextField(sArgs[TRACE_INDEX]);
			}
				
			if ( sArgs[OTHER_INDEX] == null )
			{
				m_otherTf = new TextField();
			}
			else
			{
				m_otherTf = new TextField(sArgs[OTHER_INDEX]);
			}
		}
		else // if it starts from the creating
		{
			m_nameTf = new TextField();
			m_versionChoice = new LWChoice();
			// Each set bit adds one version: bit value 1 adds VERSION_60 and bit value 2 adds
			// VERSION_45, so a flag of 3 lists both, with VERSION_60 first and selected.
			int versionFlag = getVFlag();
			if ( (versionFlag & 1) != 0 )
			{
				m_versionChoice.add(
						 FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_60, false));
			}
			if ( (versionFlag & 2) != 0 )
			{
				m_versionChoice.add(
						 FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_45, false));
			}
				
			m_versionChoice.select(0);
			m_port1Tf = new TextField(FormsServices.getMsgBundle()
										 .getMessage(FormsMsgID.MS_PORT1_DEFAULT, false));
			m_port2Tf = new TextField(
							FormsServices.getMsgBundle()
									 .getMessage(FormsMsgID.MS_PORT2_DEFAULT, false));
			m_clientTf = new TextField(
								   FormsServices.getMsgBundle()
									.getMessage(FormsMsgID.MS_MAXCLIENT_DEFAULT, false));
			m_traceTf = new TextField();
			m_otherTf = new TextField();
		}

		comps[0] = m_nameTf;
		comps[1] = m_versionChoice;
		comps[2] = m_port1Tf;
		comps[3] = m_port2Tf;
		comps[4] = m_clientTf;
		comps[5] = m_traceTf;
		comps[6] = m_otherTf;

		// Order must match comps: name, version, data port, request port, client number, trace
		// level, other.
		m_validations = new ValidationObject[] { new NameValidation(m_nameTf), null,
												 new DataPortValidation(),
												 new RequestPortValidation(),
												 new ClientNumValidation(), new TraceLevelValidation(), null,
												};

		// Lays out all seven rows from row 0 into the container, with the types array marking the
		// version row as type 2.
		FormsGuiHelper.createPromptInputs(cont, 0, prompts.length, prompts, comps, types, null);

		validate();
	}  // end of onCreatePage method

	/**
	 * Splits a parameter string on spaces, tabs and newlines into PARAM_NUM slots by position;
	 * slots with no token stay null, and the fifth token onward is joined with single spaces into
	 * the last slot. Example: "9010 9011 50 2 -x -y" gives ["9010","9011","50","2","-x -y"], while
	 * "9010" gives ["9010",null,null,null,null].
	 */
	public static String[] parseParam(String args)
	{
		String[] sRet = new String[PARAM_NUM];

		for ( int i = 0; i < sRet.length; i++ )
		{
			sRet[i] = null;
		}

		StringTokenizer tkn = new StringTokenizer(args, " \t\n", false);

		int count = 0;

		while ( tkn.hasMoreTokens() )
		{
			String sToken = tkn.nextToken().trim();
			// The first token for the last slot replaces its null start, so later appends do not
			// begin with the text "null".
			if ( count == PARAM_NUM - 1 )
			{
				sRet[count] = sToken;
			}
			else if ( count > PARAM_NUM - 1 )
			{
				// all remaining tokens go into the other arguments
				sRet[PARAM_NUM - 1] = sRet[PARAM_NUM - 1] + " " + sToken;
			}
			else
			{
				sRet[count] = sToken;
			}

			count++;
		}

		return sRet;
	}


	protected void updateObject()
		   throws GuiException
	{
		if ( !isModified() )
		{
			return;
		}

		// Runs every validation object; a failing one has already shown its dialog, and the
		// exception stops the save.
		if ( !super.validateInput() )
		{
			throw new GuiException();
		}

		String sLabel = m_nameTf.getText().trim();
		StringBuffer sbuf = new StringBuffer();

		sbuf.append(m_port1Tf.getText().trim());
		sbuf.append(" ");
		sbuf.append(m_port2Tf.getText().trim());

		String sClient = m_clientTf.getText().trim();
		String sTrace = m_traceTf.getText().trim();
		String sOther = m_otherTf.getText().trim();

		String sVersion = m_versionChoice.getSelectedItem();

		// Optional fields are appended only while each earlier one is non-empty, because
		// parseParam reads them back by position; for example, client "" with trace "3" saves just
		// "9010 9011", so the trace level is not written.
		if ( sClient.length() > 0 )
		{
			sbuf.append(" ");
			sbuf.append(sClient);

			if ( sTrace.length() > 0 )
			{
				sbuf.append(" ");
				sbuf.append(sTrace);

				if ( sOther.length() > 0 )
				{
					sbuf.append(" ");
					sbuf.append(sOther);
                }
			}
		}

		super.saveData(getNode(), sLabel, sbuf.toString(), sVersion);
	}  // end of updateObject() method.

	/**
	 * Unlike the client and trace checks, there is no empty-value shortcut here, so empty text is
	 * left to isInteger.
	 */
	class DataPortValidation implements ValidationObject
	{
		public Component getComponent()
		{
			return m_port1Tf;
		}

		public boolean validate()
		{
			boolean bRet = isInteger(m_port1Tf.getText());

			if ( !bRet )
			{
				runMsgDialog(FormsServices.getMsgBundle()
												 .getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE, false),
										 FormsServices.getMsgBundle()
										 .getMessage(FormsMsgID.MS_PARAM_INPUT_PORT1_ERROR, false));
			}

			return bRet;
		}
	}


	class RequestPortValidation implements ValidationObject
	{
		public Component getComponent()
		{
			return m_port2Tf;
		}

		public boolean validate()
		{
			boolean bRet = isInteger(m_port2Tf.getText());

			if ( !bRet )
			{
				runMsgDialog(FormsServices.getMsgBundle()
												 .getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE, false),
										 FormsServices.getMsgBundle()
										 .getMessage(FormsMsgID.MS_PARAM_INPUT_PORT2_ERROR, false));
			}

			return bRet;
		}
	}


	/**
	 * Empty text passes, since updateObject leaves an empty client count out of the saved string;
	 * any other value must pass isInteger.
	 */
	class ClientNumValidation implements ValidationObject
	{
		public Component getComponent()
		{
			return m_clientTf;
		}

		public boolean validate()
		{
			String text = m_clientTf.getText().trim();

			if ( text.length() == 0 )
			{
				return true;
			}

			boolean bRet = isInteger(text);

			if ( !bRet )
			{
				runMsgDialog(FormsServices.getMsgBundle()
												 .getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE, false),
										 FormsServices.getMsgBundle()
										 .getMessage(FormsMsgID.MS_PARAM_INPUT_CLIENTNUM_ERROR, false));
			}

			return bRet;
		}
	}


	/**
	 * Same rule as the client count: empty text passes and is left out on save, and anything else
	 * must pass isInteger.
	 */
	class TraceLevelValidation implements ValidationObject
	{
		public Component getComponent()
		{
			return m_traceTf;
		}

		public boolean validate()
		{
			String text = m_traceTf.getText().trim();

			if ( text.length() == 0 )
			{
				return true;
			}

			boolean bRet = isInteger(text);

			if ( !bRet )
			{
				runMsgDialog(FormsServices.getMsgBundle()
												 .getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE, false),
										 FormsServices.getMsgBundle()
										 .getMessage(FormsMsgID.MS_PARAM_INPUT_TRACE_ERROR, false));
			}

			return bRet;
		}
	}

	
	/**
	 * Name check bound to this page and the name field; instance type 1 matches the metrics server
	 * data source, and the two callbacks show the dialog for a duplicate or null name.
	 */
	class NameValidation extends FormsInstanceNameValidation
	{
		public NameValidation(TextField tf)
		{
			super(FormsMetricsServerGeneralPage.this, tf);
		}

		public final int getInstanceType()
		{
			return 1;
		}

		public void nameIsNotUnique()
		{
			runMsgDialog(FormsServices.getMsgBundle()
			 .getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE, false),
			 FormsServices.getMsgBundle()
			 .getMessage(FormsMsgID.INSTANCE_NAME_NOT_UNIQUE, false));				
		}

		public void nameIsNull()
		{
			runMsgDialog(FormsServices.getMsgBundle()
			 .getMessage(FormsMsgID.MS_PARAM_INPUT_ALERT_TITLE, false),
			 FormsServices.getMsgBundle()
			 .getMessage(FormsMsgID.INSTANCE_NAME_NULL, false));
		}

	}

}
