package oracle.ldap.admin.client.propEditors;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class GraphNode implements AdminPropertyChangeListener, Shape {
    IAdminProp m_prop;
    GraphCanvas m_parent;
    IAdminProp [] p_items; //will contain list of connectors attached to this node
    IAdminProp [] g_items; //will contain list of gauges attached to this node

    // flasher Thread class
	static class Nodeflasher extends Thread {
		private GraphNode owner = null;
		// Thread run boolean
		boolean m_running;
		//constructor that sets the owner node
		public Nodeflasher( GraphNode inode ) {
			super("NodeFlasher");
			this.owner = inode;
            owner = inode;
			m_running = false;
		}
        //start thread
		public void start() {
			m_running=true;
			super.start();
		}
        //stop thread
		public void stopme(){
			m_running = false;
			// Clearing the owner's reference lets a later flashMe(true) start a fresh thread.
			owner.nf=null;
			super.stop();
		}

        //do thread run
		public void run() {
				// Each cycle lasts one second: 500 ms drawn flashing, 500 ms normal. An interrupt
				// during either sleep ends the thread.
				while(m_running) {

                    //turn flashing on and repaint
					owner.flashOn = true;
					owner.repaint();
					//sleep half-second
                  try{
                     sleep(500);
                  }catch (InterruptedException e){
                     return;
                  }
                    //turn flashing off and repaint
					owner.flashOn = false;
					owner.repaint();
					//do the sleep for half-second
                  try{
                     sleep(500);
                  }catch (InterruptedException e){
                     return;
                  }
				}
		}
	}

        Vector m_ports = new Vector();
        Vector m_gauges = new Vector();
	NodeLabel m_label;
	NodeShape m_shape;
	Color n_color;
	String m_name;
	String m_imageName;
	int tshape;
	int display;

	Nodeflasher nf;
	Boolean f_state;

	boolean flashOn = false;
	Boolean is_editable;
	boolean m_edit= true;

	//children is used when doing inline expansion to track the children Nodes
	Vector m_childNodes = new Vector();
	//children created from each expanded port, keyed by port
	Hashtable m_portChildren = new Hashtable();

    public GraphNode( IAdminProp ap, GraphCanvas parent ) {
		Object label = null;
		m_prop = ap;
		m_parent = parent;

		try {
			m_name = (String)m_prop.getProp( 1114113);
			// display must be read before setShape, which passes it to NodeShape; it defaults to
			// 1.
			Integer dprop = (Integer)m_prop.getProp(2098192);
			if(dprop != null)
				display = dprop.intValue();
			else
				display= 1;

			m_imageName = (String)m_prop.getProp( 1049653);

			setShape((Integer)m_prop.getProp(2098176));
			label = m_prop.getProp( 7341059);
			if ( label == null )
				System.out.println("node " + m_prop.getClass().getName()
						+ " node label is null" );
			n_color = (Color)m_prop.getProp( 12583945) ;
			f_state=(Boolean)m_prop.getProp(8389686) ;
			if (f_state!=null){
				   flashOn = f_state.booleanValue();
				   // A true flag starts the flasher thread while the node is still being built.
				   flashMe(f_state.booleanValue());
			}
			is_editable = (Boolean)m_prop.getProp(8389687);
			if(is_editable!= null)
			  m_edit = is_editable.booleanValue();
		}
		catch (PropertyException pe){
			// A failed read skips every later prop in this block; those fields keep their
			// defaults.
			new ErrorAlert(AdminUtil.getFrame( (Component)m_parent),
				pe);
		}

		if ( label != null )
			m_label = new NodeLabel( label, this );
	   	// Ports and gauges are built before the listener is registered, and auto expand runs last
	   	// because it needs the ports and this node's origin.
	   	createPorts();
	    //create gauges
	    createGauges();
		// Add the propertyChange for this node
		AdminUtil.addAdminPropertyChangeListener( m_prop, this );
		//do auto expand if set
		this.doAutoExpand();
	}

   /**
    *  Method to check attribute of the node and do auto-expand
    */
   public void doAutoExpand(){ 
      Boolean enableUncollapse=null;
      try {
         // Each port is expanded one level and its lines are created; any exception silently stops
         // the rest.
         if((enableUncollapse = (Boolean)this.m_prop.getProp(8389738)) != null) {
            if(enableUncollapse.booleanValue()) {
               Vector childPorts =  this.getPorts(); 
               if(childPorts != null) {
                  int size = childPorts.size();
                  //go through and expand each child port node
                  for(int loop =0; loop < size; ++loop) {
                      NodePort node = (NodePort) childPorts.elementAt(loop);
                      //draw next level
                      IAdminProp childProp = (IAdminProp) node.getObject();
                      //expand
                      this.drawChildren ( childProp , 0, node ); 
                      //createLines connnecting the nodes
                      node.createLines();
                  }
               }
            }
         }
      }catch(Exception e) {
      }
 }

 /**
  *  Method to create lines for each of the connected nodes
  */
	public void createLines() {
		for( int i=0; i< m_ports.size(); i++ )
			((NodePort)m_ports.elementAt(i)).createLines();
	}

	private void createPorts(){
		//create ports
		try{
			//get list of connectors from prop
			p_items = (IAdminProp[])m_prop.getProp(272630804);
		}catch(PropertyException e){
			new ErrorAlert(AdminUtil.getFrame( (Component)this.m_parent),
									  e);
		}
		// After a failed read p_items stays null and the node has no ports.
		if(p_items != null){
			for(int i=0; i <p_items.length; ++i){
				//create new NodePort
				NodePort aPort = new NodePort(p_items[i], this);
				//add NodePort to list of ports
				m_ports.addElement(aPort);
			}
		}
	}

	private void createGauges(){
		//create gauges
		try{
			//get list of gauges from prop
			g_items = (IAdminProp[])m_prop.getProp(272630785);
		}catch(PropertyException e){
			new ErrorAlert(AdminUtil.getFrame( (Component)this.m_parent),
									  e);
		}
		if(g_items != null){
			for(int i=0; i <g_items.length; ++i){
				//create new NodeGauge
				NodeGauge aGauge = new NodeGauge(g_items[i], this);
				//add NodeGauge to list of gauges
				m_gauges.addElement(aGauge);
			}
		}
	}

	public String getImage() {
		return m_imageName;
	}

	public Shape getShape(){
	    return m_shape.getShape();
	}

	public GraphCanvas getCanvas() {
		return m_parent;
	}

	public String getName(){
	    return m_name;
	}

	public Vector getPorts(){
		return m_ports;
	}

	public Vector getGauges(){
	   return m_gauges;
	}

	public Vector getPorts( int placement ) {
		// Returns a new Vector on each call; changing it does not affect m_ports.
		Vector  v = new Vector();

		for( int i=0; i< m_ports.size(); i++ ) {
			NodePort p = (NodePort)m_ports.elementAt(i);

			if( p.getPlacement() == placement )
				v.addElement(p);
		}
		return v;
	}

	public NodePort findPort( IAdminProp ap ){
		return m_parent.findPort(ap);
	}

	public boolean isMouseOn( int x, int y ) {
		// A hit on the label counts as a hit on the node.
		if(m_shape.isMouseOn(x, y) ||
		  (m_label != null ? m_label.isMouseOn( x, y ): false))
			return true;
		else
			return false;
	}

	public void setColor( Color c ) {
		n_color = c ;
	}

	public void setShape (Integer sprop) {
            if (sprop != null) tshape = sprop.intValue();
            else { tshape = 1;}
            m_shape = new NodeShape(tshape,display,this);
	}



	/**
	 * Ports sharing a placement are spread over count+1 slots: three on one side get slots 1 to 3
	 * of 4. The outer loop visits every port, so a side with k ports is recomputed k times.
	 */
	public void recalcOrigin() {
		for( int i = 0; i < m_ports.size(); i++ ) {
			Vector v = getPorts( ((NodePort)m_ports.elementAt(i)).getPlacement() );
			int tcount = v.size() +1;
			for( int j=0; j< v.size(); j++ ) {
                                int slot = j+1;
                                NodePort p = (NodePort)v.elementAt(j);
                                p.setOrigin( p.recalcOrigin( p.getOrigin(), tcount,slot,(m_label != null ? m_label.getHeight() : 0)) );
			}
		}
	}

	/**
	 * With no thread, on starts one. An existing thread is resumed on on, or suspended on off if
	 * it is alive. Off with no thread does nothing.
	 */
	public void flashMe(boolean onOff){
     if(nf==null && onOff){
            nf = new Nodeflasher(this);
            nf.start();
            return;
          }
      if(nf!=null && onOff){
         nf.resume();
         return;
      }
      if(nf!=null && onOff==false){
         if(nf.isAlive()){
            //suspend thread to allow resume
            nf.suspend();
         }
      }
	}

  public boolean getCanEdit() {
	  return m_edit;
  }

  /**
   * Called from the flasher thread as well as from property changes. While flashing, the node's
   * rectangle is first cleared to the canvas background, then repainted.
   */
  public void repaint() {
	Graphics g = ((LWComponent)getCanvas()).getGraphics();

	if (g != null && flashOn) {
		//draw rectangle in the canvas BG color
		g.setColor(getCanvas().getBackground());
		if (g != null)
			g.fillRect(getOrigin().x, getOrigin().y,
					getDimension().width, getDimension().height);
	}

	//g may be null if the canvas has never been rendered
	if (g != null)
		update(g);
  }


  public void update(Graphics g) {
		paint(g);
	}

	public void paint( Graphics g ) {
		Color  oldcolor = g.getColor();
		if ( n_color != null )
			g.setColor( n_color );
		if (!flashOn)
	    	m_shape.paint( g );
        else {
			 // While flashing, the node area is copied from the canvas image at the same
			 // coordinates instead of drawing the shape; with no image nothing is drawn for the
			 // shape.
			 if  (m_parent.getImage() != null)
		   	g.drawImage(m_parent.getImage(),getOrigin().x,getOrigin().y,getDimension().width+getOrigin().x,
                      	getDimension().height+getOrigin().y,getOrigin().x,getOrigin().y,getDimension().width+getOrigin().x,
     						getDimension().height+getOrigin().y,m_parent);
		}
		g.setColor(Color.black);

		if( m_label != null )
			m_label.paint( g );
		recalcOrigin();

                //display each gauge
                int tsize = m_gauges.size();
                for (int loop = 0; loop < tsize; ++loop) {
                   NodeGauge g1 = (NodeGauge) m_gauges.elementAt(loop);
                   g1.paint(g);
                }
	}
         //method to handle changes in property value
  public void adminPropertyChange (AdminPropertyChangeEvent evt) {
       //get changed value and determine what to do given the changed actribute
       //used to determine of shap or text color,or font changed and needs to be updated
       boolean apply = false;
       int value=0;
       IAdminProp meta = (IAdminProp)evt.getSource();
       // The event may carry a chain; each element is handled in turn until hasMoreElements is
       // false.
       while(true) {
          meta = (IAdminProp)evt.getSource();
       if(meta != null){
          try {
             value = evt.getPropId();
             switch (value){
                case 8389686: f_state=(Boolean)meta.getProp(8389686);
                                                   flashMe(flashOn = f_state.
                                                           booleanValue());
                                                   apply =
                         true
                         ;break;
                case 12583945: Color acolor = (Color)meta.
                                                        getProp(12583945);
                                                  setColor(acolor);
                                                  apply=true;break;
                case 2098176:setShape((Integer)meta.getProp(2098176));
                                             apply=true;break;
                case 8389687: is_editable = (Boolean)meta.getProp(8389687);
                                                   if(is_editable != null)
                   m_edit = is_editable.booleanValue(); break;
             }
          }catch(PropertyException pe){
             new ErrorAlert(AdminUtil.getFrame( (Component)m_parent),
                               pe);
          }

          // apply is never reset, so once one element sets it, every later element in the chain
          // repaints too. A change to the editable flag alone does not repaint.
          if(apply)
             repaint();
       }
       if(!evt.hasMoreElements())
          return;
       evt = (AdminPropertyChangeEvent)evt.nextElement();
    }
          }

         public Object getObject(){
       return m_prop;
    }

    /**
     * Matches by identity, not by equals.
     */
    public boolean displayObject(Object o){
                           if(getObject() != o)
                               return false;
		      return true;
	 }
	 public Object getHelpObject(){
		return this.getObject();
   }

    public boolean setObject(Object o) {
        return false;
    }

	 public int getEditorType(){
		return 512;
	 }

    // no toolbar setup for graph nodes
	 public void setupToolbar(int group){
	 }

    public boolean isModified(StringBuffer errText){
	    return false;
	}

    public void revert(){
	return;
	}

//dont commit any of the changes
	 public boolean commit(){
	    return true;
	}

    public void update(){
	return;
	}

	 public void shutdown(){
             //unregister for the changed events
             AdminUtil.removeAdminPropertyChangeListener(m_prop, this
                        );
             //if the thread is already running , stop it
             if(nf != null){
                // The flasher is stopped only while alive; a finished thread leaves nf set.
                if (nf.isAlive())
                nf.stopme();
             }
	     return;
	}

    Vector getChildNodes(){
       return this.m_childNodes;
    }

    /**
     * Subtree width is the children's widths plus 20 between siblings, raised to node width + 20
     * or label width + 20 when either is larger. Children of 60 and 80 give 160; a node 200 wide
     * makes it 220.
     */
    int getTotalWidth(){
	   int width = 0;
	   int tsize = this.m_childNodes.size();
	   for(int index = 0; index <tsize ; ++index){
	     GraphNode childNode = (GraphNode)this.m_childNodes.elementAt(index);
	     width +=childNode.getTotalWidth();
	     //spacer between siblings, not before the first child
	     if (index!=0) width +=20;
	   }

	   //compare with node dimension
	   Dimension d = this.getDimension();
	   if(width < d.width)
	    width = d.width+20;

	   //compare with label
	   int w = this.getLabelWidth();
	   if(width < w)
	    width = w + 20;

	   return width;
	}

    /**
     * The first and last children count only to about their center when their subtree is wider
     * than they are: w 50 with a subtree of 150 gives 100. A single child returns the larger of
     * its width and label width.
     */
    int getNextLevelWidth(){
      int tsize = this.m_childNodes.size();
	   	 int width = 0;
		 for(int index = 0; index <tsize ; ++index){
			GraphNode childNode = (GraphNode)this.m_childNodes.elementAt(index);
		    //dont have to do much if child is the first or last child
			//still need to make sure the last is used!
			if(index ==0 || index +1 ==tsize ){
		   		Dimension d = childNode.getDimension();
			    int w = 	d.width;
				int labelWidth = childNode.getLabelWidth();
		    	if(w<labelWidth)
		    	  w = labelWidth;
				//just need to return the width if there is only on child!
				if(tsize ==1)
					return w;

		     int totalWidth = childNode.getTotalWidth();
			 //now we need to find the center point of the child node!
			 if(w < totalWidth)
		       totalWidth  = totalWidth - (totalWidth-w)/2;
		     width += totalWidth;

			 }
			 else {
			 width +=childNode.getTotalWidth();
		   }

		  }
		  return width;
	}


	  public  IAdminProp[] getCommandList(){
		  return null;
	  }

         public IAdminProp properties(){
            return null;
         }

  /**
   * Method to Expand the next level of children  from connected ports,
   * or to collapse them if the port is already expanded.
   *  It have three(3) main parts:
   *  1. Determine Where to place the children
   *  2. Create the children
   *  3. Add children to the GraphCanvas*
   *  @param ap IAdminProp for the Connected port/Node
   *  @param level hierarchy level for children
   *  @param port NodePort object to draw the children from
   *
   */
	public void drawChildren ( IAdminProp ap, int level, NodePort port ) {
		IAdminProp [] children = null;

		//get the set of children
		try {
			if(NavigatorFrame.DEBUG_CURSOR)
				System.out.println("drawChildren():  WAIT_CURSOR");
			((Component)m_parent).setCursor(
					Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			AdminUtil.showSBMessage(m_parent,ClientLang.getStrExpanding());
			children = (IAdminProp[]) ap.getProp(
					273613880);

		} catch( PropertyException pe) {
		}
		// The cursor is reset on every path, including a failed read, before the empty case
		// returns.
		if(NavigatorFrame.DEBUG_CURSOR)
			System.out.println("drawChildren():  DEFAULT_CURSOR");
		((Component)m_parent).setCursor(
					Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		/* if there is no child( ie port non-expandable show blue and return immediately
		 */
		 if(children == null || children.length==0){
			 // A failed or empty read ends here; the port is colored blue and the method returns
			 // before the state toggle, so the port never counts as expanded.
			 port.setColor(Color.blue);
			 AdminUtil.showSBMessage(m_parent,ClientLang.getStrNoChildren());
			 return;
		 }else if(children.length == 1)
		 	AdminUtil.showSBMessage(m_parent,ClientLang.getStr1Child());
		 else
			AdminUtil.showSBMessage(m_parent,new StringBuffer().append(children.length).append(" ").append(ClientLang.getStrChildren()).toString());

		// If there are children then create Nodes
		Point origin = this.getOrigin();
		Dimension dim = this.getDimension();
		int cspace_width = 10; //in pixel
		int y_spacing = 40;
		GraphNode [] child_nodes = null;
		//for top down connections
		if ( port.isExpanded() != true ) { //need to add children
			Vector portChildren = new Vector();
			m_portChildren.put(port, portChildren);
			int x_start = 0, y_start=0;
			// x_start begins at the parent's center and moves left by half of each child's width
			// plus spacing, so the row is centered under the parent. With a parent center of 200
			// and two 60 px children, 200-35-30 gives 135, and the row spans 135 to 265.
			x_start = origin.x+dim.width/2;
			y_start = origin.y+dim.height+y_spacing; //position just beneeth parent node
  			//need to create the child-nodes before placing them, since
			//their widths are needed to find the start position
            child_nodes = new GraphNode [children.length];
            for ( int i=0; i<children.length; i++) {
            	child_nodes[i] = new GraphNode(children[i],m_parent);
                GraphNode	aNode = child_nodes[i];
                Dimension adim =
						new Dimension(dim.width, dim.height);
				// Each child takes the parent's size before its width is measured.
				aNode.setDimension(adim);

				int w = aNode.getDimension().width;
				int labelWidth = aNode.getLabelWidth();
				if(w < labelWidth)
					w = labelWidth;
				if (i+1 == children.length)
					x_start -= w/2; // end center
				else
					x_start -= (w+cspace_width)/2; //shift left center
			}
			//now we actually set the values for the child nodes
            for ( int j=0; j<children.length; j++) {
            	GraphNode	cnode = child_nodes[j];
                Dimension b = cnode.getDimension();
				int xOffset = 0;
				int w = b.width;
				int labelWidth = cnode.getLabelWidth();
		    	if(w<labelWidth){
					//add half the distance to offset
					xOffset= ((labelWidth-w)/2);
					w=labelWidth;
		        }
				// A label wider than the node pushes the node right by half the difference, so the
				// node stays centered under its label.
				cnode.setOrigin( x_start+xOffset, y_start );
                x_start += w + cspace_width; //keep track of position for next child
			//add to the vector of children used for collapse
				m_parent.getNodes().addElement(cnode);
				m_childNodes.addElement(cnode);
				portChildren.addElement(cnode);
			}
            // Layout runs only after all children are in the canvas's node list.
            m_parent.doLayout();
			// need to collapse the nodes from the view
		} else { //collapse: remove the children from the canvas
			//recursively collapse the expanded ports of all children
		   Vector portChildren = (Vector)m_portChildren.remove(port);
		   if (portChildren == null)
		     portChildren = new Vector();
		   for(int index = 0; index <portChildren.size() ; ++index){
		     GraphNode childNode = (GraphNode)portChildren.elementAt(index);
			 if (childNode!= null){
				Vector ports = childNode.getPorts();
			    for (int iport=0; iport < ports.size(); ++iport){
		       		NodePort port1 = (NodePort)ports.elementAt(iport);
			   	//only recurse if the port is expnaded
					if (port1.getLines().size() != 0){
			       		// Only ports that still have lines are collapsed in turn, depth first,
			       		// before the child leaves the canvas.
			       		childNode.drawChildren (ap, level, port1 );
			   
				   }
		       	}
		         m_parent.getNodes().removeElement(childNode);
		         childNode.shutdown();
		    }
		   }
   		   m_childNodes.removeAll(portChildren);
		   port.removeLines();
		}

		// always toggle the state based on last state
		port.setState(!port.isExpanded());

	}


         public Vector getChildren () {
    	 return m_childNodes;
     	}

         /**
          * A node without a label reports 0.
          */
         int getLabelWidth(){
		int labelWidth = 0;
		if (m_label==null)  return labelWidth;
		labelWidth = this.m_label.getWidth();
		return labelWidth;
	}

     /* Method to get the NodeLabel (for editor tab)
    */
    public NodeLabel getLabel(){
       return this.m_label;
    }

    /**
     * Any exception reads as null, so null cannot tell a missing prop from a failed read.
     */
    public Object getProp(int pid) {
	try {
         return m_prop.getProp(pid);
	} catch (Exception e) {
		return null;
	}
    }


	/* Delegation to the node shape
	 */
	    //to encapsulate m_shape
	public Point getOrigin(){
              return m_shape.getOrigin();
           }

	public Dimension getDimension(){
              return m_shape.getDimension();
           }

	public void setOrigin(Point p){
              m_shape.setOrigin(p);
           }

	public void setDimension(Dimension d){
              m_shape.setDimension(d);
           }

	public void setOrigin(int x, int y){
              m_shape.setOrigin(x,y);
           }

	public void setDimension(int w, int h){
              m_shape.setDimension(w,h);
           }

	public boolean isDraggable(){
              return m_shape.isDraggable();
           }

	public void drawLast(Graphics g){
              m_shape.drawLast(g);
           }

	public void drawNext(Graphics g){
              m_shape.drawNext(g);
           }


}
