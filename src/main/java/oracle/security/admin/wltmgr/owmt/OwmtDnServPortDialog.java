package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Three-row form for user, server and port. Each row is a label followed by a field that ends the
 * row, so rows appear in the order they are added here.
 */
public class OwmtDnServPortDialog extends OwmtBaseDialog {
  
  private LWLabel     userLabel;
  private LWTextField userField;
  private LWLabel     serverLabel;
  private LWTextField serverField;
  private LWLabel     portLabel;
  private LWTextField portField;
  private BufferedFrame m_frame;

  /**
   * OwmtDnServPortDialog creates a dialog asking the user for a
   * user, server and port.
   * @param <B>frm</b>  Parent frame of the dialog
   * @param <B>title</b> Title of the dialog
   * @see        oracle.ewt.lwAWT.BufferedFrame
   */
  
  public OwmtDnServPortDialog(BufferedFrame frm, String title)
  {
    super(frm, title);
    m_frame = frm;
  }

  /**
   * Sets the main panel of the dialog.
   * This method sets up the main panel, with the fields for the
   * user, server and port.
   * @return an EwtContainer representing the panel
   */
  protected EwtContainer createControlPanel()
  {
    // A height of 220 fits three rows. The four-row variant that adds a password uses 260.
    this.setSize(450, 220);
    EwtContainer base = new EwtContainer();
    base.setLayout( new GridBagLayout() );

    m_nslString = owmMsgBundle.getMessage("1201", false);
    userLabel = new LWLabel(m_nslString);
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)base.getLayout()).setConstraints(userLabel, c);
    base.add(userLabel);

    userField = new LWTextField();
    // A new constraints object resets gridwidth to 1 and weightx to 0. Reusing c would leave the
    // next label with REMAINDER, putting it alone on its own row.
    c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER; //end row
    // Only fields get weightx 1, so extra width goes to the fields and labels keep their preferred
    // width.
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)base.getLayout()).setConstraints(userField, c);
    base.add(userField);
    userLabel.setLabelFor(userField);
    
    // Message keys match the four-row dialog, so shared rows show the same label text.
    m_nslString = owmMsgBundle.getMessage("1202", false);
    serverLabel = new LWLabel(m_nslString);
    c = new GridBagConstraints();
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)base.getLayout()).setConstraints(serverLabel, c);
    base.add(serverLabel);
    
    serverField = new LWTextField();
    c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)base.getLayout()).setConstraints(serverField, c);
    base.add(serverField);
    serverLabel.setLabelFor(serverField);

    m_nslString = owmMsgBundle.getMessage("1203", false);
    portLabel = new LWLabel(m_nslString);
    c = new GridBagConstraints();
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)base.getLayout()).setConstraints(portLabel, c);
    base.add(portLabel);

    portField = new LWTextField();
    c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER; //end row
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)base.getLayout()).setConstraints(portField, c);
    base.add(portField);
    portLabel.setLabelFor(portField);

    return base;
  }
  
  /**
   * Delegates to the base dialog. There is no handling specific to these fields.
   */
  public void actionPerformed(ActionEvent  evt)
  {
     super.actionPerformed(evt);
  }
  
  /**
   * setServer sets the server in the dialog
   * @param server String representing server name to be set.
   */
   public void setServer(String server){
        // Prefills the field. getServer returns the edited value trimmed.
        serverField.setText(server);
    }

   /**
    * setPort sets the port in the dialog
    * @param port String representing port name to be set.
    */
   public void setPort(String port){
        portField.setText(port);
    }

   /**
    * getUser returns the username, as entered by the user
    * @return a String representing the user name
    */
    public String getUser(){
        return(userField.getText().trim());
    }

   /**
    * getServer returns the server, as entered by the user
    * @return a String representing the server
    */
  public String getServer(){
        return(serverField.getText().trim());
    }
   
   /**
    * getPort returns the port, as entered by the user
    * @return a String representing the port
    */
    public String getPort(){
        // Returned as text with no numeric check, so it may be empty or not a number.
        return(portField.getText().trim());
    }
    
     /**
     * Defines the behavior when the dialog is opened
     * It basically sets the focus on the first editable field in the dialog 
     */
    public void windowOpened(WindowEvent event) {
		// Focus is set only when the window first opens, not on later activations.
		userField.requestFocus();
     }
}
