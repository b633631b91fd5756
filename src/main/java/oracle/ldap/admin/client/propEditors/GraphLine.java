package oracle.ldap.admin.client.propEditors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Line2D;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

// Connector line between two node ports
class GraphLine implements Shape {
	IAdminProp m_ap;
	NodePort m_source;

	NodePort m_dest;

	GraphLineLabel m_label;

	Point m_beginPoint, m_endPoint;

	Rubberband m_band;

	Color m_color;

	public GraphLine( NodePort source ) {
		m_source = source;
	}

	public GraphLine( IAdminProp ap, NodePort source ) {
		IAdminProp startPort = null;
		Object label = null;
		IAdminProp endPort = null;
		m_ap = ap;
		m_source = source;
		try {
			startPort = (IAdminProp)m_ap.getProp(
					4195362);
			endPort = (IAdminProp)m_ap.getProp( 4195361);
			label = m_ap.getProp( 7341062);
			m_color = (Color)m_ap.getProp( 12583954);
		} catch( PropertyException pe ){
			new ErrorAlert(	AdminUtil.getFrame(m_source.getParent().getCanvas()),
								pe );
		}

		// layout type 1: top-down
		if ( m_source.getParent().getCanvas().getLayoutType() ==
				1)  {
			// Layout type 1 connects to the port found for the start-port prop; every other layout
			// uses the end-port prop. If the prop read failed, the lookup is made with null.
			m_dest = findPort( startPort );
		} else {
			m_dest = findPort( endPort );
		}

		if ( label != null )
			m_label = new GraphLineLabel( label, this );

		// Ask the canvas for the Rubber Band
		m_band = m_source.getParent().getCanvas().getRubberband();

	}

	public Point getStartPoint() {
		return m_beginPoint;
	}

	public Point getEndPoint() {
		return m_endPoint;
	}

	public void setStartPort( NodePort source ){
		m_source = source;
	}

	public void setEndPort( NodePort dest ){
		m_dest = dest;
	}

	public NodePort getStartPort() {
		return m_source;
	}

	public NodePort getEndPort(){
		return m_dest;
	}

	public NodePort findPort( IAdminProp ap ) {
		return m_source.findPort(ap);
	}

	public boolean isMouseOn( int x, int y ) {
		int d;
		if( (m_beginPoint == null) || (m_endPoint == null) )
			return false;
		// d is the pixel distance from the mouse to the segment between the begin and end points.
		// Both points are null until paint has run, and then nothing is hit.
		d = (int)Line2D.ptSegDist( m_beginPoint.x, m_beginPoint.y,
					m_endPoint.x, m_endPoint.y, x, y );

		if( d < 9 ) {
			System.out.println("Mouse is online");
			return true;
		}
		return false;
	}

	public void paint( Graphics g ) {
		// A line whose destination port was not found is never drawn, and neither is its label.
		if( (m_source == null) || (m_dest == null) )
			return;

		// The stored points are the ports' origins, while the drawn segment joins the port
		// centers; hit testing and the label both work from the origins.
		m_beginPoint = m_source.getOrigin();
		m_endPoint = m_dest.getOrigin();

		Dimension a = m_source.getDimension();
		Dimension b = m_dest.getDimension();

		Color oldcolor = g.getColor();
		if ( m_color != null )
			g.setColor( m_color );

		g.drawLine( m_beginPoint.x+a.width/2, m_beginPoint.y+a.height/2,
					m_endPoint.x+b.width/2, m_endPoint.y+b.height/2 );

		if ( m_color != null )
			g.setColor( oldcolor );

		if ( m_label != null )
			m_label.paint( g );
	}

	/** the origin of the line is its begin point
	 * 	@return the begin point
	 */
	public Point getOrigin(){
		return m_beginPoint;
	}

	/**
	 * Writes into the current begin point object, which is null before the first paint.
	 */
	public void setOrigin( java.awt.Point p ){
		m_beginPoint.x = p.x;
		m_beginPoint.y = p.y;
	}

	public void setOrigin( int x, int y ){
		m_beginPoint.x = x;
		m_beginPoint.y = y;
	}

	// Do nothing. The line is drawn based off of the source and destination
	// nodes. ie line will stay connected w/ the nodes.
	public void setDimension( java.awt.Dimension d ){}

	public void setDimension( int width, int height ){}

	/**
	 * @return a dummy dimension (0,0)
	 */
	public Dimension getDimension(){
		return new Dimension(0,0);
	}

	public boolean isDraggable(){
		return true;
	}
	// Draw the line from the last rubberband position
	public void drawLast( Graphics g ){
		// The end point is the one stored by the last paint.
		Point pt = m_band.lastBounds();
		g.drawLine( pt.x, pt.y,
					getEndPoint().x, getEndPoint().y );
	}

	// Draw the line from the current rubberband position
	public void drawNext( Graphics g ){
		Point pt = m_band.bounds();
		g.drawLine( pt.x, pt.y,
					getEndPoint().x, getEndPoint().y );
	}
}
