package Environment;

import FrameWork.BestScore;
import FrameWork.IState;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts the game in MicroEmulator's headless phone, and presses its keys and screen
 * through the Game canvas, as the phone does.
 */
public class Phone
{
	static Main m_Main;
	
	/** Starts Environment.Main as a freshly started phone does, with an empty record store. */
	public static Main start() throws Exception
	{
		if (m_Main != null && MIDletBridge.getCurrentMIDlet() == m_Main)
			m_Main.notifyDestroyed();
		// A new phone process has no best score loaded yet.
		Field instance = BestScore.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Headless.main(new String[] {"--appclassloader", "system", "Environment.Main"});
		m_Main = (Main) MIDletBridge.getCurrentMIDlet();
		return m_Main;
	}
	public static IState state()
	{
		return m_Main.m_Game.m_Play.getCurState();
	}
	public static void press(int _Keycode)
	{
		m_Main.m_Game.keyPressed(_Keycode);
	}
	public static void touch(int _X, int _Y)
	{
		m_Main.m_Game.pointerPressed(_X, _Y);
	}
	public static void hide()
	{
		m_Main.m_Game.hideNotify();
	}
	public static void show()
	{
		m_Main.m_Game.showNotify();
	}
	/** Polls for at most three seconds until the condition holds, and fails if it never does. */
	public static void waitFor(String _What, BooleanSupplier _Done) throws InterruptedException
	{
		for (int i = 0; i < 300 && !_Done.getAsBoolean(); i++)
			Thread.sleep(10);
		Assert.assertTrue(_What, _Done.getAsBoolean());
	}
	/** Waits until the game loop has switched to a state of this class and finished its Init. */
	public static IState await(Class _State) throws InterruptedException
	{
		waitFor("the state becomes " + _State.getName(), () -> _State.isInstance(state()));
		// The switching pass runs Init after setting the state; the next pass counts one more frame.
		int count = m_Main.m_Game.m_CountFPS;
		waitFor("the game loop passes again", () -> count != m_Main.m_Game.m_CountFPS);
		return state();
	}
}
