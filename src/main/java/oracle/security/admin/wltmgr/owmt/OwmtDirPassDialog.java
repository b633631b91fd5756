package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Dialog with a single password row, read back through getPassword.
 */
public class OwmtDirPassDialog extends OwmtBaseDialog {
  
  private LWLabel     passLabel;
  private LWTextField passField;
  private BufferedFrame m_frame;
  
   /**
   * OwmtDirPassDialog creates a dialog asking the user for a
   * directory password.
   * @param <B>frm</b>  Parent frame of the dialog
   * @param <B>title</b> Title of the dialog
   * @see        oracle.ewt.lwAWT.BufferedFrame
   */
  
  public OwmtDirPassDialog(BufferedFrame frm, String title)
  {
    super(frm, title);
    m_frame = frm;
  }

 /**
  * Sets the main panel of the dialog.
  * This method sets up the main panel, with the password label and field.
  * @return an EwtContainer representing the panel
  */
  protected EwtContainer createControlPanel()
  {
    // The fixed size fits one label and field row. Raise the height if rows are added.
    this.setSize(450, 130);
    EwtContainer base = new EwtContainer();
    base.setLayout( new GridBagLayout() );

    m_nslString = owmMsgBundle.getMessage("1204", false);
    passLabel = new LWLabel(m_nslString);
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)base.getLayout()).setConstraints(passLabel, c);
    base.add(passLabel);

    // The field is built as an LWPasswordField but held as an LWTextField, and getPassword reads
    // it through that type.
    passField = new LWPasswordField();
    // A fresh constraints object resets gridwidth and weightx to their defaults for this field.
    c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER; //end row
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    // The right inset of 20 mirrors the label's left inset of 20. The bottom inset of 5 spaces
    // this row from anything below.
    c.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)base.getLayout()).setConstraints(passField, c);
    base.add(passField);
    passLabel.setLabelFor(passField);
    return base;
  }
  
  public void actionPerformed(ActionEvent  evt)
  {
     super.actionPerformed(evt);
  }
  
  /**
   * getPassword returns the password, as entered by the user
   * @return a String representing the password
   */
  public String getPassword()
  {
    // Leading and trailing whitespace is removed, so a password cannot start or end with a space.
    // An empty field gives "".
    return (passField.getText().trim());
  }

  public void windowActivated(WindowEvent event){
    // This runs on every activation, not only on opening, so focus returns to the password field
    // whenever the dialog comes back to the front.
    passField.requestFocus();
  }
}
