package oracle.sysman.oii.oiis;

import java.text.MessageFormat;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * This class is the basic description of any constant.  This basically
 * defines a name, a value, a type and a flag that says if the value of the
 * constant is translatable or not.
 *
 * @see oracle.sysman.oii.oiix.OiixJarResourceBundle
 */
public class OiisGenericConstant {
  public OiisGenericConstant(String sName, int type) {
    m_sName = sName;
    m_type = type;
  }

  public void setResourceBundle(OiixJarResourceBundle rb) {
    m_rb = rb;
    return;
  }

  /**
   * A plain value clears the translatable flag, so getValue returns it as is.
   */
  public void setValue(Object value) throws OiisConstantException {
    m_bTranslatable = false;
    m_oValue = value;
  }

  /**
   * The stored id is a resource key that getValue resolves through m_rb, so setResourceBundle must
   * be called before reading a translatable constant.
   */
  public void setID(String id) throws OiisConstantException {
    // only string constants can be translatable
    if (m_type != OiisVariable.STRING) {
      String args[] = new String[]{OiixResourceBundle.getString("S_VARTYPE_" +
                                    m_type
          )
      };
      String msg = MessageFormat.format(OiixResourceBundle.
                                        getString("S_TRANSLATABLE_CONST_NOT_SUPP"),
                                        args);
      throw new OiisConstantException(msg);
    }
    m_bTranslatable = true;
    m_oValue = id;
  }

  public String getName() {
    return m_sName;
  }

  public Object getValue() {
    Object retVal;
    if (isTranslatable())
      retVal = m_rb.getString(getID());
    else
      retVal = m_oValue;
    return retVal;
  }

  /**
   * For STRING constants this returns the stored value whether or not it is translatable; other
   * types give null.
   */
  public String getID() {
    String sRet = null;
    if (m_type == OiisVariable.STRING) {
      sRet = (String) m_oValue;
    }
    return sRet;
  }

  public int getType() {
    return m_type;
  }

  public boolean isTranslatable() {
    return m_bTranslatable;
  }

  /**
   * For example, "X" gives "X_ALL".
   */
  public static String formDefaultName(String name) {
     return name + "_ALL";
  }

  String m_sName;
  Object m_oValue;
  int m_type;
  boolean m_bTranslatable;
  OiixJarResourceBundle m_rb;
}
