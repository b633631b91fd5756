/*
 * Converts the state of a root application module to and from an XML DOM document, and leaves the
 * storing of snapshots under integer ids to subclasses through the abstract methods. passivate
 * builds an AM element that holds client data, one VO element listing the executed view objects of
 * the root and its nested modules, an optional TXN element with pending entities, and each
 * module's own state. activate reads these back in this order: root module state, then transaction
 * entities, then view objects, then nested module state. Each view object's optional child
 * elements are written in a fixed order by passivateVOState, and activateVOState reads them back
 * by position, so the two must change together. The commit-list methods write the transaction's
 * listener entities and reapply them only to entities already in the transaction-level caches.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.ViewObject;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.RepConversion;
import oracle.xml.parser.v2.XMLDOMException;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Serializes and deserializes the
 * state of a root ApplicationModule
 */
abstract class Serializer
{
    /**
     * Tag and attribute names shared by the passivation and activation code; renaming one changes
     * the stored layout, so documents written with the old name are no longer matched on
     * activation.
     */
    static final String APPMOD      = "AM";
    static final String TXN         = "TXN";
    static final String VO_STATIC   = "VO";
    static final String VO_DYNAMIC  = "DVO";
    static final String DEF         = "Def";
    static final String ENTITY      = "EO";
    static final String CONTAINEE      = "CEO";
    static final String NAME        = "Name";
    static final String KEY         = "Key";
    static final String RANGE_START = "RS";
    static final String PARAMS      = "args";
    static final String PARAMCOUNT  = "ct";
    static final String PARAM       = "arg";
    /**
     * Marker written in place of a null where clause, order-by clause or bind parameter, because
     * each of these is stored as CDATA text; activation turns the marker back into null.
     */
    static final String NULL_VALUE  = "%null%";
    static final String CLIENTDATA  = "cd";

    /**
     * A VC element holds one Row element per criteria row, and each Row holds a child whose i
     * attribute is the attribute index and whose CDATA text is the value.
     */
    static final String VIEW_CRITERIA      = "VC";

    static final String VC_ROW  = "Row";
    static final String VC_IDX  = "i";
    static final String VC_VAL  = "v";
    static final String VC_ATTR = "a";
    static final String MAX_FETCH_SIZE = "ms";

    /**
     * Child elements of a dynamic view object that carry its query text.
     */
    static final String QUERY_SELECT = "Se";
    static final String QUERY_FROM   = "Fr";
    static final String QUERY_WHERE  = "Wh";
    static final String QUERY_ORDER  = "Or";

    /**
     * Root module whose state is serialized; its transaction is read once in the constructor and
     * kept in txn.
     */
    ApplicationModuleImpl am;
    DBTransactionImpl txn;

    Serializer(ApplicationModuleImpl am)
    {
      this.am = am;
      this.txn = am.getDBTransactionImpl();
    }
    
    /**
     * The abstract methods store, replay and remove snapshots by an int id; passivateCommitList
     * and activateCommitList only work on XML and leave storage to these methods.
     */
    abstract int snapCommittedEOs();
    
    abstract void replayCommittedEOs(int snapshotId);

    abstract void removeCommittedEOs(int snapshotId);
    
    /**
     * Returns the id that activateRootAM and removeRootAM later take to find the stored bytes.
     */
    abstract int passivateRootAM(byte[] xml);

    abstract byte[] activateRootAM(int snapshotId, boolean keepSnapshot);
   
    abstract void removeRootAM(int snapshotId); 
    
    void passivate(XMLDocument xml, byte[] clientData) 
    {
      try 
      {
        // The cd element is always appended first, even when clientData is null, because activate
        // reads the first child of the root as the client-data holder.
        XMLElement e = (XMLElement)xml.createElement(APPMOD);
        Element cd = xml.createElement(CLIENTDATA);
        // activate decodes this text with convertHexStringToByte, so the two conversions must stay
        // paired.
        if (clientData != null)
          cd.appendChild(xml.createTextNode(RepConversion.bArray2String(clientData)));
        
        e.appendChild(cd);
        
        // A single VO element collects the view objects of the root and of every nested module, so
        // activation resolves all of them by name from the root.
        XMLElement allvo = (XMLElement) xml.createElement(VO_STATIC);
        e.appendChild(allvo);
    
        int at = am.mApplicationModuleList.size();

        // The root's view objects come first; then, for each nested module, its view objects go
        // into the shared list and its own state goes onto the AM element.
        passivateVOs(am, xml, allvo);
    
        for (int i = 0; i < at; i++)
        {
          ApplicationModuleImpl amImpl = (ApplicationModuleImpl)am.mApplicationModuleList.get(i);
          passivateVOs(amImpl, xml, allvo);
          amImpl.passivateState(xml, e);
        }

        // The TXN element is added only when at least one entity was written.
        passivateTxn(xml, e);

        am.passivateState(xml, e);
        // The root element is attached to the document only after it has been fully built.
        xml.appendChild(e);
    
      }
      catch (JboException jbe) { throw jbe; }
      catch (Exception ex) { throw new JboException(ex); }
    }
    byte [] activate(XMLDocument xml)
    { 
      try
      {
        XMLElement rootElem   = (XMLElement) xml.getDocumentElement();
        //client data is the first element child of the root element
        Node     cdn = rootElem.getFirstChild().getFirstChild();
        byte[] clientData = null;
        if (cdn != null)
          clientData = RepConversion.convertHexStringToByte(cdn.getNodeValue()); 
        else
          clientData = new byte[0];  
        // Root module state is restored before the transaction entities and the view objects;
        // nested modules are restored last from the same root element.
        am.activateState(rootElem);
        
        NodeList children = rootElem.getChildrenByTagName(TXN);
        // The TXN element is optional because passivateTxn omits it when no entity was written.
        if (children.getLength() > 0)
          activateTxn((XMLElement) children.item(0));
    
        children = rootElem.getChildrenByTagName(VO_STATIC);
        if (children.getLength() > 0)
          activateVOs((XMLElement) children.item(0));
    
        int at = am.mApplicationModuleList.size();
    
        for (int i = 0; i < at; i++)
        {
          ApplicationModuleImpl amImpl = (ApplicationModuleImpl)am.mApplicationModuleList.get(i);
          amImpl.activateState(rootElem);
        }
        return clientData;
      }
      catch (JboException jbe) { throw jbe; }
      catch (Exception ex) { throw new JboException(ex); }
      
    }
    
    void passivateVOs(ApplicationModuleImpl amImpl, XMLDocument xml, XMLElement allvo)
      throws Exception
    {
      // View objects whose definition has no parent package, or whose parent is the
      // dynamic-objects package, are stored with their query text instead of a definition name.
      PackageDefImpl p = MetaObjectManager.getDynamicObjectsPackage();
    
      ViewObject[] vos = amImpl.getViewObjects();
       
      for (int j = 0; j < vos.length; j++)
      {
        ViewObjectImpl vo = (ViewObjectImpl)vos[j];
        // Only view objects that are flagged for passivation and have an executed row set are
        // written; all others are left out of the document.
        if (vo.bPassivate && vo.mViewRowSet != null && vo.mViewRowSet.isExecuted() )
        {
          ViewRowImpl currentRow = (ViewRowImpl)vo.getCurrentRow();
          XMLElement n;
          if (vo.mViewDef.mParent == null || vo.mViewDef.mParent == p)
            n = passivateDynamicVO(xml, vo, currentRow);
          else
          {
            n = (XMLElement)xml.createElement(VO_STATIC);
            // activateVOs passes this definition name to createViewObject when the view object no
            // longer exists.
            n.setAttribute(DEF, vo.mViewDef.getFullName());
          }
          
          // activateVOs first looks this name up with findViewObject and otherwise splits it to
          // find the owning module.
          n.setAttribute(NAME, JboNameUtil.getRemainingPartOfName(vo.getFullName()));
          // The current row is read once so that passivateVOState and vo.passivateState record the
          // same row; criteria, where clause, params and key are appended before the view object's
          // own state.
          passivateVOState(xml, n, vo, currentRow);
          vo.passivateState(currentRow, xml, n);
    
          allvo.appendChild(n);
    
    
        }
      }
    } // end passivateVOs method
    
    
    XMLElement passivateDynamicVO(XMLDocument xml, ViewObjectImpl vo, ViewRowImpl currentRow)
      throws Exception
    {
      XMLElement node = (XMLElement)xml.createElement(VO_DYNAMIC);
    
      // - For FullSql type queries - store Select tag
      if (vo.mViewDef.mFullSql) 
      {
         String query = vo.getUserDefinedQuery();
         Node q = xml.createElement(QUERY_SELECT);
         // The CDATA node is created with placeholder text that setNodeValue replaces; CDATA keeps
         // SQL characters such as < unescaped.
         Node qs = xml.createCDATASection(QUERY_SELECT);
         qs.setNodeValue(query);
         q.appendChild(qs);
         node.appendChild(q);   
      }
      else // - Clause types Query
      {
        ViewDefImpl vdi = vo.mViewDef;
      
        Node e = xml.createElement(ENTITY);
        Node entity=xml.createCDATASection(ENTITY);
        // Only the first entity reference of the definition is stored; its name becomes child 0 of
        // the five-child clause layout EO, Se, Fr, Wh, Or.
        entity.setNodeValue(((EntityReference)vdi.mEOInfoRefs.get(0)).mEOInfo.getFullName());
        e.appendChild(entity);
        node.appendChild(e);  
        Node q = xml.createElement(QUERY_SELECT);
        Node qs = xml.createCDATASection(QUERY_SELECT);
        qs.setNodeValue(vdi.mSelect);
        q.appendChild(qs);
        node.appendChild(q);  
      
        q = xml.createElement(QUERY_FROM);
        qs = xml.createCDATASection(QUERY_FROM);
        qs.setNodeValue(vdi.mFrom);
        q.appendChild(qs);
        node.appendChild(q);  

        q = xml.createElement(QUERY_WHERE);
        // A null clause is replaced by the marker so that the Wh and Or elements always have CDATA
        // text and the layout keeps five children.
        String whereClause = (vdi.mWhere != null) ? vdi.mWhere : NULL_VALUE;
        qs = xml.createCDATASection(QUERY_WHERE);
        qs.setNodeValue(whereClause);
        q.appendChild(qs);
        node.appendChild(q);  

        q = xml.createElement(QUERY_ORDER);
        String orderByClause = (vdi.mOrderBy != null) ? vdi.mOrderBy : NULL_VALUE;
        qs = xml.createCDATASection(QUERY_ORDER);
        qs.setNodeValue(orderByClause);
        q.appendChild(qs);
        node.appendChild(q);  
      }
      return node;
    } // end method passivateDynamicVO
    
    void passivateVOState(XMLDocument xml, XMLElement n, ViewObjectImpl vo, ViewRowImpl currentRow)
      throws Exception
    {
      // first passivate the view criterias
      ViewCriteria vc = vo.getViewCriteria();
    
      // An empty criteria (size 0) writes nothing.
      if(vc != null && vc.size() > 0)
      {
        Node vcn = xml.createElement(VIEW_CRITERIA);
    
        Node vcr = null;
        for(int i=0; i< vc.size(); i++)
        {
          // A Row element is created only when the criteria row has a non-null attribute; for
          // example, attributes [null, "A%", null] give one a element with i="1" and text "A%",
          // and an all-null row is dropped.
          vcr = null;
          ViewCriteriaRow vcrObj = (ViewCriteriaRow)vc.elementAt(i);
          for(int idx = 0; idx<vcrObj.getAttributeCount(); idx++)
          {
            Object attVal = vcrObj.getAttribute(idx);
    
            if(attVal != null)
            {
              if(vcr == null)
                vcr = xml.createElement(VC_ROW);
    
              Node vca = xml.createElement(VC_ATTR);
              ((XMLElement)vca).setAttribute(VC_IDX, (""+idx));
    
              Node vcv = xml.createCDATASection(VC_VAL);
              // Values are stored through toString, so activation sets them back as strings.
              vcv.setNodeValue(attVal.toString());
    
              vca.appendChild(vcv);
              vcr.appendChild(vca);
            }
          }
          if(vcr != null)
            vcn.appendChild(vcr);
       }
       // The VC element is added only if at least one row had a value.
       if(vcn.getChildNodes().getLength() > 0)
         n.appendChild(vcn);
      }
      // store the where clause and params if any have been set
      String whr =  vo.getWhereClause();
      // This is the view object's runtime where clause, separate from the definition's Wh element
      // written for dynamic view objects.
      if(whr != null && whr.length() > 0)
      {
        Node wc = xml.createElement(QUERY_WHERE);
        Node wcs = xml.createCDATASection(QUERY_WHERE);
        wcs.setNodeValue(whr);
        wc.appendChild(wcs);
        n.appendChild(wc);
       }
    
       Object[] whrParams = vo.getWhereClauseParams();
       
       if(whrParams != null && whrParams.length > 0)
       {
         XMLElement args = (XMLElement)xml.createElement(PARAMS);
         // The ct count tells activation how many arg children to read by position.
         args.setAttribute(PARAMCOUNT, ""+whrParams.length);//use number of parameter as attribute
        
         n.appendChild(args);
         for (int i = 0; i < whrParams.length; i++)
         {
           xml.createCDATASection(PARAM);
           Node queryParam = xml.createElement(PARAM);
    
           args.appendChild(queryParam); //first fill whole structure
           Node wpa = xml.createCDATASection(PARAM);
           // A null parameter is written as the marker so every arg element has text.
           String paramValue = (whrParams[i] != null) ? whrParams[i].toString() : NULL_VALUE;
           wpa.setNodeValue(paramValue);
           queryParam.appendChild(wpa);
         }
       }
      //Now store the primary key for current row
      if(currentRow != null)
      {
        Key key = currentRow.getKey();
        if(key != null)
        {
          Node keyElem = xml.createElement(KEY);
          Node keyValue = xml.createCDATASection(KEY);
          // activateVOState rebuilds the Key from this string using the view object's key
          // attribute definitions.
          keyValue.setNodeValue(key.toStringFormat(false));
          keyElem.appendChild(keyValue);
          n.appendChild(keyElem);
         }
      }
      // passivate the range start
    
      n.setAttribute(RANGE_START, (new Integer (vo.getRangeStart())).toString());
    
      // check with metadata and store if this vo has been meddled with 
      if (vo.mMaxFetchSize != vo.mViewDef.mMaxFetchSize)
        n.setAttribute(MAX_FETCH_SIZE, (new Integer(vo.mMaxFetchSize)).toString());
    }
    
    
    void activateVOs(XMLElement element) throws Exception
    {
      // going in pair - name , tag name is DVO/VO
    
      NodeList children = element.getChildNodes();
      // Single-element array used as an out parameter: activateDynamicVO sets it to the index of
      // the first state element, 1 for the full-SQL form and 5 for the clause form, while static
      // view objects start at 0.
      int operationCount[] =  new int[1]; 
      for(int i =0; i < children.getLength(); i++)
      {
        XMLElement child = (XMLElement)children.item(i);
        ViewObjectImpl vo = null;  
        String voName=child.getAttribute(NAME);
        if(child.getNodeName() == VO_STATIC)
        {
          // An existing view object of that name is reused; a new one is created only when the
          // lookup fails.
          vo = (ViewObjectImpl)am.findViewObject(child.getAttribute(NAME));
    
          if(vo == null)
          {
            ApplicationModule nam = am;
    
            // The name is split at the last occurrence of character code 46: the prefix names a
            // nested module and the rest the view object; no match or a match at position 0 keeps
            // the root module.
            int index = voName.lastIndexOf(46);
            if(index > 0)
            {
              nam = am.findApplicationModule(voName.substring(0,index));
              voName = voName.substring(index+1); 
            }
    
            vo = (ViewObjectImpl)nam.createViewObject(voName,  
                                                    child.getAttribute(DEF));
          }
          NodeList voAttrs = child.getChildNodes();
          // Static VO elements have no query children, so the state elements start at index 0.
          activateVOState(vo, child, voAttrs, 0);
       }
       else
       {
         vo = (ViewObjectImpl)am.findViewObject(voName);
         NodeList voAttrs = child.getChildNodes();
         vo = activateDynamicVO(vo, voName, voAttrs, operationCount);
     
         activateVOState(vo, child, voAttrs, operationCount[0]);
       }
     }  
    } // end activateVOs method
    
    ViewObjectImpl activateDynamicVO(ViewObjectImpl vo, String voName, NodeList voAttrs,  int operCount[])
      throws Exception
    { 
      // The clause form is recognized only by EO as the first child; anything else is treated as a
      // full query in child 0.
      boolean fullQuery = !(voAttrs.item(0).getNodeName() == ENTITY);
      
      // An existing view object keeps its current query; only the state offset is computed for it.
      if(vo == null)
      {
        ApplicationModule nam = am;
    
        int index = voName.lastIndexOf(46);
        if(index > 0)
        {
          nam = am.findApplicationModule(voName.substring(0,index));
          voName = voName.substring(index+1); 
        }
    
        if(fullQuery)
        {
          vo = (ViewObjectImpl)nam.createViewObjectFromQueryStmt(voName,  
                                                      voAttrs.item(0).getFirstChild().getNodeValue());//must be query stmts at pos
        }
        else
        {
          Node jwwhere=  voAttrs.item(3).getFirstChild();  
          // intern() yields the canonical string, so the identity comparison with the NULL_VALUE
          // literal below matches the marker text.
          String newWhere = ((jwwhere != null)? jwwhere.getNodeValue().intern() : null);
    
          jwwhere=  voAttrs.item(4).getFirstChild();  
          String newOrder = ((jwwhere != null)? jwwhere.getNodeValue().intern() : null);
    
          // Children 0 to 4 are passed in order: entity name, select, from, and then where and
          // order-by with the marker mapped to null.
          vo = (ViewObjectImpl)nam.createViewObjectFromQueryClauses(voName, 
                                                      voAttrs.item(0).getFirstChild().getNodeValue(),
                                                      voAttrs.item(1).getFirstChild().getNodeValue(),
                                                      voAttrs.item(2).getFirstChild().getNodeValue(),
                                                      ((NULL_VALUE == newWhere) ? null : newWhere),
                                                      ((NULL_VALUE == newOrder) ? null : newOrder));
        }
      }
      operCount[0] = (fullQuery)? 1 : 5;
      return vo;
    }
    
    /**
     * Reads the optional VC, Wh, args and Key elements in that order starting at index i, and
     * advances i only past elements that are present, so a missing element shifts the rest
     * forward.
     */
    void activateVOState(ViewObjectImpl vo, XMLElement name, NodeList voAttrs, int i )
      throws Exception
    {
      vo.setAssociationConsistent(true);
      // The cache is cleared before criteria, where clause and params are applied, so no rows from
      // before activation remain.
      vo.clearCache();
      Node temp   = voAttrs.item(i);
      if(temp != null && temp.getNodeName() == VIEW_CRITERIA)
      {
       i++;
       ViewCriteria vc = vo.createViewCriteria();
       Node vcrn = temp.getFirstChild();
       for(; vcrn != null; vcrn = vcrn.getNextSibling())
       { 
         ViewCriteriaRow vcr = vc.createViewCriteriaRow();
         Node vcan = vcrn.getFirstChild();
         for(;vcan != null; vcan = vcan.getNextSibling())
         {
           // Each criteria value is restored as the stored string at the index given by the i
           // attribute.
           vcr.setAttribute(Integer.valueOf(((XMLElement)vcan).
                            getAttribute(VC_IDX)).intValue(),
                              vcan.getFirstChild().getNodeValue());//may be problem with key not  getNodeValue 
         }
         vc.addElement(vcr);
        }
        vo.applyViewCriteria(vc);
      }
      temp = voAttrs.item(i);
      if(temp != null && temp.getNodeName() == QUERY_WHERE)
      {
         i++;
         vo.setWhereClause(temp.getFirstChild().getNodeValue()); // No type of check has ben taken care
      }
      temp  = voAttrs.item(i);
      if(temp != null && temp.getNodeName() == PARAMS)
      {
         i++;
         String value = ((XMLElement)temp).getAttribute(PARAMCOUNT);
         // ct gives the array size, and the arg children are read in that order.
         int number = (new Integer(value)).intValue();
         Object[] params = new Object[number];
         NodeList paramsList = temp.getChildNodes();
    
         for(int j = 0; j < number; j++)
         {
           params[j] = paramsList.item(j).getFirstChild().getNodeValue();
           // Parameters stored as the marker become null again.
           if (params[j].equals(NULL_VALUE))
             params[j] = null;
         }
         // now set the where clause params
         vo.setWhereClauseParams(params);
       }
       String slimit = (name).getAttribute(MAX_FETCH_SIZE);
       // DOM getAttribute returns an empty string when the attribute is missing, hence the length
       // check as well as the null check.
       if ((slimit !=null) && (slimit.length()>0))
       {
    	   int limit = (new Integer(slimit)).intValue();
    	   vo.setMaxFetchSize(limit);
       }
      //Now try to get the current row out
      ViewRowImpl currentRow=null;
      temp  = voAttrs.item(i);
      if(temp != null && temp.getNodeName() == KEY)
      {
       // If no row matches the rebuilt key, a warning is printed and the current row is not
       // restored.
       Key key = new Key(temp.getFirstChild().getNodeValue(), vo.getKeyAttributeDefs()); 
       currentRow = (ViewRowImpl)vo.getRow(key);
       if (currentRow == null)
         Diagnostic.println("Activation Warning: Failed to reset currency to row with key:" + key);
      }
      // now get the row set iterator.
      ViewRowSetIteratorImpl rsi = vo.mViewRowSet.mDefaultView;
      if(rsi == null)
        rsi = vo.getDefaultRowSet().getDefaultRowSetIterator();
        
      // vo.activateState receives the row found by key, after criteria and params have been
      // applied and before the range is set.
      vo.activateState(currentRow, name);
    
      if(rsi != null)
        rsi.setRangeStart((new Integer (name.getAttribute(RANGE_START))).intValue());
      if(currentRow != null)
      {
        // bring the current row into the range if it is not there
        if(rsi.getRangeIndexOf(currentRow) < 0)
          rsi.scrollRangeTo(currentRow, 0);
        vo.setCurrentRow(currentRow);
      }
        
    } // end method activateVOState
    
    void passivateTxn(XMLDocument xml, XMLElement e)
      throws Exception
    {
      // Building XML element for the entities that have changes
      // Go through the TXN transListeners / validationListeners, dump each
      // ArrayList has to be cloned - entities added pushes into the iterator,
      // and we don't want to it to fail fast.
      ArrayList trans = (ArrayList)txn.mTransPostListeners.clone();
      // Entities are written in three passes: transaction listeners with attrDef 0, then post
      // listeners with 268435456L, then the remaining validation listeners with 268435456L.
      ArrayList transactListener = (ArrayList)txn.mTransListeners.clone();
      HashMap valList = (HashMap)txn.mValidationListeners.clone();
    
      XMLElement txnElem = (XMLElement)xml.createElement(TXN); 
    
      // these entities will choose again if they are really needed or not at 
      // another state later
      int sz = 0;
      // the ds that have entity that has not changed but impacted another will anyway be there in translist
      for ( int i=0; i<transactListener.size(); i++)
      {
         Object obj = transactListener.get(i);
         if (obj instanceof EntityImpl)
         {
          // Each written entity is removed from the later lists, so an entity present in several
          // lists, for example both the transaction and validation listeners, is written only
          // once, with attrDef 0.
          passivateEntity(xml, txnElem, (EntityImpl)obj, 0L);
          // since both in put operation it is ok to add to both
          valList.remove(obj);// at this point both list at time of precommit maintain same size
          trans.remove(obj);// at this point both list at time of precommit maintain same size
        }
      }
    
      // remaining entities are passivated with the impacted-attributes flag
      for ( int i=0; i<trans.size(); i++)
        {
          Object obj = trans.get(i);
         
          if (obj instanceof EntityImpl)
            { 
            passivateEntity(xml, txnElem, (EntityImpl)obj, 268435456L);
          // since both in put operation it is ok to add to both
            valList.remove(obj);// at this point both list at time of precommit maintain same size
            }
        }
    
      Iterator iter = valList.values().iterator();
      while(iter.hasNext())
        {
          Object obj = iter.next();
          if (obj instanceof EntityImpl)
            passivateEntity(xml, txnElem, (EntityImpl)obj, 268435456L);
      
        }
    
      // passivateEntity can skip entities, so TXN is added only when it got at least one child.
      if(txnElem.getFirstChild() != null)
        e.appendChild(txnElem);
          
    } // end method passivateTxn

    void activateTxn(XMLElement element) throws Exception
    {
      // Apply changes to EntityCache for the transaction
    
      NodeList entities = element.getChildNodes();
      for (int j=0; j<entities.getLength(); j++)
      {
       // To distinguish which are the top level entity all entities are kept at top level of element
        activateEntity((XMLElement)entities.item(j), txn, null,true);//fresh Activation
      }
    } // end method activateTxn
    
    static void passivateEntity(XMLDocument xml, XMLElement txnElem, EntityImpl impl, long attrDef) 
                   throws Exception
    {
      // Return quietly if the entity is unmodified and its post state is 3 or 4
      if ((impl.getEntityState() == 0) &&
          ((impl.getPostState() == 3) || ((impl.getPostState() == 4)))   )
          return;
      
      // At this point we don't know if the entity has changed or not.
      Key key = impl.retrievePrimaryKey(true);
      // Entities without a primary key are not written.
      if(key != null)
      {
            XMLElement node = (XMLElement) xml.createElement(ENTITY);
        node.setAttribute(NAME, impl.mEbi.getFullName()); 
        // The key CDATA must be the first child and the state node the second, because
        // activateEntity reads them by position.
        Node keyElem = xml.createCDATASection(KEY);
        keyElem.setNodeValue(key.toStringFormat(false));
        node.appendChild(keyElem);
        Node state = impl.writeXML(-1, attrDef);// passivates impacted, changed or all, NOT ORIGINAL

        try
        {
          node.appendChild(state);
        }
        catch(XMLDOMException de)
        {
          // If appending fails with XMLDOMException, the state node is adopted into xml and
          // appended again.
          xml.adoptNode(state);// adapt to new document
          node.appendChild(state);
        }
    
        txnElem.appendChild(node);
      }
    } // end passivateEntity static method

    static void activateEntity(XMLElement item, DBTransactionImpl txn,  EntityImpl parent, boolean active) 
    throws Exception
    {           
          EntityDefImpl entityDef = 
            EntityDefImpl.findDefObject(item.getAttribute(NAME));
          Node keyNode = item.getFirstChild();
          // The key is rebuilt from the first child's text with the entity definition's primary
          // keys.
          Key key = new Key(keyNode.getNodeValue(), entityDef.getPrimaryKeys());
          EntityImpl entityImpl = null;

          Node eoStateNode = keyNode.getNextSibling();
          if(active)// for new entity tree
          {
            String s = ((XMLElement)eoStateNode).getAttribute("PS");
            // The PS attribute is parsed as a byte; only a non-zero value triggers a lookup of an
            // existing entity by primary key.
            int persistState = new Byte(s).byteValue();
            if(persistState != 0)
              entityImpl = entityDef.findByPrimaryKey(txn, key);
            // A new instance is created unless the lookup found an entity whose post state is 1.
            boolean create = (!(entityImpl != null && entityImpl.getPostState() == 1));
              
          
            boolean pkmod = false;
            if(create)
            {
              entityImpl = entityDef.createInstance(txn, parent);
              // A newly created instance is always treated as having a modified primary key.
              pkmod = true;
            }
            else if(parent == null) //if not container then top level so pk may have been modified on client
              pkmod = ((XMLElement)eoStateNode).getAttribute(EntityImpl.XML_PK_CHANGED).length() > 0;

            entityImpl.readAttrsFromXML((XMLElement)eoStateNode, entityDef.getAttributeDefImpls(), 1);
            // Only top-level entities (parent null) report a modified primary key when notified.
            entityImpl.notifyEntityActivated((pkmod && parent == null));
          }
          else // just update the transaction level EC
          {
            // Without active, no entity is created: only entities already in the transaction's
            // cache with post state 1 or 2 are updated, and a missing cache or entity is skipped.
            EntityCache ec = txn.findEntityCache(entityDef);
            if (ec != null)
            {
              entityImpl = ec.get(key);
              if (entityImpl != null)
              {  
                switch(entityImpl.getPostState())
                {
                  case 1:
                  case 2:
                  {
                    // This branch reads attributes with mode -1, while the fresh-activation branch
                    // uses mode 1.
                    entityImpl.readAttrsFromXML((XMLElement)eoStateNode, entityDef.getAttributeDefImpls(), -1);
                    // update the transaction level ec
                    break;
                  }
                  default:
                    break;
                }
              }
            }  
          }
    }//end activateEntity method
    
    void passivateCommitList(XMLDocument xml)
    {
    // All new entities and entities with changed values are going to be dumped to xml
      try
      {
        XMLElement txnElement =(XMLElement)xml.createElement(TXN);
        // Only transaction listeners are written, all with attrDef 0, and the TXN element becomes
        // the document root only if an entity was written.
        ArrayList listeners = (ArrayList)txn.mTransListeners.clone();
        int sz = 0;
        
        for ( int i=0; i<listeners.size(); i++)
        {
           Object obj = listeners.get(i);
           if (obj instanceof EntityImpl)
              passivateEntity(xml, txnElement, (EntityImpl)obj, 0);
         }
    
        if(txnElement.getFirstChild() != null)
          xml.appendChild(txnElement);
      }
      catch (JboException jbe) { throw jbe; }
      catch (Exception ex) { throw new JboException(ex); }
    }
    

    void activateCommitList(XMLDocument xml)
    {
    
    // Only the entities in the transaction level entity caches are updated
      try
      {
        XMLElement txnElement = (XMLElement) xml.getDocumentElement();
     
        NodeList entities = txnElement.getChildNodes();
        for (int j=0; j<entities.getLength(); j++)
        {
           // active is false, so this only updates entities already in the transaction's entity
           // caches and creates none.
           activateEntity((XMLElement)entities.item(j), txn, null, false);// using this as after commit there should be partial state entities
        }
      }
      catch (JboException jbe) { throw jbe; }
      catch (Exception ex) { throw new JboException(ex); }
    
    }
    
}
