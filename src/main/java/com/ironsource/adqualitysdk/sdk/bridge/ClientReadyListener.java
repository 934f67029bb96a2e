/*
 * A connection listener that, once onDone fires, registers itself on the config's connection
 * through AppConfig.clientOf. It then replays the deferred request by calling AppConfig.execute
 * with the callback and supplier captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClientReadyListener implements ConnectionListener {

  public AppConfig.ResultSupplier supplier;
  public ResponseListener callback;
  public ExecuteTask outer;

  public ClientReadyListener(final ExecuteTask outer, final ResponseListener callback,
      final AppConfig.ResultSupplier supplier) {
    this.outer = outer;
    this.callback = callback;
    this.supplier = supplier;
  }

  @Override
  public final void onDone() {
    AppConfig.clientOf(outer.appConfig).addListener(this);
    AppConfig config = outer.appConfig;
    ResponseListener listener = callback;
    AppConfig.ResultSupplier resultSupplier = supplier;
    int next = AppConfig.branchSeed + 51;
    AppConfig.branchState = next % 128;
    boolean even = next % 2 == 0;
    // execute still checks the started flag, so if the config has not been started the replayed
    // request is dropped with a warning.
    config.execute(listener, resultSupplier);
    if (even) {
      int after = AppConfig.branchState + 9;
      AppConfig.branchSeed = after % 128;
      if (after % 2 == 0) {
        int quotient = 98 / 0;
      }
      return;
    }
    throw null;
  }
}
