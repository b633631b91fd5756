/*
 * Declares positioning over a source's values: read or set the position, step with next, and query
 * extent, parent bounds and fetch size.
 */
package oracle.olapi.data.cursor;

/**
 * A position over the values of a source. Positions start at 1.
 */
public interface Cursor
{
  public long getExtent() throws NotSpecifiedException;
  public int getFetchSize();
  public void setFetchSize(int fetchSize);
  public long getParentEnd() throws NotSpecifiedException;
  public long getParentStart() throws NotSpecifiedException;
  public long getPosition();
  public void setPosition(long position) throws PositionOutOfBoundsException;
  public SourceIdentifier getSource();
  public boolean next();
}
