package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
 * A column or constraint must not be renamed to an empty name.
 */
class VbztTableNameVC
  extends VbztDiffRule.NameVC
{
}
