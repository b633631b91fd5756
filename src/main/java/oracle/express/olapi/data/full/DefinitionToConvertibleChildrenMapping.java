/*
 * Lists, for each kind of definition, the child definitions it depends on, through a visitor whose
 * result is that list. Kinds without an override fall back to an empty list. The order of each
 * list matches the order in which DefinitionUnionAdder converts the same children.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.ConstantListDefinition;
import oracle.olapi.data.source.DataDescriptorDefinition;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DistinctDefinition;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.ExtractDefinition;
import oracle.olapi.data.source.JoinDefinition;
import oracle.olapi.data.source.PositionDefinition;
import oracle.olapi.data.source.RangeDefinition;
import oracle.olapi.data.source.ValueDefinition;

/**
 * The definitions a definition is sent with: the ones its union refers to by index. Hidden and
 * metadata property definitions refer to none.
 */
final class DefinitionToConvertibleChildrenMapping
  extends DataDescriptorDefinitionVisitor
{
  /**
   * One stateless instance serves every call.
   */
  private static final DefinitionToConvertibleChildrenMapping _sInstance = new DefinitionToConvertibleChildrenMapping();

  private DefinitionToConvertibleChildrenMapping()
  {
  }

  static final List getConvertibleChildren(DataDescriptorDefinition definition)
  {
    // The visitor argument is unused; the list is the result of the visit.
    return (List)definition.acceptVisitor(_sInstance, null);
  }

  private static List _list(Object[] children)
  {
    // Each call builds a new ArrayList, so callers may change it.
    ArrayList list = new ArrayList(children.length);
    for (int i = 0; i < children.length; i++)
      list.add(children[i]);
    return list;
  }

  public Object visitDataDescriptorDefinition(DataDescriptorDefinition definition, Object argument)
  {
    // Returns the shared immutable empty list, so adding to it throws
    // UnsupportedOperationException.
    return Collections.EMPTY_LIST;
  }

  public Object visitAliasDefinition(AliasDefinition definition, Object argument)
  {
    return _list(new Object[] {definition.getBase()});
  }

  public Object visitDistinctDefinition(DistinctDefinition definition, Object argument)
  {
    return _list(new Object[] {definition.getBase()});
  }

  public Object visitExtractDefinition(ExtractDefinition definition, Object argument)
  {
    return _list(new Object[] {definition.getBase()});
  }

  public Object visitPositionDefinition(PositionDefinition definition, Object argument)
  {
    return _list(new Object[] {definition.getBase()});
  }

  public Object visitValueDefinition(ValueDefinition definition, Object argument)
  {
    // Base comes first, then input.
    return _list(new Object[] {definition.getBase(), definition.getInput()});
  }

  public Object visitRangeDefinition(RangeDefinition definition, Object argument)
  {
    return _list(new Object[] {definition.getStart(), definition.getEnd()});
  }

  public Object visitJoinDefinition(JoinDefinition definition, Object argument)
  {
    // The comparison comes third, after base and joined.
    return _list(new Object[] {definition.getBase(), definition.getJoined(), definition.getComparison()});
  }

  public Object visitDynamicDefinition(DynamicDefinition definition, Object argument)
  {
    return _list(new Object[] {definition.getCurrent()});
  }

  /**
   * Only source elements are definitions; literal elements travel in the union itself.
   */
  public Object visitConstantListDefinition(ConstantListDefinition definition, Object argument)
  {
    ArrayList children = new ArrayList();
    for (Iterator i = definition.getElements().iterator(); i.hasNext();)
    {
      Object element = i.next();
      // A mixed list keeps only its definition elements, in order; a list of literals only gives
      // an empty list.
      if (element instanceof DataDescriptorDefinition)
        children.add(element);
    }
    return children;
  }
}
