// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): any number of selected rows.
package oracle.ewt.grid;

public class MultipleRowSelection extends SingleRowSelection
{
  protected boolean isMultiple()
  {
    return true;
  }
}
