/*
 * Opens a read-only, non-modal dialog on a failed object's source text. All three callbacks share
 * _show, which fetches the text from the service by the reference's database and source ids and
 * loads it into a code editor. It then selects the span from the reference's start row and column
 * to its end row and column. _offset turns those 1-based positions into character offsets.
 */
package oracle.mtg.sqlserver6.ui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.bali.kodiak.CodeEditor;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.plugin.server.ErrorReference;
import oracle.mtg.sqlserver6.server.SQLServer6ServiceLocator;

/**
 * Shows the source text of a procedure, trigger or view of a SQL Server 6 database that failed
 * to convert, with the failing part selected.
 */
public class SQLServer6GenerateErrorReference
{
  public void procedureFailed(ErrorReference ref)
  {
    _show(ref);
  }

  public void triggerFailed(ErrorReference ref)
  {
    _show(ref);
  }

  public void viewFailed(ErrorReference ref)
  {
    _show(ref);
  }

  private void _show(ErrorReference ref)
  {
    String text;
    try
    {
      // When a MigrationSQLException occurs, its reason is shown in place of the source text.
      text = SQLServer6ServiceLocator.getServiceInstance(MigrationApp.APP)
               .getSQLText(ref.getDbId(), ref.getSourceId());
    }
    catch (MigrationSQLException e)
    {
      text = e.reason;
    }
    final BufferedDialog dlg = new BufferedDialog(
      MigrationApp.APP_FRAME == null ? new Frame() : MigrationApp.APP_FRAME, ref.getName(), false);
    CodeEditor editor = new CodeEditor();
    editor.setText(text == null ? "" : text);
    editor.setEditable(false);
    // Offsets are measured on the editor's own text, so a null source is measured as the empty
    // string that was set.
    int start = _offset(editor.getText(), ref.getSourceRow(), ref.getSourceColumn());
    int end = _offset(editor.getText(), ref.getSourceRowEnd(), ref.getSourceColumnEnd());
    // Nothing is selected unless both positions exist and the end lies after the start.
    if (start >= 0 && end > start)
      editor.select(start, end);
    dlg.setLayout(new BorderLayout());
    dlg.add(new ScrollBox(editor, 0, 0), BorderLayout.CENTER);
    dlg.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { dlg.dispose(); }
    });
    dlg.setSize(600, 400);
    dlg.setVisible(true);
  }

  /** The offset of a 1-based row and column in the text; -1 when there is none. */
  private static int _offset(String text, int row, int column)
  {
    if (row <= 0)
      return -1;
    int offset = 0;
    // Moves past one newline for each earlier row. For "ab\ncd" at row 2, column 2, the newline is
    // found at 2, so the offset becomes 3, then 3 + 1 = 4, which is the d. A row past the last
    // line makes indexOf return -1, so the offset is 0 and the method returns -1.
    for (int r = 1; r < row; r++)
    {
      offset = text.indexOf('\n', offset) + 1;
      if (offset == 0)
        return -1;
    }
    // A column below 1 counts as column 1, and an offset past the end is cut to the text length.
    return Math.min(text.length(), offset + Math.max(column - 1, 0));
  }
}
