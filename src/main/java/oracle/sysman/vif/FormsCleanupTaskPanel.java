/*
 * Grid-bag panel with a single labelled text field for the Oracle home. Its state is the home
 * string written with Java object serialisation into a byte array. setState reverses that into the
 * field. Errors are traced, and getState then returns null and setState false.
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

class FormsCleanupTaskPanel extends VtxGBPanel
{
    private FormsCleanupTaskDisplay myTaskDisplay;
    private LWTextField m_nameTf[];

    public FormsCleanupTaskPanel(FormsCleanupTaskDisplay target)
    {
        m_nameTf = null;

        myTaskDisplay = target;
        GridBagConstraints gbc_panel = new GridBagConstraints();
        EwtContainer panel = new EwtContainer();
        gbc_panel.gridwidth = GridBagConstraints.REMAINDER;
        // Leaves 80 pixels above and below and 20 at each side around the prompt area.
        gbc_panel.insets = new Insets(80, 20, 80, 20);
        gbc_panel.anchor = GridBagConstraints.WEST;
        gbc_panel.fill = GridBagConstraints.HORIZONTAL;
        gbc_panel.weightx = 1.0D;
        gbc_panel.weighty = 1.0D;
        add(panel, gbc_panel);
        String labels[] = {
            "Oracle Home"
        };
        int maxTextFieldLength = 20;
        // One label, so the returned array holds one field; index 0 is the Oracle home everywhere
        // else.
        m_nameTf = FormsGuiHelper.createPromptInputs(panel, 0, labels.length, labels, maxTextFieldLength, null);
        // Starts hidden.
        setVisible(false);
    }

    public ValidationObject doValidation()
    {
        // A fresh ValidationObject each time; the field's contents are not checked.
        return new ValidationObject();
    }

    public String getOracleHome()
    {
        return m_nameTf[0].getText();
    }

    /**
     * Returns the byte array holding the serialised home string, or null if writing it failed.
     */
    public Object getState()
    {
        Object state = null;
        ObjectOutputStream oos = null;
        byte byteArr[] = null;
        try
        {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(getOracleHome());
            byteArr = bos.toByteArray();
            state = ((Object) (byteArr));
        }
        catch(Exception e)
        {
            VxxtTRACE.out((new StringBuffer()).append("ERROR: Save task STATE to the byteArray >").append(e).toString());
        }
        return state;
    }

    public void handleValidationProblem(Component _component)
    {
    }

    public void setEnabled(boolean _b)
    {
    }

    public void setOracleHome(String s)
    {
        m_nameTf[0].setText(s);
    }

    /**
     * Expects a byte array as made by getState; anything else fails the cast, is traced and
     * returns false, and the field changes only when the read succeeds.
     */
    public boolean setState(Object _obj)
    {
        boolean retValue = false;
        ObjectInputStream ois = null;
        byte byteArr[] = null;
        try
        {
            byteArr = (byte[])_obj;
            ByteArrayInputStream bis = new ByteArrayInputStream(byteArr);
            ois = new ObjectInputStream(bis);
            setOracleHome((String)ois.readObject());
            retValue = true;
        }
        catch(Exception e)
        {
            VxxtTRACE.out((new StringBuffer()).append("ERROR: Cannot Init GUI for Task :").append(e).toString());
        }
        return retValue;
    }
}
