/*
 * Shows a status message and a progress bar for the current task, both driven by model events. A
 * message event sets the label. A progress-start event hands over an AnnTaskMonitor and starts a
 * 100 ms Swing timer whose ticks call actionPerformed(). An error event shows the exception and
 * stops the timer. The timer ticks poll the monitor. The first tick that finds it initialized sets
 * the bar's range, and later ticks set its value, until the monitor reports done.
 */
package oracle.ord.media.annotator.gui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.Border;

import oracle.ord.media.annotator.gui.utils.AnnotatorGUIConstants;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelEvent;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelListener;
import oracle.ord.media.annotator.handlers.AnnTaskMonitor;
import oracle.ord.media.annotator.utils.Status;

/** Status bar for the annotator.

	Displays messages in the status panel and the progress of the
	current task.
 */

public class AnnotatorStatusBar
	extends JPanel
	implements	ActionListener, AnnotatorGUIConstants, AnnotatorGUIModelListener
{
	/** half a second delay  */
	public static final int HALF_SECOND = 500; 
	/** A fifth of a second delay  */
	public static final int FIFTH_OF_SECOND = 100; 

	/**
	 * m_bProgressing is false until a tick has copied the monitor's start and end into the bar's
	 * range.
	 */
	JProgressBar	m_jpbProgress;
	JLabel		m_jlStatus;

	AnnTaskMonitor	m_annTaskMon;
	boolean		m_bProgressing;
	Timer		m_timer;

	private AnnotatorGUIModel	m_model;

	public void notify(AnnotatorGUIModelEvent ev)
	{
		if(ev.getSource().equals(this)) return; // check for equality not identity here
	
		// upper 16 bits: event group, lower 16 bits: event within the group
		switch(ev.getID() & ~0xffff)
		{
			// Group 65536, sub-ID 4096 carries the message text as argument 0. It becomes both the
			// label text and its tooltip.
			case 65536:
			{
				switch(ev.getID() & 0xffff)
				{
					case 4096:
					{
						String sMsg = (String) ev.getArg(0);
						
						m_jlStatus.setText(sMsg);
						m_jlStatus.setToolTipText(sMsg);
						return;
					}
					default: return;
				}// switch
			}// case
			// Group 2097152, sub-ID 2 carries the task monitor to poll as argument 0.
			case 2097152:
			{
				switch(ev.getID() & 0xffff)
				{
					case 2:
					{
						ShowProgress((AnnTaskMonitor)ev.getArg(0));
						return;
					}
					default: return;
				}// switch
			}// case
			// Group 67108864, sub-ID 2 carries the failing exception as argument 0.
			case 67108864:
			{
				switch(ev.getID() & 0xffff)
				{
					case 2:
					{
						StopShowingProgress((Exception)ev.getArg(0));
						return;
					}
					default: return;
				}// switch
			}// case
			default: return;
		}// switch
	}

	public AnnotatorStatusBar getThis() {return this;}
	
	public AnnotatorStatusBar(AnnotatorGUIModel model)
	{
		super();
		GridBagLayout	gridBag = new GridBagLayout();

		setLayout(gridBag);

		m_model	= model;

		m_jpbProgress	= new JProgressBar();
		m_jlStatus	= new JLabel("Ready");

		Border bBox = BorderFactory.createLoweredBevelBorder();

		m_jpbProgress.setStringPainted(true);
		// The bar is fixed at 4*24+8 = 104 by 21 pixels and has zero weight, so it never
		// stretches.
		m_jpbProgress.setMinimumSize  (new Dimension(4*24+8, 21));
		m_jpbProgress.setPreferredSize(new Dimension(4*24+8, 21));

		m_jlStatus.setBorder(bBox);
		m_jlStatus.setSize(new Dimension(25 * 4, 17));
		m_jlStatus.setHorizontalAlignment(SwingConstants.LEFT);

		GridBagConstraints gc = new GridBagConstraints();

		gc.weightx	= 0.;
		gc.weighty	= 0.;
		gc.fill		= GridBagConstraints.NONE;
		gc.insets	= new Insets(2, 2, 2, 2);
		gc.gridwidth	= 1;
		gc.anchor	= GridBagConstraints.EAST;
		
		gridBag.setConstraints(m_jpbProgress, gc);

		add(m_jpbProgress);
		
		gc = new GridBagConstraints();

		// The label takes all spare width to the right of the bar, which was added first.
		gc.weightx	= 1.;
		gc.weighty	= 0.;
		gc.ipadx	= 2;
		gc.ipady	= 2;
		gc.fill		= GridBagConstraints.HORIZONTAL;
		gc.insets	= new Insets(2, 2, 2, 2);

		gridBag.setConstraints(m_jlStatus, gc);
		add(m_jlStatus);

	} // constructor

	public void init()
	{
	}

	public void ShowProgress(AnnTaskMonitor annTaskMon)
	{
		m_annTaskMon	= annTaskMon;
		// Clearing the flag makes the next tick set the bar's range from the new monitor before it
		// shows any value.
		m_bProgressing	= false;

		m_jpbProgress.setValue(m_jpbProgress.getMinimum());

		// Stops a previous timer so only one timer polls at a time.
		if (m_timer != null)
			m_timer.stop();
			
		m_timer	= new Timer(FIFTH_OF_SECOND, this);

		m_timer.start();
	}

	public void StopShowingProgress(Exception e)
	{
		// The exception must not be null, because toString() is called on it. Newlines are
		// replaced with spaces to keep the message on one line in the label.
		String s = e.toString();
		
		s = s.replace( '\n', ' ' );
		
		m_jlStatus.setText(" Error: " + s);
		m_jlStatus.setToolTipText(" Error: " + s);

		if(m_annTaskMon != null && m_annTaskMon.isInitialized()) {

			// Moves the bar back to the task start, and only when the monitor is initialized and
			// so has a start value.
			m_jpbProgress.setValue(m_annTaskMon.getTaskStart());
		}

		if(m_timer != null) {
		  Status.getStatus().Report((short) 2, "Task Done. Timer stopped.");
			m_timer.stop();
		}
	}

	public void actionPerformed(ActionEvent ae)
	{
		if(m_annTaskMon != null && m_annTaskMon.isInitialized())
		{
			// The first tick only sets the range and raises the flag. Only later ticks set the bar
			// to the current value.
			if(m_bProgressing)
				m_jpbProgress.setValue(m_annTaskMon.getTaskCurrent());
			else
			{
				m_jpbProgress.setMinimum(m_annTaskMon.getTaskStart());
				m_jpbProgress.setMaximum(m_annTaskMon.getTaskEnd() );

				m_bProgressing	= true;
			}

			m_jlStatus.setText(" " + m_annTaskMon.getMessage());
			m_jlStatus.setToolTipText(" " + m_annTaskMon.getMessage());
		}

		// Once the task is done, the bar is filled, the final message is shown, and the monitor is
		// cleared so later ticks do nothing until ShowProgress() supplies a new one.
		if(m_annTaskMon != null && m_annTaskMon.isDone()) {

		  Status.getStatus().Report((short) 2, "Task Done. Timer stopped.");
		  m_jpbProgress.setValue(m_jpbProgress.getMaximum());
		  m_jlStatus.setText(" " + m_annTaskMon.getMessage());
		  m_jlStatus.setToolTipText(" " + m_annTaskMon.getMessage());
		  m_annTaskMon	= null;

		  if(m_timer != null) m_timer.stop();
		}
	}

}// class
