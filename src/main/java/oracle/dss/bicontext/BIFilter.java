/*
 * A test supplied by the caller, applied to one BISearchResult per evaluate call.
 */
package oracle.dss.bicontext;

/**
 * Filters the results of a search; see BISearchControls.setResultFilter.
 */
public interface BIFilter
{
  public boolean evaluate(BISearchResult result);
}
