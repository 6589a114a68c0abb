// Stand-in for the support library's ActionBarActivity, which no registry here serves: the
// platform Activity already has every member that the screens call.
package android.support.v7.app;

import android.app.Activity;

/**
 * A plain Activity, without the library's support action bar.
 */
public class ActionBarActivity extends Activity {
}
