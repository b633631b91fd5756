/*
 * Reads an XML export through a SAX parser and rebuilds its folders, named and unnamed state
 * agents, aggregates and access lists inside a storage manager. main turns command-line options
 * into an environment table, creates the storage manager by reflection, optionally descends into a
 * subfolder and feeds the file to one of the Import overloads. At document start the root is fixed
 * and a SupportingObjects~N temporary folder is created. Folder start tags create or open
 * subfolders, top-level StateAgent end tags build and store agents, and Folder end tags apply the
 * access list and return to the parent. At document end the temporary folder is removed if empty.
 * The callbacks share m_sm, m_currentFolderName and the id-to-path map, so they rely on the parser
 * delivering tags in document order.
 */
package oracle.dss.persistence.administration;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.Privilege;
import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.resource.PersistenceServerBundle;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.DefaultErrorHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.ParserFactory;

public class Import extends XMLBranchHandler {
   /**
    * Keys are the strings that Export produces for each privilege, so import and export use the
    * same spelling. Only the five privileges put here can be resolved; any other string gives null
    * from get.
    */
   static Hashtable _importStringToPrivilege = new Hashtable();

   static {
      _importStringToPrivilege.put(Export._privilegeToExportString.get(Privilege.LIST), Privilege.LIST);
      _importStringToPrivilege.put(Export._privilegeToExportString.get(Privilege.READ), Privilege.READ);
      _importStringToPrivilege.put(Export._privilegeToExportString.get(Privilege.ADD_FOLDER), Privilege.ADD_FOLDER);
      _importStringToPrivilege.put(Export._privilegeToExportString.get(Privilege.WRITE), Privilege.WRITE);
      _importStringToPrivilege.put(Export._privilegeToExportString.get(Privilege.FULL_CONTROL), Privilege.FULL_CONTROL);
   }

   /**
    * The folder being imported into. It starts as the target passed to Import, is replaced on each
    * Folder start tag and is restored on the matching end tag.
    */
   StorageManager m_sm;
   /**
    * Maps each opened child storage manager to the one that was current before it, so endElement
    * can step back out; the entry is removed on the way out.
    */
   Hashtable m_parentStorageManager = new Hashtable();
   /** One entry per open Folder element: whether its start tag opened a storage manager. */
   Vector m_folderOpened = new Vector();
   /**
    * Maps an exported id to the slash-separated path, relative to m_root, where that named agent
    * was bound; idref attributes are resolved through it.
    */
   Hashtable m_loadedNamedStateAgents = new Hashtable();
   /**
    * Maps a name~N used in the temporary folder back to the original name, so the agent gets its
    * real name when it is moved out.
    */
   Hashtable m_renamedInTempDir = new Hashtable();
   /**
    * Created by startDocument; named agents first met inside an aggregate are parked here until a
    * top-level reference moves them.
    */
   StorageManager m_tempDir;
   String m_tempDirName;
   /**
    * Path from m_root to the current folder: one component is added per opened folder and one is
    * removed at its end. Its string form is the folder used for top-level named agents.
    */
   Name m_currentFolderName = newCompoundName("");
   /**
    * Set once at document start; stored paths in m_loadedNamedStateAgents are looked up from here.
    */
   StorageManager m_root;
   String m_encoding = "UTF-8";
   LocaleHelper m_localeHelper = new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle");
   /**
    * Filled on first use by InitializeStorageManager.
    */
   static Class hashtableClass;

   public static void main(String[] args) {
      Import importer = new Import();
      String[] options = new String[]{"u", "p", "s", "c", "f"};
      boolean[] hasArguments = new boolean[]{false, false, false, false, false};
      // u, p, s and c are mandatory and f is optional.
      boolean[] mandOptions = new boolean[]{true, true, true, true, false};
      StringBuffer usage = (new StringBuffer("Usage: ")).append(System.getProperty("line.separator"));
      usage.append(importer.getBundle().getString("14419"));
      EvaluateArguments evaluateArguments = new EvaluateArguments(args, options, hasArguments, mandOptions, 1, usage.toString(), importer.m_localeHelper);
      if (!evaluateArguments.evaluate()) {
         System.out.println(evaluateArguments.getErrorText());
      } else {
         // Environment handed to the security driver manager and to the storage manager; the user
         // name fills both user_name and the JNDI principal.
         Hashtable hashtable = new Hashtable(5);
         Hashtable arguments = evaluateArguments.getOptions();
         hashtable.put("user_name", arguments.get("u"));
         hashtable.put("password", arguments.get("p"));
         hashtable.put("service", arguments.get("s"));
         hashtable.put("java.naming.security.principal", arguments.get("u"));
         NullErrorHandler handler = new NullErrorHandler();
         hashtable.put("error_handler", handler);
         hashtable.put("user", new BIUser((String)arguments.get("u")));

         try {
            // The driver manager is built from the same table it is then stored in, so it sees
            // every entry above; failure ends the process with status 1.
            hashtable.put("securityDriverManager", new SecurityDriverManagerImpl(hashtable, null, handler));
         } catch (Exception ex) {
            System.err.println(importer.getBundle().getString("14431"));
            System.exit(1);
         }

         // The c option holds the storage manager class name; a null result means reflection
         // failed and the process exits.
         StorageManager importSM = importer.InitializeStorageManager((String)arguments.get("c"), hashtable);
         if (importSM == null) {
            System.exit(1);
         }
         StorageManager childSM = importSM;
         String filename = evaluateArguments.getArguments()[0];
         InputStream is = null;

         try {
            is = new FileInputStream(filename);
         } catch (Exception ex) {
            System.err.println(importer.getBundle().getResourceString("14421", new Object[]{filename}));
            return;
         }

         // With f the import targets that folder below the storage manager; a failed lookup prints
         // a message and stops without importing.
         if (arguments.get("f") != null) {
            try {
               childSM = (StorageManager)importSM.lookup(newCompoundName((String)arguments.get("f")));
            } catch (Exception ex) {
               System.err.println(importer.getBundle().getResourceString("14422", new Object[]{arguments.get("f")}));
               return;
            }
         }

         importer.Import(childSM, (InputStream)is);

         // The target is closed first, and the outer storage manager only when it is a different
         // object, so a single manager is not closed twice.
         try {
            childSM.close();
            if (childSM != importSM) {
               importSM.close();
            }
         } catch (Exception ex) {
            System.out.println(importer.getBundle().getString("14420"));
         }

      }
   }

   /**
    * Wraps the reader and delegates; the InputSource overload handles its own parse errors, so
    * false comes only from failures before delegation.
    */
   public boolean Import(StorageManager storageManager, Reader instream) {
      this.m_sm = storageManager;

      try {
         InputSource parserInput = new InputSource(instream);
         this.Import(storageManager, (InputSource)parserInput);
         return true;
      } catch (Exception ex) {
         ex.printStackTrace();
         System.out.println(this.getBundle().getString("14423"));
         return false;
      }
   }

   /**
    * The bytes are decoded with m_encoding (UTF-8) before parsing; an unsupported encoding ends in
    * the catch and returns false.
    */
   public boolean Import(StorageManager storageManager, InputStream instream) {
      this.m_sm = storageManager;

      try {
         InputSource parserInput = new InputSource(new InputStreamReader(instream, this.m_encoding));
         this.Import(storageManager, (InputSource)parserInput);
         return true;
      } catch (Exception ex) {
         ex.printStackTrace();
         System.out.println(this.getBundle().getString("14423"));
         return false;
      }
   }

   /**
    * Returns true once parsing ends, including when the parser threw, because the exception is
    * only printed.
    */
   public boolean Import(StorageManager storageManager, InputSource parserInput) {
      this.m_sm = storageManager;

      try {
         Parser parser = null;
         parser = (Parser)ParserFactory.makeParser("oracle.xml.parser.v2.SAXParser");
         // This object receives all SAX callbacks, which drive the whole import.
         parser.setDocumentHandler(this);
         // Every external entity resolves to empty input, so DTDs and external entities referenced
         // by the file are never read.
         parser.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
               return new InputSource(new StringReader(""));
            }
         });
         parser.parse(parserInput);
      } catch (Exception ex) {
         ex.printStackTrace();
         System.out.println(this.getBundle().getString("14423"));
      }

      return true;
   }

   public void startDocument() throws SAXException {
      super.startDocument();
      // Paths saved for named agents are relative to this root, which stays fixed while m_sm moves
      // between folders.
      this.m_root = this.m_sm;

      try {
         this.m_tempDir = this.createTempDir(this.m_sm);
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   public void endDocument() throws SAXException {
      super.endDocument();

      try {
         // An empty name lists the temporary folder itself.
         int numEntries = this.m_tempDir.list(newCompoundName("")).size();
         // If nothing is left in the temporary folder it is destroyed; otherwise its name and each
         // remaining entry are printed and it is kept.
         if (numEntries == 0) {
            try {
               this.m_sm.destroySubcontext(newCompoundName(this.m_tempDirName));
            } catch (NamingException ex) {
               System.out.println(this.getBundle().getString("14424"));
               ex.printStackTrace();
            } catch (Exception ex) {
               System.out.println(this.getBundle().getString("14424"));
               ex.printStackTrace();
            }
         } else {
            System.out.println(this.getBundle().getResourceString("14425", new Object[]{this.m_tempDirName}));
            Enumeration content = this.m_tempDir.list(newCompoundName("")).elements();

            while(content.hasMoreElements()) {
               NameClassPair ncpair = (NameClassPair)content.nextElement();
               System.out.println(ncpair.getName());
            }
         }
      } catch (Exception ex) {
         System.out.println(this.getBundle().getString("14426"));
         ex.printStackTrace();
      }

   }

   public void startElement(String name, AttributeList attrlist) throws SAXException {
      // The superclass builds the branch first, so getCurrentBranch here is the new Folder element
      // with its attributes.
      super.startElement(name, attrlist);
      if (name.equals("Folder")) {
         this.importFolder(this.getCurrentBranch());
      }

   }

   public void endElement(String name) throws SAXException {
      // Agents nested in an Aggregate are skipped here and imported by recursion from their
      // enclosing agent. Each top-level agent gets a fresh id table, so unnamed ids only resolve
      // inside one top-level tree. Its children are dropped afterwards.
      if (this.getCurrentBranch().getElementName().equals("StateAgent") && !this.getCurrentBranch().getParent().getElementName().equals("Aggregate")) {
         this.importStateAgent(this.getCurrentBranch(), new Hashtable(), true);
         this.getCurrentBranch().removeAllChildren();
      } else if (this.getCurrentBranch().getElementName().equals("Folder")) {
         // Only a folder that importFolder opened returns to its parent, so the end tag of a
         // folder that could not be created or found changes no storage manager.
         if (((Boolean)this.m_folderOpened.remove(this.m_folderOpened.size() - 1)).booleanValue()) {
            // m_sm still points at the ending folder here, so its access list is added to that
            // folder before it is closed.
            Vector permissions = this.importAcl(this.getCurrentBranch());

            try {
               this.m_sm.addEntries(newCompoundName(""), permissions, false);
            } catch (Exception ex) {
               ex.printStackTrace();
               System.out.println(this.getBundle().getString("14427"));
            }

            try {
               this.m_sm.close();
            } catch (Exception ex) {
               System.out.println(this.getBundle().getString("14428"));
            }

            // Steps back to the parent and drops the mapping in one call.
            this.m_sm = (StorageManager)this.m_parentStorageManager.remove(this.m_sm);

            try {
               this.m_currentFolderName.remove(this.m_currentFolderName.size() - 1);
            } catch (Exception ex) {
               ex.printStackTrace();
            }
         }

         // Children are cleared for every Folder, whether or not it was opened.
         this.getCurrentBranch().removeAllChildren();
      }

      // Called last so the branch examined above is still the ending element.
      super.endElement(name);
   }

   /**
    * Creates the storage manager by reflection. DirectoryAdapter is obtained through its static
    * getStorageManager(Hashtable); any other class gets its no-arg constructor followed by
    * init(Hashtable). It returns null if the class is missing, reflection fails, or the object is
    * not a StorageManager.
    */
   private StorageManager InitializeStorageManager(String storageManagerName, Hashtable hashtable) {
      StorageManager result = null;
      String className = storageManagerName;

      try {
         Class classId = Class.forName(className);
         Object o = null;
         if (className.equals("oracle.dss.persistence.storagemanager.reference.DirectoryAdapter")) {
            Method method = classId.getMethod("getStorageManager", Class.forName("java.util.Hashtable"));
            o = method.invoke((Object)null, hashtable);
         } else {
            o = classId.newInstance();
            Method method = classId.getMethod("init", hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
            method.invoke(o, hashtable);
         }

         if (o instanceof StorageManager) {
            result = (StorageManager)o;
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      return result;
   }

   /**
    * Parses left to right with "/" as separator, so "A/B" has two components and "" none. An
    * invalid name prints a trace and yields null.
    */
   private static Name newCompoundName(String folder) {
      Properties props = new Properties();
      props.put("jndi.syntax.direction", "left_to_right");
      props.put("jndi.syntax.separator", "/");
      CompoundName result = null;

      try {
         result = new CompoundName(folder, props);
      } catch (InvalidNameException ex) {
         ex.printStackTrace();
      }

      return result;
   }

   /**
    * Creates a subfolder named by object_name, carrying the element's attributes; if the name is
    * already bound, the existing folder is opened instead, so imports merge into existing folders.
    * Exactly one flag is pushed per call, matching the single pop in endElement.
    */
   public void importFolder(XMLBranch fldr) {
      StorageManager fold = null;

      try {
         String foldName = (String)fldr.getAttributes().get("object_name");
         try {
            fold = (StorageManager)this.m_sm.createSubcontext(newCompoundName(foldName), this.getBranchAttributes(fldr));
         } catch (BINameAlreadyBoundException alreadyBound) {
            fold = (StorageManager)this.m_sm.lookup(newCompoundName(foldName));
         }
         this.m_currentFolderName.add(foldName);
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      if (fold != null) {
         this.m_parentStorageManager.put(fold, this.m_sm);
         this.m_sm = fold;
      }
      this.m_folderOpened.addElement(Boolean.valueOf(fold != null));
   }

   /**
    * Handles three cases. An idref to an already saved named agent looks it up by path. Any other
    * idref looks in oldIds. An element without idref builds a new agent with its aggregates. Any
    * exception yields null after a trace.
    */
   public StateAgent importStateAgent(XMLBranch sa, Hashtable oldIds, boolean toplevel) {
      StateAgent result = null;
      Name oldName = null;

      try {
         String existingID = (String)sa.getAttributes().get("idref");
         if (existingID != null) {
            if (this.m_loadedNamedStateAgents.get(existingID) != null) {
               // getSuffix(1) drops the first path component; a stored path
               // "SupportingObjects~0/Sales" gives "Sales", the name inside the temporary folder.
               oldName = newCompoundName((String)this.m_loadedNamedStateAgents.get(existingID)).getSuffix(1);
               // A top-level reference moves the agent out of the temporary folder into the
               // current one and restores a renamed agent's original name. For example, "Sales~0"
               // becomes "Sales" and, with current folder "A/B", the id now maps to "A/B/Sales".
               if (toplevel) {
                  this.m_tempDir.move(oldName, this.m_sm);
                  String fileName = (String)this.m_renamedInTempDir.get(oldName.toString());
                  String newName;
                  if (fileName != null) {
                     this.m_sm.rename(oldName, newCompoundName(fileName));
                     this.m_renamedInTempDir.remove(oldName.toString());
                     newName = fileName;
                  } else {
                     newName = oldName.toString();
                  }

                  Name fullName = (Name)this.m_currentFolderName.clone();
                  fullName.add(newName);
                  this.m_loadedNamedStateAgents.put(existingID, fullName.toString());
               }

               String filename = (String)this.m_loadedNamedStateAgents.get(existingID);
               // Both branches above leave the current path in the map, so the lookup from m_root
               // finds the agent where it now lives.
               result = (StateAgent)this.m_root.lookup(newCompoundName(filename));
            } else {
               // An unknown idref prints a message and returns null; the aggregate loop then skips
               // that child.
               if (oldIds.get(existingID) == null) {
                  System.err.println(this.getBundle().getResourceString("14429", new Object[]{existingID}));
                  return null;
               }

               result = (StateAgent)oldIds.get(existingID);
            }
         } else {
            StateAgentImpl stateAgent = new StateAgentImpl();
            // The element's text becomes the agent's XML stream and its attributes are converted
            // by getBranchAttributes.
            String data = sa.getData();
            stateAgent.setAttributes(this.getBranchAttributes(sa));
            stateAgent.setXMLStream(data);

            Enumeration aggregates = sa.elements("Aggregate");
            while(aggregates.hasMoreElements()) {
               XMLBranch aggregate = (XMLBranch)aggregates.nextElement();
               // Each Aggregate contributes its first StateAgent child, imported as non-top-level
               // with the same oldIds. A non-numeric info attribute throws and the whole agent
               // comes back null.
               StateAgent agent = this.importStateAgent((XMLBranch)aggregate.elements("StateAgent").nextElement(), oldIds, false);
               if (agent != null) {
                  StateAggregate st = new StateAggregateImpl();
                  st.setParent(stateAgent);
                  st.setChild(agent);
                  st.setAggregateInfo(Integer.parseInt((String)aggregate.getAttributes().get("info")));
                  stateAgent.addAggregate(st);
               }
            }

            String id = (String)sa.getAttributes().get("id");
            if (id != null) {
               String isUserVisible = (String)sa.getAttributes().get("user_visible");
               // new Boolean(null) is false, so a missing user_visible counts as not visible and
               // the agent stays only in oldIds.
               if ((new Boolean(isUserVisible)).booleanValue()) {
                  // Named top-level agents are bound in the current folder; nested ones are bound
                  // in the temporary folder until a top-level idref moves them.
                  stateAgent = (StateAgentImpl)this.saveNamedStateAgent(this.m_root, stateAgent, toplevel ? this.m_currentFolderName.toString() : this.m_tempDirName, id);
               } else {
                  oldIds.put(id, stateAgent);
               }
            }

            result = stateAgent;
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      return (StateAgent)result;
   }

   /**
    * Binds the agent under folder/object_name relative to parent (just the name when folder is
    * empty) and records that path for oldID. The same agent object is always returned.
    */
   StateAgent saveNamedStateAgent(StorageManager parent, StateAgent agent, String folder, String oldID) {
      String name = null;

      try {
         name = (String)agent.getAttributes().get("object_name").get();
         String nameToStore = folder.equals("") ? name : folder + "/" + name;
         parent.bind(newCompoundName(nameToStore), agent, (Attributes)null);
         this.m_loadedNamedStateAgents.put(oldID, nameToStore);
      } catch (Exception ex) {
         // Only a clash inside the temporary folder is resolved by renaming; anywhere else the
         // clash is printed and oldID is not recorded.
         if (ex instanceof BINameAlreadyBoundException && folder.toString().equals(this.m_tempDirName)) {
            int attempt = 0;

            // name is taken in the temporary folder: try name~0, name~1, ... until one is free
            for(boolean success = true; success; ++attempt) {
               try {
                  // For a taken name "Sales" this tries "Sales~0", then "Sales~1", and so on. The
                  // bind is relative to m_tempDir, while the recorded path keeps the folder
                  // prefix.
                  String tempName = name + "~" + attempt;
                  this.m_tempDir.bind(newCompoundName(tempName), agent, (Attributes)null);
                  this.m_renamedInTempDir.put(tempName, name);
                  name = tempName;
                  tempName = folder.equals("") ? name : folder + "/" + name;
                  this.m_loadedNamedStateAgents.put(oldID, tempName);
                  success = false;
               } catch (BINameAlreadyBoundException alreadyBound) {
               } catch (NamingException namingEx) {
                  ex.printStackTrace();
                  return agent;
               }
            }
         } else {
            ex.printStackTrace();
         }
      }

      return agent;
   }

   /**
    * Converts element attributes to JNDI attributes. Both time_date keys are parsed as dates with
    * a fixed pattern in the default locale, user_visible becomes a Boolean, version an Integer,
    * and all others stay strings. A value that fails to parse is reported and left out while the
    * rest are kept. Returns null when the branch has no attribute table.
    */
   Attributes getBranchAttributes(XMLBranch sa) {
      BasicAttributes result = null;
      Hashtable atts = sa.getAttributes();
      DateFormat dateFormat = new SimpleDateFormat("MMM dd HH:mm:ss zzz yyyy");
      if (atts != null) {
         result = new BasicAttributes();
         Enumeration attNames = atts.keys();

         while(attNames.hasMoreElements()) {
            String key = (String)attNames.nextElement();
            String value = (String)atts.get(key);
            Object attvalue = null;

            try {
               if (key.equals("time_date_created")) {
                  attvalue = dateFormat.parse(value);
               } else if (key.equals("time_date_modified")) {
                  attvalue = dateFormat.parse(value);
               } else if (key.equals("user_visible")) {
                  attvalue = new Boolean(value);
               } else if (key.equals("version")) {
                  attvalue = new Integer(value);
               } else {
                  attvalue = value;
               }

               result.put(key, attvalue);
            } catch (Exception ex) {
               System.out.println(this.getBundle().getString("14430"));
               ex.printStackTrace();
            }
         }
      }

      return result;
   }

   /**
    * Gathers the Entry elements of every Acl child; entries lacking Privilege or User are skipped.
    */
   private Vector importAcl(XMLBranch siblingParent) {
      Vector acl = new Vector();

      Enumeration enxmlacl = siblingParent.elements("Acl");
      while(enxmlacl.hasMoreElements()) {
         XMLBranch file = (XMLBranch)enxmlacl.nextElement();
         Enumeration enxmlentry = file.elements("Entry");

         while(enxmlentry.hasMoreElements()) {
            Hashtable atts = ((XMLBranch)enxmlentry.nextElement()).getAttributes();
            String strPrivilege = (String)atts.get("Privilege");
            String username = (String)atts.get("User");
            if (strPrivilege != null && username != null) {
               Privilege privilege = (Privilege)_importStringToPrivilege.get(strPrivilege);
               UserImpl user = new UserImpl(username);
               acl.addElement(new AclEntryImpl(user, privilege));
            }
         }
      }

      return acl;
   }

   /**
    * Tries SupportingObjects~0, ~1, … until createSubcontext succeeds, leaving the chosen name in
    * m_tempDirName. Naming errors other than an existing name propagate to startDocument.
    */
   StorageManager createTempDir(StorageManager parent) throws NamingException {
      Name deleteMeName = null;
      int attempt = 0;
      StorageManager tempFile = null;

      while(tempFile == null) {
         try {
            this.m_tempDirName = "SupportingObjects~" + attempt;
            tempFile = (StorageManager)parent.createSubcontext(newCompoundName(this.m_tempDirName), (Attributes)null);
            // bind and unbind a large dummy state agent in the new folder
            StateAgentImpl sa = new StateAgentImpl();
            BasicAttributes atts = new BasicAttributes();
            atts.put("application", "Import");
            atts.put("description", "You can savely throw this away");
            atts.put("object_type", "Graph");
            sa.setAttributes(atts);
            int initial = 33000;
            int nCurrentSize = initial;
            StringBuffer buffer = new StringBuffer();

            for(int counter = 0; counter < nCurrentSize; ++counter) {
               buffer.append('x');
            }

            sa.setXMLStream(buffer.toString());
            deleteMeName = newCompoundName("DeleteMe");
            tempFile.bind(deleteMeName, sa, (Attributes)null);
            tempFile.unbind(deleteMeName);
         } catch (BINameAlreadyBoundException ex) {
            ++attempt;
         }
      }

      return tempFile;
   }

   /**
    * Changes the language of the messages printed through getBundle.
    */
   public void setLocale(Locale l) {
      this.m_localeHelper.setLocale(l);
   }

   public Locale getLocale() {
      return this.m_localeHelper.getLocale();
   }

   private PersistenceServerBundle getBundle() {
      return (PersistenceServerBundle)this.m_localeHelper.getBundle();
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         // Turns a missing class into an Error, so callers need no checked-exception handling.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Error handler whose trace does nothing; main gives it to the security driver manager and the
    * environment.
    */
   static class NullErrorHandler extends DefaultErrorHandler {
      public void trace(String a, String b, String c) {
      }
   }
}
