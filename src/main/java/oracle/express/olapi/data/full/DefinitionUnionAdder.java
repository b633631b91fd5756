/*
 * Serializes a tree of definitions into the sequence held by a DefinitionSequenceBuilder, one
 * DefinitionUnion per definition. Each visit converts its children through the builder, which
 * yields their short indexes. It then builds the union variant for the definition's kind from the
 * descriptor ID and those indexes, and hands it to the builder under the definition's signature.
 * Dynamic definitions also attach the builder's cursor lock to their template.
 */
package oracle.express.olapi.data.full;

import java.util.Date;
import java.util.List;

import oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ComparisonRuleEnum;
import oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListValuesUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStruct;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.ConstantListDefinition;
import oracle.olapi.data.source.DataDescriptorDefinition;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DistinctDefinition;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.ExtractDefinition;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.JoinDefinition;
import oracle.olapi.data.source.MetadataPropertyDefinition;
import oracle.olapi.data.source.PositionDefinition;
import oracle.olapi.data.source.RangeDefinition;
import oracle.olapi.data.source.ValueDefinition;

/**
 * Adds a definition to the sequence being built, after the children it refers to, and returns
 * its index. The argument is the DefinitionSequenceBuilder.
 */
final class DefinitionUnionAdder
  extends DataDescriptorDefinitionVisitor
{
  /**
   * Holds no state; everything a visit needs comes from the builder passed as the argument.
   */
  private static final DefinitionUnionAdder _sInstance = new DefinitionUnionAdder();

  private DefinitionUnionAdder()
  {
  }

  static final DefinitionUnionAdder getInstance()
  {
    return _sInstance;
  }

  private static short _child(DataDescriptorDefinition child, DefinitionSequenceBuilder builder)
  {
    // The builder converts the child under the child's own signature and returns its index in the
    // sequence.
    return builder._convertDefinition(child, builder._getDefinitionSignature(child));
  }

  private static Short _add(DataDescriptorDefinition definition, DefinitionUnion union, DefinitionSequenceBuilder builder)
  {
    // The index comes back boxed as a Short, which is the visitor's Object result.
    return builder._addDefinitionUnion(builder._getDefinitionSignature(definition), union);
  }

  private static String _id(DataDescriptorDefinition definition)
  {
    // Every union carries the data descriptor's ID.
    return definition.getDataDescriptor().getID();
  }

  public Object visitAliasDefinition(AliasDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    DefinitionUnion union = new DefinitionUnion();
    // The child is converted inside the constructor call, before the union is added, so the child
    // precedes this definition in the sequence.
    union.aliasDefinition(new BaseOnlyDefinitionStruct(_id(definition), _child(definition.getBase(), builder)));
    return _add(definition, union, builder);
  }

  public Object visitDistinctDefinition(DistinctDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    DefinitionUnion union = new DefinitionUnion();
    union.distinctDefinition(new BaseOnlyDefinitionStruct(_id(definition), _child(definition.getBase(), builder)));
    return _add(definition, union, builder);
  }

  public Object visitExtractDefinition(ExtractDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    DefinitionUnion union = new DefinitionUnion();
    union.extractDefinition(new BaseOnlyDefinitionStruct(_id(definition), _child(definition.getBase(), builder)));
    return _add(definition, union, builder);
  }

  public Object visitPositionDefinition(PositionDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    DefinitionUnion union = new DefinitionUnion();
    union.positionDefinition(new BaseOnlyDefinitionStruct(_id(definition), _child(definition.getBase(), builder)));
    return _add(definition, union, builder);
  }

  public Object visitValueDefinition(ValueDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    // Base is converted before input, the same order DefinitionToConvertibleChildrenMapping lists
    // them in.
    short base = _child(definition.getBase(), builder);
    short input = _child(definition.getInput(), builder);
    DefinitionUnion union = new DefinitionUnion();
    union.valueDefinition(new ValueDefinitionStruct(_id(definition), base, input));
    return _add(definition, union, builder);
  }

  public Object visitRangeDefinition(RangeDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    // Start is converted before end.
    short start = _child(definition.getStart(), builder);
    short end = _child(definition.getEnd(), builder);
    DefinitionUnion union = new DefinitionUnion();
    union.rangeDefinition(new RangeDefinitionStruct(_id(definition), start, end));
    return _add(definition, union, builder);
  }

  public Object visitJoinDefinition(JoinDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    // Base, joined and comparison are converted in that order.
    short base = _child(definition.getBase(), builder);
    short joined = _child(definition.getJoined(), builder);
    short comparison = _child(definition.getComparison(), builder);
    DefinitionUnion union = new DefinitionUnion();
    // The int comparison rule becomes a ComparisonRuleEnum through from_int, and the visibility
    // flag travels with it.
    union.joinDefinition(new JoinDefinitionStruct(_id(definition), base, joined, comparison,
                                                  ComparisonRuleEnum.from_int(definition.getComparisonRule()), definition.isVisible()));
    return _add(definition, union, builder);
  }

  /**
   * The template of a dynamic definition is locked for the cursors made from this sequence.
   */
  public Object visitDynamicDefinition(DynamicDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    // The lock is added before the current definition is converted.
    definition.getTemplate().addCursorLock(builder._getCursorLock());
    short current = _child(definition.getCurrent(), builder);
    DefinitionUnion union = new DefinitionUnion();
    union.dynamicDefinition(new DynamicDefinitionStruct(_id(definition), current));
    return _add(definition, union, builder);
  }

  public Object visitHiddenDefinition(HiddenDefinition definition, Object argument)
  {
    // A hidden definition has no children; the metadata provider ID and the persistent ID identify
    // the object.
    DefinitionUnion union = new DefinitionUnion();
    union.hiddenDefinition(new MetadataDefinitionStruct(_id(definition), definition.getDataDescriptor().getMetadataProvider().getID(),
                                                        definition.getDataDescriptor().getPersistentID()));
    return _add(definition, union, (DefinitionSequenceBuilder)argument);
  }

  public Object visitMetadataPropertyDefinition(MetadataPropertyDefinition definition, Object argument)
  {
    // Same fields as a hidden definition, sent in the metadataPropertyDefinition variant.
    DefinitionUnion union = new DefinitionUnion();
    union.metadataPropertyDefinition(new MetadataDefinitionStruct(_id(definition), definition.getDataDescriptor().getMetadataProvider().getID(),
                                                                  definition.getDataDescriptor().getPersistentID()));
    return _add(definition, union, (DefinitionSequenceBuilder)argument);
  }

  /**
   * Literal lists travel as one typed sequence; lists of sources as the indexes of their elements.
   */
  public Object visitConstantListDefinition(ConstantListDefinition definition, Object argument)
  {
    DefinitionSequenceBuilder builder = (DefinitionSequenceBuilder)argument;
    List elements = definition.getElements();
    ConstantListValuesUnion values = new ConstantListValuesUnion();
    // The first element picks the encoding, so every element must share its type or a cast throws
    // ClassCastException. An empty list has no first element and is sent as an empty string
    // sequence.
    Object first = elements.isEmpty() ? null : elements.get(0);
    int n = elements.size();
    if (first instanceof DataDescriptorDefinition)
    {
      short[] indexes = new short[n];
      for (int i = 0; i < n; i++)
        indexes[i] = _child((DataDescriptorDefinition)elements.get(i), builder);
      values.sequenceIndices(indexes);
    }
    else
    {
      DataSequenceUnion data = new DataSequenceUnion();
      if (first instanceof Boolean)
      {
        boolean[] v = new boolean[n];
        for (int i = 0; i < n; i++) v[i] = ((Boolean)elements.get(i)).booleanValue();
        data.booleanValues(v);
      }
      else if (first instanceof Short)
      {
        short[] v = new short[n];
        for (int i = 0; i < n; i++) v[i] = ((Short)elements.get(i)).shortValue();
        data.shortValues(v);
      }
      else if (first instanceof Integer)
      {
        int[] v = new int[n];
        for (int i = 0; i < n; i++) v[i] = ((Integer)elements.get(i)).intValue();
        // Integers go in longValues, which the value cursor reads back as Integer.
        data.longValues(v);
      }
      else if (first instanceof Float)
      {
        float[] v = new float[n];
        for (int i = 0; i < n; i++) v[i] = ((Float)elements.get(i)).floatValue();
        data.floatValues(v);
      }
      else if (first instanceof Double)
      {
        double[] v = new double[n];
        for (int i = 0; i < n; i++) v[i] = ((Double)elements.get(i)).doubleValue();
        data.doubleValues(v);
      }
      else if (first instanceof Date)
      {
        int[] v = new int[n];
        // Milliseconds become whole seconds, truncated: 1500 ms is sent as 1.
        for (int i = 0; i < n; i++) v[i] = (int)(((Date)elements.get(i)).getTime() / 1000L);
        data.dateValues(v);
      }
      else
      {
        // Any other first element, and an empty list, lands here and is sent as strings.
        String[] v = new String[n];
        for (int i = 0; i < n; i++) v[i] = (String)elements.get(i);
        data.wstringValues(v);
      }
      values.literals(data);
    }
    DefinitionUnion union = new DefinitionUnion();
    // The descriptor ID and the values go together in one struct.
    union.constantListDefinition(new ConstantListDefinitionStruct(_id(definition), values));
    return _add(definition, union, builder);
  }
}
