/*
 * Adds transaction control through commit and rollback alongside the write operations.
 * JboNamedData uses it this way: its writeObject(JTStorageOutput) hands itself to
 * writeObject(JTPersistable), and its writeContents emits each field through writeString.
 */
package oracle.jbo.server.xml;

import java.util.HashMap;
import java.util.Iterator;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  Output side of JTPersistentStorage: writes persistable objects and
 *  their named values to the storage.
 */
public interface JTStorageOutput extends JTPersistentStorage
{
  public void commit() throws JTPersistenceException;
  public void rollback() throws JTPersistenceException;
  public void writeObject(JTPersistable object) throws JTPersistenceException;
  public void writeUserObject(String userClassPath, String methodName)
    throws JTPersistenceException;

  /**
   * Unlike the void writeObject above, this overload and every write method below report their
   * outcome as a boolean and take an int check argument. JboNamedData passes 3 as check for each
   * string it writes.
   */
  public boolean writeObject(String objName, Object nestedObject, int check);
  /**
   * The four writeTable overloads accept either a HashMap or a Hashtable, and they either omit
   * column names or name the link, key and value columns explicitly.
   */
  public boolean writeTable(JTPersistable obj, String objType, 
                            HashMap data, int check);
  public boolean writeTable(JTPersistable obj, String objType, 
                            Hashtable data, int check);
  public boolean writeTable(JTPersistable obj, String objType, 
                            String linkColumnName, String keyColumnName, String valueColumnName, 
                            HashMap data, int check);
  public boolean writeTable(JTPersistable obj, String objType, 
                            String linkColumnName, String keyColumnName, String valueColumnName, 
                            Hashtable data, int check);
  public boolean writeString(String name, String value, int check);
  public boolean writeUserString(String name, String value, int check);
  /**
   * String arrays can be supplied as an Iterator or an Enumeration, the same two array value kinds
   * that DTAttrsHolder accepts.
   */
  public boolean writeStringArray(String name, Iterator attrValue, int check);
  public boolean writeStringArray(String name, Enumeration e, int check);
  public boolean writeInt(String name, int value, int check);
  public boolean writeShort(String name, short value, int check);
  public boolean writeLong(String name, long value, int check);
  public boolean writeFloat(String name, float value, int check);
  public boolean writeDouble(String name, double value, int check);
  public boolean writeBoolean(String name, boolean value, int check);
  public boolean writeByte(String name, byte value, int check);
  public boolean writeChar(String name, char value, int check);
}
