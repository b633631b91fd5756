// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): accessibility helpers.
package oracle.ewt.access;

import java.awt.Component;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRelation;

public class AccessibleUtils
{
  /** Records that label labels target (both directions). */
  public static void setLabeledBy(Component target, Component label)
  {
    AccessibleContext t = _ctx(target), l = _ctx(label);
    if (t != null && label != null)
      t.getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABELED_BY, label));
    if (l != null && target != null)
      l.getAccessibleRelationSet().add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, target));
  }

  private static AccessibleContext _ctx(Component c)
  {
    return (c instanceof Accessible) ? ((Accessible)c).getAccessibleContext() : null;
  }
}
