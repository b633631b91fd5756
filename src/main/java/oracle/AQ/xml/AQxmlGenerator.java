/*
 * Builds the body of an AQ XML request or response as a DOM subtree from the in-memory request,
 * response, message and option objects. generateDOMDocument picks a generator by the document's
 * runtime class. That generator stamps a fixed tag name on the object, lets genClientRequestXml or
 * genServerResponseXml append the namespaced root element to the body node, then reads the root
 * back with getFirstChild and appends its option, result, message or status sections under it.
 * Message lists go through genCompleteMessageXml, which picks a payload generator by message
 * class; each builds the common message skeleton with genMessageXml and fills the payload element
 * that call leaves in the message's payload_node field. Because the root is found with
 * getFirstChild, the body node needs to be empty when a generator starts, and failures surface as
 * AQxmlException raised through AQxmlError with a numeric code.
 */
package oracle.AQ.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Enumeration;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * Holds no fields: every generator works only on its arguments and writes into the given document.
 * As side effects it sets tag names on request and response objects and payload or body nodes on
 * messages. All members are package-private, and convertSerializableToByteArray is the only static
 * one.
 */
class AQxmlGenerator
{


  /**
   * Entry point: the caller passes the document that owns the new nodes, the request or response
   * object to render, and the body node that receives the root element. Dispatch uses nested
   * instanceof tests, first the client-request versus server-response family, then the concrete
   * kind. A class in neither family raises error 401, while a family member of an unlisted
   * subclass produces no nodes and no error.
   */
  void generateDOMDocument(Document response_doc, 
                           AQxmlDocument aqxml_doc, 
                           Node body_node) throws AQxmlException
  {
    // In this class level 4 traces mark entry and exit of each generator, level 3 traces record
    // failures, and level 5 traces record details inside a step.
    AQxmlDebug.trace(4, "AQxmlGenerator.generateDOMDocument", "entry");

    Node idap_body_node = body_node;
    if (aqxml_doc instanceof AQxmlClientRequest)
    {
      // Enqueue requests share genEnqueueRequestXml; publish is tested first, then send, then
      // push, and the first match wins.
      if (aqxml_doc instanceof AQxmlEnqueueRequest) 
      {
        if (aqxml_doc instanceof AQxmlPublishRequest) 
          genPublishRequestXml(response_doc, (AQxmlPublishRequest)aqxml_doc, idap_body_node);
        else if(aqxml_doc instanceof AQxmlSendRequest) 
          genSendRequestXml(response_doc, (AQxmlSendRequest)aqxml_doc, idap_body_node);
        else if(aqxml_doc instanceof AQxmlPushRequest) 
          genPushRequestXml(response_doc, (AQxmlPushRequest)aqxml_doc, idap_body_node);
      }
      else if (aqxml_doc instanceof AQxmlReceiveRequest) 
        genReceiveRequestXml(response_doc, (AQxmlReceiveRequest)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlRegisterRequest) 
        genRegisterRequestXml(response_doc, (AQxmlRegisterRequest)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlCommitRequest) 
        genCommitRequestXml(response_doc, (AQxmlCommitRequest)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlRollbackRequest) 
        genRollbackRequestXml(response_doc, (AQxmlRollbackRequest)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlSequenceNumRequest) 
        genSequenceNumRequestXml(response_doc, (AQxmlSequenceNumRequest)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlTypeInfoRequest) 
        genTypeInfoRequestXml(response_doc, (AQxmlTypeInfoRequest)aqxml_doc, idap_body_node);
    } else if(aqxml_doc instanceof AQxmlServerResponse)
    {
      // Commit responses are tested before the enqueue family; the remaining response checks
      // follow the same first-match order as the request branch.
      if (aqxml_doc instanceof AQxmlCommitResponse)
        genCommitResponseXml(response_doc, (AQxmlCommitResponse)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlEnqueueResponse) 
      {
        if (aqxml_doc instanceof AQxmlPublishResponse) 
          genPublishResponseXml(response_doc, (AQxmlPublishResponse)aqxml_doc, idap_body_node);
        else if(aqxml_doc instanceof AQxmlPushResponse) 
          genPushResponseXml(response_doc, (AQxmlPushResponse)aqxml_doc, idap_body_node);
        else if(aqxml_doc instanceof AQxmlSendResponse) 
          genSendResponseXml(response_doc, (AQxmlSendResponse)aqxml_doc, idap_body_node);
      } else if (aqxml_doc instanceof AQxmlReceiveResponse) 
        genReceiveResponseXml(response_doc, (AQxmlReceiveResponse)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlRegisterResponse) 
        genRegisterResponseXml(response_doc, (AQxmlRegisterResponse)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlRollbackResponse) 
        genRollbackResponseXml(response_doc, (AQxmlRollbackResponse)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlSequenceNumResponse) 
        genSequenceNumResponseXml(response_doc, (AQxmlSequenceNumResponse)aqxml_doc, idap_body_node);
      else if (aqxml_doc instanceof AQxmlTypeInfoResponse) 
        genTypeInfoResponseXml(response_doc, (AQxmlTypeInfoResponse)aqxml_doc, idap_body_node);
    } else 
    {
      // A null document also lands here, because instanceof is false for null, and getClass then
      // throws NullPointerException before the trace is written or the 401 is raised.
      AQxmlDebug.trace
                 (3,
                  "AQxmlGenerator.generateDOMDocument", 
                  "Invalid class: " + aqxml_doc.getClass().getName() );

      AQxmlError.throwAQEx
                 (401,
                  "Invalid class: " + aqxml_doc.getClass().getName() );
    }

    AQxmlDebug.trace(4, "AQxmlGenerator.generateDOMDocument", "exit");
  }

  /****
   * generates a client request xml document
   */
  void genClientRequestXml(Document doc, 
                           AQxmlClientRequest aqxml_doc, 
                           Node idap_body_node) throws AQxmlException
  {
    Element elem = null;

    AQxmlDebug.trace(4, "AQxmlGenerator.genClientRequestXml", "entry");
    
    // Checked before anything is built, so the per-kind generators each call setTagName before
    // this method runs; the tag name decides the root element's name.
    if(aqxml_doc.tag_name == null) 
      AQxmlError.throwAQEx(401, "Tag name: null");

    // The root is created with the parser library's XMLElement constructor from the tag name, an
    // empty prefix and the access-schema namespace, rather than through doc.createElement as all
    // the child elements are.
    elem = new XMLElement(aqxml_doc.tag_name, "", 
                          "http://ns.oracle.com/AQ/schemas/access");
    // The explicit xmlns attribute makes the serialized root declare the access namespace as the
    // default, so the unprefixed child elements added later with doc.createElement fall into that
    // namespace when the text is read back as XML.
    elem.setAttribute("xmlns", "http://ns.oracle.com/AQ/schemas/access"); 
    
    // The body node is checked only after the element is built, so a null body node fails with 401
    // and the new element is left unattached.
    if(idap_body_node == null)
      AQxmlError.throwAQEx(401, "Idap Body Node: Null");
    
    // Every caller locates this element afterward with idap_body_node.getFirstChild(), so it must
    // become the first child; a body node that already had children would send the later sections
    // to the wrong element.
    idap_body_node.appendChild(elem);
     
    AQxmlDebug.trace(4, "AQxmlGenerator.genClientRequestXml", "exit");
  }

  /**
   * AQxmlSend, AQxmlPublish and AQxmlPush are all enqueue requests. The message 
   * request is handled by the genEnqueueRequest routine here. The differences 
   * between the requests are handled by genSendRequest, genPublishRequest and
   * genPushRequest
   */
  void genEnqueueRequestXml(Document doc, 
                            AQxmlEnqueueRequest aqxml_doc, 
                            Node idap_body_node) throws AQxmlException
  {
    // Builds root > producer_options, message_set (message_count, then one message per entry) and,
    // when auto-commit is on, a trailing AQXmlCommit element. The send and publish generators
    // differ only in the tag name they set before calling this.
    Node er_root_node = null;
    Node mset_node = null;
    Node mcount_node = null;
    Text mcount_text = null;
    int num = 0;
    NodeList nl = null;

    AQxmlDebug.trace(4, "AQxmlGenerator.genEnqueueRequestXml", "entry");
    
    // Uses the tag name already placed on the request by genSendRequestXml or
    // genPublishRequestXml; calling this method on a request with no tag name fails with 401.
    genClientRequestXml(doc, aqxml_doc, idap_body_node);
    // Reads back the root just appended; this relies on the body node having been empty before the
    // call.
    er_root_node = idap_body_node.getFirstChild();
    
    // Producer options go first so they precede message_set inside the root; genProducerOptionXml
    // dereferences prod_opt, so the request needs its producer option set.
    genProducerOptionXml(doc, aqxml_doc.prod_opt, er_root_node);
    
    // message_set sits directly under the root, after producer_options and before any commit
    // marker.
    mset_node = doc.createElement("message_set");
    er_root_node.appendChild(mset_node);
    
    // message_count is appended before any message so it is always the first child of message_set.
    mcount_node = doc.createElement("message_count");
    
    (mset_node).appendChild(mcount_node);
    
    // The count written is the vector size at this moment; with three messages the text is "3" and
    // the loop below emits messages numbered 1, 2 and 3.
    num = aqxml_doc.xml_msg_set.size();
    mcount_text = doc.createTextNode(String.valueOf(num));
    
    mcount_node.appendChild(mcount_text);
    
    // Passing i+1 makes message_number 1-based; each element of xml_msg_set is cast to
    // AQxmlMessage, so a foreign object in the vector fails with ClassCastException.
    for(int i=0; i< num; i++)
    {
      genCompleteMessageXml(doc, 
                            (AQxmlMessage)aqxml_doc.xml_msg_set.elementAt(i), 
                            mset_node,i+1);
    }
    
    // The commit marker is appended after message_set, so it is the last child of the root.
    if(aqxml_doc.getAutoCommit())
    {
      genAutoCommitXml(doc, er_root_node);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genEnqueueRequestXml", "exit");
    
  }
  
  /****
   * Generator for send request
   */
  void genSendRequestXml(Document doc, 
                         AQxmlSendRequest aqxml_doc, 
                         Node idap_body_node) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genSendRequestXml", "entry");
    
    // setTagName changes the request object itself, and it must run before genEnqueueRequestXml
    // because genClientRequestXml reads the tag name to build the root.
    aqxml_doc.setTagName("AQXmlSend");
    genEnqueueRequestXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genSendRequestXml", "exit");
    
  }
  
  /****
   * Generator for publish request
   */ 
  void genPublishRequestXml(Document doc, 
                            AQxmlPublishRequest aqxml_doc, 
                            Node idap_body_node) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genPublishRequestXml", "entry");
    
    // Same ordering rule as the send generator: the publish tag has to be on the request before
    // the shared enqueue code builds the root.
    aqxml_doc.setTagName("AQXmlPublish");
    genEnqueueRequestXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genPublishRequestXml", "exit");
    
  }

  /**
   * Generator for push request
   */
  void genPushRequestXml(Document doc, 
                         AQxmlPushRequest aqxml_doc, 
                         Node idap_body_node) throws AQxmlException
  {
    AQxmlError.throwAQEx(401, "not implemented yet...");
  }  

  /*****
   * Generator for receive request
   */
  void genReceiveRequestXml(Document doc, 
                            AQxmlReceiveRequest aqxml_doc, 
                            Node idap_body_node) throws AQxmlException
  {    
    Node recv_node = null;
    AQxmlDebug.trace(4, "AQxmlConverter.genReceiveRequestXml", "entry");
    
    // Receive requests build root > consumer_options plus the optional trailing AQXmlCommit; the
    // tag is set before genClientRequestXml reads it.
    aqxml_doc.setTagName("AQXmlReceive");
    genClientRequestXml(doc, aqxml_doc, idap_body_node);
    // Same getFirstChild lookup as the other generators, so the consumer options land under the
    // new root.
    recv_node = idap_body_node.getFirstChild();
    // getConsumerOption must return an object, because genConsumerOptionXml dereferences it to
    // read the destination name.
    genConsumerOptionXml(doc, aqxml_doc.getConsumerOption(), recv_node); 
    
    if(aqxml_doc.getAutoCommit())
      genAutoCommitXml(doc, recv_node);
    
    AQxmlDebug.trace(4, "AQxmlConverter.genReceiveRequestXml", "exit");
    
  }
  
  /**
   * Generator for register request
   */
  void genRegisterRequestXml( Document doc, 
                              AQxmlRegisterRequest aqxml_doc, 
                              Node idap_body_node ) throws AQxmlException
  {    
    Node reg_node = null;
    AQxmlDebug.trace(4, "AQxmlGenerator.genRegisterRequestXml", "entry");
    
    // Register requests produce root > register_options plus the optional trailing AQXmlCommit.
    // The register options raise error 441 when the notify URL is missing or empty, after the root
    // is already in the body node.
    aqxml_doc.setTagName("AQXmlRegister");
    genClientRequestXml(doc, aqxml_doc, idap_body_node);
    
    reg_node = idap_body_node.getFirstChild();
    genRegisterOptionXml(doc, aqxml_doc.getRegisterOption(), reg_node);
    
    if(aqxml_doc.getAutoCommit())
      genAutoCommitXml(doc, reg_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRegisterRequestXml", "exit");
    
  }
  
  /**
   * Produces only an empty AQXmlCommit root in the access namespace; unlike the other requests, no
   * auto-commit child is checked or added.
   */
  void genCommitRequestXml( Document doc, 
                            AQxmlCommitRequest aqxml_doc, 
                            Node idap_body_node ) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genCommitRequestXml", "entry");
    
    aqxml_doc.setTagName("AQXmlCommit");
    genClientRequestXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genCommitRequestXml", "exit");
    
  }
  
  /**
   * Produces only an empty AQXmlRollback root; the rollback request contributes no fields of its
   * own.
   */
  void genRollbackRequestXml( Document doc, 
                              AQxmlRollbackRequest aqxml_doc, 
                              Node idap_body_node ) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genRollbackRequestXml", "entry");
    
    aqxml_doc.setTagName("AQXmlRollback");
    genClientRequestXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRollbackRequestXml", "exit");
    
  }  

  void genSequenceNumRequestXml( Document doc, 
                                 AQxmlSequenceNumRequest aqxml_doc, 
                                 Node idap_body_node ) throws AQxmlException
  {
    Element com_elem = null;
    AQxmlDebug.trace(4, "AQxmlGenerator.genSequenceNumRequestXml", "entry");
    
    // Builds root > destination, database_link, source_qid and the optional trailing AQXmlCommit,
    // in that order.
    aqxml_doc.setTagName("AQXmlSequenceNumber");
    genClientRequestXml(doc, aqxml_doc, idap_body_node);
    
    Node seqNumNode = idap_body_node.getFirstChild();
    
    Node queueNode  = doc.createElement("destination");
    seqNumNode.appendChild(queueNode);
    // The destination and database link strings go straight into text nodes, so they are written
    // exactly as the getters return them.
    Node queueTextNode = doc.createTextNode(aqxml_doc.getDestination());
    queueNode.appendChild(queueTextNode);
    
    Node dbNode = doc.createElement("database_link");
    seqNumNode.appendChild(dbNode);
    Node dbTextNode = doc.createTextNode(aqxml_doc.getDatabaseLink());
    dbNode.appendChild(dbTextNode);
    
    Node qidNode = doc.createElement("source_qid");
    seqNumNode.appendChild(qidNode);
    // String.valueOf turns a null qid into the text "null", whereas the destination and database
    // link above are passed to createTextNode unchanged.
    String qid = aqxml_doc.getQid();
    Node qidTextNode = doc.createTextNode(String.valueOf(qid));
    qidNode.appendChild(qidTextNode);
    
    if(aqxml_doc.getAutoCommit())
      genAutoCommitXml(doc, seqNumNode);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genSequenceNumRequestXml", "exit");
    
  }

  /*******
   * Generates xml data for Type Info Request. 
   */
  void genTypeInfoRequestXml(Document doc, AQxmlTypeInfoRequest aqxml_doc, Node idap_body_node) 
             throws AQxmlException
  {
    Element com_elem = null;
    AQxmlDebug.trace(4, "AQxmlGenerator.genTypeInfoRequestXml", "entry");
    
    // Type-info requests build root > destination, holding the queue name, plus the optional
    // trailing AQXmlCommit.
    aqxml_doc.setTagName("AQXmlQueueTypeInfo");
    genClientRequestXml(doc, aqxml_doc, idap_body_node);
    
    // The root is found by getFirstChild, the same lookup every generator uses after
    // genClientRequestXml.
    Node queueTypeReqNode = idap_body_node.getFirstChild();
    Node destinationNode  = doc.createElement("destination");
    queueTypeReqNode.appendChild(destinationNode);
    Node destTextNode = doc.createTextNode(aqxml_doc.getQueue());
    destinationNode.appendChild(destTextNode);
    
    if(aqxml_doc.getAutoCommit())
      genAutoCommitXml(doc, queueTypeReqNode);
    AQxmlDebug.trace(4, "AQxmlGenerator.genTypeInfoRequestXml", "exit");
    
  }
/***************************************************************
   SERVER RESPONSE XML GENERATORS
   ***************************************************************/
  
/*****
 *generates a server response xml document
 */
  void genServerResponseXml(Document doc, 
                            AQxmlServerResponse aqxml_doc, 
                            Node idap_body_node) throws AQxmlException
  {
    Element elem = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genServerResponseXml", "entry");
    
    // Mirrors genClientRequestXml: the tag name is checked first, then the namespaced root is
    // built with an explicit default-namespace declaration, then the body node is checked and the
    // root appended.
    if(aqxml_doc.tag_name == null) 
      AQxmlError.throwAQEx(401, "Tag name: null");
    
    elem = new XMLElement(aqxml_doc.tag_name, "", 
                          "http://ns.oracle.com/AQ/schemas/access");
    elem.setAttribute("xmlns", "http://ns.oracle.com/AQ/schemas/access"); 
    
    if(idap_body_node == null)
      AQxmlError.throwAQEx(401, "Idap Body Node: Null");
    
    idap_body_node.appendChild(elem);
    
    // The status section is appended right after the root is attached, so status_response is
    // always the root's first child and every result section added by the calling generator
    // follows it.
    genStatusResponseXml(doc, aqxml_doc.getStatusResponse(), elem);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genServerResponseXml", "exit");
    
  }
  
/****
 * Generator for commit response doc
 */
  void genCommitResponseXml( Document doc, 
                             AQxmlCommitResponse aqxml_doc, 
                             Node idap_body_node ) throws AQxmlException
  {    
    AQxmlDebug.trace(4, "AQxmlGenerator.genCommitResponseXml", "entry");
    
    // Commit responses carry only the status section under their root.
    aqxml_doc.setTagName("AQXmlCommitResponse");   
    genServerResponseXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genCommitResponseXml", "exit");
    
  }
  
/****
 * Generator for rollback response doc
 */
  void genRollbackResponseXml( Document doc, 
                               AQxmlRollbackResponse aqxml_doc, 
                               Node idap_body_node ) throws AQxmlException
  {    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRollbackResponseXml", "entry");
    
    // Rollback responses carry only the status section under their root.
    aqxml_doc.setTagName("AQXmlRollbackResponse");   
    genServerResponseXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRollbackResponseXml", "exit");
  }
  
/*****
 *Generator for enqueue response doc.
 *AQxmlSendResponse, AQxmlPublishResponse and AQxmlPushResponse are all enqueue 
 * responses. The message request is handled by the genEnqueueResponse routine 
 * here. The differences between the requests are handled by genSendResponse, 
 * genPublishResponse and genPushResponse
 */
  void genEnqueueResponseXml(Document doc, 
                             AQxmlEnqueueResponse aqxml_doc, 
                             Node idap_body_node) throws AQxmlException
  {
    Node er_root_node = null;
    Node sendRespNode = null;
    Node destNode = null;
    Text destText = null;
    Node[] msgIdElement = null;
    Text[] msgIdString = null;
    String sub_tag_name = null;
    
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genEnqueueResponseXml", "entry");
    
    // Requires the tag name set by the publish, push or send generator; the root and its
    // status_response are built before that tag is checked below.
    genServerResponseXml(doc, aqxml_doc, idap_body_node);
    er_root_node = idap_body_node.getFirstChild();
    
    // The result element's name follows the tag, compared case-insensitively: AQXmlPublishResponse
    // matches "aqxmlpublishresponse" and selects publish_result.
    if(aqxml_doc.tag_name.equalsIgnoreCase("aqxmlsendresponse"))
      sub_tag_name = "send_result";
    else if(aqxml_doc.tag_name.equalsIgnoreCase("aqxmlpublishresponse"))
      sub_tag_name = "publish_result";
    else if(aqxml_doc.tag_name.equalsIgnoreCase("aqxmlpushresponse"))
      sub_tag_name = "push_result";
    else
    {
      // An unmatched tag raises 401 only after the root and status have been appended, so the body
      // node keeps a partial tree.
      AQxmlError.throwAQEx(401, "Invalid tag:"+aqxml_doc.tag_name);
    }
    
    sendRespNode  = doc.createElement(sub_tag_name);
    er_root_node.appendChild(sendRespNode);
    
    destNode  = doc.createElement("destination");
    sendRespNode.appendChild(destNode);
    // The cast to XMLText assumes the document comes from the parser library; another DOM
    // implementation's text node would fail here with ClassCastException.
    destNode.appendChild((XMLText)doc.createTextNode(aqxml_doc.getDestination()));
    
    // One message_id element per id is appended to the result after destination, in vector order;
    // two ids give destination followed by two message_id siblings. The arrays are sized once
    // while the loop bound rereads msg_idVector, so the vector must not change during generation.
    msgIdElement = new XMLNode[aqxml_doc.msg_idVector.size()];
    Text[] texts = new XMLText[aqxml_doc.msg_idVector.size()];
    for(int i=0; i<aqxml_doc.msg_idVector.size(); i++)
    {
      msgIdElement[i] = doc.createElement("message_id");
      sendRespNode.appendChild(msgIdElement[i]);
      texts[i] = doc.createTextNode(aqxml_doc.getMessageId(i));
      msgIdElement[i].appendChild(texts[i]);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genEnqueueResponseXml", "exit");
    
  }
  
  /****
   * Generator for publish response doc
   */
  void genPublishResponseXml( Document doc, 
                              AQxmlPublishResponse aqxml_doc, 
                              Node idap_body_node ) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genPublishResponseXml", "entry");
    
    // Sets the tag that genEnqueueResponseXml maps to publish_result.
    aqxml_doc.setTagName("AQXmlPublishResponse");
    genEnqueueResponseXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genPublishResponseXml", "exit");
    
  }

  /****
   * Generator for Push response doc. 
   */
  void genPushResponseXml(Document doc, 
                          AQxmlPushResponse aqxml_doc, 
                          Node idap_body_node) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genPushResponseXml", "entry");
    
    // Sets the tag that genEnqueueResponseXml maps to push_result.
    aqxml_doc.setTagName("AQXmlPushResponse");
    genEnqueueResponseXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genPushResponseXml", "exit");
  }
  
  /*****
   * Generator for send response doc. 
   */
  void genSendResponseXml(Document doc, 
                          AQxmlSendResponse aqxml_doc, 
                          Node idap_body_node) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genSendResponseXml", "entry");
    
    // Sets the tag that genEnqueueResponseXml maps to send_result.
    aqxml_doc.setTagName("AQXmlSendResponse");
    genEnqueueResponseXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genSendResponseXml", "exit");
  }
  
  /*****
   * Generator for receive response doc
   */
  void genReceiveResponseXml(Document doc, 
                             AQxmlReceiveResponse aqxml_doc, 
                             Node idap_body_node) throws AQxmlException
  {  
    Node rr_root_node = null;
    Node receiveRespNode = null;
    Node destNode = null;
    Node destText = null;
    Node messageSetNode = null;
    Node messageCountNode = null;
    Node messageCountText = null;
    AQxmlMessage message = null;
    
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genReceiveResponseXml", "entry");
    
    // Receive responses build root > status_response, receive_result (destination, message_set
    // (message_count, messages)).
    aqxml_doc.setTagName("AQXmlReceiveResponse");
    genServerResponseXml(doc, aqxml_doc, idap_body_node);
    
    rr_root_node = idap_body_node.getFirstChild();
    receiveRespNode  = doc.createElement("receive_result");
    rr_root_node.appendChild(receiveRespNode);
    
    destNode  = doc.createElement("destination");
    receiveRespNode.appendChild(destNode);
    
    destText = doc.createTextNode(aqxml_doc.getDestination());
    destNode.appendChild(destText);
    
    messageSetNode = doc.createElement("message_set");
    receiveRespNode.appendChild(messageSetNode);
    
    messageCountNode  = doc.createElement("message_count");
    messageSetNode.appendChild(messageCountNode);
    
    // The count is msgVector's size; with no messages the set holds only message_count "0".
    messageCountText = doc.createTextNode(String.valueOf(aqxml_doc.msgVector.size()));
    messageCountNode.appendChild(messageCountText);
    
    // Messages are numbered from 1 in vector order, the same numbering the enqueue request uses.
    for(int i=0; i<aqxml_doc.msgVector.size(); i++)
    {
      message = aqxml_doc.getMessage(i);
      genCompleteMessageXml(doc, message, messageSetNode, i+1);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genReceiveResponseXml", "exit");
    
  }
  
  /******
   * Generator for Register Response doc
   */
  void genRegisterResponseXml(Document doc, 
                              AQxmlRegisterResponse aqxml_doc, 
                              Node idap_body_node) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genRegisterResponseXml", "entry");
    
    // Register responses carry only the status section; no result element is added under the root.
    aqxml_doc.setTagName("AQXxmlRegisterResponse");
    genServerResponseXml(doc, aqxml_doc, idap_body_node);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRegisterResponseXml", "exit");
    
  }
  
/*****
 *generates a sequence number response xml document
 */
  
  void genSequenceNumResponseXml(Document doc, 
                                 AQxmlSequenceNumResponse aqxml_doc, 
                                 Node idap_body_node) throws AQxmlException
  {
    Node sn_root_node = null;
    Node destNode = null;
    Node destText = null;
    Node dblinkNode = null;
    Node dblinkText = null;
    Node srcQidNode = null;
    Node srcQidText = null;
    Node respNode = null;
    Node sequenceNode = null;
    Node sequenceText = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genSequenceNumResponseXml", "entry");
    
    // Builds root > status_response, sequence_num_result (source_qid, database_link,
    // sequence_number). The order differs from the request, which writes destination,
    // database_link, source_qid.
    aqxml_doc.setTagName("AQXmlSequenceNumberResponse");   
    genServerResponseXml(doc, aqxml_doc, idap_body_node);
    
    sn_root_node = idap_body_node.getFirstChild();
    
    respNode  = doc.createElement("sequence_num_result");
    sn_root_node.appendChild(respNode);
    
    srcQidNode  = doc.createElement("source_qid");
    respNode.appendChild(srcQidNode);
    srcQidText = doc.createTextNode(aqxml_doc.getSourceQid());
    srcQidNode.appendChild(srcQidText);
    
    dblinkNode = doc.createElement("database_link");
    respNode.appendChild(dblinkNode);
    dblinkText = doc.createTextNode(aqxml_doc.getDatabaseLink());
    dblinkNode.appendChild(dblinkText);
    
    sequenceNode  = doc.createElement("sequence_number");
    respNode.appendChild(sequenceNode);
    sequenceText = doc.createTextNode(aqxml_doc.getSequenceNumber());
    sequenceNode.appendChild(sequenceText);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genSequenceNumResponseXml", "exit");
    
  }
  
  /**
   * Builds root > status_response, queue_type_result holding destination, returncode, version,
   * typedescriptor and typeid in that order. Each step is preceded by a level-5 trace, so a getter
   * that fails can be located from the trace output.
   */
  void genTypeInfoResponseXml(Document doc, AQxmlTypeInfoResponse aqxml_doc, Node idap_body_node) 
    throws AQxmlException
  {
    Node sn_root_node = null;
    Node destNode = null;
    Node destText = null;
    Node respNode = null;
    Node rcNode = null;
    Node rcText = null;
    Node toidNode = null;
    Node toidText = null; 
    Node versionNode = null;
    Node versionText = null;
    Node typedesNode = null;
    Node typedesText = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genTypeInfoResponseXml", "entry");
    
    aqxml_doc.setTagName("AQXmlQueueTypeResponse");   
    genServerResponseXml(doc, aqxml_doc, idap_body_node);
    
    sn_root_node = idap_body_node.getFirstChild();
    
    respNode  = doc.createElement("queue_type_result");
    sn_root_node.appendChild(respNode);
    
    AQxmlDebug.trace(5, "AQxmlGenerator.genTypeInfoResponseXml", "setting destination");
    destNode  = doc.createElement("destination");
    respNode.appendChild(destNode);
    destText = doc.createTextNode(aqxml_doc.getDestination());
    destNode.appendChild(destText);
    
    AQxmlDebug.trace(5, "AQxmlGenerator.genTypeInfoResponseXml", "setting return code");
    rcNode = doc.createElement("returncode");
    respNode.appendChild(rcNode);
    rcText = doc.createTextNode(aqxml_doc.getReturnCode());
    rcNode.appendChild(rcText);
    
    AQxmlDebug.trace(5, "AQxmlGenerator.genTypeInfoResponseXml", "setting version");
    versionNode = doc.createElement("version");
    respNode.appendChild(versionNode);
    versionText = doc.createTextNode(aqxml_doc.getVersion());
    versionNode.appendChild(versionText);
    
    AQxmlDebug.trace(5, "AQxmlGenerator.genTypeInfoResponseXml", "setting typedescriptor");
    typedesNode = doc.createElement("typedescriptor");
    respNode.appendChild(typedesNode);
    typedesText = doc.createTextNode(aqxml_doc.getTypeDescriptor());
    typedesNode.appendChild(typedesText);
    
    AQxmlDebug.trace(5, "AQxmlGenerator.genTypeInfoResponseXml", "setting typeid");
    toidNode = doc.createElement("typeid");
    if (toidNode ==null)
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genTypeInfoResponseXml", "typeid null");
    }
    respNode.appendChild(toidNode);
    toidText = doc.createTextNode(aqxml_doc.getTypeId());
    toidNode.appendChild(toidText);
  }
/***************************************************************
   UTILITY GENERATION ROUTINES	
   ***************************************************************/
  
  /**
   * call the appropriate gen*MessageXml depending on message type
   */
  void genCompleteMessageXml(Document doc, 
                             AQxmlMessage message, 
                             Node node, int msg_number) throws AQxmlException
  {
    // Called with the message_set node as parent and the message's 1-based position. The message
    // class decides the payload layout: ADT, raw, or one of four JMS kinds. The first instanceof
    // match wins. Any other class raises 401 naming the class, and a null message reaching that
    // branch fails on getClass instead.
    AQxmlDebug.trace(4, "AQxmlGenerator.genCompleteMessageXml", "entry");
    
    if(message instanceof AQxmlAdtMessage)
    {
      genAdtMessageXml(doc, (AQxmlAdtMessage)message, node, msg_number);
    } else if(message instanceof AQxmlRawMessage)
    {
      genRawMessageXml(doc, (AQxmlRawMessage)message, node, msg_number);
    } else if(message instanceof AQxmlJmsTextMessage)
    {
      genJmsTextMessageXml(doc, (AQxmlJmsTextMessage)message, node, msg_number);
    } else if(message instanceof AQxmlJmsBytesMessage)
    {
      genJmsBytesMessageXml(doc, (AQxmlJmsBytesMessage)message, node, msg_number);
    } else if(message instanceof AQxmlJmsObjectMessage)
    {
      genJmsObjectMessageXml(doc, (AQxmlJmsObjectMessage)message, node, msg_number);
    } else if(message instanceof AQxmlJmsMapMessage)
    {
      genJmsMapMessageXml(doc, (AQxmlJmsMapMessage)message, node, msg_number);
    } else
    {
      AQxmlError.throwAQEx(401, "invalid message type: "+message.getClass().getName());
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genCompleteMessageXml", "exit");
    
    
  }
  
  /**
   * this is called from the gen*MessageXml functions
   */
  void genMessageXml(Document doc, 
                     AQxmlMessage message, 
                     Node n, int msg_number) throws AQxmlException
  {
    Node msg_node = null;
    Node msg_num_node = null;
    Node msg_num_text = null;
    Node msg_payload_node = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genMessageXml", "entry");

    // Builds message > message_number, message_header, message_payload, appended to the given
    // parent in that order.
    msg_node = doc.createElement("message");
    n.appendChild(msg_node);
    
    msg_num_node = doc.createElement("message_number");
    (msg_node).appendChild(msg_num_node);
    // msg_number is written as given, so the caller decides the numbering; both set builders pass
    // a 1-based index.
    msg_num_text = doc.createTextNode(String.valueOf(msg_number));
    msg_num_node.appendChild(msg_num_text);
    
    genMessageHeaderXml(doc, message.getHeader(), msg_node);

    msg_payload_node = doc.createElement("message_payload");
    msg_node.appendChild(msg_payload_node);
    // The empty payload element is stored on the message itself. The ADT, raw and JMS generators
    // read payload_node right after this call to add their data, and a second generation of the
    // same message replaces the stored node.
    message.payload_node = msg_payload_node;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genMessageXml", "exit");
  }
  
  void genMessageHeaderXml(Document doc, 
                           AQxmlMessageHeader msg_hdr, 
                           Node node) throws AQxmlException
  {
    Node msg_header_node = null;
    Node msg_id_node = null;
    Text msg_id_text = null;
    Node corrid_node = null;
    Text corrid_text = null;
    Node exp_node = null;
    Text exp_text = null;
    Node delay_node = null;
    Text delay_text = null;
    Node priority_node = null;
    Text priority_text = null;
    Node del_count_node = null;
    Text del_count_text = null;
    Node recpt_list_node = null;
    Text recpt_list_text = null;
    Node msg_state_node = null;
    Text msg_state_text = null;
    Node sender_id_node = null;
    Node excep_q_node = null;
    Text excep_q_text = null;
    
    Node rcpt_list_head = null;
    Node rcpt = null;
    Node agent_name = null;
    Node agent_address = null;
    Node agent_protocol = null;
    Text agent_name_text = null;
    Text agent_address_text = null;
    Text agent_protocol_text = null;
    
    Node sender_name = null;
    Text sender_name_text = null;
    Node sender_address = null;
    Text sender_addr_text = null;
    
    Node sender_protocol = null;
    Text sender_proto_text = null;
    
    String exp_str = null;
    String delay_str = null;
    String prty_str = null;
    String msg_state = null;
    String exception_queue = null;
    String del_cnt = null;
    AQxmlAgent[] recp_list = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genMessageHeaderXml", "entry");
    
    // Header layout: message_id and correlation when non-null; delay, expiration, priority and
    // delivery_count always; sender_id when set; recipient_list when the list is non-null;
    // message_state always; exception_queue when non-null.
    msg_header_node = doc.createElement("message_header");
    node.appendChild(msg_header_node);

    if(msg_hdr.getMessageID() != null)
    {
      msg_id_node = doc.createElement("message_id");
      msg_header_node.appendChild(msg_id_node);
      msg_id_text = doc.createTextNode(msg_hdr.getMessageID());
      msg_id_node.appendChild(msg_id_text);
    }
    
    if(msg_hdr.getCorrelationID() != null)
    {
      corrid_node = doc.createElement("correlation");
      msg_header_node.appendChild(corrid_node);
      corrid_text = doc.createTextNode(msg_hdr.getCorrelationID());
      corrid_node.appendChild(corrid_text);
    }
    
    // Numeric header values are rendered with String.valueOf, so a zero delay is still written as
    // an explicit element rather than omitted.
    delay_node = doc.createElement("delay");
    msg_header_node.appendChild(delay_node);
    delay_str = String.valueOf(msg_hdr.getDelay());
    delay_text = doc.createTextNode(delay_str);
    delay_node.appendChild(delay_text);
    
    exp_node = doc.createElement("expiration");
    msg_header_node.appendChild(exp_node);
    exp_str = String.valueOf(msg_hdr.getExpiration());
    exp_text = doc.createTextNode(exp_str);
    exp_node.appendChild(exp_text);
    
    priority_node = doc.createElement("priority");
    msg_header_node.appendChild(priority_node);
    prty_str = String.valueOf(msg_hdr.getPriority());
    priority_text = doc.createTextNode(prty_str);
    priority_node.appendChild(priority_text);
    
    del_count_node = doc.createElement("delivery_count");
    msg_header_node.appendChild(del_count_node);
    del_cnt =  String.valueOf(msg_hdr.getDeliveryCount());
    del_count_text = doc.createTextNode(del_cnt);
    del_count_node.appendChild(del_count_text);
    
    if(msg_hdr.getSenderId() != null)
    {
      sender_id_node = doc.createElement("sender_id");
      msg_header_node.appendChild(sender_id_node);
      // The sender agent's name, address and protocol become children of sender_id through
      // genAgentXml.
      genAgentXml(doc, msg_hdr.getSenderId(), sender_id_node);
    }
    
    recp_list = msg_hdr.getRecipientList();
    if(recp_list != null)
    {    
      // A non-null but empty array still yields an empty recipient_list element; a null array
      // yields none.
      rcpt_list_head = doc.createElement("recipient_list");
      msg_header_node.appendChild(rcpt_list_head);
      for(int i=0; i< recp_list.length; i++)
      {
	// Each recipient is built in full before being attached at the end of the loop body; its
	// children follow the same rules as genAgentXml.
	rcpt = doc.createElement("recipient");
      
	if(recp_list[i].getName() != null)
	{
	  agent_name =  doc.createElement("agent_name");
	  agent_name_text = doc.createTextNode(recp_list[i].getName());
	  agent_name.appendChild(agent_name_text);	
	  rcpt.appendChild(agent_name);
	}
	
	if(recp_list[i].getAddress() != null)
	{
	  agent_address = doc.createElement("address");
	  agent_address_text = doc.createTextNode(recp_list[i].getAddress());
	  agent_address.appendChild(agent_address_text);

	  rcpt.appendChild(agent_address);
	}
      
	// A protocol of 0 is left out, so an agent with a name and protocol 0 produces a recipient
	// containing only agent_name.
	if(recp_list[i].getProtocol() != 0)
	{
	  agent_protocol =  doc.createElement("protocol");
	  agent_protocol_text = doc.createTextNode(String.valueOf(recp_list[i].getProtocol()));
	  agent_protocol.appendChild(agent_protocol_text);
	  rcpt.appendChild(agent_protocol);
	}
      
	rcpt_list_head.appendChild(rcpt);
      }
    }
    
    msg_state_node = doc.createElement("message_state");
    msg_header_node.appendChild(msg_state_node);
    // The state is written as String.valueOf renders it, with no mapping to a name.
    msg_state = String.valueOf(msg_hdr.getState());
    msg_state_text = doc.createTextNode(msg_state);
    msg_state_node.appendChild(msg_state_text);
    
    if(msg_hdr.getExceptionQueue() != null)
    {
      excep_q_node = doc.createElement("exception_queue");
      msg_header_node.appendChild(excep_q_node);
      excep_q_text = doc.createTextNode(msg_hdr.getExceptionQueue());
      excep_q_node.appendChild(excep_q_text);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genMessageHeaderXml", "exit");
  }
  
  /*****
   * Generates the Properties resources of a JMS message
   */
  void genMessagePropertyListXml(Document doc, 
                                 AQxmlMessagePropertyList prop_list, 
                                 Node node) throws AQxmlException
  {
    Node oracle_jms_prop_node = null;
    Node user_prop_node = null;

    Enumeration enumeration = null;
    Object key = null;
    Object value = null;
    Node name_node = null;
    Text name_text = null;
    Node value_node = null;
    Text value_text = null;
    Node prop_node = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genMessagePropertyListXml", "entry");

    // Produces two siblings under the given node: oracle_jms_properties with the optional system
    // fields, then user_properties with one property element per entry.
    oracle_jms_prop_node = doc.createElement("oracle_jms_properties");
    node.appendChild(oracle_jms_prop_node);
    
    // message type
    String m_type = prop_list.getMessageType();
    // Type, user id, app id and group id are each written only when non-null, and in that fixed
    // order with reply_to between type and user id.
    if (m_type != null)
    {
        Node m_type_node = null;
        Text m_type_text = null;
        m_type_node = (Node)doc.createElement("type");
        oracle_jms_prop_node.appendChild(m_type_node);
        m_type_text = doc.createTextNode(m_type);
        m_type_node.appendChild(m_type_text);
    }
    
    // reply to
    Node reply_to_node = null;
    Text reply_to_text = null;
    if(prop_list.getReplyTo() != null)
    {
      reply_to_node = (Node)doc.createElement("reply_to");
      oracle_jms_prop_node.appendChild(reply_to_node);
      genAgentXml(doc, prop_list.getReplyTo(), reply_to_node);
    }

    // user id
    String userid = prop_list.getUserId();
    if (userid != null)
    {
      Node userid_node = null;
      Text userid_text = null;
      userid_node = (Node)doc.createElement("userid");
      oracle_jms_prop_node.appendChild(userid_node);
      userid_text = doc.createTextNode(userid);
      userid_node.appendChild(userid_text);
    }

    // appid
    String appid = prop_list.getAppId();
    if (appid != null)
    {
      Node appid_node = null;
      Text appid_text = null;
      appid_node = (Node)doc.createElement("appid");
      oracle_jms_prop_node.appendChild(appid_node);
      appid_text = doc.createTextNode(appid);
      appid_node.appendChild(appid_text);
    }

    // groupid
    if(prop_list.getGroupId() != null)
    {
      Node groupid_node = null;
      Text groupid_text = null;
      
      groupid_node = (Node)doc.createElement("groupid");
      oracle_jms_prop_node.appendChild(groupid_node);
      groupid_text = doc.createTextNode(prop_list.getGroupId());
      groupid_node.appendChild(groupid_text);
    }

    // groupseq
    int groupseq = prop_list.getGroupSeq();
    // A group sequence of 0 counts as unset and is omitted, so a sequence of 0 is never written.
    if (groupseq != 0)
    {
      Node groupseq_node = null;
      Text groupseq_text = null;
      groupseq_node = (Node)doc.createElement("group_sequence");
      oracle_jms_prop_node.appendChild(groupseq_node);
      groupseq_text = doc.createTextNode(String.valueOf(groupseq));
      groupseq_node.appendChild(groupseq_text);
    }

    // recv_time_stamp
    if(prop_list.recv_time != null)
    {
      // recv_time is read directly from the field, unlike the other properties, which go through
      // getters.
      Node recv_time_node = null;
      Text recv_time_text = null;
      String recv_time_str = null;
      // HH is the 24-hour hour, so 14:05:09 and 02:05:09 format differently.
      // The time zone is the JVM default. A fresh formatter per call avoids sharing a
      // SimpleDateFormat, which is not thread-safe.
      SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
      
      recv_time_node = doc.createElement("recv_timestamp");
      oracle_jms_prop_node.appendChild(recv_time_node);
      recv_time_str = formatter.format (prop_list.recv_time);
      recv_time_text = doc.createTextNode(recv_time_str);
      recv_time_node.appendChild(recv_time_text);
    }

    // user_properties is always appended, so a message with no user properties still carries an
    // empty element.
    user_prop_node = (Node)doc.createElement("user_properties");
    node.appendChild(user_prop_node);
    
    // Properties are emitted in the order the map's keys() enumeration gives, which need not match
    // the order they were set.
    enumeration = prop_list.user_properties.keys();
    while(enumeration.hasMoreElements())
    {
      prop_node = (Node)doc.createElement("property");
      user_prop_node.appendChild(prop_node);
      
      key = enumeration.nextElement();
      value = prop_list.user_properties.get(key);

      name_node = (Node)doc.createElement("name");
      prop_node.appendChild(name_node);
      name_text = doc.createTextNode(key.toString());
      name_node.appendChild(name_text);

      // The value's class picks the element name: key count with Integer 5 becomes property > name
      // "count", int_value "5". Only String, Integer, Long, Double, Boolean, Float and Short are
      // accepted here; a null value or any other class, Byte included, raises 401.
      if(value instanceof String)
        value_node = (Node)doc.createElement("string_value");
      else if(value instanceof Integer)
        value_node = (Node)doc.createElement("int_value");
      else if(value instanceof Long)
        value_node = (Node)doc.createElement("long_value");
      else if(value instanceof Double)
        value_node = (Node)doc.createElement("double_value");
      else if(value instanceof Boolean)
        value_node = (Node)doc.createElement("boolean_value");
      else if(value instanceof Float)
        value_node = (Node)doc.createElement("float_value");
      else if(value instanceof Short)
        value_node = (Node)doc.createElement("short_value");
      else 
      {
        AQxmlError.throwAQEx(401, "invalid value");
      }
      
      prop_node.appendChild(value_node);
      value_text = doc.createTextNode(value.toString());
      value_node.appendChild(value_text);
    }    

    AQxmlDebug.trace(4, "AQxmlGenerator.genMessagePropertyListXml", "exit");
  }
  
  /******
   * Generates an AdtMessage xml. Gets called from genCompleteMessageXml 
   */
  void genAdtMessageXml(Document doc, 
                        AQxmlAdtMessage adt_msg, 
                        Node node, int msg_number) throws AQxmlException 
  {
    Node xml_payload_text = null;
    Text body_text = null;
    Document tmpdoc = null;
    StringReader data_stream = null;
    DOMParser parser = null;
    Node tmp_node = null;
    Node body_node = null;
    Node payload_node = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genAdtMessageXml", "entry");
    
    // Builds the common message first, then takes the payload element genMessageXml stored on the
    // message.
    genMessageXml(doc, adt_msg, node, msg_number);
    payload_node = adt_msg.payload_node;
    
    AQxmlDebug.trace(5, "AQxmlGenerator.genAdtMessageXml", "Body: "+adt_msg.getBody());
    
    body_node = adt_msg.getBodyNode();
    // Three cases follow: no cached body node, so the body string is parsed and its root imported;
    // a wrapper node named _AQ_ADT_BODY in any case, whose first child is imported; or any other
    // node, imported whole.
    if(body_node == null)
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genAdtMessageXml", "body_node==null");
      try
      {
        // A fresh parser is created for each body, so no parser state is shared between messages
        // or calls.
        parser = new DOMParser();
        
        ((XMLParser)parser).setValidationMode(false);
        ((XMLParser)parser).setSchemaValidationMode(true);
        
        String body = adt_msg.getBody();
        // The XML declaration is prepended so the string parses as a complete document; the body
        // must therefore be a single-rooted fragment without its own declaration, or parsing
        // fails.
        body = "<?xml version = '1.0'?>\n" + body;
        
        data_stream = new java.io.StringReader(body);
        
        ((XMLParser)parser).parse(data_stream);
        // getDocument returns the tree from this parse, whose document element is the body's root.
        tmpdoc = parser.getDocument();
      } catch(java.io.IOException io_ex)
      {
        // Each failure kind is traced at level 3 and mapped to its own code: 403 for I/O, 404 for
        // parse errors, 405 for other SAX failures.
        AQxmlDebug.traceEx(3, "AQxmlGenerator.genAdtMessageXml", io_ex);
        AQxmlError.throwAQEx(403, io_ex);
      } catch (XMLParseException p_ex )
      {
        AQxmlDebug.traceEx(3, "AQxmlGenerator.genAdtMessageXml", p_ex);
        AQxmlError.throwAQEx(404, p_ex );
      } catch (SAXException sax_ex)
      {
        AQxmlDebug.traceEx(3, "AQxmlGenerator.genAdtMessageXml", sax_ex);
        AQxmlError.throwAQEx(405, sax_ex );
      }
      
      XMLDocument node_doc = null;
      
      // Importing is needed because the parsed root belongs to the temporary document, and DOM
      // does not allow appending a node owned by another document.
      node_doc = (XMLDocument)payload_node.getOwnerDocument();

      // A deep import copies the whole parsed tree into the payload's document; the temporary
      // document is not used after this.
      body_node = node_doc.importNode(tmpdoc.getDocumentElement(), true);     
      payload_node.appendChild(body_node);
      // The imported node is cached on the message, so a later generation skips the parse. Unless
      // the body root was named _AQ_ADT_BODY, that later run takes the last branch and imports a
      // copy of this cached node.
      adt_msg.setBodyNode(body_node);
    } 
    else if(body_node.getNodeName().equalsIgnoreCase("_AQ_ADT_BODY"))
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genAdtMessageXml", "node==_AQ_ADT_BODY"); 
      Node clone_node = null;
      
      // A wrapper with no children raises 401 before anything is added to the payload.
      if(body_node.getFirstChild() == null)
        AQxmlError.throwAQEx(401, "First Child is Null"); 
      
      XMLDocument payload_doc = null;
      payload_doc = (XMLDocument)payload_node.getOwnerDocument();
      
      // Only the wrapper's first child is copied; any further children of the wrapper are not
      // written.
      clone_node = payload_doc.importNode(body_node.getFirstChild(), true);
      payload_node.appendChild(clone_node);
    } else
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genAdtMessageXml", "body_node != _AQ_ADT_BODY");
      
      Node clone_node = null;
      XMLDocument payload_doc = null;
      payload_doc = (XMLDocument)payload_node.getOwnerDocument();
      
      // A deep import leaves the source node where it is and gives the payload its own copy.
      clone_node = payload_doc.importNode(body_node, true);
      payload_node.appendChild(clone_node);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genAdtMessageXml", "exit");
  }
  
  /*****
   * Function for generating JMS xml messages. 
   * This function is called from all the JMS XML generation routines. 
   * Various sub-functions call this function to generate the common message 
   * fields and message headers and then simply add the relevant data part 
   * (text, bytes etc) 
   */
  void genJmsMessageXml(Document doc, 
                        AQxmlJmsMessage jms_msg, 
                        Node node, String payload_type, int msg_number) 
    throws AQxmlException 
  {
    Node msg_node = null;
    Node msg_num_node = null;
    Node msg_num_text = null;
    Node msg_pay_node = null;
    Node msg_ptype_node = null;
    Node payload_node = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsMessageXml", "entry");
    
    // Builds message > message_number, message_header, message_payload, then adds the payload-type
    // element below, which is handed back through setJmsPayloadNode for the caller to add its
    // data.
    genMessageXml(doc, jms_msg, node, msg_number);
    payload_node = jms_msg.payload_node;
    
    // The payload type is checked only after genMessageXml, so a null type raises 401 with the
    // message element already appended.
    if(payload_type == null)
      AQxmlError.throwAQEx(401, "payload_type: null");
    
    // The element name is the caller's payload type, such as jms_text_message or jms_map_message.
    msg_ptype_node = doc.createElement(payload_type);
    payload_node.appendChild(msg_ptype_node);
    // Callers read this node back with getJmsPayloadNode; their data element is appended after the
    // property sections added below.
    jms_msg.setJmsPayloadNode(msg_ptype_node);
    
    AQxmlMessagePropertyList props = 
      jms_msg.getPropertyList();
    
    // Without a property list neither oracle_jms_properties nor user_properties is written.
    if(props != null)
    {
      genMessagePropertyListXml(doc, props, msg_ptype_node);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsMessageXml", "exit");
  } 
  
  /*****
   * Generates the JMS text message payload section of the JMS xml document
   */
  void genJmsTextMessageXml(Document doc, 
                            AQxmlJmsTextMessage jms_text_msg, 
                            Node node, int msg_number) 
    throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsTextMessageXml", "entry");
    
    // Two paths: when the message wraps a JMS message object, AQxmlGenUtil builds the XML from it;
    // otherwise the message's own fields are written in the aqxml layout.
    if((jms_text_msg).getJmsMessage() != null)
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genJmsTextMessageXml", "jms format");
      // AQxmlGenUtil receives the parent node and message number and does the whole job on this
      // path; genJmsMessageXml is not called.
      AQxmlGenUtil.genXmlJmsTextMessage((jms_text_msg).getJmsMessage(), 
                                        doc, node, msg_number);
    }
    else
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genJmsTextMessageXml", "aqxml format");
      
      Node text_node = null;
      Text body_text = null;
      
      genJmsMessageXml(doc, (AQxmlJmsMessage) jms_text_msg, node, 
                       "jms_text_message", msg_number);
      Node jms_payload_node = (jms_text_msg).getJmsPayloadNode();
      
      if(jms_payload_node == null)
        AQxmlError.throwAQEx(401, "jms_payload_node:null");
      
      // text_data is always added, but the text node only when the text is non-null; a null text
      // gives an empty text_data, while an empty string gives an empty text child.
      text_node = doc.createElement("text_data");
      
      jms_payload_node.appendChild(text_node);
      
      if((jms_text_msg).getText() != null)
      {
        body_text = doc.createTextNode((jms_text_msg).getText());
        
        text_node.appendChild(body_text);
      }
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsTextMessageXml", "exit");
    
  }
  
  /*****
   * Generates the JMS bytes message payload segment of the xml document
   */
  void genJmsBytesMessageXml(Document doc, 
                             AQxmlJmsBytesMessage jms_bytes_msg, 
                             Node node, int msg_number) throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsBytesMessageXml", "entry");
    
    // Same two-path split as the text message: a wrapped JMS message goes to AQxmlGenUtil,
    // otherwise the aqxml layout is written.
    if((jms_bytes_msg).getJmsMessage() != null)
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genJmsBytesMessageXml", "jms format");
      
      AQxmlGenUtil.genXmlJmsBytesMessage((jms_bytes_msg).getJmsMessage(), 
                                         doc, node, msg_number);
    }
    else
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genJmsBytesMessageXml", "aqxml format");     
      
      Node byte_node = null;
      String hexString = null;
      Text byte_text = null;
      
      genJmsMessageXml(doc, (AQxmlJmsMessage) jms_bytes_msg, node, 
                       "jms_bytes_message", msg_number);
      Node jms_payload_node = (jms_bytes_msg).getJmsPayloadNode();
      
      if(jms_payload_node == null)
        AQxmlError.throwAQEx(401, "jms_payload_node:null");
      
      // bytes_data is always added; a null byte array leaves it empty, otherwise bArray2String
      // renders the bytes as one text node.
      byte_node = (Node)doc.createElement("bytes_data");
      jms_payload_node.appendChild(byte_node);
      
      byte[] bytes_data = (jms_bytes_msg).getBytes();
      if(bytes_data != null)
      {
        hexString = (AQxmlRawMessage.bArray2String(bytes_data));
        byte_text = doc.createTextNode(hexString);
        byte_node.appendChild(byte_text);
      }
    }
    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsBytesMessageXml", "exit");
    
  }
  
  /*****
   * Generates the object message payload portion of the xml document
   */
  void genJmsObjectMessageXml(Document doc, 
                              AQxmlJmsObjectMessage jms_obj_msg, 
                              Node node, int msg_number) 
    throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsObjectMessageXml", "entry");
    
    // Same two-path split: a wrapped JMS message goes to AQxmlGenUtil, otherwise the object is
    // serialized into the aqxml layout.
    if((jms_obj_msg).getJmsMessage() != null)
    {
	AQxmlDebug.trace(5, "AQxmlGenerator.genJmsObjectMessageXml", "jms format");

      AQxmlGenUtil.genXmlJmsObjectMessage((jms_obj_msg).getJmsMessage(), 
                                          doc, node, msg_number);
    }
    else
    {
	AQxmlDebug.trace(5, "AQxmlGenerator.genJmsObjectMessageXml", "aqxml format");     
      
      Node obj_node = null;
      String hexString = null;
      Text obj_text = null;
      byte[] ser_bytes = null; 
      
      genJmsMessageXml(doc, (AQxmlJmsMessage) jms_obj_msg, node, 
                       "jms_object_message", msg_number);
      Node jms_payload_node = (jms_obj_msg).getJmsPayloadNode();
      
      if(jms_payload_node == null)
        AQxmlError.throwAQEx(401, "jms_payload_node:null");
      
      obj_node = (Node)doc.createElement("ser_object_data");
      
      jms_payload_node.appendChild(obj_node);      
      
      // The object is serialized with AQxmlJmsObjectMessage's converter, not the static converter
      // at the end of this class, and the bytes are rendered with bArray2String inside
      // ser_object_data; a null object leaves the element empty.
      Serializable serial_obj = (jms_obj_msg).getObject();
      
      if(serial_obj != null)
      {

        ser_bytes = AQxmlJmsObjectMessage.convertSerializableToByteArray(serial_obj);

        // Level-5 trace of the serialized length, so the payload size can be checked in the trace
        // output.
        AQxmlDebug.trace(5, "AQxmlJmsObjectMessage.genXml", "ser_bytes - len=" + ser_bytes.length);
        
        hexString = (AQxmlRawMessage.bArray2String(ser_bytes));
        obj_text = doc.createTextNode(hexString);
        obj_node.appendChild(obj_text);
      }
    }

    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsObjectMessageXml", "exit");
    
  }
  
  /******
   * Generates the map message payload portion of the xml document
   */
  void genJmsMapMessageXml(Document doc, 
                           AQxmlJmsMapMessage jms_map_msg, 
                           Node node, int msg_number) 
    throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsMapMessageXml", "entry");
    
    // The test is inverted compared with the other JMS generators: the aqxml layout comes first
    // and the JMS-object path sits in the else branch, with the same meaning.
    if ((jms_map_msg).getJmsMessage() == null)
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genJmsMapMessageXml", "aqxml format");     

      Node map_node = null;
      Node item_node = null;
      
      Enumeration enumeration = null;
      Object key = null;
      Object value = null;
      
      Node name_node = null;
      Text name_text = null;
      Node value_node = null;
      Text value_text = null;
      

      genJmsMessageXml(doc, (AQxmlJmsMessage) jms_map_msg, node, 
                       "jms_map_message", msg_number);
      Node jms_payload_node = (jms_map_msg).getJmsPayloadNode();
      
      if(jms_payload_node == null)
        AQxmlError.throwAQEx(401, "jms_payload_node:null");
      
      map_node = (Node)doc.createElement("map_data");
      jms_payload_node.appendChild(map_node);
      
      // One item per map entry, in the enumeration order of mapItemHash's keys.
      enumeration = jms_map_msg.mapItemHash.keys();
      
      while(enumeration.hasMoreElements())
      {
        item_node = (Node)doc.createElement("item");
        map_node.appendChild(item_node);
        
        key = enumeration.nextElement();
        value = jms_map_msg.mapItemHash.get(key);
        
        name_node = (Node)doc.createElement("name");
        item_node.appendChild(name_node);
        name_text = doc.createTextNode(key.toString());
        name_node.appendChild(name_text);
        
        
        // Same type-to-element mapping as the user properties, plus Byte as byte_value; any other
        // class or a null value raises error 423, with no message text.
        if(value instanceof String)
          value_node = (Node)doc.createElement("string_value");
        else if(value instanceof Integer)
          value_node = (Node)doc.createElement("int_value");
        else if(value instanceof Long)
          value_node = (Node)doc.createElement("long_value");
        else if(value instanceof Double)
          value_node = (Node)doc.createElement("double_value");
        else if(value instanceof Boolean)
          value_node = (Node)doc.createElement("boolean_value");
        else if(value instanceof Float)
          value_node = (Node)doc.createElement("float_value");
        else if(value instanceof Short)
          value_node = (Node)doc.createElement("short_value");
        else if(value instanceof Byte)
          value_node = (Node)doc.createElement("byte_value");
        else 
        {
          AQxmlError.throwAQEx(423);
        }
        
        item_node.appendChild(value_node);
        value_text = doc.createTextNode(value.toString());
        value_node.appendChild(value_text);
      }
    }
    else
    {
      AQxmlDebug.trace(5, "AQxmlGenerator.genJmsMapMessageXml", "jms format");     
    
      // A wrapped JMS map message is handed whole to AQxmlGenUtil with the parent node and number.
      AQxmlGenUtil.genXmlJmsMapMessage((jms_map_msg).getJmsMessage(), 
                                       doc, node, msg_number);
    }    

    AQxmlDebug.trace(4, "AQxmlGenerator.genJmsMapMessageXml", "exit");
    
  }
  
  /*****
   * Generates the RAW message payload inside of the xml document
   */  
  void genRawMessageXml(Document doc, 
                        AQxmlRawMessage raw_msg, 
                        Node node, int msg_number) throws AQxmlException 
  {
    Node rawDataNode = null;
    Node rawData = null;
    String hexString = null;
    Node payload_node = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRawMessageXml", "entry");
    
    // Raw payloads build message > message_number, message_header, message_payload > raw.
    genMessageXml(doc, raw_msg, node, msg_number);
    payload_node = raw_msg.payload_node;
    
    if(payload_node == null)
      AQxmlError.throwAQEx(401, "payload_node:null");
    
    rawDataNode = doc.createElement("raw");
    payload_node.appendChild(rawDataNode);
    
    // A null byte array leaves raw empty; otherwise bArray2String renders the bytes as its text.
    byte[] raw_data = raw_msg.getBytes();
    if(raw_data != null)
    {
      hexString = (AQxmlRawMessage.bArray2String(raw_data));
      rawData = doc.createTextNode(hexString);
      rawDataNode.appendChild(rawData);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRawMessageXml", "exit");
  }
  
  /*****
   * Generates the agent xml document fragment
   */
  void genAgentXml(Document doc, 
                   AQxmlAgent agt, Node node) throws AQxmlException {
    
    Node name_node = null;
    Text name_text = null;
    Node addr_node = null;
    Text addr_text = null;
    Node prot_node = null;
    Text prot_text = null;
    
    // Writes agent_name, address and protocol straight under the given node, each only when set. A
    // protocol of 0 counts as unset, so an agent with only a name gives a single agent_name child.
    AQxmlDebug.trace(4, "AQxmlGenerator.genAgentXml", "entry");
    
    if(agt.getName() != null)
    {
      name_node =  doc.createElement("agent_name");
      node.appendChild(name_node);
      name_text = doc.createTextNode(agt.getName());
      name_node.appendChild(name_text);
    }
    
    if(agt.getAddress() != null)
    {
      addr_node = doc.createElement("address");
      node.appendChild(addr_node);
      addr_text = doc.createTextNode(agt.getAddress());
      addr_node.appendChild(addr_text);
    }
    
    if(agt.getProtocol() != 0)
    {
      prot_node =  doc.createElement("protocol");
      node.appendChild(prot_node);
      prot_text = doc.createTextNode(String.valueOf(agt.getProtocol()));
      prot_node.appendChild(prot_text);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genAgentXml", "exit");
  }
  
  
/***
 * Generates a status response xml document fragment
 */
  void genStatusResponseXml( Document doc, 
                             AQxmlStatusResponse stat_resp, 
                             Node node) throws AQxmlException
  {
      // Delegates with no namespace, so status_response gets no xmlns attribute of its own.
      genStatusResponseXml(doc, stat_resp, node, null);
  }
  /***
   * Generates a status response xml document fragment
   * Parameter ns is a specific namespace that is used if desired
   */
  void genStatusResponseXml(Document doc, 
                             AQxmlStatusResponse stat_resp, 
                             Node node, String ns) throws AQxmlException
  {

    Node statusRespNode = null;
    Node statusCodeNode = null;
    Text statusCodeText = null;
    Node errorCodeNode  = null;
    Text errorCodeText  = null;
    Node errorMessageNode = null;
    Text errorMessageText = null;
    String err_msg = null;
    Element statRespElem = null;
    
    AQxmlDebug.trace(5,"AQxmlGenerator.genStatusResponseXml", "entry "); 
    
    // With a namespace, the element carries it as its default-namespace declaration, which also
    // covers the unprefixed status children once serialized.
    if(ns != null){
      statRespElem = doc.createElement("status_response");
      statRespElem.setAttribute("xmlns", ns); 
      statusRespNode = (Node)statRespElem;
    }
    else{
      statusRespNode = doc.createElement("status_response");
    }
    node.appendChild(statusRespNode);
    
    statusCodeNode = doc.createElement("status_code");
    statusRespNode.appendChild(statusCodeNode);
    statusCodeText = 
      doc.createTextNode(Integer.toString(stat_resp.getStatusCode()));
    statusCodeNode.appendChild(statusCodeText);
    
    // A status code of 0 writes only status_code; any other code also writes error_code and, if a
    // message is present, error_message. For example, status -1 with error 7 and no message gives
    // status_code "-1" and error_code "7".
    if(stat_resp.getStatusCode() != 0)
    {
      errorCodeNode = doc.createElement("error_code");
      
      statusRespNode.appendChild(errorCodeNode);
      errorCodeText = 
        doc.createTextNode(Integer.toString(stat_resp.getErrorCode()));
      errorCodeNode.appendChild(errorCodeText);
      
      err_msg = stat_resp.getErrorMessage();
      if(err_msg != null)
      {
        errorMessageNode = (XMLElement)doc.createElement("error_message");
        
        statusRespNode.appendChild(errorMessageNode);
        errorMessageText = doc.createTextNode(err_msg);
        errorMessageNode.appendChild(errorMessageText);
      }
    }    

    AQxmlDebug.trace(5,"AQxmlGenerator.genStatusResponseXml", "exit");
  }
  
  
  /********
   * Generates a producer option xml document fragment
   */
  void genProducerOptionXml(Document doc, 
                            AQxmlProducerOption prod_opt, Node node)
  {
    
    Node po_root = null;
    Node dest_node = null;
    Text dest_text = null;
    Node prty_node = null;
    Text prty_text = null;
    Node expr_node = null;
    Text expr_text = null;
    Node visi_node = null;
    Text visi_text = null;
    Node trans_node = null;
    Text trans_text = null;
    int m_visibility = 0;

    AQxmlDebug.trace(4, "AQxmlGenerator.genProducerOptionXml", "entry");
    
    // Builds producer_options > destination, then visibility and transformation when set.
    po_root = doc.createElement("producer_options");
    node.appendChild(po_root);
    
    dest_node = doc.createElement("destination");
    po_root.appendChild(dest_node);
    // The destination text is the option's complete destination name.
    dest_text = doc.createTextNode(prod_opt.getCompleteDestName());
    dest_node.appendChild(dest_text);
    
    m_visibility = prod_opt.getVisibility();
    
    // A visibility of 2 writes no element, and 1 writes IMMEDIATE.
    if(m_visibility != 2)
    {
      visi_node = doc.createElement("visibility");
      po_root.appendChild(visi_node);

      
      if(m_visibility == 1)
        visi_text = doc.createTextNode("IMMEDIATE");
      else if(m_visibility == 2)
        visi_text = doc.createTextNode("ON_COMMIT");
      
      visi_node.appendChild(visi_text);
    }
    
    // Transformation is written last, and only when non-null.
    if(prod_opt.getTransformation() != null)
    {
      trans_node = doc.createElement("transformation");
      po_root.appendChild(trans_node);
      trans_text = doc.createTextNode(prod_opt.getTransformation());
      trans_node.appendChild(trans_text);
    }

    AQxmlDebug.trace(4, "AQxmlGenerator.genProducerOptionXml", "exit");
  }
  
  /****
   * Generates a consumer option xml document
   */
  void genConsumerOptionXml(Document doc, 
                            AQxmlConsumerOption cons_opt, Node node) 
    throws AQxmlException
  {
    Node body_node = null;
    NodeList nl = null;
    Node root_node = null;
    Node dest_node = null;
    Text dest_text = null;
    Node cons_node = null;
    Text cons_text = null;
    Node wait_node = null;
    Text wait_text = null;
    Node condition_node = null;
    Text condition_text = null;
    Node corr_node = null;
    Text corr_text = null;
    Node msgid_node = null;
    Text msgid_text = null;
    Node batch_node = null;
    Text batch_text = null;
    Node visi_node = null;
    Text visi_text = null;
    Node deq_mode_node = null;
    Text deq_mode_text = null;
    Node navig_node = null;
    Text navig_text = null;
    Node co_root = null;
    Node selector_node = null;
    Node trans_node = null;
    Text trans_text = null;
    
    String condition = null;
    String corr = null;
    byte[] msgid = null;
    int visib = 0;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genConsumerOptionXml", "entry");
    
    // The element is created before the null check but appended only after the node has been
    // checked.
    co_root = doc.createElement("consumer_options");
    
    if(node == null)
      AQxmlError.throwAQEx(401, "Idap Body Node cannot be null");
    
    node.appendChild(co_root);
    
    dest_node = doc.createElement("destination");
    
    co_root.appendChild(dest_node);
    // The destination text comes from getCompleteName, the consumer option's full name.
    dest_text = doc.createTextNode(cons_opt.getCompleteName());
    dest_node.appendChild(dest_text);
    
    if(cons_opt.getConsumerName() != null)
    {
      cons_node = doc.createElement("consumer_name");
      co_root.appendChild(cons_node);
      cons_text = doc.createTextNode(cons_opt.getConsumerName());
      cons_node.appendChild(cons_text);      
    }
    
    // A wait time of 0 is omitted.
    if(cons_opt.getWaitTime() != 0)
    {
      wait_node = doc.createElement("wait_time");
      co_root.appendChild(wait_node);
      wait_text = doc.createTextNode(String.valueOf(cons_opt.getWaitTime()));
      wait_node.appendChild(wait_text);
    }

    condition = cons_opt.getCondition();
    corr = cons_opt.getCorrelation();
    msgid = cons_opt.getMessageId();

    // A selector is written when any of message id, condition or correlation is set, and it holds
    // just one of them: message id first, then condition, then correlation. With both a condition
    // and a correlation, only condition is written.
    if((condition != null) || (msgid != null) || (corr != null))
    {
      selector_node = doc.createElement("selector");
      co_root.appendChild(selector_node);
      if(msgid != null)
      {
        msgid_node = doc.createElement("message_id");
        selector_node.appendChild(msgid_node);
        // The message id bytes are rendered with bArray2String, the same conversion used for raw
        // payloads.
        msgid_text = doc.createTextNode(AQxmlRawMessage.bArray2String(msgid));
        msgid_node.appendChild(msgid_text);
      }      
      else if(condition != null)
      {
        condition_node = doc.createElement("condition");
        selector_node.appendChild(condition_node);
        condition_text = doc.createTextNode(condition);
        condition_node.appendChild(condition_text);
      }
      else if(corr != null)
      {
        corr_node = doc.createElement("correlation");
        selector_node.appendChild(corr_node);
        corr_text = doc.createTextNode(corr);
        corr_node.appendChild(corr_text);
      }
      else
      {
	  AQxmlError.throwAQEx(401, "Invalid selector condition");
      }
    }
    
    // batch_size is always written, even when 0.
    batch_node = doc.createElement("batch_size");
    co_root.appendChild(batch_node);
    batch_text = doc.createTextNode(String.valueOf(cons_opt.getBatchSize()));
    batch_node.appendChild(batch_text);
    
    visib = cons_opt.getVisibility();
    
    // As in the producer options, visibility 2 is omitted and 1 becomes IMMEDIATE.
    if(visib != 2)
    {
      visi_node = doc.createElement("visibility");
      co_root.appendChild(visi_node);
      
      if(visib == 1)
        visi_text = doc.createTextNode("IMMEDIATE");
      else if(visib == 2)
        visi_text = doc.createTextNode("ON_COMMIT");
      visi_node.appendChild(visi_text);        
    }
    
    int deq_mode = cons_opt.getDequeueMode();
    // Dequeue mode 3 is omitted; 1, 2, 4 and 5 are written as BROWSE, LOCKED, REMOVE_NODATA and
    // GET_SIGNATURE.
    if(deq_mode != 3)
    {
      deq_mode_node = doc.createElement("dequeue_mode");
      co_root.appendChild(deq_mode_node);
      
      if(deq_mode == 1)
        deq_mode_text = doc.createTextNode("BROWSE");
      else if(deq_mode == 2)
        deq_mode_text = doc.createTextNode("LOCKED");
      else if(deq_mode == 3)
        deq_mode_text = doc.createTextNode("REMOVE");
      else if(deq_mode == 4)
        deq_mode_text = doc.createTextNode("REMOVE_NODATA");
      else if(deq_mode == 5)
        deq_mode_text = doc.createTextNode("GET_SIGNATURE");

      deq_mode_node.appendChild(deq_mode_text);
    }
    
    int navig_mode = cons_opt.getNavigationMode();
    // Navigation mode 3 is omitted; 1 is written as FIRST_MESSAGE and 2 as NEXT_TRANSACTION.
    if(navig_mode != 3)
    {
      navig_node = doc.createElement("navigation_mode");
      co_root.appendChild(navig_node);
      
      if(navig_mode == 1)
        navig_text = doc.createTextNode("FIRST_MESSAGE");
      else if(navig_mode == 3)
        navig_text = doc.createTextNode("NEXT_MESSAGE");
      if(navig_mode == 2)
        navig_text = doc.createTextNode("NEXT_TRANSACTION");
      navig_node.appendChild(navig_text);
    }

    String cnsmr_txfm = cons_opt.getTransformation();
    // The consumer transformation is the last child of consumer_options, and only when non-null.
    if (cnsmr_txfm != null)
    {
      trans_node = doc.createElement("transformation");
      co_root.appendChild(trans_node);
      trans_text = doc.createTextNode (cnsmr_txfm);
      trans_node.appendChild (trans_text);
    }
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genConsumerOptionXml", "exit");
    
  }
  
  /******
   * Generates a register option portion of the xml document
   */
  void genRegisterOptionXml( Document doc, 
                             AQxmlRegisterOption reg_opt, 
                             Node node ) throws AQxmlException
  {
    Node reg_node = null;
    Node dest_node = null;
    Text dest_text = null;
    Node cons_node = null;
    Text cons_text = null;
    Node ntfy_node = null;
    Text ntfy_text = null;
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRegisterOptionXml", "entry");
    
    // Builds register_options > destination, consumer_name when set, then notify_url.
    reg_node = doc.createElement("register_options");
    node.appendChild(reg_node);
    
    dest_node = doc.createElement("destination");
    reg_node.appendChild(dest_node);
    dest_text = doc.createTextNode(reg_opt.getCompleteDestName());
    dest_node.appendChild(dest_text);
    
    if(reg_opt.getConsumerName() != null)
    {
      cons_node = doc.createElement("consumer_name");
      reg_node.appendChild(cons_node);
      cons_text = doc.createTextNode(reg_opt.getConsumerName());
      cons_node.appendChild(cons_text); 
    }
    
    String register_url = reg_opt.getUrl();
    // A null or empty URL raises 441 after destination and consumer name are already appended.
    if(register_url == null || register_url.equals(""))
    {
      AQxmlError.throwAQEx(441, "url");
    }
    ntfy_node = doc.createElement("notify_url");
    
    reg_node.appendChild(ntfy_node);
    ntfy_text = doc.createTextNode(register_url);
    ntfy_node.appendChild(ntfy_text);
    
    AQxmlDebug.trace(4, "AQxmlGenerator.genRegisterOptionXml", "exit");
    
  }
  
  /****
   * Generates the commit portion of an xml document
   */
  void genAutoCommitXml(Document doc, Node node)
  {    
    Node com_node = null;
    
    // Appends an empty AQXmlCommit element at the end of the node; callers call this last so it
    // follows the options or messages. It is made with doc.createElement and carries no xmlns
    // attribute of its own.
    com_node = doc.createElement("AQXmlCommit");
    node.appendChild(com_node);
    
  }
  
  /*************
   * Method to turn a serializable object into a byte array
   */
  static byte[] convertSerializableToByteArray (Serializable s_obj) 
    throws AQxmlException
  {
    ByteArrayOutputStream baostream = null;
    ObjectOutputStream oostream = null;

    AQxmlDebug.trace (4, "AQxmlGenerator.convertSerializableToByteArray", "entry");

    try
    {
      // Serializes the object graph into an in-memory buffer with ObjectOutputStream and returns
      // the buffer's bytes; the stream header written by the ObjectOutputStream constructor comes
      // first.
      baostream = new ByteArrayOutputStream ();
      oostream = new ObjectOutputStream (baostream);
      oostream.writeObject (s_obj);

      AQxmlDebug.trace (4, "AQxmlGenerator.convertSerializableToByteArray", "exit");
      return baostream.toByteArray();
    }
    catch(IOException io_exp)
    {
      // Any IOException, including NotSerializableException when something in the graph cannot be
      // serialized, is traced at level 3 and raised as 403 with the exception's message.
      AQxmlDebug.traceEx (3, "AQxmlGenerator.convertSerializableToByteArray-ioexp-1", 
			  io_exp);
      AQxmlError.throwAQEx (403, io_exp.getMessage ());	 
    }

    return null;
  }

}
