/*
 * Presents an entity row, known only by an integer handle, as a Row on the client. Attribute reads
 * and writes go through the application module's transPostGetAttr and transPostSetAttr, which
 * receive the handle, a numeric operation code, and either an index or a name. validate, lock and
 * remove do nothing, every attribute is reported updateable, and every XML read and write method
 * throws InvalidOperException.
 */
package oracle.jbo.client.remote;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.InvalidOperException;
import oracle.jbo.Key;
import oracle.xml.parser.v2.XSLStylesheet;

public class TransPostEntityRow implements oracle.jbo.Row
{

  // this 'implementation' class of TransPostEntityRow is designed to work on
  // the client side.

  ApplicationModuleImpl mAM;
  int mEntityRowHandle;

  TransPostEntityRow(ApplicationModuleImpl am, int entityRowHandle)
  {
    mAM = am;
    mEntityRowHandle = entityRowHandle;
  }

  public Key getKey()
  {
    // The key holds only the handle, wrapped as a single Integer.
    return new Key(new Object[]{ new Integer(mEntityRowHandle) });
  }

  public void validate()
  {
    // on client side, nothing to be done here.
  }

  public void lock()
  {
  }

  public void remove()
  {
  }

  public boolean isAttributeUpdateable(int attrIndex)
  {
    return true;
  }

  public Object getAttribute(int attrIndex)
  {
    // By-index access sends an empty name, while by-name access sends -1 as the index.
    return mAM.transPostGetAttr(101, mEntityRowHandle, attrIndex, "");
  }

  public Object getAttribute(String attrName)
  {
    return mAM.transPostGetAttr(102, mEntityRowHandle, -1, attrName);
  }

  public void setAttribute(int attrIndex, Object value)
  {
    mAM.transPostSetAttr(111, mEntityRowHandle, attrIndex, "", value);
  }

  public void setAttribute(String attrName, Object value)
  {
    mAM.transPostSetAttr(122, mEntityRowHandle, -1, attrName, value);
  }

  public int getAttributeCount()
  {
    // The reply is cast to Integer; a reply of another type throws ClassCastException, and a null
    // reply throws NullPointerException when intValue is called.
    return ((Integer)mAM.transPostGetAttr(131, mEntityRowHandle, -1, "")).intValue();
  }

  public int getAttributeIndexOf(String attrName)
  {
    return ((Integer)mAM.transPostGetAttr(132, mEntityRowHandle, -1, attrName)).intValue();
  }
  public org.w3c.dom.Node writeXML(int saveType, long flag)
    {
      // XML serialization is not supported for this row, so each writeXML and readXML overload
      // throws with the method name as the message argument.
      throw new InvalidOperException(CSMessageBundle.class,
                                     "25221",
                                     new Object[]{ "TransPostEntityRow.writeXML" });

    }

  public void readXML(org.w3c.dom.Element node, int saveType)
    {
      throw new InvalidOperException(CSMessageBundle.class,
                                     "25221",
                                     new Object[]{ "TransPostEntityRow.readXML" });

    }

  public org.w3c.dom.Node writeXML(int saveType, long flag,
                                   XSLStylesheet xsl)
    {
      throw new InvalidOperException(CSMessageBundle.class,
                                     "25221",
                                     new Object[]{ "TransPostEntityRow.writeXML" });

    }

  public void readXML(org.w3c.dom.Element node, int saveType,
                      XSLStylesheet xsl)
    {
      throw new InvalidOperException(CSMessageBundle.class,
                                     "25221",
                                     new Object[]{ "TransPostEntityRow.readXML" });

    }
}
