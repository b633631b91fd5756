package oracle.aurora.server.tools.loadjava;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import md5.MD5InputStream;

/**
 * Command-line check that prints TRUE if a class file's MD5 differs from the row stored under its
 * class name, and FALSE otherwise.
 */
class IsClassDifferentImpl {

   // The MD5 signature of the class file we are to register
   byte[] md5;

   // The connection we will use for accessing Oracle
                Connection conn;

   // The name of the file
   String filename;

   // The user/pass (if any) for the upcoming connection
   String username_password = "internal/oracle";

   // The database/machine address
   String database           = "@localhost:1521:orcl";

   // Return the name of the class in filename
   String classNameFrom(String name) {
      // name must contain ".class", or lastIndexOf returns -1 and substring throws. For example,
      // "a.b.C.class" gives "a/b/C".
      return name.substring(0,name.lastIndexOf(".class"))
         .replace('.','/')
         .replace('\\','/');
   }

   // Return true if the contents of the stream which is passed in are different
   // from the MD5 stored in the named row of the MD5 table.  The row is selected
   // by the given name.
   // Postcondition: this.md5 will be set to the MD5 of the stream
   // Postcondition: method has no side effects other than those related to postcondition
   boolean fileIsDifferent(String fileName,InputStream file) throws SQLException { 
      // When no row matches the name, the result stays true, so a class never recorded counts as
      // different.
      boolean result = true;
      // This reads the stream to its end, so the caller must not reuse it afterwards.
      this.md5 = md5OfStream(file);
      PreparedStatement stmt = this.conn.prepareStatement(
         "SELECT MD5 FROM JAVA$CLASS$MD5$TABLE WHERE NAME = ?");
      stmt.setString(1, fileName);
      ResultSet rs = stmt.executeQuery();
      if (rs.next()) {
         result = !this.md5IsEqual(rs.getBytes(1),this.md5);
      }
      stmt.close();
      return result;
   }


   boolean isClassEntry(java.util.zip.ZipEntry entry) {
      return entry.getName().endsWith(".class");
   }
 

//
// Load a file into the database through the loadlobs package,
// writing it piece by piece in batches.
//
   void loadFile(String fileName, InputStream file) throws SQLException,IOException {
      int request_size  = 4096;
      byte[] buf        = new byte[request_size];

      msg("loading file " + fileName);

        CallableStatement cs = this.conn.prepareCall(
                       "begin ? := loadlobs.beginload( ? ); end;"
                     );
        cs.registerOutParameter(1, java.sql.Types.VARCHAR);
        cs.setString(2, fileName);
        cs.execute();

        String err = cs.getString(1);
        // A non-null result from beginload is printed, but loading still goes on.
        if(!cs.wasNull()) {
            System.out.println(err);
        }
        cs.close();

        ((oracle.jdbc.driver.OracleConnection) this.conn).setDefaultExecuteBatch(100);

        cs = this.conn.prepareCall("begin loadlobs.appendpiece(?, ?); end;");

        int loop_count = 0;
        long byte_count;

        // read returns -1 at end of stream. The whole buffer is always sent and byte_count gives
        // how many of its bytes are valid. After a short read, the bytes past the count are left
        // over from earlier reads.
        while((byte_count = file.read(buf, 0, buf.length)) >= 1)
          {
              cs.setBytes(1, buf);
              cs.setLong(2, byte_count);
              cs.execute();
              loop_count++;
          }

        ((oracle.jdbc.driver.OraclePreparedStatement) cs).sendBatch();

        cs.close();

        cs = this.conn.prepareCall(
                         "begin ? := loadlobs.endload( ? ); end;"
                       );
        cs.registerOutParameter(1, java.sql.Types.VARCHAR);
        cs.setString(2, fileName);
        cs.execute();
        err = cs.getString(1);
        if(!cs.wasNull()) {
            System.out.println(err);
        }
        cs.close();
   }
   /**
    * Only the first 16 bytes are compared, so both arrays need at least 16 entries or this throws
    * ArrayIndexOutOfBoundsException.
    */
   boolean md5IsEqual(byte[] first, byte[] second) {
      for (int i=0; i<16; i++)
         if (first[i] != second[i])
            return false;
      return true;
   }
   /**
    * Reading byte by byte drives the digest. An IOException is treated as end of stream, so the
    * hash then covers only the bytes read so far.
    */
   byte[] md5OfStream(InputStream in) {
      int  b;
      MD5InputStream md5 = new MD5InputStream(in);
      while (true) {
         try {
           b = md5.read();
         } catch (IOException ioe) {
           b = -1;
         }
         if (b  < 0) {
            break;
         } else continue;
      }
      return md5.hash();
}
   

   void msg(String msg) {
      System.err.println(msg);
   }
//
// Parse the command-line arguments, connect to the database, and print
// TRUE if the class file differs from the MD5 recorded for its class,
// FALSE otherwise.
// 
    public void run (String[] args)
      throws SQLException, ClassNotFoundException, java.io.IOException
   {

       /* get the JDBC driver */
       Class.forName("oracle.jdbc.driver.OracleDriver");

       Vector args_to_load = new Vector(20, 10);

       // Later arguments override earlier ones. The last "@..." argument sets the database, the
       // last "-P" sets "user/password", and the last other argument sets the file.
       for(int i = 0 ; i < args.length ; i++) {

         if(args[i].startsWith("@")) {

            this.database = args[i];

         }
         else if(args[i].startsWith("-P")) {

            this.username_password = args[i].substring(2);

         }
         else {
            this.filename     = args[i];
         }
       }    
       msg("Parsed command-line arguments:");
       msg("database = '"+this.database +"'");
       // Only the part before '/' is logged, so the password is not printed.
       int slash = this.username_password.indexOf('/');
       String user = slash < 0 ? this.username_password : this.username_password.substring(0, slash);
       msg("username = '"+ user +"'");
       msg("file:" + this.filename);

       // The URL is built by concatenation, for example "jdbc:oracle:thin:" + "u/p" +
       // "@host:1521:sid". The database argument must therefore keep its leading '@'.
       this.conn = DriverManager
                   .getConnection("jdbc:oracle:thin:" + username_password + database);
       /* set the auto-commit to false */
       this.conn.setAutoCommit(false);

       FileInputStream file = new FileInputStream(this.filename);  
       try {


          // Get the class name of the class in the input stream....
          String className =
             new ClassFileReader(
                this.filename,
                file
             ).fullyQualifiedClassName().replace('.','/');
          // ClassFileReader has consumed the stream, so the file is reopened to hash it from the
          // start.
          file.close();
          file = new FileInputStream(this.filename);
          if (this.fileIsDifferent(className,file)) {
             System.out.println("TRUE");
          } else {
             System.out.println("FALSE");
          }
       } catch (SQLException sqlex) {
       sqlex.printStackTrace();
       } catch (oracle.aurora.server.tools.loadjava.ToolsException te) {
           te.printStackTrace();
       } finally {
          if (file != null) {
             file.close();
          }
       }

       // This is reached even after a caught SQLException or ToolsException, so the commit still
       // runs.
       this.conn.commit();
       this.conn.close();

   }
}
