package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * Represents whether a component should install / deinstall between a 
 * pair of node and dependee component release instances.
 */
public class OiisVersionBehavior implements Serializable {
  
  /**
   * Serial ID
   */
  static final long serialVersionUID = 5887790929823456624L;
   
  /** Installation action */
  public static final int INSTALL = 0;
  
  /** De-installation action */
  public static final int DEINSTALL = 1;
  
  /** The comp. being installed / deinstalled */
  public static final int SELECTED = 0;
  
  /** A comp. on which the selected component(s) (depend) is (are) dependent */
  public static final int DEPENDEE = 1;
  
  /** First instance of a comp or locus. */
  public static final int FRESH = 0;
  
  /** Upgrading to a greater release instance of a comp. */
  public static final int UPGRADE = 1;
  
  /** Downgrading to a lesser release instance of a comp. */
  public static final int DOWNGRADE = 2;
  
  /** When another comp. on the comp. dependency list, of this one, has been 
   * already installed. */
  public static final int REFERENCED = 3;
  
  /** The currently selected component has been installed as a dependent
   * of another component being installed. */
  public static final int SELF_REFERENCED = 4;
  
  /** Complement of either REFERENCED or SELF_REFERENCED. */
  public static final int NOT_REFERENCED = 5;
  
  /** Error message prefix. */
  private static final String m_error = "Illegal value for ";
  
  /** Error message illegal action state. */
  private static final String m_error1 = "action state.";
  
  /** Error message illegal action. */
  private static final String m_error2 = "action.";
  
  /**
   * The first index is the role (SELECTED or DEPENDEE); the constructor indexes with INSTALL and
   * DEINSTALL, which have the same values 0 and 1. Columns are FRESH, UPGRADE and DOWNGRADE.
   */
  private boolean[][] m_installProps = new boolean[2][3];
  
  // deinstall states are indexed directly by REFERENCED..NOT_REFERENCED
  private boolean[][] m_deinstallProps = new boolean[2][6];
  
  /**
   * Creates a behavior map with the default install and deinstall rules.
   */
  public OiisVersionBehavior() {
    
    m_installProps[INSTALL][FRESH] = false;
    m_installProps[INSTALL][UPGRADE] = false;
    m_installProps[INSTALL][DOWNGRADE] = true;

    m_installProps[DEINSTALL][FRESH] = false;
    m_installProps[DEINSTALL][UPGRADE] = true;
    m_installProps[DEINSTALL][DOWNGRADE] = true;
    
    // Defaults let a selected component proceed on deinstall only when it is REFERENCED; a
    // dependee proceeds when it is REFERENCED or SELF_REFERENCED.
    m_deinstallProps[INSTALL][REFERENCED] = true;
    m_deinstallProps[INSTALL][SELF_REFERENCED] = false;
    m_deinstallProps[INSTALL][NOT_REFERENCED] = false;

    m_deinstallProps[DEINSTALL][REFERENCED] = true;
    m_deinstallProps[DEINSTALL][SELF_REFERENCED] = true;
    m_deinstallProps[DEINSTALL][NOT_REFERENCED] = false;
  }
  
  /**
   * Get the behavior for a given action state.
   * @param action The install action.
   * @param role The role of the component in the action (i.e. The component 
   * being installed or deinstalled, or a dependee).
   * @param state The state under which the specified node and edge component release
   * instances exist.
   * @return Whether the action is to proceed (true), or not (false).
   */
  public boolean getBehavior(final int action, final int role, final int state) {
    
    boolean behavior;
    
    switch(action) {
      case INSTALL: {
        // Only the state is range-checked; a role outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException rather than IllegalArgumentException.
        if (state < FRESH || state > DOWNGRADE)
          throw new IllegalArgumentException(m_error + m_error1);
        behavior = m_installProps[role][state];
        break;
      }
      case DEINSTALL: {
        if (state < REFERENCED || state > NOT_REFERENCED)
          throw new IllegalArgumentException(m_error + m_error1);
        behavior = m_deinstallProps[role][state];
        break;
      }
      default: {
        throw new IllegalArgumentException(m_error + m_error2);
      }
    }
    return behavior;
  }
  
  /**
   * Set the behavior for a given action state.
   * @param action The install action.
   * @param role The role of the component in the action (i.e. The component 
   * being installed or deinstalled, or a dependee).
   * @param state The state under which the specified node and edge component release
   * instances exist.
   * @param valToSet the value to set for the installation, true proceeds,
   * false does not proceed.
   */  
  public void setBehavior(final int action, final int role, final int state, boolean valToSet) {
    
    switch(action) {
      case INSTALL: {
        // The same ranges apply as in getBehavior, so any state that can be set can also be read
        // back.
        if (state < FRESH || state > DOWNGRADE)
          throw new IllegalArgumentException(m_error + m_error1);
        m_installProps[role][state] = valToSet;
        break;
      }
      case DEINSTALL: {
        if (state < REFERENCED || state > NOT_REFERENCED)
          throw new IllegalArgumentException(m_error + m_error1);
        m_deinstallProps[role][state] = valToSet;
        break;
      }
      default: {
        throw new IllegalArgumentException(m_error + m_error2);
      }
    }
  }
}
