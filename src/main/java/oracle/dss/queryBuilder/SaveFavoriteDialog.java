/*
 * Extends the persistence object chooser with one row holding two grouped radio buttons, which ask
 * whether a favorite saves steps or members. installComponents lets the superclass build the
 * dialog, then reaches into that component tree to attach the extra row. getSaveType reports the
 * choice as SAVE_STEPS, SAVE_MEMBERS or -1.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.naming.directory.DirContext;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.persistence.gui.PersistenceObjectChooser;

public class SaveFavoriteDialog extends PersistenceObjectChooser {
  public final static int SAVE_STEPS = 0;
  public final static int SAVE_MEMBERS = 1;

  private JRadioButton m_radSaveSteps;
  private JRadioButton m_radSaveMembers;
  
  public SaveFavoriteDialog(DirContext root) {
    super (root);
  }

  /**
   * Call only after installComponents has built the radio buttons. The buttons are grouped, so
   * at most one of them is selected at a time.
   */
  public int getSaveType() {
    if (m_radSaveSteps.isSelected()) {
      return SAVE_STEPS;
    }
    else if (m_radSaveMembers.isSelected()) {
      return SAVE_MEMBERS;
    }
    
    // neither option selected
    return -1;
  }
  
  protected void installComponents() {
    super.installComponents();
    
    // Assumes the superclass nests a JPanel three levels down through first children; any other
    // structure fails here with a cast or index exception.
    JPanel contentPanel = (JPanel)((Container)((Container)getComponent(0)).getComponent(0)).getComponent(0);

    // setup the save type options
    JLabel lblSaveType = new JLabel(DefaultBuilderContext.getIntlString("Options:"));
    m_radSaveSteps     = new JRadioButton(DefaultBuilderContext.getIntlString("Save steps"));
    m_radSaveMembers   = new JRadioButton(DefaultBuilderContext.getIntlString("Save members"));
    ButtonGroup grpSaveType = new ButtonGroup();
    grpSaveType.add(m_radSaveSteps);
    grpSaveType.add(m_radSaveMembers);
    JPanel panSaveInto = new JPanel();

    GridBagLayout gbl =  new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    panSaveInto.setLayout(gbl);

    // The same constraints object is reused for all three controls, so each gets these insets of 6
    // pixels below and 4 to the right.
    gbc.insets = new Insets(0,0,6,4);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    // Weights of 3, 20 and 20 split any extra width, so the label gets 3 of every 43 pixels and
    // each radio button 20.
    gbc.weightx = 3;
    gbl.setConstraints(lblSaveType, gbc);
    panSaveInto.add(lblSaveType);

    gbc.fill   = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.gridwidth = GridBagConstraints.REMAINDER;

    // RELATIVE replaces the REMAINDER just set, making this button next to last so the members
    // button can end the same row.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 20;
    gbl.setConstraints(m_radSaveSteps, gbc);
    panSaveInto.add(m_radSaveSteps);

    gbc.fill   = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.gridwidth = GridBagConstraints.REMAINDER;

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 20;
    gbl.setConstraints(m_radSaveMembers, gbc);
    panSaveInto.add(m_radSaveMembers);

    // Setup the button panel
    JPanel buttonPanel = new JPanel();
    // One-row, three-column grid holding a hidden icon button and two struts, placed east of the
    // options.
    buttonPanel.setLayout(new GridLayout(1, 3, 0, 2));
    JButton button = new JButton(fileIcon);
    buttonPanel.add(button);
    buttonPanel.add(Box.createHorizontalStrut(1));
    buttonPanel.add(Box.createHorizontalStrut(1));

    button.setVisible(false);

    JPanel fullPanel = new JPanel(new BorderLayout(3, 3));
    fullPanel.add(panSaveInto, BorderLayout.CENTER);
    fullPanel.add(buttonPanel, BorderLayout.EAST);

    contentPanel.add(fullPanel);

    contentPanel.validate();
  }
}
