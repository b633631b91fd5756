/*
 * A hidden panel with a single "Oracle Home" text field, used by FormsDiscoverRuntimeTaskDisplay.
 * Its state is the field's text written with Java serialization into a byte array, and setState
 * reads such an array back into the field. Validation always yields a new ValidationObject, and
 * handleValidationProblem and setEnabled do nothing.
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
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsDiscoverRuntimeTaskPanel extends VtxGBPanel
{
  private FormsDiscoverRuntimeTaskDisplay myTaskDisplay;
  private LWTextField[] m_nameTf;
  
  public FormsDiscoverRuntimeTaskPanel(FormsDiscoverRuntimeTaskDisplay taskDisplay)
  {
    myTaskDisplay = taskDisplay;
    GridBagConstraints constraints = new GridBagConstraints();
    EwtContainer container = new EwtContainer();
    

    // The field ends the row and stretches across the panel with 80-pixel top and bottom margins.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets = new Insets(80, 20, 80, 20);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0D;
    constraints.weighty = 1.0D;
    
    ((Container)this).add(container, constraints);
    
    // With one prompt, the returned array's slot 0 is the Oracle home field, and getOracleHome and
    // setOracleHome rely on that index.
    String[] prompts = { "Oracle Home" };
    m_nameTf = FormsGuiHelper.createPromptInputs(container, 0, prompts.length, prompts, 20, null);
    
    ((LWComponent)this).setVisible(false);
  }
  
  public ValidationObject doValidation()
  {
    return new ValidationObject();
  }
  






  /**
   * Returns the field text exactly as typed, without trimming.
   */
  public String getOracleHome()
  {
    return m_nameTf[0].getText();
  }
  

  // The state is the Oracle home string, serialized to a byte array.
  public Object getState()
  {
    // bytes stays null unless serialization completes, so any exception makes the method log the
    // error and return null.
    ObjectOutputStream objectStream = null;
    ByteArrayOutputStream byteStream = null;
    byte[] bytes = null;
    
    try
    {
      byteStream = new ByteArrayOutputStream();
      objectStream = new ObjectOutputStream(byteStream);
      objectStream.writeObject(getOracleHome());
      bytes = byteStream.toByteArray();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }
    
    return bytes;
  }
  
  public void handleValidationProblem(Component component) {}
  
  public void setEnabled(boolean enabled) {}
  
  public void setOracleHome(String oracleHome)
  {
    ((LWTextComponent)m_nameTf[0]).setText(oracleHome);
  }
  
  /**
   * The state must be a byte array holding a serialized String. A null state makes
   * ByteArrayInputStream throw, and a wrong type makes a cast fail. Each such failure is logged
   * and returns false, and the field is left unchanged.
   */
  public boolean setState(Object state) {
    ObjectInputStream objectStream = null;
    ByteArrayInputStream byteStream = null;
    
    try {
      byte[] bytes = (byte[])state;
      byteStream = new ByteArrayInputStream(bytes);
      objectStream = new ObjectInputStream(byteStream);
      setOracleHome((String)objectStream.readObject());
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
      return false;
    }
    return true;
  }
}
