/*
 * Hidden panel with one text field for the Oracle home. Its state is that string serialized with
 * Java object streams into a byte array. setState reverses this and writes the string back into
 * the field, and getOracleHome then reads it for the display's synchState.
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

class FormsMetricsServerFixitTaskPanel extends VtxGBPanel {
    private LWTextField m_nameTf[];
    private FormsMetricsServerFixitTaskDisplay myTaskDisplay;

  public FormsMetricsServerFixitTaskPanel(FormsMetricsServerFixitTaskDisplay taskDisplay) {
    myTaskDisplay = taskDisplay;
    EwtContainer ewtcontainer = null;
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    ewtcontainer = new EwtContainer();
    gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbagconstraints.insets = new Insets(80, 20, 80, 20);
    gridbagconstraints.anchor = GridBagConstraints.WEST;
    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    gridbagconstraints.weightx = 1.0D;
    gridbagconstraints.weighty = 1.0D;
    add(ewtcontainer, gridbagconstraints);
    String prompts[] = { "Oracle Home" };
    // With one prompt, the returned fields hold the Oracle home at index 0, the only index the
    // accessors use.
    m_nameTf = FormsGuiHelper.createPromptInputs(ewtcontainer, 0, prompts.length, prompts, 20, null);
    setVisible(false);
  }

  public ValidationObject doValidation() {
    return new ValidationObject();
  }

  public String getOracleHome() {
    return m_nameTf[0].getText();
  }

  public Object getState() {
    byte stateBytes[] = null;
    ByteArrayOutputStream bytearrayoutputstream = null;
    ObjectOutputStream objectoutputstream = null;
    try {
      bytearrayoutputstream = new ByteArrayOutputStream();
      objectoutputstream = new ObjectOutputStream(bytearrayoutputstream);
      // Only the string is written, so setState must read back exactly one object.
      objectoutputstream.writeObject(getOracleHome());
      stateBytes = bytearrayoutputstream.toByteArray();
    } catch (Exception exception) {
      VxxtTRACE.out((new StringBuffer()).append("ERROR: Save task STATE to the byteArray >").append(exception).toString());
      // A serialization failure is traced and reported as a null state rather than thrown.
      return null;
    }
    return stateBytes;
  }

  public void handleValidationProblem(Component component) {}

  public void setEnabled(boolean enabled) {}

  public void setOracleHome(String oracleHome) {
    m_nameTf[0].setText(oracleHome);
  }

  /**
   * state must be a byte array from getState; any other type or unreadable bytes returns false and
   * leaves the field unchanged.
   */
  public boolean setState(Object state) {
    byte stateBytes[] = null;
    ByteArrayInputStream bytearrayinputstream = null;
    ObjectInputStream objectinputstream = null;
    String s = null;
    try {
      stateBytes = (byte[])state;
      bytearrayinputstream = new ByteArrayInputStream(stateBytes);
      objectinputstream = new ObjectInputStream(bytearrayinputstream);
      // The object read must be a String, as getState writes; anything else is caught and returns
      // false.
      setOracleHome((String)objectinputstream.readObject());
    } catch (Exception exception) {
      VxxtTRACE.out((new StringBuffer()).append("ERROR: Cannot Init GUI for Task :").append(exception).toString());
      return false;
    }
    return true;
  }
}
