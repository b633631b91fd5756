/*
 * Same storage and comma-separated value as VbzuCommaListDiffValue, under a class of its own.
 */
package oracle.sysman.vbz.vbzu;

/**
 * The columns of an index or key, in order.
 */
public class VbzuColumnListDiffValue extends VbzuCommaListDiffValue
{
  public VbzuColumnListDiffValue()
  {
  }

  public VbzuColumnListDiffValue(String[] columns)
  {
    super(columns);
  }
}
