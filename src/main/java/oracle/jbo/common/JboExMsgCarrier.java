/*
 * JboException subclass that carries a message and a class name; the name is stored here and
 * returned by getClassName.
 */
package oracle.jbo.common;

import oracle.jbo.JboException;

public class JboExMsgCarrier extends JboException
{
  //
  // Constructors
  //
  public JboExMsgCarrier(String pMsgString, String pClassName) 
  {
    super(pMsgString, null, null);
    mClassName = pClassName;
  }

  public String getClassName()
  {
    return mClassName;
  }
  /*
   *  Members
   */
  String mClassName=null;  

 static final long serialVersionUID = -9176907450512126474L;
}
