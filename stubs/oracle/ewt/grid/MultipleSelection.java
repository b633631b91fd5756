// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): any number of selected cells.
package oracle.ewt.grid;

public class MultipleSelection extends SingleSelection
{
  protected boolean isMultiple()
  {
    return true;
  }
}
