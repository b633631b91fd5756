/*
 * Keeps every cluster database configuration in one table on the configuration device. Each public
 * method reads the whole table, checks names, changes the deserialized objects and writes the
 * whole table back, all inside the object's lock. The table lives in the area given by
 * DirectoryLocation; init checks the device version before any of this. Environment entries, for a
 * database or a single instance, are NAME=value strings handled by lookup and set.
 */
package oracle.ops.mgmt.rawdevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The cluster database configurations kept on the configuration device. The directory (a table
 * of name to ParallelServerConfig) is stored serialized, as base64 text, in the configuration
 * area; every change reads it, changes it and writes it back.
 */
public class RawDeviceConfig
{
   static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

   /**
    * The directory area: the device from the location file at offset 1024 with 1048576 bytes.
    */
   private DirectoryEntry m_dirEntry;
   private RawDevice      m_rawDevice = new RawDevice();

   private RawDeviceConfig(DirectoryEntry entry)
   {
      m_dirEntry = entry;
   }

   /**
    * Opens the configuration device named in the location file; it must have been initialized
    * with the current version.
    */
   public static RawDeviceConfig init() throws RawDeviceException
   {
      // The version header is checked before any directory read, so a device without a valid
      // header or with an incompatible version fails here with message 1028 or 1022 instead of
      // later during deserialization.
      DirectoryEntry entry = DirectoryLocation.create().toDirectoryEntry();
      RawDeviceVersion version = new RawDeviceVersion(entry.getDeviceName());
      if (!version.isValidConfigDevice())
         throw new RawDeviceException(s_msgBundle.getMessage("1028", true,
                                      new Object[] {entry.getDeviceName()}));
      String v = version.getVersion();
      if (!version.isCompatible(v))
         throw new RawDeviceException(s_msgBundle.getMessage("1022", true,
            new Object[] {entry.getDeviceName(), v, new oracle.ops.mgmt.cluster.Version().toString()}));
      return new RawDeviceConfig(entry);
   }

   private Hashtable readDirectory() throws RawDeviceException
   {
      // String.trim drops leading and trailing characters up to space, NUL included; an area that
      // is blank after that counts as an empty table, not an error.
      String text = m_rawDevice.read(m_dirEntry).trim();
      if (text.length() == 0)
         return new Hashtable();
      try
      {
         ObjectInputStream in = new ObjectInputStream(
            new ByteArrayInputStream(Base64.getDecoder().decode(text)));
         // Base64 errors, class failures and a stored object that is not a Hashtable all end in
         // the catch below as message 1015.
         return (Hashtable) in.readObject();
      }
      catch (Exception e)
      {
         throw new RawDeviceException(s_msgBundle.getMessage("1015", true, new Object[] {e.toString()}));
      }
   }

   private void writeDirectory(Hashtable dir) throws RawDeviceException
   {
      String text;
      try
      {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         ObjectOutputStream out = new ObjectOutputStream(bytes);
         out.writeObject(dir);
         out.close();
         // Base64 gives 4 characters per 3 bytes, rounded up, so 300 serialized bytes become 400
         // characters; as RawDevice.write refuses more than 1048576 characters, the serialized
         // table must stay within 786432 bytes.
         text = Base64.getEncoder().encodeToString(bytes.toByteArray());
      }
      catch (Exception e)
      {
         throw new RawDeviceException(s_msgBundle.getMessage("1014", true, new Object[] {e.toString()}));
      }
      // Reached only after serialization succeeds, so an encoding failure leaves the device
      // untouched.
      m_rawDevice.write(m_dirEntry, text);
      Trace.out("RawDeviceConfig: wrote " + dir.size() + " configurations");
   }

   public synchronized String[] enumerateOPS() throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      String[] names = (String[]) dir.keySet().toArray(new String[0]);
      // Sorted because Hashtable key order is not fixed, giving callers a stable listing.
      Arrays.sort(names);
      return names;
   }

   public synchronized ParallelServerConfig getConfiguration(String opsName) throws RawDeviceException
   {
      // Each call deserializes a fresh copy, so changes to the returned object never reach the
      // device by themselves.
      return getConfig(readDirectory(), opsName);
   }

   private ParallelServerConfig getConfig(Hashtable dir, String opsName) throws RawDeviceException
   {
      ParallelServerConfig config = (ParallelServerConfig) dir.get(opsName);
      if (config == null)
         throw new RawDeviceException(s_msgBundle.getMessage("1001", true, new Object[] {opsName}));
      return config;
   }

   public synchronized void addConfiguration(ParallelServerConfig config) throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      if (dir.containsKey(config.getName()))
         throw new RawDeviceException(s_msgBundle.getMessage("1002", true,
                                      new Object[] {config.getName()}));
      // Ensures a configuration stored by this method always has a non-null instance list for the
      // instance edits.
      if (config.getInstances() == null)
         config.setInstances(new Vector());
      dir.put(config.getName(), config);
      writeDirectory(dir);
   }

   public synchronized void removeConfiguration(String opsName) throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      // Called only for its check: an unknown name throws message 1001 before anything is removed
      // or written.
      getConfig(dir, opsName);
      dir.remove(opsName);
      writeDirectory(dir);
   }

   private Instance getInst(ParallelServerConfig config, String instName) throws RawDeviceException
   {
      Instance inst = config.getInstance(instName);
      if (inst == null)
         throw new RawDeviceException(s_msgBundle.getMessage("1003", true, new Object[] {instName}));
      return inst;
   }

   public synchronized void addInstance(String opsName, String instName, String nodeName)
      throws RawDeviceException
   {
      // Every edit keeps this order: read, look up and check, change the objects inside the table,
      // write; a failed check throws before the write, so the device keeps its previous state.
      Hashtable dir = readDirectory();
      ParallelServerConfig config = getConfig(dir, opsName);
      if (config.getInstance(instName) != null)
         throw new RawDeviceException(s_msgBundle.getMessage("1004", true, new Object[] {instName}));
      config.setInstance(new Instance(instName, nodeName, null));
      writeDirectory(dir);
   }

   public synchronized void removeInstance(String opsName, String instName) throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      ParallelServerConfig config = getConfig(dir, opsName);
      // getInst throws message 1003 for an unknown name, so removeElement always receives an
      // instance taken from this list.
      config.getInstances().removeElement(getInst(config, instName));
      writeDirectory(dir);
   }

   public synchronized void renameInstance(String opsName, String oldName, String newName)
      throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      ParallelServerConfig config = getConfig(dir, opsName);
      Instance inst = getInst(config, oldName);
      // Checked after the old name is found; renaming an instance to its own name also fails here,
      // because that name is then already in use.
      if (config.getInstance(newName) != null)
         throw new RawDeviceException(s_msgBundle.getMessage("1004", true, new Object[] {newName}));
      inst.setName(newName);
      writeDirectory(dir);
   }

   public synchronized void moveInstance(String opsName, String instName, String nodeName)
      throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      getInst(getConfig(dir, opsName), instName).setNode(nodeName);
      writeDirectory(dir);
   }

   /* environment lists hold NAME=value entries */

   private static String lookup(String[] env, String name)
   {
      // Matches the name plus '=' as a prefix and returns the first match, so looking up A finds
      // A=1 but not AB=2; a null list counts as empty.
      for (int i = 0; env != null && i < env.length; i++)
         if (env[i].startsWith(name + "="))
            return env[i].substring(name.length() + 1);
      return null;
   }

   private static String[] set(String[] env, String name, String value)
   {
      // Drops every entry for the name and appends the new one at the end, so setting A to 3 in
      // {A=1, B=2} gives {B=2, A=3}; a null value only removes.
      Vector v = new Vector();
      for (int i = 0; env != null && i < env.length; i++)
         if (!env[i].startsWith(name + "="))
            v.addElement(env[i]);
      if (value != null)
         v.addElement(name + "=" + value);
      String[] result = new String[v.size()];
      v.copyInto(result);
      return result;
   }

   private String found(String value) throws RawDeviceException
   {
      // Turns a missing name into message 1057 for the get and unset methods.
      if (value == null)
         throw new RawDeviceException(s_msgBundle.getMessage("1057", true));
      return value;
   }

   public synchronized String getEnv(String opsName, String name) throws RawDeviceException
   {
      return found(lookup(getConfiguration(opsName).getEnvironment(), name));
   }

   public synchronized void setEnv(String opsName, String[] names, String[] values)
      throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      ParallelServerConfig config = getConfig(dir, opsName);
      // names and values are parallel, values[i] belonging to names[i]; values must have at least
      // as many entries, and a null value removes the name.
      for (int i = 0; i < names.length; i++)
         config.setEnvironment(set(config.getEnvironment(), names[i], values[i]));
      writeDirectory(dir);
   }

   public synchronized void unsetEnv(String opsName, String[] names) throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      ParallelServerConfig config = getConfig(dir, opsName);
      for (int i = 0; i < names.length; i++)
      {
         // Every name must exist: the first missing one throws before the write, so removals
         // already made in this loop never reach the device.
         found(lookup(config.getEnvironment(), names[i]));
         config.setEnvironment(set(config.getEnvironment(), names[i], null));
      }
      writeDirectory(dir);
   }

   public synchronized String getInstEnv(String opsName, String instName, String name)
      throws RawDeviceException
   {
      return found(lookup(getInst(getConfiguration(opsName), instName).getEnv(), name));
   }

   public synchronized void setInstEnv(String opsName, String instName, String[] names,
                                       String[] values) throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      // Same order as setEnv, but on the instance's own list; an unknown database or instance
      // throws before any change.
      Instance inst = getInst(getConfig(dir, opsName), instName);
      for (int i = 0; i < names.length; i++)
         inst.setEnv(set(inst.getEnv(), names[i], values[i]));
      writeDirectory(dir);
   }

   public synchronized void unsetInstEnv(String opsName, String instName, String[] names)
      throws RawDeviceException
   {
      Hashtable dir = readDirectory();
      Instance inst = getInst(getConfig(dir, opsName), instName);
      for (int i = 0; i < names.length; i++)
      {
         // As in unsetEnv, one missing name cancels the whole call because the write is never
         // reached.
         found(lookup(inst.getEnv(), names[i]));
         inst.setEnv(set(inst.getEnv(), names[i], null));
      }
      writeDirectory(dir);
   }
}
