package oracle.mtg.informix7.parser;

import java.util.Enumeration;
import java.util.Vector;

public class SimpleNode implements Node, informix7TreeConstants, ParserOptionConstants, ResConsts, informix7Constants
{
  protected Node parent;
  protected Node[] children;
  protected int id;
  protected informix7 parser;

  //a generic token
  protected Token first_token;
  protected Token last_token;
  
  boolean throwError=true;
  
  //this attribute will be used to store information that can be put 
  //in afterProcessing in a more flexible way
  String handyValue="";
  String childSeperator=" ";  //stores what to put between children eg " " or " , "
  String beginString="";	// stores what to put on the front of the string 
  String endString="";		// stores what to put on the end of the string
  
  //the id of the node that called this one. (used in certain classes eg SVARIABLE
  int callerID=-99;
  
  //this object contains the results of processing this node
  infoUp result;
  
  //this vector contains the results from all of the children, to be put below
  //an instance of infoUp
  Vector childResults;
  
  //A vector of strings, naming the children that should not be processed.
  Vector childrenNotToProcess;
  
  //processComments flag . if it is true then comments are printed out. Otherwise not
  boolean processComments=true;
  
  //this information is used by readyToProcess and readyToGetChildren.
  //ready_to_process is just this node, ready_to_get_children is for its children;
  //both are set together by turnOn / turnOff so they stay synchronised.
  boolean ready_to_process=true;
  boolean ready_to_get_children=true;
  
  //very simple variables to control the top of the tree
  boolean setValues=true;
  boolean doExtras=true;
  
  //if true, then the tokens are printed. These tokens are printed out as a string,
  //that just has space seperators.
  //The token printing gets done automatically in processAll, ie only when processing children.
  //So if there are no children, this doesnt happen.
  boolean printTokens=true;
  
  //this flag dictates wether or not the tokens are printed in upper case or not
  boolean upperCasePrintTokens=true;

  /**
   * Wraps workOut in the initialiseMe and deInitialiseMe hooks and returns the result it left.
   */
  public infoUp thisTree()
  {
    initialiseMe();
    workOut();
    deInitialiseMe();
    return result;
  }


  /**
   * Sets the id on the whole subtree, not just this node.
   */
  public void setCallerID(int callerID)
  {
    if (children!=null)
    {
      for (int i=0; i<children.length;i++)
      {
	SimpleNode n=(SimpleNode)children[i];
	if (n!=null) n.setCallerID(callerID);
      }
    }
    this.callerID=callerID;
  }

  public void resetCallerID()
  {
    if (children!=null)
    {
      for (int i=0; i<children.length;i++)
      {
	SimpleNode n=(SimpleNode)children[i];
	if (n!=null) n.resetCallerID();
      }
    }
    // -99 is the value callerID starts with.
    this.callerID=-99;
  }
  
  //This method is called on a tree, and will route the user to either process_leaf or process_non_leaf
  //accordingly, so that the user only has to think about the leaf and non leaf methods.
  public void workOut()
  {
    // A node counts as a leaf only when it never got a child array.
    if (children==null)
    {
      process_leaf();
    }
    else
    {
      if (readyToGetChildren()) 
      {
        childResults=getChildResults();
      }
      process_non_leaf();
    }
    // Cleared once this node has been worked out.
    throwError=false;
  }
  
  public void process_leaf()
  {
    if (readyToProcess()) result=processMe(); else result=new infoUp();
  }
  
  public void process_non_leaf()
  {
    if (readyToProcess()) result=processAll(childResults); else result=new infoUp();
  }

  /**
   * With printTokens on, tokens this node owns between its children (those no child covers) are
   * copied in, joined by childSeperator, so the output keeps them in source order around the
   * children's values.
   */
  public infoUp processAll(Vector childResults)
  {
    result=new infoUp();
    beforeProcessing();

    //set the token count up .. then incrament it bfore its used, so it starts at 0
    int tokenCount=-1;
    Enumeration e=childResults.elements();
    
    //get the first token out
    Token currentToken=first_token;
    
    while (e.hasMoreElements())
    {
      infoUp current=(infoUp)e.nextElement();
      if (printTokens)
      {
        tokenCount++;
        SimpleNode n=(SimpleNode)jjtGetChild(tokenCount);
        // A child with no last_token, or whose last_token.next is its first_token, spans no
        // tokens, so nothing is copied for it and currentToken stays where it was.
        if (!(n.last_token==null)  && (n.last_token.next!=n.first_token))
        {
          // Copies from currentToken up to, but not including, the child's first token, and never
          // past this node's last token.
          String before=printTokens(currentToken,((SimpleNode)jjtGetChild(tokenCount)).first_token,last_token);
          if (result.value.equals("")) 
            { result.value+=before;}
          else 
            {if (!before.equals("")) result.value+=(childSeperator+before);}
          // Moves currentToken to the token after this child; a child ending on this node's last
          // token leaves nothing after it.
          if (((SimpleNode)jjtGetChild(tokenCount)).last_token!=last_token)
            currentToken=((SimpleNode)jjtGetChild(tokenCount)).last_token.next;
        }
      }
      if (readyToProcessChild(current.name))
      {
        // An empty child value adds nothing, not even a separator.
        if (current.value.equals("")) 
        {
          result.value=result.value;
        }
        else 
        {
          result.value=processChild(current);
        }
      }
    }
    //bit of tidying up:
    //
    //if the last child's last token is NOT the same as the node's
    //last token, then the remaining tokens need to be printed out.
    if ((printTokens)&&(((SimpleNode)jjtGetChild(tokenCount)).last_token!=last_token))
    {
      String after=printTokens(currentToken,null,last_token);
      if (result.value.equals(""))
        result.value=after;
      else
        result.value=result.value  +(childSeperator+after);
    }
 
    // Wraps the whole joined value once, after all children and trailing tokens.
    result.value=beginString+result.value+endString;
    
    // The type name becomes the result's name, which the parent passes to readyToProcessChild,
    // beforeChild and afterChild.
    result.name=metaToString();
    // The no-argument hook runs before the one that receives the finished result.
    afterProcessing();
    afterProcessing(result);
    return result;
  }

  /**
   * Emits tokens from fromToken up to, but not including, upToToken, stopping early after
   * lastToken. A null upToToken means run through lastToken. With tokens A B C, from A up to C
   * gives "A B".
   */
  public String printTokens(Token fromToken, Token upToToken, Token lastToken)
  {
    Token currentToken=fromToken;
    String result="";
    int tokenCount=1;
    
    // An empty range gives "".
    if ((currentToken==null)||(currentToken==upToToken)) return result;
    do 
    {
      String newer="";
      if (upperCasePrintTokens)
        newer=currentToken.toString().toUpperCase();
      else
        newer=currentToken.toString();
        
      if (result.equals("")) result=newer;
      else result=result.concat(childSeperator)+newer;
      
      if (currentToken.equals(lastToken)) break;
      currentToken=currentToken.next;
    } while (!currentToken.equals(upToToken));
    return result;
  }
  

/*
** the childSeperator is the thing that is put between each child, move up from lowest level.
***/
  public String processChild(infoUp child)
  {
      result.value=beforeChild(child.name,result.value);
      
    if (result.value.equals("")) 
    {result.value+=child.value;}
    else
    {result.value=result.value+childSeperator+child.value;}

      result.value=afterChild(child.name,result.value);
      return result.value;
  }
  
  
  /**
   * The leaf value is the token text joined by single spaces. It ignores childSeperator and
   * upper-casing.
   */
  public infoUp processMe()
  {
    beforeProcessing();
    String me=metaToString();
    infoUp infoUp=new infoUp();
    infoUp.name=me;

    infoUp.value=tokenToString();
    
    infoUp.value=beginString+infoUp.value+endString;
    afterProcessing();
    afterProcessing(infoUp);
    return infoUp;
  }
  
  /**
   * Each child is worked out in full first. Null slots are skipped, so the vector can be shorter
   * than children.
   */
  public Vector getChildResults()
  {
    Vector v=new Vector();
    beforeGetChildren();
    for (int i=0;i<children.length;i++)
    {
      SimpleNode curNode=(SimpleNode)children[i];
      if (curNode!=null) v.addElement(curNode.thisTree());
    }
    afterGetChildren();
    return v;
  }

  public void turnOn()
  {
    turnOn(true,true);
  }
  
  /**
   * printTokens and upperCasePrintTokens are set on this node only. The node then gets setValues
   * and doExtras true.
   */
  public void turnOn(boolean v1,boolean v2,boolean v3,boolean v4)
  {
   printTokens=v3;
   upperCasePrintTokens=v4;
   turnOn(true,true);
  }

 /** 
 **the method turnOn controls how and which classes get turned on and off
 ** it is called when you need to set something to ready to work out, 
 ** ie process me will be called subsequently
 *  If called on a node, then all of its children (and down) are turned on
 *  with the default values. turnOn(X,X) means that the values of setValues and 
 *  doExtras of this node will be switched on / off accordingly. These refer to their boolean names
 *  in this class.
 */
  public void turnOn(boolean v1,boolean v2)
  {
    SimpleNode n;
    if (children!=null)
    {
      for (int i=0; i<children.length;i++)
      {
        n=(SimpleNode)children[i];
        if (n!=null) {n.turnOn();}
      }
    }
    ready_to_process=true;
    ready_to_get_children=true;
    setValues=v1;
    doExtras=v2;
    
    //
    // v3 and v4 dont get set here, as they are specifically for the printTokens methods
  }

  public void turnOff()
  {
    turnOff(false,false);
  }  

/** 
 ** This is the turnoff method that is needed for conditional processing:
*/

  public void turnOff(boolean v1,boolean v2)
  {
    
    SimpleNode n;
    if (children!=null)
    {
      for (int i=0; i<children.length;i++)
      {
        n=(SimpleNode)children[i];
        if (n!=null) {n.turnOff();}
      }
    }
    ready_to_process=false;
    ready_to_get_children=false;
    setValues=v1;
    doExtras=v2;
  }

/** these methods turn the functionality off and on : sleep etc.
  * 
  * They can be overridden in child classes to give a child more fine-grained control.
  *  ready to process is a method that gets called in both process_leaf
  *  and process_non_leaf routines, and simply tells the routine if it should
 *process the node or not.
 Ready_to_get_children gets called in workOut for non-leaf nodes, and tells it
 whether the children should be worked out.
*/
  public boolean readyToProcessChild(String name)
  {
    if (setValues) {
    }
    // By default every child is processed; subclasses override this to skip some.
    return true;
  }
  
  public boolean readyToProcess()
  {
    // When setValues is true the flag is forced back on, so turnOff only holds if it also leaves
    // setValues false, as turnOff() does.
    if (setValues) ready_to_process=true;
    return ready_to_process;
  }
  public boolean readyToGetChildren()
  {
    // Same rule as readyToProcess: setValues true overrides any earlier turnOff.
    if (setValues) ready_to_get_children=true;
    return ready_to_get_children;
  }

/** 
 *** These methods are called at the beginning of processcertain  sections of the code, and can be used to set up certain global variables   
  in the root node, for example, to store types to objects, and so on.
  * 
  * the beforeProcessing method gets called at the beginning of all process methods,
  * ie leaf and non-leaf. It gets called after readying to process, but before any of the actual
  * processing of children / node.
  *
  * the beforeGetChildren method gets called directly by getChildResults, and after
  * readyToGetChildren, but before the work is actually done in getChildResults.
  *
  * the afterProcessing hooks are the last to be
  * called, so these could be used to change the result, or to store a bit
  * of processed information.
*/

  public void initialiseMe(){}
  public void deInitialiseMe(){}
  
  public void beforeProcessing()
  {
    // Only when setValues is true are the wrap strings and separator reset to their defaults. A
    // subclass that sets them before calling this would have them overwritten.
    if (setValues)
    {
      beginString="";
      endString="";
      //separators.
      childSeperator=" ";
    }
  }

  public void afterProcessing()
  {}


  public void afterProcessing(infoUp result) {}


/* gets called before the child is processed. By default it returns the
  * current value unchanged.
  */
  public String beforeChild(String childName,String result)
  {
    return result;
  }
  
  /* gets called after the child is processed
  */
  public String afterChild(String childName,String result)
  {
    return result;
  }

  public void beforeGetChildren()
  {}
  
  public void afterGetChildren()
  {}
  

//Outputs a vector of all nodes of the tree that are equal to name
  public Vector getNodes(String name)
  {
    SimpleNode root=getRootNode();
    return getDescendents(name,root);
  }
  
/*
** Same as for getNodes, except working from parents up
*/
  public Vector getAncestors(String name)
  {
    SimpleNode parent=(SimpleNode) jjtGetParent();
    String nodeName=new String();
    Vector ancestors=new Vector();
    // Starts at the parent, not this node. It stops at the first ancestor whose id is 0, which is
    // itself not checked. Names are compared ignoring case.
    while (!(parent.id==0))
    {
      if (jjtNodeName[parent.id].equalsIgnoreCase(name))
      {
        ancestors.addElement(parent);
      }
      parent=(SimpleNode) parent.jjtGetParent();
    }
    return ancestors;
  }
  
  
  public Vector getDescendents(String name)
  {
    return getDescendents(name,this);
  }
  
  public Vector getChildren(String name)
  {
    return getChildren(name,this);
  }
  
  public Vector getChildren()
  {
    return getChildren(this);
  }
  
  public Vector getChildren(SimpleNode current)
  {
    Vector v=new Vector();
    if (current.children!=null)
    {
      for (int i=0; i<current.children.length;i++)
      {
        v.addElement((SimpleNode)current.children[i]);
      }
      return v;
    }
    else
    {
      return v;
    }
  }
  
  /**
   * Tests this node first, then each child's subtree. Names are compared exactly, with case.
   */
  public Vector getDescendents(String name, SimpleNode current)
  {
    SimpleNode n;
    Vector childResult=new Vector();
    Vector finalResult=new Vector();
    
    if (current.children!=null)
    {
      if (current.metaToString().equals(name))
      {
        finalResult.addElement(current);
      }
      for (int i=0; i<current.children.length; i++)
      {
        n=(SimpleNode)current.children[i];
        if (n!=null)
        {
          childResult=getDescendents(name,n);
        }
        finalResult=addAll(finalResult,childResult);
      }
      return finalResult;
    }
    else
    {
      if (current.metaToString().equals(name))
      {
        finalResult.addElement(current);
      }
      return finalResult;
    }
  }
  
  /**
   * Only direct children are tested, with an exact name match. No children gives an empty vector.
   */
  public Vector getChildren(String name, SimpleNode parent)
  {
    SimpleNode n;
    Vector v=new Vector();
    if (parent.children!=null)
    {
      for (int i=0; i<parent.children.length; i++)
      {
        n=(SimpleNode)parent.children[i];
        if (n.metaToString().equals(name))
        {
          v.addElement(n);
        }
      }
      return v;
    }
    else
    {
      return v;
    }
  }
  
  public boolean isAncestor(String name)
  {
    Vector temp=getAncestors(name);
    if (temp.size()==0) 
      return false;
    else
      return true;
  }
  
  public boolean isDescendent(String name)
  {
    Vector temp=getDescendents(name);
    if (temp.size()==0)
      return false;
    else
      return true;
  }
  
  public boolean isNode(String name)
  {
    Vector temp=getNodes(name);
    if (temp.size()==0)
      return false;
    else
      return true;
  }
  
  /**
   * Removes every '\n', and only '\n'.
   */
  public String removeBreaks(String oldString)
  {
    String newString="";
    int newlinePos=oldString.indexOf("\n");
    while (!(newlinePos==-1))
    {
      newString=oldString.substring(0,newlinePos)+oldString.substring(newlinePos+1);
      oldString=newString;
      newlinePos=oldString.indexOf("\n");
    }
    return oldString;
  }
  
  /**
   * Text before the first newline is dropped. Each later line loses its tabs and gets printTabs()
   * in front, and the newlines themselves are not copied. "\nab\tc\nd" gives
   * printTabs()+"abc"+printTabs()+"d".
   */
  public String tabOutComment(String commentText)
  {
    int newlinePos=commentText.indexOf("\n");
    int i;
    String newComment="";
    String restOfString="";
    String restOfString1="";
    while (!(newlinePos==-1))
    {
      i=0;
      restOfString=commentText.substring(newlinePos+1);
      restOfString1=commentText.substring(newlinePos+1);
      String restOfString2="";

      while ((!(i==restOfString.length())) && (!(restOfString.charAt(i)=='\n')))
      {
        if (!(restOfString.charAt(i)=='\t'))
        {
          restOfString2+=(Character.toString(restOfString.charAt(i)));
        }
        i++;
      }
      restOfString2=getGlobal().printTabs()+restOfString2;
      newComment+=restOfString2;
      commentText=restOfString1.substring(i,restOfString1.length());
      newlinePos=commentText.indexOf("\n");
    }
    return newComment;
  }
  
  public informix7_global getGlobal()
  {
    return getRootNode().g;
  }

  /**
   * Follows parent links to the node without a parent. That node must be an INFORMIX7_Start, or
   * the cast fails.
   */
  public INFORMIX7_Start getRootNode()
  {
    SimpleNode rootNode=this;
    while (!(rootNode.jjtGetParent()==null)) rootNode=(SimpleNode) rootNode.jjtGetParent();
    return (INFORMIX7_Start)rootNode;
  }


  public Vector addAll(Vector all,Vector addition)
  {
    SimpleNode moreToAdd;
    Enumeration addEnum=addition.elements();
    while ( addEnum.hasMoreElements())
    {
      moreToAdd=(SimpleNode)addEnum.nextElement();
      all.addElement(moreToAdd);
    }
    return all;
  }

  public SimpleNode(int i) {
    id = i;
  }

  public SimpleNode(informix7 p, int i) {
    this(i);
    parser = p;
  }

  public void jjtOpen()
  {
  }

  public void jjtClose()
  {
  }

  public void jjtSetParent(Node n) { parent = n; }
  public Node jjtGetParent() { return parent; }

  /**
   * Grows the array to i+1 and keeps existing children. Slots not yet filled stay null, which is
   * why the loops here check for null.
   */
  public void jjtAddChild(Node n, int i) {
    if (children == null) {
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node c[] = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    // Counts null slots as well.
    return (children == null) ? 0 : children.length;
  }

  /*
   * You can override these two methods in subclasses of SimpleNode to
   * customize the way the node appears when the tree is dumped.  If
   * your output uses more than one line you should override
   * toString(String), otherwise overriding toString() is probably all
   * you need to do.
   */

  public String toString() { 
  	return jjtNodeName[id]; 
  }
  
  public String toString(String prefix) { return prefix + toString(); }

  /*
   * Override this method if you want to customize how the node dumps
   * out its children.
   */

  public void dump(String prefix)
  {
   System.out.println(toString(prefix));
   if (children != null)
   {
      for (int i = 0; i < children.length; ++i)
      {
        SimpleNode n = (SimpleNode)children[i];
        if (n != null)
        {
          n.dump(prefix + " ");
        }
      }
    }
  }

/* the node string returns the handyValue of this node.
*/
  public String nodeToString()
  {
    return handyValue;
  }
  
  public String nodeToString(String tab)
  {
    return tab + nodeToString();
  }
  
  /* the name of this node's type, passed up the tree as the name of its result
  */
  public String metaToString()
  {
    return jjtNodeName[id];
  }
  
  public String metaToString(String tab)
  {
    return tab + metaToString();
  }
  
  public String tokenMeta(int token)
  {
    return tokenImage[token];
  }
/*
** this method returns the concatenated value of all of the tokens under the current
** node (using the join function - returns a string seperated by one space)
*/

  public String tokenToString()
  {
    return tokenToString(" ");
  }
  
  /**
   * Returns "" when last_token is null or the span is empty. Otherwise it joins first_token
   * through last_token inclusive, e.g. tokens x and y with "," give "x,y".
   */
  public String tokenToString(String seperation)
  {
    String image="";
    int i=1;
    Token t=first_token;
    if ((last_token==null)||(last_token.next==first_token)) return image;
    while (!(t==last_token))
    {
      if (image.equals("")) image=t.toString();
      else image=image+seperation+t.toString();
      t=t.next;
    }
    if (last_token!=null)
    {
      if (image.equals("")) image=last_token.toString();
      else image=image+seperation+last_token.toString();
    }
    return image;
  }
  
    public void metadump(String prefix)
  {
    System.out.println(metaToString(prefix));
    if (children != null)
    {
      for (int i = 0; i < children.length; ++i)
      {
        SimpleNode n = (SimpleNode)children[i];
        if (n != null)
        {
          n.metadump(prefix + "  ");
        }
      }
    }
  }
  
  //Prints out the node toString and
  //the tokenStirng, for debugging
    public void mixdump(String prefix)
  {
    String cS="";
    System.out.print("\n");
    System.out.print(metaToString(prefix));
    System.out.print(" -> ");
    String tempS=removeBreaks(tokenToString());
    System.out.print(tempS);
    System.out.print("\n");
    if (children != null)
    {
      for (int i = 0; i < children.length; ++i)
      {
        SimpleNode n = (SimpleNode)children[i];
        if (n != null)
        {
          n.mixdump(prefix + "  ");
        }
      }
    }
  }
  
  public void tokenLoop()
  {
    if (children != null)
    {
      for (int i = 0; i < children.length; ++i)
      {
        SimpleNode n = (SimpleNode)children[i];
        if (n != null)
        {
          n.tokenLoop();
        }
      }
    }
    tokens();
  }
  
  public void tokens()
  {
    System.out.println("TOKENS IN : "+metaToString("")+"\n    FIRST TOKEN : "+first_token+" : OF TYPE : "+tokenMeta(first_token.kind)+" : LINE # : "+first_token.beginLine+"\n    LAST TOKEN : "+last_token+" : OF TYPE : "+tokenMeta(last_token.kind)+" : LINE # : "+last_token.beginLine);
  }

  public void printGlobal()
  {
  
    informix7_global g=getGlobal();
 System.out.println("*****GLOBAL VARIABLES*****");
 System.out.println("procName : "+g.procName);

    
 System.out.println("**************************");
  }

  public void test()
  {
    Vector test=getNodes("IDENTIFIER");
    Enumeration e=test.elements();

    while (e.hasMoreElements())
    {
      SimpleNode n=(SimpleNode)e.nextElement();
      System.out.println("this is a node of type :"+n.metaToString());
    }
  }

  public String getComments()
  {
    // A nocomments setting of 1 turns comment output off.
    if (getGlobal().nocomments==1) return "";
  
    String commentText="";
    String specialComment;
    
    Token t=first_token;
    
    // Collects the special tokens attached before each token from first_token through last_token,
    // inclusive.
    while(true) {

        if ( t!=null && t.specialToken !=null ) {

            specialComment=getSpecialCommentText( t.specialToken );
            if ( !specialComment.equals("") ) {
                commentText=commentText+specialComment;
            }
        }

        if (t==last_token) break;
        
        t=t.next;
        
    }

    return tabOutComment(commentText);
  }

/**
 * A token's specialToken points to the special token just before it, so the chain is first walked
 * back to the earliest one, then followed forward by next so comments come out in source order.
 */
String getSpecialCommentText ( Token t) {

        String commentText="";

        Token compressLink=t;

        while( compressLink.specialToken != null )  
            compressLink = compressLink.specialToken;

        Token sToken = compressLink;

        while(true) 
        {
    
            // single-line comment token
            if ( sToken.kind == 534) {

				// newline chars come with single comments!                
                if ( sToken.image.charAt(sToken.image.length()-1) == '\n'){

                    commentText=
                                commentText+
                                "\n"+ sToken.image.substring(0, sToken.image.length()-1);
                } else {

                    commentText=
                                commentText+
                                "\n"+ sToken.image;

                }

            } else if ( sToken.kind == 536) {

                commentText=
                            commentText+
                            "\n"+ sToken.image;


            } else if ( sToken.kind == 535) {

                // re-wrapped as a /* */ comment
				if ( sToken.image.length() > 2) {
	                commentText=
	                            commentText+
	                            "\n/*"+ sToken.image.substring(1, sToken.image.length()-1) +"*/";

				} else {
	                commentText=
	                            commentText+
	                            "\n/**/";
				}


            }

			// Move down list of special tokens
            if ( sToken.next != null ) sToken=sToken.next;
            else break;
        }

        return commentText;
    }


}
