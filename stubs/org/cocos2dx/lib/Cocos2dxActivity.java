// Stand-in for the Cocos2d-x engine's activity, which no registry serves: a plain Activity, so
// that BaseActivity and the game activity run without the engine.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
