// Stand-in for oracle.bali.ewt.header.GeneralHeaderSelectionManager of the Swing toolkit. The mode
// is 0 (none), 1 (single) or 2 (multiple).
package oracle.bali.ewt.header;

import oracle.bali.ewt.selection.OneDSelection;

public class GeneralHeaderSelectionManager implements HeaderSelectionManager
{
  public GeneralHeaderSelectionManager(int mode)
  {
    _mode = mode;
  }

  public void setHeader(Header header) { _header = header; }

  public void addSelection(OneDSelection selection)
  {
    if (_header == null || _mode == 0) return;
    _header.setSelection((_mode == 2) ? _header.getSelection().add(selection) : selection);
  }

  public void selectItem(int item, boolean extend, boolean toggle)
  {
    if (_header == null || _mode == 0) return;
    OneDSelection sel;
    if (extend && _mode == 2 && _anchor >= 0)
      sel = new OneDSelection(Math.min(_anchor, item), Math.max(_anchor, item));
    else
    {
      _anchor = item;
      sel = new OneDSelection(item);
      if (toggle && _mode == 2)
        sel = _header.getSelection().contains(item) ? _header.getSelection().remove(sel) : _header.getSelection().add(sel);
    }
    _header.setSelection(sel);
  }

  private Header _header;
  private int _anchor = -1;
  private final int _mode;
}
