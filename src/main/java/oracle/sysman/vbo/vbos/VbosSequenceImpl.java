/*
 * Reads one sequence's bounds, step, cycle and order flags and cache size through loadRow, by
 * owner and name. Each select column fills the ATTRS name at the same position, so the two
 * constants must stay in step.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;

/**
 * A sequence, read from sys.dba_sequences.
 */
public class VbosSequenceImpl extends VbosSchemaObjectImpl
{
  static final String COLUMNS = "min_value, max_value, increment_by, cycle_flag, order_flag, cache_size";
  static final String[] ATTRS = { "minValue", "maxValue", "incrementBy", "cycle", "order", "cacheSize" };

  public void init(int flags) throws VboInitFailureException
  {
    loadRow("select " + COLUMNS + " from sys.dba_sequences where sequence_owner = ? and sequence_name = ?",
            new String[] { getSchemaName(), getObjectName() }, ATTRS);
  }
}
