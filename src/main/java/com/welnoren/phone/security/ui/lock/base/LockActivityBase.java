/*
 * Base activity for lock screens that sets a fixed onCreate order for subclasses. The order is
 * initFullAds, super.onCreate, the layout, initViews, window styling, the back button, initData
 * and finally initAction. Resume-open ads are switched off in the constructor and again on every
 * resume.
 */
package com.welnoren.phone.security.ui.lock.base;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.welnoren.phone.security.dialog.DialogDeleteFileClickListener;
import com.welnoren.phone.security.ui.screen.ActBase;
import com.ralrobex.phone.safe.security.R;

import java.util.LinkedHashMap;

public abstract class LockActivityBase extends ActBase {
    public LockActivityBase() {
        super();
        new LinkedHashMap();
        setMEnableShowResumeOpenAds(false);
    }

    public abstract int getLayoutId();

    public abstract void initAction();

    public abstract void initData();

    public abstract void initFullAds();

    public abstract void initViews(Bundle savedInstanceState);

    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so a subclass must not rely on its views existing here.
        initFullAds();
        super.onCreate(savedInstanceState);
        // A subclass that returns 0 skips setContentView and must set its content itself.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initViews(savedInstanceState);
        Window window = getWindow();
        // API 23 and above get an extra flag OR-ed into the same call.
        if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(8192 | 1024);
        } else {
            window.getDecorView().setSystemUiVisibility(1024);
        }
        window.setStatusBarColor(0);

        Window window1 = getWindow();
        // This overrides the 0 color set just above with the transparent_color resource.
        window1.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent_color));

        ImageView ivBack = findViewById(R.id.btn_back);
        // Only layouts that contain btn_back get this listener.
        if (ivBack != null) {
            ivBack.setOnClickListener(new DialogDeleteFileClickListener(this));
        }

        initData();
        initAction();
    }

    @Override
    public void onResume() {
        // Turned off before super.onResume so the flag is already false when the base class
        // resumes.
        setMEnableShowResumeOpenAds(false);
        super.onResume();
    }
}
