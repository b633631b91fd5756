/*
 * Carries one database object through the translator's steps. handleNewDependencies pulls in what
 * the object needs, processItem turns its right differences into a state and passes drops on to
 * the objects that depend on it, and generateLeft and generateRight write its script steps. The
 * generate switches read the states as 2 create, 3 alter, 4 drop and create, 5 drop, and 6 the
 * AlterMove steps. Dependencies are stored on the referenced item as VboxDependRow rows, and
 * cascadeAlter walks them together with rows queried from the database unless the translation is
 * baseline. Object kinds override the gen* hooks, getSQLText and the rule hashes, and each kind's
 * class is found by type index through WORK_ITEMS.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An object of the translation. processItem decides its state from its differences (each
 * attribute's validity rule may reject a change; its alter rule says whether ALTER can make
 * it, else the object is dropped and created); generateLeft writes the steps that take the
 * old object apart, generateRight those that build the new one, each through the gen*
 * methods of the object's kind (CP: copying through a scratch tablespace, UL: in place).
 */
public class VbztWorkItem extends VbztDepTreeNode
{
  /**
   * Prefix of every WORK_ITEMS entry, so the entries are full class names that can be compared
   * with getClass().getName().
   */
  private static final String PKG = "oracle.sysman.vbz.vbzt.";
  /**
   * Indexed by object type; slots the static block does not fill stay null and read as
   * Unknown_class.
   */
  private static final String[] WORK_ITEMS = new String[148];

  static
  {
    String[][] t = { { "0", "Cluster" }, { "1", "DBLink" }, { "2", "Datafile" }, { "3", "Function" },
                     { "4", "Index" }, { "5", "Package" }, { "6", "PackageBody" }, { "7", "Procedure" },
                     { "8", "Profile" }, { "9", "Role" }, { "10", "RollbackSeg" }, { "11", "Sequence" },
                     { "12", "Synonym" }, { "13", "Table" }, { "14", "Tablespace" }, { "15", "Trigger" },
                     { "16", "User" }, { "17", "View" }, { "31", "RefreshGroup" }, { "32", "Snapshot" },
                     { "33", "SnapshotLog" } };
    // Each row gives an index and a kind, e.g. {"13", "Table"} fills slot 13 with
    // oracle.sysman.vbz.vbzt.VbztTableWorkItem.
    for (int i = 0; i < t.length; i++)
      WORK_ITEMS[Integer.parseInt(t[i][0])] = PKG + "Vbzt" + t[i][1] + "WorkItem";
  }

  /**
   * Null until init or setVboDBObjectImpl sets it; while it is null, applyDiffs does nothing and
   * genRightDropCreateCP writes no step.
   */
  private VboDBObjectImpl m_impl;
  private boolean m_inPlan = false;
  private int m_inPlanCount = 0;
  /**
   * Set by generateLeft once an alter or drop step is written, and by generateRight for any state
   * from 2 up; an exception from a gen step leaves it unchanged.
   */
  private boolean m_inScript = false;
  protected boolean m_wasExemplar = false;
  /**
   * Starting value of the alter-only decision in processItem: false forces drop and create even
   * when every alter rule allows the change.
   */
  private boolean m_alterable = true;
  /**
   * Guard that makes processItem run its work at most once per item.
   */
  private boolean m_processed = false;
  /**
   * Rows naming the objects that depend on this one; addDependentElement fills it on the
   * referenced item, and cascadeAlter walks a copy.
   */
  private Vector m_storedDependencies = new Vector();
  /**
   * Messages handed to every dependent by sendDependencyMsgs, so they pass down a chain of
   * dependents.
   */
  private Vector m_dependencyMsgs = new Vector();
  private Vector m_dependencyDescriptions = new Vector();

  // ---------------------------------------------------------------- names

  /** The work item class for an object type; "Unknown_class" when there is none. */
  public static String vxxObjTypeToWorkItemString(int type)
  {
    // Negative or too large types and unfilled slots all give Unknown_class, never an exception.
    String s = type >= 0 && type < WORK_ITEMS.length ? WORK_ITEMS[type] : null;
    return s == null ? "Unknown_class" : s;
  }

  /** The object type name of a work item class, e.g. TABLE for VbztTableWorkItem. */
  public static String classStringToObjectString(String cls)
  {
    // Null slots never match, because equals with a null argument is false.
    for (int i = 0; i < WORK_ITEMS.length; i++)
      if (cls.equals(WORK_ITEMS[i]))
        return VxxTypeConstants.typeIndextoName(i);
    // Fallback for a class outside the table: the kind is cut from the simple name, e.g.
    // VbztQueueWorkItem gives QUEUE, because "Vbzt" is four characters and "WorkItem" is eight. A
    // name that does not match both ends is returned unchanged.
    String s = cls.substring(cls.lastIndexOf('.') + 1);
    return s.startsWith("Vbzt") && s.endsWith("WorkItem") ? s.substring(4, s.length() - 8).toUpperCase() : s;
  }

  /** A name in double quotes, as it is in the dictionary (one quoted already stays). */
  public static String getQuotedName(String name)
  {
    if (name == null)
      return null;
    // A single quote character on its own is not a quoted pair, so it is wrapped like any other
    // name; SCOTT becomes "SCOTT", while "Mixed" keeps its quotes.
    if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
      return name;
    return "\"" + name + "\"";
  }

  /** name with suffix, the name cut so that the whole fits in maxLen characters. */
  public static String getTempName(String name, String suffix, int maxLen)
  {
    // keep is the room left for the name: a 31-character name with $RECO and 30 keeps 25
    // characters. A suffix longer than maxLen drives keep to 0, and the result is then the suffix
    // alone, longer than maxLen.
    int keep = Math.max(0, Math.min(name.length(), maxLen - suffix.length()));
    return name.substring(0, keep) + suffix;
  }

  /** The name of the copy an object's data is kept in while it is rebuilt. */
  public static String getRecoveryName(String name)
  {
    // ORDERS gives ORDERS$RECO; names over 25 characters are cut so that the result stays within
    // 30.
    return getTempName(name, "$RECO", 30);
  }

  /** 0: the object is an exemplar of the plan; 1: it is in the plan by a directive. */
  public static String getTypeString(int type)
  {
    // Every type other than 0 reads as Directive.
    return type == 0 ? "Exemplar" : "Directive";
  }

  /** name with suffix, fitting the 30 characters of an object name. */
  public String getGeneratedName(String name, String suffix)
  {
    return getTempName(name, suffix, 30);
  }

  public String getTypeName()
  {
    // When VxxTypeConstants has no name for the type, the name is derived from the class, so DROP
    // text and messages still get a word.
    int t = getVxxObjectType();
    String n = VxxTypeConstants.typeIndextoName(t);
    return n == null ? classStringToObjectString(getClass().getName()) : n;
  }

  // ---------------------------------------------------------------- object

  /** Whether the plan leaves tablespaces out: objects keep those of the destination. */
  protected boolean m_ignoreTablespace = false;

  public void setWist(VbztTranslator wist)
  {
    super.setWist(wist);
    // The ignore-tablespace setting is read once, when the translator is set; no plan, or a plan
    // not initialized yet, leaves tablespaces kept.
    try
    {
      m_ignoreTablespace = wist.getPlanImpl() != null && wist.getPlanImpl().getIgnoreTablespace();
    }
    catch (VboInsufficientInitException e)
    {
      m_ignoreTablespace = false;
    }
  }

  public void setIgnoreTablespace(boolean ignore)
  {
    m_ignoreTablespace = ignore;
  }

  public VboDBObjectImpl getVboDBObjectImpl()
  {
    return m_impl;
  }

  public void setVboDBObjectImpl(VboDBObjectImpl impl)
  {
    m_impl = impl;
  }

  /** A new, empty object of the item's kind (for an exemplar's definition). */
  public VboDBObjectImpl getNewDBObjectImpl()
  {
    // Any failure to build the class named by getVboClassName falls back to a plain
    // VboDBObjectImpl instead of an exception, including a null name for a type with no model.
    try
    {
      return (VboDBObjectImpl)Class.forName(getVboClassName()).getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      return new VboDBObjectImpl();
    }
  }

  /** The class of the object model for the object type of this item; null when none. */
  protected String getVboClassName()
  {
    // The vbo class name is built from the vto name by text replacement, so the two packages must
    // keep parallel names.
    String vto = VxxTypeConstants.typeIndextoVtoClassName(getVxxObjectType());
    if (vto == null)
      return null;
    // oracle.sysman.vto.vtos.VtosTable -> oracle.sysman.vbo.vbos.VbosTableImpl
    return vto.replace(".vto.", ".vbo.").replace(".vto", ".vbo").replace(".Vto", ".Vbo") + "Impl";
  }

  /** Marks the item as being initialized; the object is not read. */
  public void init(int type) throws VboInitFailureException
  {
    // Only the type is set; m_impl keeps whatever it held.
    setType(type);
  }

  /** Reads the object from the database of the session. */
  public void init(int type, VdbAutoCommitSession session) throws VboInitFailureException
  {
    setType(type);
    // A null class name also ends in the catch below, because Class.forName throws on null.
    String cls = getVboClassName();
    VboDBObjectImpl impl;
    try
    {
      impl = (VboDBObjectImpl)Class.forName(cls).getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      throw new VboInitFailureException(0, "no object model for " + getTypeName(), new String[] { getEntryKey() });
    }
    // m_impl is replaced only after initExisting returns, so a failing read leaves the earlier
    // object in place.
    impl.initExisting(m_wist == null ? null : m_wist.getLocale(), session, getEntryKey(), -1);
    m_impl = impl;
    try
    {
      // Runs after m_impl is set, so a kind's set-up can read the new object. Its
      // insufficient-init error is rethrown as an init failure with the same reason, and m_impl
      // stays set.
      doExemplarSpecificInit();
    }
    catch (VboInsufficientInitException e)
    {
      throw new VboInitFailureException(0, e.reason, new String[] { getEntryKey() });
    }
  }

  /** Further set-up of an item read from an exemplar. */
  public void doExemplarSpecificInit() throws VboInsufficientInitException
  {
  }

  /** Applies differences to the object; those that do not apply are traced. */
  public void applyDiffs(VbzuDiffCollection diffs)
  {
    if (m_impl == null || diffs == null)
      return;
    VbzuDiffEntryEnum e = diffs.elements();
    // Each entry is tried on its own: a refused one is traced and the rest are still applied, so
    // the object can end up with only part of the differences.
    for (VbzuDiffEntry entry; (entry = e.nextEntry()) != null;)
    {
      try
      {
        m_impl.applyDiff(entry);
      }
      catch (VboDiffNotAppliedException ex)
      {
        VxxtTRACE.out("not applied to " + getEntryKey() + ": " + entry);
      }
    }
  }

  public String getDefinitionText()
  {
    try
    {
      // Null when getSQLText gives none, which is always so here unless a kind overrides it, or
      // when it throws.
      return getSQLText((short)0);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
      return null;
    }
  }

  /** The SQL that creates the object. */
  protected String getSQLText(short sqlOptions) throws VboInsufficientInitException
  {
    return null;
  }

  /** The SQL that drops the object. */
  protected String getDropText(boolean planAnalysis)
  {
    // With type name TABLE and key SCOTT.EMP this gives DROP TABLE "SCOTT"."EMP".
    return "DROP " + getTypeName() + " " + quotedKey();
  }

  protected String quotedKey()
  {
    String key = getEntryKey();
    // Splits at the first dot only: SCOTT.EMP gives "SCOTT"."EMP", a key without a dot gives one
    // quoted name, and anything after the first dot stays in the second part.
    int dot = key.indexOf('.');
    return dot < 0 ? getQuotedName(key) : getQuotedName(key.substring(0, dot)) + "." + getQuotedName(key.substring(dot + 1));
  }

  // ---------------------------------------------------------------- plan

  public boolean getInPlan()
  {
    return m_inPlan;
  }

  public void setInPlan(boolean inPlan)
  {
    m_inPlan = inPlan;
  }

  public void incrInPlan()
  {
    m_inPlanCount++;
  }

  public boolean getInScript()
  {
    return m_inScript;
  }

  public boolean getWasExemplar()
  {
    return m_wasExemplar;
  }

  public void setWasExemplar(boolean was)
  {
    m_wasExemplar = was;
  }

  public boolean getAlterable()
  {
    return m_alterable;
  }

  public void setAlterable(boolean alterable)
  {
    m_alterable = alterable;
  }

  public Vector getDependents()
  {
    // The live vector, not a copy, so changes made by callers show up in later cascades.
    return m_storedDependencies;
  }

  public void setStoredDependencies(Vector deps)
  {
    // Null becomes an empty vector, so getDependents never returns null.
    m_storedDependencies = deps == null ? new Vector() : deps;
  }

  public Vector getDependencyMsgs()
  {
    return m_dependencyMsgs;
  }

  /** Why an item not in the plan came into the script. */
  public Vector getDependencyDescriptions()
  {
    return m_dependencyDescriptions;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return null;
  }

  protected VbzuRuleHash getAlterHash()
  {
    return null;
  }

  protected VbzuRuleHash getValidityHash()
  {
    return null;
  }

  // ---------------------------------------------------------------- steps

  /** Step 2: brings the objects this one needs into the translation. */
  public void handleNewDependencies(VbztTranslator wist)
  {
    // Nothing is added here; checkAndAddDependency is the hook a kind overrides.
    checkAndAddDependency(wist);
  }

  protected void checkAndAddDependency(VbztTranslator wist)
  {
  }

  /**
   * Step 3: the state from the differences. Each difference must pass the validity rule of its
   * attribute (the fixed False rule marks attributes that are not checked); the object is altered
   * when every alter rule allows it, else dropped and created. A false existence drops it. Then
   * the dependents are told.
   */
  public void processItem(VbztTranslator wist)
  {
    // A second call returns at once, even after sendDependencyMsgs has raised the state, so a
    // state raised later does not cascade again from here.
    if (m_processed)
      return;
    m_processed = true;
    VbzuDiffCollection diffs = getRightDiffs();
    // Only an item still in state 0 that has right differences is decided here. An item whose
    // state was set earlier, e.g. by a parent's cascade, keeps that state and goes straight to the
    // cascade below.
    if (getState() == 0 && diffs != null && !diffs.isEmpty())
    {
      VbzuRuleHash validity = getValidityHash();
      VbzuRuleHash alter = getAlterHash();
      boolean valid = true;
      // Starts from m_alterable; any attribute with no alter rule, or whose rule refuses, turns it
      // off.
      boolean alterOnly = getAlterable();
      boolean drop = false;
      VbzuDiffEntryEnum e = diffs.elements();
      for (VbzuDiffEntry entry; (entry = e.nextEntry()) != null;)
      {
        VbzuDiffAttribute attr = entry.getAttributeType();
        // Only a false existence of the object itself (subobject NONE) means a drop; a false
        // existence of a subobject is an ordinary difference.
        if (attr.equals(VbzuDiffAttribute.EXISTENCE) && entry.getSubObjectType().equals(VbzuDiffSubobject.NONE)
            && "false".equals(String.valueOf(entry.getNewValue())))
          drop = true;
        VbztDiffRule v = validity == null ? null : (VbztDiffRule)validity.get(attr);
        // A missing rule means the attribute is not checked. Every entry is visited with no early
        // exit, so every rule fires for every difference.
        if (v != null && v != VbztDiffRule.False && !v.fire(entry, this))
          valid = false;
        VbztDiffRule a = alter == null ? null : (VbztDiffRule)alter.get(attr);
        // A missing alter rule counts as a refusal, so an attribute without rules leads to drop
        // and create.
        if (a == null || !a.fire(entry, this))
          alterOnly = false;
      }
      // An invalid change logs an impact and leaves both the state and the dependents untouched.
      if (!valid)
      {
        wist.logImpact("0010", "0002", new VbztComment("2006", getEntryKey()), new VbztComment("1004"),
                       getVxxObjectType(), getEntryKey());
        return;
      }
      // Drop wins over alter: any differences that include a false existence give 5, differences
      // all allowed by their alter rules give 3 when m_alterable holds, and anything else gives 4.
      setState(drop ? 5 : alterOnly ? 3 : 4, null, null);
    }
    // Every changing state tells the dependents, whether it was decided above or set earlier.
    if (getState() == 3 || getState() == 4 || getState() == 5 || getState() == 6)
      cascadeAlter(wist);
  }

  /** Sets the state the item is to have because of dependRow of parent (null: its own). */
  protected boolean setState(int localState, VboxDependRow dependRow, VbztWorkItem parent)
  {
    // The row and parent are ignored here and the state is always taken.
    setState(localState);
    return true;
  }

  /** The dependents of the object in its database. */
  protected VboxDependQuery queryDependents(VbztTranslator wist) throws VdbSQLException, VdbLostConnectionException
  {
    return null;
  }

  /** Tells the dependents of an object that changes: those dropped with it are rebuilt. */
  protected void cascadeAlter(VbztTranslator wist)
  {
    // A copy, so rows added from the query are not kept in m_storedDependencies and are not seen
    // twice by a later cascade.
    Vector deps = (Vector)getDependents().clone();
    try
    {
      // A baseline translation uses only the stored rows; otherwise the live dependents are added.
      // A failing query is logged through genFailed, and the stored rows are still walked.
      if (!wist.isBaseline())
        VboxDependRow.addToDependVector(deps, queryDependents(wist));
    }
    catch (Exception e)
    {
      genFailed(wist, e);
    }
    for (Enumeration e = deps.elements(); e.hasMoreElements();)
    {
      VboxDependRow dr = (VboxDependRow)e.nextElement();
      // The dependent's type name is mapped to an index and then to a work item class; a type with
      // no work item class is skipped.
      String cls = vxxObjTypeToWorkItemString(VxxTypeConstants.typeNameToIndex(dr.getType()));
      if (cls == "Unknown_class")
        continue;
      VbztWorkItem cwi = wist.findWorkItem(!wist.isBaseline(), cls, dr.getSchema(), dr.getName(),
                                           getVxxObjectType(), getEntryKey());
      if (cwi != null)
        sendDependencyMsgs(cwi, dr);
    }
  }

  /**
   * Records that the object (type depType) depName of schema depSchema depends on the object
   * schema.name of work item class wiClass, for reason (with the foreign key fkName): when
   * that object changes, the dependent is told.
   */
  protected void addDependentElement(String wiClass, String schema, String name, String depType, String depSchema,
                                     String depName, boolean hard, String fkName, String reason, VbztTranslator wist)
  {
    // The row is stored on the referenced item wi, not on this item; nothing is recorded when wi
    // is not found or is this item itself.
    VbztWorkItem wi = wist.findWorkItem(!wist.isBaseline(), wiClass, schema, name, getVxxObjectType(), getEntryKey());
    if (wi == null || wi == this)
      return;
    VboxDependRow row = new VboxDependRow(schema, name, depType, depSchema, depName, hard, reason, fkName);
    // A row with the same dependent name, schema, reason and foreign key means nothing is added.
    // Type and hardness are not compared, and String.valueOf lets null schemas and keys match each
    // other.
    for (int i = 0; i < wi.m_storedDependencies.size(); i++)
    {
      VboxDependRow r = (VboxDependRow)wi.m_storedDependencies.elementAt(i);
      if (r.getName().equals(depName) && String.valueOf(r.getSchema()).equals(String.valueOf(depSchema))
          && String.valueOf(r.getReason()).equals(reason) && String.valueOf(r.getFKName()).equals(String.valueOf(fkName)))
        return;
    }
    wi.m_storedDependencies.addElement(row);
  }

  /** A column of an object this one depends on changes its datatype. */
  protected void changeColumnDatatypeMsg(String name, String type, String targetRef, VbztTranslator wist)
  {
    // Only a description is kept; the state does not change.
    getDependencyDescriptions().addElement("column " + name + " becomes " + type);
  }

  /** The value a name attribute is to have: its right difference, else the current one. */
  protected String getNewName(VbzuDiffAttribute attr, String current)
  {
    // Only a string new value is used, e.g. a difference with new value NEW gives NEW; with no
    // right difference for attr, or a value of another kind, current is returned.
    VbzuDiffEntry e = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), attr);
    if (e != null && e.getNewValue() instanceof oracle.sysman.vbz.vbzu.VbzuStringDiffValue)
      return ((oracle.sysman.vbz.vbzu.VbzuStringDiffValue)e.getNewValue()).stringValue();
    return current;
  }

  public String getNewObjectName(VbzuDiffAttribute attr)
  {
    return getNewName(attr, getObjectName());
  }

  /** A dependent of a dropped and created object is dropped and created after it. */
  protected void sendDependencyMsgs(VbztWorkItem cwi, VboxDependRow dr)
  {
    // An item never sends messages to itself.
    if (cwi == this)
      return;
    // The reason is recorded for every dependent, whatever the states, e.g. TABLE SCOTT.EMP:
    // followed by the row's reason.
    cwi.m_dependencyDescriptions.addElement(getTypeName() + " " + getEntryKey() + ": " + dr.getReason());
    // Only a drop or a drop and create of this item forces the dependent to be dropped and
    // created. A dependent already in state 2 (create) or 5 (drop) keeps its state.
    if ((getState() == 4 || getState() == 5) && cwi.getState() != 2 && cwi.getState() != 5)
    {
      cwi.setState(4, dr, this);
      cwi.addToDependencyTree(this);
    }
    // This item's own messages are passed on, so they travel down a chain of dependents; each call
    // appends them again.
    for (int i = 0; i < m_dependencyMsgs.size(); i++)
      cwi.getDependencyMsgs().addElement(m_dependencyMsgs.elementAt(i));
  }

  /** A foreign key of this object is dropped and created again around its referenced object. */
  protected void dropCreateFKMsg(String fkName, String reason, boolean wrapup, VbztTranslator wist)
  {
    addFKPreludeComment(new VbztComment("2105", fkName, getEntryKey()));
  }

  public void orderGrants(VbztTranslator wist)
  {
  }

  /** Writes the steps taking the old object apart, those of its dependents first. */
  public void generateLeft(VbztScript script, boolean copy, VbztTranslator wist)
  {
    // Dependents (the children in the tree) are taken apart before this object, and each child
    // handles its own failures.
    for (int i = 0; i < getChildren().size(); i++)
      if (getChildren().elementAt(i) instanceof VbztWorkItem)
        ((VbztWorkItem)getChildren().elementAt(i)).generateLeft(script, copy, wist);
    try
    {
      // Each changing state picks its CP or UL variant. All other states, 2 included, write
      // nothing on the left and leave m_inScript unset.
      switch (getState())
      {
        case 3: if (copy) genLeftAlterCP(script); else genLeftAlterUL(script); break;
        case 4: if (copy) genLeftDropCreateCP(script); else genLeftDropCreateUL(script); break;
        case 5: if (copy) genLeftDropCP(script); else genLeftDropUL(script); break;
        case 6: if (copy) genLeftAlterMoveCP(script); else genLeftAlterMoveUL(script); break;
        default: return;
      }
      m_inScript = true;
    }
    catch (Exception e)
    {
      // A failed step is logged, m_inScript is left unset, and generation goes on.
      genFailed(wist, e);
    }
  }

  /**
   * Writes the steps building the new object (the object read with the right differences
   * applied), then those of its dependents.
   */
  public void generateRight(VbztScript script, boolean copy, VbztTranslator wist)
  {
    try
    {
      // Null for kinds without counters, so every count below is guarded.
      VbztWorkItemStats stats = getWorkItemStats();
      // the object is built as it is to be: its right differences applied to it as read
      if (getState() >= 3 && m_impl != null && getRightDiffs() != null)
      {
        if (m_impl instanceof VboDBObjectImpl)
          m_impl.revert();
        applyDiffs(getRightDiffs());
      }
      switch (getState())
      {
        // A create always uses the CP step, whatever copy says.
        case 2: genRightCreateCP(script); if (stats != null) stats.totalCreated++; break;
        // The copy alter is followed by its cleanup step; the in-place alter has none.
        case 3: if (copy) { genRightAlterCP(script); genCleanupAlterCP(script); } else genRightAlterUL(script);
                if (stats != null) stats.totalAltered++; break;
        // Drop and create is followed by the cleanup step of the same mode.
        case 4: if (copy) { genRightDropCreateCP(script); genCleanupCP(script); }
                else { genRightDropCreateUL(script); genCleanupUL(script); }
                if (stats != null) stats.totalDropCreated++; break;
        // The drop was written by generateLeft; here it is only counted.
        case 5: if (stats != null) stats.totalDropped++; break;
        case 6: if (copy) genRightAlterMoveCP(script); else genRightAlterMoveUL(script);
                if (stats != null) stats.totalAltered++; break;
        default: break;
      }
      // Any state from 2 up counts as in the script, including 5, which wrote nothing here.
      if (getState() >= 2)
        m_inScript = true;
    }
    catch (Exception e)
    {
      genFailed(wist, e);
    }
    // Dependents are built after this object, the reverse of generateLeft. The loop is outside the
    // try, so they are generated even when this item failed.
    for (int i = 0; i < getChildren().size(); i++)
      if (getChildren().elementAt(i) instanceof VbztWorkItem)
        ((VbztWorkItem)getChildren().elementAt(i)).generateRight(script, copy, wist);
  }

  void genFailed(VbztTranslator wist, Exception e)
  {
    // Logs an impact with the exception text instead of throwing, so one failed object does not
    // stop the script.
    wist.logImpact("0009", "0002", new VbztComment("0008", e.toString()), new VbztComment("1008"),
                   getVxxObjectType(), getEntryKey());
    VxxtTRACE.stackTrace(e);
  }

  // The steps of each state; an object kind overrides those it has.
  protected void genLeftAlterCP(VbztScript script) throws Exception { }
  /**
   * An in-place alter writes the same steps as the copy alter unless a kind overrides the UL hook.
   */
  protected void genLeftAlterUL(VbztScript script) throws Exception { genLeftAlterCP(script); }
  protected void genLeftAlterMoveCP(VbztScript script) throws Exception { }
  protected void genLeftAlterMoveUL(VbztScript script) throws Exception { }
  protected void genRightAlterCP(VbztScript script) throws Exception { }
  protected void genRightAlterUL(VbztScript script) throws Exception { genRightAlterCP(script); }
  protected void genRightAlterMoveCP(VbztScript script) throws Exception { }
  protected void genRightAlterMoveUL(VbztScript script) throws Exception { }
  protected void genCleanupAlterCP(VbztScript script) throws Exception { }
  public void genCleanupCP(VbztScript script) throws Exception { }
  public void genCleanupUL(VbztScript script) throws Exception { }

  /**
   * Dropping, and the left half of drop and create, use the same drop step in both modes.
   */
  public void genLeftDropCP(VbztScript script) throws Exception
  {
    genLeftDropUL(script);
  }

  public void genLeftDropUL(VbztScript script) throws Exception
  {
    // The third argument carries the statement of the opposite direction: a drop step carries the
    // definition, and a create step carries the drop.
    script.putStep(getLeftComments(), getDropText(true), getDefinitionText());
  }

  public void genLeftDropCreateCP(VbztScript script) throws Exception
  {
    genLeftDropUL(script);
  }

  public void genLeftDropCreateUL(VbztScript script) throws Exception
  {
    genLeftDropUL(script);
  }

  protected void genRightCreateCP(VbztScript script) throws Exception
  {
    script.putStep(getRightComments(), getSQLText((short)0), getDropText(false));
  }

  public void genRightDropCreateCP(VbztScript script) throws Exception
  {
    // Without an object model no create step is written, unlike genRightCreateCP.
    if (m_impl != null)
      script.putStep(getRightComments(), getSQLText((short)0), getDropText(false));
  }

  public void genRightDropCreateUL(VbztScript script) throws Exception
  {
    genRightDropCreateCP(script);
  }
}
