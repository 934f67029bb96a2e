package com.welnoren.phone.security.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ralrobex.phone.safe.security.R;

import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog xác nhận ask per show screen
 */
public final class DialogConfirmLockScreen extends DialogFragment {

    public Function0<Unit> actionOke;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    private Handler handler;
    public DialogConfirmLockScreen() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless full-screen style, matched by getTheme, so the layout fills the screen.
        this.setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_lock_screen, null);
        // The Handler binds to the looper of the calling thread, the main thread for onCreateView.
        handler = new Handler();
        // Runs the callback and closes the dialog 1.5 s after the view is created, with no user
        // action. The post is removed in onDestroyView if the view is destroyed earlier.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (actionOke != null) {
                    actionOke.invoke();
                }

                dismiss();
            }
        }, 1500L);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this._$_findViewCache.clear();
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
