/*
 * Two mutually exclusive checkboxes pick the destination kind, with the first checkbox
 * preselected. OK sets m_ok and Cancel leaves it false; both only hide the modal dialog. run
 * blocks until then, disposes the dialog and reports m_ok. isDestination8i can be read afterwards
 * because the checkbox keeps its state.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;

/** Asks, before mapping, whether the destination is the database server or the mobile database. */
public class RemapDialog extends BufferedDialog implements ResConsts
{
  private LWCheckbox m_server;
  /**
   * Set only by OK; it is never reset, so one instance reports true from then on.
   */
  private boolean    m_ok;

  public RemapDialog(Frame parent)
  {
    super(parent, AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(PRODUCT_NAME)), true);
    // The shared group lets only one checkbox be on at a time.
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_server = new LWCheckbox("Oracle8i", group, true);
    // Not kept in a field: a false result from isDestination8i is how the second checkbox's choice
    // is read.
    LWCheckbox lite = new LWCheckbox("Oracle Lite", group, false);
    EwtContainer choices = new EwtContainer(new java.awt.GridLayout(2, 1));
    choices.add(m_server);
    choices.add(lite);
    setLayout(new BorderLayout());
    add(choices, BorderLayout.CENTER);
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    PushButton ok = new PushButton(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(SHORTCUTOK)));
    PushButton cancel = new PushButton(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(SHORTCUTCANCEL)));
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { m_ok = true; setVisible(false); }
    });
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { setVisible(false); }
    });
    buttons.add(ok);
    buttons.add(cancel);
    add(buttons, BorderLayout.SOUTH);
    setSize(300, 150);
  }

  /** @return whether the user confirmed */
  public boolean run()
  {
    // Blocks here until OK or Cancel hides the modal dialog.
    setVisible(true);
    dispose();
    return m_ok;
  }

  public boolean isDestination8i()
  {
    // Meaningful only after run returned true.
    return m_server.getState();
  }
}
