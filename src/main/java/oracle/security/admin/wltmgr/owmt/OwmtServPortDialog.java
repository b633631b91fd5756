/*
 * Shows a dialog for entering a server name and a port, each as a labeled text field in a two-row
 * GridBagLayout panel that createControlPanel builds and returns. Callers prefill the fields with
 * setServer and setPort and read them back, trimmed, with getServer and getPort. The fields are
 * created only in createControlPanel, so the setters and getters work only after it has run. When
 * the window opens, focus goes to the server field.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class OwmtServPortDialog extends OwmtBaseDialog

{
  private LWLabel             serverLabel;
  private LWTextField         serverField;
  private LWLabel             portLabel ;
  private LWTextField         portField ;
  /**
   * Keeps the owner frame passed to the constructor.
   */
  private BufferedFrame       m_frame;


  public OwmtServPortDialog(BufferedFrame bf, String title)
  {
    super(bf,title);
    m_frame = bf;

  }

  protected EwtContainer createControlPanel()
  {
    // Fixes the dialog at 450 by 170 pixels each time the panel is built.
    setSize(450, 170);


    GridBagConstraints gridbagconstraints, gbc_tmp;
    EwtContainer ewtcontainer = new EwtContainer();
    ewtcontainer.setLayout(new GridBagLayout());

    // Reuses the inherited m_nslString field as scratch for each label's localized text.
    m_nslString  = owmMsgBundle.getMessage("1202",false);
    serverLabel  = new LWLabel(m_nslString);
    gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.fill = 0;
    // With fill NONE (0) and anchor NORTHWEST (18), the label keeps its natural size in the
    // top-left of its cell, 20 pixels in from the left edge.
    gridbagconstraints.anchor = 18;
    gridbagconstraints.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(serverLabel,gridbagconstraints);
    ewtcontainer.add(serverLabel);

    serverField  = new LWTextField();
    gbc_tmp = new GridBagConstraints();
    // gridwidth REMAINDER (0) ends the row after this field, so the port label begins a second
    // row.
    gbc_tmp.gridwidth = 0;
    gbc_tmp.weightx = 1.0D;
    // With weightx 1.0 and fill HORIZONTAL (2), this column takes all extra width and the field
    // stretches across it.
    gbc_tmp.fill = 2;
    gbc_tmp.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(serverField,gbc_tmp);
    ewtcontainer.add(serverField);
    // Links the label to its field so the label can direct focus to it.
    serverLabel.setLabelFor(serverField);

    m_nslString  = owmMsgBundle.getMessage("1203",false);
    portLabel    = new LWLabel(m_nslString);
    gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.fill = 0;
    gridbagconstraints.anchor = 18;
    gridbagconstraints.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(portLabel,gridbagconstraints);
    ewtcontainer.add(portLabel);

    portField    = new LWTextField();
    gbc_tmp = new GridBagConstraints();
    gbc_tmp.gridwidth = 0;
    gbc_tmp.weightx = 1.0D;
    gbc_tmp.fill = 2;
    gbc_tmp.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)ewtcontainer.getLayout()).setConstraints(portField,gbc_tmp);
    ewtcontainer.add(portField);
    portLabel.setLabelFor(portField);

    return ewtcontainer;

  }

  public void actionPerformed(ActionEvent actionevent)
  {
     super.actionPerformed(actionevent);
  }

  public void setServer(String server)
  {
    LWTextComponent tf = (LWTextComponent)serverField;
    tf.setText(server);
  }

  public void setPort(String port)
  {
    LWTextComponent tf = (LWTextComponent)portField;
    tf.setText(port);
  }

  public String getServer()
  {
    // Strips leading and trailing blanks, so a value of "  host " comes back as "host".
    return serverField.getText().trim();
  }

  public String getPort()
  {
    return portField.getText().trim();
  }

  public void windowOpened(WindowEvent windowevent)
  {
    LWTextComponent launch = (LWTextComponent)serverField ;
    launch.requestFocus();
  }

}
