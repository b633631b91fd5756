/*
 * Keeps a FileAttributes struct in a mutable value field for Streamable use, leaving field
 * encoding and the TypeCode to FileAttributesHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/** Generated from IDL definition of struct "FileAttributes" */

public final class FileAttributesHolder implements Streamable{

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes value;

  public FileAttributesHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributes initial) {
    value = initial;
  }

  public FileAttributesHolder() {
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Each read builds a new FileAttributes from the three fields, replacing whatever value held
    // before.
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributesHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributesHelper.write(out,value);
  }

  public TypeCode _type() {return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.FileAttributesHelper.type();}

}
