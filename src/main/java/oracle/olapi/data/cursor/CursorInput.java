/*
 * Supplies the value of a cursor input, either read live from a value cursor or fixed at
 * construction.
 */
package oracle.olapi.data.cursor;

/**
 * The value of an input of a cursor: taken from the current position of a value cursor, or fixed.
 */
public class CursorInput
{
  private ValueCursor _valueCursor;
  private Object _value;

  public CursorInput(ValueCursor valueCursor)
  {
    _valueCursor = valueCursor;
  }

  public CursorInput(Object value)
  {
    _value = value;
  }

  public Object getCurrentValue()
  {
    // A cursor, when given, wins and is read at each call, so the value follows the cursor's
    // moves; otherwise the fixed value, possibly null, is returned.
    if (_valueCursor != null)
      return _valueCursor.getCurrentValue();
    return _value;
  }

  public ValueCursor getValueCursor()
  {
    return _valueCursor;
  }
}
