package com.welnoren.phone.security.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.safe.security.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts inflated through DataBindingUtil come back bound by the classes DataBinderMapperImpl names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  @Test
  public void resultLayoutIsBoundWithItsIncludeAndOptionalSuggestions() {
    // With a null root and no attach, the inflated root stands alone, and the container check
    // below expects it to be the root itself.
    AcitivityResultBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.acitivity_result, null, false);

    assertTrue(binding instanceof AcitivityResultBindingImpl);
    // The binding is stored on its root view, so it can be looked up again from there.
    assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    // Views found by id and by the binding tag on the root.
    assertSame(binding.getRoot(), binding.resultScreenContainer);
    assertSame(binding.getRoot().findViewById(R.id.resultScreen_tvDes), binding.resultScreenTvDes);
    // The included header gets its own binding, rooted inside this layout.
    assertTrue(binding.resultScreenHeader instanceof BaseHeaderLayoutBindingImpl);
    // The header's root sits directly under this layout's root, one level deep.
    assertSame(binding.getRoot(), binding.resultScreenHeader.getRoot().getParent());
    assertNotNull(binding.resultScreenHeader.tvToolbar);
    // The optional suggestions block is present here, so it is wrapped in its view binding.
    assertNotNull(binding.resultScreenLnFrameSuggestOptimize);
    assertSame(binding.getRoot().findViewById(R.id.itemSgOpOptimize),
        binding.resultScreenLnFrameSuggestOptimize.itemSgOpOptimize);

    // The header's pending work runs with the outer binding's rebind on the main thread.
    assertTrue(binding.hasPendingBindings());
    // Idling the main looper runs the scheduled rebind; until then both bindings stay pending.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(binding.hasPendingBindings());
    // The included header's pending work was done in the same pass.
    assertFalse(binding.resultScreenHeader.hasPendingBindings());
  }

  @Test
  public void layoutWithoutBindingTagGivesNoBinding() {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    // Attaching adds the inflated view to parent, so it is read back as child 0.
    ViewDataBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.item_suggest_optimize_phone, parent, true);

    // A layout without the binding tag still inflates but yields null instead of a binding.
    assertNull(binding);
    View added = parent.getChildAt(0);
    assertNotNull(added.findViewById(R.id.itemSgOpOptimize));
    // No binding is stored on its view either.
    assertNull(DataBindingUtil.getBinding(added));
  }
}
