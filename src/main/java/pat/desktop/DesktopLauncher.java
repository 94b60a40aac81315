package pat.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import pat.AnimationDemo1;
import pat.SpriteDemo;

public class DesktopLauncher {
	public static void main (String[] arg) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		// Launches SpriteDemo when the first argument is SpriteDemo, else AnimationDemo1, with
		// default settings.
		new LwjglApplication(arg.length > 0 && arg[0].equals("SpriteDemo") ? new SpriteDemo() : new AnimationDemo1(), config);
	}
}
