/*
 * Lets a builder take a QueryAccess copy of the query, edit it, and apply it back, with or without
 * its layout.
 */
package oracle.dss.datautil;

/**
 * What a builder edits: it hands out QueryAccess copies and takes an edited
 * one back.
 */
public interface QueryContext
{
  public QueryAccess createQueryAccess();

  /** Applies the selections of qa; bLayout also applies its layout. */
  public void applyQueryAccess(QueryAccess qa, boolean bLayout);
}
