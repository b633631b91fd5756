/*
 * Draws a line's label near the midpoint of its parent GraphLine, reading the endpoints that
 * GraphLine.paint sets just before calling this. Nearly horizontal lines get the text above the
 * midpoint, cut to the x span with "..."; nearly vertical lines get one character per row to the
 * right, cut to the y span; other lines get the full string.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;

class GraphLineLabel {
	String m_label;

	GraphLine m_parent;

	public GraphLineLabel( Object label, GraphLine parent ) {
		if ( label != null )
			m_label = label.toString();
		m_parent = parent;
	}

	public void paint( Graphics g ) {

		if ( m_label == null )
			return;

		Font f = g.getFont();

		FontMetrics fm =
			Toolkit.getDefaultToolkit().getFontMetrics( f );

		int length = m_label.length();
		int length_in_pixel = fm.stringWidth( m_label );
		int slot_height_in_pixel = fm.getAscent()+fm.getDescent();
		// Height of the label if each character sits on its own row, as the vertical layout draws
		// it.
		int total_height_in_pixel = slot_height_in_pixel * length;

		// room for the trailing "..." when the label is truncated
		char[] buffer = new char[length + 3];
		m_label.getChars( 0, length, buffer, 0 );

		Point p1 = m_parent.getStartPoint();
		Point p2 = m_parent.getEndPoint();

		int ydelta = p1.y-p2.y;
		if ( ydelta < 0 )
			ydelta = -ydelta;

		int xdelta = p1.x-p2.x;
		if ( xdelta < 0 )
			xdelta = -xdelta;

		if ( ydelta < 10 ) {
			if ( xdelta < length_in_pixel ) {
				length_in_pixel += fm.stringWidth("...");
				int i;
				for ( i = length -1;
					  i > 0 && xdelta < length_in_pixel; i--) {
					length_in_pixel -= fm.charWidth( m_label.charAt(i) );
				}

				length = i;

				for ( i = length; i< buffer.length; i++)
					buffer[i] = '.';

				length += 3;
			}
			g.drawChars( buffer, 0, length, (p1.x + p2.x )/2
					- length_in_pixel/2 , (p1.y+p2.y )/2 -15);
		} else {
			if ( xdelta < 10 ) {
				if ( ydelta < total_height_in_pixel ) {
					int row;
					// Rows that fit in the y span, less three for the dots: ydelta 60 with
					// 15-pixel rows keeps one character, then "...".
					row = ydelta / slot_height_in_pixel - 3;
					if ( row < 0 )
						row = 0;

					int i;
					for ( i = row; i < buffer.length; i++)
						buffer[i] = '.';
					length = row + 3;
				}
				for ( int i = 0; i < length; i++ )
					g.drawChars( buffer, i, 1, (p1.x + p2.x )/2 + 15,
							(p1.y+p2.y )/2 - total_height_in_pixel/2 +
							i*slot_height_in_pixel );
			} else {
					g.drawString( m_label, (p1.x + p2.x )/2 ,
							(p1.y+p2.y )/2 - 15 );
			}
		}
	}
}
