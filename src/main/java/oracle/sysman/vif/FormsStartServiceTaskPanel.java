/*
 * Builds a hidden form with text fields for connect string, instance ID and Oracle home, and reads
 * and writes them as typed values. It also packs them into a byte array with object streams for
 * saved state. The display fills the fields from such bytes through setState and produces them
 * through getState.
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

class FormsStartServiceTaskPanel extends VtxGBPanel
{
  private static int FORMS_LISTENER_INDEX =0;
  private static int METRICS_SERVER_INDEX=1;
  private static int METRICS_CLIENT_INDEX = 2;
  

  /**
   * Identity mapping between a choice index and a service type; toChoiceIndex is its inverse.
   */
  private static int toServiceType (int choiceIndex)
  {
    return choiceIndex;
  }
  
  private static int toChoiceIndex(int serviceType)
  {
    return serviceType;
  }

  /**
   * Index 0 is the connect string, 1 the instance ID and 2 the Oracle home, the order of nameList
   * in the constructor.
   */
  private LWTextField [] m_nameTf;

  private FormsStartServiceTaskDisplay myTaskDisplay;

  public FormsStartServiceTaskPanel (FormsStartServiceTaskDisplay taskDisplay)
  {
    super();
    myTaskDisplay = taskDisplay;

    GridBagConstraints constraints = new GridBagConstraints();
   
    EwtContainer bagPropertyPanel = new EwtContainer();

    constraints.gridwidth = GridBagConstraints.REMAINDER;
    // Leaves 80 pixels above and below and 20 at each side of the inner panel, which fills the
    // width.
    constraints.insets = new Insets (80,20,80,20);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx =1;
    constraints.weighty =1;

    this.add(bagPropertyPanel, constraints);
    String name = "Connect String";
    String instanceID = "Instance ID";
    String oracleHome = "Oracle Home";
    String nameList[] = { name, instanceID, oracleHome };

    // Creates one prompted text field per label, in nameList order, inside the inner panel.
    m_nameTf = FormsGuiHelper.createPromptInputs(bagPropertyPanel, 0,nameList.length,nameList,20,null);
    this.setVisible(false);
  }

  public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation()
  {
    // Returns a new ValidationObject on every call; no field is checked.
    return new oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject();
  }

  public String getConnectString()
  {
    return m_nameTf[0].getText();
  }

  public long getInstanceID()
  {
    // Empty or non-numeric text gives -1, as the stop panel's getPID does.
    try
    {
      return Long.parseLong(m_nameTf[1].getText());
    }
    catch (NumberFormatException e)
    {
      return -1L;
    }
  }

  public String getOracleHome()
  {
    return  m_nameTf[2].getText();
  }

  /**
   * The byte layout is connect string object, long, then Oracle home object, and setState reads
   * the same order. It returns null if any step throws.
   */
  public Object getState ()
  {
    Object state = null;
    
    ObjectOutputStream oos = null;
    byte rgb[] = null;
    try
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      oos = new ObjectOutputStream (baos);
      oos.writeObject(getConnectString());
      oos.writeLong(getInstanceID());
      oos.writeObject(getOracleHome());
      
      rgb = baos.toByteArray();
      state = rgb;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e );
    }
    
    return state;
  }

  public void handleValidationProblem (Component comp)
  {
  }

  public void setConnectString(String connectString)
  {
    ((LWTextComponent)m_nameTf[0]).setText(connectString);
  }

  public void setEnabled (boolean bool)
  {
  }

  public void setInstanceID(long instanceid)
  {
    ((LWTextComponent)m_nameTf[1]).setText(Long.toString(instanceid));
  }

  public void setOracleHome(String oracleHomePath)
  {
    ((LWTextComponent)m_nameTf[2]).setText(oracleHomePath);
  }

  public boolean setState(Object state)
  {
    ObjectInputStream ois = null;
    byte rgb[] = null;
    try
    {
      // A state that is not a byte array fails this cast and returns false, as does any stream
      // error; fields set before the failure keep their new values.
      rgb = (byte[]) state;
      ByteArrayInputStream bais = new ByteArrayInputStream (rgb);
      ois = new ObjectInputStream(bais);
      // Reads in the same order getState wrote.
      setConnectString((String)ois.readObject());
      setInstanceID(ois.readLong());
      setOracleHome((String)ois.readObject());
    }
    catch (Exception e)
    {
        VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e );
        return false;
    }
    
    return true;
  }

}
