/*
 * Streams one stored schema object out of the database into a caller's OutputStream. The
 * constructor resolves the schema and the object's handle and opens the input stream, so a
 * constructed ObjectDumper is ready to dump. dump then copies that stream and reports how many
 * bytes it did not copy.
 */
package oracle.aurora.server.tools.dumpclass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.util.StreamUtils;

public class ObjectDumper
{

	/* Requires: Valid full class name of class to be read from database.
	   Effects: Record name,schema,OutputStream, and open input stream
		to class to dump
	*/
	ObjectDumper(String oname, String sname, OutputStream outs, int type) 
		throws IOException, ClassNotFoundException {

		name = oname;
		output = outs;
		if (sname != null)
			schema = Schema.lookup(sname);
		else
			schema = Schema.currentSchema();
	
		// A failed lookup is reported as ClassNotFoundException for every type, not only classes.
		if ((hndl = Handle.lookup(oname, schema, type, true)) == null)
			throw new ClassNotFoundException ("Dumping " + oname
							+ "from schema " + schema.toString() +
							" with type " + type);
		// 29 is the class object type
		if (type == 29)
			input = ((ClassHandle) hndl).untransformedInputStream();
		else
			input = hndl.inputStream();
	}

        public int dump () throws IOException {
		int trans = 0;
		//in order to know how much data did not get dumped,
		//we have to keep track of how much data will be 
		//dumped.
		int size = input.available();
		
		trans = StreamUtils.copyStream (input, output, true /*autoclose*/);
		return size - trans; //number of untranslated bytes
	}

	String name;
	OutputStream output;
	InputStream input;
	Handle hndl;
	Schema schema = null;

}    // ObjectDumper
