/*
 * Contract for one entry in a choice of object kinds: a display label and icon, plus the filter
 * expression, matching attributes and search controls for a directory search.
 */
package oracle.dss.persistence.gui;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.swing.Icon;

/**
 * A choice of the explorer's filter box: the attributes and search controls
 * the folder listing is searched with.
 */
public interface PersistenceObjectFilter
{
  public String getDisplayText();

  public Icon getDisplayIcon();

  public String getFilterExpression();

  public Attributes getMatchingAttributes();

  public SearchControls getSearchControls();
}
