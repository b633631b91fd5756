/*
 * Dumps a stored class from the database into a local file. Each dumpClassToFile overload opens
 * the output file, builds an ObjectDumper for type 29 in the current schema or a named one, and
 * calls dump. The outcome is returned as a String: null on success, otherwise a message naming the
 * file or class that failed. Failures are never thrown to the caller.
 */
package oracle.aurora.server.tools.dumpclass;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import oracle.aurora.server.tools.loadjava.DatabaseOptions;

public class ServerDump
{

	public DatabaseOptions database = new DatabaseOptions();

	String[] dumppath = null;
	String[] classFileNames = null; 	// class files to be dumped
	String[] resourceFileNames = null; 	// resource files to be dumped
	String[] sourceFileNames = null; 	// source files to be dumped
	String[] sharedObjectNames = null;  //shared objects to be dumped


	public static String dumpClassToFile(String class_name, String output_file_name) {
		FileOutputStream obout = null;
		ObjectDumper ob = null;

		try {
			// The file is created or truncated before the class is looked up, so a class that is
			// not found still leaves an empty output file.
			obout = new FileOutputStream(output_file_name);
		} catch (FileNotFoundException fnfe) {
			return (output_file_name + ": " + fnfe.getMessage());
		} catch (SecurityException se) {
			return (output_file_name + " Security Exception: " + se.getMessage());
		}

		try {
			// 29 is the class object type
			ob = new ObjectDumper(class_name, null, obout, 29);
		} catch (IOException ioe) {
			return (class_name + ": " + ioe.getMessage());
		} catch (ClassNotFoundException cnfe) {
			return (class_name + ": " + cnfe.getMessage());
		}

		try {
			ob.dump();
		} catch (IOException ioe) {
			return "ObjectDumper IOException: " + ioe.getMessage();
		}

		//the number of untranslated bytes is not sent back

		return null;
	}


	/**
	 * Takes the same steps as the overload above, but passes schema_name through; a null
	 * schema_name behaves like that overload, because ObjectDumper then uses the current schema.
	 */
	public static String dumpClassToFile(String class_name, String schema_name,
		String output_file_name) {

		FileOutputStream obout = null;
		ObjectDumper ob = null;

		try {
			obout = new FileOutputStream(output_file_name);
		} catch (FileNotFoundException fnfe) {
			return (output_file_name + ": " + fnfe.getMessage());
		} catch (SecurityException se) {
			return (output_file_name + " Security Exception: " + se.getMessage());
		}

		try {
			// 29 is the class object type
			ob = new ObjectDumper(class_name, schema_name, obout, 29);
		} catch (IOException ioe) {
			return (class_name + ": " + ioe.getMessage());
		} catch (ClassNotFoundException cnfe) {
			return (class_name + ": " + cnfe.getMessage());
		}

		try {
			ob.dump();
		} catch (IOException ioe) {
			return "ObjectDumper IOException: " + ioe.getMessage();
		}

		//the number of untranslated bytes is not sent back

		return null;
	}

	void parseArgs(String[] argv) {}

	public void main(String[] argv) { }

}
