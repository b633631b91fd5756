/*
 * A Rule pairing a Discriminator, which tests the context, with a fixed Mergeable that is returned
 * for every context. It saves both into one ObjectNode under the 'discriminator' and 'mergeable'
 * properties. It reads them back into the objects it already holds, so both fields must be set,
 * for example by the two-argument constructor, before setXML. equals and clone cover both parts;
 * hashCode uses only the discriminator.
 */
package oracle.dss.rules;

import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.DiscriminatorXML;
import oracle.dss.util.xml.ObjectNode;

/**
 * A rule whose Discriminator decides where it applies and whose fixed
 * Mergeable is what it contributes there.
 */
public class DiscriminatorRule implements Rule
{
  private Discriminator m_discriminator;
  private Mergeable m_mergeable;

  public DiscriminatorRule()
  {
  }

  public DiscriminatorRule(Discriminator discriminator, Mergeable mergeable)
  {
    m_discriminator = discriminator;
    m_mergeable = mergeable;
  }

  public Discriminator getDiscriminator() { return m_discriminator; }
  public void setDiscriminator(Discriminator discriminator) { m_discriminator = discriminator; }
  public Mergeable getFixedMergeable() { return m_mergeable; }
  public void setFixedMergeable(Mergeable mergeable) { m_mergeable = mergeable; }

  public boolean applies(RuleContext context)
  {
    // Without a discriminator the rule applies nowhere.
    return m_discriminator != null && m_discriminator.applies(context);
  }

  public Mergeable getMergeable(RuleContext context)
  {
    // The context is ignored and the same object is returned every time, so a caller that changes
    // it changes the rule itself.
    return m_mergeable;
  }

  /** Reads the discriminator and the mergeable from their nodes (both must be XML-aware). */
  public boolean setXML(ObjectNode discriminatorNode, ObjectNode mergeableNode, ComponentTypeConverter converter,
                        String dateFormat, int version)
  {
    boolean ok = true;
    // Null nodes, and parts whose objects are not XML-aware, are skipped and count as success.
    if (discriminatorNode != null && m_discriminator instanceof DiscriminatorXML)
      ok = ((DiscriminatorXML)m_discriminator).setXML(discriminatorNode, converter, dateFormat, version);
    if (mergeableNode != null && m_mergeable instanceof MergeableXML)
      ok &= ((MergeableXML)m_mergeable).setXML(mergeableNode, dateFormat, version);
    return ok;
  }

  /** The rule as a node holding its discriminator and mergeable nodes (when XML-aware). */
  public ObjectNode getXML(boolean full, ComponentTypeConverter converter)
  {
    ObjectNode node = new ObjectNode("DiscriminatorRule");
    if (m_discriminator instanceof DiscriminatorXML)
    {
      // A null node from either part leaves that property out of the rule's node.
      ObjectNode d = ((DiscriminatorXML)m_discriminator).getXML(full, converter, true);
      if (d != null)
        node.addProperty("discriminator", d);
    }
    if (m_mergeable instanceof MergeableXML)
    {
      // The mergeable is always written with version and versionCode 0.
      ObjectNode m = ((MergeableXML)m_mergeable).getXML(full, 0, 0);
      if (m != null)
        node.addProperty("mergeable", m);
    }
    return node;
  }

  /** Reads a node written by getXML. */
  public boolean setXML(ObjectNode node, ComponentTypeConverter converter, String dateFormat, int version)
  {
    // A null node returns false; otherwise the result comes from reading both child nodes as
    // above.
    if (node == null)
      return false;
    return setXML(node.getPropertyValueAsObjectNode("discriminator", true), node.getPropertyValueAsObjectNode("mergeable", true),
                  converter, dateFormat, version);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DiscriminatorRule))
      return false;
    DiscriminatorRule r = (DiscriminatorRule)o;
    return oracle.dss.util.Utility.compareObj(r.m_discriminator, m_discriminator)
      && oracle.dss.util.Utility.compareObj(r.m_mergeable, m_mergeable);
  }

  public int hashCode()
  {
    // Rules that differ only in their mergeable share a hash code.
    return m_discriminator == null ? 0 : m_discriminator.hashCode();
  }

  public Object clone()
  {
    // Clones both parts through their own clone methods; null parts stay null.
    return new DiscriminatorRule(m_discriminator == null ? null : (Discriminator)m_discriminator.clone(),
                                 m_mergeable == null ? null : (Mergeable)m_mergeable.clone());
  }
}
