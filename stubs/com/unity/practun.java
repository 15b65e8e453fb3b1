// Stand-in for the Unity engine's player activity: a plain activity.
package com.unity;

import android.app.Activity;

/**
 * Unlike Unity's player activity, this starts no player.
 */
public class practun extends Activity {
}
