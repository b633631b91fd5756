package oracle.sysman.oii.oiif.oiifw;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Class OiifwNavigationPanel definition - the navigation button bar of the wizard.
 */

public class OiifwNavigationPanel
  extends LWContainer
  implements ActionListener
{
  // HGAP - horizontal gap between components in this panel
  static private final int HGAP = 20;
  // VGAP - vertical gap between component in this panel
  static private final int VGAP = 10;
  // BUTTON_GAP - gap between the buttons in each row
  static private final int BUTTON_GAP = 10;

  /**
   * Constructor
   * creates the buttons
   * lays them out, and
   * adds action listeners.
   * @param wizDlg the wizard dialog that receives the navigation actions
   */
  public OiifwNavigationPanel(OiifwWizDialog wizDlg)
  {
    m_wizDlg = wizDlg;

    // button
    String sExit        = OiixResourceBundle.getString("S_EXIT_BUTTON");
    m_exit            = new PushButton(sExit);
    // Exit and Back begin their pairs and Help and Next end them, matching their positions in the
    // containers built by layoutButtons.
    m_exit.setLeftmost(true);
    m_exit.addActionListener(this);

    // button
    String sHelp        = OiixResourceBundle.getString("S_HELP_NAV_BUTTON");
    m_help            = new PushButton(sHelp);
    m_help.setRightmost(true);
    m_help.addActionListener(this);

    // button
    String sView        = OiixResourceBundle.getString("S_INVENTORY_BUTTON");
    m_view            = new PushButton(sView);
    // The view button sits alone between the two pairs, so it is marked both leftmost and
    // rightmost.
    m_view.setLeftmost(true);
    m_view.setRightmost(true);
    m_view.addActionListener(this);

    // button
    String sBack        = OiixResourceBundle.getString("S_PREVIOUS_BUTTON");
    m_back            = new PushButton(sBack);

    m_back.setLeftmost(true);
    m_back.addActionListener(this);

    // button
    String sNext        = OiixResourceBundle.getString("S_NEXT_BUTTON");
    m_next            = new PushButton(sNext);
    m_next.setRightmost(true);
    m_next.addActionListener(this);

    // Must run after every button exists, because it adds all five to containers.
    layoutButtons();

  }

  /**
   * layoutButtons - lays out buttons in panel.
   */
  private void layoutButtons()
  {
    // put the buttons together
    LWContainer p1 = new LWContainer();
    // A 1x2 GridLayout gives both buttons of a pair the same width; with a single row the VGAP
    // argument adds no vertical space.
    p1.setLayout(new GridLayout(1, 2, BUTTON_GAP, VGAP));
    p1.add(m_exit);
    p1.add(m_help);

    LWContainer p3 = new LWContainer();
    p3.setLayout(new GridLayout(1, 2, BUTTON_GAP, VGAP));
    p3.add(m_back);
    p3.add(m_next);

    // now add to screen
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    this.setLayout(gb);
    // Top inset is VGAP and bottom is 2; left and right are changed per cell below.
    gbc.insets = new Insets(VGAP, 0, 2,0);

    gbc.weighty = 1.0;
    gbc.weightx = 1.0;

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    // Left margin of HGAP / 2 = 10 pixels before the Exit/Help pair.
    gbc.insets.left = HGAP / 2;
    this.add(p1,gbc);

    // The same constraints object is reused, which works because add() stores a copy, insets
    // included. Later changes therefore never reach cells already added.
    gbc.insets.left=0;
    gbc.weightx = 1.0;
    // The view button keeps its natural width and is centred in its cell.
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.CENTER;
    this.add(m_view,gbc);

    gbc.insets.right = HGAP / 2;
    // Extra width is split 1 : 1 : 0.5, so with 100 spare pixels the cells get 40, 40 and 20.
    gbc.weightx = 0.5;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.WEST;
    this.add(p3,gbc);

    this.validate();

  }

  /**
   * actionPerformed - called when a user action takes place
   * @param event the ActionEvent that had occurred, must be processed
   */
  public void actionPerformed(ActionEvent event)
  {
    onActionPerformed(event);
  }

  /**
   * onActionPerformed - method that processes Action Events
   * @param event the event to be processed
   */
  private void onActionPerformed(ActionEvent event)
  {
    Object source    = event.getSource();
    int    modifiers = event.getModifiers();
    // True only when none of Shift, Ctrl, Alt or Meta is held. Any modifier makes Next, Back, Exit
    // and View clicks do nothing.
    boolean bUnmodified = ((modifiers & (ActionEvent.SHIFT_MASK | ActionEvent.CTRL_MASK |
                                  ActionEvent.ALT_MASK | ActionEvent.META_MASK)) == 0);

    if (source == m_next && bUnmodified)
      // next
      m_wizDlg.onNext();
    else if (source == m_back && bUnmodified)
      // back
      m_wizDlg.onBack();
    else if (source == m_exit && bUnmodified)
      // exit
      m_wizDlg.onExit();
    else if (source == m_view && bUnmodified)
      // view inventory
      m_wizDlg.onView();
    else if (source == m_help)
    {
      // Help with both Shift and Ctrl held opens credits, whether or not Alt or Meta is also held.
      // Help with any other modifier combination does nothing.
      if ((modifiers & (ActionEvent.SHIFT_MASK | ActionEvent.CTRL_MASK)) ==
          (ActionEvent.SHIFT_MASK | ActionEvent.CTRL_MASK))
        // credits
        m_wizDlg.onCredits();
      else if (bUnmodified)
        // help
        m_wizDlg.onHelp();
    }
  }

  // public interfaces
  public void setFocusToNextButton()
  { m_next.requestFocus(); }
  public void setEnabledExit(boolean value)
  { m_exit.setEnabled(value); }
  public void setEnabledView(boolean value)
  { m_view.setEnabled(value); }
  public void setEnabledBack(boolean value)
  { m_back.setEnabled(value); }
  public void setEnabledNext(boolean value)
  { m_next.setEnabled(value); }
  public void setEnabledHelp(boolean value)
  { m_help.setEnabled(value); }

  /**
   * Changes the caption and font of the next button
   * @param      inSummary - indicates that the Next button
   *     should become install button
   * @param      newSession - in summary, show the new session caption instead
   */
  public void toggleNextAndInstall(boolean inSummary, boolean newSession)
  {
    String buttonLabel;
    Font buttonFont=null;
    Font pbFont = ((LWComponent) m_next).getFont();

    // With no font yet, the label is left unchanged as well.
    if(pbFont == null)
      return;
    if (inSummary)
    {
      if (newSession)
      {
        buttonLabel=OiixResourceBundle.getString("S_NEW_SESSION_BUTTON");
        // Only the style changes; font name and size are kept. Install is bold, while Next and New
        // Session are plain.
        buttonFont = new Font(pbFont.getName(), Font.PLAIN,  pbFont.getSize());
      }
      else
      {
        buttonLabel = OiixResourceBundle.getString("S_INSTALL_BUTTON");
        buttonFont = new Font(pbFont.getName(), Font.BOLD,  pbFont.getSize());
      }
    }
    else
    {
      buttonLabel = OiixResourceBundle.getString("S_NEXT_BUTTON");
      buttonFont = new Font(pbFont.getName(), Font.PLAIN,  pbFont.getSize());
    }

    m_next.setLabel(buttonLabel);
    ((LWComponent) m_next).setFont(buttonFont);
  }


  // member variables
  private OiifwWizDialog m_wizDlg      = null;

  private PushButton m_exit      = null;
  private PushButton m_help      = null;
  private PushButton m_view      = null;
  private PushButton m_next      = null;
  private PushButton m_back      = null;

}
