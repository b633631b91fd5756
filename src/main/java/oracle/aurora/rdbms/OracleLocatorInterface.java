package oracle.aurora.rdbms;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.QName;

import tools.java.ClassLocation;
import tools.java.ClassLocationDestination;
import tools.java.ExternalLocation;
import tools.java.LocatorInterface;
import tools.java.OracleClassLocation;
import tools.java.OracleClassLocator;
import tools.java.Output;
import tools.javac.OracleCompilerErrorOutput;

/* This subclass of LocatorInterface tracks files read during compilation 
by making Oracle class locations and recording their sources. */
class OracleLocatorInterface extends tools.java.LocatorInterface {
    // Status passed to the error output on termination
    boolean ok = true;
    OracleCompilerErrorOutput errorOutput;
    // Writer to which error texts are written
    PrintWriter writer;
    // Locator to use for entities from the database
    OracleClassLocator locator;
    // Have we been closed?
    boolean closed = false;

    OracleLocatorInterface() {
	errorOutput = new OracleCompilerErrorOutput();
	Writer w;
	try {
	    // UTF8 is requested by name; if that throws, the writer falls back to the platform default
	    // encoding so that error output still works.
	    w = new OutputStreamWriter(errorOutput, "UTF8");
	}
	catch (IOException e) {
	    w = new OutputStreamWriter(errorOutput);
	}
	// Auto-flush is on, so each println reaches errorOutput at once rather than waiting for close.
	writer = new PrintWriter(w, true);
	Output output = new Output() {
		public void output(String msg) {
		    writer.println(msg);
		}
	    };
	locator = new OracleClassLocator(output);
	setLocator(locator);
	setOut(writer);
    }

    /**
     * Only the first call closes the superclass and terminates the error output with the ok
     * status; later calls do nothing.
     */
    public void close() {
	if (!closed) {
	    super.close();
	    errorOutput.terminate(ok);
	}
	closed = true;
    }

    // Special getDestination to track what we compile against
    public Destination getDestination(ExternalEntity source, QName what, int kind) throws FileNotFoundException {
	// Source location, or null if it is not an Oracle one
	OracleClassLocation sourceLocation = toOracleLocation(source);
	Destination d = super.getDestination(source, what, kind);
	if (d instanceof ClassLocationDestination) {
	    ClassLocation destLocation = ((ClassLocationDestination)d).getLocation();
	    if (destLocation instanceof OracleClassLocation) {
		OracleClassLocation oracleDestLocation = (OracleClassLocation)destLocation;
		// intern the destination
		oracleDestLocation.intern();
		// and set its source
		oracleDestLocation.setSource(sourceLocation);
		// This check comes after intern and setSource, so when it throws, the destination is
		// already interned and its source has been set to null.
		if (sourceLocation == null)
		    throw new FileNotFoundException(source + "is not an OracleClassLocation");
	    }
	}
	return d;
    }

    // Special getTopLevelSource to use locations made by the Oracle locator
    public ExternalEntity getTopLevelSource(String name) {
	ClassLocation location = locator.makeSourceClassLocation(name);
	return new ExternalLocation(location, 0, new QName(name));
    }

    public void setOk(boolean ok) {
	this.ok = ok;
    }

    /**
     * Returns null when the entity's location is not an Oracle one; getDestination relies on that
     * null.
     */
    private OracleClassLocation toOracleLocation(ExternalEntity e) {
	ClassLocation location = toLocation(e);
	if (location instanceof OracleClassLocation)
	    return (OracleClassLocation)location;
	else
	    return null;
    }
}
