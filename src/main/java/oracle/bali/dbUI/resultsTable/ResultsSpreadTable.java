/*
 * Package-private SpreadTable subclass with no added behavior or state.
 */
package oracle.bali.dbUI.resultsTable;

import oracle.ewt.table.SpreadTable;

/**
 * The spread table of a results table.
 */
class ResultsSpreadTable extends SpreadTable
{
  ResultsSpreadTable()
  {
  }
}
