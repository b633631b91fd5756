/*
 * Server-side class object, type 29. When no name is supplied, its name is read from the buffered
 * class bytes through a CommonClassObject helper that is created on first use.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;

class ServerClassObject extends ServerSchemaObject {
  String name;
  CommonClassObject helper;

  ServerClassObject(SchemaObjectFactory factory,
			LoadJavaOptions opt, 
			String name) throws IOException {
    super(factory, opt, 29, null, name);
	this.name = name;
  }
  ServerClassObject(SchemaObjectFactory factory,
			LoadJavaOptions opt, 
			String externalName,
			InputStream in) throws IOException {
    super(factory, opt, 29, in, externalName);
  }

  boolean doCreate() {
	return super.doCreate();
  }

  CommonClassObject getClassHelper() {
	if (null == helper) {
	  helper = new CommonClassObject(this);
	}
	return helper;
  }

  public String getName() {
	// The name is read only once and then cached; parsing uses a repeatable stream, so the bytes
	// remain available for upload.
	if (null == name) {
	  name = getClassHelper().getClassName(getRepeatableInputStream());
	}
	return name;
  }
}
