/*
 * Builds a DataObjectList from an element whose child elements are each parsed as a DataObject.
 * startElement creates the collection, child handlers come from whatever factory is registered for
 * DataObject.class, finished children are collected in order, and endElement wraps them in an
 * ArrayDataSet.
 */
package oracle.cabo.ui.xml.parse;

import java.util.Vector;

import oracle.cabo.share.data.ArrayDataSet;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.share.xml.BaseNodeHandler;
import oracle.cabo.share.xml.HandlerFactory;
import oracle.cabo.share.xml.HandlerManager;
import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;

/**
 * NodeHandlerFactory to create array data lists of the type DataObjectList.class.
 */
public class DataObjectListHandlerFactory implements HandlerFactory
{
  public DataObjectListHandlerFactory()
  {
  }

  public NodeHandler getHandler(ParseContext pc,
                                String namespaceURI, String name)
  {
    return new Handler();
  }

  public void registerSelf(HandlerManager manager)
  {
    manager.registerFactory(DataObjectList.class, this);
  }

  static private class Handler extends BaseNodeHandler
  {
    Handler()
    {
    }

    public void addCompletedChild(ParseContext pc,
                                  String namespaceURI, String name,
                                  Object child)
    {
      // Null children, such as empty data elements, are kept so positions match the source, while
      // any other type is dropped.
      if (child instanceof DataObject || child == null)
        _objects.addElement(child);
    }


    public Object endElement(ParseContext pc,
                           String namespaceURI,
                           String name)
    {
      // Create a ArrayDataList
      int count = _objects.size();
      // With no collected children the result is null rather than an empty list.
      if (count > 0)
      {
        DataObject[] objects = new DataObject[count];
        _objects.copyInto(objects);
        return new ArrayDataSet(objects);
      }

      return null;
    }

    public NodeHandler startChildElement(ParseContext pc, String namespaceURI,
                             String name, Attributes atts)
    {
      // Lookup by DataObject.class passes each child to the DataObject factory's handler.
      return pc.getHandler(DataObject.class, namespaceURI, name);
    }


    public void startElement(ParseContext pc, String namespaceURI,
                             String name, Attributes atts)
    {
      // startElement must run before any child is added, because _objects is created only here.
      _objects = new Vector();
    }

    private Vector _objects;
  }
}
