/*
 * Drops Java classes, sources and resources from a database schema, named as files, jar or zip
 * archives, or plain names on a command line. command parses the options and counts usage errors,
 * then sends each name through dropName. dropName opens an existing file and drops whatever the
 * classifier makes of its name; for any other name, dropAll tries the object types one by one.
 * ClassifyFiles and SchemaObjectFactory are rebuilt by initialize, which must run before any drop,
 * and both share one LoadJavaState that holds the options, JDBC access and log. dropJar swaps the
 * classifier while it walks archive entries and restores it afterwards.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import oracle.aurora.util.IOCopy;

public class DropJava implements LoadJavaConstants
{
  public DropJava ()
  {
    this(new DropJavaOptions());
  }

  public DropJava (DropJavaOptions opts)
  {
    this(opts,null,null);
  }

  /**
   * A ToolsException from initialize, such as a missing schema, is swallowed; because setDatabase
   * and setLog come after initialize, they are then skipped as well.
   */
  public DropJava (DropJavaOptions opts,
		   DatabaseOptions database, LoadJavaLog log)
  {
    try
    {
      initialize(opts);
      getState().setDatabase(database);
      getState().setLog(log);
    }
    catch (ToolsException e)
    { }
  }

  private IOCopy ioCopy = new IOCopy();
  private ClassifyFiles classifier;
  /**
   * Incremented by usageErr and reset by initialize; command drops nothing while it is above zero.
   */
  private int    usageErrorCount = 0;
  private LoadJavaState state;
  private SchemaObjectFactory factory;

  /**
   * A null schema means no check is made; an unknown schema is logged and then thrown as a
   * ToolsException.
   */
  void checkUserExists (String schema)
    throws ToolsException
  { 
    if (schema != null)
    {
      if (!state.getJdbc().userExists(schema))
      {
        String e = 
	  new StringBuffer("schema ")
	    .append(schema)
	      .append(" does not exist ")
		.toString();
        err(e);
        throw new ToolsException(e);
      }
    }
  }

  /**
   * Options are parsed in two passes, DropJavaOptions first and then the state parser on what is
   * left. initialize runs only after both, so the factory and classifier see the final options;
   * whatever remains is taken as names to drop.
   */
  public void command (String[] argv) throws ToolsException
  {
    try
    {
      DropJavaOptions djOpts = new DropJavaOptions();
      argv = djOpts.parseArgs(argv);
      getState().setOpts(djOpts);
      argv = getState().parseArgs(argv);
      initialize(djOpts);
      String[] files = argv;
      // Every leftover is checked before stopping, so all empty or dash-prefixed arguments are
      // reported in one run.
      for (int xFile=0 ; xFile<files.length ; xFile++)
      {
        if (files[xFile].length() == 0)
        {
          usageErr("an empty argument was supplied");
        }
        else if (files[xFile].charAt(0) == '-')
        {
          usageErr(new StringBuffer("unrecognized or badly formed option ")
			.append(files[xFile]).toString());
        }
      }
      // Help takes precedence over usage errors and names; the help text arrives as the message of
      // a ToolsException and is logged.
      if (getOpts().getBoolean("-help"))
      {
        try
        {
          Error.DROP_JAVA_HELP();
        }
        catch (ToolsException e)
        {
          err(new StringBuffer("dropjava: ").append(e.getMessage()).toString());
        }
        return;
      }
      // With -nousage and no names, control reaches dropNames with an empty array, which drops
      // nothing.
      if (files.length == 0 && !getOpts().getBoolean("-nousage"))
      {
        usageMessage();
        return;
      }
      if (usageErrorCount > 0)
      {
        usageMessage();
        return;
      }
      // Unchecked errors raised while dropping are rewrapped as ToolsException, so callers handle
      // one checked type.
      try
      {
        dropNames(files,getOpts());
      }
      catch (ToolsError ex)
      {
        throw new ToolsException(ex.getMessage(),ex);
      }
      catch (SchemaObject.SchemaObjectError ex)
      {
        throw new ToolsException(ex.getMessage(),ex);
      }
    }
    finally
    {
      reset();
    }
  }
  
  void drop (int type, InputStream in, String name, DropJavaOptions opts)
  {
    // With -jarasresource, an archive that would go to dropJar is given type 30 and dropped as one
    // object rather than entry by entry.
    if (type == 1002 && opts.getBoolean("-jarasresource"))
      type = 30;
    in = ioCopy.toBuffered(in);
    // Types not listed here fall through and nothing is dropped.
    switch (type)
    {
    case 28:
    case 29:
    case 30:
      String sName = classifier.transformName(name);
      SchemaObject object = getFactory()
        .mk(type,sName,in,new LoadJavaOptions(opts));
      drop(object);
      break;
    case 1002:
      dropJar(in,name,opts);
      break;
    // Type 1003 re-enters this method as type 30.
    case 1003:
      drop(30,in,name,opts);
      break;
    }
  }

  void drop (File file, DropJavaOptions opts)
  {
    try
    {
      FileInputStream in = new FileInputStream(file);
      drop(in,file.getPath(),opts);
    }
    catch (IOException ex)
    {
      // If the file cannot be opened, the drop falls back to the name, as if no file existed.
      err(ex,new StringBuffer("opening file ").append(file).toString());
      dropAll(classifier.transformName(file.getPath()),opts);
    }
  }

  void drop (InputStream in, String name, DropJavaOptions opts)
  {
    int type = classifier.typeFromName(name);
    drop(type,in,name,opts);
  }

  /**
   * The MD5 entry is deleted and committed before the status check, so it goes even when the
   * object is not found. A missing object counts as success and only logs a warning; otherwise the
   * result comes from object.drop().
   */
  boolean drop (SchemaObject object)
  {
    boolean ok;
    msg(new StringBuffer("dropping: ").append(object).toString());
    object.deleteMD5();
    getState().getJdbc().executeDDL("COMMIT",
                        new StringBuffer("commiting MD5 table for ").append(object).toString());

    if (getOpts().getBoolean("-synonym")) object.dropSynonym();
    // status 3: the object was not found in the schema
    if (object.status() == 3)
    {
      ok = true;
      warn(new StringBuffer("not found: ").append(object).toString());
    }
    else
    {
      ok = object.drop();
    }
    return ok;
  }

  /**
   * Tries type 28 first, 29 only if 28 found nothing, and 30 always. A dotted name is then also
   * tried in slash form, for example "a.b.C" as "a/b/C" with types 29 and 28. If nothing matches,
   * the MD5 entry of the slash form is deleted, and an error object for the name goes through drop
   * so its MD5 entry is removed and a warning is logged.
   */
  boolean dropAll (String name, DropJavaOptions opts)
  {
    boolean found = false;
    found = tryDrop(28,name,opts) || found;
    if (!found)
      found = tryDrop(29,name,opts) || found;
    found = tryDrop(30,name,opts) || found;
    String slashName = name.replace('.','/');
    if (!name.equals(slashName))
    {
      found = tryDrop(29,slashName,opts);
      found = tryDrop(28,slashName,opts) || found;
    }
    if (!found)
    {
      if (!name.equals(slashName))
        getFactory().mkError(slashName,"looking up").deleteMD5();
      drop(getFactory().mkError(name,"looking up"));
    }
    return found;
  }

  /**
   * Unless -recursivejars is set, entries are classified by a classifier built with -jarasresource
   * set; the finally block restores the caller's classifier even when reading fails.
   */
  void dropJar (InputStream in, String name, DropJavaOptions opts)
  {
    ZipInputStream jar = new ZipInputStream(in);
    ClassifyFiles oldClassifier = classifier;
    if (!getOpts().getBoolean("-recursivejars"))
    {
      LoadJavaOptions jarOpts = new LoadJavaOptions(getOpts());
      jarOpts.set("-jarasresource");
      classifier = new ClassifyFiles(jarOpts);
    }
    try
    {
      // getNextEntry turns an EOFException into null, so a truncated archive ends the loop instead
      // of raising an error.
      ZipEntry currentEntry = getNextEntry(jar);
      while (currentEntry != null)
      {
        if (currentEntry.isDirectory())
        {
          jar.closeEntry();
        }
        else
        {  
          // Each entry is read from the archive stream itself and classified by its entry name.
          drop(jar,currentEntry.getName(),opts);
          jar.closeEntry();
        }
        currentEntry = getNextEntry(jar);
      }
    }
    catch (IOException ioex)
    {
      err(ioex,new StringBuffer("reading ").append(name).toString());
    }
    finally
    {
      classifier = oldClassifier;
    }
  }

  /**
   * A null opts means the current options. A SecurityException while checking existence counts as
   * a missing file, so the name is dropped by lookup instead.
   */
  public void dropName (String name, DropJavaOptions opts)
  {
    if (opts == null) opts = getOpts();
    File file = getClassifier().mkFile(name);
    boolean exists = false;
    try
    {
      exists = file.exists();
    }
    catch (SecurityException ex)
    { }
    if (exists) drop(file,opts);
    else dropAll(classifier.transformName(name),opts);
  }

  void dropNames (String[] names, DropJavaOptions opts)
  {
    for (int xName=0 ; xName<names.length ; xName++)
      dropName(names[xName],opts);
  }

  void err (Exception ex, String when)
  {
    getState().err(ex,when);
  }

  void err (String msg)
  {
    getState().err(msg);
  }

  /**
   * Built lazily so that dropName works even when command has not run.
   */
  ClassifyFiles getClassifier ()
  {
    if (classifier == null)
    {
      classifier = new ClassifyFiles(getOpts());
    }
    return classifier;
  }

  SchemaObjectFactory getFactory ()
  {
    return factory;
  }

  private ZipEntry getNextEntry (ZipInputStream jar)
    throws IOException, ZipException
  {
    ZipEntry entry;
    try 
    {
      entry = jar.getNextEntry();
    }
    catch (EOFException e)
    {
      entry = null;
    }
    return entry;
  }

  public DropJavaOptions getOpts ()
  {
    return (DropJavaOptions)getState().getOpts();
  }

  /**
   * Created lazily; the constructors and setters all go through here, so a single state is shared.
   */
  LoadJavaState getState ()
  {
    if (state == null)
      state = new LoadJavaState();
    return state;
  }

  /**
   * Resets the usage-error count, rebuilds the factory and classifier from opts, then throws
   * ToolsException if the load or table schema does not exist.
   */
  void initialize (DropJavaOptions opts)
    throws ToolsException
  {
    usageErrorCount = 0;
    factory = new SchemaObjectFactory(getState(),
      new LoadJavaOptions(opts));
    classifier = new ClassifyFiles(opts);
    checkUserExists(factory.getOpts().getLoadSchema());
    checkUserExists(factory.getOpts().getTableSchema());
  }

  void msg (String what)
  {
    getState().msg(what);
  }

  void reset ()
  { 
    ;
  }

  public void set (String option)
  {
    set(option,Boolean.TRUE);
  }

  public void set (String option, Object value)
  {
    getOpts().set(option,value);
  }

  public void setConnection (Connection conn)
  {
    getState().setConnection(conn);
  }

  public void setDatabase (DatabaseOptions db)
  {
    if (db != null)
      getState().setDatabase(db);
  }

  public void setLog (LoadJavaLog log)
  {
    getState().setLog(log);
  }

  public void setOutput (PrintWriter output)
  {
    getState().getLog().setWriter(output);
  }

  /**
   * The object is built with no stream, only to look it up; false means it was not found or its
   * drop failed.
   */
  boolean tryDrop (int type, String name, DropJavaOptions opts)
  {
    SchemaObject object = getFactory()
      .mk(type,name,null,new LoadJavaOptions(opts));
    boolean done = false;
    if (object.status() != 3)
    {
      done = drop(object);
    }
    return done;
  }

  void usageErr (String msg)
  {
    err(msg);
    ++usageErrorCount;
  }

  void usageMessage ()
  {
    try
    {
      Error.DROP_JAVA_USAGE();
    }
    catch (ToolsException e)
    {
      err(new StringBuffer("dropjava: ").append(e.getMessage()).toString());
    }
  }

  void warn (String what)
  {
    getState().warn(what);
  }
}
