package oracle.dss.graph;
import oracle.dss.dataView.Dataview;

/**
 *
 * The Graph class represents a component which contains a graph object.
 *
 */



 public class Graph extends Dataview implements UIGraph
 {

	/**
	 *
	 * A convenient way to determine the graph type
	 *
	 * @param graphType int representation of type
	 *
	 * @return String representation of the graph type
	 */
	public static String convertGraphTypeToString(int graphType)
	{
		// Any code without a case below keeps this default. That covers 3, 8, 11, 15, 16, negative
		// values and anything above 94. So an unknown code yields the same name as code 17 and
		// cannot be told apart from it.
		String retString = "BAR_VERT_CLUST";

		// Cases are not in numeric order: 40 sits before 37, and 93 sits between 55 and 57. Every
		// case ends in break, so the order has no effect and a new case can go anywhere. A value
		// that is already used will not compile.
		switch(graphType)
		{
			case 17:
				retString = "BAR_VERT_CLUST";
				break;

			case 18:
				retString = "BAR_VERT_STACK";
				break;

			case 19:
				retString = "BAR_VERT_CLUST2Y";
				break;

			case 20:
				retString = "BAR_VERT_STACK2Y";
				break;

			case 21:
				retString = "BAR_VERT_CLUST_SPLIT2Y";
				break;

			case 22:
				retString = "BAR_VERT_STACK_SPLIT2Y";
				break;

			case 23:
				retString = "BAR_VERT_PERCENT";
				break;



			case 24:
				retString = "BAR_HORIZ_CLUST";
				break;

			case 25:
				retString = "BAR_HORIZ_STACK";
				break;

			case 26:
				retString = "BAR_HORIZ_CLUST_2Y";
				break;

			case 27:
				retString = "BAR_HORIZ_STACK_2Y";
				break;

			case 28:
				retString = "BAR_HORIZ_CLUST_SPLIT2Y";
				break;

			case 29:
				retString = "BAR_HORIZ_STACK_SPLIT2Y";
				break;

			case 30:
				retString = "BAR_HORIZ_PERCENT";
				break;



			case 31:
				retString = "AREA_VERT_ABS";
				break;

			case 32:
				retString = "AREA_VERT_STACK";
				break;

			case 33:
				retString = "AREA_VERT_ABS_SPLIT2Y";
				break;

			case 34:
				retString = "AREA_VERT_STACK_SPLIT2Y";
				break;

			case 35:
				retString = "AREA_VERT_PERCENT";
				break;


			case 36:
				retString = "AREA_HORIZ_ABS";
				break;

			case 40:
				retString = "AREA_HORIZ_PERCENT";
				break;

			case 37:
				retString = "AREA_HORIZ_STACK";
				break;

			case 38:
				retString = "AREA_HORIZ_ABS_SPLIT2Y";
				break;

			case 39:
				retString = "AREA_HORIZ_STACK_SPLIT2Y";
				break;


			case 41:
				retString = "LINE_VERT_ABS";
				break;

			case 42:
				retString = "LINE_VERT_STACK";
				break;

			case 43:
				retString = "LINE_VERT_ABS_2Y";
				break;

			case 44:
				retString = "LINE_VERT_STACK_2Y";
				break;

			case 45:
				retString = "LINE_VERT_ABS_SPLIT2Y";
				break;

			case 46:
				retString = "LINE_VERT_STACK_SPLIT2Y";
				break;

			case 47:
				retString = "LINE_VERT_PERCENT";
				break;


			case 48:
				retString = "LINE_HORIZ_ABS";
				break;

			case 49:
				retString = "LINE_HORIZ_STACK";
				break;

			case 50:
				retString = "LINE_HORIZ_ABS_2Y";
				break;

			case 51:
				retString = "LINE_HORIZ_STACK_2Y";
				break;

			case 52:
				retString = "LINE_HORIZ_ABS_SPLIT2Y";
				break;

			case 53:
				retString = "LINE_HORIZ_STACK_SPLIT2Y";
				break;

			case 54:
				retString = "LINE_HORIZ_PERCENT";
				break;


			case 55:
				retString = "PIE";
				break;

			// PIE_BAR and RING_BAR use 93 and 94, apart from the other pie and ring codes (55 to
			// 60). Their names still map back to 93 and 94 in convertGraphTypeToInt.
			case 93:
				retString = "PIE_BAR";
				break;

			case 57:
				retString = "PIE_MULTI";
				break;

			case 59:
				retString = "PIE_MULTI_PROP";
				break;

			case 56:
				retString = "RING";
				break;

			case 94:
				retString = "RING_BAR";
				break;

			case 58:
				retString = "RING_MULTI";
				break;

			case 60:
				retString = "RING_MULTI_PROP";
				break;


			case 70:
				retString = "STOCK_OHLC_CANDLE";
				break;

			case 71:
				retString = "STOCK_OHLC_CANDLE_VOLUME";
				break;

			case 72:
				retString = "STOCK_CANDLE";
				break;

			// The stock codes 70 to 84 and 88 are spread across this group out of order. For
			// example, STOCK_CANDLE_VOLUME is 84 and STOCK_HILO_CLOSE_VOLUME is 88, not next to
			// their base types.
			case 84:
				retString = "STOCK_CANDLE_VOLUME";
				break;

			case 79:
				retString = "STOCK_OPEN_HILO_CLOSE";
				break;

			case 73:
				retString = "STOCK_HILO";
				break;

			case 82:
				retString = "STOCK_HILO_VOLUME";
				break;

			case 74:
				retString = "STOCK_HILO_2Y";
				break;

			case 75:
				retString = "STOCK_HILO_SPLIT2Y";
				break;

			case 76:
				retString = "STOCK_HILO_CLOSE";
				break;

			case 88:
				retString = "STOCK_HILO_CLOSE_VOLUME";
				break;

			case 77:
				retString = "STOCK_HILO_CLOSE2Y";
				break;

			case 78:
				retString = "STOCK_HILO_CLOSE_SPLIT2Y";
				break;

			case 83:
				retString = "STOCK_VOLUME";
				break;

			case 80:
				retString = "STOCK_2Y";
				break;

			case 81:
				retString = "STOCK_SPLIT_2Y";
				break;


			case 61:
				retString = "SCATTER";
				break;

			case 63:
				retString = "SCATTER_LABELS";
				break;

			case 62:
				retString = "SCATTER_2Y";
				break;

			case 64:
				retString = "SCATTER_LABELS_2Y";
				break;


			case 89:
				retString = "BUBBLE";
				break;

			case 90:
				retString = "BUBBLE_LABELS";
				break;

			case 91:
				retString = "BUBBLE_2Y";
				break;

			case 92:
				retString = "BUBBLE_LABELS_2Y";
				break;


			case 87:
				retString = "SPECTRAL";
				break;

			case 85:
				retString = "HIST_VERT";
				break;

			case 86:
				retString = "HIST_HORIZ";
				break;


			case 65:
				retString = "POLAR";
				break;

			case 66:
				retString = "POLAR_2Y";
				break;

			case 67:
				retString = "RADAR_LINE";
				break;

			case 68:
				retString = "RADAR_AREA";
				break;

			case 69:
				retString = "RADAR_LINE_2Y";
				break;


			// The three-dimensional codes run from 0 to 14 with 3, 8 and 11 unused. Every code
			// from 17 to 94 has a case.
			case 0:
				retString = "THREED_BAR";
				break;

			case 1:
				retString = "THREED_PYRAMID";
				break;

			case 2:
				retString = "THREED_OCTAGON";
				break;

			case 4:
				retString = "THREED_CUBE";
				break;

			case 5:
				retString = "THREED_DIAMOND";
				break;

			case 6:
				retString = "THREED_AREA_SERIES";
				break;

			case 7:
				retString = "THREED_RIBBON_SERIES";
				break;

			case 9:
				retString = "THREED_AREA_GROUP";
				break;

			case 10:
				retString = "THREED_RIBBON_GROUP";
				break;

			case 12:
				retString = "THREED_SURFACE";
				break;

			case 13:
				retString = "THREED_SURFACE_SIDES";
				break;

			case 14:
				retString = "THREED_SURFACE_HONEYCOMB";
				break;

	 	}
		return retString;
	}

	/**
	 *
	 * A convenient way to determine the graph type
	 *
	 * @param graphType String name of the graph
	 *
	 * @return int representation of the graph type, or -1 if the name is unknown
	 */
	public static int convertGraphTypeToInt(String graphType)
	{
		int retInt = -1;

		// The name must match exactly, case included. A null name throws NullPointerException here
		// before any branch is tried. Every name that convertGraphTypeToString returns is matched
		// below and maps back to its own code, so code to name to code returns the starting code
		// for every code that has a case.
		if (graphType.equals("AREA_VERT_ABS"))
		{
			retInt = 31;
		}
		else if (graphType.equals("AREA_VERT_ABS_SPLIT2Y"))
		{
			retInt = 33;
		}
		else if (graphType.equals("AREA_VERT_PERCENT"))
		{
			retInt = 35;
		}
		else if (graphType.equals("AREA_VERT_STACK"))
		{
			retInt = 32;
		}
		else if (graphType.equals("AREA_VERT_STACK_SPLIT2Y"))
		{
			retInt = 34;
		}
		else if (graphType.equals("BAR_HORIZ_CLUST"))
		{
			retInt = 24;
		}
		else if (graphType.equals("BAR_HORIZ_CLUST_2Y"))
		{
			retInt = 26;
		}
		else if (graphType.equals("BAR_HORIZ_CLUST_SPLIT2Y"))
		{
			retInt = 28;
		}
		else if (graphType.equals("BAR_HORIZ_STACK"))
		{
			retInt = 25;
		}
		else if (graphType.equals("BAR_HORIZ_STACK_2Y"))
		{
			retInt = 27;
		}
		else if (graphType.equals("BAR_HORIZ_STACK_SPLIT2Y"))
		{
			retInt = 29;
		}
		else if (graphType.equals("BAR_VERT_CLUST"))
		{
			retInt = 17;
		}
		else if (graphType.equals("BAR_VERT_CLUST_SPLIT2Y"))
		{
			retInt = 21;
		}
		else if (graphType.equals("BAR_VERT_CLUST2Y"))
		{
			// The vertical 2Y bar names have no underscore before 2Y, while the horizontal ones
			// (codes 26 and 27) do. Matching is exact, so the other spelling returns -1.
			retInt = 19;
		}
		else if (graphType.equals("BAR_VERT_PERCENT"))
		{
			retInt = 23;
		}
		else if (graphType.equals("BAR_VERT_STACK"))
		{
			retInt = 18;
		}
		else if (graphType.equals("BAR_VERT_STACK_SPLIT2Y"))
		{
			retInt = 22;
		}
		else if (graphType.equals("BAR_VERT_STACK2Y"))
		{
			retInt = 20;
		}
		else if (graphType.equals("BUBBLE"))
		{
			retInt = 89;
		}
		else if (graphType.equals("BUBBLE_2Y"))
		{
			retInt = 91;
		}
		else if (graphType.equals("LINE_VERT_ABS"))
		{
			retInt = 41;
		}
		else if (graphType.equals("LINE_VERT_ABS_2Y"))
		{
			retInt = 43;
		}
		else if (graphType.equals("LINE_VERT_ABS_SPLIT2Y"))
		{
			retInt = 45;
		}
		else if (graphType.equals("LINE_VERT_PERCENT"))
		{
			retInt = 47;
		}
		else if (graphType.equals("LINE_VERT_STACK"))
		{
			retInt = 42;
		}
		else if (graphType.equals("LINE_VERT_STACK_2Y"))
		{
			retInt = 44;
		}
		else if (graphType.equals("LINE_VERT_STACK_SPLIT2Y"))
		{
			retInt = 46;
		}
		else if (graphType.equals("PIE"))
		{
			retInt = 55;
		}
		else if (graphType.equals("PIE_BAR"))
		{
			retInt = 93;
		}
		else if (graphType.equals("PIE_MULTI"))
		{
			retInt = 57;
		}
		else if (graphType.equals("POLAR"))
		{
			retInt = 65;
		}
		else if (graphType.equals("POLAR_2Y"))
		{
			retInt = 66;
		}
		else if (graphType.equals("RADAR_LINE"))
		{
			retInt = 67;
		}
		else if (graphType.equals("RING"))
		{
			retInt = 56;
		}
		else if (graphType.equals("RING_BAR"))
		{
			retInt = 94;
		}
		else if (graphType.equals("RING_MULTI"))
		{
			retInt = 58;
		}
		else if (graphType.equals("SCATTER"))
		{
			retInt = 61;
		}
		else if (graphType.equals("SCATTER_2Y"))
		{
			retInt = 62;
		}
		else if (graphType.equals("STOCK_HILO_CLOSE"))
		{
			retInt = 76;
		}
		else if (graphType.equals("STOCK_HILO_CLOSE_VOLUME"))
		{
			retInt = 88;
		}
		else if (graphType.equals("STOCK_OHLC_CANDLE"))
		{
			retInt = 70;
		}
		else if (graphType.equals("STOCK_OHLC_CANDLE_VOLUME"))
		{
			retInt = 71;
		}
		else if (graphType.equals("STOCK_OPEN_HILO_CLOSE"))
		{
			retInt = 79;
		}
		else if (graphType.equals("THREED_AREA_SERIES"))
		{
			retInt = 6;
		}
		else if (graphType.equals("THREED_BAR"))
		{
			retInt = 0;
		}
		else if (graphType.equals("THREED_CUBE"))
		{
			retInt = 4;
		}
		else if (graphType.equals("THREED_RIBBON_SERIES"))
		{
			retInt = 7;
		}
		else if (graphType.equals("THREED_SURFACE_SIDES"))
		{
			retInt = 13;
		}
		else if (graphType.equals("AREA_HORIZ_ABS"))
		{
			retInt = 36;
		}
		else if (graphType.equals("AREA_HORIZ_ABS_SPLIT2Y"))
		{
			retInt = 38;
		}
		else if (graphType.equals("AREA_HORIZ_PERCENT"))
		{
			retInt = 40;
		}
		else if (graphType.equals("AREA_HORIZ_STACK"))
		{
			retInt = 37;
		}
		else if (graphType.equals("AREA_HORIZ_STACK_SPLIT2Y"))
		{
			retInt = 39;
		}
		else if (graphType.equals("BAR_HORIZ_PERCENT"))
		{
			retInt = 30;
		}
		else if (graphType.equals("BUBBLE_LABELS"))
		{
			retInt = 90;
		}
		else if (graphType.equals("BUBBLE_LABELS_2Y"))
		{
			retInt = 92;
		}
		else if (graphType.equals("HIST_HORIZ"))
		{
			retInt = 86;
		}
		else if (graphType.equals("HIST_VERT"))
		{
			retInt = 85;
		}
		else if (graphType.equals("LINE_HORIZ_ABS"))
		{
			retInt = 48;
		}
		else if (graphType.equals("LINE_HORIZ_ABS_2Y"))
		{
			retInt = 50;
		}
		else if (graphType.equals("LINE_HORIZ_ABS_SPLIT2Y"))
		{
			retInt = 52;
		}
		else if (graphType.equals("LINE_HORIZ_PERCENT"))
		{
			retInt = 54;
		}
		else if (graphType.equals("LINE_HORIZ_STACK"))
		{
			retInt = 49;
		}
		else if (graphType.equals("LINE_HORIZ_STACK_2Y"))
		{
			retInt = 51;
		}
		else if (graphType.equals("LINE_HORIZ_STACK_SPLIT2Y"))
		{
			retInt = 53;
		}
		else if (graphType.equals("PIE_MULTI_PROP"))
		{
			retInt = 59;
		}
		else if (graphType.equals("RADAR_AREA"))
		{
			retInt = 68;
		}
		else if (graphType.equals("RADAR_LINE_2Y"))
		{
			retInt = 69;
		}
		else if (graphType.equals("RING_MULTI_PROP"))
		{
			retInt = 60;
		}
		else if (graphType.equals("SCATTER_LABELS"))
		{
			retInt = 63;
		}
		else if (graphType.equals("SCATTER_LABELS_2Y"))
		{
			retInt = 64;
		}
		else if (graphType.equals("SPECTRAL"))
		{
			retInt = 87;
		}
		else if (graphType.equals("STOCK_2Y"))
		{
			retInt = 80;
		}
		else if (graphType.equals("STOCK_CANDLE"))
		{
			retInt = 72;
		}
		else if (graphType.equals("STOCK_CANDLE_VOLUME"))
		{
			retInt = 84;
		}
		else if (graphType.equals("STOCK_HILO"))
		{
			retInt = 73;
		}
		else if (graphType.equals("STOCK_HILO_2Y"))
		{
			retInt = 74;
		}
		else if (graphType.equals("STOCK_HILO_CLOSE2Y"))
		{
			retInt = 77;
		}
		else if (graphType.equals("STOCK_HILO_CLOSE_SPLIT2Y"))
		{
			retInt = 78;
		}
		else if (graphType.equals("STOCK_HILO_SPLIT2Y"))
		{
			retInt = 75;
		}
		else if (graphType.equals("STOCK_HILO_VOLUME"))
		{
			retInt = 82;
		}
		else if (graphType.equals("STOCK_SPLIT_2Y"))
		{
			retInt = 81;
		}
		else if (graphType.equals("STOCK_VOLUME"))
		{
			retInt = 83;
		}
		else if (graphType.equals("THREED_AREA_GROUP"))
		{
			retInt = 9;
		}
		else if (graphType.equals("THREED_DIAMOND"))
		{
			retInt = 5;
		}
		else if (graphType.equals("THREED_OCTAGON"))
		{
			retInt = 2;
		}
		else if (graphType.equals("THREED_PYRAMID"))
		{
			retInt = 1;
		}
		else if (graphType.equals("THREED_RIBBON_GROUP"))
		{
			retInt = 10;
		}
		else if (graphType.equals("THREED_START"))
		{
			// THREED_START is a second name for code 0. Going name to code to name turns it into
			// THREED_BAR.
			retInt = 0;
		}
		else if (graphType.equals("THREED_SURFACE"))
		{
			retInt = 12;
		}
		else if (graphType.equals("THREED_SURFACE_HONEYCOMB"))
		{
			retInt = 14;
		}
		else if (graphType.equals("THREED_END"))
		{
			// THREED_END is a second name for code 14. convertGraphTypeToString turns it back into
			// THREED_SURFACE_HONEYCOMB.
			retInt = 14;
		}
		// A result of -1 means no branch matched. A result of 0 is a real code (THREED_BAR), so
		// only -1 marks an unknown name.
		return retInt;
	}

}
