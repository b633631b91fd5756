/*
 * Asks how far to stop: stop everything, stop only this one, or not stop, and logs the answer. The
 * flags choose which options appear: a radio button for each stop choice, a warning label instead
 * when only stopping everything is possible, and a Cancel button for not stopping unless the
 * dialog is an error dialog. doModal shows the dialog and returns the value that the OK, Cancel
 * and window-close handlers store in _buttonPressed; those handlers also send the session back to
 * locations or mark an install session unsuccessful. In silent mode nothing is shown, and the
 * stop-this answer is logged and returned.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 *  A cancel dialog. In normal mode, there is a text message, the stop
 *  options and OK/Cancel buttons. The result is one of the constants
 *  STOP_ALL, STOP_THIS, STOP_NONE or NO_SELECTION. In silent mode the
 *  dialog is logged to the error output and STOP_THIS is returned.
 */
public class OiifdInstallCancelDlg extends BufferedDialog
  implements ActionListener, ItemListener, WindowListener
{
  private final static boolean s_debug=false;
  private final static int s_debugCategory = 32;

  // Constants.
  public final static int STOP_ALL=0x1;
  /**
   * The STOP values are separate bits, so flags can combine them, e.g. STOP_ALL|STOP_THIS = 3; a
   * result holds just one of them or NO_SELECTION.
   */
  public final static int STOP_THIS=0x2;
  public final static int STOP_NONE=0x4;

  public final static int NO_SELECTION = -1;
  /**
   * Dialog types, compared with dlgType and not with the flags: ERROR_DLG changes the title and
   * removes the Cancel button.
   */
  public final static int CANCEL_DLG = 0;
  public final static int ERROR_DLG = 1;

  private final static int INSETS=10;
  private final static int CONTENT_GAP=5;

  // Return the button pressed.
  private int _buttonPressed;

  // Controls.
  private LWButton _ok;
  private LWCheckboxGroup _radioButtonGroup;

  private LWCheckbox _allButton;
  private LWCheckbox _thisButton;

  private LWButton _cancel;
  private LWLabel _allLabel;


  private OiicPullSession m_oSession = null;
  private String m_prompt;
  /**
   * m_dlgType and m_flags are kept so windowClosing can tell whether a Cancel button was offered.
   */
  private int m_dlgType;
  private int m_flags;

  public OiifdInstallCancelDlg(OiicPullSession oSession)
  {
    // All three flags give both radio buttons and a Cancel button.
    this(oSession, STOP_ALL | STOP_THIS | STOP_NONE, null,
           CANCEL_DLG);
  }


  public OiifdInstallCancelDlg(OiicPullSession oSession, int flags)
  {
    this(oSession, flags, null, CANCEL_DLG);
  }


  public OiifdInstallCancelDlg(OiicPullSession oSession, int flags,
                               String prompt)
  {
    this(oSession, flags, prompt, CANCEL_DLG);
  }


  public OiifdInstallCancelDlg(OiicPullSession oSession, int flags, String prompt,
                               int dlgType)
  {
    // oSession must not be null here, as its main frame is read first; the title defaults to the
    // Cancel button text.
    super(oSession.getMainFrame(), OiixResourceBundle.getString("S_CANCEL_BUTTON"),
          true);

    m_oSession = oSession;

    setBackground(Color.lightGray);

    if (dlgType == ERROR_DLG)
      setTitle(OiixResourceBundle.getString("S_ERROR"));

    m_dlgType = dlgType;
    m_flags = flags;

    setLayout(new BorderLayout());

    // Get the content pane and set it up.
    LWContainer panel= new LWContainer();
    panel.setLayout(new BorderLayout());
    panel.setBorderPainter(
                new FixedBorderPainter(INSETS, INSETS, INSETS, INSETS));
    add(panel, BorderLayout.CENTER);

    // Holder for the message, the options and the buttons.
    Container messageHolder= new LWContainer();
    messageHolder.setLayout(new BorderLayout(1, 1));
    panel.add(messageHolder, BorderLayout.CENTER);

    // A null prompt becomes empty, so neither the label nor the logged dialog text ever holds
    // null.
    if (prompt != null)
      m_prompt = prompt;
    else
      m_prompt = "";

    // Add the label
    messageHolder.add(
          new MultiLineLabel(WordWrapper.getTextWrapper(),
                             m_prompt),
          BorderLayout.NORTH);

    // Create the options panel that will contain the radio buttons.
    GridBagLayout optionsLayout= new GridBagLayout();
    GridBagConstraints gbc= new GridBagConstraints();

    // gridwidth REMAINDER puts each option on its own row, anchored to the west edge and kept at
    // its natural size.
    gbc.insets= new Insets(0, CONTENT_GAP, CONTENT_GAP, CONTENT_GAP);
    gbc.weightx= 1.0;
    gbc.weighty= 1.0;
    gbc.anchor= GridBagConstraints.WEST;
    gbc.fill= GridBagConstraints.NONE;
    gbc.gridwidth= GridBagConstraints.REMAINDER;

    Container optionsPanel= new LWContainer();
    optionsPanel.setLayout(optionsLayout);
    messageHolder.add(optionsPanel, BorderLayout.CENTER);

    // Create the buttons.
    _radioButtonGroup= new LWCheckboxGroup();

    // STOP_ALL with STOP_THIS gives two radio buttons with stop-all preselected; STOP_ALL alone
    // gives only a warning label, which leaves _allButton null and the group empty.
    if ((flags & STOP_ALL)!=0)
    {
      if ((flags & STOP_THIS)!=0)
      {
        _allButton= new LWCheckbox(OiixResourceBundle.getString("S_CANCEL_ALL"),
                                   _radioButtonGroup, true);
        optionsLayout.setConstraints(_allButton, gbc);
        optionsPanel.add(_allButton);
        _allButton.addItemListener(this);
      }
      else
      {
        // Add a label to advise
        _allLabel=
          new LWLabel(OiixResourceBundle.getString("S_CANCEL_ALL_WARNING"));
        optionsLayout.setConstraints(_allLabel, gbc);
        optionsPanel.add(_allLabel);
      }
    }

    // Starts unselected; without STOP_ALL no option is preselected.
    if ((flags & STOP_THIS)!=0)
    {
      _thisButton= new LWCheckbox(OiixResourceBundle.getString("S_CANCEL_THIS"),
                                  _radioButtonGroup, false);
      _thisButton.setEnabled(true);
      optionsLayout.setConstraints(_thisButton, gbc);
      optionsPanel.add(_thisButton);
      _thisButton.addItemListener(this);
    }

    // Create the OK and Cancel buttons
    Container bottomHolder= new LWContainer(new BorderLayout());
    messageHolder.add(bottomHolder, BorderLayout.SOUTH);
    Container buttonHolder= new LWContainer(new GridLayout(1, 2, CONTENT_GAP, 0));
    bottomHolder.add(buttonHolder, BorderLayout.EAST);

    _ok= new LWButton(OiixResourceBundle.getString("S_OK_BUTTON"));
    _ok.addActionListener(this);
    _ok.setLeftmost(true);
    buttonHolder.add(_ok);

    // Cancel, meaning do not stop, exists only with STOP_NONE on a non-error dialog; windowClosing
    // relies on the same test.
    if (((flags & STOP_NONE)!=0) && (dlgType != ERROR_DLG))
    {
      _cancel= new LWButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));
      _cancel.setRightmost(true);
      _cancel.addActionListener(this);
      buttonHolder.add(_cancel);
    }

    validate();

    addWindowListener(this);
  }

  /**
   *  Show the dialog and return the result.
   */
  public int doModal()
  {
    // Silent mode skips the UI entirely: it writes the dialog and a stop-this selection to the
    // error log, marks an install session unsuccessful and answers STOP_THIS whatever the flags
    // are.
    if(OiicPullSession.isSilentMode())
    {
      String [] argbufs= new String[2];
      argbufs[0]= this.getTitle();
      argbufs[1]= m_prompt;

      OiiolTextLogger.appendErrorText(MessageFormat.format(
                      OiixResourceBundle.getString("S_LOG_DIALOG"), argbufs));
      // The stop-this label, also when the flags offer no stop-this button.
      String sLabel = OiixResourceBundle.getString("S_CANCEL_THIS");
      String sUserSel = OiixResourceBundle.getString("S_LOG_USER_SEL");
      OiiolTextLogger.appendErrorText(sUserSel + sLabel + OiiolTextLogger.NEW_LINE);
      if(m_oSession!= null && m_oSession instanceof OiicInstallSession)
         ((OiicInstallSession)m_oSession).setSuccessfullInstallation(false);
      return STOP_THIS;
    }
    else
    {
      // Shown modally, since the super call passes true; the result is whatever a handler stored
      // before hiding the dialog, or 0 if none did.
      pack();
      WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));
      _ok.requestFocus();
      setVisible(true);
      return (_buttonPressed);
    }
  }

  /**
   * Writes the title and prompt as arguments 0 and 1 of the S_LOG_DIALOG pattern to the normal
   * log; each handler calls it before logging the choice.
   */
  private void beginLogDialog()
  {
    String [] argbufs= new String[2];
    argbufs[0]= this.getTitle();
    argbufs[1]= m_prompt;

    OiiolTextLogger.appendText(MessageFormat.format(
                  OiixResourceBundle.getString("S_LOG_DIALOG"), argbufs));
  }



  /**
   *  ActionListener callback.
   */
  public void actionPerformed(ActionEvent ae)
  {
    Object source=ae.getSource();

    // Logged for any action, before the source is known.
    beginLogDialog();

    String sUserSel = OiixResourceBundle.getString("S_LOG_USER_SEL");
    if (source==_ok)
    {
      String sLabel = "";

      // Whenever _allButton is null, because no stop-all radio button was made, a null selection
      // equals it and maps to STOP_ALL; NO_SELECTION is reached only when both radio buttons exist
      // and nothing is selected.
      LWCheckbox selectedButton= _radioButtonGroup.getSelectedCheckbox();

      if(selectedButton==_allButton)
      {
        sLabel = OiixResourceBundle.getString("S_CANCEL_ALL");
        _buttonPressed=STOP_ALL;

        // Stopping everything sends the session back to locations; stopping this one instead marks
        // an install session as unsuccessful.
        if (m_oSession != null)
          m_oSession.onBackIntoLocations();
      }
      else if(selectedButton==_thisButton)
      {
        sLabel = _thisButton.getLabel();
        _buttonPressed=STOP_THIS;
	if(m_oSession != null && m_oSession instanceof OiicInstallSession)
           ((OiicInstallSession)m_oSession).setSuccessfullInstallation(false);
      }
      else
        _buttonPressed = NO_SELECTION;

      // For NO_SELECTION the logged label stays empty.
      OiiolTextLogger.appendText(sUserSel + sLabel + OiiolTextLogger.NEW_LINE,
                                 OiiolTextLogger.LOG_BASIC);

      setVisible(false);
      
    }
    else if (source==_cancel)
    {
      // Cancel means do not stop; the session is left untouched.
      _buttonPressed=STOP_NONE;
      OiiolTextLogger.appendText(sUserSel + _cancel.getLabel() + OiiolTextLogger.NEW_LINE,
                                 OiiolTextLogger.LOG_BASIC);

      setVisible(false);
    }
  }


  /**
   *  ItemListener callback.
   */
  public void itemStateChanged(ItemEvent ie)
  {
    // The choice is read from the radio group only on OK or on window close, so selection changes
    // need no handling.
    ie.getItem();
  }


  /**
   *  WindowListener callbacks.
   */
  public void windowActivated(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}

  public void windowClosing(WindowEvent e)
  { 
    String sUserSel;

    beginLogDialog();
    // When a Cancel button is offered, closing the window applies the current radio choice as OK
    // would; otherwise closing means do not stop.
    if ((m_flags & STOP_NONE)!=0 && m_dlgType != ERROR_DLG)
    {
     handleSelection();
     return;
    }


    sUserSel = OiixResourceBundle.getString("S_LOG_USER_SEL");
    _buttonPressed=STOP_NONE;
    // There is no Cancel button on error dialogs or without STOP_NONE
    String sCancelLabel = (_cancel != null) ? _cancel.getLabel()
                          : OiixResourceBundle.getString("S_CANCEL_BUTTON");
    OiiolTextLogger.appendText(sUserSel + sCancelLabel + OiiolTextLogger.NEW_LINE,
                               OiiolTextLogger.LOG_BASIC);

    setVisible(false);
  }
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}

  private void handleSelection()
  {
      String sUserSel = OiixResourceBundle.getString("S_LOG_USER_SEL");
      LWCheckbox oSelButton = _radioButtonGroup.getSelectedCheckbox();

      // Unlike actionPerformed, a null selection always maps to STOP_ALL here, even when both
      // radio buttons exist.
      if((oSelButton == _allButton) || (oSelButton == null))
      {
        _buttonPressed=STOP_ALL;

        if(m_oSession != null)
              m_oSession.onBackIntoLocations();
      }
      else
      {
        if(oSelButton == _thisButton)
        {
          _buttonPressed=STOP_THIS;

          if(m_oSession!= null && m_oSession instanceof OiicInstallSession)
            ((OiicInstallSession)m_oSession).setSuccessfullInstallation(false);
        }
        else
          _buttonPressed = NO_SELECTION;
      }

      // No radio buttons exist when only the stop-all warning is shown
      String sLabel = (oSelButton != null) ? oSelButton.getLabel()
                      : OiixResourceBundle.getString("S_CANCEL_ALL");
      OiiolTextLogger.appendText(sUserSel + sLabel + OiiolTextLogger.NEW_LINE,
                                 OiiolTextLogger.LOG_BASIC);

      setVisible(false);
  }

}
