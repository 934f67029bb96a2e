package com.welnoren.phone.security.dialog;

import android.view.View;

import com.welnoren.phone.security.ui.adapter.AdapterAppIcon;
import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto;

/**
 * Row click of AdapterAppIcon: hands the row's package name to the adapter's listener (a blank
 * name is the "add" entry). Nothing happens while no listener is set.
 */
public final class AddShortcutDialog$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private final AdapterAppIcon adapter;
    private final AppSelectDto dto;

    public AddShortcutDialog$$ExternalSyntheticLambda1(AdapterAppIcon adapter, AppSelectDto dto) {
        this.adapter = adapter;
        this.dto = dto;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after the row was bound still takes
        // effect.
        if (adapter.mOnClickItemListener != null) {
            // A null dto passes null rather than a package name.
            adapter.mOnClickItemListener.clickItem(dto != null ? dto.pkgName : null);
        }
    }
}
