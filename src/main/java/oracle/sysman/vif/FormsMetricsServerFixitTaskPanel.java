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

/**
 * Hidden panel with a single Oracle home text field, whose value is saved as serialized bytes.
 */
class FormsMetricsServerFixitTaskPanel extends VtxGBPanel {
    private LWTextField m_nameTf[];
    private FormsMetricsServerFixitTaskDisplay myTaskDisplay;

  public FormsMetricsServerFixitTaskPanel(FormsMetricsServerFixitTaskDisplay vtkfixttaskdisplay) {
    myTaskDisplay = vtkfixttaskdisplay;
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
    String as[] = { "Oracle Home" };
    m_nameTf = FormsGuiHelper.createPromptInputs(ewtcontainer, 0, as.length, as, 20, null);
    setVisible(false);
  }

  public ValidationObject doValidation() {
    return new ValidationObject();
  }

  public String getOracleHome() {
    // Index 0 is the only field, the Oracle home.
    return m_nameTf[0].getText();
  }

  /**
   * State is the Oracle home string written with Java serialization; setState reads back the same
   * format. Returns null if writing fails.
   */
  public Object getState() {
    byte abyte0[] = null;
    ByteArrayOutputStream bytearrayoutputstream = null;
    ObjectOutputStream objectoutputstream = null;
    try {
      bytearrayoutputstream = new ByteArrayOutputStream();
      objectoutputstream = new ObjectOutputStream(bytearrayoutputstream);
      objectoutputstream.writeObject(getOracleHome());
      abyte0 = bytearrayoutputstream.toByteArray();
    } catch (Exception exception) {
      VxxtTRACE.out((new StringBuffer()).append("ERROR: Save task STATE to the byteArray >").append(exception).toString());
      return null;
    }
    return abyte0;
  }

  public void handleValidationProblem(Component component) {}

  public void setEnabled(boolean setEnabled) {}

  public void setOracleHome(String s) {
    m_nameTf[0].setText(s);
  }

  /**
   * obj must be a byte array from getState; any other type or unreadable bytes returns false and
   * leaves the field unchanged.
   */
  public boolean setState(Object obj) {
    byte abyte0[] = null;
    ByteArrayInputStream bytearrayinputstream = null;
    ObjectInputStream objectinputstream = null;
    String s = null;
    try {
      abyte0 = (byte[])obj;
      bytearrayinputstream = new ByteArrayInputStream(abyte0);
      objectinputstream = new ObjectInputStream(bytearrayinputstream);
      setOracleHome((String)objectinputstream.readObject());
    } catch (Exception exception) {
      VxxtTRACE.out((new StringBuffer()).append("ERROR: Cannot Init GUI for Task :").append(exception).toString());
      return false;
    }
    return true;
  }
}
