/*
 * Verifies and rewrites stored classes one slot at a time for a caller that works by index. set()
 * puts a ResolutionState in a slot, verificationStatus() runs the check for that slot, and
 * getClassBytes, getNextError and getNextWarning read what that run left behind. One Verifier and
 * one ByteCodeOptimizer, built in the constructor on a DbmsCompilerInterface with no schema, are
 * shared by every state. Slots must be set before they are verified, and verifying slot n drops
 * slot n-1, so the caller must read a slot's results before moving to the next index.
 */
package oracle.aurora.rdbms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.aurora.classverifier.Mutable;
import oracle.aurora.classverifier.Verifier;
import oracle.aurora.classverifier.VerifierClass;
import oracle.aurora.classverifier.VerifierCode;
import oracle.aurora.classverifier.VerifierException;
import oracle.aurora.compiler.Db;
import oracle.aurora.compiler.QName;
import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.tools.ToolException;
import oracle.aurora.vm.ByteCodeOptimizer;

class ResolutionDriver {
    /**
     * When true, getNextError and getNextWarning also print the stack trace of each Throwable
     * entry to standard error.
     */
    boolean printStack = false;
    /* Verifier used for resolution, built on its own
     * DbmsCompilerInterface.
     */
    Verifier verifier;
    /* Create only one byte code optimizer */
    ByteCodeOptimizer byteCodeOptimizer;       
    DbmsCompilerInterface face;
    /**
     * One slot per index given to the constructor; an index outside 0..number-1 throws
     * ArrayIndexOutOfBoundsException in every accessor.
     */
    ResolutionState[] resolutionStates;
    /**
     * Given to the Verifier constructor and used as the base flag set for every verify call.
     */
    int categories = 3391;

    ResolutionDriver( int number ) {
	resolutionStates = new ResolutionState[number];
	face = new DbmsCompilerInterface( DbmsRealm.theNoSchema, System.out );
	face.setForCompiler(true);	
	verifier = new Verifier( face, categories );
	byteCodeOptimizer = new ByteCodeOptimizer ( verifier );
    }

    private static void dumpArray( String name, byte[] bytes ) {
	Db.output(name);
	Db.push();
	for( int x = 0; x < bytes.length; x+=16) {
	    StringBuffer accum = new StringBuffer();
	    for( int y = 0; y < 16 && ( x + y ) < bytes.length; y++ ) {
		// Masking with 0xff stops sign extension, so byte -1 prints as "ff" and not "ffffffff";
		// there is no zero padding, so 0x0a prints as "a".
		accum.append( Integer.toHexString(bytes[x+y] & 0xff) );
		accum.append( ' ' );
	    }
	    Db.output(accum.toString());
	}
	Db.pop();
    }


    /* After a verification, get the resulting classfile bytes. */
    byte[] getClassBytes( int index ) throws IOException {
	// Stays null unless the slot was stripped or the verifier changed the class.
	return resolutionStates[index].getClassBytes();
    }

    /* Get the name of the class. */
    String getName( int index ) {
	return resolutionStates[index].getName();
    }

    /* Fetch the next error in line. */
    String getNextError( int index ) {
	// Returns null once the recorded errors run out, or when none were recorded.
	return resolutionStates[index].getNextError();
    }

    /* Likewise for warnings. */
    String getNextWarning( int index ) {
	return resolutionStates[index].getNextWarning();
    }

    /**
     * With derivedp true, verificationStatus skips verification and returns 0, unless strip-only
     * mode applies.
     */
    void set( int index, String className, Schema schema, boolean derivedp,
		    byte[] oldBytes ) {
	resolutionStates[index] = new ResolutionState( className, schema, 
	    derivedp, oldBytes );
    }

    int verificationStatus( int index ) {
	// After this, any getter called on index - 1 throws NullPointerException. The test keeps index
	// 0 from reaching slot -1.
	if ( index > 0 ) {
	    /* Get rid of the previous resolutionState as soon as possible */
	    resolutionStates[ index - 1 ] = null;
	}
	return resolutionStates[index].verificationStatus();
    }

    class ResolutionState {
	String name;
	Schema schema;
	boolean derivedp;
	Enumeration errors;
	Enumeration warnings;
	byte[] newBytes;
	byte[] oldBytes;
	VerifierClass verifierClass;

	ResolutionState( String name, Schema schema, boolean derivedp,
		byte[] oldBytes ) {
	    this.name = name;
	    this.schema = schema;
	    this.derivedp = derivedp;
	    this.oldBytes = oldBytes;
	}

	byte[] getClassBytes() {
	    return newBytes;
	}

	String getName() {
	    return name;
	}

	/**
	 * Each call uses up one element. A Throwable is reported by its message, which may be null,
	 * and any other element by toString.
	 */
	String getNextError() {
	    String err = null;
	    if ( (errors != null) && errors.hasMoreElements() ) {
		Object ex = errors.nextElement();
		if ( ex instanceof Throwable ) {
		    err = ((Throwable)ex).getMessage();
		    if ( printStack ) {
			((Throwable)ex).printStackTrace();
		    }
		}
		else {
		    err = ex.toString();
		}
	    }
	    return err;
	}

	String getNextWarning() {
	    String warn = null;
	    if ( (warnings != null) &&
		 warnings.hasMoreElements() ) {
		Object ex = warnings.nextElement();
		if ( ex instanceof Throwable ) {
		    warn = ((Throwable)ex).getMessage();
		    if ( printStack ) {
			((Throwable)ex).printStackTrace();
		    }
		}
		else {
		    warn = ex.toString();
		}
	    }
	    return warn;
	}

	/**
	 * Replaces any earlier error enumeration, so this exception becomes the only error reported.
	 */
	private void noteError( Exception ex ) {
	    Vector v = new Vector();
	    v.addElement( ex );
	    errors = v.elements();
	}

	/**
	 * Looks up the database on every call. When a source with this name exists in the system
	 * schema, only stripping is done.
	 */
	private boolean stripOnly() {
	    SourceHandle s = Handle.lookupSource( "JAVA$RMJVM$SRC", Schema.systemSchema );
	    return (s != null);
	}

	/**
	 * Returns 0 after storing the stripped class in newBytes. An IO or tool failure returns 1 and
	 * records no error.
	 */
	private int stripStatus() {
	    try {
		ClassHandle handle = Handle.lookupClass( name, schema );
		Raw.Class raw = new Raw.Class( handle.inputStream() );
		Mutable mutable = new Mutable( raw );
		mutable.stripAurora();
		newBytes = ((Dig)mutable).getRaw().classfile();
		return 0;
	    }
	    catch (IOException e) {
		return 1;
	    }
	    catch (ToolException e) {
		return 1;
	    }
	}

	/* Returns 0 if clean, 1 for warnings, 2 for errors; 4 is added
	 * when the signature matches the old class bytes.
	 */
	int verificationStatus() {
	    if ( stripOnly() ) {
		return stripStatus();
	    }
	    int result = 0;
	    if ( !derivedp ) {
		try {
		    ClassHandle handle = Handle.lookupClass( name, schema );
		    ExternalEntityClassHandle e = new ExternalEntityClassHandle( handle, new QName(name) );
		    verifierClass =
			verifier.verifierClass( e );
		    int c = categories;
		    try {
			// A failed option lookup leaves c unchanged, and verification still runs.
			if ( CompilerOptions.get(name, "verifier_warn_only").equals("true")) {
			    c |= 0x200;
			}
		    }
		    catch (SQLException e1) {
		    }
		    // Slashes become dots, so "a/b/C" is verified as "a.b.C".
		    boolean ok = verifierClass.verify( name.replace('/','.'), c );
		    if ( !ok ) {
			result = 2;
		    }
		    // A non-null error list forces 2 even when verify returned true.
		    if (verifierClass.getErrors() != null ) {
			result = 2;
			errors = verifierClass.getErrors().elements();
		    }
		    if ( verifierClass.getWarnings() != null ) {
			warnings = verifierClass.getWarnings().elements();
			// Warnings raise 0 to 1 but never lower an error status of 2.
			if ( result < 1 ) {
			    result = 1;
			}
		    }

		    /* Optimize the code of each method. */
		    VerifierCode[] codes = verifierClass.getCodes();
		    for ( int x = 0; x < codes.length; x++ ) {
			// The optimizer gets the status computed so far.
			byteCodeOptimizer.optimize( codes[x],
				verifierClass, result );
		    }

		    /* Reset the analysis state of each method. */
		    for ( int x = 0; x < codes.length; x++ ) {
			// Analysis is reset only after every method has been optimized.
			codes[x].resetAnalysis();
		    }

		    if (verifierClass.isModified()) {
			ByteArrayOutputStream bstream = new
			ByteArrayOutputStream();
			verifierClass.write( bstream );
			bstream.close();
			newBytes = bstream.toByteArray();
		    }
		    // Old and new signatures are compared only when there are no errors and old bytes were
		    // given. For example, warnings plus a matching signature give 1 + 4 = 5. If the old
		    // bytes fail to parse, the result stays without the 4.
		    if (result != 2 && oldBytes != null) {
			try {
			    Dig oldDig = new Dig( new Raw.Class(new 
				ByteArrayInputStream(oldBytes)));
			    Dig.Class newDig = verifierClass.getDigClass();
			    if (ByteCodeOptimizer.equalSig(oldDig.getClazz(),
				  newDig)) {
				result += 4;
			    }
			    return result;
			}
			catch (ToolException e1) {
			    return result;
			}
		    }
		    return result;
		}
		catch (VerifierException ex) {
		    // A lookup or verification failure becomes the only error and forces status 2.
		    noteError( ex );
		    result = 2;
		}
		catch (IOException ex) {
		    noteError( ex );
		    result = 2;
		}
	    }
	    return result;
	}
    }
}
