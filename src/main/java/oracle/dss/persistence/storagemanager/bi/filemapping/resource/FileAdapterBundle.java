/*
 * Supplies the message table for file adapter exceptions as a ListResourceBundle. Each public
 * constant is a numeric code string that serves as a lookup key. getContents hands the paired key
 * and message array to the base class, which resolves a code to its English text.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

public class FileAdapterBundle extends ListResourceBundle {

  // used for file adapter exceptions

  public final static String EXC_OP_NOT_SUPPORTED = "14800";
  /**
   * Codes run consecutively from 14800 to 14819, and each has one row in sMessageStrings; a code
   * without a row makes getString throw MissingResourceException.
   */
  public final static String EXC_BIND_ERR = "14801";
  public final static String EXC_DIR_EXISTS_IN_REBIND = "14802";
  public final static String EXC_LOOKUP_ERR = "14803";
  public final static String EXC_UNBIND_DIR = "14804";
  public final static String EXC_DELETE_FAILED = "14805";
  public final static String EXC_RENAME_FAILED = "14806";
  public final static String EXC_CREATE_DIR_FAILED = "14807";
  public final static String EXC_DELETE_DIR_FAILED = "14808";
  public final static String EXC_GETOBJ_ERR = "14809";
  public final static String EXC_GET_ATTRS_ERR = "14810";
  public final static String EXC_MOD_ATTRS_ERR = "14811";
  public final static String EXC_COPY_TO_SUBDIR = "14812";
  public final static String EXC_COPY_MOVE_ERR = "14813";
  public final static String EXC_CLOSE = "14814";
  /**
   * Its message states that an anonymous object may be shared by at most one intermediate named
   * object.
   */
  public final static String EXC_ANONYMOUS_SHARED_BY_NAMED = "14815";
  public final static String EXC_NAMED_REF_NOT_EXISTS = "14816";
  public final static String EXC_NO_ROOT_PATH = "14817";
  public final static String EXC_NO_ZIP_FILE = "14818";
  /**
   * Like EXC_CLOSE and the other codes ending in _ERR, this code's message carries a {0}
   * placeholder in MessageFormat syntax for one reason argument; the remaining messages contain no
   * placeholder.
   */
  public final static String EXC_ZIP_IO_ERR = "14819";

  /**
   * @return the message table of this bundle, keyed by exception code
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy. ListResourceBundle reads these
    // pairs to build its lookup map, taking each row's first element as the key and its second as
    // the message; neither may be null.
    return sMessageStrings;
  }

  /**
   * The messages
   */
  private static final Object[][] sMessageStrings = {
      {EXC_OP_NOT_SUPPORTED, "Operation is not supported"},
      {EXC_BIND_ERR, "An I/O error has occured during bind, reason: {0}"},
      {EXC_DIR_EXISTS_IN_REBIND,
          "Cannot bind a file with a name already bind as a directory"},
      {EXC_LOOKUP_ERR, "An I/O error has occured during lookup, reason: {0}"},
      {EXC_UNBIND_DIR, "Cannot delete a directory using the unbind method"},
      {EXC_DELETE_FAILED,
          "An attempt to delete the specified file from the file system failed"},
      {EXC_RENAME_FAILED,
          "An attempt to rename the specified file on the file system failed"},
      {EXC_CREATE_DIR_FAILED,
          "An attempt to create the specified directory on the file system failed"},
      {EXC_DELETE_DIR_FAILED,
          "An attempt to delete the specified directory from the file system failed"},
      {EXC_GETOBJ_ERR, "An I/O error has occured during getObject, reason: {0}"},
      {EXC_GET_ATTRS_ERR,
          "An I/O error has occured during getAttribute, reason: {0}"},
      {EXC_MOD_ATTRS_ERR,
          "An I/O error has occured during modifyAttribute, reason: {0}"},
      {EXC_COPY_TO_SUBDIR, "Cannot copy or move a directory to its children"},
      {EXC_COPY_MOVE_ERR,
          "An I/O error has occured during copy/move, reason: {0}"},
      {EXC_CLOSE, "Unable to close the active file, reason: {0}"},
      {EXC_ANONYMOUS_SHARED_BY_NAMED,
          "An anonymous object cannot be shared by more than one intermediate named object"},
      {EXC_NAMED_REF_NOT_EXISTS,
          "A named aggregate object has been removed"},
      {EXC_NO_ROOT_PATH, "The root path is not specified"},
      {EXC_NO_ZIP_FILE, "The zip/jar file is not specified"},
	  {EXC_ZIP_IO_ERR,
	    "An I/O error has occurred while reading the zip/jar file, reason: {0}"},   
  };

}
