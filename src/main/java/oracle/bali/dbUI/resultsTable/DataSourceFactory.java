/*
 * One method turns columns, a constraint and join descriptions into a results table's rows; it is
 * typed Object, so callers must cast the result.
 */
package oracle.bali.dbUI.resultsTable;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.OuterJoin;
import oracle.bali.dbUI.db.Relationship;

/**
 * Makes the rows a results table shows: a TwoDDataSource (column i for columns[i]) of the rows
 * meeting the constraint over the joined tables.
 */
public interface DataSourceFactory
{
  public Object createDataSource(Column[] columns, DataConstraint constraint,
                                 Relationship[] relationships, OuterJoin[] outerJoins);
}
