/*
 * Defines difference rules as objects with one fire method, plus shared instances: constant true
 * and false rules, inclusive numeric range checks, a paired PCTFREE/PCTUSED check and non-empty
 * name checks. Validity rules parse the new value with intValue, let a missing or unparsable value
 * pass, and call refuse, which logs an impact through the item's translator before returning
 * false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

/**
 * A rule fired for one difference of a work item. In an item's alter rules, true means an
 * ALTER can make the change; in its validity rules (VC), false means the change is refused,
 * after an impact saying why.
 */
public abstract class VbztDiffRule
{
  public abstract boolean fire(VbzuDiffEntry entry, VbztWorkItem item);

  /** Always true. */
  public static final VbztDiffRule True = new VbztDiffRule()
  {
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
      return true;
    }
  };

  /** Always false. */
  public static final VbztDiffRule False = new VbztDiffRule()
  {
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
      return false;
    }
  };

  /** The new value as a number; Integer.MIN_VALUE when there is none. */
  static int intValue(VbzuDiffValue v)
  {
    try
    {
      // Parses as a double and truncates toward zero, so "10.7" gives 10; a value too large for an
      // int becomes Integer.MAX_VALUE, and Integer.MIN_VALUE serves as the no-value marker.
      return v == null ? Integer.MIN_VALUE : (int)Double.parseDouble(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return Integer.MIN_VALUE;
    }
  }

  /** Refuses the change with an impact: description msg with the value, advice 1004. */
  static boolean refuse(VbzuDiffEntry entry, VbztWorkItem item, String msg)
  {
    // Without a translator nothing is logged, but the change is still refused; the impact carries
    // the attribute name and the new value as parameters of msg.
    if (item.m_wist != null)
      item.m_wist.logImpact("0010", "0002", new VbztComment(msg, entry.getAttributeType().toString(),
                                                             String.valueOf(entry.getNewValue())),
                            new VbztComment("1004"), item.getVxxObjectType(), item.getEntryKey());
    return false;
  }

  /** A validity check that the new number lies in [min, max]. */
  static class RangeVC extends VbztDiffRule
  {
    private int m_min;
    private int m_max;

    RangeVC(int min, int max)
    {
      m_min = min;
      m_max = max;
    }

    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
      int v = intValue(entry.getNewValue());
      // An empty or non-numeric value passes here; bounds are inclusive, so RangeVC(1, 255)
      // accepts 1 and 255 but refuses 0 with message 2007.
      if (v == Integer.MIN_VALUE || v >= m_min && v <= m_max)
        return true;
      return refuse(entry, item, "2007");
    }
  }

  /** PCTFREE and PCTUSED: each 0..99, and their sum at most 100. */
  public static final VbztDiffRule PctFreeAndUsedVC = new VbztDiffRule()
  {
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
      int v = intValue(entry.getNewValue());
      if (v == Integer.MIN_VALUE)
        return true;
      if (v < 0 || v > 99)
        return refuse(entry, item, "2007");
      // The partner attribute is looked up among the item's own pending differences; when it is
      // not being changed too, the sum is not checked.
      VbzuDiffAttribute other = entry.getAttributeType().equals(VbzuDiffAttribute.PCTFREE)
        ? VbzuDiffAttribute.PCTUSED : VbzuDiffAttribute.PCTFREE;
      VbzuDiffEntry o = item.getRightDiffs() == null ? null : item.getRightDiffs().getScalarDiffEntry(other);
      int ov = o == null ? Integer.MIN_VALUE : intValue(o.getNewValue());
      // Example: PCTFREE 40 with PCTUSED 70 in the same change sums to 110 and is refused with
      // 2008; 40 with 60 passes.
      if (ov != Integer.MIN_VALUE && v + ov > 100)
        return refuse(entry, item, "2008");
      return true;
    }
  };

  public static final VbztDiffRule IniTransVC = new RangeVC(1, 255);
  public static final VbztDiffRule MaxTransVC = new RangeVC(1, 255);
  public static final VbztDiffRule IniExtentVC = new RangeVC(1, Integer.MAX_VALUE);
  public static final VbztDiffRule NextExtentVC = new RangeVC(1, Integer.MAX_VALUE);
  public static final VbztDiffRule MinExtentsVC = new RangeVC(1, Integer.MAX_VALUE);
  public static final VbztDiffRule MaxExtentsVC = new RangeVC(1, Integer.MAX_VALUE);
  public static final VbztDiffRule PctIncreaseVC = new RangeVC(0, Integer.MAX_VALUE);

  /** A name attribute must not become empty. */
  static class NameVC extends VbztDiffRule
  {
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
      String v = entry.getNewValue() == null ? null : entry.getNewValue().toString();
      // Whitespace only and the literal text null count as empty as well.
      if (v == null || v.trim().length() == 0 || v.equals("null"))
        return refuse(entry, item, "2009");
      return true;
    }
  }

  public static final VbztDiffRule TablespaceVC = new NameVC();
  public static final VbztDiffRule SchemaNameVC = new NameVC();
  public static final VbztDiffRule ObjectNameVC = new NameVC();
}
