/*
 * Appends timestamped log entries to a file, keeping only the categories enabled by the turnOn
 * methods as bits in a mask. open must succeed before put writes anything. Each logged entry names
 * its category and the calling location, taken from a stack trace. LOG_NEXTLINE lines are indented
 * continuations, written only if the last categorized message passed the mask, through a flag that
 * is static and so shared by every ProxyLog.
 */
package oracle.ldap.admin.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.util.Date;

class ProxyLog {

  static final int LOG_MASK = 0x000000ff;
  static final int LOG_OPERATION = 0x00000001;
  static final int LOG_CACHE = 0x00000002;
  static final int LOG_GARB_COLL = 0x00000004;
  static final int LOG_EXCEPTION = 0x00000008;
  static final int LOG_NEXTLINE = 0x00000010;

  private static boolean m_nextline;
  
  private int m_mask;
  private File m_outputFile;
  private RandomAccessFile m_raf;

  public ProxyLog() {
  }

  public void open(String fullFileName) {
    try {
      this.m_outputFile = new File(fullFileName);
      this.m_raf = new RandomAccessFile(m_outputFile, "rw");
      // Moves to the end so new entries are appended and existing content is kept.
      m_raf.seek(m_raf.length());  
    }
    catch (IOException e) { 
      // If the file cannot be opened, m_raf stays null and put writes nothing.
      System.out.println(e.getMessage());
    } 
  }

  public void close() {
    try { 
      if (m_raf == null) 
        return;
      m_raf.close();
    }
    catch(IOException e) {
      System.out.println(e.getMessage());
    }
  }

  public void turnOff() {
    this.m_mask = 0;
  }
  public void turnOnOper() {
    this.m_mask |= LOG_OPERATION;
  }
  public void turnOnCache() {
    this.m_mask |= LOG_CACHE;
  }
  public void turnOnCarbColl() {
    this.m_mask |= LOG_GARB_COLL;
  }
  public void turnOnExcep() {
    this.m_mask |= LOG_EXCEPTION;
  }

  public void put(int appTypeId, String msg) {
    String str = new String("");
 
    if (m_raf == null) 
      return;

    switch (appTypeId) {
      case LOG_OPERATION :
      case LOG_CACHE :
      case LOG_GARB_COLL :
      case LOG_EXCEPTION :   str = genOutputMsg(appTypeId, msg);
			     if (str == null)
			       return;
			     break;
      // Continuation lines follow the fate of the previous categorized message: kept if it was
      // logged, dropped if it was filtered.
      case LOG_NEXTLINE:   if (isNextLineOn())
			     str = new StringBuffer("    ").append(msg).append("\n").toString();
                           else
		 	     return;
                           break;
      default:             return;
    }
  
    try { 
      // writeBytes keeps only the low byte of each character.
      m_raf.writeBytes(str);
    }
    catch (IOException e) {
      System.out.println( new StringBuffer("caught IOException: ")
			.append(e.getMessage())
			.toString());
    }
  }

  private String getExecLocation() {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    (new Exception()).printStackTrace(pw);
    String s = sw.toString();
    int istart, iend, idx;
    
    // Skips the frame for this method, then three more frames, so the text returned is the frame
    // three calls up: getExecLocation, genOutputMsg, put, and then put's caller.
    istart = s.indexOf("at ")+3;
    if (istart >= 0) {
      idx = istart;
      for (int i = 0; i < 3; i++) {
        idx = s.indexOf("at ", idx)+3;
        if (idx < 0)
          return new String("");
      }
      iend = s.indexOf("\n", idx);
      if (iend >= 0)
        return s.substring(idx, iend);
    }
    return new String("");
  }

  private String genOutputMsg(int appTypeId, String msg) {
    Date d = new Date();
    String time = d.toString();
    String str = null;

    // A category outside the mask yields null, which put treats as nothing to write.
    if ((m_mask & appTypeId) != 0) {
      String from = new String("");

      switch (appTypeId) {
        case LOG_OPERATION:   from = new String("OPERATION at: ");
                           break;
        case LOG_CACHE:    from = new String("CACHE at: ");
                           break;
        case LOG_GARB_COLL:from = new String("GARBAGE COLLECTION at: ");
                           break;
        case LOG_EXCEPTION:from = new String("EXCEPTION at: ");
                           break;
      }
      from = new String(from  + getExecLocation());
      str = new StringBuffer(time).append(": ")
	      .append(from).append("\n    ")
              .append(msg).append("\n").toString();
      turnOnNextLine();		// NextLine is on only when corresponded info is reported
    }
    else
      turnOffNextLine();
    return str;
  }

  // set NextLine ON
  private void turnOnNextLine() {
    m_nextline = true;
  }

  // set NextLine Off
  private void turnOffNextLine() {
    m_nextline = false;
  }
  
  // returns true only if NextLine was turned on
  private boolean isNextLineOn() {
    return m_nextline;
  }
}
