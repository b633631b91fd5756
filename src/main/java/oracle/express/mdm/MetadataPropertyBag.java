/*
 * The constructor indexes the server's property structs by id; each getter finds the id through
 * _get, then either boxes the literal sequence into Java values or hands the ID references to the
 * matching provider. The metadata-object getters feed _getDefinitionPropertyValues, which maps
 * each resolved object to its SourceDefinition. Only the raw map is kept, so each call converts or
 * resolves again.
 */
package oracle.express.mdm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.olapi.data.source.DataDescriptor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

/**
 * The properties of one metadata object as the server sent them: literal values, or references
 * to metadata objects, metadata properties or fundamental objects by ID. References are resolved
 * through the providers on each call. A property the bag lacks raises MetadataNotFoundException.
 */
public final class MetadataPropertyBag
{
  private Map _values = new HashMap();
  private MdmMetadataProvider _metadataProvider;
  private DataProvider _dataProvider;

  MetadataPropertyBag(MetadataPropertyStruct[] properties, MdmMetadataProvider metadataProvider, DataProvider dataProvider)
  {
    _metadataProvider = metadataProvider;
    _dataProvider = dataProvider;
    // A later struct whose id was already seen replaces the earlier one's values.
    for (int i = 0; i < properties.length; i++)
      _values.put(properties[i].id, properties[i].values);
  }

  private MetadataPropertyValuesUnion _get(String id)
  {
    MetadataPropertyValuesUnion values = (MetadataPropertyValuesUnion)_values.get(id);
    // Absent ids fail here instead of returning null, so an optional property should be checked
    // with hasProperty first.
    if (values == null)
      throw new MetadataNotFoundException();
    return values;
  }

  public final boolean hasProperty(String id)
  {
    return _values.containsKey(id);
  }

  public final String getStringPropertyValue(String id)
  {
    List values = getLiteralPropertyValues(id);
    // Only the first literal is used, converted with String.valueOf: a list [Integer 42, Integer
    // 7] gives "42", and an empty one gives null.
    return values.isEmpty() ? null : String.valueOf(values.get(0));
  }

  public final List getLiteralPropertyValues(String id)
  {
    DataSequenceUnion data = _get(id).literals();
    ArrayList values = new ArrayList();
    // The discriminator picks which typed array the union holds; each element is boxed in order,
    // and an unlisted discriminator leaves the list empty.
    switch (data.discriminator())
    {
      case 6: { boolean[] v = data.booleanValues(); for (int i = 0; i < v.length; i++) values.add(Boolean.valueOf(v[i])); break; }
      // Date values are seconds since the epoch, scaled to milliseconds as a long so large counts
      // don't overflow int: 86400 becomes 86400000, one day past the epoch.
      case 7: { int[] v = data.dateValues(); for (int i = 0; i < v.length; i++) values.add(new java.util.Date(v[i] * 1000L)); break; }
      case 4: { double[] v = data.doubleValues(); for (int i = 0; i < v.length; i++) values.add(new Double(v[i])); break; }
      case 3: { float[] v = data.floatValues(); for (int i = 0; i < v.length; i++) values.add(new Float(v[i])); break; }
      case 1: { int[] v = data.longValues(); for (int i = 0; i < v.length; i++) values.add(new Integer(v[i])); break; }
      case 2: { long[] v = data.longlongValues(); for (int i = 0; i < v.length; i++) values.add(new Long(v[i])); break; }
      case 0: { short[] v = data.shortValues(); for (int i = 0; i < v.length; i++) values.add(new Short(v[i])); break; }
      case 5: { String[] v = data.wstringValues(); for (int i = 0; i < v.length; i++) values.add(v[i]); break; }
      default: break;
    }
    return values;
  }

  public final MetadataObject getMetadataObjectPropertyValue(String id)
  {
    List values = getMetadataObjectPropertyValues(id);
    // Returns the first resolved object, or null when there is none; the cast throws
    // ClassCastException if the provider returns something else.
    return values.isEmpty() ? null : (MetadataObject)values.get(0);
  }

  public final List getMetadataObjectPropertyValues(String id)
  {
    MetadataPropertyValuesUnion values = _get(id);
    // References are resolved on each call by the provider matching the discriminator: 1 metadata
    // objects, 2 metadata properties, 3 fundamental objects of the data provider.
    switch (values.discriminator())
    {
      case 1:
        return _metadataProvider.getMetadataObjects(values.mdmObjects());
      case 2:
        return _metadataProvider.getMdmPropertyProvider().getMetadataObjects(values.mdmProperties());
      case 3:
        return _dataProvider.getFundamentalMetadataProvider().getMetadataObjects(values.fundamentalMetadataObjects());
      default:
        // An immutable shared list, so callers must not add to it.
        return Collections.EMPTY_LIST;
    }
  }

  final SourceDefinition _getDefinitionPropertyValue(String id)
  {
    List definitions = _getDefinitionPropertyValues(id);
    return definitions.isEmpty() ? null : (SourceDefinition)definitions.get(0);
  }

  /**
   * The definitions of the referenced objects: of their Source, or of their Property.
   */
  final List _getDefinitionPropertyValues(String id)
  {
    List objects = getMetadataObjectPropertyValues(id);
    ArrayList definitions = new ArrayList(objects.size());
    for (int i = 0; i < objects.size(); i++)
    {
      Object object = objects.get(i);
      DataDescriptor descriptor;
      // Checks run in this order and the first match wins; an object matching none is cast to
      // FundamentalMetadataObject, which throws ClassCastException if it isn't one.
      if (object instanceof MdmSource)
        descriptor = ((MdmSource)object).getSource();
      else if (object instanceof MdmAttribute)
        descriptor = ((MdmAttribute)object).getProperty();
      else if (object instanceof MdmProperty)
        descriptor = ((MdmProperty)object).getProperty();
      else
        descriptor = ((FundamentalMetadataObject)object).getSource();
      definitions.add(descriptor.getDefinition());
    }
    return definitions;
  }
}
