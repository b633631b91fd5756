/*
 * Reads the class name out of class-file bytes. It parses them with Raw.Class and Dig and converts
 * the dotted name to slash form. Every failure (a null stream, no class or name found, an I/O
 * error or a ToolException) is raised as a NameError tied to classObject.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;

import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.tools.ToolException;

class CommonClassObject extends Base {
	SchemaObject classObject;
	CommonClassObject(SchemaObject classObject) {
		super(classObject.getState());
		this.classObject = classObject;
	}
	/*
	 * parse the class input stream and return the name of the class
	 */
	String getClassName(InputStream in) {
		if(in == null){
			throw new SchemaObject.NameError("could not determine name", null, classObject);
		}
		try {
			Raw.Class r = new Raw.Class(in);
			// The stream is closed here, once parsing is done, so the caller cannot read from it
			// again.
			in.close();
			Dig d = new Dig(r);
			
			Dig.Class cl = d.getClazz();
			if (cl == null) {
				throw new SchemaObject.NameError("could not determine name", null, classObject);
			}
			String clName = cl.getName();
			if (clName == null) {
				throw new SchemaObject.NameError("could not determine name", null, classObject);
			}
			// For example, a class named a.b.C is returned as a/b/C.
			return d.getClazz().getName().replace('.','/');
		}
		catch (IOException io) {
			getState().err(io, "reading " + in);
			throw new SchemaObject.NameError("could not determine name of " + in, io, classObject);
		}
		catch (ToolException t) {
			throw new SchemaObject.NameError("could not determine name of " + in, t, classObject);
		}
	}

}
