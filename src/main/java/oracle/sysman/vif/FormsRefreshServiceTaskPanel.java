/*
 * Holds the single "Connect String" text field of the refresh task and converts its text to and
 * from a Java-serialized byte array used as task state. getState writes one String object and
 * setState reads one back into the field, so each can restore what the other saved. Validation,
 * enabling and problem handling do nothing here.
 */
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

class FormsRefreshServiceTaskPanel extends VtxGBPanel {

    private FormsRefreshServiceTaskDisplay myTaskDisplay;

    private LWTextField[] m_nameTf;

    public FormsRefreshServiceTaskPanel(FormsRefreshServiceTaskDisplay
            taskDisplay) {
        this.myTaskDisplay = taskDisplay;

        GridBagConstraints gbcon = new GridBagConstraints();
        EwtContainer tcont = new EwtContainer();

        gbcon.gridwidth = GridBagConstraints.REMAINDER;
        // The 80-pixel top and bottom insets and weights of 1.0 let the prompt area take the spare
        // space with wide padding.
        gbcon.insets = new Insets(80, 20, 80, 20);
        gbcon.anchor = GridBagConstraints.WEST;
        gbcon.fill = GridBagConstraints.HORIZONTAL;
        gbcon.weightx = 1.0;
        gbcon.weighty = 1.0;
        this.add(tcont, gbcon);

        String[] strNameTf
                =
                new String[]{"Connect String"};
        // One prompt label is passed, and getConnectString and setConnectString read slot 0.
        m_nameTf =
                FormsGuiHelper.createPromptInputs(tcont, 0,
                        strNameTf.length, strNameTf, 20, null);

        this.setVisible(false);
    }

    public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation() {
        // Returns a fresh ValidationObject on every call, and checks no field.
        return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
    }

    public String getConnectString() {
        return m_nameTf[0].getText();
    }

    // Save State of the Task
    public Object getState() {
        Object rc = null;
        ByteArrayOutputStream ba = null;
        ObjectOutputStream out = null;

        // On any failure a trace line is written and null is returned; for example, text "db1"
        // gives the serialized bytes of that one String.
        try {
            ba = new ByteArrayOutputStream();
            out = new ObjectOutputStream(ba);
            out.writeObject(getConnectString());
            rc = ba.toByteArray();
        }
        catch (Exception e) {
            VxxtTRACE
                    .out("ERROR: Save task STATE to the byteArray >" +
                    e);
        }
        return rc;
    }

    public void handleValidationProblem(Component errComp) {
    }

    public void setConnectString(String str) {
        ((LWTextComponent) m_nameTf[0]).setText(str);
    }

    public void setEnabled(boolean onFlag) {

    }

    // Init Gui for Task
    public boolean setState(Object binaryState) {
        byte[] ba = null;
        ObjectInputStream in = null;
        String str = null;

        try {
            // A state that is not a byte array, or that does not hold a String, throws here; the
            // catch logs it and returns false without changing the field.
            ba = (byte[]) binaryState;
            in = new ObjectInputStream(new ByteArrayInputStream(ba));
            str = (String) in.readObject();
            setConnectString(str);
            return true;
        }
        catch (Exception e) {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
            return false;
        }
    }

    private static int toChoiceIndex(int type) {
        return type;
    }

    private static int toServiceType(int index) {
        return index;
    }
}
