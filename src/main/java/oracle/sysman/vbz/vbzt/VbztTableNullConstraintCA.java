/*
 * Accepts every change of a column's null constraint as an alter, unconditionally.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * A column's NULL or NOT NULL is changed by ALTER TABLE MODIFY.
 */
class VbztTableNullConstraintCA
  extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
  {
    return true;
  }
}
