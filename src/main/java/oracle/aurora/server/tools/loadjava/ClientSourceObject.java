/*
 * Loads a Java source file into a database schema as a named Java source object, and creates,
 * drops, grants, compiles and makes synonyms for it through generated DDL. The object's name is
 * worked out lazily by a CommonSourceObject helper, which parses the input stream and also records
 * the classes the source declares. Grant and synonym then act on those dependent classes as well
 * as on the source. In create, load must succeed before any DDL runs, and finishedWithLob runs
 * whether or not the DDL succeeded.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

class ClientSourceObject extends ClientSchemaObject {

	ClientSourceObject(SchemaObjectFactory state, LoadJavaOptions opts, String name, InputStream bytes) throws IOException {
		super(state, opts, 28, bytes, name);
	}

	public boolean create() {
		String classname = getName();
		String what = "creating " + classname;
		
		// Each later step runs only if the previous one returned true, but the progress message is
		// printed even when the load failed.
		boolean ok = load();
                msg("creating : " + classname);
                if (ok && getEncoding() != null) {
                        // The compiler encoding option is set before the create statement so that
                        // the compile it triggers reads the source in that encoding; it is skipped
                        // when no encoding was given.
                        ok = executeDDL("call dbms_java.set_compiler_option(" + "'" + classname + "'," + " 'encoding', " + "'" + getEncoding() + "')", what);
                }

		if (ok) {
			ok = executeDDL("create or replace "
					+ getOpts().andresolveClause()
					+ " java source named "
					+ getOpts().loadSchemaAsPrefix(classname)
					+ getOpts().definerClause()
					+ getOpts().resolverClause()
					+ usingClause(),
				what);
		}
		finishedWithLob();
		return ok;
	}
	
	boolean drop() {
		String name = getName();
		return executeDDL(
			"DROP JAVA SOURCE "
				+ getOpts().loadSchemaAsPrefix(name),
			"dropping " + this);
	}
	
	String getEncoding() {
		return getOpts().getEncoding();
	}

	String name;
	/**
	 * The first call parses the repeatable input stream, and as a side effect it fills the
	 * helper's dependent names; later calls return the cached value.
	 */
	String getName() {
		if (name == null) {
			name =
				getSourceHelper().getSourceName(
					getExternalName(),
					getRepeatableInputStream(),
					getEncoding());
		}
		return name;
	}
	CommonSourceObject helper;
	CommonSourceObject getSourceHelper() {
		if (helper == null)
			helper = new CommonSourceObject(this);
		return helper;
	}

	public boolean grant(String grantee) {
		String name = getName();
		boolean ok = 
			executeDDL(
				"grant execute on java source"
					+ getOpts().schemaAsPrefix(getSchema())
					+ doubleQuote(name)
					+ " to "
					+ grantee,
				"granting execute on " + name + " to " + grantee);
		// Each dependent class is granted separately, and its result does not change the returned
		// value, which reflects only the grant on the source itself.
		Enumeration dependents = getSourceHelper().getDependentClasses().elements();
		while (dependents.hasMoreElements()) {
			SchemaObject dependent = (SchemaObject) dependents.nextElement();
			msg("granting : execute on " + dependent + " to " + grantee);
			dependent.grant(grantee);
		}
		return ok;
	}
	
	boolean resolve() {
		String classname = getName();
		return executeDDL(
			"alter java source "
				+ getOpts().loadSchemaAsPrefix(classname)
				+ " compile",
			"resolving " + classname);
	}
	
	boolean synonym(){
		return getSourceHelper().synonym();
	}
}
