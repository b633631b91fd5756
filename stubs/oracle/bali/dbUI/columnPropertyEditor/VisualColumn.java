// Stand-in for oracle.bali.dbUI.columnPropertyEditor.VisualColumn of the query-builder widgets: a
// column wrapper with its own heading, width and visibility.
package oracle.bali.dbUI.columnPropertyEditor;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;

public class VisualColumn extends ColumnWrapper
{
  public VisualColumn(Column column)
  {
    this(column, null, 100, true);
  }

  public VisualColumn(Column column, String displayName, int width, boolean visible)
  {
    super(column);
    _displayName = displayName;
    _width = width;
    _visible = visible;
  }

  public String getDisplayName() { return getDisplayName(Locale.getDefault()); }

  public String getDisplayName(Locale locale)
  {
    return (_displayName != null) ? _displayName : getColumn().getDisplayName(locale);
  }

  public void setDisplayName(String name) { _displayName = name; }
  public int getWidth() { return _width; }
  public void setWidth(int width) { _width = width; }
  public boolean isVisible() { return _visible; }
  public void setVisible(boolean visible) { _visible = visible; }

  private String _displayName;
  private int _width;
  private boolean _visible;
}
