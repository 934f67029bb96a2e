/*
 * Maps the Wi-Fi security screen into ActivityWifiSecurityBinding. The two included layouts, the
 * toolbar and the finish page, become child bindings in slots 1 and 2, and seven views with ids
 * fill slots 3 to 9. The screen has no variables, so its bind pass clears its own flag and then
 * runs the two children's passes.
 */
package com.welnoren.phone.security.databinding;

import android.view.View;

import com.ralrobex.phone.safe.security.R;

public class ActivityWifiSecurityBindingImpl extends ActivityWifiSecurityBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
      // Both includes hang off slot 0, the root. The layout names, slots and layout ids are
      // parallel arrays and must stay aligned index by index.
      sIncludes.setIncludes(0
            , new String[] {"layout_toolbar", "activity_scan_wifi_security_finish"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_toolbar, R.layout.activity_scan_wifi_security_finish});
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.actSecurityWifiLayoutLoad, 3);
      sViewsWithIds.put(R.id.actSecurityWifiNameWifi, 4);
      sViewsWithIds.put(R.id.actSecurityWifiRotateConnectPass, 5);
      sViewsWithIds.put(R.id.actSecurityWifiRotateConnectToWifi, 6);
      sViewsWithIds.put(R.id.actSecurityWifiRotateDNSTraffic, 7);
      sViewsWithIds.put(R.id.actSecurityWifiRotateInternetAccess, 8);
      sViewsWithIds.put(R.id.actSecurityWifiRotatePhishing, 9);
  }

  public ActivityWifiSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Ten slots cover the root, the two includes and the seven views with ids, the same size
      // given to IncludedLayouts above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityWifiSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The finish binding is read from slot 2 and the toolbar from slot 1, the reverse of slot
      // order, because the arguments follow the base class's field order.
      super(bindingComponent, root, 2
          , (com.welnoren.phone.security.databinding.ActivityScanWifiSecurityFinishBinding) bindings[2]
          , (com.welnoren.phone.security.databinding.LayoutToolbarBinding) bindings[1]
          , (android.widget.LinearLayout) bindings[3]
          , (android.widget.TextView) bindings[4]
          , (com.welnoren.phone.security.widget.RotateLoading) bindings[5]
          , (com.welnoren.phone.security.widget.RotateLoading) bindings[6]
          , (com.welnoren.phone.security.widget.RotateLoading) bindings[7]
          , (com.welnoren.phone.security.widget.RotateLoading) bindings[8]
          , (com.welnoren.phone.security.widget.RotateLoading) bindings[9]
          );
      ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
      // Both children are registered as contained, so their rebind requests are routed through
      // this binding.
      setContainedBinding(this.actSecurityWifiHeader);
      setContainedBinding(this.actSecurityWifiFinish);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x4L;
      }
      // Invalidating the screen invalidates both children too, so the next bind pass refreshes the
      // toolbar and the finish page with it.
      actSecurityWifiHeader.invalidateAll();
      actSecurityWifiFinish.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // The screen counts as pending while either child is, even when its own flags are 0.
      if (actSecurityWifiHeader.hasPendingBindings()) {
          return true;
      }
      if (actSecurityWifiFinish.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children run toolbar first, then the finish page, after this binding's flags are
    // cleared.
    executeBindingsOn(actSecurityWifiHeader);
    executeBindingsOn(actSecurityWifiFinish);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
