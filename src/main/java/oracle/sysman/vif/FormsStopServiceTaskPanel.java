/*
 * Hidden form with one labelled text field for the process id, placed by FormsGuiHelper in a
 * full-width container. getPID parses the field. getState writes that number through an
 * ObjectOutputStream into a byte array, and setState reads such an array back into the field, so
 * the two formats must match. Validation always passes.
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
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class FormsStopServiceTaskPanel extends VtxGBPanel
{
  private FormsStopServiceTaskDisplay myTaskDisplay;
  private static final int TEXT_FIELD_LEN = 20;
  private LWTextField[] m_nameTf;

  public FormsStopServiceTaskPanel(FormsStopServiceTaskDisplay taskDisplay)
  {
    this.myTaskDisplay = taskDisplay;

    GridBagConstraints constraints = new GridBagConstraints();

    EwtContainer container = new EwtContainer();

    // The container spans the row.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    // 70 pixels above the container, 20 on each side, and none below.
    constraints.insets = new Insets(70,
                                    20,
                                    0,
                                    20);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0D;

    add(container,
        constraints);

    String[] prompts = { FormsServices.getMsgBundle().getMessage(FormsMsgID.PROCESS_ID_PROMPT,
                                                                 false )
                       };

    // One prompt yields one field, and index 0 is the PID field that getPID and setPID use. The
    // literal 20 repeats the value of TEXT_FIELD_LEN.
    this.m_nameTf = FormsGuiHelper.createPromptInputs(container,
                                                      0,
                                                      prompts.length,
                                                      prompts,
                                                      20,
                                                      null);

    setVisible(false);
  }

  public ValidationObject doValidation() {
    return new ValidationObject();
  }

  public long getPID() {
    long pid = -1L;
    try {
      // Surrounding spaces are trimmed. Empty text, non-digits, a value beyond the long range or
      // any other exception gives -1.
      pid = Long.parseLong(this.m_nameTf[0].getText().trim());
    } catch (Exception e) {
      pid = -1L;
    }
    return pid;
  }

  public Object getState() {
    byte[] bytes = null;
    try {
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

      ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
      // The stream header comes first, then 8 bytes for the long. flush pushes the buffered block
      // data into byteStream before toByteArray reads it.
      objectStream.writeLong(getPID());
      objectStream.flush();

      bytes = byteStream.toByteArray();
    }
    catch (Exception e)
    {
      // On failure this logs the error and returns null.
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }

    return bytes;
  }

  public void handleValidationProblem(Component component)
  {
  }

  public void setEnabled(boolean enabled)
  {
  }

  public void setPID(long pid)
  {
    ((LWTextComponent)this.m_nameTf[0]).setText(Long.toString(pid));
  }

  public boolean setState(Object state)
  {
    byte[] bytes = null;
    ByteArrayInputStream byteStream = null;
    try
    {
      // A null state, or one that is not a byte array, throws inside the try. setState then
      // returns false and leaves the field unchanged.
      bytes = (byte[])state;

      byteStream = new ByteArrayInputStream(bytes);

      // A new ObjectInputStream expects the header that getState wrote. If fewer than 8 bytes
      // follow it, readLong throws, and the method returns false.
      setPID(new ObjectInputStream(byteStream).readLong());
    } catch (Exception e) {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);

      return false;
    }

    return true;
  }
}
