/*
 * Reads a module specification and returns the class names it names, as identifiers. Each
 * constructor creates the environment through getEnv and computeEnv, calls its init with the
 * driver's class path and then copies the driver's flags into it; the flags must be copied after
 * init. parse picks a path from pseudoJavaModuleSpecSyntax, which is true by default. When it is
 * true, parseClassSpecs parses each file as Java-like source into the environment and asks the
 * environment for the parsed class names. Otherwise parseClassFQNames reads the module file as a
 * plain list of qualified names.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Enumeration;

import oracle.aurora.ncomp.java.ClassFile;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.javac.Template;
import oracle.aurora.ncomp.javadoc.Driver;

public class ModuleSpecification
{
  private Driver driver = null;

  private ModuleSpecificationEnvironment env = null;

  String moduleFileName ;

  boolean pseudoJavaModuleSpecSyntax = true;

  public ModuleSpecification (Driver driver) {
    this.driver = driver;
    // getEnv creates env on its first call, so env is non-null before init runs below; a subclass
    // can override computeEnv to supply a different environment.
    getEnv ();
    if (pseudoJavaModuleSpecSyntax)  {
      env.init (driver.getConfiguration().getClassPath ());
      // take the flags from the driver after init ()
      env.flags = driver.getEnv().getFlags();
    }
  }

  public ModuleSpecification (String moduleFileName, Driver driver) {
    this.moduleFileName = moduleFileName;
    this.driver = driver;
    getEnv ();
    if (pseudoJavaModuleSpecSyntax)  {
      env.init (driver.getConfiguration().getClassPath ());
      // take the flags from the driver after init ()
      env.flags = driver.getEnv().getFlags();
    }
  }

  protected ModuleSpecificationEnvironment computeEnv () {
    return new ModuleSpecificationEnvironment ();
  }

  public Driver getDriver () { return driver; }

  public ModuleSpecificationEnvironment getEnv () {
    if (env == null)
      env = computeEnv ();
    return env;
  }

  public Identifier [] parse () {
    return (pseudoJavaModuleSpecSyntax ? parseClassSpecs () :
            parseClassFQNames ());
  }

  /**
   * Reads a module file holding a list of package-qualified class names.
   * @return array of class names (as identifiers)
   */
  public Identifier [] parseClassFQNames () {
    IdentifierStack idStack = new IdentifierStack (10);
    try 
      {
        DataInputStream in = new DataInputStream (new FileInputStream (moduleFileName));
        BufferedInputStream bin = new BufferedInputStream( in );
        RebindingBatchParser tp = new Template ();
        tp.initialize (new Environment (driver.getEnv(), bin), bin);
        // Identifiers are read while currentToken stays positive. Any Exception or Error ends the
        // loop silently, so a malformed file returns the names pushed so far, and a null or
        // missing moduleFileName returns an empty array.
        while (tp.currentToken() > 0) {
          Identifier classId = tp.parseIdentifier ();
          idStack.push (classId);
        }
      } 
    // don't care about exceptions
    catch (Exception e) {} 
    catch (Error e) {}
    return idStack.toArray ();
  }

  public Identifier [] parseClassSpecs () {
    // With no module file, each entry in the driver configuration's class list is treated as a
    // file path. Every file parses into the same env, so getClassNames returns the classes from
    // all of them together.
    if (moduleFileName == null)
      for (Enumeration e =
             driver.getConfiguration().getClasses().elements();
           e.hasMoreElements ();)
        {
          String className = (String)e.nextElement ();
          parseClassSpecsFrom (className);
        }
    else
      parseClassSpecsFrom (moduleFileName);
    // show prints only when the environment is verbose; it does not affect the returned names.
    env.show ();
    return env.getClassNames ();     
  }

  /**
   * The name is used directly as a file path. A missing file is reported through env.error with
   * "cant.read", and the caller then goes on to the next name.
   */
  protected void parseClassSpecsFrom (String className) {
    File file = new File (className);
    try
      {
        ClassFile cFile = new ClassFile (file);
        env.parseFile (cFile);
      }
    catch (FileNotFoundException  fnfe)
      { env.error(0, "cant.read", file.getPath()); }
  }
  
  public void setDriver (Driver driver) { this.driver = driver; }

  public void setEnv (ModuleSpecificationEnvironment env) { this.env = env; }

}
