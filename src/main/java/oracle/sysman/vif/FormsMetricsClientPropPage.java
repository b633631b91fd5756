/*
 * Shows a read-only page of labels describing one metrics-client node: its name and version, three
 * fields split from its whitespace-separated parameter string, an optional scale factor row, and
 * its process id. onCreatePage reads the node's instance data and builds parallel prompt and field
 * vectors. It pads the split fields to three and passes both as arrays to FormsGuiHelper, which
 * lays them out in a single container. The other page hooks are empty, so nothing on this page is
 * written back to the object.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.adminObj.client.GuiException;

public class FormsMetricsClientPropPage extends FormsPropPageBase {

    public FormsMetricsClientPropPage(FormsClientObject obj) {
        super(obj);
        super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.GENERAL,false));
    }

    protected void cleanup() {
    }

    protected void initializePage() {
    }

    protected void onCreatePage() {

        // The tree node behind this page must carry FormsBaseInstanceData; the label, version,
        // param and pid fields are read from it.
        FormsBaseInstanceData data = (FormsBaseInstanceData)((FormsPropPageBase)this).getNode().data();

        EwtContainer container = null;
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();


        container = new EwtContainer();

        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(30, 40, 30, 20);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        this.add(container, constraints);


        Vector vprompts = new Vector();
        Vector vfields  = new Vector();

        vprompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_NAME_PROMPT,false) + ": ");
        vfields.addElement(new Label(data.label));

        vprompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.VERSION_PROMPT,false) + ": ");
        vfields.addElement(new Label(data.version));

        // Tokens split on spaces, tabs and newlines, and cnt counts field labels so far, starting
        // at 2 for name and version; for example param "host 9000 9001" adds three labels and
        // leaves cnt at 5.
        StringTokenizer st = new StringTokenizer(data.param," \t\n",false);
        int cnt = 2;

        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            vfields.addElement(new Label(token));
            cnt ++;
        }
        // Server, remote port and local port rows are always shown; missing tokens are left blank.
        while (cnt < 5) {
            vfields.addElement(new Label(""));
            cnt ++;
        }

        vprompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SERVER_PROMPT,false) + ": ");
        vprompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_REMOTEPORT_PROMPT,false) + ": ");
        vprompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_LOCALPORT_PROMPT,false) + ": ");

        /* Only 6+ args */
        if (cnt >= 6) {
          vprompts.addElement(FormsServices.getMsgBundle().getMessage(FormsMsgID.MC_SCALEFACTOR_PROMPT,false) + ": ");
        }
        vprompts.addElement("pid: ");
        if (data.pid > 0) {
            vfields.addElement(new Label(Long.toString(data.pid)));
        } else {
            vfields.addElement(new Label("None"));
        }


        // Counts the pid row so cnt becomes the row total: with three param tokens there are 6
        // prompts, 6 fields and cnt 6.
        cnt ++;
        // lwt is filled with 1 for every one of the cnt rows before the arrays go to
        // FormsGuiHelper.
        int lwt[] = new int[cnt];

        for (int i = 0; i < cnt; i ++) {
            lwt[i] = 1;
        }
        String[] prompt = new String[cnt];
        Component[] field = new Component[cnt];
        vprompts.copyInto(prompt);
        vfields.copyInto(field);
        FormsGuiHelper.createPromptInputs(container,0,prompt.length,prompt,field,lwt,null);

        // Lays the page out again now that the container and its rows have been added.
        this.validate();
    }

    protected void updateObject() throws GuiException {
    }
}
