/*
 * Drops Java classes, sources, resources and public synonyms by sending DDL through plain JDBC.
 * run lets DatabaseOptions take the connection options, reads its own flags, rebuilds the log,
 * connects with auto-commit off and passes each remaining argument to dropSomething. dropSomething
 * chooses by file extension: class files are read for their class name, archives are walked entry
 * by entry, source files are scanned for their first declared name, and any other argument is
 * tried as a class, a source and a resource. Each successful class, source or resource drop also
 * deletes the matching row from the MD5 table in the same schema. The connection, statement,
 * schema and flags are fields that run sets before any drop method is called.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.aurora.sqljdecl.ParseException;
import oracle.jdbc.driver.OracleLog;

class DropJavaImpl
{
  private String  flags;
  private boolean verbose   = false;
  private boolean debug     = false;
  private boolean synonym   = false;
  /**
   * Passed to SourceFileReader when a source file is scanned for its declared name.
   */
  private String  encoding  = null; 
  /**
   * Null leaves every object name unqualified; see schemaAsPrefix.
   */
  private String  schema    = null; 

  private Connection conn;
  private Statement  stmt;

  /**
   * Prepended by normalizeFilename to relative paths; empty by default, so paths are used as
   * given.
   */
  private String localPathPrefix = "";

  DatabaseOptions databaseOptions = new DatabaseOptions();
  PrintWriter out = new PrintWriter(new OutputStreamWriter(System.err));
  /**
   * Replaced in run once the verbose and debug flags are known.
   */
  ToolLog log = new ToolLog(out, false, false);
    
  // Utility methods

   String MD5TableName()
     { return schemaAsPrefix()+"JAVA$CLASS$MD5$TABLE"; }

  /**
   * Wraps the name in double quotes and doubles any embedded quote, so a"b becomes "a""b" and is
   * passed as a single quoted identifier.
   */
  private static String quotedName(String name)
  {
    StringBuffer b = new StringBuffer("\"");
    for (int i = 0; i < name.length(); i++)
      {
        char c = name.charAt(i);
        if (c == '"') b.append('"');
        b.append(c);
      }
    return b.append('"').toString();
  }

  /**
   * The name is bound as a parameter rather than placed in the SQL text; the statement is closed
   * even if execution fails.
   */
  private void deleteMD5(String table, String name) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      new StringBuffer("DELETE FROM ").append(table)
        .append(" WHERE NAME = ?").toString());
    try
      {
        ps.setString(1, name);
        ps.execute();
      }
    finally
      {
        ps.close();
      }
  }
   

  /**
   * Only the first matching suffix is stripped, and dots become slashes: "pkg.Foo.class" gives
   * "pkg/Foo". Any other name is returned unchanged.
   */
  String classNameFrom(String name)
  {
    String className = name;
    if (name.endsWith(".class"))
      className = name.substring(0, name.lastIndexOf(".class")).replace('.','/');
    else if (name.endsWith(".java"))
      className = name.substring(0, name.lastIndexOf(".java")).replace('.','/');
    else if (name.endsWith(".sqlj"))
      className = name.substring(0, name.lastIndexOf(".sqlj")).replace('.','/');
    return className;
  }


  /**
   * Resolves to the String, String overload and uses the name as both class name and MD5 key.
   */
  void dropClass(String name) 
    { 
      dropClass(name,name); 
    }

   /**
    * The class file is read to find its real name, so the drop does not depend on the file's path;
    * read or parse failures are logged and nothing is dropped.
    */
   void dropClass(String fileName, InputStream in)
    {
      try 
        {
          ClassFileReader r = new ClassFileReader(normalizeFilename(fileName), in);
          String className = r.fullyQualifiedClassName();
          if (synonym) 
            dropSynonym(className);
          dropClass(className,className.replace('.','/'));
        } 
      catch (ToolsException ex)
        {
          err(ex,new StringBuffer("dropping ").append(fileName).toString());  
        } 
      catch (IOException ex)
        {
          err(ex,new StringBuffer("dropping ").append(fileName).toString());  
        } 
    }
   


   /**
    * Dots become slashes before the DDL is built. Error code 4043 is logged as a plain message;
    * any other SQL error is logged as an error, and in both cases the MD5 row is kept.
    */
   void dropClass(String className, String MD5Name)
  {
    className = className.replace('.','/');
    try 
      {
        msg(new StringBuffer("dropping class   : ").append(className).toString());
        stmt.execute(new StringBuffer("DROP JAVA CLASS ")
			.append(schemaAsPrefix())
			  .append(quotedName(className))
			    .toString());
        deleteMD5(MD5TableName(), MD5Name);
      } 
    catch (SQLException e2)
      {
        if (e2.getErrorCode() == 4043)
          msg(e2.getMessage()); 
        else 
          err(e2,new StringBuffer("processing ").append(className).toString());
      } 
  }


   /**
    * Opens the archive from its normalized path and commits after each entry, directories
    * included, so entries already dropped stay dropped if a later one fails. An SQLException stops
    * the walk, and an IOException is caught by the outer handler.
    */
   void dropJar(String fileName)
  {
    try 
      {
        ZipFile jarFile = 
          new ZipFile(normalizeFilename(fileName));
        try 
          {
            Enumeration e = jarFile.entries();
            while (e.hasMoreElements()) 
              {
                ZipEntry currentEntry = (ZipEntry)e.nextElement();
                if (!currentEntry.isDirectory())
                  {
                    // Entries are sorted by suffix alone; anything that is neither .class nor
                    // .java/.sqlj is dropped as a resource under its full entry name.
                    if (isClassEntry(currentEntry)) 
                      {
                        classNameFrom(currentEntry.getName());
                        dropClass(currentEntry.getName(),
                          jarFile.getInputStream(currentEntry));
                      }
                    else if (isSourceEntry(currentEntry))
                      {
                        String className = classNameFrom(currentEntry.getName());
                        dropSource(className, jarFile.getInputStream(currentEntry));
                      }
                    else
                      {
                        dropResource(currentEntry.getName());
                      }
                  }
                conn.commit();
              }
          } 
        catch (SQLException ex)
          {
             err(ex,new StringBuffer("processing ").append(fileName).toString());
          } 
        finally
          {
            if (jarFile != null) jarFile.close();
          }
      } 
    catch (IOException ex)
      {
         err(ex,new StringBuffer("processing ").append(fileName).toString());
      } 
  }



   /**
    * All three kinds are attempted even after one succeeds. Class and source use slash form, while
    * resource keeps the name as given: "a.b.C" tries class "a/b/C", source "a/b/C" and resource
    * "a.b.C".
    */
   void dropName(String name)
     // handles "dropjava foo" as well as "dropjava foo.jar"
  {
    // There are 3 types of things that can be dropped.  A class,
    // a source file, or a resource.
    String[]  what       = { "class", "source", "resource" };
    boolean[] dotFlags   = { true,    true,     false      };
    // Shares the same array as dotFlags; it is not a copy.
    boolean[] replaceDot = dotFlags;
    boolean someOk = false;
    SQLException[]  errs = new SQLException[what.length];

    // Names beginning with "/" are placed under ROOT.
    if (name.startsWith("/")) 
      {
        // "/x/y" becomes "ROOT/x/y".
        name = "ROOT" + name;
      }

    if (synonym) 
      {
        dropSynonym(name); 
      }

    // Try to drop all of them.
     msg(new StringBuffer("dropping         : ").append(name).toString());
    String MD5Name = null; 
    for (int x = 0; x < what.length; ++x)
      {
        String dropName = replaceDot[x] ? name.replace('.','/') : name;
        try 
        {
          stmt.execute(new StringBuffer("DROP JAVA ")
                        .append(what[x])
                          .append(" ")
                            .append(schemaAsPrefix())
                              .append(" ")
                                .append(quotedName(dropName))
                                    .toString());
          // After the loop this holds the name of the last kind that dropped successfully, and
          // that name is used as the MD5 key.
          MD5Name = dropName;
          someOk = true;
        }
      catch (SQLException ex)
        {
          errs[x] = ex;
        }
      }

    // Only reached when all three attempts failed, so every errs slot is set. Repeated consecutive
    // messages are printed once.
    if (!someOk)
      {
        err(new StringBuffer("could not drop ").append(name).toString());
        String previousError = "";
        for (int errIndex = 0; errIndex < errs.length; errIndex++)
          {
            String nextError = errs[errIndex].toString();
            if (!nextError.equals(previousError))
              err(new StringBuffer("    ").append(nextError.toString()).toString());
            previousError = nextError;
          }
        return;
      }
    else if (MD5Name != null) // one of them must have succeeded
      {
        // A failure to delete the MD5 row is ignored; the drop itself already succeeded.
        try {
          deleteMD5(MD5TableName(), MD5Name);
        } catch (SQLException e) { /* ignore */ }
      }
  }

  void dropResource(String name) {
    try 
      {
        msg(new StringBuffer("dropping resource: ").append(name).toString());
        stmt.execute(new StringBuffer("DROP JAVA RESOURCE ")
			.append(schemaAsPrefix())
			.append(quotedName(name))
			  .toString());
        deleteMD5(MD5TableName(), name);
      } 
    catch (SQLException ex)
      {
        // As in dropClass, error code 4043 is only a message, and the MD5 row is deleted only
        // after the DROP succeeds.
        if (ex.getErrorCode() == 4043)
          msg(ex.getMessage()); 
        else
          err(ex,new StringBuffer("processing ").append(name).toString());
      } 
    }

   /**
    * Chooses by extension. A .class stream is closed once dropClass returns. Names without a known
    * extension, including dotted class names, go to dropName. A file that cannot be opened is
    * logged and skipped.
    */
   void dropSomething(String element)
  {
    try 
      {
        if (element.endsWith(".class"))
          {
            FileInputStream file = new FileInputStream(normalizeFilename(element));
            dropClass(element,file);
            file.close();
          }
        else if (element.endsWith(".jar") || element.endsWith(".zip"))
          {
            dropJar(element);
          }
        else if (element.endsWith(".java") || element.endsWith(".sqlj"))
          {
            FileInputStream file = new FileInputStream(normalizeFilename(element));
            dropSource(element, file);
          }
        else
          {
            dropName(element);
          }
      } 
    catch (IOException ex)
      {
        err(ex,new StringBuffer("processing ").append(element).toString());
      } 
  }


  void dropSource(String name)
  {
    try 
      {
        msg(new StringBuffer("dropping source  : ").append(name).toString());
        // Dots become slashes, so "pkg.Foo" is dropped as "pkg/Foo".
        name = name.replace('.','/');
        stmt.execute(new StringBuffer("DROP JAVA SOURCE ")
			.append(schemaAsPrefix())
			  .append(quotedName(name))
			    .toString());
        deleteMD5(MD5TableName(), name);
      } 
    catch (SQLException ex)
      {
        if (ex.getErrorCode() == 4043)
          msg(ex.getMessage());
        else
         err(ex,new StringBuffer("processing: ").append(name).toString());
      } 
  }


  void dropSource(String sourceFileName, InputStream in)
  {
    // Reads the file to find the first declared name, which is used
    // in place of the file name when found.

    String name = sourceFileName;
    // Both suffixes are five characters, so one substring handles either: "pkg/Foo.java" gives
    // "pkg/Foo", and "/src/Foo.sqlj" then becomes "ROOT/src/Foo".
    if (name.endsWith(".sqlj") || name.endsWith(".java")) 
      name = name.substring(0, name.length()-5).replace('.','/');
    // Names beginning with "/" are placed under ROOT.
    if (name.startsWith("/")) 
      {
        name = "ROOT" + name;
      }

    // If reading or parsing fails, the error is logged and the name derived from the file is still
    // dropped.
    try 
      {
        SourceFileReader r = 
          new SourceFileReader(normalizeFilename(sourceFileName), in, encoding);
        String nameInFile = r.getFirstName();
        if (nameInFile != null)
          name = nameInFile;
      } 
    catch (IOException e)
      {
          err(e,new StringBuffer("opening or reading ").append(sourceFileName).toString());
      }
    catch (ParseException ex)
      {
          err(ex, new StringBuffer("scanning source file ")
			.append(sourceFileName).toString());
      }
    if (synonym) 
      dropSynonym(name);  
    dropSource(name);
  }
    

  void dropSynonym(String className)
  {
    className = className.replace('.','/');  
    try {
      msg(new StringBuffer("dropping synonym   : ").append(className).toString());
      // The public synonym name carries the schema prefix like the other drops; error code 4043 is
      // only a message, and no MD5 row is touched.
      stmt.execute(new StringBuffer("DROP PUBLIC SYNONYM ")
		      .append(schemaAsPrefix())
		        .append(quotedName(className))
			  .toString());
    } catch (SQLException e2)
      {
        if (e2.getErrorCode() == 4043)
          msg(e2.getMessage());
        else
          err(e2,new StringBuffer("processing ").append(className).toString());
      } 
  }




   void err(Exception ex, String msg)  { log.err(ex, msg); }

   void err(String msg)                { log.err(msg); }

   boolean isClassEntry(ZipEntry entry)
    { return entry.getName().endsWith(".class"); }

    // for dropping jars we will only treat java and sqlj files as sources
   boolean isSourceEntry(ZipEntry entry)
    {
      return  entry.getName().endsWith(".java") 
           || entry.getName().endsWith(".sqlj");  
    }


   void msg(String msg)                { log.msg(msg); }

  /**
   * Turns '/' into the platform separator and prepends the prefix directly to relative paths with
   * no separator added, so the prefix must end in one: "base/" plus "a/B.class" gives
   * "base/a/B.class" on a '/' system.
   */
  String normalizeFilename(String filename)
  {
    filename      = filename.replace('/', File.separatorChar);
    File f = new File(filename);
    String prefix = localPathPrefix;
    
    if (!f.isAbsolute())
      filename = new StringBuffer(String.valueOf(prefix)).append(filename).toString();
    return filename;
  }
    

  //Here's where many of the real action happens.  
  public void run (String[] args) throws SQLException, ClassNotFoundException, IOException
  {
    try {
      Vector filenames = new Vector(20,10);
      // DatabaseOptions removes the connection options it recognizes; only the rest is scanned
      // below.
      args = databaseOptions.parseArgs(args);

      this.flags = "";
  
     // Next, have to take care of the stuff that doesn't seem to fit elsewhere:
      for (int i=0; i<args.length; i++) {
        // Any argument that matches no flag here, including unknown dash options, is taken as a
        // file or object name.
        if (args[i].equals("-v") || args[i].equals("-verbose"))              verbose = true;
        else if ((args[i].equals("-help") || args[i].equals("-h"))) Error.DROP_JAVA_HELP();
        else if (args[i].equals("-encoding"))  {
	  // An option given without its value calls usage; a ToolsException it throws ends run through
	  // the catch at the bottom.
	  if (++i==args.length) usage();
	  else encoding = args[i];
	}
        else if (args[i].equals("-localpathprefix")) {
          if (++i==args.length) usage();
          else localPathPrefix = args[i];
        }
        else if (args[i].equals("-schema")) {
          if (++i==args.length) usage();
          else schema = args[i];
	}
        else if (args[i].equals("-debug"))                                   debug = true;
        else if (args[i].equals("-s") || args[i].equals("-synonym"))         synonym = true;
        else if (args[i].equals("-stdout"))  out = new PrintWriter(new OutputStreamWriter(System.out));
        else filenames.addElement(args[i]);
      }
      
      // Re-initialize the tool-log, because the output file default or arguments may
      // have changed.
      log = new ToolLog(out, verbose, debug);
      
      // Declare to the user all the stuff we've picked up from the command line:
      if (debug) 
	{
	  // The password is masked, or printed as null when it is absent.
	  msg("Parsed command-line arguments:");
	  msg("driver = '"+databaseOptions.driver+"'");
	  msg("username = '"+databaseOptions.user+"'");
	  msg("password = '"+(databaseOptions.password == null ? null : "****")+"'");
	  msg("files:");
	  for (int i=0; i<filenames.size(); i++) msg("    "+(String)filenames.elementAt(i));
	  }
      
      // Debug also sends JDBC driver logging to the same writer.
      if (debug)
        {
          OracleLog.setLogWriter(this.out);
          OracleLog.config(20, 1, 32);
          OracleLog.setSubmodMask(1, 20);
        }
      // Exit now if no files were given.
      if (filenames.size() == 0) {
	usage();
	return;
      }
      
      // Initialize the tool to connect with the database implicitly:
      conn = databaseOptions.connect();
      // With auto-commit off, drops become permanent only at the per-entry commits in dropJar and
      // the final commit below.
      conn.setAutoCommit(false);
      stmt = conn.createStatement();
      
      for (int i=0; i<filenames.size(); i++) {
	String element = (String)(filenames.elementAt(i));
	dropSomething(element);
      }
      conn.commit();
      conn.close();
    }
    catch (ToolsException e) {
      err(new StringBuffer("dropjava: ").append(e.getMessage()).toString());
    }
    catch (ToolsError e) {
      err(new StringBuffer("dropjava: ").append(e.getMessage()).toString());
    }
  }

  /**
   * Returns "" for no schema, or the schema followed by a dot, so "APP" gives "APP." ahead of the
   * quoted name.
   */
  String schemaAsPrefix() {
    String name = "";
    if (schema != null)
      name = new StringBuffer(String.valueOf(schema)).append(".").toString();
    return name;
  }

  void usage() throws ToolsException {
    Error.DROP_JAVA_USAGE();
  }
}
