/*
 * Holds the result of checking one product: passed and failed messages in separate lists, the
 * product names and an overall status. Checkers append messages, and a failure message switches
 * the status to Failed. toString renders a text block listing failures before passes.
 */
package oracle.ds.utils.checkup;

import java.util.Enumeration;
import java.util.Vector;

public class DSCheckUpReportEntry {
  public static final String PASSED = "Passed";
  public static final String FAILED = "Failed";
    
  /**
   * Starts as Passed, so an entry with no messages, or only passed ones, reports Passed.
   */
  private String  m_szStatus = PASSED;
  private String  m_szProductName;
  private String  m_szProductShort;
  private Vector  m_vctPassedDesc = new Vector();
  private Vector  m_vctFailedDesc = new Vector();
  
  DSCheckUpReportEntry() {
  }

  public void addFailedDesc(String s) {
    // The only place a message moves the status to Failed; in this class, only an explicit
    // setStatus call changes it back.
    setStatus(FAILED);
    m_vctFailedDesc.addElement(s);
  }
  
  public void addPassedDesc(String s) {
    m_vctPassedDesc.addElement(s);
  }
  
  /**
   * Messages come back in the order they were added.
   */
  public Enumeration getFailedDesc() {
    return m_vctFailedDesc.elements();
  }
  
  public Enumeration getPassedDesc() {
    return m_vctPassedDesc.elements();
  }  

  public String getProductName() {
    return m_szProductName;
  }

  public String getProductShort() {
    return m_szProductShort;
  }
  
  public String getStatus() {
    return m_szStatus;
  }

  public boolean isPassed() {
    return m_szStatus.equals(PASSED);
  }

  public void setProductName(String productName) {
    m_szProductName = productName;
  }

  public void setProductShort(String productShort) {
    m_szProductShort = productShort;
  }
  
  public void setStatus(String status) {
    m_szStatus = status;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();

    // Header line, then a dashed rule; failures are listed before passes.
    sb.append("Check for: " + getProductName() + "\t\tStatus: " +
              getStatus() + "\n");
    
    sb.append("------------------------------------------------------------- \n");

    Enumeration e = getFailedDesc();
    
    while (e.hasMoreElements()) {
      String szFailed = (String)e.nextElement();
      
      sb.append(szFailed + "\n");
    }

    e = getPassedDesc();
    
    while (e.hasMoreElements()) {
      String szPassed = (String)e.nextElement();
      
      sb.append(szPassed + "\n");
    }

    return sb.toString();
  }
}
