package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import java.util.jar.Manifest;

/**
 * @hidden
 * This class contains routines for working with JAR files.
 */
/*
 * Implementation notes
 *   To build a jar the archive is created via an OutputStream.  The
 *   manifest is added directly to the stream prior to calling
 *   closeEntry.  Classes are added as entries in the normal way
 *   using the addFile method.
 *
 *  @hidden
 */
public class JarUtil
{
   /**
    * Created lazily by localStrings(). The static methods build their own LocalStringManagerImpl
    * for each error message instead.
    */
   private static LocalStringManagerImpl localStrings;

   /** The name of the manifest file */
   static final String MANIFEST  =   "META-INF/MANIFEST.MF" ;

   /**
    * Filled on first use by the inline lookups. classForName turns a ClassNotFoundException into a
    * NoClassDefFoundError.
    */
   static Class jarUtilClass;

   /**
    *  Add a file to the Zip stream or a new archive.
    */
   private static void addFile( ZipOutputStream zos, File file, String name )
      throws java.io.IOException {
          // An entry named "." stays "." after entryName and is skipped, as is an empty name.
          if (name == null || name.equals("") || name.equals("."))
              name = entryName(file.getPath());

          if (name.equals("") || name.equals(".")){
              return;
          }

          boolean isDir = file.isDirectory();
          long size = isDir ? 0 : file.length();
          if (isDir && !name.endsWith("/")) {
              name = name + "/";
          }

        ZipEntry e = new ZipEntry( name );
        e.setTime( file.lastModified() );
        // STORED entries must carry size and CRC before any data is written. Directories and empty
        // files qualify with zero for both. Other files keep the stream's default method, which
        // computes these itself.
        if (size == 0) {
          e.setMethod( ZipEntry.STORED );
          e.setSize( 0 );
          e.setCrc( 0 );
        }
        zos.putNextEntry( e );
        if (!isDir)
           {
          byte[] buf = new byte[ 1024 ];
          InputStream is = new BufferedInputStream( new FileInputStream( file ) );
          int len;
          while ((len = is.read( buf, 0, buf.length )) != -1)
             {
            zos.write( buf, 0, len );
          }
          is.close();
        }
        zos.closeEntry();
      }

   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Create a jar file from a directory.
    * 
    * @param jarFile the path name of the jar file to create
    * @param dir the directory to archive
    * @param manifest the manifest for the jar file
    * @exception java.io.IOException error encountered during file operation
    */
   public static void createJar( File jarFile, File dir, Manifest manifest )
      throws java.io.IOException {
     if (!dir.isDirectory()) {
          throw new java.io.IOException(new LocalStringManagerImpl(jarUtilClass != null ? jarUtilClass : (jarUtilClass = classForName( "oracle.aurora.util.JarUtil" ))).getLocalString( "utils.notdir" , "Directory {0} is not a directory.", new Object[] {dir.toString()}));
       }
       // Entries are named relative to dir's parent, so the directory name becomes the top-level
       // entry. Example: with dir /tmp/classes, the file /tmp/classes/a/B.class becomes the entry
       // classes/a/B.class. A bare relative dir has a null parent, and its entries are named from
       // their full paths.
       createJar(jarFile, expand(new String[] { dir.toString() }), dir.getParent(), manifest);
      }

   /**
    * Create a jar file from a list of files and directories.
    * 
    * @param jarFile the path name of the jar file to create
    * @param files array of file and directory names
    * @param parent if non-null, the path prefix stripped from each entry name
    * @param manifest the manifest for the jar file
    * @exception java.io.IOException error encountered during file operation
    */
   private static void createJar( File jarFile, String[] files, String parent, Manifest manifest )
      throws java.io.IOException {

      String name = null;
   
      // Open an output stream
      FileOutputStream out = new FileOutputStream(jarFile);
      ZipOutputStream zos = new ZipOutputStream( out );
   
      // Add the manifest first
      if (manifest != null) {
         // The manifest is written as the first entry, before any file entries.
         ZipEntry e = new ZipEntry( "META-INF/MANIFEST.MF" );
         e.setTime( System.currentTimeMillis() );
         zos.putNextEntry( e );
         manifest.write(zos);
         zos.closeEntry();
      }
   
      // Add all the files
      for (int i = 0; i < files.length; ++i) {
         // With a null parent, name stays null and addFile derives each entry name from the path.
         if (parent != null) {
            // The +1 drops the separator after parent. Every path must begin with parent plus one
            // separator, which holds for paths that expand produced under dir.
            name = entryName( files[ i ].substring( parent.length() + 1 ));
         }
         addFile( zos, new File(files[ i ]), name );
      }
      // Close the output stream
      zos.close();
   }

   /**
    * Create a jar file from a list of files.
    * 
    * @param jarFile the path name of the jar file to create
    * @param files files to include in the jar
    * @param manifest the manifest for the jar file
    * @exception java.io.IOException error encountered during file operation
    */
   public static void createJar( File jarFile, String[] files, Manifest manifest )
      throws java.io.IOException {
     createJar(jarFile, files, null, manifest);
   }
   
   /**
    * Convert a file or directory name into an entry-like name.  Converts the
    * file separator character into the slash.  Strips off leading '/' and './'.
    *
    */
   private static String entryName(String name) {
      // Example: ".\a\b" on Windows becomes "a/b". Only one leading "/" or "./" is removed.
      name = name.replace(File.separatorChar, '/');
      if (name.startsWith("/")) {
         name = name.substring(1);
      }
      else if (name.startsWith("./")) {
         name = name.substring(2);
      }
      return name;
   }
   

   /**
    * Expand a list of file names.  If a name represents a directory all
    * files and subdirectories of that directory are expanded.  Duplicate file
    * entries are removed.
    * 
    * @param files Directoy/file names that may be duplicates, a directory/file
    * name may also represent a subdirectory of previously listed entry.
    * Each File/directory found while recursively expanding all the
    * subdirectories is added to {@code v}.
    *
    */
   private static void expand( File dir, String[] files, Vector v, Hashtable t ) {

      // f.list() returns null for an unreadable directory, which is treated here as empty.
      if (files == null) return;
      // Process each entry in "files"
      for (int i=0; i < files.length; i++ ) {
         // Get the File object for the entry
         File f;
         if (dir == null) f = new File(files[i]);
         else f = new File(dir, files[i]);

	if (f.isFile()) {
            // if not a duplicate, add it to the Vector
            if (!t.contains(f)) {
               // Hashtable.contains tests values. Key and value are the same File, so this matches
               // a key lookup.
               t.put(f,f);
               v.addElement(f);
            }
         }
         else if (f.isDirectory()) {
            // add the directory with a trailing slash, then expand its contents
            File f1 = (f.getPath().endsWith("/"))?f:new File(f.getPath()+"/");
            // The trailing slash marks the entry as a directory. The directory is added before its
            // contents, so it precedes them in the jar.
            t.put(f1,f1);
            v.addElement(f1);
            expand(f, f.list(), v, t);
         }
         else {
            // Reached for a path that is neither a file nor a directory, for example one that does
            // not exist.
            throw new IllegalArgumentException();
         }
      }
   }
   
   /**
    * Expand a list of file names.  If a name represents a directory all
    * files and subdirectories of that directory are expanded.  Duplicate file
    * entries are removed.
    * 
    * @param files Directoy/file names that may be duplicates, a directory/file
    * name may also represent a subdirectory of previously listed entry.
    * @return Array of the expanded file and directory names
    *
    */
   private static String[] expand( String[] files ) {
      Vector v = new Vector();
      expand(null, files, v, new Hashtable());
      
      // The Vector's discovery order becomes the entry order in the jar.
      files = new String[v.size()];
      for (int i = 0; i < files.length; ++i) {
         files[i] = ((File)v.elementAt(i)).getPath();
      }
      
      return files;
   }
   
   /**
    * Extract files from the specified jar input stream into 
    * the directory specified by the File object {@code dir}.
    * 
    * @param in the jar file's input stream
    * @param dir a File object representing a directory
    * @exception java.io.IOException error encountered during file operation
    */
   private static void extract( InputStream in,
                                File dir )
   throws java.io.IOException {
      ZipInputStream zis = new ZipInputStream( in );
      ZipEntry e;
      while ((e = zis.getNextEntry()) != null)
         {
         extractIntoDir( zis, e, dir );
      }
   }

   /**
    * Extract File 
    * 
    * @param jarFile the jar file to read
    * @param name the name of the entry to find
    * @return a stream positioned at the entry, or null if it is not found
    * @exception java.io.IOException error encountered during file operation
    */
   public static InputStream extractFile(File jarFile, String name)
      throws java.io.IOException {
        FileInputStream fis = new FileInputStream( jarFile );
        BufferedInputStream bis = new BufferedInputStream( fis );

        // The returned stream reads only the matched entry's data. The caller owns it, and closing
        // it closes the jar file.
        ZipInputStream zis = new ZipInputStream( bis );
        InputStream in = null;
        try {
            in = getResourceFromJar(zis, name);
        } finally {
            if (in == null) zis.close();
        }
        return in;
   }

   private static void extractIntoDir( ZipInputStream zis,
                                    ZipEntry e,
                                    File dir )
      throws java.io.IOException {
      OutputStream os;
   
      // Zip entry names always use '/', so it is mapped to the local separator.
      File f = new File( dir, e.getName().replace( '/', File.separatorChar ) );
      // Reject entries that would be written outside the target directory
      String dirPath = dir.getCanonicalPath();
      String filePath = f.getCanonicalPath();
      // Canonical paths resolve ".." and links. Example: with dir /out, the entry "../x" resolves
      // to /x and is rejected. Requiring the separator also stops /out2/x from matching /out.
      if (!filePath.equals(dirPath) && !filePath.startsWith(dirPath + File.separator)) {
         throw new java.io.IOException("Entry is outside the target directory: " + e.getName());
      }
      if (e.isDirectory()) {
         if (!f.exists()) {
                      f.mkdirs();
                      if (!f.isDirectory()) {
                 throw new java.io.IOException(new LocalStringManagerImpl(jarUtilClass != null ? jarUtilClass : (jarUtilClass = classForName( "oracle.aurora.util.JarUtil" ))).getLocalString( "utils.direrror1", "Could not create directory {0}.", new Object[] {f.toString()}));
             }
          }
     } else {
      // Parent directories are created even when the archive has no entries for them.
      if (f.getParent() != null) {
         File d = new File( f.getParent() );
         if (!d.exists()) {
                      d.mkdirs();
                      if (!d.isDirectory()) {
                    throw new java.io.IOException(new LocalStringManagerImpl( jarUtilClass != null ? jarUtilClass : (jarUtilClass = classForName( "oracle.aurora.util.JarUtil" ))).getLocalString( "utils.direrror1", "Could not create directory {0}.", new Object[] {f.toString()}));
             }
          }
      }      
      os = new FileOutputStream( f );
      byte[] b = new byte[ 512 ];
         int len;
      while ((len = zis.read( b, 0, b.length )) != -1)
            {
         os.write( b, 0, len );
      }
      // Closing the entry positions the stream for the next getNextEntry.
      zis.closeEntry();
      os.close();
      }
   }

   /**
    * Find an entry in a jar stream.
    * 
    * @param zis the jar input stream
    * @param name the name of the entry to find
    * @return the stream positioned at the entry, or null if it is not found
    * @exception java.io.IOException error encountered during file operation
    */
   private static InputStream getResourceFromJar(ZipInputStream zis, String name)
      throws java.io.IOException {

        ZipEntry ent = null;
        while ((ent = zis.getNextEntry()) != null){
            String entName = ent.getName();
                if (entName.equals(name)){
                    return zis;
                }
                // Skipped entries are closed so the next getNextEntry starts at a clean boundary.
                zis.closeEntry();
        }
        return null;
   }

   protected LocalStringManagerImpl localStrings()
   {
      if (localStrings == null)
        localStrings = new LocalStringManagerImpl(this.getClass());

      return localStrings;
  }

  /**
   * Extract files from the specified jar file into the directory
   * specified by the File object {@code directory}.
   * 
   * @param jarFile a jar file
   * @param directory a File object representing a directory
   * @exception java.io.IOException error encountered during file operation
   */
  public static void unjar(File jarFile, File directory)
      throws java.io.IOException
  {
      FileInputStream fis = new java.io.FileInputStream( jarFile );
      try {
          JarUtil.extract( new BufferedInputStream( fis ), directory );
      } finally {
          fis.close();
      }
  }

  /**
   * Extract files from a jar input stream into the directory
   * specified by the File object {@code directory}.
   *
   * @param jarStream the jar input stream
   * @param directory a File object representing a directory
   * @exception java.io.IOException error encountered during file operation
   */
  public static void unjar(InputStream jarStream, File directory)
      throws java.io.IOException
  {
       JarUtil.extract( new BufferedInputStream( jarStream ), directory );
   }
}
