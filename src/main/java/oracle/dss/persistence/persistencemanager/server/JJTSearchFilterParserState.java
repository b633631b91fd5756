/*
 * Keeps the node stack for a JJTree-style search filter parser. openNodeScope saves the current
 * mark and sets it to the stack height. Closing a scope pops the node's children, attaches them to
 * it and pushes the node back, so the finished tree sits with its root at the bottom of the stack.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.util.Stack;

class JJTSearchFilterParserState
{
  private Stack nodes = new Stack();
  private Stack marks = new Stack();

  private int sp = 0;    // number of nodes on stack
  private int mk = 0;    // current mark
  private boolean node_created;

  boolean nodeCreated() {
    return node_created;
  }

  void reset()
  {
    nodes.removeAllElements();
    marks.removeAllElements();
    sp = 0;
    mk = 0;
  }

  Node rootNode()
  {
    return (Node)nodes.elementAt(0);
  }

  void pushNode(Node n)
  {
    nodes.push(n);
    ++sp;
  }

  Node popNode()
  {
    // Popping below the current mark consumes the enclosing scope's nodes, so that scope's mark is
    // restored.
    if (--sp < mk)
    {
      mk = ((Integer)marks.pop()).intValue();
    }
    return (Node)nodes.pop();
  }

  Node peekNode()
  {
    return (Node)nodes.peek();
  }

  int nodeArity()
  {
    return sp - mk;
  }

  void clearNodeScope(Node n)
  {
    while (sp > mk)
    {
      popNode();
    }
    mk = ((Integer)marks.pop()).intValue();
  }

  void openNodeScope(Node n)
  {
    marks.push(new Integer(mk));
    mk = sp;
    n.jjtOpen();
  }

  void closeNodeScope(Node n, int num)
  {
    mk = ((Integer)marks.pop()).intValue();
    // Children come off last first and are added at falling indices, which keeps source order:
    // with A, B and C pushed and num 3, C goes to index 2, B to 1 and A to 0.
    while (num-- > 0)
    {
      Node c = popNode();
      c.jjtSetParent(n);
      n.jjtAddChild(c, num);
    }
    n.jjtClose();
    pushNode(n);
    node_created = true;
  }

  void closeNodeScope(Node n, boolean condition)
  {
    if (condition)
    {
      int arity = nodeArity();
      mk = ((Integer)marks.pop()).intValue();
      while (arity-- > 0)
      {
        Node c = popNode();
        c.jjtSetParent(n);
        n.jjtAddChild(c, arity);
      }
      n.jjtClose();
      pushNode(n);
      node_created = true;
    }
    else
    {
      // A false condition creates no node, so the scope's children stay on the stack for the
      // enclosing node.
      mk = ((Integer)marks.pop()).intValue();
      node_created = false;
    }
  }
}
