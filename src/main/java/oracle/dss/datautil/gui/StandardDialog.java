/*
 * Builds a dialog with a right-aligned button bar below a body panel that can be swapped with
 * setPanel. Each button records m_result and then calls a protected hook (doOK, doCancel, doHelp)
 * that subclasses override; closing the window counts as Cancel and runs doClose. display resets
 * the result, shows the dialog and returns m_result once setVisible returns, which for a modal
 * dialog is after a hook has disposed it. The remaining hooks (doApply, doNext, doBack, doFinish)
 * are empty and no button here calls them.
 */
package oracle.dss.datautil.gui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import oracle.bali.ewt.util.StringUtils;

/**
 * A dialog around one panel with OK, Cancel and Help buttons. display()
 * shows it and answers OK (0) or CANCEL (1).
 */
public class StandardDialog extends JDialog
{
  /**
   * Values returned by display and getResult.
   */
  public static final int OK = 0;
  public static final int CANCEL = 1;

  // widths of the size presets of setSize(int)
  private static final int[] WIDTHS = {360, 480, 640};

  public StandardDialog(Frame frame, boolean modal)
  {
    this(frame, null, modal, null);
  }

  public StandardDialog(Frame frame, String title, boolean modal)
  {
    this(frame, title, modal, null);
  }

  public StandardDialog(Frame frame, String title, boolean modal, Component panel)
  {
    super(frame, title, modal);
    // DO_NOTHING_ON_CLOSE sends the close box through the listener below, so closing sets CANCEL
    // and runs doClose instead of just hiding the window.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        m_result = CANCEL;
        doClose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    // Only the OK button is kept: setOKEnabled uses it, and it becomes the root pane's default
    // button, so Enter triggers it.
    m_okButton = button("OK", buttons, new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { m_result = OK; doOK(); }
    });
    button("Cancel", buttons, new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { m_result = CANCEL; doCancel(); }
    });
    button("Help", buttons, new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { doHelp(); }
    });
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(buttons, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(m_okButton);
    if (panel != null)
      setPanel(panel);
  }

  /**
   * JDialog's init, run by its constructor, with the default locale set on the dialog itself:
   * JDialog's own init calls setLocale, which would reach a subclass's setLocale (the member
   * picker hands the locale to its panel) before the subclass has made its parts.
   */
  protected void dialogInit()
  {
    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.WINDOW_EVENT_MASK);
    // super.setLocale sets the field without reaching any subclass override.
    super.setLocale(JComponent.getDefaultLocale());
    setRootPane(createRootPane());
    setBackground(UIManager.getColor("control"));
    setRootPaneCheckingEnabled(true);
    // Decorations come from the look and feel only when the default flag is on and the current
    // look and feel supports them.
    if (isDefaultLookAndFeelDecorated() && UIManager.getLookAndFeel().getSupportsWindowDecorations())
    {
      setUndecorated(true);
      getRootPane().setWindowDecorationStyle(JRootPane.PLAIN_DIALOG);
    }
    setFocusTraversalPolicy(KeyboardFocusManager.getCurrentKeyboardFocusManager().getDefaultFocusTraversalPolicy());
  }

  private JButton button(String key, JPanel bar, ActionListener l)
  {
    // The label is read from the builder resource bundle under key, and its mnemonic marker is
    // removed from the text and turned into the key code.
    String text = DefaultBuilderContext.getIntlString(key);
    JButton b = new JButton(StringUtils.stripMnemonic(text));
    b.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    b.addActionListener(l);
    bar.add(b);
    return b;
  }

  /** Puts panel in the body of the dialog. */
  public void setPanel(Component panel)
  {
    // Removing the old panel first matters: otherwise it would stay a child of the content pane
    // even though BorderLayout no longer lays it out.
    if (m_panel != null)
      getContentPane().remove(m_panel);
    m_panel = panel;
    getContentPane().add(panel, BorderLayout.CENTER);
  }

  public Component getPanel() { return m_panel; }

  /** Packs the dialog to at least the size (4:3) of preset 0 (small) to 2 (large). */
  public void setSize(int preset)
  {
    pack();
    // The preset is clamped to 0..2, so -1 acts as 0 and 5 acts as 2. For example, preset 1 after
    // a pack of 400x300 gives 480x360, while a pack of 700x200 gives 700x360.
    int w = WIDTHS[Math.max(0, Math.min(preset, WIDTHS.length - 1))];
    Dimension d = getSize();
    setSize(new Dimension(Math.max(w, d.width), Math.max(w * 3 / 4, d.height)));
  }

  public void setOKEnabled(boolean enabled) { m_okButton.setEnabled(enabled); }

  /** Shows the dialog over comp and answers OK or CANCEL. */
  public int display(Component comp)
  {
    // Resetting to CANCEL keeps an earlier showing's result from carrying over; a modeless dialog
    // returns from setVisible at once and so always answers CANCEL here.
    m_result = CANCEL;
    setLocationRelativeTo(comp);
    setVisible(true);
    return m_result;
  }

  public int getResult() { return m_result; }

  /**
   * These hooks run after m_result is set; the default ones dispose the dialog, which ends a modal
   * display.
   */
  protected void doOK() { dispose(); }

  protected void doCancel() { dispose(); }

  protected void doClose() { dispose(); }

  protected void doHelp() { }

  protected void doApply() { }

  protected void doNext() { }

  protected void doBack() { }

  protected void doFinish() { }

  private Component m_panel;
  private JButton m_okButton;
  private int m_result = CANCEL;
}
