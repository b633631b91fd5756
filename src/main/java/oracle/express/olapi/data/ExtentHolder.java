/*
 * Mutable holder for one long extent, which stays zero until set.
 */
package oracle.express.olapi.data;

final class ExtentHolder
{
  
  private long _extent;

  public ExtentHolder()
  {
  }

  public long getExtent()
  {
    return _extent;
  }

  public void setExtent(long extent)
  {
    _extent = extent;
  }
  
}
