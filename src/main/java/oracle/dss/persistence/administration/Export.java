/*
 * Exports a persistence store to an XML document, either from the command line through main or by
 * calling Export with a StorageManager. main parses the options, builds a security and connection
 * environment, loads a StorageManager class by name, and opens a UTF-8 writer on a file or on the
 * console. Export writes the header and a PXIF root element, then ExportFolder walks the store
 * depth first. Folders recurse and then emit their ACL entries, and state agents emit their XML
 * data and, through ExportStateAgent, their aggregates. One idHolder counter and shared OID-to-id
 * maps run through the whole walk, so a state reached a second time is written as an idref to the
 * id it was first given.
 */
package oracle.dss.persistence.administration;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

import oracle.dss.bicontext.Privilege;
import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerRuntimeException;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.resource.PersistenceServerBundle;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.DefaultErrorHandler;

public class Export
{
  /**
   * Store being exported; Export replaces it with its argument, and ExportFolder uses it as the
   * object loader for every search result, including results in subfolders.
   */
  StorageManager   m_sm;

    /**
     * Source of every localized message and of the usage text; setLocale changes which bundle
     * getBundle returns.
     */
    LocaleHelper m_localeHelper = new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle");

  /**
   * Attributes requested from every folder search; object_id is fetched but is not in either
   * export set below, so it is never written.
   */
  public static final String[] _searchReturnAttrs = {
    "application",
    "application_subtype1",
    "comp_subtype1",
    "comp_subtype2",
    "comp_subtype3",
    "database",
    "description",
    "keywords",
    "object_id",
    "object_name",
    "object_type",
    "title",
    "user_visible",
    "version"
  };

  /**
   * Attribute names written on a full Folder or StateAgent element; only the keys matter, and
   * exportAttribute drops any name not listed here.
   */
  static Hashtable _exportStateAgentAttrs = new Hashtable();
  static {
    _exportStateAgentAttrs.put("application", "");
    _exportStateAgentAttrs.put("application_subtype1", "");
    _exportStateAgentAttrs.put("comp_subtype1", "");
    _exportStateAgentAttrs.put("comp_subtype2", "");
    _exportStateAgentAttrs.put("comp_subtype3", "");
    _exportStateAgentAttrs.put("database", "");
    _exportStateAgentAttrs.put("description", "");
    _exportStateAgentAttrs.put("keywords", "");
    _exportStateAgentAttrs.put("object_name", "");
    _exportStateAgentAttrs.put("object_type", "");
    _exportStateAgentAttrs.put("title", "");
    _exportStateAgentAttrs.put("user_visible", "");
    _exportStateAgentAttrs.put("version", "");
    _exportStateAgentAttrs.put("id", "");
  }

  /**
   * Reduced set used when an element carries an idref; "id" is absent, so a reference element is
   * written without the id that createXMLBranch stored on it.
   */
  static Hashtable _exportReferenceAttrs = new Hashtable();
  static {
    _exportReferenceAttrs.put("object_name", "");
    _exportReferenceAttrs.put("object_type", "");
    _exportReferenceAttrs.put("user_visible", "");
    _exportReferenceAttrs.put("idref", "");
  }

  /**
   * Maps each Privilege constant to the word written in an ACL Entry's Privilege attribute.
   */
  public static Hashtable _privilegeToExportString = new Hashtable();
  static {
    _privilegeToExportString.put(Privilege.LIST, "List");
    _privilegeToExportString.put(Privilege.READ, "Read");
    _privilegeToExportString.put(Privilege.ADD_FOLDER, "AddFolder");
    _privilegeToExportString.put(Privilege.WRITE, "Write");
    _privilegeToExportString.put(Privilege.FULL_CONTROL, "FullControl");
  }

  public static void main(String[] args)
  {
    Export export = new Export();

    // Options u, p, s and c are declared as taking a value; none is required, and the 1 passed
    // below is the count of positional arguments, of which index 0 is the output target.
    String [] opts = {
      "u", "p", "s", "c", "o", "a", "d", "f" };

    boolean [] reqd = {
      false, false, false, false, false, false, false, false };

    boolean [] hasArg = {
      true, true, true, true, false, false, false, false };

    ResourceBundle bundle = export.getBundle();
    EvaluateArguments evalArgs =
      new EvaluateArguments(args, opts, reqd, hasArg, 1,
        bundle.getString("14408"), export.m_localeHelper);

    boolean result = evalArgs.evaluate();
    if (result == false) {
      System.out.println(evalArgs.getErrorText());
      System.exit(1);
    }
    else {
      // Trace calls from the security layer go to this handler, which ignores them.
      NullErrorHandler        eh  = new NullErrorHandler();

      Hashtable               ht = new Hashtable(5);
      Hashtable               options = evalArgs.getOptions();
      ht.put("user_name", options.get("u"));
      ht.put("password", options.get("p"));
      ht.put("service", options.get("s"));
      ht.put(Context.SECURITY_PRINCIPAL, options.get("u"));
      ht.put("error_handler",  eh);
      ht.put("locale_helper",  export.m_localeHelper);
      // Same environment goes to both the security driver manager and the storage manager, so the
      // manager is added to ht before InitializeStorageManager receives it.
      ht.put("user",           new BIUser((String) options.get("u")));

       try
       {
         ht.put("securityDriverManager", new SecurityDriverManagerImpl(ht, null, eh));
       }
       catch( Exception e )
       {
         System.err.println(export.getBundle().getString("14431"));
         System.exit(1);
       }

      // Set up the datasource (either directory or database)
      export.m_sm = export.InitializeStorageManager((String)options.get("c"), ht);
      // InitializeStorageManager returns null on any reflection failure or when the loaded object
      // is not a StorageManager; the run stops here with status 1.
      if (export.m_sm == null) {
        System.exit(1);
      }

      String filename = evalArgs.getArguments()[0];

      OutputStream fos = null;
      // The literal argument "console" sends the XML to standard output instead of creating a
      // file.
      if (filename.equals("console")) {
        fos = System.out;
      }
      else {
        try {
          fos = new FileOutputStream(filename);
        }
        catch (Exception e) {
          System.err.println(export.getBundle().getResourceString("14409", new Object [] { filename }));
          System.exit(1);
        }
      }

      String   encoding = "UTF8";
      Writer   writer = null;
      try
      {
        writer = new OutputStreamWriter(fos, encoding);
      }
      catch (Exception e) {
        System.err.println(export.getBundle().getResourceString("14410", new Object [] { encoding }));
        System.exit(1);
      }

      // With f set, the export starts at that folder: it is looked up as a slash-separated path
      // relative to the root and replaces m_sm.
      if (options.get("f") != null) {
          try
          {
          export.m_sm = (StorageManager)export.m_sm.lookup(newCompoundName((String)options.get("f")));
        }
        catch (Exception e) {
            System.err.println(export.getBundle().getResourceString("14411", new Object [] { (String)options.get("f") }));
            System.exit(1);
        }
      }

      // Null when none of o, a or d was given, so the search is then unfiltered.
      Attributes filterAttrs = export.createFilterAttrs(options);

      // Writer is closed only after the whole tree has been written; for the console this also
      // closes System.out.
      export.Export(export.m_sm, filterAttrs, writer);
      try
      {
        writer.close();
      }
      catch (Exception e) {
        e.printStackTrace();
      }

    }
    System.exit(0);
  }

  /**
   * Always returns true; problems inside the walk are only reported on standard error.
   */
  public boolean Export(StorageManager sm,
                        Attributes     filterAttrs,
                        Writer         writer)
  {
    printXMLHeader(writer);
    XMLBranch branch = XMLBranch.getInstance("PXIF", writer);
    branch.setAttribute("version", "0.5");
    branch.setAttribute("date", (new Date()).toString());

    // Must be set before the walk, because ExportFolder installs m_sm as loader on results from
    // every nesting level.
    m_sm = sm;         //Used in ExportFolder.
    branch.open();
    // Fresh map and counter per call, so ids and idrefs are unique only within one exported
    // document.
    ExportFolder(sm, filterAttrs, writer, branch, new Hashtable(), new idHolder());
    branch.close();

    return true;
  }

  /**
   * Searches the top of sm with the filter and writes one child element per result under branch.
   * Folder results recurse with the folder itself as the StorageManager and then add its ACL;
   * other results are StateAgents. An agent whose OID is already in unnamedStateIds becomes a
   * reference element; otherwise it gets a new id, is recorded, and its aggregates are written. A
   * failure on one result is reported by name and the loop continues; any other exception ends
   * this folder with a message. Returns true on every path.
   */
  public boolean ExportFolder(StorageManager sm, Attributes  filterAttrs, Writer writer, XMLBranch branch,
                              Hashtable unnamedStateIds, idHolder holder)
  {
    try {
      // Empty name addresses the top of sm itself, so each recursion level searches only its own
      // folder.
      Name   name =  newCompoundName("");
      Vector v = sm.search(name, filterAttrs, _searchReturnAttrs);
      if (v != null) {

        for (Enumeration e = v.elements(); e.hasMoreElements() ;) {

          SearchResult searchResult = (SearchResult)e.nextElement();
          ((PersistenceSearchResultImpl)searchResult).setObjectLoader (m_sm);

          try {
            Object obj = searchResult.getObject();

            String objType = (String)(searchResult.getAttributes().get("object_type").get());

            if (objType.equals("Folder")) {
              XMLBranch folder = createXMLBranch(objType, searchResult.getAttributes(), writer, holder.incrementId());

              branch.addChild(folder);
              ExportFolder((StorageManager)obj, filterAttrs, writer, folder, unnamedStateIds, holder);
              // ACL comes after the recursive call, so the folder's Acl element follows all of its
              // contents.
              ExportAcl((StorageManager)obj, writer, folder);
            }
            else {
              StateAgent stateAgent = (StateAgent)obj;
              Attributes attrs = searchResult.getAttributes();

              if ( unnamedStateIds.containsKey(stateAgent.getOID()) ) {
                // idref holds the id string assigned the first time this OID was written; with
                // idref present exportAttributes uses the reduced reference set.
                attrs.put("idref", unnamedStateIds.get(stateAgent.getOID()) );
                branch.addChild(createXMLBranch(objType, attrs, writer, holder.incrementId()));
              } else {
                XMLBranch st = createXMLBranch(objType, attrs, writer, holder.incrementId());
                branch.addChild(st);
                // Recorded before ExportStateAgent runs, so an aggregate that leads back to this
                // agent is found in the map and written as an idref instead of recursing again.
                unnamedStateIds.put(stateAgent.getOID(), String.valueOf(holder.getId()));
                // This export-wide map becomes ExportStateAgent's namedStateIds, while the new
                // Hashtable holds unnamed children only for this agent's own aggregate tree.
                ExportStateAgent(stateAgent, writer, st, unnamedStateIds, new Hashtable(), holder);
              }
            }
          }
          catch (PersistenceManagerRuntimeException ex) {
            System.err.println(getBundle().getResourceString("14412", new Object [] {searchResult.getName() }));
          }

          // After a folder or branch has been visited, need to free it's xml child resources
          branch.removeAllChildren();
        }
        return true;
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      System.err.println(getBundle().getString("14413"));
    }
    return true;
  }

  /**
   * Sets the agent's XML stream as the element's data, then writes one Aggregate element per
   * aggregate whose parent is this exact agent, with the child state nested inside it. A child
   * already in either map becomes an idref and is not descended into. A new child takes the next
   * id, goes into namedStateIds if isNamedObject is true and otherwise into unnamedStateIds, and
   * is then exported recursively. A named child seen again anywhere in the export is therefore a
   * reference, while an unnamed child is shared only within one top-level agent.
   */
  private boolean ExportStateAgent(StateAgent stateAgent, Writer writer, XMLBranch branch,
                                   Hashtable namedStateIds, Hashtable unnamedStateIds, idHolder holder)
  {
    // add the data for the state
    branch.setData(stateAgent.getXMLStream());

    StateAggregate[] aggregates = stateAgent.getAggregates();
    if (aggregates != null && aggregates.length != 0)
    {

      for (int i = 0; i < aggregates.length; i++) {

        StateAggregate aggregate = aggregates[i];

        // if the state agent doesn't belong to this aggregate, we have a problem
        if (aggregate.getParent() != stateAgent) {
          System.err.println(getBundle().getString("14414"));
        }
        else {
          StateAgent st = aggregate.getChild();
          if (st == null) {
            System.err.println(getBundle().getString("14415"));
          } else {
            Attributes ou = st.getAttributes();
            try {
              String objType = (String)(st.getAttributes().get("object_type").get());
              XMLBranch schild = XMLBranch.getInstance("Aggregate", writer);
              // info is the aggregate's value converted with String.valueOf.
              schild.setAttribute("info", String.valueOf(aggregate.getAggregateInfo()));

              Attributes stateAttrs = st.getAttributes();

              // object_name is kept only when user_visible is present and true; a missing
              // attribute counts as not visible. The cast expects a Boolean value.
              if  ((ou.get("user_visible") == null) || (!(Boolean)ou.get("user_visible").get())) {
                //remove the 'object_name attribute in this case'
                stateAttrs.remove("object_name");
              }

              if (namedStateIds.containsKey(st.getOID()) ) {
                stateAttrs.put ("idref", namedStateIds.get (st.getOID()));
              } else if (unnamedStateIds.containsKey(st.getOID())) {
                stateAttrs.put ("idref", unnamedStateIds.get (st.getOID()) );
              }
              else {
                // The id must be taken and stored before the recursive call below, so that
                // children of this child see it in the maps.
                holder.incrementId();
                if (st.isNamedObject())
                  namedStateIds.put (st.getOID(), String.valueOf(holder.getId()));
                else
                  unnamedStateIds.put(st.getOID(), String.valueOf(holder.getId()));
              }
              branch.addChild(schild);
              // Uses holder.getId(), the id just assigned; in the idref cases it is whatever the
              // counter last held, and that element is written with the reduced set.
              XMLBranch schildchild = createXMLBranch(objType, stateAttrs, writer, holder.getId());
              schild.addChild(schildchild);
              // Only a child without idref is expanded; this check stops the recursion for states
              // already written.
              if (stateAttrs.get("idref") == null ) {
                ExportStateAgent(st, writer, schildchild, namedStateIds, unnamedStateIds, holder);
              }
              branch.removeAllChildren();
            }
            catch (Exception e) {
              e.printStackTrace();
              System.err.println(getBundle().getString("14416"));
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * Lists the ACL entries of sm's top level and writes them as one Acl element with an Entry per
   * item giving Privilege and User name. Nothing is emitted for a null or empty list. Always
   * returns true, and errors are only printed.
   */
  public boolean ExportAcl(StorageManager sm, Writer writer, XMLBranch branch) {
    try {
      Name name = newCompoundName("");
      Vector v = sm.entries(name);
      if ((v == null) || (v.size() == 0 )) {
        return true;
      }

      XMLBranch b = XMLBranch.getInstance("Acl", writer);
      branch.addChild(b);

      for (Enumeration e = v.elements(); e.hasMoreElements() ;) {
        AclEntry acl = (AclEntry)e.nextElement();
        XMLBranch child = XMLBranch.getInstance("Entry", writer);
        child.setAttribute("Privilege", (String)_privilegeToExportString.get(acl.getPrivilege()));
        child.setAttribute("User", String.valueOf(acl.getUser().getName()));

        b.addChild(child);

        b.removeAllChildren();
      }
      branch.removeAllChildren();

      return true;
    }
    catch (Exception e) {
      e.printStackTrace();
      System.err.println(getBundle().getString("14417"));
    }
    return true;
  }


  /**
   * Initialize a storage manager
   */
  private StorageManager InitializeStorageManager (String className, Hashtable props)
  {
    // Stays null unless loading, creating and the type check all succeed.
    StorageManager sm = null;

    try {
      Class dbc = Class.forName (className);
      // Use the getStorageManager static method for the directory manager, and call init otherwise
      Object dbObject = null;
      // DirectoryAdapter is obtained from its static getStorageManager(Hashtable); every other
      // class is created with its no-argument constructor and then passed the same Hashtable
      // through init.
      if (className.equals("oracle.dss.persistence.storagemanager.reference.DirectoryAdapter"))
        dbObject = dbc.getMethod("getStorageManager", new Class[] { Class.forName ("java.util.Hashtable")}).invoke(null, new Object[] {props});
      else
        {
          dbObject = dbc.newInstance();
          // hashtableClass is resolved on first use and cached in the static field.
          dbc.getMethod("init", new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = classForName ("java.util.Hashtable"))}).invoke(dbObject, new Object[] {props});
        }
      if (dbObject instanceof StorageManager)
        {
          System.err.println(getBundle().getResourceString("14418", new Object [] {dbObject.getClass().getName() }));
          sm = (StorageManager)dbObject;
        }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    return sm;
  }

  /**
   * Builds a name with "/" as separator read left to right, so "a/b" has components a and b.
   * Returns null and prints the stack trace if the string is invalid.
   */
  private static Name newCompoundName (String st)
  {
    Properties props = new Properties();
    props.put("jndi.syntax.direction","left_to_right");
    props.put("jndi.syntax.separator","/");
    CompoundName name = null;
    try {
    name = new CompoundName(st, props);
    }
    catch (InvalidNameException inex ) {
      inex.printStackTrace();
    }
    return name;
  }

  private XMLBranch createXMLBranch(String objType, Hashtable attrs, Writer writer)
  {
    XMLBranch branch = null;

    if (objType.equals("Folder")) {
      branch = XMLBranch.getInstance("Folder", writer);
    }
    else {
      branch = XMLBranch.getInstance("StateAgent", writer);
    }

    exportAttributes(attrs, branch);
    return branch;
  }

  // Stores the given id in the attributes before building the branch
  private XMLBranch createXMLBranch(String objType, Attributes attrs, Writer writer, String id) {

    // Changes the caller's Attributes in place, so the id stays on that object after the branch is
    // built.
    attrs.put("id", id);

    return createXMLBranch (objType, attrs, writer);
  }


  private XMLBranch createXMLBranch(String objType, Attributes attrs, Writer writer)
  {
    XMLBranch branch = null;

    // Any type other than "Folder" is written as a StateAgent element.
    branch = XMLBranch.getInstance(objType.equals("Folder") ? "Folder" : "StateAgent", writer);
    exportAttributes(attrs, branch);
    return branch;
  }

  // Collects the non-null attribute values and exports them
  private void exportAttributes(Attributes attrs, XMLBranch branch) {
    try {
      Hashtable ht = new Hashtable();
      for (Enumeration e = attrs.getIDs(); e.hasMoreElements() ;) {
        String attrName = (String) e.nextElement();
        Attribute attribute = attrs.get(attrName);
        if (attribute != null) {
          Object value = attribute.get();
          if (value != null) {
            ht.put(attrName, value);
          }
        }
      }
      exportAttributes(ht, branch);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void exportAttributes(Hashtable attrs, XMLBranch branch)
  {
    try {
      Hashtable         exportAttrsHash = null;
      String            key;
      Object            val = null;

      // Presence of idref selects the attribute set: a reference writes only object_name,
      // object_type, user_visible and idref.
      if (attrs.get("idref") == null )
        exportAttrsHash = _exportStateAgentAttrs;
      else
        exportAttrsHash = _exportReferenceAttrs;

      for (Enumeration e = attrs.keys(); e.hasMoreElements() ;) {
        key = (String)e.nextElement();
        exportAttribute(key, attrs.get(key), branch, exportAttrsHash);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Only export the attribute if it is a member of the exportAttrsHash.
  private void exportAttribute(String key, Object val, XMLBranch branch, Hashtable exportAttrsHash)
  {
    // Names outside the chosen set, and null values, leave the branch unchanged.
    if (exportAttrsHash.containsKey(key) == false) return;

    if (val != null) {
      branch.setAttribute(key, val.toString());
    }
  }


  /**
   * Turns options into a search filter: o filters created_by, a filters application, d filters
   * database. With a=Sales and d=DW the result holds application=Sales and database=DW; with none
   * of the three it returns null.
   */
  private Attributes createFilterAttrs(Hashtable options)
  {
    BasicAttributes attrs = null;

    if (options.get("o") != null) {
      if (attrs == null) {
        attrs = new BasicAttributes();
      }
      attrs.put("created_by", options.get("o"));
    }

    if (options.get("a") != null) {
      if (attrs == null) {
        attrs = new BasicAttributes();
      }
      attrs.put("application", options.get("a"));
    }

    if (options.get("d") != null) {
      if (attrs == null) {
        attrs = new BasicAttributes();
      }
      attrs.put("database", options.get("d"));
    }

    return attrs;
  }

  /**
   * Declares UTF-8, matching the encoding of the writer main opens; a write failure prints a trace
   * and the export goes on.
   */
  private void printXMLHeader(Writer writer)

  {
    try {
      writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      writer.write(AdminConstants.NL);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setLocale(Locale locale) {m_localeHelper.setLocale(locale);}
  public Locale getLocale() {return m_localeHelper.getLocale();}

  private PersistenceServerBundle getBundle()
  {
    return (PersistenceServerBundle)m_localeHelper.getBundle();
  }

  static Class hashtableClass;

  /**
   * Turns a missing class into a NoClassDefFoundError, so the caller needs no checked-exception
   * handling.
   */
  static Class classForName (String name) {
    try {
      return Class.forName (name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage());
    }
  }

  /**
   * Ignores every trace call and keeps the rest of the inherited behaviour.
   */
  static class NullErrorHandler extends DefaultErrorHandler {
    public void trace (String arg1, String arg2, String arg3) {}
  }
} // class Export
