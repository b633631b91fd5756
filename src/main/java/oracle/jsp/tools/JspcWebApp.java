/*
 * Translates JSP, SQLJSP and globals entries of a WAR zip into Java or SQLJ source held in memory,
 * then hands that source to LoadJava, which loads it into a database schema and compiles and
 * resolves it. processOptions must run first, because setupCommonParms builds the schema class
 * loader, the zip resource provider and the LoadJava settings that every file shares. Each
 * translateAndLoadOne call derives package and class names from the entry path, runs the
 * translator over the entry and loads the output, and can then invoke the loaded class's hotload
 * method. Status travels in the errorStatus field, where a setup DB_ERROR persists and stops every
 * later file.
 */
package oracle.jsp.tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.aurora.mts.http.deployment.JspCompiler;
import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.InvalidResolverPatternException;
import oracle.aurora.rdbms.OracleClassLoader;
import oracle.aurora.rdbms.Resolver;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SchemaNotFoundException;
import oracle.aurora.server.tools.loadjava.LoadJava;
import oracle.aurora.server.tools.loadjava.ToolsException;
import oracle.jsp.parse.Jsp2JavaParms;
import oracle.jsp.parse.JspEncodingException;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.parse.OracleJsp2Java;
import oracle.jsp.util.JspUtil;


/**
 * One instance is reused for many entries, so outFile, className and the stream fields describe
 * only the most recent file.
 */
public class JspcWebApp implements JspCompiler {
  public static final String SQLJ_EXTENSION = "sqlj";
  public static final String RES_EXTENSION = "res";
  public static final String SQLJSP_EXTENSION="sqljsp";
  public static final String JAVA_EXTENSION="java";

  private static final String GLOBALS_EXT = "jsa";
  private static final char FILE_SEP = File.separatorChar;

  /**
   * Status codes returned by translateAndLoadOne: zero for success and a negative value for the
   * stage that failed; the wrapper compares the result with 0.
   */
  public static final int SUCCESS = 0;
  public static final int JSP_ERROR = -1;
  public static final int JAVAC_ERROR = -3;
  public static final int ARG_ERROR = -4;
  public static final int FILE_ERROR = -5;
  public static final int DB_ERROR = -6;

  private Properties m_options;

  private boolean verbose = false;
  private boolean debug = false;
  /**
   * Encoding for the first translation attempt of each file; resetFileLevelDefaults puts it back
   * to ISO-8859-1 after every file.
   */
  private String givenEncoding = "ISO-8859-1";
  /**
   * Only read in this class; while it is null, setupFileParms derives the package from the entry
   * path.
   */
  private String givenPackageName;
  private String packageName = "";
  private String className;

  private ClassLoader classLoader;
  private String pagePath;

  private String user;
  /**
   * setupCommonParms rewrites this in place to put the schema first, so after setup it no longer
   * holds the value the caller gave.
   */
  private String resolverSpec;

  private String srcFile;

  //translated file
  private String outFile;
  // resource file
  private String resFile;

  /** Output stream */
  private PrintWriter           out;

  // These are re-used for each input
  private InputStreamReader     instr;
  private OutputStreamWriter    outstr;
  private ByteArrayOutputStream ostr;
  /**
   * Created only when hotload is on and null otherwise; transform and loadTranslated both receive
   * that null case.
   */
  private ByteArrayOutputStream rstr;

  // Parms and state common for all files.
  private Jsp2JavaParms         parms = new Jsp2JavaParms();
  private OracleJsp2Java        pageTranslator;

  // Holds error status return value for the file specified with translateAndLoadOne()
  private int    errorStatus = SUCCESS;

 /**
  * Every entry passed to translateAndLoadOne must come from this zip, because setupInOutZip opens
  * entries through it.
  */
 private ZipFile warFile; 

  // Holds current ZipEntry if applicable
  private ZipEntry zipEntry;

 
  //Reference to the loadjava object used to compile and resolve java files
  private LoadJava lj;

  private static final String MSG_FILE = "oracle.jsp.tools.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private static final String MSG1_FILE = "oracle.jsp.app.LocalStrings";
  /**
   * Second bundle, used here only for the bad_encoding message.
   */
  private static ResourceBundle msgs1 = ResourceBundle.getBundle(MSG1_FILE);


  /**
   * The LoadJava instance is shared with the caller, which gives it database options; the writer
   * receives all progress and error messages.
   */
  public JspcWebApp (PrintWriter out, LoadJava lj) 
  {
   this.out = out;
   this.lj = lj;
  }


  /*
   * Translate and load one file referred to by a zip entry. 
   */
  public int translateAndLoadOne(ZipEntry zipEntry) 
  {
    // Status is per file and is cleared at the start of each call, unless setup failed.
    if (errorStatus != DB_ERROR)
      errorStatus = SUCCESS;

    // Kept for setupInOutZip, which reads the entry's bytes through warFile.
    this.zipEntry=zipEntry;

    this.srcFile = zipEntry.getName();

    // Use the current schema if user not specified
    if (user == null) 
    {
      // Falls back to the current schema so getJspClass always has a schema to search.
      user = Schema.currentSchema().toString();
    }

    if (debug || verbose)
     out.println(MessageFormat.format(msgs.getString("start_translation"), srcFile));

    // The failure is only reported here; the specific code stays in errorStatus and is returned
    // below.
    if (prepareAndTranslate() != SUCCESS)
    {
      if (debug || verbose) {
        // By now srcFile may hold the generated file name, because jspTranslate reassigns it
        // before loading, so the message can show that name.
        out.println(MessageFormat.format(msgs.getString("error_translating"), srcFile, new Integer(errorStatus)));
      }
    }

    if (debug || verbose) {
      out.println(MessageFormat.format(msgs.getString("done_translating"), srcFile));
    }

    out.flush();

    // Runs on failure too, so an encoding picked by a retry or a hotload setting never carries
    // over to the next entry.
    resetFileLevelDefaults();
    return errorStatus;
 }

  /*
   * Process global options
   */
 public void processOptions(Hashtable hash, ZipFile warFile)
 {
    if (hash != null) 
    {
      // A schema from the options is trimmed but, unlike setSchema, not upper-cased.
      user = (String)hash.get("schema");	     
      if (user != null)
        user = user.trim();	
      
      // Absent keys give false for verbose and hotload but true for validate; any value other than
      // "true", in any case, gives false.
      verbose = (hash.get("verbose") == null) ? false : (((String)hash.get("verbose")).equalsIgnoreCase("true"));
      resolverSpec = (String)hash.get("resolver");	           
      parms.hotload = (hash.get("hotload") == null) ? false : ((String)hash.get("hotload")).equalsIgnoreCase("true");
      parms.validate = (hash.get("validate") == null) ? true : ((String)hash.get("validate")).equalsIgnoreCase("true");

    }

    processOptions(warFile);

 }

 public void processOptions(ZipFile warFile) 
 {
    
   this.warFile=warFile;  

   // Setup clears errorStatus and reads schema, resolver and verbose, so those options must be set
   // before this call to take effect.
   setupCommonParms();

 }

  private Class getJspClass() throws ClassNotFoundException
  {	  
    String className_fq = null;
    if (packageName != null && packageName.length() != 0)
    {
      // With package "a.b" and class "Page" the lookup name is "a.b.Page"; an empty package gives
      // just "Page".
      className_fq = packageName + "." + className;
    }
    else   
      className_fq = className;
   
    //throwing exception in a subroutine called by public method
    return(DbmsJava.classForNameAndSchema(className_fq, user));
    
  }

  private void callHotLoadMainMethod()
  {
    // Runs only for hotload files, and prepareAndTranslate calls it only after translation and
    // loading succeeded.
    if (parms.hotload != true)
    {
        return;
    }
      
    try{
	// Finds the class in the schema it was just loaded into, creates an instance with the
	// no-argument constructor and calls __jsp_hotload_class with no arguments.
	Class cls = getJspClass();
      if ( cls == null) return; 
	Object obj = null;  
	obj = cls.newInstance();
      if (obj == null)  return;
	Method meth=cls.getMethod("__jsp_hotload_class", null);
      if (meth == null) return;

	meth.invoke(obj, null);   
      if (verbose != true) return;
	out.println(cls.getName() + msgs.getString("hotloaded"));  


    }catch (Exception e)
    {
       // A failure here is printed but leaves errorStatus unchanged, so the file still returns
       // SUCCESS.
       e.printStackTrace();

    }
  }

  private int prepareAndTranslate()
  {    
    // Setup file level parameters
    setupFileParms();

    /*
    * Prepare output file
    */
      if (packageName != null && packageName.length() != 0) // package name provided already
       outFile = packageName + "." + className;
      else
       outFile = className;
    
      // With package "a.b" and class "Page", outFile goes from "a.b.Page" to "a/b/Page" on a '/'
      // separator and then to "a/b/Page.class", whose extension the next step replaces.
      outFile = outFile.replace('.', FILE_SEP);
      outFile += ".class";

      // A .sqljsp entry yields SQLJ source and anything else Java; jspTranslate can still switch
      // to SQLJ if the translator reports SQLJ output.
      if (srcFile.endsWith(SQLJSP_EXTENSION))
      {
        // file suffix is .sqljsp so the generated match is .sqlj
        outFile = JspUtil.replaceTargetExtension(outFile, SQLJ_EXTENSION);
      }
      else
      {
        // extension maybe .jsp or anything else. output filename is .java
        outFile = JspUtil.replaceTargetExtension(outFile, JAVA_EXTENSION);
      }     

      resFile = JspUtil.replaceTargetExtension(outFile, RES_EXTENSION);

      // Checked after the output names are set, so getOutFileName has a value even when setup
      // failed.
      if (errorStatus != SUCCESS)  // Error during earlier setup
       return errorStatus;

      // Trial 1 uses the given encoding; jspTranslate may retry once with the encoding the page
      // declares.
      jspTranslate(1, givenEncoding);


    if (debug && errorStatus!=SUCCESS)
     out.println("errorStatus is " + errorStatus);

    // call the main method to trigger hotload happen 
    if (errorStatus==SUCCESS)
    {
      callHotLoadMainMethod();
    }

    if (verbose)
     out.println();

    return errorStatus;
  
 }


  private void setupFileParms() 
  {
    // Setup file level parameters
    parms.sourceFileName = srcFile;
    
    if (givenPackageName == null) {
      // Package and class come from the entry path split on '/', the zip separator, not the
      // platform separator.
      packageName = JspUtil.getPackageNameFromRelPath(srcFile, '/');
    } else {
      packageName = givenPackageName;
    }

    className = JspUtil.getClassNameFromRelPath(srcFile, '/');

    parms.packageName = packageName;
    parms.className = className;
    										       
    String pPath = JspUtil.stripTarget(srcFile, '/');
    
    // When the stripped path is only "/", pagePath is not assigned and keeps whatever it held
    // before.
    if (!pPath.equals("/"))
    {
      parms.pagePath = pPath;
    }
    
  }



  /*
   * Setup common parameters; setups needed for resource provider,
   * classloader, parameters for Jsp2Java, loadjava parameters
   */
  private void setupCommonParms() 
  {
    // Clearing the status here lets a later processOptions call recover from an earlier DB_ERROR.
    errorStatus = SUCCESS;
    parms.globalInfo = null;
    parms.debugOut = debug ? out : null;

    // Instantiate Jsp2Java now for reuse.
    pageTranslator = new OracleJsp2Java();

    /*
     * Prepare classloader
     */

    // Determine what schema and resolver to use
    if (user == null)
    {
      user = Schema.currentSchema().toString();
    }

    // Add schema to beginning of resolver resolverSpec
    // Remove beginning and trailing parentheses from the initial resolverSpec

    if (resolverSpec == null) 
    {
      // With schema APP and no resolver given, the spec becomes "((* APP) (* PUBLIC))".
      resolverSpec = "((* " + user + ") (* PUBLIC))";
    }
    else 
    {
      String temp = resolverSpec.trim();
      // Expects the given spec wrapped in one outer pair of parentheses, since the first and last
      // characters are always dropped: "((* X))" becomes "(* X)" and then "((* APP) (* X))".
      temp = temp.substring(1, temp.length() - 1);
      resolverSpec = "((* " + user + ") " + temp + ")";
    }

    // Create a resolver

    try
    {
     parms.classLoader = OracleClassLoader.get(new Resolver(resolverSpec),
                              Schema.lookup(user), false, false, null);
     if (parms.classLoader == null)
     {
	     out.println(msgs.getString("no_classloader") + user);
	     // DB_ERROR skips the LoadJava settings below and blocks every later translateAndLoadOne
	     // call until setup runs again.
	     errorStatus = DB_ERROR;
	     return;
     }
   }
  catch (InvalidResolverPatternException ex1) 
  {
       out.println(msgs.getString("invalid_resolver") + ex1.getMessage());
       errorStatus = DB_ERROR;
       return;
  } 
  catch (SchemaNotFoundException ex1) 
  {
       out.println(msgs.getString("invalid_schema") + ex1.getMessage());
       errorStatus = DB_ERROR;
       return;
  }

    /*
    * Setup Zip file resource provider
    */
    setupZipFileProvider();

    /*
     *  Setup LoadJava parameters. Only relevant when compiling and resolving.
    */
      lj.setResolve(true);
      // LoadJava resolves with the same spec and schema as the class loader, so compile and
      // translation look names up the same way.
      lj.setResolver(resolverSpec);
      lj.setSchema(user);
      lj.setVerbose(verbose);
      lj.setForceLoading(true);
      lj.setEncoding(JspcWebApp.aliasName(givenEncoding));

  }

  // Setup provider to get information from the zip file
  private void setupZipFileProvider()  
  {
      parms.resourceProvider =  new JspZipFileResourceProvider(warFile);         
  }


  /**
   * A JspEncodingException carries the encoding the page declares; trial 1 retries once with it,
   * and a second such exception is reported as duplicate charset directives.
   */
  private void jspTranslate(int trialNumber, String encoding)
  {
    try
    {
      if (verbose) {
        out.println(MessageFormat.format(msgs.getString("file_msg"), srcFile));
      }

      parms.encoding = encoding;

      // Setup all I/O streams
      setupInOutZip(JspcWebApp.aliasName(encoding));

      if (errorStatus != SUCCESS) // Exception during setupInOutZip()
        return;

      // Globals files, with suffix "jsa", are translated with flag 1 and pages with 0.
      int flag = srcFile.endsWith(GLOBALS_EXT) ? 1 : 0;

      // A return value of 1 means SQLJ source was generated, per the check below.
      int trans_type = pageTranslator.transform(parms, instr, outstr, rstr, flag);

	      // Generated source file is a sqlj, not a java file
	      if (trans_type == 1 && !srcFile.endsWith(SQLJSP_EXTENSION) )
	      {
		outFile = JspUtil.replaceTargetExtension(outFile, SQLJ_EXTENSION);
	      }

	     // From here srcFile names the generated file, the name LoadJava stores it under and the
	     // one later messages print.
	     srcFile = outFile; // Set the file for loading necessarily
	
      // The source was written in this encoding, so LoadJava reads it back with the same one.
      loadTranslated(outFile,JspcWebApp.aliasName(encoding),ostr.toByteArray());


	      if (parms.hotload && rstr != null)
	      {
	        // Resource bytes are loaded with a null encoding; they exist only when hotload created
	        // rstr.
	        loadTranslated(resFile,null,rstr.toByteArray());
	      }

  
    } catch (JspEncodingException ex) 
    { 
	// LoadJava must decode the retried output in the page's encoding; resetFileLevelDefaults
	// restores it after the file.
	lj.setEncoding(ex.getSpecifiedEncoding());

	if (debug) 
	{ 
	  out.println("Trying "+ ex.getSpecifiedEncoding());

	}

	// Limits recursion to one retry.
	if (trialNumber == 1) 
	{
	  jspTranslate ((trialNumber+1), ex.getSpecifiedEncoding());
	} 
	else 
	{
	  out.println(MessageFormat.format(msgs.getString("parse_error"), srcFile));
	 out.println(MessageFormat.format(msgs.getString("multiple_encoding"), srcFile));
	  errorStatus = JSP_ERROR;
	}


    } catch (JspParseException ex) 
      { 
	out.println(MessageFormat.format(msgs.getString("parse_error"), srcFile));
	out.println(ex);
	errorStatus = JSP_ERROR;
      } catch (java.io.FileNotFoundException ex) 
      { 
	out.println(MessageFormat.format(msgs.getString("no_file"),ex.getMessage()));
	errorStatus = FILE_ERROR;
      } catch (java.io.IOException ex) 
      {
	out.println(MessageFormat.format(msgs.getString("file_io_err"), srcFile));
	out.println(ex.getMessage());
	errorStatus = FILE_ERROR;
      }
    
  }


    /**
     * Each call adds one stream and then runs processFinish, so source and resource are compiled
     * and resolved in separate passes; a ToolsException marks JAVAC_ERROR but the resource load
     * that follows still runs.
     */
    private void loadTranslated(String loadfile, String encoding, byte[] barray) 
  {
     if (verbose)
     {
	out.println(msgs.getString("calling_loadjava_file") + loadfile);
     }


    InputStream is = new ByteArrayInputStream(barray);

    lj.add(is, loadfile);

      try
      {
         if (verbose) 
	 {
	   out.println();
	   out.println(msgs.getString("calling_loadjava")); 
	 }
	 lj.processFinish();
      }
       catch (ToolsException e)
      {   
         errorStatus =  JAVAC_ERROR;
	 out.println(msgs.getString("loadjava_exception") + e.getMessage());

      }
  }

 /**
  * Opens a fresh reader on the entry each call, so a retry reads the page from its start, and new
  * output buffers drop anything a failed trial wrote.
  */
 private void setupInOutZip(String encoding)
 {
    InputStream is;
    
    try
    {
      is = warFile.getInputStream(zipEntry);
      
       if (is == null) 
       {
          out.println(msgs.getString("cannot_find_jsp_a") + srcFile);
          errorStatus=FILE_ERROR;
          return;
       }
       else
       {
         ostr = new ByteArrayOutputStream();

         if (parms.hotload)
         {
            rstr = new ByteArrayOutputStream();
         }
         else
            rstr = null;
       }

      // A null encoding, which aliasName gives for an unsupported name, makes both reader and
      // writer use the platform default charset.
      if (encoding != null) 
      { 
        instr = new InputStreamReader(is,encoding);
        outstr = new OutputStreamWriter(ostr,encoding);
      } 
      else 
      {
        instr = new InputStreamReader(is);
        outstr = new OutputStreamWriter(ostr);
      }
      
    } catch (java.io.UnsupportedEncodingException ex) 
    {
	out.println(MessageFormat.format(msgs1.getString("bad_encoding"), "sources", encoding));
	errorStatus = FILE_ERROR;
    } catch (java.io.IOException ex) 
    {
	out.println(MessageFormat.format(msgs.getString("file_io_err"), srcFile));
	out.println(ex.getMessage());
	errorStatus = FILE_ERROR;
    }
 }

  
  /**
   * Reset file level defaults
   */
  private void resetFileLevelDefaults() 
  {
    // Default is ISOLatin
    givenEncoding = "ISO-8859-1";
    // Undoes any encoding a retry pushed into LoadJava.
    lj.setEncoding(givenEncoding);
    parms.encoding = givenEncoding;

    // A caller that wants hotload for the next file must set it again, as the wrapper does before
    // each page.
    parms.hotload  = false;

  }

  
  /** The Java name of an encoding, or null if this VM does not support it. */
  static String aliasName(String encoding) {
    // Maps an alias to the canonical name, e.g. "latin1" to "ISO-8859-1"; a legal but unsupported
    // name gives null, while a null or illegal name makes Charset throw.
    return java.nio.charset.Charset.isSupported(encoding) ? java.nio.charset.Charset.forName(encoding).name() : null;
  }

  public String getOutFileName()
  {
   return outFile;
  }

  public void setSchema(String schema) {
    // Stored upper-cased, e.g. "app" becomes "APP"; null stays null.
    this.user = schema;
    if (this.user != null)
      this.user = this.user.toUpperCase();
  }

  public String getSchema() {
    return user;
  }

  public void setVerbose(String verbose) {
      // Only "true", in any case, has an effect; other values leave verbose as it was.
      if (verbose.equalsIgnoreCase("true"))
        this.verbose = true;
  }

  public boolean getVerbose() {
    return verbose;
  }
  
  public void setHotload(String hotload) {
    parms.hotload = hotload.equalsIgnoreCase("true");
  }

  public boolean getHotload() {
    return parms.hotload;
  }

  public void setValidate(String validate) {
    parms.validate = validate.equalsIgnoreCase("true");
  }

  public boolean getValidate() {
    return parms.validate;
  }

  public void setResolver(String resolver) {
    this.resolverSpec = resolver;
  }

  public String getResolver(){
    return resolverSpec;
  }
 
  public void setDebug(String debug) {
    // setupCommonParms also copies the debug flag into parms.debugOut, so this call matters when
    // it comes after processOptions; passing false here does not clear debugOut.
    this.debug = debug.equalsIgnoreCase("true");
    if (this.debug)
      parms.debugOut = out; 
  }

  public boolean getDebug() { 
    return debug; 
  }
}
