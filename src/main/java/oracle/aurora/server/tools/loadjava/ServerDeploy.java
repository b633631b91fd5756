/*
 * Writes a deploy file to disk under the javavm/deploy directory of the home given by a system
 * property, instead of into the database. Most schema steps return true without doing anything,
 * and drop throws. status returns 1 when the file already exists, so process2 skips it, and 3 when
 * it does not.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import oracle.aurora.util.IOCopy;

class ServerDeploy extends SchemaObject {
  InputStream input;
  String name;

  ServerDeploy(SchemaObjectFactory factory,
			   LoadJavaOptions opt,
			   String filename, 
			   InputStream input) {
	super(factory, opt, 1001, input, filename);
	this.name = filename;
  }

  /**
   * Checks permission and takes the one-shot stream, then copies it to the target file inside a
   * privileged block. An IOException from the copy is unwrapped, logged, and the method returns
   * false.
   */
  boolean create() {
	Deploy.checkPermission();
	final String filename = getName();
	final InputStream input = getInputStream();
	boolean done = false;
	if (input == null) {
	  err("cannot determine input stream");
	} else {
	  try {
		AccessController.doPrivileged
		  (new PrivilegedExceptionAction() {
			public Object run()
			  throws IOException {
				FileOutputStream fileOut = new FileOutputStream(mkFile(filename));
				new IOCopy().copy(fileOut, input);
				return null;
			}
		});
		done=true;
	  } catch (PrivilegedActionException ex) {
		err(ex.getException(), "deploying " + filename);
	  }
	}
    return done;
  }

  boolean deleteMD5() {
    return true;
  }

  boolean drop() {
    throw new RuntimeException("NYI");
  }

  boolean dropSynonym() {
    return true;
  }

  String getName() {
	return name;
  } 

  /**
   * Returning null makes doCreate create the file whenever -force is not set.
   */
  byte[] getOldMD5() {
    // don't use for Deploy
    return null;
  }

  String getShortname() {
    return getName();
  }

  boolean grant(String grantees) {
	return true;
  }
  boolean invoke() {
    return false;
  } 

  File mkFile() {
	return mkFile(getName());
  }

  /**
   * Creates the deploy directory if it is absent and rejects any name whose canonical path falls
   * outside it, e.g. ../x raises SchemaObjectError. Adding the trailing separator stops a sibling
   * directory such as deploy2 from passing the prefix check.
   */
  File mkFile(final String filename) {
	File destination  = (File)AccessController.doPrivileged
	  (new PrivilegedAction() {
		public Object run () {
		  File oracleHome = new File(System.getProperty
			("oracle.aurora.rdbms.oracle_home"));
		  File  deploy = new File(oracleHome, "javavm");
		  deploy = new File(deploy, "deploy");
		  deploy.mkdir();
		  File target = new File(deploy, filename);
		  try {
			String base = deploy.getCanonicalPath() + File.separator;
			if (!target.getCanonicalPath().startsWith(base)) {
			  throw new SchemaObjectError
				("deploy file outside deploy directory: " + filename,
				 null, ServerDeploy.this);
			}
		  } catch (IOException ioex) {
			throw new SchemaObjectError
			  ("cannot resolve deploy file " + filename,
			   ioex, ServerDeploy.this);
		  }
		  return target;
		}
	  });
	return destination;
  }

  boolean resolve() {
	return true;
  } 

  int status() {
    boolean ok = mkFile().exists();
    return ok ? 1 : 3;
  } 

  boolean synonym() {
	return true;
  } 

  boolean updateMD5(boolean withNew) {
    return true;
  }
}
