package oracle.aurora.server.tools.loadjava;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import oracle.aurora.util.IOCopy;

/**
   LoadJava loads resources (Java source files, Java classes, JAR files,
   serialized SQLJ profiles) into schema objects.
   <P>
   Each input is classified by its name, a SchemaObject instance is made
   for it and that instance is processed in two passes: process1 when
   the object is added and process2 when <CODE>process()</CODE> is called.
   Entries of a JAR are added one by one.
*/

public class LoadJava implements LoadJavaConstants
{
    private IOCopy ioCopy = new IOCopy();

    private ClassifyFiles classifier;

    private LoadJavaState state; // common state info

    private SchemaObjectFactory factory;

    /** Option errors define the usage error count -- results in usage message
	and failure to perform any action. */
    private int usageErrorCount;

    private Vector schemaObjects;

    /** Names of files queued for loading by <CODE>process()</CODE>. */
    private Vector deferredFiles;

    private Vector serObjects; // serialized SQLJ profiles

    public LoadJava() {
	this.state = new LoadJavaState();
	try {
	    initialize();
	} catch (ToolsException ex) {
	}
    }

    LoadJava(LoadJavaOptions opts, DatabaseOptions db, LoadJavaLog log)
	throws ToolsException
    {
	this.state = new LoadJavaState(opts, db, log);
	initialize();
    }

    /** Load a schema object whose contents are read from an InputStream.
	If the object is a collection of objects (e.g., a JAR file), each
	of its entries is added. Creation errors are logged and recorded
	as error objects.

	@param type constant value indicating the type of object.
	@param istr Instance of InputStream from which the object's
	contents can be read.
	@param name name of the object.
	@param opts LoadJavaOptions instance used for the object.
    */
    public void add(int type, InputStream istr, String name,
		    LoadJavaOptions opts)
    {
	checkCancelled();
	try {
	    istr = ioCopy.toBuffered(istr);
	    // sName is the transformed name. The type was picked from the untransformed name, and
	    // isSqljProfile also checks the untransformed one.
	    String sName = getClassifier().transformName(name);
	    switch (type) {
		case 28:
		    addSource(istr, sName, opts);
		    break;
		case 29:
		    addClass(istr, sName, opts);
		    break;
		case 30:
		    // Serialized SQLJ profile?
		    if (getClassifier().isSqljProfile(name)) {
			addSqljSer(istr, sName, opts);
		    } else {
			addObject(30, istr, sName, opts);
		    }
		    break;
		case 1001:
		    addObject(1001, istr, sName, opts);
		    break;
		case 1002:
		    // the jar itself is added under its untransformed name
		    addJar(istr, name, opts);
		    break;
		case 1003:
		    addSqljSer(istr, sName, opts);
		    break;
	        default:
		    err("unrecognized type " + type + " " +
			" specified for " + name);
	    }
	} catch (SchemaObject.SchemaObjectError ex) {
	    err(ex, "creating " + SchemaObject.typeToString(type) + " from " + name);
	    add(getFactory().mkError(name, "creation"));
	}
    }

    /** Add the contents of a file; errors opening it are logged. */
    void add(File file) {
	// An IOException is logged and also recorded as an error object. A SecurityException is only
	// logged, so it adds no entry to the summary.
	try {
	    FileInputStream in = new FileInputStream(file);
	    try {
		add(in, file.getPath());
	    } finally {
		in.close();
	    }
	} catch (IOException ex) {
	    addError(ex, "opening file", file.getPath());
	} catch (SecurityException sex) {
	    err(sex, "opening file " + file.getPath());
	}
    }

    /** Add an object read from <CODE>istr</CODE> using the current options.
	The type of the object is derived from <CODE>name</CODE>. */
    public void add(InputStream istr, String name) {
	add(istr, name, getOpts());
    }

    public void add(InputStream istr, String name, String encoding) {
	// The encoding is set on a new options object built from the current ones, not on getOpts()
	// itself.
	LoadJavaOptions opts = new LoadJavaOptions(getOpts());
	opts.set("-encoding", encoding);
	add(istr, name, opts);
    }

    public void add(InputStream istr, String name, LoadJavaOptions opts)
    {
	int type = getClassifier().typeFromName(name);
	add(type, istr, name, opts);
    }

    /**
     * A ConnectionError is rethrown so a lost session stops the whole run. Any other runtime
     * failure in process1 is only logged, and the object is still kept, so process() still calls
     * process2 on it and summary() can report it.
     */
    void add(SchemaObject sObject) {
	try {
	    sObject.process1();
	} catch (ConnectionError cex) {
	    throw cex;
	} catch (RuntimeException rex) {
	    err(rex, "processing " + sObject);
	}
	schemaObjects.addElement(sObject);
	sObject.resetBytes(); // allow GC
    }

    /** Add a class to the list of objects managed. */
    void addClass(InputStream istr, String name, LoadJavaOptions opts) {
	SchemaObject sObj = getFactory().mk(29, name, istr, opts);
	if (getClassifier().isDeployName(sObj.getName())) {
	    sObj.set("-invoke");
	}
	add(sObj);
    }

    /** Log an error and record an error object for <CODE>what</CODE>. */
    void addError(Exception ex, String when, String what) {
	err(ex, when + ": " + what);
	SchemaObject eObject = getFactory().mkError(what, "opening file");
	add(eObject);
    }

    /** Add the name of a file to the list to be processed. */
    void addFileName(String name) {
	// The queue is created on first use and set back to null by processDeferredFiles, so null
	// means nothing is waiting.
	if (deferredFiles == null) {
	    deferredFiles = new Vector();
	}
	deferredFiles.addElement(name);
    }

    /** Add the names in the array strings. */
    void addFiles(String[] names) {
	for (int xFile = 0; xFile < names.length; xFile++) {
	    addFileName(names[xFile]);
	}
    }

    /** Add the contents of a JAR to the list of objects managed. Each
	of the objects is recursively sent to add. Only ZipEntries that
	are non-directories are handled. */
    void addJar(InputStream istr, String name, LoadJavaOptions opts) {
	ZipInputStream jar = new ZipInputStream(istr);
	// The classifier is swapped only while the entries are read and is restored in finally. An
	// IOException midway therefore still leaves later inputs classified with the caller's options.
	// Nested JARs save and restore it in turn.
	ClassifyFiles oldClassifier = this.classifier;
	if (! getOpts().getBoolean("-recursivejars")) {
	    // if not "-recursivejars", JARs' entries are classified with
	    // "-jarasresource" set
	    LoadJavaOptions jarOpts = new LoadJavaOptions(getOpts());
	    jarOpts.set("-jarasresource");
	    classifier = new ClassifyFiles(jarOpts);
	}
	try {
	    for (ZipEntry currentEntry = getNextEntry(jar); currentEntry != null; currentEntry = getNextEntry(jar)) {
		if (currentEntry.isDirectory()) {
		    // directory entries are not loaded
		    jar.closeEntry();
		    continue;
		}
		String sName = currentEntry.getName();
		add(jar, sName, opts);
		// Each entry is handed the ZipInputStream itself. closeEntry then moves past whatever the
		// entry's handler left unread.
		jar.closeEntry();
	    }
	} catch (IOException ioex) {
	    err(ioex, "reading " + name);
	} finally {
	    classifier = oldClassifier;
       }
    }

    /** Create an object named <CODE>name</CODE> of <CODE>type</CODE>
	from the contents of <CODE>istr</CODE> using <CODE>opts</CODE>
	and add it. */
    void addObject(int type, InputStream istr, String name, LoadJavaOptions opts) {
	add(getFactory().mk(type, name, istr, opts));
    }

    /** Add a Java source to the list of objects managed. */
    void addSource(InputStream istr, String name, LoadJavaOptions opts) {
	SchemaObject sObj = getFactory().mk(28, name, istr, opts);
	if (getClassifier().isDeployName(sObj.getName())) {
	    sObj.set("-invoke");
	}
	add(sObj);
    }

    /** Add the serialized SQLJ profile.
	<P>
	The profile is read into memory and kept apart from the other
	objects; it is processed after them in <CODE>process()</CODE>.
	*/
    void addSqljSer(InputStream istr, String name, LoadJavaOptions opts) {
	// The profile is read fully into memory because it is not processed until process() runs. By
	// then the incoming stream, often a JAR entry, has moved on. Profiles skip add(SchemaObject),
	// so even process1 waits until process().
	try {
	    // read the serialized file in to memory
	    byte[] bytes = ioCopy.toBytes(istr);
	    istr = ioCopy.toInputStream(bytes, name);
	    SchemaObject ser = getFactory().mk(30,
							    name, istr, opts);
	    serObjects.addElement(ser);
        } catch (IOException ioex) {
	    // On a read failure an error object is recorded in place of the profile, and nothing is
	    // added to serObjects.
	    addError(ioex, "reading", name);
	}
    }

    public void cancel(String msg) {
	getState().setCancelled(msg);
    }

    void checkCancelled() {
	getState().checkCancelled();
    }

    void checkUserExists(String schema) throws ToolsException {
	if (schema != null) {
	    if (! state.getJdbc().userExists(schema)) {
		String e = "schema " + schema + " does not exist ";
		err(e);
		throw new ToolsException(e);
	    }
	}
    }

    /** Parse the command line and perform the actions desired.
	@throws ToolsException if processing failed.
 */
    public void command(String[] argv) throws ToolsException {
	// reset in finally ends any -btl session even when parsing or processing throws.
	try {
	    String[] files = parseArgs(argv);
	    for (int xFile = 0; xFile < files.length; xFile++) {
		// An empty argument, or one still starting with '-' after option parsing, counts as a
		// usage error. If any occurred nothing is loaded, but -help is honoured before that check.
		if (files[xFile].length() == 0) {
		    usageErr("an empty argument was supplied");
		} else if (files[xFile].charAt(0) == '-') {
		    usageErr("unrecognized or badly formed option " + files[xFile]);
		}
	    }
	    if (getOpts().getBoolean("-help")) {
		try {
		    Error.LOAD_JAVA_HELP();
		} catch (ToolsException e) {
		    err("loadjava: " + e.getMessage());
		}
		return;
	    }
	    // With no files and -nousage set, processing still runs and commits an empty queue.
	    if (files.length == 0
		&& ! getOpts().getBoolean("-nousage")) {
		usageMessage();
		return;
	    }
	    if (usageErrorCount > 0) {
		usageMessage();
		return;
	    }
	    try {
		addFiles(files);
		process();
		return;
	    } catch (ToolsError ex) {
		throw new ToolsException(ex.getMessage(), ex);
	    } catch (SchemaObject.SchemaObjectError ex) {
		throw new ToolsException(ex.getMessage(), ex);
	    }
	} finally {
	    reset();
	}
    }

    void err(Exception ex, String when) {
	getState().err(ex, when);
    }

    void err(String msg) {
	getState().err(msg);
    }

    /** Issue failure message */
    void failErr(String msg) {
	getState().failErr(msg);
    }
    
    void finalizer() {
	reset();
    }

    public void finish() {
	reset();
    }

    /**
     * The classifier is built on first use from the current options. initialize() clears it so
     * that options parsed later take effect.
     */
    ClassifyFiles getClassifier() {
	if (classifier == null) {
	    classifier = new ClassifyFiles(getOpts());
	}
	return classifier;
    }

    SchemaObjectFactory getFactory() {
	return factory;
    }
    
    /** Emulate ZipInputStream.getNextEntry() with workaround for exception
	generated at premature EOF. */
    private ZipEntry getNextEntry(ZipInputStream jar) throws IOException, ZipException {
	ZipEntry entry;
	try {
	    entry = jar.getNextEntry();
	} catch (EOFException e) {
	    entry = null;
	}
	return entry;
    }

    public LoadJavaOptions getOpts() {
	return (LoadJavaOptions) getState().getOpts();
    }
    
    LoadJavaState getState() {
	return state;
    }

    /** Initialize the instance. */
    void initialize()
	throws ToolsException
    {
	// parseArgs calls this again after the options are parsed. The factory, lists, classifier and
	// counters are rebuilt from the parsed options, and anything added before then is discarded.
	// The no-arg constructor discards a ToolsException from here, while parseArgs lets it
	// propagate.
	LoadJavaOptions ljOpts = getOpts();
	factory = new SchemaObjectFactory(state, ljOpts);
	schemaObjects = new Vector();
	serObjects = new Vector();
	classifier = null;
	usageErrorCount = 0;

	// The -btl session is started here and ended in reset(). The schemas are checked after it
	// starts, and a missing schema throws ToolsException.
	if (ljOpts.getString("-btl") != null) {
	    state.getJdbc().startBTL(ljOpts.getString("-btl"));
	}
	
	checkUserExists(ljOpts.getLoadSchema());
	checkUserExists(ljOpts.getTableSchema());
    }

    public static void main(String[] argv)
    {
	try {
	    LoadJava lj = new LoadJava();
	    lj.command(argv);
	} catch (ToolsError ex) {
	    System.out.println("Aborting because of " + ex);
	} catch (ToolsException ex) {
	    System.out.println("Completed with errors: " + ex.getMessage());
	}
    }

    void measureMemory(String when) {
	Runtime r = Runtime.getRuntime();
	r.gc(); r.gc();
	msg(when + ": memory contains " + (r.totalMemory() - r.freeMemory()) + " bytes");
    }

    void msg(String msg) {
	getState().msg(msg);
    }

    /** Parse the command line options and initialize the instance.
	@return array of remaining arguments
*/
    public String[] parseArgs(String[] args)
	throws ToolsException
    {
	// args is kept so the verbose echo shows every original argument, including those consumed as
	// options.
	String[] argv = args;
	argv = getState().parseArgs(argv);
	initialize();
	if (! getOpts().getBoolean("-compat817")
	    && getState().getLog().getOpts().getVerbose())
	{
	    StringBuffer m = new StringBuffer("arguments: ");
	    for (int xArg = 0; xArg < args.length; xArg++) {
		m.append("'").append(args[xArg]).append("' ");
	    }
	    msg(m.toString());
	}

	return argv;
    }

    private void print(String what, String[] argv) {
	System.out.print(what + ":");
	for (int x=0; x<argv.length; x++)
	    System.out.print(" " + argv[x]);
	System.out.println();
    }

    /** Load the queued files, finish processing all schema objects,
	commit and print a summary of failures. */
    public void process()
	throws ToolsException
    {
	// Queued files become objects first, so they pass through process1 before any process2. Each
	// profile gets both passes only after every other object's process2.
	processDeferredFiles(); // add objects to schemaObjects array
	Enumeration objs = schemaObjects.elements();
	while (objs.hasMoreElements()) {
	    checkCancelled();
	    SchemaObject obj = (SchemaObject) objs.nextElement();
	    try {
		obj.process2();
		if (obj.failure() != null) {
		    obj.deleteMD5();
		}
	    } catch (SchemaObject.SchemaObjectError nex) {
		err(nex, "processing " + obj);
	    }
	}
	Enumeration sers = serObjects.elements();
	while (sers.hasMoreElements()) {
	   SchemaObject ser = (SchemaObject) sers.nextElement();
	   try {
	       ser.process1();
	       ser.process2();
	   } catch (SchemaObject.SchemaObjectError nex) {
	       err(nex, "processing " + ser);
	   }
	}
	// The commit comes before the summary, so objects that succeeded stay committed even when
	// failures are then reported.
	getState().getJdbc().executeDDL("COMMIT", "committing changes");
	boolean ok = summary();

	if (!ok) throw new ToolsException("Failures occurred during processing");
    }

    // add the queued files as schema objects, then clear the queue
    void processDeferredFiles() {
	if (deferredFiles != null) {
	    Enumeration fileNames = deferredFiles.elements();	    
	    while (fileNames.hasMoreElements()) {
		String name = (String) fileNames.nextElement();
		File file = getClassifier().mkFile(name);
		add(file);
	    }
	    deferredFiles = null;
	}
    }

    public void processFinish() throws ToolsException {
	process();
    }

    void reset() {
	if (state != null) {
	    if (getOpts().getString("-btl") != null) {
		state.getJdbc().terminateBTL(getOpts().getString("-btl"));
	    }
	}
    }

    public void set(String option) {
	set(option, Boolean.TRUE);
    }
    
    public void set(String option, Object value) {
	getState().set(option, value);
    }

    public void setBound(boolean b) {
	set("-definers", new Boolean(b));
    }
    
    public void setConnection(Connection conn) {
	getState().setConnection(conn);
    }

    public void setCreateSynonym(boolean createSyn) {
	set("-synonym", new Boolean(createSyn));
    }

    public void setDatabase(DatabaseOptions db) {
	if (db != null) {
	    getState().setDatabase(db);
	}
    }
    
    public void setDefiners(boolean b) {
	set("-definers", new Boolean(b));
    }
    
    public void setEncoding(String encoding) {
	set("-encoding", encoding);
    }

    /** Set the value of option <CODE>-force</CODE>. */
    public void setForceLoading(boolean forceLoading) {
	set("-force", new Boolean(forceLoading));
    }

    /** Set the log used by the state. */
    public void setLog(LoadJavaLog log) {
	getState().setLog(log);
    }

    public void setOutput(PrintWriter output) {
	getState().getLog().setWriter(output);
    }

    public void setResolve(boolean resolve) {
	set("-resolve", new Boolean(resolve));
    }

    /** Set the value of option <CODE>-resolver</CODE>. */
    public void setResolver(String resolver) {
	set("-resolver", resolver);
    }
    
    public void setSchema(String schema) {
	set("-schema", schema);
    }

    /** Set the value of option <CODE>-verbose</CODE>. When true, messages
	are sent to the output when processing is being done. */
    public void setVerbose(boolean verbose) {
	set("-verbose", new Boolean(verbose));
    }

    /** Print a summary of failed schema objects. If none, do nothing.
	<P>
	@return true iff no schema object failed.
    */
    boolean summary() {
	boolean ok = summary(schemaObjects.elements(), true);
	ok = summary(serObjects.elements(), ok);
	return ok;
    }

    /** Print the failures of the objects in <CODE>objs</CODE>. If
	<CODE>header</CODE> is true, a header line is printed before the
	first failure.
	@return true iff <CODE>header</CODE> was true and no object failed. */
    boolean summary(Enumeration objs, boolean header) {
	// header doubles as the ok flag and goes false at the first failure. Feeding the first call's
	// result into the second prints the header at most once across both lists. For example, if the
	// first list has a failure it returns false, and the second list prints no header line.
	while (objs.hasMoreElements()) {
	    SchemaObject obj = (SchemaObject) objs.nextElement();
	    String failure = obj.failure();

	    // print "The following operations failed"
	    if (failure != null && header) {
		failErr("The following operations failed");
		header = false;
	    }

	    // Print the errors
	    if (failure != null) {
		failErr("    " + obj + ": " + failure);
	    }

	}

	return header;
    }

    void usageErr(String msg) {
	err(msg);
	usageErrorCount++;
    }
    
    void usageMessage() {
	try {
	    Error.LOAD_JAVA_USAGE();
	} catch (ToolsException e) {
	    err("loadjava: " + e.getMessage());
	}
    }
}
