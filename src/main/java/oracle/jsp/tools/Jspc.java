/*
 * Drives a command-line JSP translation run: translate parses options and a trailing file list,
 * opens filesystem resources for the application root and the source and class output directories,
 * and builds one shared Jsp2JavaParms and page translator. It then translates each page to a .java
 * or .sqlj source under the source directory, taking the single .jsa globals file first. Each
 * success overwrites its jspFileList entry with the absolute path of the generated source and
 * records the page's charset in pagesJdkEncoding. If any page needed SQLJ, all generated sources
 * go to the SQLJ translator, which compiles them itself. Otherwise the .java sources go to the
 * system Java compiler, unless -noCompile was given. Errors are stored in errorStatus rather than
 * thrown; each phase checks it before going on, and the final value becomes the process exit code.
 */
package oracle.jsp.tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jsp.app.JspClassLoader;
import oracle.jsp.parse.Jsp2JavaParms;
import oracle.jsp.parse.JspEncodingException;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.parse.OracleJsp2Java;
import oracle.jsp.util.JspUtil;

import sqlj.tools.Sqlj;


/**
	Command-line front end of the JSP translator.
	Translates the given pages to Java (or SQLJ) sources and compiles them;
	at most one .jsa globals file may be given.
**/

public class Jspc
{
	/**
	static fields/methods
	**/
	public final static String
	SQLJ_TRANSLATOR       = "sqlj_translator",
	SQLJ_EXTENSION        = "sqlj",
	SQLJSP_EXTENSION      = "sqljsp",
	JAVA_EXTENSION        = "java",
	RES_EXTENSION         = "res";

	/**
	 * The translator class is probed with Class.forName before SQLJ is run; a page whose relative
	 * path ends in globals.jsa is handed to the translator as the globals type.
	 */
	private final static String 
	GLOBALS_JSA           = "globals.jsa",
	DEFAULT_SQLJ_TRANSLATOR = "sqlj.framework.ide.Translator";

	/**
	 * Exit codes returned by translate; every failure is negative, and a later failure overwrites
	 * an earlier one in errorStatus.
	 */
	public final static int 
	SUCCESS               = 0,
	JSP_ERROR             = -1,
	SQLJ_ERROR            = -2,
	JAVAC_ERROR           = -3,
	ARG_ERROR             = -4, 
	FILE_ERROR            = -5; 

	public static void main(String [] argv) 
	{
		Jspc jspc = new Jspc();

		// Failures come back as the negative codes above, so the process exits with 0 on success.
		System.exit(jspc.translate(argv));
	}


	/**
	instance fields/methods
	**/

	// m_options
	private Properties m_options;

	// processArgs
	private boolean             verbose                     = false;
	/**
	 * Default source charset; -encoding replaces it only after checking that the JVM supports the
	 * name.
	 */
	private String              encoding                    = "ISO-8859-1";
	/**
	 * One slot per file, allocated once the file list is read, holding the canonical charset name
	 * each page was read with, or null. Compilation needs all slots to agree, because a single
	 * -encoding is passed to SQLJ or javac.
	 */
	private String[]            pagesJdkEncoding;
	private String              extend;
	private String              implement;
	private String              imports;     
	/**
	 * Left empty, each page's package is derived from its path relative to the application root.
	 */
	private String              packageName = "";
	/**
	 * While null, each page's class name is derived from its relative path.
	 */
	private String              className;
	private ClassLoader         classLoader;		
	private String              addclasspath;
	private boolean             genLineInfo                 = false;
	private boolean             hotload                     = false;
	private boolean             extres                      = false;
	private boolean             noCompile                   = false;
	/**
	 * Arguments gathered from -S options with the -S prefix removed; they are placed first in the
	 * SQLJ argument list.
	 */
	private String[]            sqljArgList                 = new String [0];
	/**
	 * Output directory for compiled classes and .res files; it is also passed as -d to javac or
	 * SQLJ.
	 */
	private String              outBinPath                  = ".";
	/**
	 * Directory that receives the generated .java and .sqlj sources.
	 */
	private String              outSrcPath                  = ".";
	/**
	 * Root that page paths are made relative to; while it stays ".", an absolute page path is
	 * rejected.
	 */
	private String              appRoot                     = ".";
	/**
	 * Compile class path. setupParms appends the class loader repository and addclasspath, and
	 * translate then appends java.class.path, with addclasspath once more when it is set.
	 */
	private StringBuffer classpath = new StringBuffer();

	// initAppRootResource
	private JspcFilesystemResource
		incResource,
		outBinResource,
		outSrcResource;

	// setupParms
	private Jsp2JavaParms       parms;
	private OracleJsp2Java      pageTranslator;
	/**
	 * Starts as the page paths from the command line. jspTranslate replaces each entry with the
	 * absolute path of its generated source, or with the relative page path on failure, and the
	 * compile steps pick entries by extension.
	 */
	private String []           jspFileList; 
	/**
	 * Counts only successfully translated pages; it sizes the SQLJ and javac argument arrays.
	 */
	private int                 numFiles; 
	/**
	 * Keeps the long help from printing more than once per run.
	 */
	private boolean             helpDone                    = false;
	/**
	 * Index of the .jsa file in jspFileList, or -1 when there is none.
	 */
	private int                 globalFile                  = -1;
	/**
	 * Set when a page is .sqljsp or the translator reports that it needs SQLJ; this routes the
	 * whole batch through SQLJ instead of javac.
	 */
	private boolean             callSqlj                    = false;
	private int                 errorStatus                 = SUCCESS;

	// resourceBundle message strings
	private static final String MSG_FILE = "oracle.jsp.tools.LocalStrings";
	/**
	 * Localized messages for this tool; the second bundle supplies the bad_encoding text.
	 */
	private static ResourceBundle msgs = 
		ResourceBundle.getBundle(MSG_FILE);

	private static final String MSG1_FILE = "oracle.jsp.app.LocalStrings";
	private static ResourceBundle appMsgs = 
		ResourceBundle.getBundle(MSG1_FILE);


	/**
	 * Returns the status of the first failing setup phase. Page translation failures do not stop
	 * later pages, but they do stop the run before compiling.
	 */
	public int translate(String [] args)
	{
		processArgs(args);
		if (errorStatus != SUCCESS)
			return errorStatus;

		// No file list means only options or help were given; this prints the long help unless it
		// was already shown, and reports success.
		if (jspFileList == null)  
		{
			if (!helpDone) printLongHelp();
			return SUCCESS;
		}

 		initAppRootResource();
		if (errorStatus != SUCCESS)
			return errorStatus;

		setupParms();
		if (errorStatus != SUCCESS)
			return errorStatus;
		
		// Translates the globals file first, then the rest in command-line order, skipping its
		// index; e.g. [a.jsp, globals.jsa, b.jsp] run in the order 1, 0, 2.
		if (globalFile != -1)
			jspTranslate(globalFile);
		for (int i = 0; i < jspFileList.length; i++)
			if (i != globalFile)
				jspTranslate(i);

		// Any page failure returns here, so nothing is compiled from a partial batch.
		if (errorStatus != SUCCESS)
			return errorStatus;
		
		if (verbose)
			System.out.println(MessageFormat.format(msgs.getString("jsp_translate"), new Integer(numFiles)));

		// The class loader entries appended by setupParms end with a separator, so java.class.path
		// follows them directly and they come first on the path.
		if (addclasspath != null)
		  classpath.append(System.getProperty("java.class.path") + 
		  		File.pathSeparator + addclasspath);
		else
 		  classpath.append(System.getProperty("java.class.path"));

		// SQLJ takes both .sqlj and .java sources and decides whether to compile through its
		// -compile flag, so noCompile is handed to it rather than checked here.
		if (callSqlj)
		{
		  if (!isConsistentPagesJdkEncoding())
		  {
		    System.err.println(msgs.getString("not_consistent_encoding"));
		    return SQLJ_ERROR;
		  }

		  sqljTranslate();

		  return errorStatus;
		}
		else
      {
		  // With -noCompile and no SQLJ page, the generated .java sources are left uncompiled.
		  if (noCompile)
			return SUCCESS;

		  if (!isConsistentPagesJdkEncoding())
		  {
		    System.err.println(msgs.getString("not_consistent_encoding"));
		    return JAVAC_ERROR;
		  }

        javaCompile();

        return errorStatus;
      }
	}


   // All pages must share the same JDK encoding (or all have none).
   private boolean isConsistentPagesJdkEncoding()
   {
     // Compares every slot with the first; e.g. ["UTF-8", null] fails and [null, null] passes.
     // There is at least one slot whenever a file list was read.
     String encoding = pagesJdkEncoding[0];

     for (int i = 1; i < pagesJdkEncoding.length; i ++)
     {
       if (encoding == null)
       {
         if (pagesJdkEncoding[i] != null)
           return false;
       }
       else 
       {
         if (!encoding.equals(pagesJdkEncoding[i]))
           return false;
       }
     }   

     return true;
   }

	/**
	Process the list of command-line arguments.
	The first argument naming a source file starts the file list;
	readFileList processes it and all remaining arguments as files.
	**/
	private void processArgs(String [] args)
	{
		// Short help and exit
		if (args.length == 0) { printShortHelp(); return; }
      
		// Process the arguments
		for (int i = 0; i < args.length; i++)
		{
			// processOptions returns the index of the last argument it consumed, which the loop's
			// i++ then steps past; after a file list it returns args.length, which ends the loop.
			i = processOptions(args, i);
			if (errorStatus != SUCCESS) return;
		}

      	// Sized after parsing, so there is exactly one slot per listed file.
      	if (jspFileList != null)
			pagesJdkEncoding = new String[jspFileList.length];		  
  	}

  /**
   * Handles the option at args[i] and reads its value from args[++i] when it takes one. Options
   * match case-insensitively, except the -S prefix. A value missing at the end of args raises
   * ArrayIndexOutOfBoundsException, which is reported as a bad option list.
   */
  private int processOptions(String [] args, int i)
  {

	try 
	{    
	  if (args[i].equalsIgnoreCase("-addclasspath"))
	    addclasspath = args[++i];
	  else if ((args[i].equalsIgnoreCase("-dir")) ||
		   (args[i].equalsIgnoreCase("-d")))
	    outBinPath = args[++i];
	  else if (args[i].equalsIgnoreCase("-srcdir"))
	    outSrcPath = args[++i];
	  else if (args[i].equalsIgnoreCase("-debug"))
	    genLineInfo = true;
	  else if (args[i].equalsIgnoreCase("-hotload"))
	    hotload = true;
	  else if (args[i].equalsIgnoreCase("-extres"))
	    extres = true;
	  else if (args[i].equalsIgnoreCase("-encoding"))
	  {
	    encoding = args[++i];
	    // Checked up front, so an unsupported name fails the run before any file is touched.
	    if (!java.nio.charset.Charset.isSupported(encoding))
	    {
	      System.err.println(
	         MessageFormat.format(
		    appMsgs.getString("bad_encoding"), 
	            "sources",
	            encoding));
	        errorStatus = ARG_ERROR;
	      }
	    }
	    else if (args[i].equalsIgnoreCase("-extend"))
	    {
	      extend = args[++i];
	    }
	    else if ((args[i].equalsIgnoreCase("-help")) ||
		     (args[i].equalsIgnoreCase("-h")))
	    {
	      printLongHelp();
	    }
	    else if (args[i].equalsIgnoreCase("-implement"))
	    {
	      implement = args[++i];
	    }
		 else  if (args[i].equalsIgnoreCase("-appRoot")) 
	    {
	      appRoot = args[++i];
	      // appRoot is already assigned here; checkAppRoot only reports the problem and sets
	      // FILE_ERROR when the path is missing or is a plain file.
	      checkAppRoot(appRoot);
	    }
	    else if (args[i].equalsIgnoreCase("-noCompile"))
	    {
	      noCompile = true;
	    }
	    else if (args[i].equalsIgnoreCase("-packageName"))
	    {
	      packageName = args[++i];
	    }
	    else if (args[i].startsWith("-S"))
	    {
	      // -S uses the next argument as its value unless that argument starts with '-'. E.g.
	      // "-S-warn all" gives "-warn=all", while "-S-status -verbose" gives "-status" and leaves
	      // -verbose to the loop.
	      if (args[i+1].startsWith("-"))
	        setSqljArg(args[i], null);
	      else 
        	setSqljArg(args[i++],args[i]);
	    }
	    else if (args[i].equalsIgnoreCase("-verbose"))
	    {
	      verbose = true;
	    }
		 else  if (args[i].equalsIgnoreCase("-version")) 
	    {
	      printVersion();
	    }
	    else if (isSource(args[i])) 
	    {
	      // The first argument that looks like a source takes all remaining arguments as files, so
	      // options must come before the file list.
	      i = readFileList(args, i);
	    }
	    else 
	    {
		System.err.println(MessageFormat.format(msgs.getString("bad_option"), args[i]));

	      if (!helpDone) printLongHelp();
	      errorStatus = ARG_ERROR;
	    }  
	  }
	  catch (ArrayIndexOutOfBoundsException e)
	  {
	    System.err.println(msgs.getString("bad_opt_list"));
	    errorStatus = ARG_ERROR;
	  }
	  catch (Exception e)
	  {
	    System.err.println(msgs.getString("option_error") + e);
	    errorStatus = ARG_ERROR;
	  }
   return i;
  }

	private void printShortHelp()
	{
		System.out.println(msgs.getString("usage") + "ojspc <options> < file list> ");
		System.out.println(msgs.getString("help"));
	}


  	private void printLongHelp()
	{
		// Marks help as shown so later error paths do not print it again.
		helpDone = true;
		System.out.println("Usage: ojspc <options> < file list> ");
  		System.out.println(msgs.getString("options"));
		System.out.println("  -addclasspath <classpath>    " + msgs.getString("classpath"));
		System.out.println("  -d <directory>               " + msgs.getString("directory"));
		System.out.println("  -srcdir <directory>          " + msgs.getString("src_directory"));
		System.out.println("  -debug                       " + msgs.getString("debug"));
		System.out.println("  -hotload                     " + msgs.getString("hotload"));
		System.out.println("  -extres                      " + msgs.getString("extres"));
		System.out.println("  -extend <class name>         " + msgs.getString("extend"));
  		System.out.println("  -implement <class name>      " + msgs.getString("implement"));
		System.out.println("  -appRoot <path>              " + msgs.getString("approot"));
		System.out.println("  -noCompile                   " + msgs.getString("nocompile"));
		System.out.println("  -packageName <package name>  " + msgs.getString("package"));
		System.out.println("  -S-<option> <value>          " + msgs.getString("sqlj_option"));
 		System.out.println("  -verbose                     " + msgs.getString("verbose"));
 		System.out.println("  -version                     " + msgs.getString("version"));
	}
  
  	private void printVersion()
	{
		System.out.println("Oracle JSP Translator Release 1.1.2.3.0");
		System.out.println("(c) Copyright 2001 Oracle Corporation.  All rights reserved.");
	}



  	/**
  	 * Grows sqljArgList by one, keeping earlier entries in order, and strips the first two
  	 * characters. E.g. ("-S-warn", "all") appends "-warn=all" and ("-S-status", null) appends
  	 * "-status".
  	 */
  	private void setSqljArg(String arg, String value)
	{
		String arg2 = arg.substring(2, arg.length());
		String[] temp = new String [sqljArgList.length + 1];
		int i;
		for (i = 0; i < sqljArgList.length; i++)
			temp[i] = sqljArgList[i];
		if (value != null)
			temp[i] = arg2 + "=" + value;
		else
			temp[i] = arg2;

		sqljArgList = temp;
	}

	/**
	 * Accepts only an existing directory; processArgs sees a FILE_ERROR set here right after this
	 * option returns.
	 */
	private void checkAppRoot(String appRoot)
	{

		File inc = new File(appRoot);
		if (!inc.exists())
		{
			System.err.println(MessageFormat.format(msgs.getString("bad_approot_notexist"), appRoot));

			errorStatus = FILE_ERROR;
			return;
		}
		if (inc.isFile())
		{
			System.err.println(MessageFormat.format(msgs.getString("bad_approot_notdir"), inc));
			errorStatus = FILE_ERROR;
			return;
		}
		this.appRoot = appRoot;
	}
	
	/**
	 * Decides only by suffix whether an argument starts the file list; matching is case-sensitive
	 * apart from the upper-case forms listed.
	 */
	private boolean isSource(String arg)
	{
		if ((arg.endsWith(".sqlj")) ||
		    (arg.endsWith(".java")) ||
	 	    (arg.endsWith(".jsp")) ||
	 	    (arg.endsWith(".JSP")) ||
	 	    (arg.endsWith(".sqljsp")) ||
	 	    (arg.endsWith(".SQLJSP")) ||
		    (arg.endsWith(".jsa")) ||
	 	    (arg.endsWith(".jsa")))
	      return true;

		return false;
	}

	/**
	 * Copies args[i..] into jspFileList and checks each file in turn, stopping at the first bad
	 * one. It records the index of the single .jsa file, and a second .jsa is an argument error.
	 * On success it returns args.length.
	 */
	private int readFileList(String [] args, int i)
	{    
	    int size;
    
	    size = args.length - i;
	    jspFileList = new String [size];
	    for (int idx = 0; idx < size; idx++)
	    {
	      jspFileList[idx] = args[i++];

	      checkFile(jspFileList[idx]);
	      if (errorStatus != SUCCESS)
			  return errorStatus;

	      if (jspFileList[idx].endsWith(".jsa"))
		if (globalFile != -1)
		{
		  System.err.println(msgs.getString("many_globals"));
		  errorStatus = ARG_ERROR;
		  return errorStatus;
		}
		else
		  globalFile = idx;
      }
  
      return args.length;
	}

	private void checkFile(String f)
	{
		// Both checks run even when the first fails, so both messages can appear; either one sets
		// FILE_ERROR.
		File inc = new File(f);
		if (!inc.exists() || !inc.isFile() ||  !inc.canRead())
		{
			System.err.println(MessageFormat.format(msgs.getString("bad_file"), f));
			if (!helpDone) printLongHelp();

			errorStatus = FILE_ERROR;
		}
		// An absolute page path is accepted only after -appRoot has changed the root from ".".
		if (appRoot.equals(".") && isAbsolutePath(f))
		{
			System.err.println(msgs.getString("app_root_undefined"));
			errorStatus = FILE_ERROR;
		}
	}

	/**
	 * A leading separator marks a path as absolute. With a backslash separator, so does ':' as the
	 * second character of a path longer than two, e.g. "C:\a.jsp".
	 */
	private boolean isAbsolutePath(String path)
	{
		if (path == null) return false;
		if (path.length() == 0) return false;

		if (path.charAt(0) == File.separatorChar) return true;
		if ((File.separatorChar == '\\') && (path.length() > 2)
            && path.charAt(1) == ':') return true;

		return false;
	}

	/**
	 * incResource reads pages from appRoot; outSrcResource and outBinResource write sources and
	 * .res output. An init failure surfaces as IllegalStateException and becomes FILE_ERROR.
	 */
	private void initAppRootResource()
	{
		incResource = new JspcFilesystemResource(verbose);
		outBinResource = new JspcFilesystemResource(verbose);
		outSrcResource = new JspcFilesystemResource(verbose);

		try
		{
			incResource.init(appRoot,  "/", "/", null, null, null);
			outBinResource.init(outBinPath, "/", "/", null, null, null);
			outSrcResource.init(outSrcPath, "/", "/", null, null, null);
		}
		catch(IllegalStateException e)
		{
			System.err.println(msgs.getString("error") + e);
			errorStatus = FILE_ERROR;
		}
	}

	/**
	 * Sets the run-wide fields of parms once; jspTranslate overwrites the per-page fields of the
	 * same object before each transform.
	 */
	private void setupParms()
	{
		parms = new Jsp2JavaParms();

		parms.extend           = extend;
		parms.implement        = implement;
		parms.imports          = null;

		parms.classLoader      = null;
		parms.resourceProvider = incResource;
		parms.globalInfo       = null;

		parms.debugOut         = null;
		parms.genLineInfo      = genLineInfo;
		parms.hotload          = hotload;

		// This class loader is rooted at appRoot, and its repository list becomes the front of the
		// compile class path.
		parms.classLoader      = new JspClassLoader();
		Vector p               = new Vector();
		p.addElement(new File(appRoot));
		((JspClassLoader) parms.classLoader).init(p);

		((JspClassLoader) parms.classLoader).addApplicationPath(incResource);

        // Every repository entry is followed by a path separator, so with entries A and B and
        // -addclasspath L, cpath is "A:B:L:" on Unix.
        Vector cp = ((JspClassLoader) parms.classLoader).getRepository();
 
	StringBuffer cpath = new StringBuffer();
        for (int j = 0; j < cp.size(); j++)
           cpath.append(cp.elementAt(j) +  File.pathSeparator) ;
 
        if (addclasspath != null)
	      cpath.append(addclasspath + File.pathSeparator);

	classpath.append(cpath.toString());

		// A class path the loader rejects stops setup with FILE_ERROR before any page is
		// translated.
		if (addclasspath != null)
		  try
		  {
			((JspClassLoader) parms.classLoader).addClassPath(addclasspath, false);
		  }
		  catch (IllegalArgumentException e)
		  {
		    System.out.println("Invalid class path: " +
		    	addclasspath + " does not exist!");
		    errorStatus = FILE_ERROR;
		    return;
		  }

		pageTranslator = new OracleJsp2Java();
   }

   private void jspTranslate (int idx)
   {
     // The first attempt uses the -encoding value.
     jspTranslate(idx,1,null);
   }


	/**
	 * Translates one page. If a JspEncodingException comes on the first attempt, it retries once
	 * with the encoding the exception specifies; a second one is reported as a parse error, so
	 * this recursion is at most two calls deep.
	 */
	private void jspTranslate(int idx, int attempt, String encoding)
	{
		String fullFname = jspFileList[idx];
		String fname = fullFname;

		InputStreamReader r =        null;
		OutputStreamWriter w =       null;
		OutputStream res =           null;

		try 
		{
			if (verbose)
				System.err.println(MessageFormat.format(msgs.getString("file_msg"), fname));

			// From here on fname is relative to appRoot; the package, class and output names are
			// all derived from it.
			fname = JspUtil.filePathAfterAppPath(fname, appRoot);

			String packageName = this.packageName;
			if (packageName.length() == 0)
			  packageName = JspUtil.getPackageNameFromRelPath(fname, File.separatorChar);
			String className   = this.className;
			if (className == null)
			  className = JspUtil.getClassNameFromRelPath(fname, File.separatorChar);
			// On a retry, the encoding passed in overrides -encoding.
			if (encoding == null)
			encoding = this.encoding;
			if (encoding != null)
			{
			  // Stores the canonical charset name, e.g. "utf8" becomes "UTF-8", so pages that
			  // spell the same charset differently still compare equal.
			  pagesJdkEncoding[idx] = java.nio.charset.Charset.isSupported(encoding) ? java.nio.charset.Charset.forName(encoding).name() : null;
			  if (pagesJdkEncoding[idx] == null)
			  {
			    System.err.println(MessageFormat.format(appMsgs.getString("bad_encoding"), "sources", encoding));
			    return;
					}
			}


			// E.g. package a.b and class Foo give a/b/Foo.class on Unix; its extension is replaced
			// just below.
			String targetName = packageName.replace('.',File.separatorChar) + File.separatorChar +
				className + ".class";

			// get target names    
			if (fname.endsWith(SQLJSP_EXTENSION))
			{
				// A .sqljsp page always yields a .sqlj source and sends the whole batch through
				// SQLJ.
				targetName = JspUtil.replaceTargetExtension(targetName, SQLJ_EXTENSION);
				callSqlj = true;
			}
			else
				targetName = JspUtil.replaceTargetExtension(targetName, JAVA_EXTENSION);

			// get streams
			try
			{
				// The reader and writer use the same charset, so the generated source is in the
				// page's encoding, which is later passed to the compiler.
				if (pagesJdkEncoding[idx] != null)
				{
					r = incResource.fromReader(fname, pagesJdkEncoding[idx]);
					w = outSrcResource.toWriter(targetName, pagesJdkEncoding[idx]);
				}
				else
				{
					r = incResource.fromReader(fname);
					w = outSrcResource.toWriter(targetName);
				}

					 
				// A .res stream in the binary output directory is opened only for -hotload or
				// -extres; otherwise res stays null.
				if (hotload || extres)
				{
					String resName = JspUtil.replaceTargetExtension(targetName, RES_EXTENSION);
					res = outBinResource.toStream(resName);
				}
			}
			catch (UnsupportedEncodingException e)
			{
				System.err.println(MessageFormat.format(appMsgs.getString("bad_encoding"), "sources", pagesJdkEncoding[idx]));
				errorStatus = FILE_ERROR;
				return;
			}
			catch (FileNotFoundException e)
			{
				System.err.println(MessageFormat.format(msgs.getString("no_file"), fname));
				errorStatus = FILE_ERROR;
				return;
			}
			catch (IOException e)
			{
				System.err.println(MessageFormat.format(msgs.getString("file_io_err"), fname));
				System.err.println(e.getMessage());
				errorStatus = FILE_ERROR;
				return;
			}

			// These per-page fields must be set before every transform, because parms is shared
			// across pages.
			parms.sourceFileName   = fname;
			parms.packageName      = packageName;
			parms.className        = className;
			parms.encoding         = encoding;

			parms.pagePath         = JspUtil.stripTarget(fname, '/') + "/" ;

			// 1 = globals file, 0 = ordinary page
			int type = 0;
			if (fname.endsWith(GLOBALS_JSA)) type = 1;

			// Writes the generated source to w, and resource output to res when it is open.
			int ret = pageTranslator.transform(
				parms, 
					 r, w, res,
					 type);

			// 1: the page needs the SQLJ translator
			if ((ret == 1) &&
				!fname.endsWith(SQLJSP_EXTENSION))
			{
				callSqlj = true;
				String sqljName = JspUtil.replaceTargetExtension(targetName, SQLJ_EXTENSION);
				// The source was written under a .java name, so it is renamed to .sqlj for SQLJ.
				outSrcResource.rename(targetName, sqljName);
				targetName = sqljName;
			}
			
			// The entry now holds the absolute path of the generated source, and numFiles counts
			// only entries replaced this way.
			jspFileList[idx] = outSrcResource.translateToAbsolutePath(targetName);
			numFiles++;
		}  
		catch (JspEncodingException e)
		{
			// The retry opens its own streams; this call's finally block still closes the ones it
			// opened.
			if (attempt == 1)
			  jspTranslate(idx, attempt+1, e.getSpecifiedEncoding());
			else
			{
			  System.err.println(MessageFormat.format(msgs.getString("parse_error"), fname));
			  System.err.println(MessageFormat.format(msgs.getString("multiple_encoding"), fname));
			  errorStatus = JSP_ERROR;
			  // On failure the entry holds the relative page path instead of a generated source
			  // path.
			  jspFileList[idx] = fname;
			}
		  }
		catch (JspParseException e) 
		{
		  System.err.println(MessageFormat.format(msgs.getString("parse_error"), fname));
		  System.err.println(e);
		  errorStatus = JSP_ERROR;
		  jspFileList[idx] = fname;
		}
		catch (FileNotFoundException e) 
		{
		  System.err.println(MessageFormat.format(msgs.getString("no_file"), e.getMessage()));
		  errorStatus = FILE_ERROR;
		  jspFileList[idx] = fname;
		}
		catch (IOException e)
		{
		  System.err.println(MessageFormat.format(msgs.getString("file_io_err"), fname));
		  System.err.println(e.getMessage());
		  errorStatus = FILE_ERROR;
		  jspFileList[idx] = fname;
		}
		finally
		{
			// Runs on every path, including the early returns above; exceptions from close are
			// ignored.
			try
			{
				if (r != null) r.close();
				if (w!= null) w.close();
				if (res!= null) res.close();
			}
			catch (IOException e) {}
		} 

	}


	// Jspc is not a subclass of Sqlj so I can not call Sqlj as 
	//   super(arg1, arg2, ...);
	// Thus, I create a string array of arguments
	// (as if I was running from the command-line),
	// pass this to Sqlj as a single "String []",
	// the union of all arguments.

	private void sqljTranslate()
	{
		String [] sqljArgs;

		// Make sure the SQLJ translator is available.
		try
		{
        // Checks that the class is loadable before building arguments; if not, SQLJ is not invoked
        // at all.
        Class.forName(DEFAULT_SQLJ_TRANSLATOR);
		}
		catch (ClassNotFoundException e)
		{
			System.err.println(msgs.getString("no_sqlj") + e);
			errorStatus = SQLJ_ERROR;
			return;
		}

        // After isConsistentPagesJdkEncoding has passed, the first slot stands for the whole
        // batch.
        String encoding = pagesJdkEncoding[0];

		// Room for the -S arguments, the fixed class path, -d and -compile arguments, an optional
		// -encoding, and one path per translated page.
		if (encoding != null)
		  sqljArgs = new String [sqljArgList.length + numFiles  + 4];
		else
		  sqljArgs = new String [sqljArgList.length + numFiles  + 3];
		int k;
		for (k = 0; k < sqljArgList.length; k++)
			sqljArgs[k] = sqljArgList[k];

		sqljArgs[k++] = "-C-classpath=" + classpath.toString();
		sqljArgs[k++] = "-d=" + outBinPath;

		if (!noCompile)
 		   sqljArgs[k++] = "-compile=true";
		else
 		   sqljArgs[k++] = "-compile=false";

		if (encoding != null)
		  sqljArgs[k++] = "-encoding=" + encoding;

		// File arguments follow the options.
		int used = k;

	    for (int i = 0; i < jspFileList.length; i++)
	    {
			String fname = jspFileList[i];
			// A .sqlj entry is passed to SQLJ, and its list entry is renamed to .java.
			if (fname.endsWith(SQLJ_EXTENSION))
			{
				sqljArgs[used++] = fname;
				jspFileList[i] = JspUtil.replaceTargetExtension(jspFileList[i], JAVA_EXTENSION);
			}
			else if (fname.endsWith(JAVA_EXTENSION))
			{
				sqljArgs[used++] = fname;
				jspFileList[i] = jspFileList[i];
			}
		
			// Prints the file most recently added to the argument list.
			if (verbose)
		  		System.out.println(MessageFormat.format(msgs.getString("sqlj_msg"), sqljArgs[used-1]));
	    }
  
      // Any nonzero status from SQLJ becomes SQLJ_ERROR.
      if (Sqlj.statusMain(sqljArgs) != 0) 
	      errorStatus = SQLJ_ERROR;
	}


	/**
	 * Builds the javac arguments: class path, output directory, an optional -encoding, then every
	 * .java entry in jspFileList.
	 */
	private void javaCompile()
	{
        String[] argv;

        String encoding = pagesJdkEncoding[0];

		// base is the index of the first file argument: 4 without -encoding and 6 with it.
		int base = 4;
		if (encoding != null)
	      argv = new String[numFiles  + 6];
		else
	      argv = new String[numFiles  + 4];
	  

	   argv[0] = "-classpath";
       argv[1] = classpath.toString();
       argv[2] = "-d";
       argv[3] = outBinPath;

	   if (encoding != null)
	   {
	     argv[4] = "-encoding";
	     argv[5] = encoding;
		 base=6;
	   }

		
		// count holds the last filled index, so ++count places the first file at base; e.g. with
		// an encoding and two files, they land at indexes 6 and 7 of an 8-slot array.
		int count = base - 1;
		for (int i = 0; i < jspFileList.length; i++)
			if (jspFileList[i].endsWith(JAVA_EXTENSION))
			{
			    argv[++count] = jspFileList[i];
				if (verbose)
						System.out.println(MessageFormat.format(msgs.getString("javac_msg"), argv[count]));
			}

        // The compiler runs only if at least one .java file was added.
        if (count > base-1)
		{
        	// The system compiler from javax.tools runs in-process on the standard streams; a
        	// nonzero result becomes JAVAC_ERROR.
        	if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, argv) != 0)
				errorStatus = JAVAC_ERROR;
		}
	}


}
