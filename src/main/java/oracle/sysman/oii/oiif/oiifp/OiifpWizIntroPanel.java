/*
 * Builds the wizard's welcome step: a word-wrapped 14-point description with a navigation hint
 * fills the centre, and a Deinstall button sits above an About button at the lower right. Both
 * buttons report to actionPerformed. It shows a wait cursor and forwards the click to the wizard
 * dialog's onView or onAbout. It then restores the default cursor and puts focus back on the
 * clicked button.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Introduction panel for wizard.
 */
public class OiifpWizIntroPanel extends OiifpWizPanel implements ActionListener
{
  private static final boolean s_debug            = false;
  private static final int     s_debugCategory    = 256;

  /**
   * Pixel gap left below each button in the options column.
   */
  private static final int     BUTTON_VGAP        = 10;

  // private data
  private PushButton           m_aboutButton;
  private PushButton           m_deinstallButton;

  public OiifpWizIntroPanel()
  {
    super(OiixResourceBundle.getString("S_WELCOME"));

    dlgPanel.setLayout(new BorderLayout());

    // The font family is read from the resource bundle rather than fixed in code.
    String oii_default_font = OiixResourceBundle.getString("S_PREF_FONT_1");

    Font largeSerif14 = new Font(oii_default_font, Font.PLAIN, 14);

    LWContainer cont2 = new LWContainer(new BorderLayout());
    // The options panel sits East inside a container placed South, which puts the buttons in the
    // bottom-right corner.
    cont2.add(createOptionsPanel(),"East");
    dlgPanel.add( cont2, "South" );

    TextWrapper tw = WordWrapper.getTextWrapper();

    LWContainer labelPanel = new LWContainer();
    labelPanel.setLayout(new BorderLayout());

    // add the message label
    String descStr = new StringBuffer(String.valueOf(OiixResourceBundle.getString("S_INSTALLER_DESC"))).append("\n").append("\n").append(OiixResourceBundle.getString("S_NAVIGATION_PROMPT")).toString();
    MultiLineLabel messageLabel = new MultiLineLabel(tw, descStr);
    messageLabel.setFont(largeSerif14);
    messageLabel.setPreferredAspectRatio(0.0f);

    labelPanel.add(messageLabel, "North");
    dlgPanel.add( labelPanel, "Center" );

    // Lays the panel out at once so the label and buttons have sizes before first display.
    validate ();
    doLayout ();
  }

  /**
   * Creates the panel that holds the options buttons.
   */
  private LWContainer createOptionsPanel()
  {
    LWContainer panel = new LWContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();

    gc.insets.bottom = BUTTON_VGAP;
    gc.weightx = 1;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.gridwidth = GridBagConstraints.REMAINDER;  // last in row

    panel.setLayout( gb );

    // Create De-install button.
    String label = OiixResourceBundle.getString("S_DEINSTALL_BUTTON");
    m_deinstallButton = new PushButton(label);
    m_deinstallButton.setLeftmost(true);
    m_deinstallButton.setRightmost(true);

    gc.weighty = 0.9;
    gc.anchor = GridBagConstraints.SOUTHWEST;
    gb.setConstraints(m_deinstallButton, gc);
    m_deinstallButton.addActionListener(this);

    panel.add(m_deinstallButton);

    // Create About button
    label = OiixResourceBundle.getString("S_ABOUT_BUTTON");
    m_aboutButton = new PushButton(label);
    m_aboutButton.setLeftmost(true);
    m_aboutButton.setRightmost(true);

    gc.weighty = 0.1;
    gc.anchor = GridBagConstraints.NORTHWEST;
    gb.setConstraints(m_aboutButton, gc);
    m_aboutButton.addActionListener(this);

    panel.add(m_aboutButton);

    return panel;
  }

  public void actionPerformed(ActionEvent e)
  {
    Object o = e.getSource();

    WindowUtils.parentFrame(this);
    OiifwWizDialog wizDlg = getWizDialog();

    // The wait cursor covers the wizard call, which may open another dialog, and is reset
    // afterwards.
    OiifmCursorUtil.setCursor(waitCursor, this);

    if (o == m_aboutButton) {
      // About is forwarded only when a wizard dialog is attached to this panel.
      if (wizDlg != null) {
        wizDlg.onAbout();
      }
    } else if (o == m_deinstallButton) {
      wizDlg.onView();
    }

    OiifmCursorUtil.setCursor(defCursor, this);

    // Returns keyboard focus to the button that was clicked once the wizard call has returned.
    if (o instanceof Component )
       ((Component)o).requestFocus();
  }
}
