/*
 * Runs an interactive console shell over a persistence repository reached through JNDI. The
 * constructor parses command-line credentials into m_env and opens the root DirContext via
 * connect. It then loops reading lines from standard input, splitting each into a command word and
 * arguments and dispatching to one private handler per command until "exit". Handlers resolve
 * names relative to m_path, the current folder, which cd changes and connect resets to the root,
 * and most look up the PersistenceManager bound at that path to act on stored objects. Handler
 * errors are printed by printException and the loop carries on, while m_env stays shared so debug
 * can swap the error handler and reconnect.
 */
package oracle.dss.persistence.util;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.persistencemanager.server.PersistenceManagerImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * This is a command-line repository browser/manager.
 */
public final class SessionUtil {

  /**
   * Column widths for directory listings; createSpace pads a field with spaces up to one of these:
   * DATE and TIME for the first two columns of dir, TYPE for its right-aligned type column and
   * NAME for the left column of dirw.
   */
  private static final int DATE_MAX_LENGTH = 10;
  private static final int TIME_MAX_LENGTH = 10;
  private static final int TYPE_MAX_LENGTH = 20;
  private static final int NAME_MAX_LENGTH = 30;

  /**
   * Mutable box around a StateAgent, so populateSA can replace the agent a caller holds, for
   * instance with an existing definition found in the repository, which a plain parameter could
   * not do.
   */
  class StateAgentHolder {
    public StateAgent m_sa;
    public StateAgentHolder(StateAgent sa) {
      m_sa = sa;
    }
  }
  /**
   * Error handler that discards every trace, error and log call; it is the handler first placed in
   * m_env, and debug reports debugging as off exactly when the stored handler is of this class.
   */
  private class NullErrorHandler implements ErrorHandler {
    public void trace(String text, String param, String value) {
    }
    public void error(Throwable t, String text, String param) {
    }
    public void log(String text, String param, String value) {
    }
  }

  /**
   * Database account from -u and -p, put into m_env as user_name and password.
   */
  private String m_user = "";
  private String m_pwd = "";
  /**
   * Lightweight account from -lu and -lp, used as the JNDI security principal and credentials and
   * as the BIUser name.
   */
  private String m_luser = "";
  private String m_lpwd = "";
  /**
   * Value of -s; when non-empty it is used instead of the hostname, port and sid triple.
   */
  private String m_srv = "";
  private String m_hostname = "";
  private String m_portno = "";
  private String m_sid = "";
  /**
   * Current folder relative to m_root, shown in the prompt; relative names typed by the user are
   * appended to a clone of it, so the path itself is only replaced by cd and connect.
   */
  private Name m_path;
  /**
   * Root context built by connect; it stays null if the first connect fails.
   */
  private DirContext m_root;
  private PrintStream m_logger;
  /**
   * Environment handed to InitialDirContext on every connect; debug edits its error_handler entry
   * before reconnecting.
   */
  Hashtable m_env = new Hashtable(5);
  /**
   * Command executed by ed with the buffer file name appended; ed blocks until that process exits.
   */
  private String m_editor = "notepad";

  /**
    * parses the command line parameters and stores them in member variables.
    * @param String[] An array of parameters.
    */
  private void parseCmd(String[] args) {

    // Fewer than ten tokens cannot hold the four required option pairs plus a connection option,
    // so usage is printed and the JVM exits; for example -u a -p b -lu c -lp d -s svc is exactly
    // ten tokens.
    if (args.length < 10) {
      System.out.println("Usage: java SessionUtil -u <dbuser> -p <dbpwd> -lu <lightweight user> -lp <lightweight pwd> [-s <db service name> | -h <hostname> -po <portno> -i <sid>");
      System.exit(0);
    }
    // Each recognized flag takes the next token as its value; unrecognized tokens are skipped, and
    // a repeated flag keeps its last value.
    for (int i = 0; i < args.length; i++) {
      if (args[i].equals("-u")) {
        m_user = args[i+1];
      } else if (args[i].equals("-p")) {
        m_pwd = args[i+1];
      } else if (args[i].equals("-lu")) {
        m_luser = args[i+1];
      } else if (args[i].equals("-lp")) {
        m_lpwd = args[i+1];
      } else if (args[i].equals("-s")) {
        m_srv = args[i+1];
      } else if (args[i].equals("-h")) {
        m_hostname = args[i+1];
      } else if (args[i].equals("-po")) {
        m_portno = args[i+1];
      } else if (args[i].equals("-i")) {
        m_sid = args[i+1];
      }
    }
  }

  /**
   * Connects to the server
   */
  private void connect() {
    // Builds a new root context from m_env and resets m_path to the empty name, which is the root
    // folder; a NamingException ends the method silently, leaving any field not yet assigned at
    // its earlier value.
    try {
      m_root =  new InitialDirContext(m_env);
      m_path = m_root.getNameParser("").parse("");
    } catch (NamingException ne) {
      return;
    }
  }

  /**
   * Constructor
   * @param String[] Command line parameters
   */
  public SessionUtil(String[] args) {
    parseCmd(args);
    // The factory class named here is what InitialDirContext instantiates to build the root
    // context from this environment.
    m_env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");
    m_env.put("user_name", m_user);
    m_env.put("password", m_pwd);
    // Either the service name or the host, port and sid triple is stored, never both; with no -s
    // the triple goes in even if some parts are empty strings.
    if (!m_srv.equals("")) {
      m_env.put("service", m_srv);
    } else {
      m_env.put("hostname", m_hostname);
      m_env.put("port", m_portno);
      m_env.put("sid", m_sid);
    }
    m_env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl");
    m_env.put(Context.SECURITY_PRINCIPAL, m_luser);
    m_env.put(Context.SECURITY_CREDENTIALS, m_lpwd);
    // One handler instance is shared by the environment and the security driver manager.
    NullErrorHandler eHandler = new NullErrorHandler();
    m_env.put("error_handler", eHandler);
    m_env.put("user", new BIUser(m_luser));
    try {
      // The security driver manager receives m_env itself after the credentials are in it and is
      // then stored back into the same table; a failure here is only printed, and startup
      // continues without that entry.
      m_env.put("securityDriverManager", new SecurityDriverManagerImpl(m_env, null, eHandler));
    }catch (Exception e) {
      e.printStackTrace();
    }
    System.out.println(m_env.keySet());
    for (int i=0; i<10; i++) System.out.println("");
    System.out.println("Oracle(R) Business Intelligence Session");
    System.out.println("(C) Copyright 2000 Oracle Corp.");
    System.out.println("");
    // Must follow the environment set-up above, since connect reads m_env.
    connect();

    System.out.print("root:/>");

    try {
      // One reader over standard input serves the whole session; ed opens its own reader for its
      // sequence-number prompt.
      BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
      String s = br.readLine();

      StringTokenizer st = new StringTokenizer(s, " ");
      // an empty line is treated as the ignored "\n" command
      String command = st.hasMoreTokens() ? st.nextToken() : "\n";

      while(!command.equals("exit")) {
        // Tokens remaining after the command word become the argument array passed to most
        // handlers.
        String[] paramArray = new String[st.countTokens()];
        for (int count = 0; st.hasMoreTokens(); ) {
          paramArray[count] = st.nextToken();
          count++;
        }

        if (command.equals("dir")) {
          dir();
          System.out.println("");
        } else if (command.equals("dir/w") || command.equals("ls")) {
          dirw();
          System.out.println("");
        } else if (command.equals("cd")) {
          // cd, rmdir and mkdir take the raw rest of the line rather than tokens, so a folder name
          // may contain spaces; offset 3 skips "cd ", so "cd My Reports" gives "My Reports", and a
          // bare "cd" gives an empty string, which cd ignores.
          cd(s.substring(Math.min(3, s.length()),s.length()));
        } else if (command.equals("edit") || command.equals("ed")) {
          ed(paramArray);
        } else if (command.equals("rm")) {
          rm(paramArray);
        } else if (command.equals("new")) {
          newSA(paramArray);
        } else if (command.equals("desc")) {
          desc(paramArray);
        } else if (command.equals("exp") || command.equals("export")) {
          exp(paramArray);
        } else if (command.equals("imp") || command.equals("import")) {
          imp(paramArray);
        } else if (command.equals("attr") || command.equals("attribute")) {
          attributes(paramArray);
        } else if (command.equals("dep") || command.equals("dependents")) {
          dependents(paramArray);
        } else if (command.equals("find")) {
          find(paramArray);
        } else if (command.equals("rmdir")) {
          // Offset 6 skips "rmdir " or "mkdir "; a bare command yields an empty name, which both
          // methods ignore.
          rmdir(s.substring(Math.min(6, s.length()),s.length()));
        } else if (command.equals("mkdir")) {
          mkdir(s.substring(Math.min(6, s.length()),s.length()));
        } else if (command.equals("cp")) {
          cp(paramArray);
        } else if (command.equals("mv")) {
          mv(paramArray);
        } else if (command.equals("rename")) {
          rename(paramArray);
        } else if (command.equals("setacl")) {
          setAcl(paramArray);
        } else if (command.equals("users")) {
          users(paramArray);
        } else if (command.equals("getacl")) {
          getAcl(paramArray);
        } else if (command.equals("debug")) {
          debug(paramArray);
        } else if (!command.equals("\n")) {
          System.out.println("Invalid command.  Type help for list of commands.");
          System.out.println("");
        }


        // The prompt shows the current path, which handlers such as cd or debug may have changed.
        System.out.print("root:/"+m_path+">");
        s = br.readLine();
        // From the second line on, tokens are split on any whitespace, not only spaces.
        st = new StringTokenizer(s);

        command = st.hasMoreTokens() ? st.nextToken() : "\n";
      }
    } catch (IOException ioe) {
      return;
    }

  }

  /**
   * Method changes folders
   * @param String folder path
   */
  private void cd(String folder) {
    // ".." drops the last component of the current path; at the root the size is zero and nothing
    // changes.
    if (folder.equals("..")) {
      try {
        if (m_path.size() > 0) {
          m_path.remove(m_path.size()-1);
        }
      } catch (NamingException ne) {
        return;
      }
    } else if (!folder.equals("") && !folder.equals(".")) {
      try {
        // The candidate path is built on a clone, so m_path stays unchanged unless the target
        // proves to be a folder; only its object_type attribute is fetched for the check, and a
        // missing name ends in the catch.
        Name tmpName = (Name) ((Name) m_path.clone()).add(folder);
        DirContext c = (DirContext) m_root;

        Attributes attrs = c.getAttributes(tmpName, new String[] {"object_type"});

        if (attrs.get("object_type").get().equals("Folder")) {
          m_path = tmpName;
        } else {
          System.out.println("Not a folder");
          System.out.println("");
        }
      } catch(Exception e) {
        printException(e);
      }
    }
  }

  /**
   * Method edits XML stream
   * @param String[] edit parameters
   */
  private void ed(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[] {},
                                                 1,
                                                 "Usage\ned [-d] filename");

    try {
      String filename;
      StateAgent csa = null;
      StateAgent sa = null;

      // With -d the file name is the second argument and the user picks a nested agent to edit;
      // otherwise the top-level definition itself is edited.
      if (args[0].equals("-d")) {
        filename = args[1];
      } else {
        filename = args[0];
      }
      PersistenceManager dm = (PersistenceManager) m_root.lookup(m_path);
      Object def = dm.lookupDefinition(filename);
      // csa is the agent whose XML is edited and sa the top-level one that is stored back; they
      // start equal and differ only after a -d pick.
      if (def instanceof StateAgent) {
        csa = (StateAgent) def;
        sa = (StateAgent) def;
      }

      if (args[0].equals("-d")) {
        Hashtable ht = new Hashtable(10, 1);
        showSA(csa, "", 1, 0, ht);

        System.out.print("sequence #? ");
        BufferedReader br1 = new BufferedReader(new InputStreamReader(System.in));
        String s = br1.readLine();
        if (s != null && !s.equals("")) {
          csa = (StateAgent) ht.get(new Integer(s));
        }
      }

      String stream = csa.getXMLStream();

      // The stream is written to sess.buf in the working directory, the editor is run on it, and
      // waitFor holds the method until the editor process ends before the file is read back.
      PrintWriter p = new PrintWriter(new FileOutputStream("sess.buf"));

      p.print(stream);
      p.close();

      Runtime r = Runtime.getRuntime();
      r.exec(m_editor+" sess.buf").waitFor();

      BufferedReader in = new BufferedReader(new FileReader("sess.buf"));

      StringBuffer buff = new StringBuffer(stream.length());
      int c;
      while ((c = in.read()) != -1) {
        buff.append((char)c);
      }
      String newStream = buff.toString();
      // Only a changed stream is written; the whole top-level agent sa is rebound under the same
      // name, which also stores a change made to a nested csa.
      if (newStream.compareTo(stream) != 0) {
        csa.setXMLStream(newStream);

        dm.rebind(filename, sa);
      }
      in.close();

    } catch (Exception e) {
        printException(e);
    }


  }

  /**
   * Method removes objects
   * @param String[] remove parameters
   */
  private void rm(String[] args) {

    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[] {},
                                                 -10,
                                                 "Usage\nrm [objectname1] [objectname2] [...]");


    if (ea.evaluate()) {
      args = ea.getArguments();
    } else {
      System.out.println(ea.getErrorText());
      return;
    }

    try {
      // Each name is resolved relative to the current folder on a fresh clone; an unbind failure
      // for one name is printed and the loop moves on to the next.
      for (int i = 0; i < args.length; i++) {
        Name name = (Name) m_path.clone();

        name.addAll(m_root.getNameParser("").parse(args[i]));
        try {
          m_root.unbind(name);
        } catch (Exception e) {
          printException(e);
        }
      }
    } catch (Exception e) {
      printException(e);
    }
  }

  /**
   * Method removes folders
   * @param String folder
   */
  private void rmdir(String folder) {

    if (folder.equals("")) {
      return;
    }

    try {
      Name name = (Name) m_path.clone();

      // Name.add changes and returns the clone, so m_path itself is untouched.
      m_root.destroySubcontext(name.add(folder));

    } catch (Exception e) {
      printException(e);
    }
  }

  /**
   * Method adds folders
   * @param String folder
   */
  private void mkdir(String folder) {

    if (folder.equals("")) {
      return;
    }

    try {
      Name name = (Name) m_path.clone();
      // As in rmdir, the new folder name is appended to a clone, leaving the current path as it
      // was.
      m_root.createSubcontext(name.add(folder));
    } catch(Exception e) {
      printException(e);
    }
  }

  /**
   * Method gets ACL of the selected object
   * @param String[] getACL parameters
   */
  private void getAcl(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[] {},
                                                 -1,
                                                 "Usage\ngetacl [folder]");

    if (!ea.evaluate()) {
      System.out.println(ea.getErrorText());
    }
    try {
      Name name = (Name) m_path.clone();
      args = ea.getArguments();
      // An optional folder argument is resolved relative to the current folder; without it the ACL
      // of the current folder is shown.
      if (args.length > 0) {
        name.addAll(m_root.getNameParser("").parse(args[0]));
      }
      PersistenceManager dm = (PersistenceManager) m_root.lookup(name);
      Enumeration e = dm.getAcl().entries().elements();
      while (e.hasMoreElements()) {
        AclEntry ae = (AclEntry) e.nextElement();
        // Each entry prints as user:letter, mapping the privilege back to its one-letter code
        // through s_priv2abr; for example a READ entry shows as name:r.
        System.out.println(ae.getUser()+":"+s_priv2abr.get(ae.getPrivilege()));
      }
    } catch (Exception e) {
      printException(e);
    }
  }

  /**
   * Method gets all the users of the repository
   * @param String[] users parameters
   */
  private void users(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[] {},
                                                 0,
                                                 "Usage\nusers");
    if (!ea.evaluate()) {
      System.out.println(ea.getErrorText());
    }
    try {
      // Looks up the manager at the root name "" regardless of the current folder and lists every
      // user the root ACL returns, marking groups with g and others with u.
      PersistenceManager dm = (PersistenceManager) m_root.lookup("");
      AclObject acl = (AclObject) dm.getAcl();
      Enumeration e = acl.getAllUsers().elements();
      while (e.hasMoreElements()) {
        User u = (User) e.nextElement();
        System.out.println(u.getName()+":"+ ((u instanceof Group) ? "g" : "u"));
      }
    } catch (Exception e) {
      printException(e);
    }
  }

  /**
   * Method turns debugging on or off
   * @param String[] debug parameters
   */
  private void debug(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[] {},
                                                 -1,
                                                 "Usage\ndebug [on | off]");
    if (!ea.evaluate()) {
      System.out.println(ea.getErrorText());
    }
    try {
      // on installs a DefaultErrorHandler and off a NullErrorHandler, each followed by connect so
      // a new root context sees the changed environment; reconnecting also resets the current path
      // to the root.
      if (args.length > 0) {
        if (args[0].equals("on")) {
          m_env.put("error_handler", new DefaultErrorHandler());
          connect();
        } else if (args[0].equals("off")) {
          m_env.put("error_handler", new NullErrorHandler());
          connect();
        } else {
          System.out.println(ea.getErrorText());
        }
      } else {
        // With no argument, the state is read from the class of the stored handler.
        System.out.println("Debugging is: "+((m_env.get("error_handler") instanceof NullErrorHandler) ? "off" : "on"));
      }
    } catch (Exception e) {
      printException(e);
    }
  }

  /**
   * Method copies object to new location
   * @param String[] copy parameters
   */
  private void cp(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {"d"},
                                                 new boolean[] {true},
                                                 new boolean[]{false},
                                                 2,
                                                 "Usage\ncp [-d] sourcefile targetFolder");

    if (ea.evaluate()) {
      args = ea.getArguments();
    } else {
      System.out.println(ea.getErrorText());
      return;
    }
    Hashtable options = ea.getOptions();
    // The -d option becomes deep=1 for the copy call, otherwise 0.
    int deep = (options.containsKey("d")) ? 1 : 0;
    try {
      // The source name is resolved inside the current folder, whose manager performs the copy.
      Name srcName = m_root.getNameParser("").parse(args[0]);
      Name tgtName;
      // A target starting with / is taken from the root after dropping the slash, and any other
      // target is appended to the current path; in folder A, cp x B copies into A/B, while cp x /B
      // copies into B at the root.
      if (args[1].startsWith("/")) {
        tgtName = m_root.getNameParser("").parse(args[1].substring(1, args[1].length()));
      } else {
        tgtName = ((Name) m_path.clone()).addAll(m_root.getNameParser("").parse(args[1]));
      }
      // The resolved target is echoed before the lookup, so it shows even when the lookup fails.
      System.out.println(tgtName);

      PersistenceManager tgt = (PersistenceManager) m_root.lookup(tgtName);
      PersistenceManager src = (PersistenceManager) m_root.lookup(m_path);

      src.copy(srcName, tgt, null, deep);
    } catch(Exception e) {
      printException(e);
    }
  }

  /**
   * Method moves object to new location
   * @param String[] move parameters
   */
  private void mv(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[]{},
                                                 2,
                                                 "Usage\nmv sourcefile targetFolder");

    if (ea.evaluate()) {
      args = ea.getArguments();
    } else {
      System.out.println(ea.getErrorText());
      return;
    }
    try {
      // Same name rules as cp: the source lies inside the current folder, and the target is
      // absolute with a leading slash and relative otherwise; there is no deep option.
      Name srcName = m_root.getNameParser("").parse(args[0]);
      Name tgtName;
      if (args[1].startsWith("/")) {
        tgtName = m_root.getNameParser("").parse(args[1].substring(1, args[1].length()));
      } else {
        tgtName = ((Name) m_path.clone()).addAll(m_root.getNameParser("").parse(args[1]));
      }
      System.out.println(tgtName);
      PersistenceManager tgt = (PersistenceManager) m_root.lookup(tgtName);
      PersistenceManager src = (PersistenceManager) m_root.lookup(m_path);

      src.move(srcName, tgt);
    } catch(Exception e) {
      printException(e);
    }
  }

  /**
   * Method creates a new state agent.
   * @param String[] new SA parameters
   */
  private void newSA(String[] args) {
      EvaluateArguments ea = new EvaluateArguments(args,
                                                   new String[] {},
                                                   new boolean[] {},
                                                   new boolean[] {},
                                                   -2,
                                                   "Usage\nnew objectName [objectDefinitionString]");
      if (ea.evaluate()) {
        args = ea.getArguments();
      } else {
        System.out.println(ea.getErrorText());
        return;
      }

      try {
        // With no object name there is nothing to create.
        if (args.length == 0) {
          return;
        }

        // Without a definition string a single agent of type Graph is created.
        String defStr = "Graph";

        if (args.length == 2) {
          defStr = args[1];
        }

        // The holder starts with a fresh agent that createStateAgent fills in or replaces;
        // whatever it holds at the end is bound under the given name in the current folder,
        // replacing any existing binding.
        StateAgentImpl sa = new StateAgentImpl();
        StateAgentHolder holder = new StateAgentHolder(sa);
        int index = createStateAgent(defStr,
                                     0,
                                     holder,
                                     new Hashtable());

        Name tmpName = m_root.getNameParser("").parse(args[0]);
        PersistenceManager dm = (PersistenceManager) m_root.lookup(m_path);
        dm.rebind(tmpName, holder.m_sa);
      } catch(Exception e) {
        printException(e);
      }
  }

  /**
   * Parses a definition string from startPos and fills sa: the text before the first parenthesis
   * describes this agent, and each parenthesized group that follows becomes a child added as an
   * aggregate with index 0, 1 and so on. It returns the position just after the closing
   * parenthesis that ends this level, which the caller resumes from. For "Graph(Axis)(Legend)",
   * Graph is read, a child from position 6 reads "Axis" and returns 11, and a child from 12 reads
   * "Legend" and returns 19, so Graph gets Axis at index 0 and Legend at index 1.
   */
  private int createStateAgent(String defStr,
                               int startPos,
                               StateAgentHolder sa,
                               Hashtable namedTable) {

    int startLoc = defStr.indexOf("(", startPos);
    int endLoc  = defStr.indexOf(")", startPos);
    int childEndLoc = defStr.length();

    // With no further opening parenthesis this is a leaf: it runs up to the next closing
    // parenthesis, or to the end of the string when none follows.
    if (startLoc < 0) {
      if (endLoc > 0) {
        populateSA(defStr.substring(startPos, endLoc), sa, namedTable);
      } else {
        populateSA(defStr.substring(startPos, defStr.length()), sa, namedTable);
      }
    } else {
      // Otherwise the agent text ends at whichever parenthesis comes first; a closing one first
      // means this agent has no children.
      populateSA(defStr.substring(startPos, (startLoc < endLoc ? startLoc : endLoc)),
                 sa, namedTable);

      int count = 0;

      // Children are read while the next opening parenthesis precedes the next closing one; each
      // child call returns the position after its own closing parenthesis, from which both are
      // searched again.
      while ((startLoc < endLoc) && (startLoc > 0)) {
        StateAgentHolder childSa = new StateAgentHolder(new StateAgentImpl());
        childEndLoc = createStateAgent(defStr, startLoc+1, childSa, namedTable);

        ((StateAgentImpl) sa.m_sa).addAggregate(new StateAggregateImpl(sa.m_sa, childSa.m_sa, count++));

        startLoc = defStr.indexOf("(", childEndLoc);
        endLoc  = defStr.indexOf(")", childEndLoc);
      }
    }

    // When no closing parenthesis remains, endLoc is -1 and the result is 0; the top-level caller
    // in newSA does not use it.
    return endLoc+1;
  }

  /**
   * Turns one segment of the form type[:name] or :name into agent content; ":name" reuses the
   * agent registered earlier under that name in namedTable, so one agent can appear in several
   * places of the tree, e.g. "Axis:x" creates an Axis agent registered as x and a later ":x"
   * inserts that same agent.
   */
  private void populateSA(String objStr, StateAgentHolder sa, Hashtable namedTable) {
    StringTokenizer st = new StringTokenizer(objStr, ":");
    if (objStr.startsWith(":")) {
      // StringTokenizer skips the leading colon, so the first token is the bare name.
      sa.m_sa = (StateAgent) namedTable.get(st.nextToken());
      return;
    }

    String objType = st.nextToken();

    String objName = null;

    if (st.countTokens() > 0) {
      objName = st.nextToken();
    }

    // If the type names a definition stored in the current folder, that stored agent replaces the
    // agent in the holder and no name is registered; any lookup failure is ignored and a new agent
    // is built instead.
    try {
      PersistenceManager dm = (PersistenceManager) m_root.lookup(m_path);

      Object o = dm.lookupDefinition(objType);

      if (o instanceof StateAgent) {
        sa.m_sa = (StateAgent) o;
        return;
      }
    } catch (Exception e) {}

    // A new agent gets its type as the object_type attribute and a minimal XML stream wrapping the
    // type, e.g. <XML>Axis</XML>.
    Attributes attrs = new BasicAttributes();
    attrs.put("object_type", objType);
    sa.m_sa.setAttributes(attrs);

    String stream = "<XML>"+objType+"</XML>";

    sa.m_sa.setXMLStream(stream);

    if (objName != null) {
      namedTable.put(objName, sa.m_sa);
    }
  }

  /**
   * Method describes a state agent
   * @param String[] SA parameters
   */
  private void desc(String[] args) {
      EvaluateArguments ea = new EvaluateArguments(args,
                                                   new String[] {},
                                                   new boolean[] {},
                                                   new boolean[] {},
                                                   1,
                                                   "Usage\ndesc objectName");
      if (ea.evaluate()) {
        args = ea.getArguments();
      } else {
        System.out.println(ea.getErrorText());
        return;
      }
      try {
        PersistenceManager dm = (PersistenceManager) m_root.lookup(m_path);
        // The definition is cast to StateAgent; an object of another kind ends in the catch and is
        // reported.
        StateAgent csa = (StateAgent) dm.lookupDefinition(args[0]);

        // The table passed here only serves showSA to detect agents already printed.
        showSA(csa, "", 1, 0, new Hashtable());
      } catch(Exception e) {
        printException(e);
      }
  }

  /**
   * Method described a state agent.
   * @param StateAgent the state agent to describe.
   * @param String the prepending characters.
   * @param int the running count.
   * @param int the aggregate column.
   * @param Hashtable a hashtable mapping line numbers to the state agents shown.
   * @return a running count.
   */
  private int showSA(StateAgent sa,
                     String indent,
                     int linenum,
                     int aggregateInfo,
                     Hashtable namedTable) {


    // Depth-first printer; an agent already printed, found by Hashtable.contains which checks
    // values, is not expanded again, and its line shows the current line number and the earlier
    // one, so shared agents print once and self-containment cannot recurse forever.
    if (namedTable.contains(sa)) {
      Integer num = null;
      Enumeration e = namedTable.keys();
      while (e.hasMoreElements()) {
        num = (Integer) e.nextElement();
        if (namedTable.get(num).equals(sa)) {
          break;
        }
      }
      System.out.println(indent+linenum+":"+num.intValue());
      // The repeated line is also recorded, so a pick by this number in ed still finds the agent.
      namedTable.put(new Integer(linenum), sa);
    } else {
      // A first appearance prints line number, name, type, aggregate info and OID separated by
      // colons, with <anonymous> for unnamed agents.
      System.out.println(indent+linenum+":"+
                         (sa.isNamedObject() ? sa.getPersistableAttributes().getObjectName() : "<anonymous>")+":"+
                         sa.getPersistableAttributes().getObjectType()+":"+
                         aggregateInfo+":"+
                         sa.getPersistableAttributes().getOID());

      // Recording the agent before its children are visited is what stops an agent that contains
      // itself from being expanded again.
      namedTable.put(new Integer(linenum), sa);

      for (int i=0; i<sa.getAggregates().length; i++) {
        linenum = showSA(sa.getAggregates()[i].getChild(), indent+"  ", linenum+1, sa.getAggregates()[i].getAggregateInfo(), namedTable);
      }
    }
    return linenum;

  }

	/**
	 * Method to export objects
   * @param String[] export parameters
	 */
	private void exp(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {"f"},
                                                 new boolean[] {false},
                                                 new boolean[] {true},
                                                 -1,
                                                 "Usage\nexp -f filename [foldername]");
    if (ea.evaluate()) {
    } else {
      System.out.println(ea.getErrorText());
      return;
    }

		try {
      args = ea.getArguments();

      // Exports the current folder, or a folder given relative to it, to the file named by -f.
      Name name = (Name) m_path.clone();

      if (args.length != 0) {
          name.addAll(m_root.getNameParser("").parse(args[0]));
      }

			PersistenceManager dm = (PersistenceManager) m_root.lookup(name);

			dm.exportSubcontext(null, (String) ea.getOptions().get("f"));

		} catch (Exception e) {
			printException(e);
		}
	}

	/**
	 * Method to import objects
   * @param String[] import parameters
	 */
	private void imp(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {"f"},
                                                 new boolean[] {false},
                                                 new boolean[] {true},
                                                 -1,
                                                 "Usage\nimp -f filename [foldername]");
    if (ea.evaluate()) {
    } else {
      System.out.println(ea.getErrorText());
      return;
    }
		try {
      args = ea.getArguments();

      // Imports the file named by -f into the current folder or into the folder given relative to
      // it.
      Name name = (Name) m_path.clone();

      if (args.length != 0) {
          name.addAll(m_root.getNameParser("").parse(args[0]));
      }

			PersistenceManager dm = (PersistenceManager) m_root.lookup(name);

			dm.importSubcontext((String) ea.getOptions().get("f"));

		} catch (Exception e) {
			printException(e);
		}
  }

  /**
   * Returns all attributes belonging to an object
   * @param String[] Attribute parameters
  */
  private void attributes(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[] {},
                                                 1,
                                                 "Usage\nattr objectName");
    if (ea.evaluate()) {
      args = ea.getArguments();
    } else {
      System.out.println(ea.getErrorText());
      return;
    }
    try {
      PersistenceManager dm = (PersistenceManager) m_root.lookup(m_path);
      Attributes attrs = dm.getAttributes(args[0]);

      // Prints each attribute as id:value, where Attribute.get returns only the first value of a
      // multi-valued attribute.
      Enumeration e = attrs.getAll();
      while (e.hasMoreElements()) {
        Attribute attr = (Attribute) e.nextElement();

        System.out.println(attr.getID()+":"+attr.get());
      }
    } catch (Exception e) {
      printException(e);
    }
  }

	/**
	 * Method to list dependencies for an object
   * @param String[] dependents parameters
	 */
	private void dependents(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[] {},
                                                 1,
                                                 "Usage\ndep objectName");
    if (ea.evaluate()) {
      args = ea.getArguments();
    } else {
      System.out.println(ea.getErrorText());
      return;
    }
		try {
  		// Casts to the server implementation class because listDependents is called on it; each
  		// dependent prints as name:class name.
  		PersistenceManagerImpl dm = (PersistenceManagerImpl) m_root.lookup(m_path);

      Enumeration e = dm.listDependents(args[0]);

      while (e.hasMoreElements()) {
        NameClassPair pair = (NameClassPair) e.nextElement();
        System.out.println(pair.getName()+":"+pair.getClassName());
      }
		} catch (Exception e) {
			printException(e);
		}

	}
	/**
	 * Method to perform searches
   * @param String[] search parameters
	 */
	private void find(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {"s", "a", "n", "r", "v"},
                                                 new boolean[] {false, false, false, false, true},
                                                 new boolean[] {false, false, false, false, false},
                                                 -1,
                                                 "Usage\nfind [-s scope] [-a matchingAttributes] [-r returnAttributes] [-n max resultset] [objectName]");
    if (ea.evaluate()) {
    } else {
      System.out.println(ea.getErrorText());
      return;
    }

    try {
      args = ea.getArguments();
      Hashtable options = ea.getOptions();

      Attributes attrs = new BasicAttributes();

      String[] attrIDs = null;

      // A positional argument becomes an object_name matching attribute.
      if (args.length != 0) {
          attrs.put("object_name", args[0]);
      }

      // ONELEVEL_SCOPE is the default; the two scope names not defined by SearchControls are
      // passed as the numbers 101 and 100, and an unrecognized name keeps the default.
      int scope = SearchControls.ONELEVEL_SCOPE;

      if (options.containsKey("s")) {
        String s = (String) options.get("s");
        if (s.equals("ONELEVEL_SCOPE")) {
          scope = SearchControls.ONELEVEL_SCOPE;
        } else if (s.equals("ONELEVEL_SCOPE_WITH_FOLDERS")) {
          scope = 101;
        } else if (s.equals("SUBTREE_SCOPE")) {
          scope = SearchControls.SUBTREE_SCOPE;
        } else if (s.equals("SELECTIVE_ONELEVEL_SCOPE")) {
          scope = 100;
        }
      }


      // -a holds comma-separated id:value pairs, e.g. object_type:Folder,object_name:x, each added
      // as a matching attribute.
      if (options.containsKey("a")) {
        String s = (String) options.get("a");
        StringTokenizer st = new StringTokenizer(s, ",");
        while (st.hasMoreTokens()) {
          StringTokenizer tokenizer = new StringTokenizer(st.nextToken(), ":");
          attrs.put(tokenizer.nextToken(), tokenizer.nextToken());
        }
      }

      // -r holds a comma-separated list of attribute ids to return with each result.
      if (options.containsKey("r")) {
        String s = (String) options.get("r");
        StringTokenizer st = new StringTokenizer(s, ",");

        attrIDs = new String[st.countTokens()];

        for (int i=0; st.hasMoreTokens(); ) {
          attrIDs[i++] = st.nextToken();
        }
      }

      boolean verbose = false;

      if (options.containsKey("v")) {
        verbose = true;
      }

      SearchControls controls = new BISearchControls();
      controls.setSearchScope(scope);

      if (options.containsKey("n")) {
  		  controls.setCountLimit(Integer.parseInt((String) options.get("n")));
      }
      if (attrIDs != null) {
    	  controls.setReturningAttributes(attrIDs);
      }
      // An empty set of matching attributes is passed as null rather than as an empty set.
      if (attrs.size() == 0) {
        attrs = null;
      }

  		PersistenceManagerImpl dm = (PersistenceManagerImpl) m_root.lookup(m_path);

  		// The search runs on the manager of the current folder with an empty relative name.
  		Enumeration e = dm.search("", attrs, controls);
  		int count = 0;

  		while (e.hasMoreElements()) {
      	count++;
  			NameClassPair pair = (NameClassPair) e.nextElement();
  			System.out.print(pair.getName()+":"+pair.getClassName());
        if (verbose) {
          // Verbose mode prints every returned attribute as id:value after the name and class.
          Attributes sa = ((SearchResult) pair).getAttributes();
          if (sa != null && sa.size() != 0) {
            Enumeration ne = sa.getIDs();
            while (ne.hasMoreElements()) {
              String id = (String) ne.nextElement();
              Attribute a = sa.get(id);
              System.out.print(" "+id+":"+a.get());
            }
          }
        }
        System.out.println("");
  		}
      System.out.println("          Total File(s): "+count);
    } catch(Exception e) {
      printException(e);
    }
	}

  /**
   * Method rename a persisted object
   * @param String[] rename parameters
   */
  private void rename(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {},
                                                 new boolean[] {},
                                                 new boolean[] {},
                                                 2,
                                                 "Usage\nrename oldName newName");

    if (ea.evaluate()) {
      args = ea.getArguments();
    } else {
      System.out.println(ea.getErrorText());
      return;
    }

  	try {
      // Both names are resolved within the current folder.
      PersistenceManager dm = (PersistenceManager) m_root.lookup(m_path);
      dm.rename(args[0], args[1]);
    } catch (Exception e) {
      printException(e);
    }

  }


  /**
   * Maps the one-letter codes typed in setacl entries to privileges: l list, r read, a add folder,
   * w write, f full control.
   */
  static Hashtable s_abr2priv = new Hashtable();
  static {
    s_abr2priv.put("l", Privilege.LIST);
    s_abr2priv.put("r", Privilege.READ);
    s_abr2priv.put("a", Privilege.ADD_FOLDER);
    s_abr2priv.put("w", Privilege.WRITE);
    s_abr2priv.put("f", Privilege.FULL_CONTROL);
  }
  /**
   * Inverse of s_abr2priv, used by getAcl to print privileges as letters.
   */
  static Hashtable s_priv2abr = new Hashtable();
  static {
    s_priv2abr.put(Privilege.LIST, "l");
    s_priv2abr.put(Privilege.READ, "r");
    s_priv2abr.put(Privilege.ADD_FOLDER, "a");
    s_priv2abr.put(Privilege.WRITE, "w");
    s_priv2abr.put(Privilege.FULL_CONTROL, "f");
  }

  /**
   * Method sets the access control list
   * format: [-d entry, ..][-s entry, .] [-m entry, ..] [-r] [path]
   * @param String[] setacl parameters
   */
  private void setAcl(String[] args) {
    EvaluateArguments ea = new EvaluateArguments(args,
                                                 new String[] {"s", "d", "m", "r"},
                                                 new boolean[] {false, false, false, true},
                                                 new boolean[] {false, false, false, false},
                                                 -1,
                                                 "Usage\nsetacl [-s JTF:f,ORACLE:w] [-m ORACLE:r] [-d ORACLE:s -r] [folder]");

    if (ea.evaluate()) {
      args = ea.getArguments();
    } else {
      System.out.println(ea.getErrorText());
      return;
    }

    Hashtable options = ea.getOptions();
    // -r makes every ACL change apply recursively through the flag passed to removeEntries and
    // addEntries.
    boolean recurse = (options.containsKey("r")) ? true : false;

    try {
      Name name = (Name) m_path.clone();
      if (args.length > 0) {
        name.addAll(m_root.getNameParser("").parse(args[0]));
      }
      BIContext dm = (PersistenceManager) m_root.lookup(name);

      // Options are applied in a fixed order, -d then -s then -m, whatever order they were typed
      // in.
      if (options.containsKey("d")) {
        String s = (String) options.get("d");
        Vector entries = parseEntries(s);
        dm.getAcl().removeEntries(entries, recurse);
      }

      if (options.containsKey("s")) {
        String s = (String) options.get("s");
        Vector entries = parseEntries(s);
        // -s replaces the ACL: all current entries are removed before the listed ones are added.
        dm.getAcl().removeEntries(dm.getAcl().entries(), recurse);
        dm.getAcl().addEntries(entries, recurse);
      }

      // -m adds the listed entries to those already present.
      if (options.containsKey("m")) {
        String s = (String) options.get("m");
        Vector entries = parseEntries(s);
        dm.getAcl().addEntries(entries, recurse);
      }
    } catch (Exception e) {
      printException(e);
    }
  }
  /**
   * Parses comma-separated user:letter pairs into ACL entries by looking each letter up in
   * s_abr2priv; for example "staff:r,admins:f" gives staff with READ and admins with FULL_CONTROL.
   */
  private Vector parseEntries(String s) {
    StringTokenizer st = new StringTokenizer(s, ",");
    Vector v = new Vector(st.countTokens());
    while (st.hasMoreTokens()) {
      StringTokenizer tokenizer = new StringTokenizer(st.nextToken(), ":");
      v.addElement(new AclEntryImpl(new UserImpl(tokenizer.nextToken()),
                                    (Privilege) s_abr2priv.get(tokenizer.nextToken())));
    }
    return v;
  }

  /**
   * Method outputs directory listing
   */
  private void dir() {

    try {
      int count = 0;
      // Requests only the creation time and type attributes for each entry of the current folder.
      String[] attrIDs = new String[] {"time_date_created", "object_type"};
      Enumeration e = m_root.search(m_path, null, attrIDs);
      System.out.println("");
      System.out.println(" Directory of root:/"+m_path);
      System.out.println("");
      while (e.hasMoreElements()) {
        count++;
        SearchResult sr = (SearchResult) e.nextElement();

        Attributes sa = sr.getAttributes();
        String type = (String) sa.get("object_type").get();
        // Folders show a fixed-width <DIR> marker in place of their type.
        if (type.equals("Folder")) {
          type = "<DIR>          ";
        }
        Date d = (Date) sa.get("time_date_created").get();
        String dTmp = formatDate(d);
        String tTmp = formatTime(d);
        // Date and time are left-aligned in 10-character columns and the type right-aligned in 20,
        // then two spaces and the name; an 8-character date gets 2 trailing spaces, and the
        // 15-character <DIR> marker gets 5 leading spaces.
        System.out.println(dTmp+createSpace(dTmp, 0)+tTmp+createSpace(tTmp, 1)+createSpace(type, 2)+type+"  "+sr.getName());
      }
      System.out.println("          Total File(s): "+count);
    } catch(Exception e) {
      // Failures here print a full stack trace rather than going through printException.
      e.printStackTrace();
    }
  }

  /**
   * Method outputs directory listing in two colunm format
   */
  private void dirw() {

    try {
      int count = 0;
      // Lists names and class names only, two entries per output line.
      Enumeration e = m_root.list(m_path);

      System.out.println("");
      System.out.println(" Directory of root:/"+m_path);
      System.out.println("");

      Object o = null;
      Object o_colon = null;

      while (e.hasMoreElements()) {
        count++;
        NameClassPair ncp = (NameClassPair) e.nextElement();
        String type = ncp.getClassName();
        String type_colon = null;
		String type_bracket = null;

        // Entries whose class name is javax.naming.directory.DirContext are folders and print in
        // square brackets.
        if (type!=null && type.equals("javax.naming.directory.DirContext"))
		  type_bracket = "["+ncp.getName()+"]";
        else
		  type_bracket = ncp.getName();

		System.out.print(type_bracket);

		// The left entry is padded to 30 characters; the right one, when present, ends the line,
		// and an odd last entry is followed by a bare line break.
		System.out.print(createSpace(type_bracket, 3));

        if(e.hasMoreElements())
        {
		  // count goes up for each entry read, including the right-hand one, so the total matches
		  // the number of entries.
		  count++;
		  ncp = (NameClassPair) e.nextElement();
    	  type = ncp.getClassName();
          if (type!=null && type.equals("javax.naming.directory.DirContext"))
            type_colon= "["+ncp.getName()+"]";
          else
            type_colon= ncp.getName();

		  System.out.println(type_colon);

		  continue;
        }
		else 
        {
		  System.out.println("");
		  continue;
		}
      }
      System.out.println("          Total File(s): "+count);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Method adds in whitespace to pretty up output
   * @param String text
   * @param int column to evaluate against
   * @return String whitespace
   */
  private String createSpace(String s, int type) {
    // Returns enough spaces to bring s up to the width selected by type (0 date, 1 time, 2 type, 3
    // name); a string already at or over the width, or an unknown type, gets an empty string, and
    // type 1 with the 7-character "9:05 AM" yields 3 spaces.
    StringBuffer buff = new StringBuffer();
    if (type == 0) {
      for (int i=0; i < DATE_MAX_LENGTH-s.length(); i++) {
        buff.append(" ");
      }
    } else  if (type == 1) {
      for (int i=0; i < TIME_MAX_LENGTH-s.length(); i++) {
        buff.append(" ");
      }
    } else  if (type == 2) {
      for (int i=0; i < TYPE_MAX_LENGTH-s.length(); i++) {
        buff.append(" ");
      }
	} else  if (type == 3) {
	  for (int i=0; i < NAME_MAX_LENGTH-s.length(); i++) {
		buff.append(" ");
	  }
	}
    return buff.toString();
  }

  /**
   * Method converts date to String representation
   * @param Date date to convert
   * @return String string representation of date converted
   */
  private String formatDate(Date date) {
    // Uses the default locale's short date style; a new formatter is built on each call.
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
    df.getNumberFormat().setMinimumIntegerDigits(2);
    return df.format(date);
  }

  /**
   * Method converts time to String representation
   * @param Date time to convert
   * @return String string representation of time converted
   */
  private String formatTime(Date time) {
    // Uses the default locale's short time style, as shown in the dir listing.
    DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);

    return df.format(time);
  }

  /**
   * Method prints out exception details
   * @param Exception exception to print
   */
  private void printException(Exception e) {
    // Prints only the exception class and message to standard error plus a blank line, so handlers
    // can report a failure and let the command loop go on.
    System.err.println(e.getClass().getName()+":"+e.getMessage());
    System.err.println();

  }

  /**
   * main method
   * @param String[] command line parameters
   */
  public static void main(String args[]) {
    // All work happens in the constructor, which returns only when the user types exit or reading
    // standard input fails.
    SessionUtil tm = new SessionUtil(args);
  }

}
