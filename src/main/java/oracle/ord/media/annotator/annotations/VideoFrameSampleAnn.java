/*
 * A video frame sample annotation that can show itself in a Swing UI. Its size comes from the
 * VIDEO_FRAME_SAMPLE_WIDTH and VIDEO_FRAME_SAMPLE_HEIGHT attributes. getSample opens a QuickTime
 * session if none is open, loads the image at MEDIA_SOURCE_URL into a JLabel inside a new JPanel,
 * and returns null after reporting any failure to Status. IPJComponent paints an image made from a
 * QuickTime image producer at a fixed preferred size.
 */
package oracle.ord.media.annotator.annotations;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.utils.Status;

import quicktime.QTSession;
import quicktime.app.image.QTImageProducer;

public class VideoFrameSampleAnn extends Annotation implements ViewableSampleInterface
{
	public int getHeight(Graphics g)
	{
		// The Graphics argument is ignored; an unset attribute gives null, and unboxing it throws
		// NullPointerException.
		return ((Integer)getAttribute("VIDEO_FRAME_SAMPLE_HEIGHT")).intValue();
	}

	public int getWidth(Graphics g)
	{
		return ((Integer)getAttribute("VIDEO_FRAME_SAMPLE_WIDTH")).intValue();
	}

	public JPanel getSample(int width, int height)
	{
        JPanel panel = null;		

		// The width and height are not used here.
		// When needed, these are already stored as attributes in the object

		try {
			if(QTSession.isInitialized() == false)
					QTSession.open();

			String surl = (String) getAttribute("MEDIA_SOURCE_URL");

			// A malformed or missing URL ends in the catch below, so the caller gets null.
			URL url = new URL(surl);
                    
			Image image = Toolkit.getDefaultToolkit().getImage(url);
			image.flush();

			ImageIcon imageICon = new ImageIcon(url);
	        JLabel  picLabel = new JLabel(imageICon);
        	    
   		    panel = new JPanel();
	        panel.add(picLabel);
		}
		catch (Exception e)
		{ 
			Status.getStatus().ReportError(
				(short) 1,
				new AnnotatorException("Cannot load video frame sample", e)
			);
            panel = null;
		}

		return panel;
	}

    static class IPJComponent extends JComponent
    {
        private Image m_im;
        private Dimension m_dPrefSize;
    
        IPJComponent(Dimension dPrefSize, QTImageProducer pr)
        {
            m_dPrefSize = dPrefSize;
            // createImage and prepareImage start building the image from the producer early, with
            // this component as observer so it is repainted as pixels arrive.
            m_im = createImage(pr);
            prepareImage(m_im, this);
        }
        public Image getImage()
        { return m_im; }

        public Dimension getPreferredSize()
        {
            return m_dPrefSize;
        }
        public void paint(Graphics g)
        {
            // Always draw scaled to the preferred size
            g.drawImage(m_im, 0, 0, m_dPrefSize.width, m_dPrefSize.height, this);

        }
        public void update(Graphics g)
        {
            // Calling paint directly skips the background clearing that update can do first.
            paint(g);
        }
    }
}
