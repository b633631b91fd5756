package oracle.aurora.rdbms;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.OracleRaw;
import oracle.OracleString;
import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.Db;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.SqljInterface;
import oracle.aurora.jdkcompiler.JdkDriver;
import oracle.aurora.perf.OracleBTL;
import oracle.aurora.security.JServerPermission;
import oracle.aurora.sqljdecl.ParseException;
import oracle.aurora.sqljdecl.SqljDecl;
import oracle.aurora.vm.EnvironmentError;
import oracle.aurora.vm.OracleRuntime;

import sqlj.framework.ide.aurora.AuroraCustomizer;

import tools.java.OracleClassLocation;

/**
 * Entry points for creating, compiling, resolving and dropping Java objects.
 * It wraps the parser, other sqlj tools, and the JDK compiler.
 */

public class
Compiler
{

/**
 * sets whether exceptions should be printed from methods
 * that do not themselves throw exceptions.
 */
private static boolean printStack = true;
/**
 * Compiler state lives in static fields shared by every call. Each public entry point starts with
 * reset, so the getters only report the most recent call.
 */
private static Enumeration theNames = null;
private static int theCount = 0;
private static OracleRaw utf8Source = null;
private static OracleRaw resourceBits = null;
private static String errorString = null;

private static ResolutionDriver resolutionDriver = null;


private static boolean btlInitialized = false;
private static String btlPrefix;
/**
 * Source kinds accepted by createSource
 */
public static final int DB_CHAR = 0;
public static final int COMPILER_GENERATED = 1;
public static final int NCHAR = 2;
public static final int BINARY = 3;
public static final int UTF8 = 4;

/**
 * Verification status values
 */
public static final int VERIFIER_IN_SESSION = 1;
public static final int VERIFIER_IN_DATABASE = 2;

private static void
beg(String name) {
    //BTL experiment
    if (btlPrefix != null && btlPrefix.length() > 0 && !btlInitialized) {
	Db.output("BTL initializing <" + btlPrefix + ">");
	OracleBTL.initBTL(btlPrefix, OracleBTL.defaultType,
			0L, false);
       	btlInitialized = true;
    }
    if (btlPrefix != null) {
	OracleBTL.startBTL();
    }
}

private static void
checkLoadPermission(String name, Schema schema) {
    name = name.replace('/', '.');
    String what = "LoadClassInPackage."+name;
    try {
	JServerPermission.check(what);
    } catch (SecurityException e) {
	noteError("User has attempted to load a class ("+name+") into a restricted package."
		  + " Permission can be granted using "
		  + " dbms_java.grant_permission(<user>, LoadClassInPackage...");

    }
}

/**
 * Informs the resolution driver that the class <tt>className</tt>
 * has been resolved, passing along its previous bytecodes <tt>oldByteCodes</tt>.
 * Does nothing unless <tt>setNumberOfClassesResolved</tt> has been called.
 */
public static void
classResolved(OracleString className, int schemaNumber,
	      int index, boolean derivedp, OracleRaw oldByteCodes)
{
    try {
	// This is a no-op unless setNumberOfClassesResolved created a driver and neither endResolution
	// nor another entry point's reset has cleared it.
	if (resolutionDriver == null) {
	    return;
	}
	byte[] oldb = oldByteCodes == null ?
	    null : oldByteCodes.getOracleBytes();
	resolutionDriver.set(index,
			     className.toString(), Schema.lookup(schemaNumber),
			     derivedp,
			     oldb);

    } catch (Throwable ex) {
	noteThrow(ex);
    }
}

/**
 * Compiles the source <tt>sourceClassName</tt>.
 *
 * @return true if the compilation succeeded
 */
public static boolean
compile(final OracleString sourceClassName, int schemaNumber)
{
    // reset clears earlier errors first, so ok() reflects only this compilation.
    reset(sourceClassName);

    try {
	AccessController.doPrivileged(
	    new PrivilegedExceptionAction() {
		public Object run() throws IOException {
		    doCompile(sourceClassName);
		    return null;
		}
	    }
	);
    } catch (PrivilegedActionException pe) {
	// The action's IOException arrives wrapped; it is unwrapped so the recorded error names the
	// real cause.
	noteThrow(pe.getException());

    } catch (EnvironmentError ee) {
	// EnvironmentError is recorded and still propagated. Every other throwable is only recorded
	// and reported through ok().
	noteThrow(ee);
	throw ee;

    } catch (Throwable ex) {
	noteThrow(ex);
    } finally {
	// In finally, so BTL is stopped even when compilation fails.
	end();
    }
    return ok();
}

private static String[]
compileOptions(String sourcefileName, boolean sqljOptions) {
    // A failed option lookup counts as unset. With sqljOptions, debug=true and online unset, the
    // result is: -checkfilename=false -sqlj.warn=all,noportable,noverbose -g -encoding UTF8.
    Vector argv = new Vector();

    if (sqljOptions) {
	argv.addElement("-checkfilename=false");
	String online = null;
	try {
	    online =
		CompilerOptions.get(sourcefileName, "online");
	} catch (SQLException e) {}
	if (online != null && online.equals("true")) {
	    argv.addElement("-sqlj.url=jdbc:oracle:kprb:@");
	    argv.addElement("-sqlj.user=kprb");
	    argv.addElement("-sqlj.password=none");
	}
	argv.addElement("-sqlj.warn=all,noportable,noverbose");
    }
    String locator = null;
    try {
	locator =
	    CompilerOptions.get(sourcefileName, "locator");
    } catch (SQLException e) {}
    if (locator != null && locator.equals("false")) {
	argv.addElement("-nolocator");
    }
    String debug = null;
    try {
	debug =
	    CompilerOptions.get(sourcefileName, "debug");
    } catch (SQLException e) {}
    if (debug != null && debug.equals("true")) {
	argv.addElement("-g");
    }
    //Always add encoding UTF8
    argv.add("-encoding");
    // Stored source is always UTF-8 after createSource, so the compiler must decode it as UTF-8.
    argv.add("UTF8");

    String[] argvStrings = new String[argv.size()];
    argv.copyInto(argvStrings);
    return argvStrings;

}

private static void
copyIO(Writer w, Reader r) throws IOException {
    char[] buf = new char[4096];
    // count starts at 0 so the loop is entered. read returns -1 at end of input, and zero-length
    // reads write nothing.
    for (int count = 0; count >= 0; ) {
	count = r.read(buf);
	if (count > 0) {
	    w.write(buf, 0, count);
	}
    }
}

/**
 * Records the fact that a classfile of the given <tt>className</tt>
 * has been created.
 * If the class may not be loaded into its package, this routine
 * notes an error and returns false.
 */
public static boolean
createClassfile(OracleString className, int schemaNumber, OracleRaw bits)
{
    reset(className);
    try {
	doCreateClassfile(className, schemaNumber, bits);
    } catch (Throwable ex) {
	noteThrow(ex);
    } finally {
	end();
    }
    return ok();
}

/**
 * Records the fact that a resource of the given <tt>resourceName</tt>
 * has been created. SQLJ profiles are customized.
 */
public static boolean
createResource(OracleString resourceName, int schemaNumber, int kind,
	       OracleRaw bits)
{
    reset(resourceName);
    // Set before customizing, so getResource still returns the original bits if customizing
    // throws.
    resourceBits = bits;
    try {
	String name = resourceName.toString();
	// Both separators become dots, e.g. "a/b/X_SJProfile0.ser" becomes "a.b.X_SJProfile0.ser".
	name = name.replace('/' , '.').replace(File.separatorChar, '.');
	if (isProfileName(name)) {
	    resourceBits = customizeProfile(name, bits);
	}
    } catch (EnvironmentError ee) {
	noteThrow(ee);
	throw ee;
    } catch (Throwable ex) {
	noteThrow(ex);
	ex.printStackTrace();
    } finally {
	end();
    }
    return ok();
}

/**
 * Records the fact that a source file of the given <tt>className</tt>
 * has been created. The text is converted to UTF-8
 * and scanned for class declarations,
 * which are subsequently obtainable via <tt>getNextName</tt>.
 */
public static boolean
createSource(OracleString className, int schemaNumber, int kind, OracleRaw contents)
{
    reset(className);
    try {
	doCreateSource(className, schemaNumber, kind, contents);
    } catch (EnvironmentError ee) {
	noteThrow(ee);
	throw ee;
    } catch (Throwable ex) {
	noteThrow(ex);
    } finally {
	end();
    }
    return ok();
}
private static OracleRaw customizeProfile(String name, OracleRaw ser) {
    byte[] originalBytes = ser.getOracleBytes();
    byte[] resultBytes = originalBytes;
    try {
	resultBytes = AuroraCustomizer.customize(name,
						 originalBytes, Schema.currentSchema());
    } catch (Exception ex) {
	ex.printStackTrace();
	noteError(ex.getMessage());
    }
    OracleRaw result = ser;
    // This is an identity test: if the customizer returned the same array, or threw, the original
    // OracleRaw is returned unchanged.
    if (originalBytes != resultBytes) {
	result = new OracleRaw(resultBytes);
    }

    return result;
}

/**
 * Compiles the designated class.
 */
private static void
doCompile(OracleString sourceClassName) throws IOException
{
    // The memory limit is raised before the compiler is built.
    setMemory();

    //Compile using special JDK.
    OracleLocatorInterface locatorInterface = new OracleLocatorInterface();
    CompilerInterface face = locatorInterface;
    ExternalEntity[] sources = new ExternalEntity[1];
    // The source is taken from the locator before face is rewrapped with SqljInterface.
    sources[0] = locatorInterface.getTopLevelSource(sourceClassName.toString());

    face = new SqljInterface(locatorInterface);

    String[] options = compileOptions(sourceClassName.toString(), true);

    JdkDriver compiler = new JdkDriver(face, "Aurora Compiler In Server");

    boolean ok = compiler.compile(options, sources);
    if (!ok) {
	noteError("Compilation of " + sourceClassName + " failed");
    }
    // The outcome is passed to the locator before the interface is closed.
    locatorInterface.setOk(ok);
    face.close();
}

private static void
doCreateClassfile(OracleString className, int schemaNumber, OracleRaw bits) {
    // Only the load permission is checked; the class bytes are not kept.
    Schema s = Schema.lookup(schemaNumber);
    checkLoadPermission(className.toString(), s);
}

/**
 * Create the source and analyze it for class names.
 * Set the fields <tt>utf8Source</tt> and <tt>theNames</tt>.
 */
private static void
doCreateSource(OracleString className, int schemaNumber, int kind, OracleRaw contents)
{
    //Normalize the contents to be UTF8.
    switch (kind) {
    // COMPILER_GENERATED and unknown kinds fall to the default and are taken as already UTF-8.
    case DB_CHAR:
	utf8Source = DbmsJava.convertDatabaseCharsToUtf8(contents);
	break;

    case NCHAR:
	utf8Source = DbmsJava.convertNCharsToUtf8(contents);
	break;

    case BINARY:

	//Binary input should obey Java encoding conventions.
	//0. Check to see if an encoding has been set for this source.
	//1. If there is none, assume Java is right.
	//2. Otherwise, use the encoding option.
	String enc = getEncoding(className.toString());
	try {
	    InputStream in = contents.getOracleStream();
	    // With no encoding option set, the platform default charset decodes the bytes.
	    Reader r = enc == null ? new InputStreamReader(in)
		                   : new InputStreamReader(in, enc);
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    Writer w = new OutputStreamWriter(out, "UTF8");
	    //Copy the decoded text into the UTF8 writer.
	    copyIO(w, r);
	    w.close();
	    utf8Source = new OracleRaw(out.toByteArray());
	} catch (IOException ex) {
	    noteThrow(ex);
	}
	break;

    case UTF8:
    default:
	utf8Source = contents;
	break;
    }
    try {
	InputStream utf8Stream = utf8Source.getOracleStream();
	Reader readerForParser = new InputStreamReader(utf8Stream, "UTF8");
	String filename = className.toString();
	filename = OracleClassLocation.pathToFilename(filename);
	//Scan.  Pass the Reader into the scanner.
	SqljDecl parser = doScan(filename, readerForParser);
	if (parser != null) {
	    //Analyze names.
	    theNames = parser.getClassDecls();
	    theCount = parser.getClassDeclsSize();
	    Schema s = Schema.lookup(schemaNumber);
	    for (Enumeration forCheck = parser.getClassDecls();
		 forCheck.hasMoreElements(); ) {
		checkLoadPermission((String)forCheck.nextElement(), s);
	    }
	}
    } catch (Exception ex) {
	noteThrow(ex);
    }
}

private static SqljDecl
doScan(String name, Reader r)
{
    SqljDecl scanner = null;
    try {
	// Only the last path segment is kept, e.g. "a/b/Foo.java" becomes "Foo.java". On a parse error
	// the message is recorded and null is returned.
	int x = name.lastIndexOf("/");
	if (x > 0) {
	    name = name.substring(x + 1);
	}
	scanner = SqljDecl.run(name, r);
    } catch (ParseException e) {
	noteError(e.getMessage());
    } catch (IOException e) {
	noteThrow(e);
    }
    return scanner;
}

/**
 * Resets the compiler state for <tt>className</tt>.
 */
public static boolean
dropClassfile(OracleString className, int schemaNumber)
{
    reset(className);
    return ok();
}

/**
 * Resets the compiler state for <tt>resourceName</tt>.
 */
public static boolean
dropResource(OracleString resourceName, int schemaNumber)
{
    reset(resourceName);
    end();
    return ok();
}

/**
 * Resets the compiler state for <tt>sharedDataName</tt>.
 */
public static boolean
dropSharedData(OracleString sharedDataName, int schemaNumber)
{
    reset(sharedDataName);
    end();
    return ok();
}

/**
 * Resets the compiler state for <tt>className</tt>.
 */
public static boolean
dropSource(OracleString className, int schemaNumber)
{
    reset(className);
    end();
    return ok();
}

private static void
dumpArray(String name, byte[] bytes) {
    Db.output(name);
    Db.push();
    for (int x = 0; x < bytes.length; x += 16) {
	StringBuffer accum = new StringBuffer();
	for (int y = 0; y < 16 && x+y < bytes.length; y++) {
	    // Prints 16 bytes per line in unpadded hex. The mask keeps negative bytes positive, so
	    // (byte)-1 prints as "ff".
	    accum.append(Integer.toHexString((int)bytes[x+y] & 0xff));
	    accum.append(' ');
	}
	Db.output(accum.toString());
    }
    Db.pop();
}
private static void
dumpString(String name, String what) {
    Db.output(name);
    char[] chars = new char[what.length()];
    what.getChars(0, chars.length, chars, 0);
    Db.push();
    for (int x = 0; x < chars.length; x += 16) {
	StringBuffer accum = new StringBuffer();
	for (int y = 0; y < 16 && x+y < chars.length; y++) {
	    accum.append(Integer.toHexString((int)chars[x+y] & 0xff));
	    accum.append(' ');
	}
	Db.output(accum.toString());
    }
    Db.pop();
}

private static void
end() {
    if (btlInitialized) {
	OracleBTL.stopBTL();
    }
}

/**
 * Resets this Compiler's internal state after
 * resolution has completed.
 */
public static void
endResolution() {
	resolutionDriver = null;
}

/**
 * Returns the byte code for the class file if it was determined
 * in resolution to be loadable.
 */
public static OracleRaw
getClassBytes(int index)
throws IOException {
    try {
	if (resolutionDriver == null) {
	    return null;
	}
	byte[] bytes = resolutionDriver.getClassBytes(index);
	return bytes == null ? null : new OracleRaw(bytes);
    } catch (Throwable ex) {
	noteThrow(ex);
	return null;
    }
}
private static String
getEncoding(String className) {
    String enc = null;
    try {
       enc = CompilerOptions.get(className.replace('/', '.') , "encoding");
    } catch (SQLException ex) {
	noteError(ex.getMessage());
    }
    return enc;
}

/**
 * Return the next error or null if there are none
 */
public static OracleString
getNextError()
{
    // Reading the error clears it, so a second call returns null and ok() becomes true.
    OracleString result = errorString == null ? null : new OracleString(errorString);
    errorString = null;
    return result;
}
/**
 * Gets the next error text of verification errors.
 */
public static OracleString
getNextError(int index) {
    String msg;
    // A pending error takes precedence. Otherwise resolutionDriver must be non-null here.
    if (errorString != null) {
	msg = errorString;
	errorString = null;
    } else {
	msg = resolutionDriver.getNextError(index);
    }
    return msg == null ? null : new OracleString(msg + "\n");
}
/**
 * Returns the next class name found by <tt>createSource</tt> as UTF-8 bytes,
 * or null when there are no more.
 */
public static OracleRaw
getNextName()
{
    String result = null;
    // Once exhausted, theNames is dropped and every later call returns null.
    if (theNames != null) {
	if (theNames.hasMoreElements()) {
	    result = (String)theNames.nextElement();
	} else {
	    theNames = null;
	}
    }
    OracleRaw raw = null;
    if (result != null) {
	try {
	    raw = new OracleRaw(result.getBytes("UTF8"));
	} catch (UnsupportedEncodingException e) {
	    raw = new OracleRaw(result.getBytes());
	}
    }
    return raw;
}
/**
 * Gets the next warning text of verification errors.
 */
public static OracleString
getNextWarning(int index) {
    // Requires resolutionDriver to have been set by setNumberOfClassesResolved.
    String msg = resolutionDriver.getNextWarning(index);
    return msg == null ? null : new OracleString(msg + "\n");
}
/**
 * Returns the number of class declarations found by <tt>createSource</tt>.
 */
public static int
getParseCount()
{
    return theCount;
}

/**
 * Returns the resource content set most recently in <tt>createResource</tt>
 */
public static OracleRaw
getResource()
{
    return resourceBits;
}

/**
 * Returns the source content set most recently in <tt>createSource</tt>
 */
public static OracleRaw
getSource()
{
    return utf8Source;
}
/**
 * Does this name look like a SQLJ profile (*_SJProfile*.ser)?
 */
private static boolean
isProfileName(String name) {
    // Both tests must hold: "p.X_SJProfile0.ser" matches, but "X_SJProfile0.class" and "X.ser" do
    // not.
    boolean ok = true;
    if (!name.endsWith(".ser")) {
	ok = false;
    }
    int x = name.lastIndexOf("_SJProfile");
    if (x < 0) {
	ok = false;
    }
    return ok;
}
/**
 * Records an error message.
 */
private static void
noteError(String e) {
    errorString = e;
}
/**
 * Records a throwable as the current error,
 * printing its stack trace if <tt>printStack</tt> is set.
 */
private static void
noteThrow(Throwable ex) {
    // Only one error is held, and each note overwrites the previous one.
    errorString = ex.toString();
    if (printStack) {
      ex.printStackTrace();
    }
}
private static boolean
ok() {
    return errorString == null;
}

private static final int
QUERY_CONTROLLED_OPTION   = 1;
private static final int
ENABLE_CONTROLLED_OPTION  = 2;
private static final int
DISABLE_CONTROLLED_OPTION = 3;

// Requires the Verifier permission.
public static boolean optionController(int option_id, int action) {
    // The permission check runs before the native call, and its SecurityException propagates to
    // the caller.
    JServerPermission.check("Verifier");
    return optionController_(option_id, action);
}

private native static boolean optionController_(int optionId, int action);

/**
 * Resets this Compiler's internal state at the
 * beginning of a compilation.
 */
private static void
reset() {
    reset(null);
}
private static void
reset(OracleString classname) {
    theNames = null;
    theCount = 0;
    utf8Source = null;
    resourceBits = null;
    errorString = null;
    // Clearing the driver here means any entry point except the resolution calls ends a resolution
    // in progress.
    resolutionDriver = null;

    beg(classname == null ? null : classname.toString());

}

/**
 * Enables (nonzero <tt>flag</tt>) or disables the controlled verifier option.
 * Returns 1 if <tt>optionController</tt> reports the option as previously set,
 * otherwise 0.
 */
public static int sessionOptionController(int flag) {
    int action = flag != 0 ?
        ENABLE_CONTROLLED_OPTION : DISABLE_CONTROLLED_OPTION;
    boolean previous = optionController(QUERY_CONTROLLED_OPTION, action);
    return previous ? 1 : 0;
}

/**
 * Make sure that the current session has enough memory to compile
 * a reasonable collection of classes.
 */
private static void setMemory() {
    try {
	System.getProperty("file.encoding");
	AccessController.doPrivileged(
	    new PrivilegedAction() {
		public Object run() {
		    long current = OracleRuntime.getMaxMemorySize();
		    // The limit is only ever raised to 0x20000000, never lowered. A SecurityException
		    // leaves the current limit in place.
		    if (current < 0x20000000) {
			OracleRuntime.setMaxMemorySize(0x20000000);
		    };
		    return null;
		}
	    }
	);
    } catch (SecurityException e) {
	
    }
}

/**
 * Initializes the resolve and verify phases of compilation.
 */
public static void setNumberOfClassesResolved(int numberResolved) {
    try {
	// reset comes first because it nulls resolutionDriver.
	reset();
	setMemory();
	resolutionDriver = new ResolutionDriver(numberResolved);
    } catch (Throwable ex) {
	noteThrow(ex);
    }
}

/**
 * @param index index of the class in the current resolution
 * @return the status reported by the resolution driver, or
 *         VERIFIER_IN_DATABASE if none is available or an error occurs.
 */
public static int verificationStatus(final int index) {
    try {
	if (resolutionDriver == null) {
	    //No information available => do the whole thing in the VM.
	    return VERIFIER_IN_DATABASE;
	}
	// The inner try records a verification failure and still stops BTL. The outer try covers
	// getName and beg. Both fall back to VERIFIER_IN_DATABASE.
	beg(resolutionDriver.getName(index));
	try {
	    Integer r = (Integer)AccessController.doPrivileged(
	        new PrivilegedAction() {
		    public Object run() {
		        // The status is computed under this class's own permissions, not the caller's.
		        return new Integer(resolutionDriver.verificationStatus(index));
		    }
		}
	    );
	    return r.intValue();
	} catch (Throwable ex) {
	    noteThrow(ex);
	    return VERIFIER_IN_DATABASE;
	} finally {
	    end();
	}

    } catch (Throwable ex) {
	noteThrow(ex);
	return VERIFIER_IN_DATABASE;
    }
}



}
