// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a scrolling request the component cannot follow.
package oracle.ewt.scrolling;

public class ScrollableException extends Exception
{
  public ScrollableException()
  {
  }

  public ScrollableException(String message)
  {
    super(message);
  }
}
