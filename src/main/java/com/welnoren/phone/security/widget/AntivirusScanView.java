/*
 * Shows an antivirus scan animation made of four progress bars, each paired with a Lottie
 * animation and a rotating loader, plus a percent label and the name of the item being scanned.
 * The constructor inflates the layout, binds the views and starts all four rotators. A caller
 * feeds one overall progress value into setProgress. The first three bars run ahead of it by fixed
 * offsets and stop their animations on reaching 100; the last bar tracks the value exactly and
 * hides the whole view at 100.
 */
package com.welnoren.phone.security.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.safe.security.R;

public class AntivirusScanView extends LinearLayout {
    @BindView(R.id.pro_progressVirusDataBase)
    public ProgressBar proProgressVirusDataBase;

    @BindView(R.id.pro_progressThreats)
    public ProgressBar proProgressThreats;

    @BindView(R.id.pro_progressPrivacyProtect)
    public ProgressBar proProgressPrivacyProtect;

    @BindView(R.id.pro_progressVirusScan)
    public ProgressBar proProgressVirusScan;

    @BindView(R.id.tv_progress)
    public TextView tvProgress;

    @BindView(R.id.tv_appname)
    public TextView tvAppName;

    @BindView(R.id.av_scan)
    public LottieAnimationView animationScan;

    /**
     * The field names differ from their view ids: llVirus holds llSecurityRiskApp and llDangerous
     * holds llUnknowSources.
     */
    @BindView(R.id.llSecurityRiskApp)
    public FrameLayout llVirus;

    @BindView(R.id.llUnknowSources)
    public FrameLayout llDangerous;

    @BindView(R.id.av_progressVirusDataBase)
    public LottieAnimationView avProgressVirusDataBase;
    @BindView(R.id.av_progressThreats)
    public LottieAnimationView avProgressThreats;
    @BindView(R.id.av_progressPrivacyProtect)
    public LottieAnimationView avProgressPrivacyProtect;
    @BindView(R.id.av_progressVirusScan)
    public LottieAnimationView avProgressVirusScan;

    @BindView(R.id.antivirus_scanUpdateDatabaseRotate)
    public RotateScanVirutsLoading antivirusScanUpdateDatabaseRotate;
    @BindView(R.id.antivirus_ThreatsRotate)
    public RotateScanVirutsLoading antivirusThreatsRotate;
    @BindView(R.id.antivirus_privacyProtectRotate)
    public RotateScanVirutsLoading antivirusPrivacyProtectRotate;
    @BindView(R.id.antivirus_virusScanRotate)
    public RotateScanVirutsLoading antivirusVirusScanRotate;

    public AntivirusScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_animation_antivirus, this);
        // ButterKnife fills the annotated fields from the inflated tree, and the findViewById
        // calls below assign the same views again by id.
        ButterKnife.bind(this, view);

        tvProgress = findViewById(R.id.tv_progress);
        tvAppName = findViewById(R.id.tv_appname);
        proProgressVirusDataBase = findViewById(R.id.pro_progressVirusDataBase);
        proProgressThreats = findViewById(R.id.pro_progressThreats);
        proProgressPrivacyProtect = findViewById(R.id.pro_progressPrivacyProtect);
        proProgressVirusScan = findViewById(R.id.pro_progressVirusScan);
        animationScan = findViewById(R.id.av_scan);
        llVirus = findViewById(R.id.llSecurityRiskApp);
        llDangerous = findViewById(R.id.llUnknowSources);


        avProgressVirusDataBase = findViewById(R.id.av_progressVirusDataBase);
        avProgressThreats = findViewById(R.id.av_progressThreats);
        avProgressPrivacyProtect = findViewById(R.id.av_progressPrivacyProtect);
        avProgressVirusScan = findViewById(R.id.av_progressVirusScan);

        antivirusScanUpdateDatabaseRotate = findViewById(R.id.antivirus_scanUpdateDatabaseRotate);
        antivirusThreatsRotate = findViewById(R.id.antivirus_ThreatsRotate);
        antivirusPrivacyProtectRotate = findViewById(R.id.antivirus_privacyProtectRotate);
        antivirusVirusScanRotate = findViewById(R.id.antivirus_virusScanRotate);

        // The rotators start as soon as the view is built, before any progress arrives;
        // setProgress stops each one when its bar completes.
        antivirusScanUpdateDatabaseRotate.start();
        antivirusThreatsRotate.start();
        antivirusPrivacyProtectRotate.start();
        antivirusVirusScanRotate.start();
    }

    /**
     * Null or empty text leaves the previous name on screen.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (null != tvAppName) {
                tvAppName.setText(content);
            }
        }

    }

    public void setProgress(int progress) {
        if (null != tvProgress) {
            // Appending to an empty string turns the int into plain decimal text, so 42 shows as
            // 42 with no percent sign.
            tvProgress.setText(progress + "");
        }
        if (null != proProgressVirusDataBase) {
            // For example, input 67 gives this bar 100 and stops it, while threats gets 95,
            // privacy 92 and the scan bar 67. Any sum above 100 skips the update, so the bar keeps
            // its last value and its animation state.
            int progress1 = progress + 33;
            if (progress1 <= 100) {

                proProgressVirusDataBase.setProgress(progress1);
                if (progress1 >= 100) {
                    avProgressVirusDataBase.pauseAnimation();
                    antivirusScanUpdateDatabaseRotate.stop();
                }
            }


        }
        if (null != proProgressThreats) {
            // With offset 28, this bar completes when the input reaches 72.
            int progress1 = progress + 28;
            if (progress1 <= 100) {
                proProgressThreats.setProgress(progress1);
                if (progress1 >= 100) {
                    avProgressThreats.pauseAnimation();
                    antivirusThreatsRotate.stop();
                }
            }

        }
        if (null != proProgressPrivacyProtect) {
            // With offset 25, this bar completes when the input reaches 75.
            int progress1 = progress + 25;
            if (progress1 <= 100) {
                proProgressPrivacyProtect.setProgress(progress1);
                if (progress1 >= 100) {
                    avProgressPrivacyProtect.pauseAnimation();
                    antivirusPrivacyProtectRotate.stop();
                }
            }

        }
        if (null != proProgressVirusScan) {
            proProgressVirusScan.setProgress(progress);
            // Only an exact 100 ends the scan: the last rotator and both remaining animations stop
            // and the view becomes GONE. An input of 99 or 101 leaves the view visible.
            if (progress == 100) {
                avProgressVirusScan.pauseAnimation();
                antivirusVirusScanRotate.stop();
                animationScan.pauseAnimation();
                setVisibility(GONE);
            }
        }

    }
}
