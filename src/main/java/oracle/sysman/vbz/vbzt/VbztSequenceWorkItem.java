/*
 * Builds a sequence's CREATE text from its stored attributes, and names its type number and
 * statistics bucket.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A sequence: created with its bounds, step, cache and flags.
 */
public class VbztSequenceWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 11;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.sequenceStats;
  }

  protected String getCreateText()
  {
    // A missing or "0" cache gives NOCACHE; cycle and order are on only for "Y", e.g. cacheSize
    // "20" with cycle "N" gives " CACHE 20 NOCYCLE".
    String cache = attr("cacheSize");
    return "SEQUENCE " + quotedKey() + clause("INCREMENT BY", "incrementBy") + clause("MINVALUE", "minValue")
      + clause("MAXVALUE", "maxValue") + (cache == null || cache.equals("0") ? " NOCACHE" : " CACHE " + cache)
      + ("Y".equals(attr("cycle")) ? " CYCLE" : " NOCYCLE") + ("Y".equals(attr("order")) ? " ORDER" : " NOORDER");
  }
}
