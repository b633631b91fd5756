/*
 * Modal dialog that collects a new parameter's name, value and type and checks them against the
 * parameter table it was given. When they pass, it copies them into public fields before closing.
 * Callers read m_valueName after the dialog closes: it stays empty unless OK or Enter succeeded,
 * while Cancel, Escape and the window close button dispose the dialog without setting anything.
 * Validation in doOK rejects a DWORD value that is not a Java int and a name already present in
 * column 0 of the table, showing an error and leaving the dialog open.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;

public class ParamAddDialog extends BufferedDialog implements
    WindowListener, KeyListener, ActionListener
{

  /**
   * These match the type combo's item indexes, because m_valueType stores the selected index
   * directly: 0 is the first item, which is validated as an integer, and 1 is the second.
   */
  public static final int TYPE_STRING = 1;
  public static final int TYPE_DWORD = 0;

  /**
   * Stays empty unless doOK accepts the input, which tells a cancelled dialog apart from an
   * accepted one.
   */
  public String m_valueName = "";
  public String m_valueData;
  public int m_valueType;

  private ArrayTwoDDataSource m_arrayTwoDConfig;

  private IButton m_OKButton;
  private IButton m_cancelButton;
  private IButton m_HelpButton;
  private LWTextField m_name;
  private LWTextField m_value;
  private ComboBox m_type;
  private HostInstance _hostInstance;

  /**
   * Builds three label-and-input rows plus a button bar. Each label strips the mnemonic marker
   * from its message text and records the marked index, so the label's mnemonic moves focus to its
   * field.
   */
  public ParamAddDialog(BufferedFrame frame, ArrayTwoDDataSource arrayTwoDConfig, HostInstance hi)
  {
    super(frame, Global.getMessage("01301"), true);
    Debug.println(this, "Constructor()", 2);
    m_arrayTwoDConfig = arrayTwoDConfig;
    _hostInstance = hi;
    FocusLabel nameLabel;
    FocusLabel valueLabel;
    FocusLabel typeLabel;

    int m_key = StringUtils.getMnemonicIndex(Global.getMessage("01302"));
    nameLabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("01302")));
    m_name = new LWTextField();
    nameLabel.setFocusComponent(m_name);
    nameLabel.setMnemonicIndex(m_key);

    m_key = StringUtils.getMnemonicIndex(Global.getMessage("01303"));
    valueLabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("01303")));
    m_value = new LWTextField();
    valueLabel.setFocusComponent(m_value);
    valueLabel.setMnemonicIndex(m_key);

    m_key = StringUtils.getMnemonicIndex(Global.getMessage("01304"));
    typeLabel = new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("01304")));
    m_type = new ComboBox();
    typeLabel.setFocusComponent(m_type);
    typeLabel.setMnemonicIndex(m_key);
    // Item order fixes the index values: the first item is index 0 (TYPE_DWORD) and the second is
    // index 1 (TYPE_STRING).
    m_type.add(Global.getMessage("01305"));
    m_type.add(Global.getMessage("01306"));

    m_key = StringUtils.getMnemonicIndex(Global.getMessage("00001"));
    m_OKButton = new IButton();
    m_OKButton.setLabel(Global.getMessage("00001"));
    m_OKButton.addActionListener(this);

    m_cancelButton = new IButton();
    m_cancelButton.setLabel(Global.getMessage("00002"));
    m_cancelButton.addActionListener(this);

    m_HelpButton = new IButton();
    m_HelpButton.setLabel(Global.getMessage("00003"));
    m_HelpButton.addActionListener(this);

    setLocation(300, 200);
    setSize(250, 150);


    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();

    // Each row puts its label in column 0 and lets the field take the rest of the row with
    // REMAINDER. Resetting gridx to 0 and gridy to RELATIVE before each label starts a new row.
    c.anchor = c.WEST;
    setLayout(gridbag);

    c.insets = new Insets(2, 2, 2, 2);
    gridbag.setConstraints(nameLabel, c);
    add(nameLabel);
    c.gridx = GridBagConstraints.RELATIVE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(m_name, c);
    add(m_name);

    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.gridwidth = 1;
    gridbag.setConstraints(valueLabel, c);
    add(valueLabel);
    c.gridx = GridBagConstraints.RELATIVE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(m_value, c);
    add(m_value);

    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.gridwidth = 1;
    gridbag.setConstraints(typeLabel, c);
    add(typeLabel);
    c.gridx = GridBagConstraints.RELATIVE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(m_type, c);
    add(m_type);

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    ButtonBar b = new ButtonBar();
    panel.add(b);
    b.add(m_OKButton);
    b.add(m_cancelButton);
    b.add(m_HelpButton);

    // The button panel spans both columns, fills horizontally and sits 5 pixels below the type
    // row, with its buttons pushed right by the FlowLayout.
    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.anchor = c.SOUTH;
    c.insets = new Insets(5, 0, 0, 0);
    c.fill = c.HORIZONTAL;
    c.gridwidth = 2;
    gridbag.setConstraints(panel, c);
    add(panel);

    setResizable(false);
    addWindowListener(this);
    addKeyListener(this);
    // Makes the combo a pick list, so the type comes only from its two items.
    m_type.setEditable(false);

    // pack sizes the dialog to its components' preferred sizes, replacing the 250 by 150 set
    // above.
    pack();

    setHelpBook("master");
    if (_hostInstance != null && _hostInstance.isOLAPServer())
    {
      setHelpBook("master");
    }

    setHelpTopic("vtosim_add_new_parameter_dialog_box");
  }

  /**
   * At most one branch matches, because the source is one of three distinct buttons.
   */
  public void actionPerformed(ActionEvent ev)
  {
    Debug.println(this, "actionPerformed()", 2);
    if (ev.getSource() == m_OKButton)
    {
      doOK();
    }
    if (ev.getSource() == m_cancelButton)
    {
      dispose();
    }
    if (ev.getSource() == m_HelpButton)
    {
      showHelp();
    }
  }

  /**
   * Validates the input and, on success, publishes it and closes the dialog. A DWORD value is
   * checked first by constructing an Integer, so "42" passes, while "4x", an empty field or
   * "3000000000" (beyond int range) throws NumberFormatException and shows error 10503, even if
   * the name is also a duplicate. The name is then compared case-insensitively with column 0 of
   * every row, so "CacheSize" in the table blocks "cachesize" with error 10502. On either error
   * nothing is stored and the dialog stays open.
   */
  private void doOK()
  {
    boolean exists = false;
    try
    {
      if (m_type.getSelectedIndex() == 0) // DWORD
      {
        new Integer(m_value.getText());
      }
      for (int i = 0; i < m_arrayTwoDConfig.getRowCount(); i++)
      {
        if (m_arrayTwoDConfig.getData(0, i).toString().equalsIgnoreCase(m_name.getText()))
        {
          exists = true;
        }
      }
      if (!exists)
      {
        m_valueName = m_name.getText();
        m_valueData = m_value.getText();
        m_valueType = m_type.getSelectedIndex();
        this.dispose();
      }
      else
      {
        Message.displayError("10502");
      }
    }
    catch (NumberFormatException e)
    {
      Message.displayError("10503");
    }
  }

  public void windowOpened(WindowEvent e)
  {
  }

  /**
   * Closing from the title bar disposes the dialog like Cancel, leaving the public fields unset.
   */
  public void windowClosing(WindowEvent e)
  {
    e.getWindow().dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Escape acts as Cancel, and Enter acts as OK, running the same validation.
   */
  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      dispose();
    }
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      doOK();
    }

  }

  public void keyReleased(KeyEvent e)
  {
  }

}
