/*
 * Holds the query layout as one Node array per edge, at least three edges, with a null flag per
 * edge and the measure dimension name. Lookups search the edges in order using Node.equals. move,
 * addNodes and reconcileNodes replace whole edge arrays, while swap writes into the existing
 * arrays. Each edit checks first and changes nothing when perform is false, so callers can ask
 * before doing. Layouts travel as strings through getStateAsString and setStateAsString, and clone
 * copies every node and the null flags.
 */
package oracle.dss.dataSource.common;

import java.util.BitSet;
import java.util.StringTokenizer;

/**
 * The layout of a query: for each edge (0 columns, 1 rows, 2 pages) the
 * dimension nodes on it, in order, and whether the edge is null (its
 * dimensions gave no data). The edit methods take a last argument "perform":
 * false only checks whether the edit can be done.
 */
public class DimTree implements Cloneable, java.io.Serializable
{
  private static final String EDGE_SEPARATOR = "|";
  private static final String NODE_SEPARATOR = ",";

  /**
   * One array per edge, never null after setDimTree; index 0 is the column edge and the last index
   * is the edge addNodes appends to.
   */
  private Node[][] m_edges;
  /**
   * Same length as m_edges; reset to all false whenever the layout is replaced.
   */
  private boolean[] m_nullEdges;
  private String m_measureDim;

  public DimTree() {
    // Three empty edges and no measure dimension.
    this(new Node[3][], null);
  }

  /** A tree of the given layout; missing edges are empty. */
  public DimTree(Node[][] layout, String measureDim) {
    m_measureDim = measureDim;
    setDimTree(layout);
  }

  /**
   * The default layout of the nodes: the measure dimension anchored on the
   * column edge, columnCount and rowCount nodes on those edges, the rest on pages.
   */
  public DimTree(String measureDim, Node[] nodes, int columnCount, int rowCount, boolean atEnd) {
    // A throwaway Node is built only to call buildDefaultNodeArray, whose result becomes the
    // layout.
    this(new Node(measureDim, false, null).buildDefaultNodeArray(measureDim, nodes, columnCount, rowCount, atEnd), measureDim);
  }

  public String getMeasureDim() {
    return m_measureDim;
  }

  /** A copy of the layout. */
  public Node[][] getDimTree() throws CloneNotSupportedException {
    // The whole tree is cloned, so the returned arrays and nodes are copies and changing them
    // leaves this tree unchanged.
    return ((DimTree)clone()).m_edges;
  }

  private void setDimTree(Node[][] layout) {
    // Always at least three edges: a one-edge layout gives edges 0 to 2 with 1 and 2 empty, and a
    // four-edge layout keeps all four.
    int n = Math.max(3, layout == null ? 0 : layout.length);
    m_edges = new Node[n][];
    for (int i = 0; i < n; i++)
      m_edges[i] = (layout != null && i < layout.length && layout[i] != null) ? layout[i] : new Node[0];
    // Any earlier null flags are discarded.
    m_nullEdges = new boolean[n];
  }

  /** Number of edges that are not null. */
  public int getEdgeCount() {
    // Example: three edges with edge 2 null gives 2.
    int count = 0;
    for (int i = 0; i < m_edges.length; i++)
      if (!m_nullEdges[i])
        count++;
    return count;
  }

  public int getRawEdgeCount() {
    return m_edges.length;
  }

  public int getNodeCount(int edge) {
    return m_edges[edge].length;
  }

  public Node[] getNode(int edge) {
    // Returns the tree's own array, so writing into it changes the tree.
    return m_edges[edge];
  }

  /** A copy of the node at the position. */
  public Node getNode(int edge, int index) throws CloneNotSupportedException {
    // Throws for an edge or index out of range.
    return (Node)m_edges[edge][index].clone();
  }

  /** Position of the node on the edge, or -1. */
  public int getNode(int edge, Node node) {
    // A null node is never found.
    for (int i = 0; node != null && i < m_edges[edge].length; i++)
      if (node.equals(m_edges[edge][i]))
        return i;
    return -1;
  }

  /** Position of the node on its edge, or -1. */
  public int getNode(Node node) {
    int edge = getEdge(node);
    return edge < 0 ? -1 : getNode(edge, node);
  }

  /** The node of the named dimension, or null. */
  public Node getNode(String name) {
    // Names match exactly and case-sensitively; the first match in edge order wins, and null nodes
    // or names are skipped.
    for (int e = 0; e < m_edges.length; e++)
      for (int i = 0; i < m_edges[e].length; i++)
        if (m_edges[e][i] != null && m_edges[e][i].getName() != null && m_edges[e][i].getName().equals(name))
          return m_edges[e][i];
    return null;
  }

  /** Edge the node is on, or -1. */
  public int getEdge(Node node) {
    // The first edge holding an equal node wins.
    for (int e = 0; e < m_edges.length; e++)
      if (getNode(e, node) >= 0)
        return e;
    return -1;
  }

  public boolean isEdgeNull(int edge) {
    return m_nullEdges[edge];
  }

  public void setEdgeNull(int edge, boolean isNull) {
    m_nullEdges[edge] = isNull;
  }

  public boolean areAnyEdgesNull() {
    for (int i = 0; i < m_nullEdges.length; i++)
      if (m_nullEdges[i])
        return true;
    return false;
  }

  public void clearNullEdges() {
    // A fresh array clears every flag and matches the current edge count.
    m_nullEdges = new boolean[m_edges.length];
  }

  /** New dimensions go on the page edge. */
  public void addNodes(Node[] nodes) {
    // The last edge, index 2 in the usual three-edge layout, receives the nodes after those
    // already on it.
    int edge = m_edges.length - 1;
    // A null nodes array throws here.
    Node[] grown = new Node[m_edges[edge].length + nodes.length];
    System.arraycopy(m_edges[edge], 0, grown, 0, m_edges[edge].length);
    System.arraycopy(nodes, 0, grown, m_edges[edge].length, nodes.length);
    m_edges[edge] = grown;
  }

  /**
   * Makes the tree hold exactly the given dimensions: nodes already placed keep
   * their place and take the new node's attributes, the others are dropped, new
   * ones go on the page edge.
   */
  public void reconcileNodes(Node[] nodes) {
    // Copied into an ArrayList because the list from Arrays.asList cannot remove elements.
    java.util.List wanted = new java.util.ArrayList(nodes == null ? java.util.Collections.EMPTY_LIST : java.util.Arrays.asList(nodes));
    for (int e = 0; e < m_edges.length; e++) {
      java.util.List kept = new java.util.ArrayList();
      for (int i = 0; i < m_edges[e].length; i++) {
        // Removing the match from wanted keeps it from being placed twice and leaves only unplaced
        // nodes for the last edge.
        int w = wanted.indexOf(m_edges[e][i]);
        if (w >= 0)
          kept.add(wanted.remove(w));
      }
      // Example: edge 1 holds A,B and nodes is B,C; edge 1 becomes the passed-in B, A is dropped,
      // and C is appended to the last edge.
      m_edges[e] = (Node[])kept.toArray(new Node[kept.size()]);
    }
    addNodes((Node[])wanted.toArray(new Node[wanted.size()]));
  }

  /** The edge holding all the named dimensions of a tuple, or -1 if they are apart. */
  public int getEdgeForTuple(java.util.List dims) {
    int edge = -1;
    for (int d = 0; dims != null && d < dims.size(); d++) {
      // Names are upper-cased before lookup, so they only match nodes whose names are upper case.
      Node node = getNode(String.valueOf(dims.get(d)).toUpperCase());
      int e = node == null ? -1 : getEdge(node);
      // An unknown dimension, or one on a different edge than the earlier ones, ends the search
      // with -1; a null or empty list also gives -1.
      if (e < 0 || (edge >= 0 && e != edge))
        return -1;
      edge = e;
    }
    return edge;
  }

  /** Exchanges the places of two nodes; false if either is not in the tree. */
  public boolean swap(Node node1, Node node2, boolean perform) throws CloneNotSupportedException {
    int e1 = getEdge(node1), e2 = getEdge(node2);
    if (e1 < 0 || e2 < 0)
      return false;
    if (perform) {
      // Also works within one edge, where it just exchanges two positions.
      int i1 = getNode(e1, node1), i2 = getNode(e2, node2);
      Node n = m_edges[e1][i1];
      m_edges[e1][i1] = m_edges[e2][i2];
      m_edges[e2][i2] = n;
    }
    return true;
  }

  /**
   * Moves a node before (or after) another one. Refused when the node is not
   * in the tree, is the target, or is the last node of the column edge.
   */
  public boolean move(Node node, Node target, boolean after, boolean perform) throws CloneNotSupportedException {
    int from = getEdge(node), to = getEdge(target);
    // Moving a node onto itself is refused.
    if (from < 0 || to < 0 || node.equals(target))
      return false;
    // Keeps the column edge from becoming empty; moves within the column edge are still allowed.
    if (from == 0 && to != 0 && m_edges[0].length == 1)
      return false;
    if (perform) {
      Node moved = m_edges[from][getNode(from, node)];
      // The node is removed before the target's index is looked up, so on one edge the index
      // already reflects the shift: moving A after C in A,B,C leaves B,C, finds C at 1, inserts at
      // 2 and gives B,C,A.
      m_edges[from] = remove(m_edges[from], getNode(from, node));
      int at = getNode(to, target) + (after ? 1 : 0);
      m_edges[to] = insert(m_edges[to], at, moved);
    }
    return true;
  }

  /** Exchanges two whole edges; false if either is out of range. */
  public boolean swapEdge(int edge1, int edge2, boolean perform) {
    // Swapping an edge with itself is refused as no change.
    if (edge1 < 0 || edge2 < 0 || edge1 >= m_edges.length || edge2 >= m_edges.length || edge1 == edge2)
      return false;
    if (perform) {
      // Only the node arrays move; the null flags stay with their edge indices.
      Node[] n = m_edges[edge1];
      m_edges[edge1] = m_edges[edge2];
      m_edges[edge2] = n;
    }
    return true;
  }

  /** The edges whose nodes differ from those of the other tree. */
  public BitSet getEdgeDifferences(DimTree other) {
    // Compares up to the larger edge count, treating missing edges and a null tree as empty.
    int n = Math.max(m_edges.length, other == null ? 0 : other.m_edges.length);
    BitSet changes = new BitSet(n);
    for (int e = 0; e < n; e++) {
      Node[] a = e < m_edges.length ? m_edges[e] : new Node[0];
      Node[] b = (other != null && e < other.m_edges.length) ? other.m_edges[e] : new Node[0];
      // Arrays.equals compares nodes in order, so a reorder marks the edge: this A,B|C| against
      // B,A|C| sets bit 0 only.
      if (!java.util.Arrays.equals(a, b))
        changes.set(e);
    }
    return changes;
  }

  private static Node[] remove(Node[] nodes, int index) {
    // The index must be inside the array; the result is one shorter.
    Node[] r = new Node[nodes.length - 1];
    System.arraycopy(nodes, 0, r, 0, index);
    System.arraycopy(nodes, index + 1, r, index, nodes.length - index - 1);
    return r;
  }

  private static Node[] insert(Node[] nodes, int index, Node node) {
    Node[] r = new Node[nodes.length + 1];
    System.arraycopy(nodes, 0, r, 0, index);
    r[index] = node;
    // The index may equal the length to append, which move uses to place a node after the last
    // one.
    System.arraycopy(nodes, index, r, index + 1, nodes.length - index);
    return r;
  }

  /** Edges separated by "|", the node states of an edge by ",". */
  public String getStateAsString() throws CloneNotSupportedException {
    // Example: edges A,B and C and an empty page edge give sA,sB|sC| where each s is that node's
    // own state string.
    StringBuffer sb = new StringBuffer();
    for (int e = 0; e < m_edges.length; e++) {
      if (e > 0)
        sb.append(EDGE_SEPARATOR);
      for (int i = 0; i < m_edges[e].length; i++)
        sb.append(i > 0 ? NODE_SEPARATOR : "").append(m_edges[e][i].getStateAsString());
    }
    return sb.toString();
  }

  public void setStateAsString(String state) {
    // The limit -1 keeps trailing empty edges, so the edge count survives the round trip.
    String[] edges = state.split("\\" + EDGE_SEPARATOR, -1);
    Node[][] layout = new Node[edges.length][];
    for (int e = 0; e < edges.length; e++) {
      // StringTokenizer skips empty tokens, so an empty edge yields no nodes.
      StringTokenizer st = new StringTokenizer(edges[e], NODE_SEPARATOR);
      layout[e] = new Node[st.countTokens()];
      for (int i = 0; i < layout[e].length; i++) {
        // Each node starts blank and takes its name and attributes from its state string.
        layout[e][i] = new Node(null, false, null);
        layout[e][i].setStateAsString(st.nextToken());
      }
    }
    // Null flags are reset; the measure dimension is kept.
    setDimTree(layout);
  }

  public Object clone() throws CloneNotSupportedException {
    // super.clone shares the arrays, so they are rebuilt below.
    DimTree t = (DimTree)super.clone();
    t.m_edges = new Node[m_edges.length][];
    for (int e = 0; e < m_edges.length; e++) {
      t.m_edges[e] = new Node[m_edges[e].length];
      for (int i = 0; i < m_edges[e].length; i++)
        t.m_edges[e][i] = (Node)m_edges[e][i].clone();
    }
    t.m_nullEdges = (boolean[])m_nullEdges.clone();
    return t;
  }
}
