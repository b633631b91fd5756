/*
 * Single-field panel that collects an Oracle home path for the fix-it task. getState serializes
 * that one String into a byte array and setState reads it back, so the two must stay in step;
 * validation and enabling do nothing here.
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

class FormsMetricsClientFixitTaskPanel extends VtxGBPanel
{
    private FormsMetricsClientFixitTaskDisplay myTaskDisplay;
    private LWTextField m_nameTf[];

    public FormsMetricsClientFixitTaskPanel(FormsMetricsClientFixitTaskDisplay taskDisplay)
    {
        myTaskDisplay = taskDisplay;
        GridBagConstraints gbc = new GridBagConstraints();

        // let's use the Ewt lay manager to layout our panel
        EwtContainer panel = new EwtContainer();

        // do layout of property sheet panel
        gbc.gridwidth = gbc.REMAINDER;
        // Insets are 80 at top and bottom and 20 on each side, and both weights are 1.0, so this
        // cell takes any spare space in the panel.
        gbc.insets = new Insets(80,20,80,20);
        gbc.anchor = gbc.WEST;
        gbc.fill = gbc.HORIZONTAL ;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        add(panel, gbc);

        String[] strings =
        {
                "Oracle Home"
        };
        // Creates one labeled field from the single prompt, with width argument 20; getOracleHome
        // and setOracleHome both use index 0.
        m_nameTf = FormsGuiHelper.createPromptInputs(panel,0,strings.length,strings,20,null);
        setVisible(false);
    }

    public ValidationObject doValidation()
    {
        ValidationObject obj = new ValidationObject();
                // Nothing to be done here
        return obj;
    }

    public String getOracleHome()
    {
        // Unlike the memory panel, the text is not trimmed, so surrounding spaces reach the task.
        return m_nameTf[0].getText();
    }

    public Object getState()
    {
        ByteArrayOutputStream bos;
        byte outBytes[] = null;
        try
        {
            bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(getOracleHome());
            // On a write failure the error is logged and null is returned.
            outBytes = bos.toByteArray();
        }
        catch(Exception exc)
        {
            VxxtTRACE.out((new StringBuffer()).append("ERROR: Save task STATE to the byteArray >").append(exc).toString());
        }
        return outBytes;
    }


    public void handleValidationProblem(Component component)
    {
    }


    public void setEnabled(boolean isEnable)
    {
    }

    public void setOracleHome(String s)
    {
                m_nameTf[0].setText(s);
    }

    public boolean setState(Object state)
    {
        try
        {
            // Any failure, including a state that is not a byte[], is logged and yields false,
            // leaving the field as it was.
            byte inBytes[] = (byte[])state;
            ByteArrayInputStream bais = new ByteArrayInputStream(inBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            setOracleHome((String)ois.readObject());
            return true;
        }
        catch(Exception exc)
        {
            VxxtTRACE.out((new StringBuffer()).append("ERROR: Cannot Init GUI for Task :").append(exc).toString());
        }
        return false;
    }

}

// End of FormsMetricsClientFixitTaskPanel
