/*
 * Holds a style or format manager's ordered rule bundles and its user-interface bundle, and writes
 * a small XML summary of them. The setters only store references, and the DataviewCommon argument
 * is not read here.
 */
package oracle.dss.dataView.managers;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.xml.ObjectNode;

/**
 * Base of the rule-driven style and format managers: it keeps the rule bundles, applied in
 * order, and the bundle of rules set through the user interface, applied last.
 */
public class RuleManager
{
  protected Vector m_bundles;
  protected RuleBundle m_uiBundle;

  public void setBundles(DataviewCommon common, Vector bundles)
  {
    // The vector is kept as given, not copied.
    m_bundles = bundles;
  }

  public Vector getBundles()
  {
    return m_bundles;
  }

  public void setUIBundle(DataviewCommon common, RuleBundle bundle)
  {
    m_uiBundle = bundle;
  }

  public RuleBundle getUIBundle()
  {
    return m_uiBundle;
  }

  /**
   * Reads a manager node written by getXML. The rules themselves are not written, so a reset
   * above 0 only drops the rules set through the user interface.
   */
  public void setXML(ObjectNode node, DataviewCommon common, String version, int reset)
  {
    // A reset of 0 or less leaves both bundles as they are. The node itself is never read.
    if (reset > 0)
      setUIBundle(common, null);
  }

  /** The manager as an XML node named name, with the count of its bundles. */
  public ObjectNode getXML(boolean recursive, String name, DataviewCommon dc)
  {
    ObjectNode node = new ObjectNode(name);
    // The count is written when bundles exist or recursive is set, and is 0 for a null vector. For
    // example, three bundles give bundleCount 3.
    if (recursive || m_bundles != null)
      node.addProperty("bundleCount", m_bundles != null ? m_bundles.size() : 0);
    return node;
  }
}
