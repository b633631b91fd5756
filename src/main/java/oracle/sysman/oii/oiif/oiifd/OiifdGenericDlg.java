/*
 * Wraps a caller-supplied panel in a resizable dialog with an OK button and, when the options ask
 * for it, a Cancel button, both at the bottom right. The constructor builds the layout, runDialog
 * packs, centers and shows it, and the button and window-close handlers hide it after storing OK
 * or CANCEL in m_buttonPressed, which runDialog then returns. OK closes the dialog only if the
 * panel, when it is a wizard panel, accepts its input.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 *  A dialog for displaying an arbitrary panel.  Shows the panel, an OK
 *  button and an optional Cancel button.
 */
public class OiifdGenericDlg extends BufferedDialog
  implements ActionListener, WindowListener
{
  private final static boolean s_debug=false;
  private final static int s_debugCategory = 32;

  /**
   * OK and CANCEL are distinct bits: the constructor tests buttonOpts against CANCEL, and the same
   * values are what runDialog reports.
   */
  public final static int OK= 1;
  public final static int CANCEL= 2;

  /**
   * An action command that makes actionPerformed take the OK path (input check, hide, record OK)
   * without the OK button being the source.
   */
  public static final String SIMULATE_OK = "simulate an OK button pressed event";

  protected final static int BUTTON_BUTTON_GAP = 10;

  /**
   * Stays 0, matching neither OK nor CANCEL, until a handler sets it.
   */
  protected int m_buttonPressed;
  protected LWButton m_ok;
  protected LWButton m_cancel;
  protected LWContainer m_buttonPanel;
  protected LWContainer m_panel;
  protected LWContainer m_mainPanel;
  /**
   * Returned by getPreferredSize, so pack in runDialog sizes the dialog to it: 400 by 300 unless
   * setPrefSize was called first.
   */
  private Dimension m_prefSize;

  private static final int WIDTH=400;
  private static final int HEIGHT=300;

  protected final int RIGHT_MARGIN= 30;
  protected final int BOTTOM_MARGIN= 10;
  protected final int CONTENT_GAP= 10;
  protected final int BORDER_MARGIN= 15;

  /**
   *  Constructor.
   */
  public OiifdGenericDlg(Frame parentFrame,
                      LWContainer panel,
                      boolean modal)
  {
    // A mask of just OK gives a single button, which shows the done label.
    this(parentFrame, panel, modal, OK);
 
  }


  public OiifdGenericDlg(Frame parentFrame,
                      LWContainer panel,
                      boolean modal,
                      int buttonOpts)
  {

    super(parentFrame, "", modal);
    setBackground(Color.lightGray);
    setLayout(new BorderLayout());
    setResizable(true);
    int ok=1;

    m_mainPanel= new LWContainer(new BorderLayout(CONTENT_GAP, CONTENT_GAP));
    m_mainPanel.setBorderPainter(new FixedBorderPainter(15, 15, 0, 15));
    add(m_mainPanel, BorderLayout.CENTER);

    // Stick the caller's panel in the center
    m_panel= panel;
    m_mainPanel.add(m_panel, BorderLayout.CENTER);

    // Add buttons stacked at the bottom
    LWContainer bottom= new LWContainer(new BorderLayout());
    bottom.setBorderPainter(
               new FixedBorderPainter(0, 0, BOTTOM_MARGIN, RIGHT_MARGIN));

    m_mainPanel.add(bottom, BorderLayout.SOUTH);

    // ok is the column count of the button grid: 1, or 2 when CANCEL is in buttonOpts; e.g.
    // OK|CANCEL = 3 gives 3 & 2 = 2 > 0 and so two columns.
    if( (buttonOpts & CANCEL) > 0)
      ok = 2; 

    // Create buttons
    m_buttonPanel= new LWContainer(new GridLayout(1, ok, BUTTON_BUTTON_GAP,
                                  BUTTON_BUTTON_GAP));
    Container holder= new LWContainer(new BorderLayout());
    bottom.add(holder, BorderLayout.CENTER);
    holder.add(m_buttonPanel, BorderLayout.EAST);

    m_ok= new LWButton(OiixResourceBundle.getString("S_OK_BUTTON"));

    m_ok.setLeftmost(true);
    // With no Cancel button the OK button is both the leftmost and the rightmost one, and shows
    // the done label instead.
    if((buttonOpts & CANCEL)==0 )
    {
      m_ok.setLabel(OiixResourceBundle.getString("S_DONE_BUTTON"));
      m_ok.setRightmost(true);
    }
    m_buttonPanel.add(m_ok);
    m_ok.addActionListener(this);

    if((buttonOpts & CANCEL)>0 )
    {
      m_cancel= new LWButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));
      m_cancel.setRightmost(true);
      m_buttonPanel.add(m_cancel);
      m_cancel.addActionListener(this);
    }

    // Default preferred size
    m_prefSize= new Dimension(WIDTH, HEIGHT);

    addWindowListener(this);

    validate();
  }



  /**
   *  Set the panel with arbitrary contents for this dialog.
   */
  public void setPanel(LWContainer panel)
  {
    // The old panel is taken out first so the center of the main panel holds only the new one.
    m_mainPanel.remove(m_panel);
    m_panel= panel;
    m_mainPanel.add(m_panel, BorderLayout.CENTER);
  }

  public void setPrefSize(int width, int height)
  {
    m_prefSize= new Dimension(width, height);   
  }


  public Dimension getPreferredSize()
  {
    return(m_prefSize); 
  }


  public void actionPerformed(ActionEvent e)
  {
    final Object source= e.getSource();

    if( source==m_ok )
    {
      // A wizard panel that rejects its input keeps the dialog open and leaves m_buttonPressed as
      // it was.
      if( (m_panel instanceof OiifpWizPanel  &&
          ((OiifpWizPanel)m_panel).validateInput()==false) )
        return;

      setVisible(false);
      m_buttonPressed= OK;
    }

    if( source==m_cancel )
    {
      setVisible(false);
      m_buttonPressed= CANCEL;
    }

   if(e.getActionCommand().equals(SIMULATE_OK))
   {
     if((m_panel instanceof OiifpWizPanel  &&
          ((OiifpWizPanel)m_panel).validateInput()==false) )
       return;
     setVisible(false);
     m_buttonPressed= OK;
   }
  }


  /**
   *  This method runs the dialog as a modal dialog.  If this is called
   *  then the dialog must be constructed with modal 'true'.
   */
  public int runDialog()
  {
    // pack relies on getPreferredSize, so setPrefSize must come before this call to take effect.
    pack();

    WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));

    m_ok.requestFocus();
    setVisible(true);

    // Whatever OK, Cancel or closing the window stored before hiding the dialog; 0 if none did.
    return(m_buttonPressed);
  }


  /**
   *  WindowListener interface methods.
   */

  public void windowActivated(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}

  /**
   * Closing the window counts as Cancel, without any input check.
   */
  public void windowClosing(WindowEvent e)
  {
    setVisible(false);
    m_buttonPressed= CANCEL;
  }

  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
}
