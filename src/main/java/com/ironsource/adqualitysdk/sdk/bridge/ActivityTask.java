/*
 * A task that, when executed, passes its stored activity to SystemInfoProvider.trackActivity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityTask extends Task2 {

  public Activity activity;

  public ActivityTask(final Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void execute() throws Exception {
    SystemInfoProvider.trackActivity(activity);
  }
}
