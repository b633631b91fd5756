/*
 * Implemented by the owner of a search, which is told the count of selected types, the results
 * component, each result and the end of the search.
 */
package oracle.sysman.vtz.vtzf;

/**
 * The owner of a search: hears the types selected, the results as they come and the end.
 */
public interface VtzfCompClient
{
  public void selectedTypes(int count);

  public void setButtons(boolean enabled);

  public void setResultsComponent(VtzfResultsComponent results);

  public void setResultCount(int count);

  public void setResultItem(int item);

  public void setSearchComplete();
}
