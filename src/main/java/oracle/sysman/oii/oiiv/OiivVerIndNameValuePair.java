package oracle.sysman.oii.oiiv;

import java.io.Serializable;

import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Responsible for storing tuples of (Name, Value).  This data structure is used to store an
 * external representation of an object in a way which will not break version dependencies
 * in the event that we have to change the implementation of an object which is persistent.
 * You may add a name/value tuple to this class.  You may also directly call an object's
 * getVerIndRep() method in lieu of using this class if the object in question extends from
 * the class OiivVerIndCapable.  This class should only be used if you need to store
 * primitive values as well as objects.
 *
 */

class OiivVerIndNameValuePair implements Serializable
{
  //@disable CFC
  /**
   * The serialVersionUID bound to this class.  Do not change this value once it is set.
   */
  static final long serialVersionUID = -3843419064385510610L;
//
//  +------------------------------------------------------+
//  |                   Constructor(s)                     |
//  +------------------------------------------------------+
  /**
   * Constructor to build the pair out of both data items.
   * @param a_name The name of this pair
   * @param a_obj The data value of this pair
   */
  OiivVerIndNameValuePair(String a_name, Object a_obj)
  {
    m_name = a_name;
    m_obj = a_obj;
  }
//
//  +------------------------------------------------------+
//  |                  Accessor Methods                    |
//  +------------------------------------------------------+
//@enable CFC
  /**
   * Returns the object in this name/value pair.
   * @return the object in this name/value pair
   */
  public Object getObject()
  {
    return m_obj;
  }
//  +------------------------------------------------------+
//  |                  Equality Operations                 |
//  +------------------------------------------------------+
  /**
   * Returns true if the name in this name/value pair is equal
   * to the passed in string.  This is an optimization which
   * allows finding an object in the NVPair without instantiating
   * just to test for equality.
   * @param a_name the name compared for equality against our internal name
   */
  public boolean equals(String a_name)
  {
    // The match is exact and case-sensitive, and a pair built with a null name throws
    // NullPointerException here.
    return m_name.equals(a_name);
  }
  /**
   * This method allows us to compare the equality of a NVPair
   * against data items found in a Vector.  If the item is a string,
   * the name comparison occurs (see overloaded signature), otherwise
   * the default object equality is used.
   * @param a_obj the object to compare
   * @return a boolean indicating whether the two items are equal
   */
  public boolean equals(Object a_obj)
  {
    // A String argument matches on the name alone, so a pair equals its own name string. The
    // reverse is never true, because String.equals returns false for a pair, so name searches must
    // call equals on the pair.
    if (a_obj instanceof String)
    {
      return equals((String)a_obj);
    }
    else
    {
      // Any argument that is not a String falls back to identity. Two separate pairs with the same
      // name and value are not equal.
      return super.equals(a_obj);
    }
  }
  public String toString()
  {
    // Renders as "[name = value]", with the value formatted by OiixVectorOps.objToString.
    return new StringBuffer("[").append(m_name).append(" = ").append(OiixVectorOps.objToString(m_obj)).append("]").toString();
  }
//
//  +------------------------------------------------------+
//  |                    Variables                         |
//  +------------------------------------------------------+
//@disable CFC
  /**
   * The name in this name/value pair.
   */
  private String m_name;
  /**
   * The object data associated with the name in this
   * name/value pair.
   */
  private Object m_obj;
//@enable CFC
}
