// Stand-in for oracle.bali.kodiak.PositionStatusBarItem of the code editor: a status bar item
// showing the caret's line and column (from 1) in a CodeEditor.
package oracle.bali.kodiak;

import javax.swing.JLabel;

public class PositionStatusBarItem extends JLabel
{
  public PositionStatusBarItem()
  {
    this(null);
  }

  public PositionStatusBarItem(CodeEditor editor)
  {
    setEditor(editor);
  }

  public void setEditor(CodeEditor editor)
  {
    _editor = editor;
    if (editor != null) editor.addCaretListener(e -> _update());
    _update();
  }

  private void _update()
  {
    if (_editor == null) { setText(" "); return; }
    int pos = _editor.getCaretPosition();
    int line = _editor.getLineOfOffset(pos);
    int col = pos - _editor.getDocument().getDefaultRootElement().getElement(line).getStartOffset();
    setText((line + 1) + ":" + (col + 1));
  }

  private CodeEditor _editor;
}
