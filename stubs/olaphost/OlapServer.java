// Stand-in for the OLAP server (a host that can't be had): CORBA servants, on the tree's own DSI
// skeletons, for the server, session (connection and data provider), database (metadata
// provider), definition manager and cursor manager interfaces. It serves one small cube (list
// dimensions with members, one of them may have a parent-child hierarchy, measures with one value
// per cell of their dimensions) and computes each
// answer from it: dimension members, measure values at selected members, constant lists, value
// selections, positions, ranges and the fundamental functions on one-column values, or of
// measures (a calculated measure in a list of measures) cell by cell. Cursors are
// value cursors and compound cursors whose outputs are independent selections (edges of a
// query); each block holds all rows.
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
  private final Map m_measures = new LinkedHashMap();   // name -> Object[] {String[] dimensions, double[]}
  private final Map m_parents = new HashMap();          // dimension -> Map child -> parent (its one hierarchy)
  private final Server m_server = new Server();
  private static final String MEASURE_DIMENSION = "MEASURE";

  /** Discriminators of DefinitionUnion. */
  interface K
  {
    int HIDDEN = 1, PROPERTY = 2, CONSTANT_LIST = 3, RANGE = 4, ALIAS = 5, DISTINCT = 6, JOIN = 7, EXTRACT = 8, POSITION = 9, VALUE = 10, DYNAMIC = 11;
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
    return addMeasure(name, new String[] {dimension}, values);
  }

  /** Gives the dimension one parent-child hierarchy "DIM.H"; the pairs are "child=parent". */
  public OlapServer addParents(String dimension, String[] pairs)
  {
    Map parents = new HashMap();
    for (int i = 0; i < pairs.length; i++)
      parents.put(pairs[i].split("=")[0], pairs[i].split("=")[1]);
    m_parents.put(dimension, parents);
    return this;
  }

  /** The dimension of a hierarchy id "DIM.H" or of its objects "DIM.H.*"; null for others. */
  String hierarchyDimension(String id)
  {
    int dot = id.indexOf(".H");
    return dot > 0 && m_parents.containsKey(id.substring(0, dot)) ? id.substring(0, dot) : null;
  }

  /** The member's depth in its dimension's hierarchy, 0 for a root. */
  int depth(String dimension, Object member)
  {
    Map parents = (Map)m_parents.get(dimension);
    int d = 0;
    for (Object m = parents.get(member); m != null; m = parents.get(m))
      d++;
    return d;
  }

  /** The values run over the cells of the dimensions, the last dimension fastest. */
  public OlapServer addMeasure(String name, String[] dimensions, double[] values)
  {
    m_measures.put(name, new Object[] {dimensions, values});
    return this;
  }

  /** The measure's value at the members the bindings give its dimensions; null when one is unbound. */
  Double cell(String measure, Map bindings)
  {
    Object[] m = (Object[])m_measures.get(measure);
    String[] dims = (String[])m[0];
    int cell = 0;
    for (int k = 0; k < dims.length; k++)
    {
      List members = Arrays.asList((String[])m_dimensions.get(dims[k]));
      // a member of a dimension with a hierarchy may be bound through its hierarchy
      int i = members.indexOf(bindings.containsKey(dims[k]) ? bindings.get(dims[k]) : bindings.get(dims[k] + ".H"));
      if (i < 0)
        return null;
      cell = cell * members.size() + i;
    }
    return new Double(((double[])m[1])[cell]);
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
      // Only "show" followed by a dimension name or by a number or measure lookup is carried out
      // here, and any other command throws, unlike the Oracle OLAP server, which runs the command
      // text as OLAP DML.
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
          Double v = cell(e.substring(0, open), java.util.Collections.singletonMap(((String[])measure[0])[0], e.substring(open + 1, e.length() - 1).replace("'", "")));
          if (v != null)
            return v.doubleValue();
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

    /**
     * These evaluators always set the NA flag to false and understand only numbers and
     * "MEASURE(member)", unlike the Oracle OLAP server, which evaluates any OLAP DML expression
     * and sets the flag when the result is NA.
     */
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
        if (m_parents.containsKey(id))
        {
          p.add(objects("Mdm.Hierarchies", new String[] {id + ".H"}));
          p.add(objects("Mdm.DefaultHierarchy", new String[] {id + ".H"}));
        }
      }
      else if (hierarchyDimension(id) != null)
        return hierarchyBag(id, hierarchyDimension(id));
      else if (m_measures.containsKey(id))
      {
        p.add(literal("Mdm.Class", "Measure"));
        p.add(literal("Mdm.Name", id));
        p.add(literal("Mdm.ShortDescription", id));
        p.add(literal("Mdm.Description", id));
        p.add(fundamental("Mdm.Type", "DataType!Double"));
        p.add(objects("Mdm.Inputs", (String[])((Object[])m_measures.get(id))[0]));
      }
      else
        return null;
      return p;
    }

    /**
     * The hierarchy "DIM.H" has the levels "DIM.H.L<depth>", and the attributes "DIM.H.PARENT"
     * (parent member), "DIM.H.ANCESTORS" (ancestors relation: its metadata only, no values),
     * "DIM.H.DEPTH" (value level depth) and "DIM.H.LEVEL" (level of the member).
     */
    private List hierarchyBag(String id, String dim)
    {
      List p = new ArrayList();
      String h = dim + ".H";
      int depth = 0;
      for (Object member : (String[])m_dimensions.get(dim))
        depth = Math.max(depth, depth(dim, member));
      String[] levels = new String[depth + 1];
      for (int k = 0; k <= depth; k++)
        levels[k] = h + ".L" + k;
      String kind = id.equals(h) ? "Hierarchy" : id.startsWith(h + ".L") ? "Level" : "Attribute";
      if (kind.equals("Level") && !Arrays.asList(levels).contains(id)
          || kind.equals("Attribute") && !Arrays.asList(h + ".PARENT", h + ".ANCESTORS", h + ".DEPTH", h + ".LEVEL").contains(id))
        return null;
      p.add(literal("Mdm.Class", kind));
      p.add(literal("Mdm.Name", id));
      p.add(literal("Mdm.ShortDescription", id));
      p.add(literal("Mdm.Description", id));
      p.add(fundamental("Mdm.Type", id.endsWith(".DEPTH") ? "DataType!Integer" : "DataType!String"));
      if (kind.equals("Attribute"))
      {
        p.add(objects("Mdm.Inputs", new String[] {h}));
        return p;
      }
      p.add(literal("Mdm.PluralDescription", id));
      p.add(literal("Mdm.ShortPluralDescription", id));
      p.add(literal("Mdm.ValueFormat", ""));
      p.add(objects("Mdm.Inputs", new String[0]));
      p.add(objects("Mdm.Attributes", new String[0]));
      p.add(objects("Mdm.Dimension", new String[] {kind.equals("Level") ? h : dim}));
      if (kind.equals("Hierarchy"))
      {
        p.add(objects("Mdm.Levels", levels));
        p.add(objects("Mdm.LevelRelation", new String[] {h + ".LEVEL"}));
        p.add(objects("Mdm.ValueLevelDepth", new String[] {h + ".DEPTH"}));
        p.add(objects("Mdm.ParentRelation", new String[] {h + ".PARENT"}));
        p.add(objects("Mdm.AncestorsRelation", new String[] {h + ".ANCESTORS"}));
      }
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
    int m_version = 1;   // of the definitions and specifications; a client of another gets them anew

    DefinitionManager(List definitions, short[] inputs)
    {
      m_definitions = definitions;
      m_inputs = inputs;
      m_root = definitions.size() - 1;
    }

    public void close() { }
    public void commit() { }
    public void rollback() { }

    /** A prepared sequence (its indexes its own) takes the place of the one before. */
    public boolean prepare(DefinitionUnion[] definitions, short[] inputSources)
    {
      if (definitions.length == 0)
        return false;
      m_definitions.clear();
      m_definitions.addAll(Arrays.asList(definitions));
      m_root = m_definitions.size() - 1;
      m_version++;
      return true;
    }

    /**
     * Definitions come after the ones they refer to, so the root of a sequence without input
     * sources is its last definition. The specifiers describe the cursor tree in pre-order: a
     * compound cursor, its outputs, then its value cursor.
     */
    public CursorManagerInterface createCursorManager(CursorSpecifierStruct[] specifiers) throws ExpressException
    {
      if (m_inputs.length != 0)
        throw error("input sources are not served");
      CursorManager cm = new CursorManager(this, specifiers);
      m_orb.connect(cm);
      return cm;
    }
  }

  /**
   * Blocks hold all rows. Cursor ids run in the specifiers' pre-order. A value cursor alone is one
   * block of its values. In a compound cursor the value cursors that need no input (selections of
   * members) are the drivers: each is one block of its values. A compound cursor runs over the
   * combinations of the drivers below it (the first driver slowest), which its dependency group
   * lists; every other value cursor holds one value for each combination of the drivers of its
   * compound, computed with their values bound.
   */
  class CursorManager extends _CursorManagerInterfaceImplBase
  {
    final DefinitionManager m_manager;
    Evaluator m_evaluator;
    CursorSpecifierStruct[] m_specifiers;
    List m_valueBlocks, m_compoundBlocks, m_dataBlocks, m_starts, m_ends, m_groups;
    Map m_groupIndexes;   // driver ids -> group
    Map m_driverValues;   // cursor id -> List
    Map m_driverDefs;     // cursor id -> definition
    Map m_blockIndexes;   // cursor id -> value block index
    int m_next;

    CursorManager(DefinitionManager manager, CursorSpecifierStruct[] specifiers) throws ExpressException
    {
      m_manager = manager;
      build(specifiers);
    }

    public void updateSpecification(CursorSpecifierStruct[] specifiers) throws ExpressException
    {
      build(specifiers);
      m_manager.m_version++;
    }

    /** Computes the blocks of the manager's current root. */
    void build(CursorSpecifierStruct[] specifiers) throws ExpressException
    {
      m_evaluator = new Evaluator(m_manager.m_definitions);
      m_specifiers = specifiers;
      m_valueBlocks = new ArrayList();
      m_compoundBlocks = new ArrayList();
      m_dataBlocks = new ArrayList();
      m_starts = new ArrayList();
      m_ends = new ArrayList();
      m_groups = new ArrayList();
      m_groupIndexes = new HashMap();
      m_driverValues = new HashMap();
      m_driverDefs = new HashMap();
      m_blockIndexes = new HashMap();
      m_next = 0;
      if (specifiers[0].numOutputs == 0)
        driver((short)0, m_manager.m_root);
      else
        compound(m_manager.m_root);
    }

    void driver(short id, int def) throws ExpressException
    {
      List values = m_evaluator.values(def);
      int n = values.size();
      m_blockIndexes.put(new Integer(id), new Integer(m_valueBlocks.size()));
      m_valueBlocks.add(new ValueCursorBlockStruct(new IndexBlockStruct(id, new long[] {0}, new long[] {n}, (short)-1, new int[] {0, n}), new int[] {0}, (short)-1));
      m_dataBlocks.add(data(id, values, (short)-1));
      m_driverValues.put(new Integer(id), values);
      m_driverDefs.put(new Integer(id), new Integer(def));
    }

    /** Builds the cursors of a compound definition; returns its drivers. */
    List compound(int def) throws ExpressException
    {
      short id = (short)m_next++;
      List outputs = m_evaluator.outputs(def);
      List own = new ArrayList();
      List dependents = new ArrayList();
      List children = new ArrayList();
      for (int k = 0; k < outputs.size(); k++)
      {
        int output = ((Integer)outputs.get(k)).intValue();
        int cursor = m_next;
        if (m_specifiers[cursor].numOutputs > 0)
        {
          List drivers = compound(output);
          children.add(new Object[] {new Integer(cursor), new Integer(own.size()), drivers});
          own.addAll(drivers);
        }
        else if (m_evaluator.needsInput(output))
          dependents.add(new int[] {m_next++, output});
        else
        {
          driver((short)m_next++, output);
          own.add(new Integer(cursor));
        }
      }
      dependents.add(new int[] {m_next++, def});
      short group = group(own);
      for (int k = 0; k < dependents.size(); k++)
        dependent((short)((int[])dependents.get(k))[0], ((int[])dependents.get(k))[1], own, group);
      m_compoundBlocks.add(new CompoundCursorBlockStruct(new IndexBlockStruct(id, new long[] {0}, new long[] {size(own)}, (short)-1, new int[] {0, size(own)}), group, (short)-1));
      for (int k = 0; k < children.size(); k++)
      {
        // a child spans, in this compound, factor positions from index * factor + 1, where the
        // index runs over the drivers up to the child's
        Object[] child = (Object[])children.get(k);
        short cursor = ((Integer)child[0]).shortValue();
        if (!m_specifiers[cursor].parentStartIndex && !m_specifiers[cursor].parentEndIndex)
          continue;
        List prefix = own.subList(0, ((Integer)child[1]).intValue() + ((List)child[2]).size());
        int factor = size(own.subList(prefix.size(), own.size()));
        ParentStartEndBlockUnion start = new ParentStartEndBlockUnion();
        start.multiplierBlock(new MultiplierBlockStruct(cursor, 1, factor, size(prefix), group(prefix)));
        ParentStartEndBlockUnion end = new ParentStartEndBlockUnion();
        end.multiplierBlock(new MultiplierBlockStruct(cursor, factor, factor, size(prefix), group(prefix)));
        m_starts.add(start);
        m_ends.add(end);
      }
      return own;
    }

    /** The number of combinations of the drivers' values. */
    int size(List drivers)
    {
      int n = 1;
      for (int k = 0; k < drivers.size(); k++)
        n *= ((List)m_driverValues.get(drivers.get(k))).size();
      return n;
    }

    /** The dependency group of the drivers (made once for each list). */
    short group(List drivers)
    {
      if (drivers.isEmpty())
        return -1;
      Integer g = (Integer)m_groupIndexes.get(drivers);
      if (g == null)
      {
        DependencyBlockUnion[] blocks = new DependencyBlockUnion[drivers.size()];
        for (int k = 0; k < blocks.length; k++)
        {
          blocks[k] = new DependencyBlockUnion();
          short index = ((Integer)m_blockIndexes.get(drivers.get(k))).shortValue();
          blocks[k].includedDependencyBlock(new IncludedDependencyBlockStruct(new DependencyBlockStruct(index, (short)-1), new int[0]));
        }
        g = new Integer(m_groups.size());
        m_groups.add(blocks);
        m_groupIndexes.put(new ArrayList(drivers), g);
      }
      return g.shortValue();
    }

    /** One value for each combination of the drivers, the first driver slowest. */
    void dependent(short id, int def, List drivers, short group) throws ExpressException
    {
      int n = size(drivers);
      List values = new ArrayList();
      long[] offsets = new long[n];
      long[] extents = new long[n];
      int[] starts = new int[n];
      int[] physical = new int[n + 1];
      for (int p = 0; p < n; p++)
      {
        Map bindings = new HashMap();
        for (int k = drivers.size() - 1, rest = p; k >= 0; k--)
        {
          List v = (List)m_driverValues.get(drivers.get(k));
          int driverDef = ((Integer)m_driverDefs.get(drivers.get(k))).intValue();
          bindings.put(m_evaluator.type(driverDef), v.get(rest % v.size()));
          rest /= v.size();
        }
        values.add(m_evaluator.valueAt(def, bindings));
        extents[p] = 1;
        starts[p] = p;
        physical[p + 1] = p + 1;
      }
      m_blockIndexes.put(new Integer(id), new Integer(m_valueBlocks.size()));
      m_valueBlocks.add(new ValueCursorBlockStruct(new IndexBlockStruct(id, offsets, extents, group, physical), starts, (short)-1));
      m_dataBlocks.add(data(id, values, group));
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

    /** The blocks of the definitions as they are now (a prepared query changes them). */
    CursorBlockStruct block() throws ExpressException
    {
      build(m_specifiers);
      return new CursorBlockStruct((ValueCursorBlockStruct[])m_valueBlocks.toArray(new ValueCursorBlockStruct[0]),
                                   (CompoundCursorBlockStruct[])m_compoundBlocks.toArray(new CompoundCursorBlockStruct[0]),
                                   (DataBlockStruct[])m_dataBlocks.toArray(new DataBlockStruct[0]),
                                   (ParentStartEndBlockUnion[])m_starts.toArray(new ParentStartEndBlockUnion[0]),
                                   (ParentStartEndBlockUnion[])m_ends.toArray(new ParentStartEndBlockUnion[0]),
                                   (DependencyBlockUnion[][])m_groups.toArray(new DependencyBlockUnion[0][]));
    }

    public CursorBlockStruct fetchInitialBlocks(CursorValueUnion[] inputs) throws ExpressException { return block(); }
    /**
     * The fetch sizes and start positions are ignored, and every call rebuilds and returns all
     * rows, unlike the OLAP API server, which returns blocks of the requested sizes from the given
     * starts.
     */
    public CursorBlockStruct fetchBlocks(int[] fetchSizes, long[] starts, CursorValueUnion[] inputs) throws ExpressException { return block(); }
    public void close() { }

    /** A client of another version gets the specification with the block. */
    public int fetchBlocksAndSpecifiers(int version, int[] fetchSizes, long[] starts, CursorValueUnion[] inputs,
                                        CursorBlockStructHolder block, CursorSpecifierSequenceHolder specifiers) throws ExpressException
    {
      block.value = block();
      specifiers.value = m_specifiers;
      return m_manager.m_version;
    }

    public int synchronize(int version, CursorValueUnion[] parents, CursorBlockStructHolder block,
                           CursorSpecifierSequenceHolder specifiers, oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder indexes)
      throws ExpressException
    {
      indexes.value = new short[0];
      return fetchBlocksAndSpecifiers(version, new int[0], new long[0], parents, block, specifiers);
    }
  }

  /** Computes the values of a definition of the sequence from the cube. */
  class Evaluator
  {
    final List m_definitions;
    final Map m_computed = new HashMap(); // id of a list's function of measures -> its index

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
          String id = d.hiddenDefinition().persistentId;
          String[] members = (String[])m_dimensions.get(id);
          if (id.equals("DataType!Void"))
            return new ArrayList(Arrays.asList(new Object[] {null}));
          String dim = hierarchyDimension(id);
          if (dim != null && (id.equals(dim + ".H") || id.startsWith(dim + ".H.L")))
          {
            // the hierarchy holds the dimension's members; a level those of its depth
            List all = new ArrayList(Arrays.asList((String[])m_dimensions.get(dim)));
            if (id.equals(dim + ".H"))
              return all;
            List level = new ArrayList();
            for (int k = 0; k < all.size(); k++)
              if (id.equals(dim + ".H.L" + depth(dim, all.get(k))))
                level.add(all.get(k));
            return level;
          }
          if (members == null)
            throw error("no values without inputs: " + id);
          return new ArrayList(Arrays.asList(members));
        }
        case K.CONSTANT_LIST:
        {
          ConstantListValuesUnion v = d.constantListDefinition().values;
          if (v.discriminator() != 0)
          {
            // a list of measures holds their ids; of other sources, their values
            List all = new ArrayList();
            short[] parts = v.sequenceIndices();
            for (int k = 0; k < parts.length; k++)
            {
              String id = hiddenId(parts[k]);
              if (id != null && m_measures.containsKey(id))
                all.add(id);
              else if (calculated(parts[k]))
              {
                // a function of measures (a calculated measure) is listed by its id, like a measure
                DefinitionUnion c = def(parts[k]);
                String calc = c.discriminator() == K.DYNAMIC ? c.dynamicDefinition().id : c.joinDefinition().id;
                all.add(calc);
                m_computed.put(calc, new Integer(parts[k]));
              }
              else
                all.addAll(values(parts[k]));
            }
            return all;
          }
          return list(v.literals());
        }
        case K.VALUE:
          return values(d.valueDefinition().baseIndex);
        case K.DYNAMIC:
          return values(d.dynamicDefinition().currentIndex);
        case K.DISTINCT:
          return new ArrayList(new java.util.LinkedHashSet(values(d.distinctDefinition().baseIndex)));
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
          return join(d.joinDefinition(), new HashMap());
        default:
          throw error("definition not served");
      }
    }

    /** The bindings are those of the joins above (and of the drivers), carried down to the measure. */
    List join(JoinDefinitionStruct j, Map bound) throws ExpressException
    {
      if (measure(j.baseIndex) || relation(j.baseIndex) != null)
      {
        // a measure or hierarchy attribute with its dimension selected by the comparison values
        List result = new ArrayList();
        List selected = values(j.comparisonIndex);
        DefinitionUnion base = def(j.baseIndex);
        for (int k = 0; k < selected.size(); k++)
        {
          Map b = new HashMap(bound);
          b.put(type(j.joineeIndex), selected.get(k));
          if (base.discriminator() == K.JOIN && !base.joinDefinition().visible)
            result.addAll(join(base.joinDefinition(), b));
          else
            result.add(valueAt(j.baseIndex, b));
        }
        return result;
      }
      Map bindings = new HashMap();
      String function = function(j, bindings, null);
      if (function != null)
        return Functions.apply(function, bindings);
      // selections: keep (SELECT) or drop (REMOVE) base values whose joined value (the value
      // itself, its position ...) is among the comparison values
      List baseValues = values(j.baseIndex);
      List comparison = values(j.comparisonIndex);
      int rule = j.comparisonRule.value();
      List result = new ArrayList();
      if (rule == ComparisonRuleEnum._SELECT || rule == ComparisonRuleEnum._REMOVE)
      {
        for (int k = 0; k < baseValues.size(); k++)
        {
          Object joined = valueAt(j.joineeIndex, java.util.Collections.singletonMap(type(j.baseIndex), baseValues.get(k)));
          if (comparison.contains(joined) == (rule == ComparisonRuleEnum._SELECT))
            result.add(baseValues.get(k));
        }
        return result;
      }
      // ASC and DESC sort the base values whose joined value is among the comparison values
      for (int k = 0; k < baseValues.size(); k++)
        if (comparison.contains(valueAt(j.joineeIndex, java.util.Collections.singletonMap(type(j.baseIndex), baseValues.get(k)))))
          result.add(baseValues.get(k));
      result.sort(null);
      if (rule == ComparisonRuleEnum._DESC)
        java.util.Collections.reverse(result);
      return result;
    }

    /** The definitions of the outputs, in the order of the client's cursors. */
    List outputs(int i)
    {
      DefinitionUnion d = def(i);
      List outputs = new ArrayList();
      switch (d.discriminator())
      {
        case K.JOIN:
          // the joined source first, then the base's outputs
          if (d.joinDefinition().visible)
            outputs.add(new Integer(d.joinDefinition().joineeIndex));
          else
            outputs.addAll(outputs(d.joinDefinition().joineeIndex));
          outputs.addAll(outputs(d.joinDefinition().baseIndex));
          break;
        case K.DYNAMIC: return outputs(d.dynamicDefinition().currentIndex);
        case K.ALIAS: return outputs(d.aliasDefinition().baseIndex);
        case K.DISTINCT: return outputs(d.distinctDefinition().baseIndex);
        case K.EXTRACT: return outputs(d.extractDefinition().baseIndex);
        case K.VALUE: return outputs(d.valueDefinition().baseIndex);
        default: break;
      }
      return outputs;
    }

    /** The key that binds a value of the definition: its dimension, list or data type. */
    String type(int i)
    {
      DefinitionUnion d = def(i);
      switch (d.discriminator())
      {
        case K.HIDDEN: return d.hiddenDefinition().persistentId;
        case K.JOIN: return type(d.joinDefinition().baseIndex);
        case K.DYNAMIC: return type(d.dynamicDefinition().currentIndex);
        case K.ALIAS: return type(d.aliasDefinition().baseIndex);
        case K.DISTINCT: return type(d.distinctDefinition().baseIndex);
        case K.VALUE: return type(d.valueDefinition().baseIndex);
        default: return "#" + i;
      }
    }

    /** Whether the values need bound inputs (measures, values of a dimension, extractions). */
    boolean needsInput(int i)
    {
      DefinitionUnion d = def(i);
      switch (d.discriminator())
      {
        case K.HIDDEN: return m_measures.containsKey(d.hiddenDefinition().persistentId);
        case K.JOIN: return needsInput(d.joinDefinition().baseIndex) || d.joinDefinition().visible && needsInput(d.joinDefinition().joineeIndex);
        case K.DYNAMIC: return needsInput(d.dynamicDefinition().currentIndex);
        case K.DISTINCT: return needsInput(d.distinctDefinition().baseIndex);
        case K.ALIAS: return needsInput(d.aliasDefinition().baseIndex);
        case K.VALUE: case K.EXTRACT: case K.POSITION: return true;
        default: return false;
      }
    }

    /** Whether the values are a measure's, directly or through joins of its dimensions. */
    boolean measure(int i)
    {
      DefinitionUnion d = def(i);
      String id = hiddenId(i);
      return id != null ? m_measures.containsKey(id) : d.discriminator() == K.JOIN && measure(d.joinDefinition().baseIndex);
    }

    /** Whether the values are a function of measures' values (a calculated measure). */
    boolean calculated(int i)
    {
      DefinitionUnion d = def(i);
      if (d.discriminator() == K.DYNAMIC)
        return calculated(d.dynamicDefinition().currentIndex);
      String parameter = d.discriminator() == K.JOIN ? hiddenId(d.joinDefinition().comparisonIndex) : null;
      if (parameter == null || !parameter.startsWith("Parameter!"))
        return false;
      int joinee = d.joinDefinition().joineeIndex;
      while (def(joinee).discriminator() == K.DYNAMIC)
        joinee = def(joinee).dynamicDefinition().currentIndex;
      return measure(joinee) || calculated(joinee) || calculated(d.joinDefinition().baseIndex);
    }

    /** The hierarchy attribute (parent, depth, level) that the definition's values are of; null for others. */
    String relation(int i)
    {
      DefinitionUnion d = def(i);
      if (d.discriminator() == K.VALUE)
        return relation(d.valueDefinition().baseIndex);
      String id = d.discriminator() == K.PROPERTY ? d.metadataPropertyDefinition().persistentId : null;
      String dim = id == null ? null : hierarchyDimension(id);
      return dim != null && id.matches(".*\\.H\\.(PARENT|DEPTH|LEVEL)") ? id : null;
    }

    /** The attribute's value for the member bound to its hierarchy or dimension. */
    Object relationValue(String id, Map bindings)
    {
      String dim = hierarchyDimension(id);
      Object member = bindings.containsKey(dim + ".H") ? bindings.get(dim + ".H") : bindings.get(dim);
      if (member == null)
        return null;
      if (id.endsWith(".PARENT"))
        return ((Map)m_parents.get(dim)).get(member);
      return id.endsWith(".DEPTH") ? (Object)new Integer(depth(dim, member)) : dim + ".H.L" + depth(dim, member);
    }

    /** The one value of the definition with its inputs bound (null for none, void and empty). */
    Object valueAt(int i, Map bindings) throws ExpressException
    {
      DefinitionUnion d = def(i);
      switch (d.discriminator())
      {
        case K.HIDDEN:
        {
          String id = d.hiddenDefinition().persistentId;
          return m_measures.containsKey(id) ? cell(id, bindings) : bindings.get(id);
        }
        case K.VALUE:
          return relation(i) != null ? relationValue(relation(i), bindings) : bindings.get(type(d.valueDefinition().inputIndex));
        case K.JOIN:
        {
          // a hidden join over a measure fixes its joinee to the comparison value
          if (!d.joinDefinition().visible && measure(d.joinDefinition().baseIndex))
          {
            List values = join(d.joinDefinition(), bindings);
            return values.isEmpty() ? null : values.get(0);
          }
          // a function of measures at the bound cell
          Map arguments = new HashMap();
          String function = function(d.joinDefinition(), arguments, bindings);
          if (function != null)
          {
            List values = Functions.apply(function, arguments);
            return values.isEmpty() ? null : values.get(0);
          }
          return valueAt(d.joinDefinition().baseIndex, bindings);
        }
        case K.DYNAMIC: return valueAt(d.dynamicDefinition().currentIndex, bindings);
        case K.ALIAS: return valueAt(d.aliasDefinition().baseIndex, bindings);
        case K.DISTINCT: return valueAt(d.distinctDefinition().baseIndex, bindings);
        case K.EXTRACT:
        {
          // the value of the measure that the list's bound element names
          Object id = bindings.get(type(d.extractDefinition().baseIndex));
          if (m_computed.containsKey(id))
            return valueAt(((Integer)m_computed.get(id)).intValue(), bindings);
          return id != null && m_measures.containsKey(id) ? cell((String)id, bindings) : null;
        }
        case K.POSITION:
        {
          int base = d.positionDefinition().baseIndex;
          return new Integer(values(base).indexOf(bindings.get(type(base))) + 1);
        }
        default:
        {
          List values = values(i);
          return values.isEmpty() ? null : values.get(0);
        }
      }
    }

    /**
     * Follows a chain of parameter bindings down to its function; null when it is not one. The
     * arguments are the joinees' values, or with a cell's bindings their one value there.
     */
    String function(JoinDefinitionStruct j, Map bindings, Map cell) throws ExpressException
    {
      String parameter = hiddenId(j.comparisonIndex);
      if (parameter == null || !parameter.startsWith("Parameter!"))
        return null;
      // at a cell, an argument that joins a measure to a dimension (an aggregate's list) runs over the dimension's values
      DefinitionUnion a = def(j.joineeIndex);
      List arguments = new ArrayList();
      if (cell != null && a.discriminator() == K.JOIN && a.joinDefinition().visible && m_dimensions.containsKey(type(a.joinDefinition().joineeIndex)))
        for (Object v : values(a.joinDefinition().joineeIndex))
        {
          Map b = new HashMap(cell);
          b.put(type(a.joinDefinition().joineeIndex), v);
          arguments.add(valueAt(a.joinDefinition().baseIndex, b));
        }
      else
        arguments = cell == null ? values(j.joineeIndex) : java.util.Collections.singletonList(valueAt(j.joineeIndex, cell));
      bindings.put(parameter.substring("Parameter!".length()), arguments);
      DefinitionUnion base = def(j.baseIndex);
      if (base.discriminator() == K.JOIN)
        return function(base.joinDefinition(), bindings, cell);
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
   * "MEASURE name dimension[*dimension...] value,value,..." (the last dimension fastest) and
   * "PARENT dimension child=parent,..." (the dimension's one hierarchy; members without one are roots).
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
        server.addMeasure(f[1].toUpperCase(), f[2].toUpperCase().split("\\*"), values);
      }
      else if (f[0].equalsIgnoreCase("PARENT"))
        server.addParents(f[1].toUpperCase(), f[2].split(","));
    }
    System.out.println(orb.object_to_string(server.getServer()));
    orb.run();
  }
}
