/*
 * Builds a fixed tree of data type definitions when constructed, with VALUE at the root; EMPTY,
 * VOID, BOOLEAN, DATE, STRING and NUMBER sit under it, and DOUBLE, FLOAT, INTEGER and SHORT sit
 * under NUMBER. Function and parameter definitions are made on demand by reflecting over the
 * getter names of FundamentalIdProvider, then cached in _byName. Registered objects are kept by ID
 * in _objects and found through getMetadataObject. Both maps are touched only in synchronized
 * methods, so lookups and lazy creation can run from several threads.
 */
package oracle.olapi.data.source;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.olapi.ArraySet;
import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.MetadataProvider;

/**
 * Serves the fundamental data types, functions and function parameters of a data provider. The
 * IDs come from the server's FundamentalIdProvider; a function "Xxx" has the ID of
 * getXxxFunctionId and one parameter per role "Yyy" with the ID of getXxxYyyParameterId.
 * Functions and parameters are made on first use.
 */
public final class FundamentalMetadataProvider implements MetadataProvider
{
  private DataProvider _dataProvider;
  private FundamentalIdProvider _idProvider;
  /**
   * Maps ID to registered fundamental object; filled only through _registerMetadataObject and read
   * by the ID lookups.
   */
  private Map _objects = new HashMap();
  /**
   * Caches functions by name and parameters by "function.role", so each is built only once.
   */
  private Map _byName = new HashMap();

  /**
   * The data type objects built by the constructor; the getters at the end return these same
   * instances.
   */
  private FundamentalMetadataObject _value, _empty, _void, _boolean, _date, _number,
    _double, _float, _integer, _short, _string;

  /**
   * Names of functions whose result is BOOLEAN; a name with "Ignore" appended also matches (see
   * _in).
   */
  private static final String[] BOOLEAN_FUNCTIONS = {"Eq", "Ne", "Gt", "Ge", "Lt", "Le", "And", "Or", "Not",
    "Like", "HasValue", "ForAll", "ForAny", "ForNone"};
  private static final String[] STRING_FUNCTIONS = {"ToLowercase", "ToUppercase", "Trim", "TrimLeading",
    "TrimTrailing", "Substring", "Remove", "Replace", "TextFill", "Insert", "ImpliesString", "ToString"};
  private static final String[] DATE_FUNCTIONS = {"PlusDays", "PlusMonths", "ImpliesDate"};
  private static final String[] INTEGER_FUNCTIONS = {"Length", "IndexOf", "Count", "LineCount", "ToInteger"};

  FundamentalMetadataProvider(DataProvider dataProvider, FundamentalIdProvider idProvider)
  {
    _dataProvider = dataProvider;
    _idProvider = idProvider;
    // VALUE is built first with no parent type, because every other type is built under its
    // definition or under NUMBER's.
    _value = _dataType(idProvider.getValueDataTypeId(), null);
    SourceDefinition value = _value._getSourceDefinition();
    // Each type gets a Source of the class matching its values (plain, Boolean, Date, String or
    // Number); the instance is not kept in a field here.
    new Source(value);
    _empty = _dataType(idProvider.getEmptyDataTypeId(), value);
    new Source(_empty._getSourceDefinition());
    _void = _dataType(idProvider.getVoidDataTypeId(), value);
    new Source(_void._getSourceDefinition());
    _boolean = _dataType(idProvider.getBooleanDataTypeId(), value);
    new BooleanSource(_boolean._getSourceDefinition());
    _date = _dataType(idProvider.getDateDataTypeId(), value);
    new DateSource(_date._getSourceDefinition());
    _string = _dataType(idProvider.getStringDataTypeId(), value);
    new StringSource(_string._getSourceDefinition());
    _number = _dataType(idProvider.getNumberDataTypeId(), value);
    // NUMBER's definition is the parent of the four numeric types, which all get NumberSources.
    SourceDefinition number = _number._getSourceDefinition();
    new NumberSource(number);
    _double = _dataType(idProvider.getDoubleDataTypeId(), number);
    new NumberSource(_double._getSourceDefinition());
    _float = _dataType(idProvider.getFloatDataTypeId(), number);
    new NumberSource(_float._getSourceDefinition());
    _integer = _dataType(idProvider.getIntegerDataTypeId(), number);
    new NumberSource(_integer._getSourceDefinition());
    _short = _dataType(idProvider.getShortDataTypeId(), number);
    new NumberSource(_short._getSourceDefinition());
  }

  private FundamentalMetadataObject _dataType(String id, SourceDefinition type)
  {
    // Builds the definition under the given parent type and hands back its fundamental object.
    return new DataTypeDefinition(this, id, type, _dataProvider)._getFundamentalMetadataObject();
  }

  private String _id(String getter)
  {
    try
    {
      // Looks up the public no-argument getter by name, for example "getAndFunctionId", and calls
      // it on the ID provider.
      Method method = FundamentalIdProvider.class.getMethod(getter, new Class[0]);
      return (String)method.invoke(_idProvider, new Object[0]);
    }
    catch (NoSuchMethodException e)
    {
      // An unknown getter means no such function or parameter; substring(3) drops "get", so the
      // message names for example "AndFunctionId".
      throw new IllegalArgumentException("no fundamental " + getter.substring(3));
    }
    catch (Exception e)
    {
      // Any other reflection failure, such as the getter itself throwing, becomes an
      // IllegalStateException that keeps only the cause's text.
      throw new IllegalStateException(e.toString());
    }
  }

  private static boolean _in(String name, String[] names)
  {
    // Matches exactly or with an "Ignore" suffix, so "Eq" and "EqIgnore" both count as Boolean
    // functions.
    for (int i = 0; i < names.length; i++)
      if (name.equals(names[i]) || name.equals(names[i] + "Ignore"))
        return true;
    return false;
  }

  private SourceDefinition _resultType(String name)
  {
    // The lists are checked in order, so a name in two lists takes the first; a name in none of
    // the lists and not one of the three conversions gets NUMBER.
    if (_in(name, BOOLEAN_FUNCTIONS)) return _boolean._getSourceDefinition();
    if (_in(name, STRING_FUNCTIONS)) return _string._getSourceDefinition();
    if (_in(name, DATE_FUNCTIONS)) return _date._getSourceDefinition();
    if (_in(name, INTEGER_FUNCTIONS)) return _integer._getSourceDefinition();
    if (name.equals("ToShort")) return _short._getSourceDefinition();
    if (name.equals("ToFloat")) return _float._getSourceDefinition();
    if (name.equals("ToDouble")) return _double._getSourceDefinition();
    return _number._getSourceDefinition();
  }

  /**
   * The parameters of a function are the ones whose ID getter starts with its name.
   */
  final synchronized SourceDefinition _getFunctionDefinition(String name)
  {
    // Cached by name; the method is synchronized, so two threads cannot build the same function
    // twice.
    SourceDefinition function = (SourceDefinition)_byName.get(name);
    if (function == null)
    {
      // Throws IllegalArgumentException before any parameter work when no getter "get" + name +
      // "FunctionId" exists.
      String id = _id("get" + name + "FunctionId");
      ArraySet parameters = new ArraySet();
      // Parameters are found by scanning every public method of the ID provider interface.
      Method[] methods = FundamentalIdProvider.class.getMethods();
      for (int i = 0; i < methods.length; i++)
      {
        String getter = methods[i].getName();
        if (getter.startsWith("get" + name) && getter.endsWith("ParameterId"))
        {
          // The role is the text between the function name and "ParameterId"; a getter
          // getEqLeftParameterId, for example, would give role "Left" for function "Eq".
          String role = getter.substring(3 + name.length(), getter.length() - "ParameterId".length());
          // An upper-case first letter keeps the name on a word boundary (getEqualsXParameterId
          // gives role "ualsX" for "Eq" and is skipped); "Ignore" roles belong to the Ignore
          // variant, and roles of a longer function name are left to that function.
          if (role.length() > 0 && Character.isUpperCase(role.charAt(0)) && !role.startsWith("Ignore")
              && !_ofLongerFunction(name, role, methods))
            parameters.add(_getParameterDefinition(name, role));
        }
      }
      // The result type comes from the name through _resultType; the second set passed here is
      // always empty.
      function = new FunctionDefinition(this, id, _resultType(name), parameters, Collections.EMPTY_SET, _dataProvider);
      _byName.put(name, function);
    }
    return function;
  }

  private static boolean _ofLongerFunction(String name, String role, Method[] methods)
  {
    String prefix = "get" + name;
    for (int j = 0; j < methods.length; j++)
    {
      String getter = methods[j].getName();
      // True when another function's name extends this one and the role begins with the extra
      // part; for "Trim" with role "LeadingX", a getTrimLeadingFunctionId getter would make the
      // parameter belong to TrimLeading. The length test stops the function's own getter from
      // matching.
      if (getter.startsWith(prefix) && getter.endsWith("FunctionId")
          && getter.length() > prefix.length() + "FunctionId".length()
          && role.startsWith(getter.substring(prefix.length(), getter.length() - "FunctionId".length())))
        return true;
    }
    return false;
  }

  final synchronized SourceDefinition _getParameterDefinition(String function, String role)
  {
    // Keyed "function.role", so the same role under two functions gives two parameters.
    String key = function + "." + role;
    SourceDefinition parameter = (SourceDefinition)_byName.get(key);
    if (parameter == null)
    {
      // Every parameter is typed VALUE and has no inputs; its ID comes from the matching getter,
      // so a missing getter throws IllegalArgumentException.
      parameter = new FunctionDefinition(this, _id("get" + function + role + "ParameterId"), _value._getSourceDefinition(),
                                         Collections.EMPTY_SET, Collections.EMPTY_SET, _dataProvider);
      _byName.put(key, parameter);
    }
    return parameter;
  }

  final synchronized void _registerMetadataObject(FundamentalMetadataObject object)
  {
    // A later object with the same ID replaces the earlier one.
    _objects.put(object.getID(), object);
  }

  public final String getID()
  {
    return _idProvider.getFundamentalMetadataProviderId();
  }

  public final synchronized MetadataObject getMetadataObject(String id)
  {
    // Returns null for an ID that was never registered.
    return (MetadataObject)_objects.get(id);
  }

  public final DataDescriptor getDataDescriptor(String id)
  {
    FundamentalMetadataObject object = (FundamentalMetadataObject)getMetadataObject(id);
    // An unknown ID gives null instead of an exception.
    return object == null ? null : object.getSource();
  }

  public final List getMetadataObjects(String[] ids)
  {
    ArrayList objects = new ArrayList(ids.length);
    // Keeps the order and length of the input, with null where an ID is unknown; a null array
    // throws.
    for (int i = 0; i < ids.length; i++)
      objects.add(getMetadataObject(ids[i]));
    return objects;
  }

  public final FundamentalMetadataObject getBooleanDataType() { return _boolean; }
  public final FundamentalMetadataObject getDateDataType() { return _date; }
  public final FundamentalMetadataObject getDoubleDataType() { return _double; }
  public final FundamentalMetadataObject getEmptyDataType() { return _empty; }
  public final FundamentalMetadataObject getFloatDataType() { return _float; }
  public final FundamentalMetadataObject getIntegerDataType() { return _integer; }
  public final FundamentalMetadataObject getNumberDataType() { return _number; }
  public final FundamentalMetadataObject getShortDataType() { return _short; }
  public final FundamentalMetadataObject getStringDataType() { return _string; }
  public final FundamentalMetadataObject getValueDataType() { return _value; }
  public final FundamentalMetadataObject getVoidDataType() { return _void; }
}
