/*
 * Click listener bound to one AdapterAddShortcut and one ShortcutDto. A click passes that dto to
 * the adapter's action, and does nothing while no action is set.
 */
package com.welnoren.phone.security.ui.screen;

import android.view.View;

import com.welnoren.phone.security.model.ShortcutDto;
import com.welnoren.phone.security.ui.adapter.AdapterAddShortcut;

/**
 * Row click of AdapterAddShortcut: hands the tapped shortcut to the adapter's action.
 */
public final class CustomCrashActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private final AdapterAddShortcut adapter;
    private final ShortcutDto dto;

    public CustomCrashActivity$$ExternalSyntheticLambda0(AdapterAddShortcut adapter, ShortcutDto dto) {
        this.adapter = adapter;
        this.dto = dto;
    }

    @Override
    public void onClick(View view) {
        // The action is read at click time, so an action set after the row was bound still
        // applies.
        if (adapter.action != null) {
            adapter.action.invoke(dto);
        }
    }
}
