/*
 * Stand-in for LitePal's LitePalApplication, which no registry here serves: the Application base
 * the app extends. The app makes no LitePal calls that need more.
 */
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
