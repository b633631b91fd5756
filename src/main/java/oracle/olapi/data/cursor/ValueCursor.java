/*
 * Declares a cursor whose current position holds a value, read as an Object or through typed
 * getters; hasCurrentValue says whether one is there.
 */
package oracle.olapi.data.cursor;

import java.util.Date;

public interface ValueCursor extends Cursor
{
  public boolean getCurrentBoolean();
  public Date getCurrentDate();
  public double getCurrentDouble();
  public float getCurrentFloat();
  public int getCurrentInteger();
  public short getCurrentShort();
  public SourceIdentifier getCurrentSource();
  public String getCurrentString();
  public Object getCurrentValue();
  public boolean hasCurrentValue();
}
