/*
 * Holds the parts of an XML signature (algorithm names for canonicalization, digest and signature,
 * a certificate string, and raw digest and signature bytes) and writes them as a SIGNATURE element
 * under a caller's DOM node. Values arrive through the paired setters; genxml then reads them back
 * through the getters and builds the tree. A SIGNEDINFO child is created the first time any
 * algorithm or digest value is non-null, and a digest algorithm and a digest value share one
 * REFERENCE node. genxml never writes the certificate.
 */
package oracle.AQ.xml;

import oracle.jdbc.util.RepConversion;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AQxmlSignature
{


  String CanonicalAlgo;
  String DigestAlgo;
  String SignatureAlgo;
  String Certificate;
  byte [] DigestValue;
  byte [] SignatureValue;


/**
 * The getter and setter pass the array reference itself, with no copy, so changing the array
 * afterwards changes what genxml writes.
 */
public byte[] getSignature()
{
  return SignatureValue;
}

public void setSignature(byte[] insigval)
{
  SignatureValue=insigval;
}

public String getCanalgo()
{
return CanonicalAlgo;
}

public void setCanalgo(String incanalgo)
{
CanonicalAlgo=incanalgo;
}

public String getDigalgo()
{
return DigestAlgo;
}

public void setDigalgo(String indigalgo)
{
DigestAlgo=indigalgo;
}

public String getSigalgo()
{
return SignatureAlgo;
}

public void setSigalgo(String insigalgo)
{
SignatureAlgo=insigalgo;
}

public String getCertificate()
{
  return Certificate;
}

public void setCertificate(String incertificate)
{
  Certificate=incertificate;
}

public byte[] getDigval()
{
return DigestValue;
}

public void setDigval(byte[] indigval)
{
DigestValue=indigval;
}

  /**
   *  This routine generates a subtree of the DOM corresponding to this 
   *  object, and appends it to the node
   *
   * @param doc   the DOM Document that is being generated
   * @param node  the parent node that the generated subtree is appended to
   * @throws AQxmlException
   */

void genxml(Document doc, Node node)  throws AQxmlException
{

  // SIGNATURE is appended before any field is checked, so an object with every field null still
  // yields an empty SIGNATURE element.
  Node msgHeaderNode = doc.createElement("SIGNATURE");
  node.appendChild(msgHeaderNode);
  Node SignInfoNode=null;
  // siginfo records whether SIGNEDINFO exists yet; each later block checks it, so at most one
  // SIGNEDINFO is made, and its children come in the order canonicalization, signature method,
  // reference.
  boolean siginfo=false;

  String canalgo = getCanalgo();
  if (canalgo != null)
  {
     siginfo=true;
     SignInfoNode=doc.createElement("SIGNEDINFO");
     msgHeaderNode.appendChild(SignInfoNode);

     Node CanalgoNode = doc.createElement("CANONICALIZATIONMETHOD");
     ((Element)CanalgoNode).setAttribute("algorithm",canalgo);
     SignInfoNode.appendChild(CanalgoNode);
  }

  String sigalgo = getSigalgo();
  if (sigalgo != null)
  {
     if (siginfo==false)
     {
       SignInfoNode=doc.createElement("SIGNEDINFO");
       msgHeaderNode.appendChild(SignInfoNode);
       siginfo=true;
     }

     Node SigalgoNode = doc.createElement("SIGNATUREMETHOD");
     ((Element)SigalgoNode).setAttribute("algorithm",sigalgo);
     SignInfoNode.appendChild(SigalgoNode);
  }

  String digalgo = getDigalgo();
  // refinfo does the same for REFERENCE: with digest algorithm and value both set, one REFERENCE
  // holds DIGESTMETHOD then DIGESTVALUE; with only the value set, it holds DIGESTVALUE alone.
  boolean refinfo=false;
  Node ReferenceNode=null;

  if (digalgo != null)
  {
     if (siginfo==false)
     {
       SignInfoNode=doc.createElement("SIGNEDINFO");
       msgHeaderNode.appendChild(SignInfoNode);
       siginfo=true;
     }

     ReferenceNode=doc.createElement("REFERENCE");
     SignInfoNode.appendChild(ReferenceNode);
     refinfo=true;

     Node DigalgoNode = doc.createElement("DIGESTMETHOD");
     ((Element)DigalgoNode).setAttribute("algorithm",digalgo);
     ReferenceNode.appendChild(DigalgoNode);
  }

  byte [] digval = getDigval();
  // Only null is skipped; a zero-length array still produces a DIGESTVALUE element.
  if (digval != null)
  {
     if (siginfo==false)
     {
       SignInfoNode=doc.createElement("SIGNEDINFO");
       msgHeaderNode.appendChild(SignInfoNode);
       siginfo=true;
     }

     if (refinfo==false)
     {
       ReferenceNode=doc.createElement("REFERENCE");
       SignInfoNode.appendChild(ReferenceNode);
       refinfo=true;
     }

     Node DigvalNode = doc.createElement("DIGESTVALUE");
     String hexString = RepConversion.bArray2String(digval);
     Node rawData = doc.createTextNode(hexString);
     DigvalNode.appendChild(rawData);
     ReferenceNode.appendChild(DigvalNode);
  }

  byte [] sigval = getSignature();
  // SIGNATUREVALUE goes directly under SIGNATURE, after any SIGNEDINFO, and never creates
  // SIGNEDINFO itself; with only the signature set it is SIGNATURE's only child.
  if (sigval != null)
  {
     Node SigvalNode = doc.createElement("SIGNATUREVALUE");
     String hexString = RepConversion.bArray2String(sigval);
     Node rawData = doc.createTextNode(hexString);
     SigvalNode.appendChild(rawData);
     msgHeaderNode.appendChild(SigvalNode);
  }

}

}
