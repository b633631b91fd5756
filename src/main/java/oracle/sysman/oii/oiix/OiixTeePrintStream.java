/*
 * Copies everything written to System.out or System.err into one or more files while still sending
 * it to the original stream. Each tee wraps a primary PrintStream: PrintStream's own machinery
 * forwards bytes to the primary, and the overridden write, flush, close and checkError methods
 * also forward to the file writers. There are two kinds of file target: one replaceable secondary
 * file set by setSecondary, and a list of named extra files managed by addSecondary and
 * removeSecondary. The static helpers install a tee on System.out or System.err only when one is
 * not already there; otherwise they reuse the existing tee. The reset helpers unwind it and
 * restore the primary.
 */
package oracle.sysman.oii.oiix;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * OiixTeePrintStream is an extension of PrintStream that writes to a primary
 * stream and copies the output to one or more secondary files.
 * The static helpers install and remove tees on System.out and System.err;
 * the reset helpers restore the primary stream.
 */

public class
OiixTeePrintStream extends PrintStream {

  /**
   * Kept separately from the superclass's stream so the reset helpers can put the original stream
   * back into System.out or System.err.
   */
  PrintStream m_primary ;
  /**
   * The single file target managed by setSecondary; null until one is set, and then skipped by
   * every forwarding method.
   */
  PrintWriter m_secondary ;
  Vector m_secondaryStrs ; // vector of FileLocStreams



  /**
   * Pairs a file path with the auto-flushing writer opened on it, so a target can be found and
   * closed again by its path.
   */
  private class FileLocStream {

     private String m_fileLoc ;
     private PrintWriter m_printWriter;

     FileLocStream(String ioFileString) throws IOException {

        // the string corresponds to a file
        m_fileLoc = ioFileString;
        // FileOutputStream opens the file for overwrite, so an existing file at that path is
        // truncated.
        m_printWriter = new PrintWriter(new FileOutputStream(m_fileLoc), true);

     }


     String getFileLoc() {

        return m_fileLoc;
     }

     PrintWriter getPrintWriter() {

        return m_printWriter;
     }

     void close() {
        m_printWriter.close();
     }

     public boolean equals(String s) {

        if (m_fileLoc.equals(s)) {
	   return true;
        } else {
	   return false;
        }
     }

     public boolean equals(FileLocStream fls) {

        if (fls != null) {
	   return (m_fileLoc.equals(fls.getFileLoc()));
        } else {
	   return false;
        }
     }

     /**
      * Dispatches to the typed overloads, so a stored entry compares equal both to another entry
      * with the same path and to the bare path string.
      */
     public boolean equals(Object obj) {
        if (obj != null) {

	   if (obj instanceof FileLocStream) {
	      return equals((FileLocStream) obj);
	   } else if (obj instanceof String) {
	      return equals((String)obj);
	   } else {
	      return super.equals(obj);
	   }
        } else {
	   return false;
        }
     }
  }




  public OiixTeePrintStream(PrintStream primary) {

    // The primary becomes the underlying stream of this PrintStream, so super.write, super.flush
    // and super.close act on it directly.
    super(primary) ;

    m_primary = primary ;
    m_secondaryStrs = new Vector();
  }

  public OiixTeePrintStream(PrintStream primary, String secondary)
                        throws IOException
  {

    this(primary) ;
    // Auto-flush is on, but for a PrintWriter it only fires on println/printf/format, not on the
    // write calls used below; hence the explicit flushes elsewhere.
    m_secondary = new PrintWriter(new FileOutputStream(secondary),true) ;
  }

  public PrintStream getPrimary() {
    return m_primary ;
  }

  public void setSecondary(String secondary)
                   throws IOException
  {

     // Only one such file is kept: the previous one is closed before being replaced, so repeated
     // setOutputTee calls switch files rather than adding more.
     if (m_secondary != null) {
       m_secondary.close() ;
     }

     m_secondary = new PrintWriter(new FileOutputStream(secondary), true);
  }




  public void addSecondary(String secondaryString)
                throws IOException
  {
     // since the string passed in must be unique, easiest way
     // to enforce that from here is to call the vectIndexOf method

     // the string already exists
     if (OiixVectorOps.vectIndexOf(m_secondaryStrs,secondaryString)!= -1) {

        // do nothing - the string exists and there's no point in adding twice
        // for the same-named string!
     } else {
        // allocate a new FileLocStream and insert into the vector
        FileLocStream fls = new FileLocStream(secondaryString);

	// Duplicate paths are ignored above, so each path has at most one open writer in the list.
	m_secondaryStrs.addElement(fls);
     }
  }

  public void removeSecondary(String secondaryString)
  {
      int vectPos;

      if ((vectPos = OiixVectorOps.vectIndexOf(m_secondaryStrs, secondaryString)) != -1) {

         // if the string exists, get the item from the vector and close it.
         FileLocStream flStr = (FileLocStream)m_secondaryStrs.elementAt(vectPos);

         // The writer is closed before removal, so the file is complete once this returns; an
         // unknown path is silently ignored.
         flStr.close();

	 m_secondaryStrs.removeElementAt(vectPos);
      }

  }


  public void flush() {

    // Flushes the primary, then each file writer, so the copies are no further behind than the
    // console.
    super.flush() ;
    flushSecondaries();
  }

  protected void flushSecondaries() {

     if (m_secondary != null) {
	m_secondary.flush() ;
     }


     int fsCount = m_secondaryStrs.size();

     for (int i = 0; i < fsCount; i++) {
       ((FileLocStream)m_secondaryStrs.elementAt(i)).getPrintWriter().flush();
     }

  }

  public void close()
  {
    // Closing the superclass closes the primary too, which can be the real System.out or
    // System.err.
    super.close() ;
    closeSecondaries();
  }


  protected void closeSecondaries() {

    if (m_secondary != null) {
	    m_secondary.close() ;
    }

    int fsCount = m_secondaryStrs.size();

    for (int i = 0; i < fsCount; i++) {
       ((FileLocStream)m_secondaryStrs.elementAt(i)).getPrintWriter().close();
    }
  }

  public boolean checkError()
  {

    // Reports true if the primary or any file writer has hit an error; once one writer reports an
    // error, the short-circuit skips checking the remaining ones.
    boolean primaryError = super.checkError() ;
    boolean secondaryError = false;

    if (m_secondary != null) {

       secondaryError = m_secondary.checkError() ;
    }


    int count = m_secondaryStrs.size();

    for (int i=0; i < count; i++) {

       secondaryError = secondaryError || ((FileLocStream)m_secondaryStrs.elementAt(i)).getPrintWriter().checkError();
    }


    if ( primaryError || secondaryError ) {
      return true ;
    } else {
      return false ;
    }
  }

  public void write(int b)
  {

    // The same value goes to the primary as a byte and to each file writer through
    // PrintWriter.write(int).
    super.write(b) ;

    if ( m_secondary != null ) {

      m_secondary.write(b) ;
    }

    int count = m_secondaryStrs.size();

    for (int i=0; i  < count; i++) {
       ((FileLocStream)m_secondaryStrs.elementAt(i)).getPrintWriter().write(b);
    }
  }

  public void write(byte[] buf, int off, int len)
  {

    super.write(buf,off,len) ;

    if ( m_secondary != null ) {

      // Bytes are turned into text with the platform default charset before reaching the writers;
      // a multi-byte character split across two calls is decoded separately in each.
      m_secondary.write(new String(buf,off,len)) ;
    }

    int count = m_secondaryStrs.size();

    for (int i=0; i  < count; i++) {
       ((FileLocStream)m_secondaryStrs.elementAt(i)).getPrintWriter().write(new String(buf,off,len));
    }
  }

  public void println()
  {

    // Each println variant delegates to PrintStream, whose internal writes come back through the
    // write overrides; the file copies are then flushed so each line lands on disk immediately.
    super.println() ;
    flushSecondaries();
  }

  public void println(boolean x)
  {

    super.println(x) ;
    flushSecondaries();
  }

  public void println(char x)
  {

    super.println(x) ;
    flushSecondaries();
  }

  public void println(int x)
  {

    super.println(x) ;
    flushSecondaries();
  }

  public void println(long x)
  {

    super.println(x) ;
    flushSecondaries();
  }

  public void println(float x)
  {

    super.println(x) ;
    flushSecondaries();
  }

  public void println(double x)
  {

    super.println(x) ;
    flushSecondaries();
  }

  public void println(char x[])
  {

    super.println(x) ;
    flushSecondaries();
  }

  public void println(String x)
  {

    super.println(x) ;
    flushSecondaries();
  }

  public void println(Object x)
  {

    super.println(x) ;
    flushSecondaries();
  }

  public static synchronized void setOutputTee(String secondary)
                                 throws IOException
  {
    PrintStream out = System.out ;

    // With a tee already installed, only its single secondary file is swapped, which avoids
    // wrapping a tee inside another tee.
    if ( out instanceof OiixTeePrintStream ) {
      ((OiixTeePrintStream)out).setSecondary(secondary) ;
    } else {
      System.setOut(new OiixTeePrintStream(out,secondary)) ;
    }
  }

  public static synchronized void resetOutputTee()
                                 throws IOException
  {
    PrintStream out = System.out ;

    // Walks down through stacked tees, closing each one's files, until a plain stream is reached.
    // For example, a tee over a tee over the console gets both layers' files closed and the
    // console restored.
    while ( out instanceof OiixTeePrintStream ) {
      ((OiixTeePrintStream)out).closeSecondaries();
      out = ((OiixTeePrintStream)out).getPrimary() ;
    }

    System.setOut(out) ;
  }

  public static synchronized void setErrorTee(String secondary)
                                 throws IOException
  {
    PrintStream err = System.err ;

    if ( err instanceof OiixTeePrintStream ) {
      ((OiixTeePrintStream)err).setSecondary(secondary) ;
    } else {
      System.setErr(new OiixTeePrintStream(err,secondary)) ;
    }
  }

  public static synchronized void resetErrorTee()
                                 throws IOException
  {
    PrintStream err = System.err ;

    while ( err instanceof OiixTeePrintStream ) {
      ((OiixTeePrintStream)err).closeSecondaries();
      err = ((OiixTeePrintStream)err).getPrimary() ;
    }

    System.setErr(err) ;
  }


  public static synchronized void addOutputTee(String secondary)
          throws IOException
  {
    PrintStream out = System.out ;

    // Adds a file to the existing tee's list; otherwise builds a tee with no single secondary file
    // and only this listed file, then installs it.
    if ( out instanceof OiixTeePrintStream ) {
      ((OiixTeePrintStream)out).addSecondary(secondary) ;
    } else {
      OiixTeePrintStream ots = new OiixTeePrintStream(out);
      ots.addSecondary(secondary);

      System.setOut(ots);
    }
  }


  public static synchronized void removeOutputTee(String secondary)
          throws IOException
  {
    PrintStream out = System.out ;

    // If System.out is not a tee there is nothing to remove; a tee left with no files stays
    // installed and just passes output through.
    if ( out instanceof OiixTeePrintStream ) {
      ((OiixTeePrintStream)out).removeSecondary(secondary) ;
    }

  }


  public static synchronized void addErrorTee(String secondary)
          throws IOException
  {
    PrintStream err = System.err ;

    if ( err instanceof OiixTeePrintStream ) {
      ((OiixTeePrintStream)err).addSecondary(secondary) ;
    } else {
      OiixTeePrintStream ets = new OiixTeePrintStream(err);
      ets.addSecondary(secondary);

      System.setErr(ets);
    }
  }

  public static synchronized void addStackTrace(Exception e)
          throws IOException
  {
    PrintStream err = System.err ;

    // Printing through the tee sends the trace to the console and to every attached error file; a
    // plain stream only gets the notice line.
    if ( err instanceof OiixTeePrintStream ) {
      System.err.println("Tee stream, printing stack trace") ;
      e.printStackTrace((OiixTeePrintStream)err) ;
    } else {
      System.err.println("not a Tee stream, not printing stack trace") ;
    }
  }


  public static synchronized void removeErrorTee(String secondary)
          throws IOException
  {
    PrintStream err = System.err ;

    if ( err instanceof OiixTeePrintStream ) {
      ((OiixTeePrintStream)err).removeSecondary(secondary) ;
    }

  }


  public static void main(String args[])
  {

    int option ;

    if ( args.length < 2 ) {
      usage() ;
      return ;
    }

    try {

      // A non-numeric option throws NumberFormatException, which the catch below turns into a
      // stack trace plus the usage text.
      option = new Integer(args[0]).intValue() ;

      switch (option) {

         case 0 : // test outandErr tees
      		  // Option 0 needs exactly an output file and an error file; any other count shows
      		  // usage.
      		  if ( args.length == 3 ) {
        		test0(args[1], args[2]) ;
      		  } else {
        		usage() ;
      		  }
      		break ;

      	 case 1 : // test output tees
      		  if ( args.length > 1 ) {
			    // Everything after the option is taken as a list of files to tee standard output
			    // into.
			    String outFiles[] = new String[args.length-1] ;

			    for (int i=0; i<args.length-1; i++) {
			      outFiles[i] = args[i+1] ;
		            }

        		  test1(outFiles) ;
        	  } else {
        		  usage() ;
        	  }
      		break ;

       	 case 2 : // test error tees
       		  if ( args.length > 1 ) {
			    String errFiles[] = new String[args.length-1] ;
			    for (int i=0; i<args.length-1; i++) {
			           errFiles[i] = args[i+1] ;
    	    }

        	    test2(errFiles) ;
               } else {
        	    usage() ;
               }
      		  break ;

        default: usage() ;
      }


    } catch (Exception e) {
      	e.printStackTrace();
      	usage() ;
    }
  }


  private static void usage()
  {
    System.out.println("Usage : java oracle.sysman.oii.oiix.OiixTeePrintStream 0 <outfile> <errfile>") ;
    System.out.println("                 OR ") ;
    System.out.println("Usage : java oracle.sysman.oii.oiix.OiixTeePrintStream 1 <outfile1> <outfile2> <outfile3> ...") ;
    System.out.println("                 OR ") ;
    System.out.println("Usage : java oracle.sysman.oii.oiix.OiixTeePrintStream 2 <errfile1> <errfile2> <errfile3> ...") ;
  }

  private static void test0(String outFile, String errFile) {

    try {

        OiixTeePrintStream.setOutputTee(outFile) ;
        OiixTeePrintStream.setErrorTee(errFile) ;

       for ( int i=0; i<10; i++ ) {
        System.out.println("Printing to output " + i) ;
        System.err.println("Printing to error  " + i) ;
      }

      OiixTeePrintStream.addStackTrace(new IOException("testing")) ;

      // After the reset, the later lines go only to the console.
      OiixTeePrintStream.resetOutputTee() ;
      OiixTeePrintStream.resetErrorTee() ;

      for ( int i=11; i<20; i++ ) {
        System.out.println("Printing to output " + i) ;
        System.err.println("Printing to error  " + i) ;
      }

    } catch (Exception e) {
      e.printStackTrace() ;
    }
  }


  private static void test1(String outFiles[]) {

    try {

      for (int i = 0; i < outFiles.length; i++) {
        // Adding the same path twice keeps a single writer for it, because addSecondary skips
        // duplicates.
        OiixTeePrintStream.addOutputTee(outFiles[i]);
      }

      for (int i = 0; i < 10; i++) {
        System.out.println("Printing to output " + i);
        System.err.println("Printing to error  " + i);
      }

      for (int i = 0; i < outFiles.length; i++) {
        OiixTeePrintStream.removeOutputTee(outFiles[i]) ;
      }

      for (int i = 10; i < 20; i++) {
        System.out.println("Printing to output " + i);
        System.err.println("Printing to error  " + i);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void test2(String errFiles[]) {

    try {

      for (int i = 0; i < errFiles.length; i++) {
        // Only System.err is teed here; the standard output lines stay on the console throughout.
        OiixTeePrintStream.addErrorTee(errFiles[i]);
      }

      for (int i = 0; i < 10; i++) {
        System.out.println("Printing to output " + i);
        System.err.println("Printing to error  " + i);
      }

      for (int i = 0; i < errFiles.length; i++) {
        OiixTeePrintStream.removeErrorTee(errFiles[i]) ;
      }

      for (int i = 10; i < 20; i++) {
        System.out.println("Printing to output " + i);
        System.err.println("Printing to error  " + i);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
