package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleDriver;

/**
 *  Writes output to DBMS_OUTPUT. Data up to a println terminator is passed
 *  to the server with dbms_output.put_line(); any remainder is passed with
 *  dbms_output.put() and completed by the next put_line().
 *  Lines are split at MAX_BYTES_IN_LINE bytes.
 */
public class OracleDBMSOutputStream extends OutputStream
{
  Connection conn;  
  int bufferSize;


  /**
   * Static, so every instance shares it. It counts characters already sent with put() on the
   * current server line.
   */
  private static int bytesInLine = 0;
  /**
   * Each server line carries at most 255 bytes. For example, 600 bytes are sent as 255, 255, and a
   * remainder of 90.
   */
  private static final int  MAX_BYTES_IN_LINE= 255;

  /**
   * Filled with the bytes println() actually emits. The array grows if those bytes exceed 10.
   */
  private static byte[] println_terminator_as_bytes = new byte[10];
  private static int println_terminator_as_bytes_len= 0;
  private static int current_pos_in_println_terminator = 0;
 
  public OracleDBMSOutputStream( Connection conn, int bufferSize) throws IOException
  {
   this.conn = conn;

   this.bufferSize= bufferSize;

   //Initialize the line terminator to a single newline byte
   println_terminator_as_bytes_len = 1; //only single byte long terminator...
   // Byte 10 is the newline. A non-zero length here keeps write() out of capture mode until
   // setStreams clears it.
   println_terminator_as_bytes[0]= 10;

  }


  /**
   * Sends len bytes of buf, splitting them at MAX_BYTES_IN_LINE. putline true ends the server line
   * with put_line; false leaves the tail open with put.
   */
  private void doPutLine(byte[] buf, int off, int len, boolean putline) throws SQLException
   {
    String line;
    int fullLineLen = 0;
    int yetToWrite =  len;
    CallableStatement put_line= null;
    CallableStatement put= null;


     try
     {
      //Any remainder appended to a existing line ? . Pass what we can
      //on the existing line, and set len to the remainder !
      if ((bytesInLine + len) > MAX_BYTES_IN_LINE)
       {
        if (put_line == null)
         put_line= conn.prepareCall("begin dbms_output.put_line (:1); end;");

        // This fills the current server line. For example, with bytesInLine 200 and len 100, 55
        // bytes are sent here and 45 remain.
        line= new String(buf, off, MAX_BYTES_IN_LINE - bytesInLine);

        put_line.setString(1,line);
        put_line.execute();  
        yetToWrite -= (MAX_BYTES_IN_LINE - bytesInLine);
        bytesInLine =0;
       }

      //pass in the rest of rest of length as multiples of MAX_BYTES_IN_LINE
        while (yetToWrite >= MAX_BYTES_IN_LINE)
         {
          if (put_line == null)
           put_line= conn.prepareCall("begin dbms_output.put_line (:1); end;");

          // The offset off + len - yetToWrite is the first byte not yet sent.
          line= new String(buf, off + len - yetToWrite, MAX_BYTES_IN_LINE);
          
          put_line.setString(1,line);     

          put_line.execute();  
          yetToWrite -= MAX_BYTES_IN_LINE;
         }

       //println was invoked because we had an end of line, if this is empty line,
       // we need to pass empty string and not stick to non-existing bytes for a single
       // line
      if (yetToWrite == 0 && putline)
       {
        if (put_line == null)
         put_line= conn.prepareCall("begin dbms_output.put_line (:1); end;");

        put_line.setString(1,"");  

        put_line.execute();  
        bytesInLine= 0;
       }

      //Pass in the left over  yetToWrite  as either a fresh line or a put() on existing line
      if (yetToWrite > 0)
       {
        //In this case, last put was actually a println(), and we need to get a new line on server
        if (putline)
         {
          if (put_line == null)
           put_line= conn.prepareCall("begin dbms_output.put_line (:1); end;");

          line= new String(buf, off + len - yetToWrite , yetToWrite);

          put_line.setString(1,line);

          put_line.execute();
          bytesInLine= 0;  //the server line is complete
         }
        else
         {
          if (put == null)
           put= conn.prepareCall("begin dbms_output.put (:1); end;");

          line= new String(buf, off + len - yetToWrite, yetToWrite);  
          bytesInLine += line.length();

          put.setString(1,line);  
          put.execute();
         }
       }

     }
    finally
     {
      // Both statements are closed on every path. Close errors are ignored so they cannot replace
      // an earlier exception.
      try{if (put_line != null) put_line.close();}
      catch (SQLException ignore) {};
      try{ if (put != null) put.close();}
      catch (SQLException ignore) {};
     }
  }


  public static void setStreams(final int bufferSize) throws IOException, SQLException
  {

   java.sql.Connection conn;
   final PrintStream p;
   conn= new oracle.jdbc.driver.OracleDriver().defaultConnection();
   p = new PrintStream(new OracleDBMSOutputStream(conn, bufferSize));

  //With the length at 0, write() collects what println() emits, which
  //becomes the println terminator once read back below
  println_terminator_as_bytes_len = 0;

  AccessController.doPrivileged(
     new java.security.PrivilegedAction(){
       public Object run() {
          System.setOut(p);
          System.setErr(p);
          return null;
      }});

  // This println reaches write() in capture mode, so whatever bytes the platform's line separator
  // produces become the terminator. For example, "\r\n" gives a length of 2.
  System.out.println();
  System.out.flush();
  println_terminator_as_bytes_len = current_pos_in_println_terminator;
  current_pos_in_println_terminator = 0;

  if (println_terminator_as_bytes_len == 0)
   throw new IOException("could not initialize OracleDBMSOutputStream println terminator" );

  //Now enable buffering on the server
  if (bufferSize >= 2000)
   {
    CallableStatement enable_cmd= null;
    try
     {
      enable_cmd= conn.prepareCall("begin dbms_output.enable (:1); end;");
      enable_cmd.setInt(1,(bufferSize < 1000000) ? bufferSize : 1000000);  //1000000 is the limit
      enable_cmd.execute();
     }finally {try{ if (enable_cmd != null) enable_cmd.close();}catch (SQLException ignore) {};}
  }

 }

 public  void write(int b) throws IOException
  {
   byte []buf= new byte[1];
   buf[0]=(byte)b;
   write(buf, 0, 1);
  }


 public  void write(byte [] b) throws IOException
  {
    write(b, 0, b.length);
  }



  public  void write(byte [] buf, int off, int count) throws IOException
   {
     // Capture mode, active only while setStreams learns the terminator. Bytes are stored rather
     // than sent.
     if (println_terminator_as_bytes_len == 0)
       {
        if ((current_pos_in_println_terminator + count) > println_terminator_as_bytes.length)
         {
          byte[] newbuff= new byte[println_terminator_as_bytes.length + count];
          System.arraycopy(println_terminator_as_bytes, 0, newbuff, 0, println_terminator_as_bytes.length);
          println_terminator_as_bytes = newbuff;
         }
        System.arraycopy(buf, off, println_terminator_as_bytes, current_pos_in_println_terminator, count);
        current_pos_in_println_terminator += count;
        return;
       }


     try
      {

       //else, go through bytes, till we find a match...
       int line_start= off;
       int output_end= off + count;

       // Matching restarts on every call, so each write() looks for whole terminators inside its
       // own buffer.
       current_pos_in_println_terminator = 0;
       for (int i= off; i<output_end; i++)
        {
         if (buf[i] ==  println_terminator_as_bytes[current_pos_in_println_terminator++])
           {
            if (current_pos_in_println_terminator == println_terminator_as_bytes_len)
             {

              // The line excludes the terminator. For example, with off 0 and "\r\n" ending at i =
              // 5, the line is bytes 0 to 3, length 4.
              doPutLine(buf, line_start, (i - (println_terminator_as_bytes_len-1)) - line_start, true);
              //Now, make the line_start i
              current_pos_in_println_terminator = 0;
              line_start = i + 1;
             }
          }
         else
          current_pos_in_println_terminator = 0; //did not find a complete match
        }

       //At the end of it all, if we still have left over bytes, pass them
       //with put() for the next put_line()
       if (output_end >= line_start)
        doPutLine(buf, line_start, output_end - line_start, false); 

      }catch(SQLException e){throw new IOException(e.getMessage());}
   }

}
