/*
 * Builds the rule conditions and the discriminator for a crosstab or table rules panel from the
 * view's data access. _init loads the resource bundle, takes the data access from the view's model
 * and sets up the conditions, either the given ones or a default "Any" per dimension layer; only
 * then does it check the header dimension. printCondition and getMemberLabel turn conditions into
 * text using the layer and member metadata. editDimensions replaces one condition and reloads the
 * list. getDiscriminator ANDs the selected conditions, each member list being an OR of superset
 * QDR tests.
 */
package oracle.dss.gridView.gui;

import java.util.Vector;

import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The rules panel of a crosstab or table: its conditions are one ConditionElement per dimension
 * of the view (the member, members or "Any" a rule applies to, or a value test), and its
 * discriminator is the AND of the selected ones.
 */
public abstract class ViewRulesPanel extends RulesPanel
{
  public ViewRulesPanel(UIGridView gridView, String header, boolean isDefault)
  {
    super(gridView, header, isDefault);
  }

  public ViewRulesPanel(UIGridView gridView, Discriminator discriminator, Vector conditions,
                        boolean[] formatElementsUsed, String header, boolean isDefault)
  {
    super(gridView, discriminator, conditions, formatElementsUsed, header, isDefault);
  }

  protected void _init(Discriminator discriminator, Vector conditions)
  {
    // The constructors with a view load no bundle themselves.
    updateResourceBundle(m_gridView != null ? m_gridView.getLocale() : null);
    // Fills dataAccess only when it is not yet set; setDefaultConditions and initHeader both need
    // it and do nothing useful without it.
    if (dataAccess == null && m_gridView != null && m_gridView.getModel() != null)
      dataAccess = m_gridView.getModel().getDataAccess();
    if (conditions != null)
      m_conditions = conditions;
    else
    {
      try
      {
        setDefaultConditions();
      }
      catch (EdgeOutOfRangeException e) { m_conditions = new Vector(); }
      catch (LayerOutOfRangeException e) { m_conditions = new Vector(); }
    }
    initHeader(m_header);
  }

  /** One unselected "Any" condition for each dimension of the view. */
  protected void setDefaultConditions() throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    m_conditions = new Vector();
    // With no data access the list stays empty instead of throwing.
    if (dataAccess == null)
      return;
    for (int edge = 0; edge < dataAccess.getEdgeCount(); edge++)
      for (int layer = 0; layer < dataAccess.getLayerCount(edge); layer++)
      {
        String dim = (String)dataAccess.getLayerMetadata(edge, layer, dimNameType);
        // Layers without a dimension name get no condition.
        if (dim != null)
          m_conditions.addElement(new ConditionElement(dim, ANY, false));
      }
  }

  /** True when there is no header dimension or the view has it on an edge. */
  protected boolean initHeader(String header)
  {
    // The header is stored even when no edge has it; only the return value reports that.
    m_header = header;
    if (header == null || dataAccess == null)
      return true;
    for (int edge = 0; edge < dataAccess.getEdgeCount(); edge++)
      if (isDimensionOnEdge(header, edge))
        return true;
    return false;
  }

  /** The label (memberLabelType) of the member of the dimension whose value is value. */
  protected String getMemberLabel(String dimension, String value)
  {
    // Without data access, dimension or value, the raw value stands as its own label.
    if (dataAccess == null || dimension == null || value == null)
      return value;
    try
    {
      for (int edge = 0; edge < dataAccess.getEdgeCount(); edge++)
        for (int layer = 0; layer < dataAccess.getLayerCount(edge); layer++)
        {
          if (!dimension.equals(dataAccess.getLayerMetadata(edge, layer, dimNameType)))
            continue;
          // Scans every slice of each layer named for the dimension; the first member whose name
          // equals value supplies the label.
          for (int slice = 0; slice < dataAccess.getEdgeExtent(edge); slice++)
            if (value.equals(dataAccess.getMemberMetadata(edge, layer, slice, memberNameType)))
            {
              Object label = dataAccess.getMemberMetadata(edge, layer, slice, memberLabelType);
              return label != null ? label.toString() : value;
            }
        }
    }
    catch (EdgeOutOfRangeException e) { }
    catch (LayerOutOfRangeException e) { }
    catch (SliceOutOfRangeException e) { }
    return value;
  }

  /** "Dimension: member, member" or "Dimension: > 10". */
  protected String printCondition(ConditionElement condition)
  {
    if (condition == null)
      return "";
    StringBuffer sb = new StringBuffer();
    if (condition.getDimension() != null)
      sb.append(getLayerLabel(condition.getDimension())).append(DimSep);
    Object data = condition.getData();
    if (data instanceof Vector)
    {
      Vector v = (Vector)data;
      // Element 0 of a value test is not printed; the rest are joined with single spaces, so a
      // three-element vector ending in ">" and "10" prints "> 10".
      if (condition.getType() == ConditionElement.VALUE)
        for (int i = 1; i < v.size(); i++)
          sb.append(i > 1 ? " " : "").append(v.elementAt(i));
      else
        for (int i = 0; i < v.size(); i++)
          sb.append(i > 0 ? MemSep : "").append(getMemberLabel(condition.getDimension(), String.valueOf(v.elementAt(i))));
    }
    else if (data != null)
      sb.append(ANY.equals(data) ? data : getMemberLabel(condition.getDimension(), data.toString()));
    return sb.toString();
  }

  /** Puts the members picked in the member dialog into condition i and selects it. */
  protected void editDimensions(Vector selectedMembers, int i)
  {
    // An out-of-range index or an empty selection leaves the conditions unchanged.
    if (m_conditions == null || i < 0 || i >= m_conditions.size() || selectedMembers == null || selectedMembers.isEmpty())
      return;
    ConditionElement old = (ConditionElement)m_conditions.elementAt(i);
    // The new condition keeps the old dimension, takes the picked members and is created selected.
    m_conditions.setElementAt(new ConditionElement(old.getDimension(), selectedMembers, true), i);
    // Reloads the condition list from m_conditions.
    setHeaderDimension(m_header);
  }

  /** The AND of the selected conditions: member conditions as QDRs, value conditions as value tests. */
  public Discriminator getDiscriminator()
  {
    Discriminator result = null;
    Vector conditions = getConditions();
    if (conditions == null)
      return null;
    for (int i = 0; i < conditions.size(); i++)
    {
      ConditionElement c = (ConditionElement)conditions.elementAt(i);
      // Unselected conditions and "Any" add no restriction.
      if (!c.isSelected() || ANY.equals(c.getData()))
        continue;
      Discriminator d = null;
      if (c.getType() == ConditionElement.VALUE && c.getData() instanceof Vector)
        d = getValueDiscriminator((Vector)c.getData());
      else if (c.getData() instanceof Vector)
      {
        Vector members = (Vector)c.getData();
        // Members are ORed left to right, so members A, B and C give OR(OR(A, B), C).
        for (int m = 0; m < members.size(); m++)
          d = or(d, member(c.getDimension(), members.elementAt(m)));
      }
      else if (c.getData() != null)
        d = member(c.getDimension(), c.getData());
      if (d != null)
        result = result == null ? d : new CompositeDiscriminator(result, d, CompositeDiscriminator.AND);
    }
    return result;
  }

  private Discriminator member(String dimension, Object value)
  {
    // Every member test is built on m_measureDim with one dimension-member pair added.
    QDR qdr = new QDR(m_measureDim);
    qdr.addDimMemberPair(dimension, new QDRMember(String.valueOf(value)));
    // The rule's QDR (one dimension and member) covers every cell with that member.
    return new QDRDiscriminator(qdr, QDRDiscriminator.SUPERSET);
  }

  private static Discriminator or(Discriminator a, Discriminator b)
  {
    // A null left side starts the chain with b alone.
    return a == null ? b : new CompositeDiscriminator(a, b, CompositeDiscriminator.OR);
  }
}
