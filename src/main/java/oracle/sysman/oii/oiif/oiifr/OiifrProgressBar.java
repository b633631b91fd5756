/*
 * Draws a 23-piece progress bar into an off-screen image and animates it one 5-percent piece at a
 * time. addPercent and reinitialize bank leftovers smaller than a piece and queue whole pieces as
 * waiting; addPercent also starts or resumes an OiifrProgressThread built on this bar. Each
 * moveOneSpace slides a marker one slot, and when the marker arrives, one waiting piece becomes
 * done. drawBar renders background and pieces into the buffer, and repaint hands it to an
 * OiifrAnimationPainter as the fill.
 */
package oracle.sysman.oii.oiif.oiifr;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;

public class OiifrProgressBar extends LWContainer
{
   private final static boolean s_debug = false;
   private final static int s_debugCategory = 0x200;


   public static final boolean FORWARD = true;
   public static final boolean BACKWARD= false;

   /**
    * Each piece stands for 5 percent and is drawn 9 pixels right of the one before, starting at x
    * = 1.
    */
   private final int NUM_PIECES = 23;
   private final int PERCENT_PER_PIECE = 5;
   private final int NUM_IMAGES = 4;

   private int FIRST_PIECE = 0;
   private final int MID_PIECE = 1;
   private final int LAST_PIECE = 2;
   private final int BLANK_PIECE = 3;
   private final int OVER_WIDTH = 9;


   /**
    * Percent added but not yet worth a whole piece, carried into the next addPercent.
    */
   private int m_remainder;
   private int m_curIndex;
   /**
    * m_pWaiting counts whole pieces queued for animation. m_pDone counts pieces already filled and
    * is pinned at 22 when the bar completes.
    */
   private int m_pWaiting;
   private int m_pDone;
   private OiifrProgressThread m_pThread=null;

   // used to keep track of whether the thread was or is suspended to resume
   // it
   private boolean m_threadSuspended = false;

   private int[] m_pieceArray;
   private boolean m_done;
   private boolean m_initialized;
   private boolean m_forward;
   private Image m_bgimage;


   public OiifrProgressBar()
   {
     this(false);
   }

   public OiifrProgressBar(boolean blackback)
   {
      // initializes the preferred size and the images, as well as some status variables
      OiifmImage imgclass = new OiifmImage(this, "Oiir");
      if (!blackback)
      {
         m_images[0] = imgclass.getImage("2200", true);
         m_images[1] = imgclass.getImage("2201", true);
         m_images[2] = imgclass.getImage("2202", true);
         m_images[3] = imgclass.getImage("2203", true);
         m_bgimage = imgclass.getImage("2204", true);
      }
      else
      {
         m_images[0] = imgclass.getImage("2205", true);
         m_images[1] = imgclass.getImage("2206", true);
         m_images[2] = imgclass.getImage("2207", true);
         m_images[3] = imgclass.getImage("2208", true);
         m_bgimage = imgclass.getImage("2204", true);
      }

      // One extra slot: forward setupAnimation parks the marker at index 23, which drawPiece never
      // draws, so the marker enters from beyond the right edge.
      m_pieceArray = new int[NUM_PIECES+1];
      for (int i=MID_PIECE;i<NUM_PIECES;i++)
         m_pieceArray[i]=BLANK_PIECE;
      m_pieceArray[0] = FIRST_PIECE;

      m_prefSize=new Dimension( m_bgimage.getWidth(this)-2,
                                m_bgimage.getHeight(this));
      this.setSize(m_prefSize);

      m_pThread=null;
      m_threadSuspended = false;
      m_initialized = false;
      m_firstImageDrawn = false;
   }

   /**
    * Field initializers run before any constructor body, so m_images exists when the constructor
    * fills it.
    */
   private Image[] m_images = new Image[NUM_IMAGES];
   private Image offScrImage;
   private Graphics offScrGC;
   private boolean m_firstImageDrawn;
   private OiifrAnimationPainter m_painter;
   private Dimension m_prefSize;


   public void init()
   {
      // Creating the buffer can fail before the component can make images. The caught exception
      // leaves m_initialized false, so drawBar and drawPiece call init again later.
      try
      {
         offScrImage = this.createImage( m_prefSize.width,
                                         m_prefSize.height);

         offScrGC = offScrImage.getGraphics();

         m_painter = new OiifrAnimationPainter(offScrImage);
         m_initialized = true;
         m_firstImageDrawn = false;
      }
      catch (Exception e)
      {
      }
   }

   public void repaint()
   {
      // Until a draw into the buffer reports success, the painter is not installed and only
      // paintImmediate runs.
      if (m_firstImageDrawn)
      {
         if (getFill() != m_painter)
            this.setFill(m_painter);

         m_painter.setImageData(offScrImage);
      }

      this.paintImmediate();
   }


   public synchronized void reinitialize (int pAddition)
   {
      boolean suspended = false;

      if (m_pThread != null && m_pThread.isAlive())
      {
         m_pThread.suspend();
         suspended = true;
      }

      // reset zeroes the counters and remainder in the current direction, so only pAddition
      // counts. For example, 12 gives 2 waiting pieces and a remainder of 2, with the bar redrawn
      // at piece 0.
      this.reset(m_forward);
      int extra = pAddition + m_remainder;

      if (extra/PERCENT_PER_PIECE == 0 )
      {
        m_remainder = extra;
        if (suspended)
           m_pThread.resume();
        return;
      }
      else
      {
         m_pDone += m_pWaiting;
         m_remainder = extra%PERCENT_PER_PIECE;
         m_pWaiting = extra/PERCENT_PER_PIECE;

         // Initialize the positions of the bar
         this.setBarTo(m_pDone);

         if (suspended)
            m_pThread.resume();
      }

   }

   public synchronized void addPercent (int pAddition)
   {
      boolean alive = false;

      if (m_pThread != null && m_pThread.isAlive())
      {
         m_pThread.suspend();
         alive = true;
      }

      // Example: remainder 3 plus 4 gives 7, one whole piece. m_pDone absorbs the pieces still
      // waiting from earlier, 1 piece now waits, and 2 percent is carried. A sum below 5 is only
      // stored.
      int extra = pAddition + m_remainder;

      if (extra/PERCENT_PER_PIECE == 0 )
      {
        m_remainder = extra;
        if (alive)
           m_pThread.resume();
        return;
      }
      else
      {
         if (alive)
            m_pThread.stop();

         m_threadSuspended = true;
         m_pDone += m_pWaiting;
         m_remainder = extra%PERCENT_PER_PIECE;
         m_pWaiting = extra/PERCENT_PER_PIECE;

         if (alive)
         {
            m_pThread.resume();
         }
         else
         {
            m_pThread = new OiifrProgressThread(this);
            m_pThread.start();
         }
         m_threadSuspended = false;
      }
   }


   public synchronized void moveOneSpace()
   {
      if (m_done!=true)
      {
         // With nothing waiting, the bar is marked done, so later calls do nothing until
         // setupAnimation or reset clears m_done.
         if (m_pWaiting>0)
         {
            if (m_forward)
            {
               forwardAnimate();
            }
            else
            {
               backwardAnimate();
            }
            this.repaint();
         }
         else
            m_done=true;
      }
   }

   //
   //   These two methods may be used by callers to stop/start the
   //   progress movement so the app can do what it wants to on another
   //   thread.
   //
   public synchronized void suspendProgress()
   {
      if (m_pThread != null && m_pThread.isAlive())
      {
         m_pThread.suspend();
         m_threadSuspended = true;
      }
   }

   public synchronized void resumeProgress()
   {
      if (m_pThread != null && m_threadSuspended)
      {
         m_pThread.resume();
         m_threadSuspended = false;
      }
   }

   public void terminateProgress()
   {
      if (m_pThread != null)
      {
         if (m_pThread.isAlive())
            m_pThread.stop();

         m_pThread = null;
         m_threadSuspended = false;
      }
   }

   public synchronized void stopProgress()
   {
      this.terminateProgress();

      if (this.isVisible())
      {
         // Forward ends with every slot filled and the LAST_PIECE image in slot 22. Backward ends
         // with only the first piece showing.
         if (m_forward)
            setBarTo(22);
         else
            setBarTo(0);
      }
   }

   public synchronized void setupAnimation()
   {
      m_done = false;

      if (m_forward)
      {
         this.setBarTo(m_pDone);
         // Forward: m_pDone pieces are filled and the marker starts at slot 23. Backward: the bar
         // is filled up to 22 minus m_pDone, and the marker sits on its last filled slot.
         m_curIndex = NUM_PIECES;
      }
      else
      {
         m_curIndex = NUM_PIECES-m_pDone-1;
         this.setBarTo(m_curIndex);
      }
      m_pieceArray[m_curIndex] = MID_PIECE;
      drawBar();
   }

   private synchronized void forwardAnimate()
   {
      // At 21 done pieces, slot 22 gets the LAST_PIECE image, the count is pinned at 22 and
      // stopProgress runs.
      if (m_pDone>=NUM_PIECES-2)
      {
         m_pieceArray[NUM_PIECES-1] = LAST_PIECE;
         drawBar();
         m_pDone = NUM_PIECES-1;   //progress bar done
         m_done = true;
         stopProgress();
         return;
      }

      // From m_pDone = 0 the marker walks from 23 down to 1 in 22 calls. Only when it sits next to
      // the filled part does it count as one more done piece.
      if (m_curIndex -1 > m_pDone)  //all about the little image pieces moving
      {
         if (m_curIndex < NUM_PIECES)
            m_pieceArray[m_curIndex] = BLANK_PIECE;
         m_curIndex--;
         m_pieceArray[m_curIndex] = MID_PIECE;
         drawBar();

         return;
      }
      //progress bar done so update vals
      m_pDone++;
      m_pWaiting--;
      setupAnimation();
   }

   private synchronized void backwardAnimate()
   {
      if (m_pDone>=NUM_PIECES-2)
      {
         m_pieceArray[FIRST_PIECE+1] = BLANK_PIECE;
         m_pDone=NUM_PIECES-1;
         m_done = true;
         stopProgress();
         drawBar();
         return;
      }
      // The marker moves right until slot 22. Then one more piece is done, and setupAnimation
      // shrinks the filled part by one slot.
      if (m_curIndex+1<NUM_PIECES)
      {
         m_pieceArray[m_curIndex] = BLANK_PIECE;
         m_curIndex++;
         m_pieceArray[m_curIndex] = MID_PIECE;
         drawBar();
         return;
      }
      m_pDone++;
      m_pWaiting--;
      setupAnimation();
   }

   private void drawPiece(int pIndex)         //draws a spot on the bar
   {
      if (pIndex >= NUM_PIECES)
         return;

      int type=m_pieceArray[pIndex];

      if (!m_initialized)
      {
         init();
         return;
      }
      else
      {
         if (type!=BLANK_PIECE)
         {
            m_firstImageDrawn =
               offScrGC.drawImage( m_images[type],
                                   1 + pIndex*OVER_WIDTH,
                                   0,
                                   this );
         }
      }

   }

   private synchronized void drawBar()
   {
      if (!m_initialized)
      {
         init();
         return;
      }
      // drawImage returns false while an image is still loading. The flag ends up holding the
      // result for the last non-blank piece drawn.
      m_firstImageDrawn = offScrGC.drawImage( m_bgimage,
                                              0,
                                              0,
                                              m_prefSize.width,
                                              m_prefSize.height,
                                              this );

      for (int i=0;i<NUM_PIECES;i++)
            drawPiece(i);
   }

   private void setBarTo (int pieceNumber)   //sets the progress bar by the piece number
   {
      // Clamps to slot 22. Slot 0 gets FIRST_PIECE, slots 1 through n get MID_PIECE, the rest are
      // blank, and slot 22 gets LAST_PIECE when n reaches it. A negative n blanks from n+1 onward,
      // so -1 blanks every slot.
      if (pieceNumber >= NUM_PIECES)
         pieceNumber = NUM_PIECES-1;
      if (pieceNumber >= 0)
         m_pieceArray[FIRST_PIECE] = FIRST_PIECE;

      for (int i=(FIRST_PIECE+1);i<=pieceNumber;i++)
         m_pieceArray[i] = MID_PIECE;

      for (int i=(pieceNumber+1);i<NUM_PIECES;i++)
         m_pieceArray[i] = BLANK_PIECE;

      if (pieceNumber == NUM_PIECES-1)
         m_pieceArray[pieceNumber] = LAST_PIECE;
      drawBar();
   }

   public synchronized void reset(boolean where)
   {
      if (!m_initialized)
      {
         init();
      }

      m_forward = where;
      if (where)
      {
         m_pWaiting=0;
         m_pDone=0;
         setBarTo(0);
      }
      else
      {
         m_pWaiting = 0;
         m_pDone = 0;
         setBarTo(NUM_PIECES-2);
      }
      m_remainder=0;
      m_done=false;
      repaint();
   }

   public boolean isDone()
   {
      return m_done;
   }

   public Dimension getPreferredSize()
   {
      return m_prefSize;
   }

   public Dimension getMinimumSize()
   {
      return m_prefSize;
   }
}
