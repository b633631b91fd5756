// Stand-in for the OLAP server (a host that can't be had): CORBA servants, on the tree's own DSI
// skeletons, for the server, session (connection and data provider), database (metadata
// provider), definition manager and cursor manager interfaces. It serves one small cube (list
// dimensions with members, measures with one value per member of one dimension) and computes each
// answer from it: dimension members, measure values at selected members, constant lists, value
// selections, positions, ranges and the fundamental functions on one-column values. Cursors are
// value cursors only; each block holds all rows.
package olaphost;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.ExpressConnectionModule.*;
import oracle.express.idl.ExpressMdmModule.*;
import oracle.express.idl.ExpressModule.*;
import oracle.express.idl.ExpressOlapiDataCursorModule.*;
import oracle.express.idl.ExpressOlapiDataSourceModule.*;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.security.o3logon.O3LoginProtocolHelper;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

public class OlapServer
{
  private final ORB m_orb;
  private final String m_user;
  private final String m_password;
  private final Map m_dimensions = new LinkedHashMap(); // name -> String[] members
  private final Map m_measures = new LinkedHashMap();   // name -> Object[] {dimension, double[]}
  private final Server m_server = new Server();
  private static final String MEASURE_DIMENSION = "MEASURE";

  /** Discriminators of DefinitionUnion. */
  interface K
  {
    int HIDDEN = 1, CONSTANT_LIST = 3, RANGE = 4, ALIAS = 5, JOIN = 7, POSITION = 9, VALUE = 10;
  }

  public OlapServer(ORB orb, String user, String password)
  {
    m_orb = orb;
    m_user = user.toUpperCase();
    m_password = password.toUpperCase();
    orb.connect(m_server);
  }

  public OlapServer addDimension(String name, String[] members)
  {
    m_dimensions.put(name, members);
    return this;
  }

  public OlapServer addMeasure(String name, String dimension, double[] values)
  {
    m_measures.put(name, new Object[] {dimension, values});
    return this;
  }

  public org.omg.CORBA.Object getServer()
  {
    return m_server;
  }

  static ExpressException error(String message)
  {
    return new ExpressException(new ErrorDescriptionStruct[] {
      new ErrorDescriptionStruct(message, "OlapServer", DomainEnum.DEF, ErrorTypeEnum.GENERIC)}, ErrorClassEnum.EXPRESS_FAILURE);
  }

  // ---------------------------------------------------------------- server and login

  class Server extends _ServerInterfaceImplBase
  {
    public VersionInfoStruct getVersionInfo()
    {
      return new VersionInfoStruct((short)6, (short)3);
    }

    public ServerStruct getServerStruct()
    {
      return new ServerStruct();
    }

    public ConnectionParameterInfoStruct[] getConnectionParameterInfo(PropertyStruct[] parameters)
    {
      return new ConnectionParameterInfoStruct[] {
        new ConnectionParameterInfoStruct("UserID", "User", true, new String[0], "", ConnectionParameterTypeEnum.USERID),
        new ConnectionParameterInfoStruct("Password", "Password", true, new String[0], "", ConnectionParameterTypeEnum.PASSWORD)};
    }

    /** The challenge travels as hex text; the session is usable once respond accepts it. */
    public ConnectionInterface connect(String host, String language, String country, String variant,
                                       PropertyStruct[] parameters, StringHolder challenge)
    {
      Session session = new Session();
      m_orb.connect(session);
      byte[] c = session.m_login.getChallenge(new byte[0]);
      StringBuffer hex = new StringBuffer();
      for (int i = 0; i < c.length; i++)
        hex.append(Character.forDigit((c[i] >> 4) & 15, 16)).append(Character.forDigit(c[i] & 15, 16));
      challenge.value = hex.toString().toUpperCase();
      return session;
    }
  }

  // ---------------------------------------------------------------- session

  class Session extends _DataProviderInterfaceImplBase
  {
    final O3LoginProtocolHelper m_login = new O3LoginProtocolHelper(new O3LoginProtocolHelper().getVerifier(m_user, m_password));
    boolean m_authenticated;

    private void check() throws RemoteObjectClosedException
    {
      if (!m_authenticated)
        throw new RemoteObjectClosedException();
    }

    /** The response is the hex of the encrypted, NUL-padded password and a pad digit. */
    public void respond(String response) throws RemoteAuthenticationException
    {
      byte[] b = new byte[(response.length() - 1) / 2];
      for (int i = 0; i < b.length; i++)
        b[i] = (byte)Integer.parseInt(response.substring(2 * i, 2 * i + 2), 16);
      String password = m_login.getPassword(b);
      if (password == null || !m_password.equals(password.replace("\0", "")))
        throw new RemoteAuthenticationException();
      m_authenticated = true;
    }

    public void close() { m_authenticated = false; }
    public void interrupt() { }
    public boolean hasBeenShared() { return false; }
    public int shareSession() { return 0; }
    public String getModuleEVersion(String moduleName) { return "1.0"; }

    public ConnectionStruct getConnectionStruct()
    {
      return new ConnectionStruct("localhost", "olap", "", "", "", m_user, "", false, "", "", new String[0], "", "", "");
    }

    public ConnectionParameterInfoStruct[] getConnectionParameterInfo(String databaseName, PropertyStruct[] parameters)
    {
      return new ConnectionParameterInfoStruct[0];
    }

    public DatabaseInterface getDefaultDatabase() throws RemoteObjectClosedException
    {
      check();
      Database db = new Database();
      m_orb.connect(db);
      return db;
    }

    public DatabaseInterface openDatabase(String name, PropertyStruct[] parameters) throws RemoteObjectClosedException
    {
      return getDefaultDatabase();
    }

    public DefinitionManagerInterface createDefinitionManager(DefinitionUnion[] definitions, short[] inputSources, short[] inputSourceTypes)
      throws RemoteObjectClosedException
    {
      check();
      DefinitionManager dm = new DefinitionManager(new ArrayList(Arrays.asList(definitions)), inputSources);
      m_orb.connect(dm);
      return dm;
    }

    /** "show <dimension>" lists the members, one a line; "show <number>" echoes it. */
    public String executeCommand(String command, int id) throws ExpressException, RemoteObjectClosedException
    {
      check();
      String[] words = command.trim().split("\\s+", 2);
      if (words.length == 2 && words[0].equalsIgnoreCase("show"))
      {
        String[] members = (String[])m_dimensions.get(words[1].toUpperCase());
        if (members != null)
          return String.join("\n", members) + "\n";
        return String.valueOf(evaluate(words[1])) + "\n";
      }
      throw error("unknown command: " + command);
    }

    /** Numbers and the measure value "MEASURE(member)". */
    double evaluate(String expression) throws ExpressException
    {
      String e = expression.trim().toUpperCase();
      int open = e.indexOf('(');
      if (open > 0 && e.endsWith(")"))
      {
        Object[] measure = (Object[])m_measures.get(e.substring(0, open));
        if (measure != null)
        {
          String[] members = (String[])m_dimensions.get(measure[0]);
          int i = Arrays.asList(members).indexOf(e.substring(open + 1, e.length() - 1).replace("'", ""));
          if (i >= 0)
            return ((double[])measure[1])[i];
        }
      }
      try
      {
        return Double.parseDouble(e);
      }
      catch (NumberFormatException x)
      {
        throw error("cannot evaluate " + expression);
      }
    }

    public boolean evaluateBooleanExpression(String e, BooleanHolder na, int id) throws ExpressException { na.value = false; return evaluate(e) != 0; }
    public int evaluateDateExpression(String e, BooleanHolder na, int id) throws ExpressException { na.value = false; return (int)evaluate(e); }
    public double evaluateDecimalExpression(String e, BooleanHolder na, int id) throws ExpressException { na.value = false; return evaluate(e); }
    public int evaluateIntegerExpression(String e, BooleanHolder na, int id) throws ExpressException { na.value = false; return (int)evaluate(e); }
    public float evaluateShortDecimalExpression(String e, BooleanHolder na, int id) throws ExpressException { na.value = false; return (float)evaluate(e); }
    public short evaluateShortIntegerExpression(String e, BooleanHolder na, int id) throws ExpressException { na.value = false; return (short)evaluate(e); }
    public String evaluateStringExpression(String e, BooleanHolder na, int id) throws ExpressException { na.value = false; return String.valueOf(evaluate(e)); }

    public String[] evaluateStringListExpression(String e, BooleanHolder na, int id) throws ExpressException
    {
      na.value = false;
      String[] members = (String[])m_dimensions.get(e.trim().toUpperCase());
      if (members == null)
        throw error("not a dimension: " + e);
      return members;
    }
  }

  // ---------------------------------------------------------------- database and metadata

  class Database extends _MetadataProviderInterfaceImplBase
  {
    public String getID() { return "Mdm"; }
    public void invalidate() { }
    public void close() { }
    public String[] getSupportedMetadataModels() { return new String[] {"Mdm"}; }

    public MetadataPropertyBagUnion[] getMetadataPropertyBags(String[] ids)
    {
      MetadataPropertyBagUnion[] bags = new MetadataPropertyBagUnion[ids.length];
      for (int i = 0; i < ids.length; i++)
      {
        bags[i] = new MetadataPropertyBagUnion();
        List properties = bag(ids[i]);
        if (properties == null)
          bags[i].notFound(true);
        else
          bags[i].properties((MetadataPropertyStruct[])properties.toArray(new MetadataPropertyStruct[0]));
      }
      return bags;
    }

    private List bag(String id)
    {
      List p = new ArrayList();
      if (id.equals("RootSchema"))
      {
        p.add(literal("Mdm.Class", "SCHEMA"));
        p.add(literal("Mdm.Name", "ROOT"));
        p.add(objects("Mdm.Dimensions", (String[])m_dimensions.keySet().toArray(new String[0])));
        p.add(objects("Mdm.Measures", (String[])m_measures.keySet().toArray(new String[0])));
        p.add(objects("Mdm.SubSchemas", new String[0]));
        p.add(objects("Mdm.MeasureDimension", new String[] {MEASURE_DIMENSION}));
      }
      else if (id.equals(MEASURE_DIMENSION))
      {
        // the dimension whose members are the measures
        p.add(literal("Mdm.Class", "Dimension"));
        p.add(literal("Mdm.Name", id));
        p.add(literal("Mdm.ShortDescription", id));
        p.add(literal("Mdm.Description", id));
        p.add(literal("Mdm.PluralDescription", id));
        p.add(literal("Mdm.ShortPluralDescription", id));
        p.add(literal("Mdm.ValueFormat", ""));
        p.add(fundamental("Mdm.Type", "DataType!String"));
        p.add(objects("Mdm.Inputs", new String[0]));
        p.add(objects("Mdm.Attributes", new String[0]));
      }
      else if (m_dimensions.containsKey(id))
      {
        p.add(literal("Mdm.Class", "Dimension"));
        p.add(literal("Mdm.Name", id));
        p.add(literal("Mdm.ShortDescription", id));
        // the cube names its objects only: the descriptions are the names
        p.add(literal("Mdm.Description", id));
        p.add(literal("Mdm.PluralDescription", id));
        p.add(literal("Mdm.ShortPluralDescription", id));
        p.add(literal("Mdm.ValueFormat", ""));
        p.add(fundamental("Mdm.Type", "DataType!String"));
        p.add(objects("Mdm.Inputs", new String[0]));
        p.add(objects("Mdm.Attributes", new String[0]));
      }
      else if (m_measures.containsKey(id))
      {
        p.add(literal("Mdm.Class", "Measure"));
        p.add(literal("Mdm.Name", id));
        p.add(literal("Mdm.ShortDescription", id));
        p.add(literal("Mdm.Description", id));
        p.add(fundamental("Mdm.Type", "DataType!Double"));
        p.add(objects("Mdm.Inputs", new String[] {(String)((Object[])m_measures.get(id))[0]}));
      }
      else
        return null;
      return p;
    }

    private MetadataPropertyStruct literal(String id, String value)
    {
      DataSequenceUnion data = new DataSequenceUnion();
      data.wstringValues(new String[] {value});
      MetadataPropertyValuesUnion values = new MetadataPropertyValuesUnion();
      values.literals(data);
      return new MetadataPropertyStruct(id, values);
    }

    private MetadataPropertyStruct objects(String id, String[] ids)
    {
      MetadataPropertyValuesUnion values = new MetadataPropertyValuesUnion();
      values.mdmObjects(ids);
      return new MetadataPropertyStruct(id, values);
    }

    private MetadataPropertyStruct fundamental(String id, String objectId)
    {
      MetadataPropertyValuesUnion values = new MetadataPropertyValuesUnion();
      values.fundamentalMetadataObjects(new String[] {objectId});
      return new MetadataPropertyStruct(id, values);
    }
  }

  // ---------------------------------------------------------------- definitions and cursors

  class DefinitionManager extends _DefinitionManagerInterfaceImplBase
  {
    final List m_definitions;
    final short[] m_inputs;
    int m_root;

    DefinitionManager(List definitions, short[] inputs)
    {
      m_definitions = definitions;
      m_inputs = inputs;
      m_root = definitions.size() - 1;
    }

    public void close() { }
    public void commit() { }
    public void rollback() { }

    public boolean prepare(DefinitionUnion[] definitions, short[] inputSources)
    {
      m_definitions.addAll(Arrays.asList(definitions));
      if (definitions.length > 0)
        m_root = m_definitions.size() - 1;
      return definitions.length > 0;
    }

    /**
     * Definitions come after the ones they refer to, so the root of a sequence without input
     * sources is its last definition. Only value cursors (no outputs) are served.
     */
    public CursorManagerInterface createCursorManager(CursorSpecifierStruct[] specifiers) throws ExpressException
    {
      if (m_inputs.length != 0)
        throw error("input sources are not served");
      CursorManager cm;
      Evaluator evaluator = new Evaluator(m_definitions);
      if (specifiers.length == 1 && specifiers[0].numOutputs == 0)
        cm = new CursorManager(evaluator.values(m_root), null);
      else if (specifiers.length == 3 && specifiers[0].numOutputs == 1)
      {
        List[] columns = evaluator.measureByDimension(m_root);
        cm = new CursorManager(columns[1], columns[0]);
      }
      else
        throw error("only value cursors and a measure by one dimension are served");
      m_orb.connect(cm);
      return cm;
    }
  }

  /**
   * Blocks hold all rows. A value cursor is cursor 0. A measure by a dimension is compound cursor 0
   * with the dimension members as output cursor 1 and the measure values as its value cursor 2,
   * one value in each partition that the member position (dependency group 0) selects.
   */
  class CursorManager extends _CursorManagerInterfaceImplBase
  {
    final List m_values;
    final List m_outputs;

    CursorManager(List values, List outputs)
    {
      m_values = values;
      m_outputs = outputs;
    }

    DataBlockStruct data(short id, List rows, short group)
    {
      CursorValuesUnion values = new CursorValuesUnion();
      values.literals(Evaluator.sequence(rows));
      int[] naMask = new int[(rows.size() + 31) / 32];
      for (int i = 0; i < rows.size(); i++)
        if (rows.get(i) == null)
          naMask[i / 32] |= 1 << (i % 32);
      return new DataBlockStruct(id, values, naMask, group);
    }

    CursorBlockStruct block()
    {
      int n = m_values.size();
      if (m_outputs == null)
      {
        IndexBlockStruct index = new IndexBlockStruct((short)0, new long[] {0}, new long[] {n}, (short)-1, new int[] {0, n});
        return new CursorBlockStruct(new ValueCursorBlockStruct[] {new ValueCursorBlockStruct(index, new int[] {0}, (short)-1)},
                                     new CompoundCursorBlockStruct[0], new DataBlockStruct[] {data((short)0, m_values, (short)-1)},
                                     new ParentStartEndBlockUnion[0], new ParentStartEndBlockUnion[0], new DependencyBlockUnion[0][]);
      }
      IndexBlockStruct members = new IndexBlockStruct((short)1, new long[] {0}, new long[] {n}, (short)-1, new int[] {0, n});
      long[] offsets = new long[n];
      long[] extents = new long[n];
      int[] starts = new int[n];
      int[] physical = new int[n + 1];
      for (int i = 0; i < n; i++)
      {
        extents[i] = 1;
        starts[i] = i;
        physical[i + 1] = i + 1;
      }
      IndexBlockStruct cells = new IndexBlockStruct((short)2, offsets, extents, (short)0, physical);
      IndexBlockStruct tuples = new IndexBlockStruct((short)0, new long[] {0}, new long[] {n}, (short)-1, new int[] {0, n});
      DependencyBlockUnion dimension = new DependencyBlockUnion();
      dimension.includedDependencyBlock(new IncludedDependencyBlockStruct(new DependencyBlockStruct((short)0, (short)-1), new int[0]));
      return new CursorBlockStruct(
        new ValueCursorBlockStruct[] {new ValueCursorBlockStruct(members, new int[] {0}, (short)-1),
                                      new ValueCursorBlockStruct(cells, starts, (short)-1)},
        new CompoundCursorBlockStruct[] {new CompoundCursorBlockStruct(tuples, (short)0, (short)-1)},
        new DataBlockStruct[] {data((short)1, m_outputs, (short)-1), data((short)2, m_values, (short)0)},
        new ParentStartEndBlockUnion[0], new ParentStartEndBlockUnion[0], new DependencyBlockUnion[][] {{dimension}});
    }

    public CursorBlockStruct fetchInitialBlocks(CursorValueUnion[] inputs) { return block(); }
    public CursorBlockStruct fetchBlocks(int[] fetchSizes, long[] starts, CursorValueUnion[] inputs) { return block(); }
    public void updateSpecification(CursorSpecifierStruct[] specifiers) { }
    public void close() { }

    /** The specification has one version, 1; a client of another version gets it with the block. */
    public int fetchBlocksAndSpecifiers(int version, int[] fetchSizes, long[] starts, CursorValueUnion[] inputs,
                                        CursorBlockStructHolder block, CursorSpecifierSequenceHolder specifiers)
    {
      block.value = block();
      if (m_outputs == null)
        specifiers.value = new CursorSpecifierStruct[] {new CursorSpecifierStruct(100, true, false, false, 0)};
      else
        specifiers.value = new CursorSpecifierStruct[] {new CursorSpecifierStruct(100, true, false, false, 1),
                                                        new CursorSpecifierStruct(-1, true, false, false, 0),
                                                        new CursorSpecifierStruct(-1, true, false, false, 0)};
      return 1;
    }

    public int synchronize(int version, CursorValueUnion[] parents, CursorBlockStructHolder block,
                           CursorSpecifierSequenceHolder specifiers, oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder indexes)
    {
      indexes.value = new short[0];
      return fetchBlocksAndSpecifiers(version, new int[0], new long[0], parents, block, specifiers);
    }
  }

  /** Computes the values of a definition of the sequence from the cube. */
  class Evaluator
  {
    final List m_definitions;

    Evaluator(List definitions)
    {
      m_definitions = definitions;
    }

    DefinitionUnion def(int i)
    {
      return (DefinitionUnion)m_definitions.get(i);
    }

    String hiddenId(int i)
    {
      DefinitionUnion d = def(i);
      return d.discriminator() == K.HIDDEN ? d.hiddenDefinition().persistentId : null;
    }

    List values(int i) throws ExpressException
    {
      DefinitionUnion d = def(i);
      switch (d.discriminator())
      {
        case K.HIDDEN:
        {
          String[] members = (String[])m_dimensions.get(d.hiddenDefinition().persistentId);
          if (members == null)
            throw error("no values without inputs: " + d.hiddenDefinition().persistentId);
          return new ArrayList(Arrays.asList(members));
        }
        case K.CONSTANT_LIST:
        {
          ConstantListValuesUnion v = d.constantListDefinition().values;
          if (v.discriminator() != 0)
          {
            List all = new ArrayList();
            short[] parts = v.sequenceIndices();
            for (int k = 0; k < parts.length; k++)
              all.addAll(values(parts[k]));
            return all;
          }
          return list(v.literals());
        }
        case K.VALUE:
          return values(d.valueDefinition().baseIndex);
        case K.ALIAS:
          return values(d.aliasDefinition().baseIndex);
        case K.POSITION:
        {
          List positions = new ArrayList();
          for (int k = 1; k <= values(d.positionDefinition().baseIndex).size(); k++)
            positions.add(new Integer(k));
          return positions;
        }
        case K.RANGE:
        {
          int start = ((Number)values(d.rangeDefinition().startIndex).get(0)).intValue();
          int end = ((Number)values(d.rangeDefinition().endIndex).get(0)).intValue();
          List range = new ArrayList();
          for (int k = start; k <= end; k++)
            range.add(new Integer(k));
          return range;
        }
        case K.JOIN:
          return join(d.joinDefinition());
        default:
          throw error("definition not served");
      }
    }

    List join(JoinDefinitionStruct j) throws ExpressException
    {
      String base = hiddenId(j.baseIndex);
      if (base != null && m_measures.containsKey(base))
      {
        // a measure with its dimension selected by the comparison values
        Object[] measure = (Object[])m_measures.get(base);
        List members = Arrays.asList((String[])m_dimensions.get(measure[0]));
        List result = new ArrayList();
        List selected = values(j.comparisonIndex);
        for (int k = 0; k < selected.size(); k++)
        {
          int m = members.indexOf(selected.get(k));
          result.add(m < 0 ? null : new Double(((double[])measure[1])[m]));
        }
        return result;
      }
      Map bindings = new HashMap();
      String function = function(j, bindings);
      if (function != null)
        return Functions.apply(function, bindings);
      // value selections: keep (SELECT) or drop (REMOVE) base values found among the comparison values
      List baseValues = values(j.baseIndex);
      List comparison = values(j.comparisonIndex);
      int rule = j.comparisonRule.value();
      List result = new ArrayList();
      if (rule == ComparisonRuleEnum._SELECT || rule == ComparisonRuleEnum._REMOVE)
      {
        for (int k = 0; k < baseValues.size(); k++)
          if (comparison.contains(baseValues.get(k)) == (rule == ComparisonRuleEnum._SELECT))
            result.add(baseValues.get(k));
        return result;
      }
      result.addAll(baseValues);
      result.sort(null);
      if (rule == ComparisonRuleEnum._DESC)
        java.util.Collections.reverse(result);
      return result;
    }

    /**
     * A measure joined, visibly, with its dimension: the dimension members the comparison keeps
     * (all for the empty source) and the measure value at each.
     */
    List[] measureByDimension(int root) throws ExpressException
    {
      DefinitionUnion d = def(root);
      if (d.discriminator() != K.JOIN || !d.joinDefinition().visible)
        throw error("not a measure by dimension");
      JoinDefinitionStruct j = d.joinDefinition();
      Object[] measure = (Object[])m_measures.get(hiddenId(j.baseIndex));
      if (measure == null)
        throw error("not a measure by dimension");
      String comparisonId = hiddenId(j.comparisonIndex);
      List comparison = comparisonId != null && comparisonId.startsWith("DataType!") ? new ArrayList() : values(j.comparisonIndex);
      List members = new ArrayList();
      List joined = values(j.joineeIndex);
      for (int k = 0; k < joined.size(); k++)
        if (comparison.contains(joined.get(k)) == (j.comparisonRule.value() == ComparisonRuleEnum._SELECT))
          members.add(joined.get(k));
      List all = Arrays.asList((String[])m_dimensions.get(measure[0]));
      List cells = new ArrayList();
      for (int k = 0; k < members.size(); k++)
      {
        int m = all.indexOf(members.get(k));
        cells.add(m < 0 ? null : new Double(((double[])measure[1])[m]));
      }
      return new List[] {members, cells};
    }

    /** Follows a chain of parameter bindings down to its function; null when it is not one. */
    String function(JoinDefinitionStruct j, Map bindings) throws ExpressException
    {
      String parameter = hiddenId(j.comparisonIndex);
      if (parameter == null || !parameter.startsWith("Parameter!"))
        return null;
      bindings.put(parameter.substring("Parameter!".length()), values(j.joineeIndex));
      DefinitionUnion base = def(j.baseIndex);
      if (base.discriminator() == K.JOIN)
        return function(base.joinDefinition(), bindings);
      String id = hiddenId(j.baseIndex);
      return id != null && id.startsWith("Function!") ? id.substring("Function!".length()) : null;
    }

    List list(DataSequenceUnion data)
    {
      List l = new ArrayList();
      switch (data.discriminator())
      {
        case 0: for (short v : data.shortValues()) l.add(new Short(v)); break;
        case 1: for (int v : data.longValues()) l.add(new Integer(v)); break;
        case 3: for (float v : data.floatValues()) l.add(new Float(v)); break;
        case 4: for (double v : data.doubleValues()) l.add(new Double(v)); break;
        case 5: l.addAll(Arrays.asList(data.wstringValues())); break;
        case 6: for (boolean v : data.booleanValues()) l.add(Boolean.valueOf(v)); break;
        default: break;
      }
      return l;
    }

    /** The values as one typed sequence, by the class of the first value present. */
    static DataSequenceUnion sequence(List values)
    {
      DataSequenceUnion data = new DataSequenceUnion();
      Object first = null;
      for (int k = 0; k < values.size() && first == null; k++)
        first = values.get(k);
      int n = values.size();
      if (first instanceof String)
      {
        String[] v = new String[n];
        for (int k = 0; k < n; k++) v[k] = values.get(k) == null ? "" : (String)values.get(k);
        data.wstringValues(v);
      }
      else if (first instanceof Boolean)
      {
        boolean[] v = new boolean[n];
        for (int k = 0; k < n; k++) v[k] = values.get(k) != null && ((Boolean)values.get(k)).booleanValue();
        data.booleanValues(v);
      }
      else if (first instanceof Integer || first instanceof Short)
      {
        int[] v = new int[n];
        for (int k = 0; k < n; k++) v[k] = values.get(k) == null ? 0 : ((Number)values.get(k)).intValue();
        data.longValues(v);
      }
      else
      {
        double[] v = new double[n];
        for (int k = 0; k < n; k++) v[k] = values.get(k) == null ? 0 : ((Number)values.get(k)).doubleValue();
        data.doubleValues(v);
      }
      return data;
    }
  }

  /**
   * java olaphost.OlapServer cube-file user password: serves the cube of the file and prints the
   * IOR of the server object. File lines: "DIM name member,member,..." and
   * "MEASURE name dimension value,value,...".
   */
  public static void main(String[] args) throws Exception
  {
    ORB orb = ORB.init(new String[0], null);
    OlapServer server = new OlapServer(orb, args[1], args[2]);
    for (Object o : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(args[0])))
    {
      String[] f = ((String)o).trim().split("\\s+");
      if (f[0].equalsIgnoreCase("DIM"))
        server.addDimension(f[1].toUpperCase(), f[2].split(","));
      else if (f[0].equalsIgnoreCase("MEASURE"))
      {
        String[] v = f[3].split(",");
        double[] values = new double[v.length];
        for (int i = 0; i < v.length; i++)
          values[i] = Double.parseDouble(v[i]);
        server.addMeasure(f[1].toUpperCase(), f[2].toUpperCase(), values);
      }
    }
    System.out.println(orb.object_to_string(server.getServer()));
    orb.run();
  }
}
