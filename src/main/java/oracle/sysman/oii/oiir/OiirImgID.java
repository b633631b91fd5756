package oracle.sysman.oii.oiir;

/**
 * This defines the IDs for OiirImg
 */
public interface OiirImgID
{
	/**
	 * Every ID here is a key in the OiirImg table, so each value must be unique, and each new
	 * constant needs a row there; a missing row makes getObject throw MissingResourceException.
	 */
	static final String facility = "Oiir";
	/**
	 * The washscreen id
	 */
	static final String WASHSCREEN = "1500";

   /**
	 * Install icon id
	 */
	static final String INST_ICON = "1501";

   /**
	 * Credits id
	 */
	static final String CREDITS = "1502";
   
   /**
	 * Background id
	 */
	static final String WIZARD_BG = "1503";
   /**
    * Component image
    */
   static final String COMP_IMAGE = "2000";
   /**
    * info
    */
   static final String COMP_INFO = "2001";
   /**
    * info over
    */
   static final String COMP_INFO_OV = "2002";
   /**
    * Navigation images
    */
   static final String NAV_0_0 = "2100";
   /**
    * Navigation images
    */
   static final String NAV_0_1 = "2101";
   /**
    * Navigation images
    */
   static final String NAV_1_0 = "2102";
   /**
    * Navigation images
    */
   static final String NAV_1_1 = "2103";
   /**
    * Navigation images
    */
   static final String NAV_2_0 = "2104";
   /**
    * Navigation images
    */
   static final String NAV_2_1 = "2105";
   /**
    * Progress pieces
    */
   static final String PROGRESS_0 = "2200";
   /**
    * Progress pieces
    */
   static final String PROGRESS_1 = "2201";
   /**
    * Progress pieces
    */
   static final String PROGRESS_2 = "2202";
   /**
    * Progress pieces
    */
   static final String PROGRESS_3 = "2203";
   /**
    * Progress background
    */
   static final String PROGRESS_BG = "2204";
   /**
    * Progress pieces
    */
   static final String PROGRESS_4 = "2205";
   /**
    * Progress pieces
    */
   static final String PROGRESS_5 = "2206";
   /**
    * Progress pieces
    */
   static final String PROGRESS_6 = "2207";
   /**
    * Progress pieces
    */
   static final String PROGRESS_7 = "2208";

   /**
    * checkmark cell -- this icon is animated
    */
   static final String ANIMATED_CHECKMARK = "2221";

   /**
    * checkmark cell -- this icon is static
    */
   static final String STATIC_CHECKMARK = "2222";

   /**
    * Tool step cell -- pending
    */
   static final String TOOL_PENDING = "2240";

   /**
    * Tool step cell -- running
    */
   static final String TOOL_RUNNING = "2241";

   /**
    * Tool step cell -- waiting
    */
   static final String TOOL_WAITING = "2242";

   /**
    * Tool step cell -- success
    */
   static final String TOOL_SUCCEEDED = "2243";

   /**
    * Tool step cell -- failed
    */
   static final String TOOL_FAILED = "2244";

   /**
    * Checkbox selections
    */
   static final String CHECK_0 = "2300";
   /**
    * Checkbox selections
    */
   static final String CHECK_1 = "2301";
   /**
    * Checkbox selections
    */
   static final String CHECK_2 = "2302";
   /**
    * Checkbox selections
    */
   static final String CHECK_3 = "2303";
   /**
    * Checkbox selections
    */
   static final String CHECK_4 = "2304";
   /**
    * Checkbox selections
    */
   static final String CHECK_5 = "2305";
   /**
    * Radio selections
    */
   static final String RADIO_0 = "2310";
   /**
    * Radio selections
    */
   static final String RADIO_1 = "2311";
   /**
    * Radio selections
    */
   static final String RADIO_2 = "2312";
   /**
    * Radio selections
    */
   static final String RADIO_3 = "2313";
   /**
    * State button images
    */
   static final String STATE_0 = "2400";
   /**
    * State button images
    */
   static final String STATE_1 = "2401";
   /**
    * State button images
    */
   static final String STATE_2 = "2402";
   /**
    * State button images
    */
   static final String STATE_3 = "2403";
   /**
    * State button images
    */
   static final String STATE_4 = "2404";
   /**
    * Tree collapsed
    */
   static final String TREE_COLLAPSED = "3000";
   /**
    * Tree expanded
    */
   static final String TREE_EXPANDED = "3001";
   /**
    * Choice image
    */
   static final String CHOICE_0 = "3002";
   /**
    * circular arrow
    */
   static final String CIRC_ARROW = "4000";
   /**
    * circular arrow over
    */
   static final String CIRC_ARROW_OV = "4001";
   /**
    * stop
    */
   static final String STOP = "5000";
   /**
    * arrow,left,hand
    */
    static final String ARROW_LEFT = "5001";
	/**
	 * Install ad image - 1
	 */
	static final String INSTALL_AD0 = "6000";

	/**
	 * Install ad image - 2
	 */
	static final String INSTALL_AD1 = "6001";
    
   /**
    * Set button image
    */
    static final String SET = "7000";
   /**
    * Publisher's image
    */
    static final String PUBLISHER = "7001";
   /**
    * Progress Dialog
    */
    static final String PROG_TITLE = "7002";
    /**
    * Progress Dialog - skip
    */
    static final String PROG_SKIP = "7003";
    /**
    * Progress Dialog - done
    */
    static final String PROG_DONE = "7004";
    /**
    * Progress Dialog - point
    */
    static final String PROG_POINT = "7005";   
    /**
    * Progress Dialog - none
    */
    static final String PROG_NONE = "7006";
}
