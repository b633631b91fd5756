/*
 * Records a route from a node to a descendant as a stack of steps. Steps are pushed with add,
 * popped with removeLastElement and replayed with followPath. Elements can be read by position,
 * and a negative position counts back from the end.
 */
package oracle.cabo.ui.path;

import oracle.cabo.ui.UINode;

/**
 * Path kept as a growable list of steps: an Integer for an indexed child,
 * a String for a named child.
 */
public class PathImpl implements Path
{
  public PathImpl()
  {
    // The array starts with room for ten steps, and _add doubles it when full: 10, then 20, then
    // 40.
    _steps = new Object[10];
  }

  public void add(int index)
  {
    _add(Integer.valueOf(index));
  }

  public void add(String name)
  {
    _add(name);
  }

  public void removeLastElement()
  {
    // Requires at least one step, because on an empty path the decrement reaches -1 and the array
    // access throws. The slot is cleared so the array no longer holds the removed step.
    _steps[--_count] = null;
  }

  public int getElementCount()
  {
    return _count;
  }

  /**
   * A negative num counts from the end (-1 is the last element).
   * Returns -1 for a named element.
   */
  public int getElementIndex(int num)
  {
    Object step = _steps[_index(num)];
    return (step instanceof Integer) ? ((Integer)step).intValue() : -1;
  }

  public String getElementName(int num)
  {
    Object step = _steps[_index(num)];
    return (step instanceof String) ? (String)step : null;
  }

  public boolean isElementNamed(int num)
  {
    return _steps[_index(num)] instanceof String;
  }

  public Object clone()
  {
    PathImpl copy = new PathImpl();
    // The step array is copied, so adding to or removing from the clone leaves this path
    // unchanged.
    copy._steps = _steps.clone();
    copy._count = _count;
    return copy;
  }

  public UINode followPath(UINode start)
  {
    return followPath(start, 0, _count);
  }

  /**
   * Follows count elements of the path, beginning at element first.
   * Returns null when the path leaves the tree or runs out.
   */
  public UINode followPath(UINode start, int first, int count)
  {
    UINode node = start;
    for (int i = first; (i < first + count) && (node != null); i++)
    {
      if (i >= _count)
        return null;

      Object step = _steps[i];
      if (step instanceof String)
      {
        node = node.getNamedChild((String)step);
      }
      else
      {
        int index = ((Integer)step).intValue();
        // An index past the last child ends the walk with null instead of throwing.
        node = (index < node.getIndexedChildCount())
               ? node.getIndexedChild(index) : null;
      }
    }

    return node;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < _count; i++)
      buffer.append('/').append(_steps[i]);
    return buffer.toString();
  }

  private int _index(int num)
  {
    // With three steps, -1 maps to 2 and -3 maps to 0.
    return (num < 0) ? _count + num : num;
  }

  private void _add(Object step)
  {
    if (_count == _steps.length)
    {
      Object[] copy = new Object[_count * 2];
      System.arraycopy(_steps, 0, copy, 0, _count);
      _steps = copy;
    }
    _steps[_count++] = step;
  }

  private Object[] _steps;
  private int      _count;
}
