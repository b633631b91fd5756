package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.RefAddr;
import javax.naming.Reference;

/**
 * This class extends Properties to provide the capability to
 * save properties to a file, merge a Properties object into
 * another, or delete a subset of properties from another.
 *
 * @see java.util.Properties
 */

public class ExProperties extends Properties {

    /**
     * A file named DEFAULT_PROPS is loaded into the defaults list rather than this table. Only
     * names ending in PROPFILE_SUFFIX are read from a directory.
     */
    public static final String
	DEFAULT_PROPS = "systemDefaults.properties",
	PROPFILE_SUFFIX = ".properties";

    public ExProperties() {
    }

    public ExProperties(Properties defaults) {
	super(defaults);
    }

    /**
     * Get all the values out of a JNDI reference.
     */
    public ExProperties(Reference ref) {
	// Each address type becomes a key holding its content as returned. With duplicate types, the
	// last address wins.
	this();
	Enumeration e = ref.getAll();
	while (e.hasMoreElements()) {
	    RefAddr addr = (RefAddr)e.nextElement();
	    put(addr.getType(), addr.getContent());
	}
    }

    /**
    * Back up the passed-in properties file, and then
    * save out the contents of the current property
    * list object.
    *
    * @param String name of the properties file to save to.
    * @param String description of the properties file for
    *   commenting the beginning of the file.
    * @throws IOException if there was an I/O error while trying
    *  to save the file.
    */
    private void backUpAndSave(String name, String header) throws IOException {

      // Steps: delete the old .bak, rename the file to .bak, then rewrite the file from that
      // backup. Original line order and comments are kept, keys still present get their current
      // value, keys no longer present are dropped, and new keys are appended.
      File newFile = new File(name);
      File oldFile = new File(name + ".bak");
      IOException exception = null;
      // If the file exists, first try and backup
      if (newFile.exists()) {
          oldFile.delete();
          newFile.renameTo(oldFile);
          oldFile = new File(name + ".bak");          
      }
      // No backup exists here either because there was no file or because the rename did not
      // happen. Either way the whole table is written plainly.
      if (!oldFile.exists()) {
          // Either we couldn't rename or there was no .properties file, whatever
          // save everything out, the old fashion way.
          OutputStream out = new BufferedOutputStream(new FileOutputStream(name));
          PrintWriter pw = new PrintWriter(new OutputStreamWriter(out));
          saveTo(pw, header);
          boolean failed = pw.checkError();
          out.close();
          if (failed) {
              throw new IOException("Error writing " + name);
          }
          return;
      } 

      BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(oldFile)));
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(name)));
      try {
          // Clone this class so that we can remove items that we've preserved
          Hashtable clone = (Hashtable) clone();
          
          String line;
          if (header != null) {
              writer.write("# " + header);
              writer.newLine();
          }

          // While we still have items in the input file
          line = readLine(reader);
          while (line != null) {

              // Parse this line for a key value pair.

              // Do we have an empty line
              if (!line.equals("") && !line.equals("\n") && !line.startsWith("#")) {
                  
                  // The split is at the first '=', matching processLine, so untrimmed keys such as
                  // "a " still match here.
                  int equalTo = line.indexOf('=');
                  if (equalTo != -1) {
                      
                      String lhs = line.substring(0, equalTo);
                      String rhs = line.substring(equalTo + 1, line.length());                      

                      if ((lhs != null) && (rhs != null)) {
                          
                          // See if we need to overwrite this line or not
                          if (containsKey(lhs)) {
                              // remove this item from our clone so that we won't look for it later
                              clone.remove(lhs);
                              // Save out the new property.
                              line = lhs + "=" + (String) get(lhs);
                          } else {
                              // Properties have changed, throw away this line
                              line = "";
                          }
                      }
                  }
              }
              
              // Add the line to the output file
              if (line != "") {
                  writer.write(line);
                  writer.newLine();
              }
          
              line = readLine(reader);
              // Flushed per line, so a failure part way through leaves the lines already copied on
              // disk.
              writer.flush();
          }

          // Do we have any remaining items?  If so we need to add them to the end of the file
          Enumeration enumeration = clone.keys();
          while (enumeration.hasMoreElements()) {
              String key = (String) enumeration.nextElement();
              // Values are cast to String, so only String values can be written here.
              String value = (String) get(key);
              writer.write(key + "=" + value);
              writer.newLine();              
          }              
          
      } catch (IOException e) {
          // The error is held until both streams are closed, then rethrown. A failure closing the
          // reader is ignored; a failure closing the writer is rethrown if nothing failed earlier.
          exception = e;
      } finally {
          // Cleanup
          if (reader != null) {
              try {                    
                  reader.close();
              } catch (Exception e) {
              }
          }
          if (writer != null) {
              try {                    
                  writer.close();
              } catch (IOException e) {
                  if (exception == null) {
                      exception = e;
                  }
              }
          }
      }      
      if (exception != null) {
          throw exception;
      }
  }
  
      
    /**
     * @internal
     */
    public void delete (ExProperties toBeDeleted) {
	// propertyNames() includes keys from toBeDeleted's defaults. Keys are removed only from this
	// table, never from this object's defaults.
	Enumeration names = toBeDeleted.propertyNames();
	while (names.hasMoreElements()) {
	    String propName = (String)(names.nextElement());
	    remove(propName);
	}
    }

    /**
     * @internal
     */
    public static ExProperties getConfiguration(File directory) {
	// A missing or unlistable directory yields an empty configuration. Failures on individual
	// files are printed, not thrown.
	ExProperties newConfig = new ExProperties();
        newConfig.loadDir(directory);
	return newConfig;
    }

    /**
     * @internal
     */
    public static ExProperties getConfiguration(String dirPath) {
        return getConfiguration(new File(dirPath));
    }

    /**
     * Read a line from the input stream, handling word wrap.
     * @param ds the data input stream to read from.
     * @return a fully word-wrapped line as a String.
     */
    private String getLine(DataInputStream ds) throws IOException {
        String nextLine;
        // A trailing backslash joins the next line, trimmed, with the backslash dropped. Example:
        // "a=1,\" followed by "  2" gives "a=1,2". Comment lines are never continued.
        String line = ds.readLine();
        
        if (line == null) {
            return line;
        }
        if (line.startsWith("#")) {
            return line;
        }
        
        while (line.endsWith("\\")) {
            nextLine = ds.readLine();
            
            if (nextLine == null) {
                // Hmm... we had one, but then reached eof.  Return what we do have.
                return line;
            }
            // Nuke the backslash and append the next line
            line = line.substring(0, line.length() - 1) + nextLine.trim();
        }
        return line;
    }

    
    /**
    * Return a new Properties object that is a subset of this one: 
    * Only those properties whose keys start with the given prefix are
    * included in the object returned. The values are shared with those of
    * this set of properties.
    *
    * @param propNamePrefix the key prefix to match.
    * @return the matching properties.
    */
    public ExProperties getMatchingProperties(String propNamePrefix) {
	ExProperties group = new ExProperties();
	// keys() covers only this table, so entries found only in defaults are not included. The match
	// is case-sensitive, and an empty prefix copies everything.
	Enumeration e = keys();
	while (e.hasMoreElements()) {
	    String key = (String)e.nextElement();
	    if (key.startsWith (propNamePrefix))
		group.put(key, get(key));
	}
	return group;
    }

    /**
    * Searches for a property with the specified key in this property list.
    * If the key is not found in this property list, the default property
    * list, and its defaults, recursively, are then checked.  The method
    * returns the default value argument if key is not found at all.
    *
    * @param key the hashtable key.
    * @param defaultValue a default value.
    * @return the value in this property list with the specified key value, 
    *         or the passed in default value if key is not found.
    * @see java.util.Properties
    * @exception NumberFormatException if number format error occurs.
    */
    public int getProperty(String key, int defaultValue) throws NumberFormatException {
	String v = getProperty(key);
	// A value that is present but not a plain decimal, such as "12 ", throws rather than falling
	// back to defaultValue.
	return (v != null) ? Integer.parseInt(v) : defaultValue;
    }

    /**
    * This property accessor retrieves a property as a long. It
    * will return the default value passed in as an argument if 
    * the property is not found at all.
    *
    * @param key the hashtable key.
    * @param defaultValue a default value.
    * @return the value in this property list with the specified key value, 
    *         or the passed in default value if key is not found.
    * @see java.util.Properties
    * @exception NumberFormatException if number format error occurs.
    */
    public long getProperty(String key, long defaultValue) throws NumberFormatException {
	String v = getProperty(key);
	return (v != null) ? Long.parseLong(v) : defaultValue;
    }

    /**
    * Searches for a property with the specified key in this property list.
    * If the key is not found in this property list, the default property
    * list, and its defaults, recursively, are then checked.  The method
    * returns the default value argument if the property is not found.  If
    * the value associated with the key is the string "true",
    * then true will be returned; otherwise false will be returned.
    *
    * @param key the hashtable key.
    * @param defaultValue a default value.
    * @return the value in this property list associated with this key,
    *   or defaultValue, if it does not exist.
    * @see java.util.Properties
    */
    public boolean getProperty(String key, boolean defaultValue) {
	String v = getProperty(key);
	// Only the exact, case-sensitive "true" counts. "TRUE" and "yes" give false.
	return (v != null) ? v.equals("true") : defaultValue;
    }

    /**
     * Loads the properties from the file at the given path.
     *
     * @param filePath the pathname of the properties file to load.
     * @exception IOException if a file error occurred.
     * @see java.util.Properties#load
     */
    public void load(File filePath) throws IOException {
	load(filePath.getPath());
    }

    /**
     * Reads a property list (key and element pairs) from the input stream.
     *
     * @param in the input stream containing the properties.
     * @exception IOException if a file error occurred.
     * @see java.util.Properties#load 
     */
    public void load(InputStream in) throws IOException {
	// Don't worry about clearing this properties list (unlike Properties).
	// Users may want to incrementally add from multiple property files.
	loadFrom(in);
    }

    /**
     * Method to allow loading of Properties from a reader.
     *
     * @param in the reader containing the properties.
     * @exception IOException if a file error occurred.
     * @see java.util.Properties#load
     */
    public void load(Reader in) throws IOException {
        // Don't worry about clearing this properties list (unlike Properties).
        // Users may want to incrementally add from multiple property files.
        loadFrom(in);
    }

    /**
     * Reads a property list (key and element pairs) from the file.
     *
     * @param name the pathname of the file to load.
     * @exception IOException if a file error occurred.
     * @see java.util.Properties#load
     */
    public void load(String name) throws IOException {
    	// The stream is always closed before a load error is rethrown. If close() itself throws,
    	// that exception replaces the load error.
    	IOException exc = null;
        InputStream in = new BufferedInputStream(new FileInputStream(name));
        try {
	    	load(in);
        } catch (IOException e) {
        	exc = e;
        } finally {
            in.close();
        }
        if (exc != null) {
        	throw exc;
        }
    }
    
    /**
    * Load all properties from the given directory.
    *
    */
    private void loadDir(File dirName) {
	File dirs [] = new File[1];
        dirs[0] = dirName;
        loadDirs(dirs);
    } 
   
    /**
    * Load all properties from the given list of directories.
    *
    */
    private void loadDirs(File[] configDirs) {

	// Initialize all system_defaults first
	for (int idir=0; idir < configDirs.length; idir++) {
	    String[] propFileNames = configDirs[idir].list( new FilenameFilter() {
	        public boolean accept(File dir, String name) {
	          return name.endsWith(PROPFILE_SUFFIX);
	        }
	    });
            // File.list() returns null for a non-directory or on an I/O error. Such entries are
            // skipped without any message.
            if ( propFileNames == null ) continue;

	    for (int i=0; i < propFileNames.length; i++) {
                if (propFileNames[i].equals(DEFAULT_PROPS)) {
                    // A fresh object each time, so a later directory's defaults file replaces an
                    // earlier one instead of merging with it. It also discards any defaults given
                    // to the constructor.
                    defaults = new ExProperties();
	            try {
			((ExProperties) defaults).load(new File(configDirs[idir], propFileNames[i]));
	            } catch (IOException exc) {
                        String m = ls().getLocalString(
                                       "pconf.error3",
                                       "Cannot load property file {0} in {1}: {2}",
                                       new Object[] {
                                                        propFileNames[i], 
                                                        configDirs[idir], 
                                                        exc.getMessage()
                                                    }
                                       ); 


                        ErrorMessages.error(m);
                    }
                }
            }
	}

	for (int idir=0; idir < configDirs.length; idir++) {
	    String[] propFileNames = configDirs[idir].list( new FilenameFilter() {
	        public boolean accept(File dir, String name) {
	          return name.endsWith(PROPFILE_SUFFIX);
	          }
	      });
            if ( propFileNames == null ) continue;

	    for (int i=0; i < propFileNames.length; i++) {
                // The order of File.list() is unspecified, so when several files define the same
                // key, which value survives is not fixed.
                if (!propFileNames[i].equals(DEFAULT_PROPS))
                try {
   	            load (new File(configDirs[idir], propFileNames[i]));
	        } catch (IOException exc) {
                    String m = ls().getLocalString(
                                   "pconf.error3",
                                   "Cannot load property file {0} in {1}: {2}",
                                   new Object[] {
                                                    propFileNames[i], 
                                                    configDirs[idir], 
                                                    exc.getMessage()
                                                }
                                   ); 
                    ErrorMessages.error(m);
                }
            }
	}
    }

    /**
    * Reads a property list (key and element pairs) from the input stream.
    *
    * @param in the <code>InputStream</code> from which to load the
    *   properties.
    * @exception IOException if an I/O error occurs while loading.
    * @see java.util.Properties
    */
    private void loadFrom(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        loadFrom(reader);
    }

    /**
     * @internal
     */
    private void loadFrom(Reader in) throws IOException {

        String line = null;
        BufferedReader f = null;
        
        // Wrapped only when needed, so a caller's BufferedReader keeps its own buffer and read
        // position.
        if (!(in instanceof BufferedReader)) {
            f = new BufferedReader(in);
        } else {
            f = (BufferedReader)in;
        }

        while ( (line = readLine(f)) != null) {
            processLine(line);
        }    
    }

	
	public static LocalStringManagerImpl ls;
	/**
	 * Created on first use. Messages fall back to the built-in English text when no localized
	 * string is found.
	 */
	protected static LocalStringManagerImpl ls() {
		if (ls == null) {
			ls = new LocalStringManagerImpl(class$oracle$aurora$util$ExProperties != null ? class$oracle$aurora$util$ExProperties : (class$oracle$aurora$util$ExProperties = class$("oracle.aurora.util.ExProperties")));
		}
		return ls;
	}

	static Class class$oracle$aurora$util$ExProperties;
	static final long serialVersionUID = 8882286348782174409L; static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException forName) { throw new NoClassDefFoundError(forName.getMessage()); } } 
    /**
    * Merge the other properties into this property list.
    *
    * @param other the Properties object to merge.
    */
    public void merge(ExProperties other) {
	// propertyNames() includes the other object's defaults. Those are copied in as ordinary
	// entries and overwrite existing keys.
	Enumeration names = other.propertyNames();
	while (names.hasMoreElements()) {
	    String propName = (String)(names.nextElement());
	    put(propName, other.getProperty(propName));
	}
    }

    /**
     * Process a line from the datafile. Parse it for a value
     */
    private void processLine(String line) {

        // Unlike Properties.load, there is no escape processing, no ':' separator and no trimming.
        // The split is at the first '=', so "a=b=c" stores key "a" with value "b=c", while "a = 1"
        // stores key "a " with value " 1". Lines without '=' are ignored.
        int equalTo;
        String lhs = null;
        String rhs = null;
        if (line.startsWith("#")) {
            return;
        }
        // Find an = sign, if it's not there, we have no valid line
        equalTo = line.indexOf('=');
        if (equalTo == -1) {
            return;
        }
        
        // We have a line with = in it.  Everything before it is the
        // lhs, after it rhs.
        lhs = line.substring(0, equalTo);
        rhs = line.substring(equalTo + 1, line.length());
        if (lhs == null || rhs == null) {
            return;
        }
       	put(lhs, rhs);

    }

    /**
     * Reads the next line, handling word wrap.  Buffered version of the above
     * @param f the Reader to read from.
     * @return a fully word-wrapped line as a String.
     * @exception IOException if there is an error reading from the Reader.
     */
    private String readLine(BufferedReader f) throws IOException {
        String nextLine;
        String line = f.readLine();
        
        if (line == null) {
            return line;
        }
        if (line.startsWith("#")) {
            return line;
        }
        
        while (line.endsWith("\\")) {
            nextLine = f.readLine();
            
            if (nextLine == null) {
                // Hmm... we had one, but then reached eof.
                return line;
            }
            // Nuke the backslash and append the next line
            line = line.substring(0, line.length() - 1) + nextLine.trim();
        }
        return line;
    }

    /**
     * Replace the entries in this properly list with the entries from
     * another ExProperties object with the same key.
     *
     * @param other the properties object that contains the
     *  entries to overwrite in this properties list.
     */
    public void replace(ExProperties other) { 

	// containsKey checks only this table, so keys that exist only in defaults are not updated.
	Enumeration names = other.propertyNames();
	while (names.hasMoreElements()) {
	    String propName = (String)(names.nextElement());
	    if( containsKey( propName ) ) {
		put(propName, other.getProperty(propName));
	    }
	}
    }

    /**
    * Save this Properties object to a file specified by <code>name</code>.
    *
    * @param file the filename.
    * @param header to write as the properties file header.
    * @throw IOException if an I/O error occurs.
    * @see save
    */
    public void save(File file, String header) throws IOException {
	save(file.getPath(), header);
    }

    /**
    * Write this ExProperties object to the specified <code>OutputStream<code>.
    *
    * @param out the <code>OutputStream</code> to save to.
    * @param header to write as the properties file header.
    * @see saveTo
    */
    public void save(OutputStream out, String header) {
	saveTo(out, header);
    }

    /**
     * Method to allow saving of properties to a writer.
     *
     * @param out target
     * @param header info
     */
    public void save(Writer out, String header) {
        saveTo(out, header);
    }

    /**
     * Backs up and saves the properties to the file name.
     *
     * @param name the file name.
     */
    public void save(String name, String header) throws IOException {
        backUpAndSave(name, header);
    }

    /**
    * Write this ExProperties object to the specified <code>OutputStream<code>.
    *
    * @param out the output stream.
    * @param header header to write as the properties file header.
    */
    private void saveTo(OutputStream out, String header) {
        // Bytes use the platform default charset. The caller's stream is flushed but not closed.
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(out));
        saveTo(pw, header);
    }

    /**
     * Save this ExProperties object to the specified Writer.
     *
     * @param out the Writer to use.
     */
    private void saveTo(Writer out, String header) {
        PrintWriter ps;

        if (!(out instanceof PrintWriter)) {
            ps = new PrintWriter(out);
        } else {
            ps = (PrintWriter)out;
        }

        // Only this table is written, not defaults. Nothing is escaped, so a key containing '='
        // reads back split at that '='.
        Enumeration e = keys();
	if (header != null)
       	    ps.println("# " + header);
        while ( e.hasMoreElements() ) {
            String lhs = (String) e.nextElement();
            String rhs = (String) get(lhs);
            ps.println( lhs + '=' + rhs);
        }
        // A blank line ends the output. The writer is flushed but left open, because the caller
        // owns it.
        ps.println();
        ps.flush();
    }

    /**
    * Puts an integer in this property list.
    *
    * @param key a non-null key.
    * @param i an integer.
    */
    public void setProperty(String key, int i) {
	// Stored in decimal form, so getProperty(key, int) reads it back.
	put(key, String.valueOf(i));
    }

    /**
    * Puts a long in this property list.
    *
    * @param key a non-null key.
    * @param l a long.
    */
    public void setProperty(String key, long l) {
	put(key, String.valueOf(l));
    }

    /**
    * Puts a string in this property list.
    *
    * @param key a non-null key.
    * @param s a String.
    */
    public Object setProperty(String key, String s) {
	return put(key, s);
    }

    /**
    * Puts a boolean in this property list.
    *
    * @param key a non-null key.
    * @param b a boolean.
    */
    public void setProperty(String key, boolean b) {
	// Written as the exact "true"/"false" that getProperty(key, boolean) expects.
	put(key, (b ? "true" : "false"));
    }
}
