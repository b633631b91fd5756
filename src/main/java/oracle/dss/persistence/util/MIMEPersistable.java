/*
 * Holds a list of MIME-typed content items and persists them as XML. setContent appends items.
 * getXMLAsString writes each item as a MIMENode property named Binary under a MIME ObjectNode,
 * converting it through a content handler found first by full type and then by primary type, or
 * using the raw string for text types. setXMLAsString reads one Binary node back, decodes it
 * through the same handler lookup and appends the result. The type of the last item set, read or
 * written is kept in m_primary and m_sub and reported by getPersistableAttributes.
 */
package oracle.dss.persistence.util;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIXMLException;
import oracle.dss.util.xml.MIMENode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

public class MIMEPersistable implements Persistable{

    /**
     * One stored item: the MIME primary type and subtype, the content object, and the compression
     * flag passed to the handler.
     */
    private class MIMEObj{
        private String _primary;
        private String _sub;
        private Object _bin;
        private boolean _compress;

        MIMEObj(String primary, String sub, Object bin, boolean compress){
            _primary = primary;
            _sub = sub;
            _bin = bin;
            _compress = compress;
        }

        String getPrimaryType(){
            return _primary;
        }

        String getSubtype(){
            return _sub;
        }

        Object getObject(){
            return _bin;
        }

        boolean isCompress(){
            return _compress;
        }
    }
    
    public MIMEPersistable(){
        // This table is keyed by the full type string such as image/gif; m_primHandlers is keyed
        // by primary type alone and is used only when the full-type lookup misses.
        m_handlers = new Hashtable(5, 5);
        m_primHandlers = new Hashtable(5, 5);
        // A single DefaultContentHandler instance serves every registered type.
        DefaultContentHandler handler = new DefaultContentHandler();
        m_handlers.put("image/gif", handler);
        m_handlers.put("image/jpeg", handler);
        m_primHandlers.put("image", handler);
        m_primHandlers.put("file", handler);
    }
    
    private Vector m_objs = new Vector(10, 10);
    private Hashtable m_handlers;
    private Hashtable m_primHandlers;
    private String m_primary;
    private String m_sub;
    
    public void initialize(Hashtable hashtable){
    }
    
    /**
     * The attrs argument is ignored; a new attributes object is filled from the shared type
     * fields, which hold the type of the last item set, read or serialised.
     */
    public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs){
        PersistableAttributes pa = new PersistableAttributes();
        pa.setObjectType("MIME");
        pa.setCompSubType1(m_primary);
        pa.setCompSubType2(m_sub);
        return pa;
    }
    
    public void setPersistableAttributes(PersistableAttributes attrs){
        m_primary = attrs.getCompSubType1();
        m_sub = attrs.getCompSubType2();
        return;
    }
    
    public AggregateInfo[] getPersistableComponents(){
        return null;
    }
    
    public void setPersistableComponents(AggregateInfo[] components){
    }
    
    public String getXMLAsString() throws BIPersistenceException{
        XMLObjectWriter xmlObjectWriter;
        String returnValue = null;
        ObjectNode objectNode = new ObjectNode("MIME");
        
        for(int i = 0; i < m_objs.size(); i++) {
            MIMEObj obj = (MIMEObj)m_objs.elementAt(i);
            // Each pass overwrites the shared type fields, so after the loop they hold the last
            // item's type.
            m_primary = obj.getPrimaryType();
            m_sub = obj.getSubtype();
            ContentHandler handler = null;
            // For example, image/png misses the full-type table and then matches the image entry
            // in the primary-type table.
            String type = m_primary + "/" + m_sub;
            handler = (ContentHandler)m_handlers.get(type);
            if (handler == null)
                handler = (ContentHandler)m_primHandlers.get(m_primary);
            MIMENode node = null;
            if (handler != null){
                byte[] data = null;
                try{
                    data = handler.convertObjectToBinary(obj.getObject(), obj.isCompress());
                }catch(Exception ex){
                    // Any handler failure aborts the whole export, and no partial XML is returned.
                    throw new BIPersistenceException(ex.getMessage(), ex);
                }
                node = new MIMENode("Binary", data, obj.getPrimaryType(), obj.getSubtype(), obj.isCompress());
                objectNode.addProperty(node);
            }else if (m_primary.equals("text")){
                node = new MIMENode("Binary", (String)obj.getObject(), obj.getPrimaryType(), obj.getSubtype(), obj.isCompress());
                objectNode.addProperty(node);
            }
        }
        try{
            xmlObjectWriter = new XMLObjectWriter();
            xmlObjectWriter.setIndentEnabled(true);
            xmlObjectWriter.writeObjectNode(objectNode);
            returnValue = xmlObjectWriter.toString();
        }catch(BIXMLException xmlex){
            throw new BIPersistenceException(xmlex.getMessage(), xmlex);
        }

        return returnValue;
    }
    
    public boolean setXMLAsString(String xmlString) throws BIPersistenceException{
        boolean returnValue = false;
        try{
            
            XMLObjectReader xmlObjectReader = new XMLObjectReader(xmlString);
            ObjectNode outerNode = xmlObjectReader.readObjectNode();
            // Only one Binary property is read, so a document holding several items restores just
            // one of them.
            ObjectNode objectNode = outerNode.getPropertyValueAsObjectNode("Binary", true);
            MIMENode node = new MIMENode(objectNode);
            m_primary = node.getPrimaryType();
            m_sub = node.getSubtype();
            byte[] data = node.getBinary();
            // The compression flag is taken from the node's Compressed property and handed to the
            // handler along with the bytes.
            boolean compressed = node.getPropertyValueAsBoolean("Compressed");
            Object obj = null;
            ContentHandler handler = null;
            String type = m_primary + "/" + m_sub;
            handler = (ContentHandler)m_handlers.get(type);
            if (handler == null)
                handler = (ContentHandler)m_primHandlers.get(m_primary);
            if (handler != null)
                try{
                    obj = handler.convertBinaryToObject(data, compressed);
                }catch(Exception ex){
                    throw new BIPersistenceException(ex.getMessage(), ex);
                }
            else if (m_primary.equals("text"))
                obj = node.getText();
            // A null result, such as from a non-text type with no handler, adds nothing, but the
            // method still returns true.
            if (obj != null){
                MIMEObj mobj = new MIMEObj(m_primary, m_sub, obj, compressed);
                m_objs.addElement(mobj);
            }
            returnValue = true;
            
        }catch(Exception ex){
            throw new BIPersistenceException(ex.getMessage(), ex);
        }
        return returnValue;
    }
    
    public void setContent(String primary, String sub, Object content, boolean compressed){
        m_primary = primary;
        m_sub = sub;
        // Items are appended and never replace earlier items of the same type.
        MIMEObj obj = new MIMEObj(primary, sub, content, compressed);
        m_objs.addElement(obj);
    }
    
    public Object getContent(String primary, String sub){
        Object obj = null;
        MIMEObj mObj;
        // This is a linear scan in insertion order that returns the first item whose types both
        // match, or null if none match.
        for(int i = 0; i < m_objs.size(); i++){
            mObj = (MIMEObj)m_objs.elementAt(i);
            if (mObj.getPrimaryType().equals(primary) && 
                        mObj.getSubtype().equals(sub)){
                obj = mObj.getObject();
                break;
            }
        }
        return obj;
    }

}
