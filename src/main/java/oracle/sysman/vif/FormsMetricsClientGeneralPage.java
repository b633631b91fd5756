/*
 * Builds the General property page for a metrics client. onCreatePage fills the name, version,
 * server, remote port, local port, scale and extra-argument inputs, taking their values from the
 * selected tree node or, for a new client, from bundle defaults. The server, ports, scale and
 * extra arguments are stored as one whitespace-separated param string: parseParam splits it when
 * the page loads and updateObject rebuilds it when the page saves. The inner validation classes
 * are handed out through getValidationObjects in the same order as the inputs. updateObject reads
 * the fields that onCreatePage creates, so onCreatePage must run first.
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

public class FormsMetricsClientGeneralPage extends FormsPropPageBase {

    //--------------------------------------------------------------------
    // Text field length
    //
    private static final int TEXT_FIELD_LEN = 20;

    //--------------------------------------------------------------------
    // Indexes of the tokens in the parameter string, as returned by
    // parseParam()
    public static final int SERVER_INDEX = 0;
    public static final int RPORT_INDEX = 1;
    public static final int LPORT_INDEX = 2;
    public static final int SCALE_INDEX = 3;
    public static final int OTHER_INDEX = 4;
    /**
     * Sizes the parseParam result at five slots; the page itself shows PARAM_NUM+2 inputs, because
     * the name and version come ahead of the five param values.
     */
    private static final int PARAM_NUM = 5;

    //--------------------------------------------------------------------
    // GUI elements for the metrics client
    private TextField m_nameTf;
    private LWChoice m_versionChoice;
    private TextField m_serverTf;
    private TextField m_rportTf;
    private TextField m_lportTf;
    private TextField m_scaleTf;
    private TextField m_otherTf;

    //--------------------------------------------------------------------
    // Validation objects for the metrics client parameters
    private ValidationObject[] m_validations;

    /**
     * The title comes from the message bundle; no inputs exist until onCreatePage runs.
     */
    public FormsMetricsClientGeneralPage(FormsClientObject clientObject)
    {
        super(clientObject);
        super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.GENERAL, false));
    }

    protected void cleanup() {
    }
    /**
     * Null until onCreatePage fills the array; entries line up one-to-one with the seven inputs in
     * prompt order, and null marks the version choice and the extra-argument field, which have no
     * check.
     */
    public final ValidationObject[] getValidationObjects() {
        return m_validations;
    }
    protected void initializePage() {
    }
    /**
     * Always true, so updateObject validates and saves on every call whether or not a field
     * changed.
     */
    protected boolean isModified() {
        return true;
    }

    /**
     * Adds one prompt area that fills the page, creates the seven inputs and their validations,
     * then hands prompts and components to FormsGuiHelper in matching order.
     */
    protected void onCreatePage()
    {
        this.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        EwtContainer promptAreas = new EwtContainer();

        // Set the GridBagConstraints
        c.gridwidth = GridBagConstraints.REMAINDER; c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(30, 20, 30, 20);

        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;

        add(promptAreas, c);

        // CREATE THE PROMPT ARRAY FOR THE GENERIC METRICS CLIENT
        String[] prompts = new String[7];
        // One entry per prompt; only the entry for the version choice differs.
        int[] lengths = {1, 2, 1, 1, 1, 1, 1};

        // The index constants act here only as positions 0 to 4; the prompt order is name,
        // version, server, remote port, local port, scale factor, other, and the components below
        // use the same order.
        prompts[SERVER_INDEX] =
            FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_NAME_PROMPT, false);

        prompts[RPORT_INDEX] =
            FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_PROMPT, false);

        prompts[LPORT_INDEX] =
            FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SERVER_PROMPT, false);

        prompts[SCALE_INDEX] =
            FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_REMOTEPORT_PROMPT, false);

        prompts[OTHER_INDEX] =
            FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_LOCALPORT_PROMPT, false);

        prompts[5] =
            FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SCALEFACTOR_PROMPT, false);

        prompts[6] =
            FormsServices.getMsgBundle().getMessage(FormsMsgID.PARAM_OTHER, false);

        // CREATE THE COMPONENTS FOR THE GENERIC METRICS CLIENT PAGE
        Component[] components = new Component[PARAM_NUM+2];
        String param;

        // DEFAULT COMPONENTS
        m_nameTf = new TextField();
        m_versionChoice = new LWChoice();
        m_serverTf = new TextField();
        m_rportTf = new TextField();
        m_lportTf = new TextField();
        m_scaleTf = new TextField();
        m_otherTf = new TextField();

        FormsBaseInstanceNode node = getNode();
        // A node means an existing client is being edited; without one the page describes a new
        // client.
        if (node != null) {
          // EXISTING METRICS CLIENT
          FormsBaseInstanceData data = node.data();
          param = data.param;
          String[] tokenArray = parseParam(param);

          String defaultScale;

          m_nameTf = new TextField(data.label);
          // Only the stored version is offered, so the version of an existing client cannot be
          // changed on this page.
          m_versionChoice = new LWChoice();
          m_versionChoice.add(data.version);
          m_versionChoice.select(0);
          m_serverTf = new TextField(tokenArray[SERVER_INDEX]);
          m_rportTf = new TextField(tokenArray[RPORT_INDEX]);
          m_lportTf = new TextField(tokenArray[LPORT_INDEX]);
          defaultScale = tokenArray[SCALE_INDEX];
          // parseParam leaves this slot null when the param string has three or fewer tokens, e.g.
          // 'h 9000 9001', and the bundle default takes its place.
          if (defaultScale == null)
            defaultScale =
              (FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SCALEFACTOR_DEFAULT, false));

          m_scaleTf = new TextField(defaultScale);
          if (tokenArray[OTHER_INDEX] == null) {
            m_otherTf = new TextField();
          } else {
            m_otherTf = new TextField(tokenArray[OTHER_INDEX]);
          }
        } else {
          // Bit 1 adds the VERSION_60 entry and bit 2 adds the VERSION_45 entry; with both bits
          // set the VERSION_60 entry comes first and is preselected.
          int vFlag = getVFlag();
          if ((vFlag & 1) != 0) {
            m_versionChoice.add(
              FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_60, false));
          }

          if ((vFlag & 2) != 0) {
            m_versionChoice.add(
              FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_45, false));
          }
          m_versionChoice.select(0);

          m_rportTf = new TextField(
            FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_REMOTEPORT_DEFAULT, false));

          m_lportTf = new TextField(
            FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_LOCALPORT_DEFAULT, false));

          m_scaleTf = new TextField(
            FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SCALEFACTOR_DEFAULT, false));
        }

        // ADD THE COMPONENTS FOR THIS PAGE
        components[SERVER_INDEX] = m_nameTf;
        components[RPORT_INDEX] = m_versionChoice;
        components[LPORT_INDEX] = m_serverTf;
        components[SCALE_INDEX] = m_rportTf;
        components[OTHER_INDEX] = m_lportTf;
        components[5] = m_scaleTf;
        components[6] = m_otherTf;

        // NameValidation gets the name field passed in, while the other checks read the outer
        // fields directly; the two nulls sit at the version and other positions.
        m_validations = new ValidationObject[] {
          new NameValidation(m_nameTf), null,
          new ServerValidation(),
          new RemotePortValidation(),
          new LocalPortValidation(),
          new ScaleValidation(),
          null
        };

        // Create the inputs
        FormsGuiHelper.createPromptInputs
            (promptAreas, 0, prompts.length, prompts, components, lengths, null);

        validate();

    }

    /**
     * Splits param on spaces, tabs and newlines into server, remote port, local port, scale and
     * other, and joins the tokens from the fifth onward with single spaces into the other slot.
     * For example, 'h 9000 9001 2 -a -b' gives h, 9000, 9001, 2 and '-a -b'. With fewer tokens the
     * trailing slots stay null, and a null param makes StringTokenizer throw NullPointerException.
     */
    public static String[] parseParam( String param ) {
        // initialize an array for the parsed param
        String[] tokenArray = new String[PARAM_NUM];
        for (int i=0; i < PARAM_NUM; i++) {
          tokenArray[i] = null;
        }
        StringTokenizer stringTokenizer = new StringTokenizer(param, " \t\n", false);
        int counter = 0;
        while (stringTokenizer.hasMoreTokens()) {
          String token = stringTokenizer.nextToken().trim();
          // The fifth token starts the other slot, so later appends never join onto its initial
          // null.
          if (counter == OTHER_INDEX)
            tokenArray[counter] = token;
          else if (counter > OTHER_INDEX)
            tokenArray[OTHER_INDEX] = tokenArray[OTHER_INDEX] + " " + token;
          else
            tokenArray[counter] = token;
          counter++;
        }
        return tokenArray;
    }

    /**
     * Throws GuiException before saving anything if any validation fails; otherwise it rebuilds
     * the param string and passes the label, param and selected version to saveData for the
     * current node.
     */
    protected void updateObject() throws GuiException
    {
        if  (isModified()) {

            if (!super.validateInput())
                throw new GuiException();

            //-----------------------------------------------------
            // Get the values specified in the text fields
            String txLabel = m_nameTf.getText().trim();
            StringBuffer txParam = new StringBuffer();
            txParam.append(m_serverTf.getText().trim());
            txParam.append(" ");
            txParam.append(m_rportTf.getText().trim());
            txParam.append(" ");
            txParam.append(m_lportTf.getText().trim());
            String scaleFactor = m_scaleTf.getText().trim();
            String extraParam = m_otherTf.getText().trim();
            String version = m_versionChoice.getSelectedItem();

            //-----------------------------------------------------
            // Create the parameter string
            if (scaleFactor.length() > 0) {
              txParam.append(" ");
              txParam.append(scaleFactor);
              if (extraParam.length() > 0) {
                txParam.append(" ");
                txParam.append(extraParam);
              }
            }

              // call method to merge changes into memory and set resync flag
              super.saveData(getNode(), txLabel, txParam.toString(), version);

        }
    }

    /**
     * Checks the name through the shared instance-name validation and reports type 2, the same
     * value the metrics-client data source returns; it shows the alert for a duplicate or empty
     * name.
     */
    class NameValidation extends FormsInstanceNameValidation {
        public NameValidation(TextField nameTf) {
            super(FormsMetricsClientGeneralPage.this, nameTf);
        }

        public final int getInstanceType() {
          return 2;
        }

        public void nameIsNotUnique() {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(
                FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                FormsServices.getMsgBundle().getMessage(FormsMsgID.INSTANCE_NAME_NOT_UNIQUE, false));
        }

        public void nameIsNull() {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(
                FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                FormsServices.getMsgBundle().getMessage(FormsMsgID.INSTANCE_NAME_NULL, false));
        }
    }

    class ServerValidation implements ValidationObject {
        public Component getComponent() {
            return m_serverTf;
        }

        /**
         * Fails, with an alert, only when the server field is blank after trimming.
         */
        public boolean validate() {
            boolean passed = true;

            //-----------------------------------------------------
            // Check the Server name
            String value = m_serverTf.getText().trim();
            if (value.length() == 0) {
                runMsgDialog(FormsServices.getMsgBundle().getMessage(
                    FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                    FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_SERVER_ERROR, false));
                passed = false;
            }
            return passed;
        }
    }
    // This class validates the remote port
    class RemotePortValidation implements ValidationObject {
        public Component getComponent() {
            return m_rportTf;
        }

        /**
         * Accepts exactly what FormsPropPageBase.isInteger accepts; the local port check below
         * works the same way but shows its own message.
         */
        public boolean validate() {
            boolean passed;

            //-----------------------------------------------------
            // Check the Remote Port value
            String value = m_rportTf.getText().trim();
            passed = FormsPropPageBase.isInteger(value);
            if (!passed) {
                runMsgDialog(FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                  FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_RPORT_ERROR, false));
            }
            return passed;
        }
    }

    // This class validates the local port
    class LocalPortValidation implements ValidationObject {
        public Component getComponent() {
            return m_lportTf;
        }

        public boolean validate() {
            boolean passed;

            //-----------------------------------------------------
            // Check the Local Port value
            String value = m_lportTf.getText().trim();
            passed = FormsPropPageBase.isInteger(value);
            if (!passed) {
                runMsgDialog(FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                  FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_LPORT_ERROR, false));
            }
            return passed;
        }
    }

    // This class validates the scale
    class ScaleValidation implements ValidationObject {
        public Component getComponent() {
            return m_scaleTf;
        }

        /**
         * Unlike the ports, a blank scale passes, which matches updateObject leaving the scale out
         * of the param string.
         */
        public boolean validate() {
            boolean passed;

            //-----------------------------------------------------
            // Check the Scale Factor value; empty is allowed
            String value = m_scaleTf.getText().trim();
            if (value.length() == 0) {
                passed = true;
            } else {
                passed = FormsPropPageBase.isInteger(value);
                if (!passed) {
                    runMsgDialog(FormsServices.getMsgBundle().getMessage(
                      FormsMsgID.MC_PARAM_INPUT_ALERT_TITLE, false),
                      FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_PARAM_INPUT_SCALE_ERROR, false));
                }
            }
            return passed;
        }
    }
}
