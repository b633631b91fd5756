/*
 * Modal chooser. The constructor fills an LWChoice with the plug-in names in array order, so the
 * index that run returns also indexes the caller's array. OK stores the selected index and Cancel
 * stores -1; both buttons hide the dialog, which unblocks run. run preselects a default, shows the
 * dialog, disposes it and reports m_selected.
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
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;

/** Asks which installed plug-in (source database) to migrate from. */
public class PluginDialog extends BufferedDialog implements ResConsts
{
  private LWChoice m_choice = new LWChoice();
  /**
   * Stays -1 unless OK copies the choice's selected index into it.
   */
  private int      m_selected = -1;

  /** @param startup whether this is the choice at start-up (cancel then ends the workbench) */
  public PluginDialog(String[] plugins, String prompt, boolean startup)
  {
    // Falls back to a new Frame as owner when the application frame does not exist yet.
    super(MigrationApp.APP_FRAME == null ? new Frame() : MigrationApp.APP_FRAME,
          AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(PRODUCT_NAME)), true);
    for (int i = 0; i < plugins.length; i++)
      m_choice.add(plugins[i]);
    setLayout(new BorderLayout());
    add(new LWLabel(prompt), BorderLayout.NORTH);
    add(m_choice, BorderLayout.CENTER);
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    PushButton ok = new PushButton(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(SHORTCUTOK)));
    PushButton cancel = new PushButton(AccessUtils.getUnannotatedLabel(MigrationUI.res.getString(SHORTCUTCANCEL)));
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { m_selected = m_choice.getSelectedIndex(); setVisible(false); }
    });
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) { m_selected = -1; setVisible(false); }
    });
    buttons.add(ok);
    buttons.add(cancel);
    add(buttons, BorderLayout.SOUTH);
    setSize(360, 150);
  }

  /** @return the chosen plug-in's index, -1 when cancelled */
  public int run(int defaultIndex)
  {
    // An out-of-range default is ignored. For example, with three items, a default of 5 or -1
    // leaves the choice's own initial selection.
    if (defaultIndex >= 0 && defaultIndex < m_choice.getItemCount())
      m_choice.select(defaultIndex);
    // Blocks here until OK or Cancel hides the modal dialog.
    setVisible(true);
    dispose();
    return m_selected;
  }
}
