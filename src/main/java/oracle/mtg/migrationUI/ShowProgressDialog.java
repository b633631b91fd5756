/*
 * Runnable whose run only makes the given progress dialog visible, so the blocking call can happen
 * on another thread.
 */
package oracle.mtg.migrationUI;

/** Shows a (modal) progress dialog from a worker, so its command can go on meanwhile. */
public class ShowProgressDialog implements Runnable
{
  private ProgressDialog m_dialog;

  public ShowProgressDialog(ProgressDialog dialog)
  {
    m_dialog = dialog;
  }

  public void run()
  {
    m_dialog.setVisible(true);
  }
}
