/*
 * Holds a wildcard string and two boolean flags as public fields, filled by the full constructor
 * or left at Java defaults: null for the string and false for the flags.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

  /** Generated from IDL definition of struct "FileAttributes" */
   public final class FileAttributes {
    public  String wildCard;
    public  boolean bDirectoriesOnly;
    public  boolean bCheckExpressModules;


    public FileAttributes() {  }

    public FileAttributes(String wildCard,boolean bDirectoriesOnly,boolean bCheckExpressModules) {
      this.wildCard = wildCard;
      this.bDirectoriesOnly = bDirectoriesOnly;
      this.bCheckExpressModules = bCheckExpressModules;

    }

    /**
     * Renders the struct by inserting it into a fresh Any and returning the Any's text, so the
     * output format is whatever the ORB's Any produces.
     */
    public String toString() {
      Any any = ORB.init().create_any();
      FileAttributesHelper.insert(any, this);
      return any.toString();
    }
  }
