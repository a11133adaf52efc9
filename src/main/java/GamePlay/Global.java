/*
 * Holds shared integer constants: the state IDs each state stores as its identity, the object type
 * IDs given to MyObject, and the status codes State_PlayGame uses to track an egg from falling to
 * broken to removed.
 */
package GamePlay;

public class Global {

	/**
	 * State IDs must stay distinct, because GamePlay switches states only when the IDs differ.
	 */
	public static final int STATE_MAINGAME = 0x00000000;
	public static final int STATE_MENU = 0x00000001;
	public static final int STATE_OPTION = 0x00000002;
	public static final int STATE_EXIT = 0x00000003;
	public static final int STATE_HELP = 0x00000004;
	public static final int STATE_TEST = 0x00000005;
	public static final int STATE_LEVEL = 0x00000006;
	public static final int STATE_LOST = 0x00000007;
	public static final int STATE_WIN = 0x00000008;
	public static final int STATE_MENUINGAME = 0x00000009;
	public static final int STATE_LOADING = 0x0000000A;
	public static final int STATE_START  = 0x0000000B;
	public static final int STATE_ABOUT  = 0x0000000C;


	
	
	public static final int ID_CHICKEN =0x00000001;
	public static final int ID_EGG =0x00000002;
	public static final int ID_CART =0x00000003;
	
	/**
	 * An egg is STT_ACTIVE while falling and STT_BREAK once it reaches the ground; UpdateEggs
	 * removes any egg marked STT_DIE.
	 */
	public static final int STT_ACTIVE =0x00000000;
	public static final int STT_BREAK =0x00000001;
	public static final int STT_DIE =0x00000002;
	
	

}
