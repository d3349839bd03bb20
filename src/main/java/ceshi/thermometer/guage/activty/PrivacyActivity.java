/*
 * Shows either the privacy policy or the user agreement as fixed text, under a top bar whose back
 * button closes the screen. Callers open it through start with a type extra, which initViews reads
 * after SimpleBaseActivity has set the layout.
 */
package ceshi.thermometer.guage.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.base.SimpleBaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** 隐私政策 (type 0) or 用户协议 (type 1) */
public class PrivacyActivity extends SimpleBaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra reads as 0 and so shows the privacy text. Any value other than 0, not
        // just 1, shows the agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getString(privacy ? R.string.privacy_title : R.string.agreement_title));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.text)).setText(privacy ? R.string.privacy_text : R.string.agreement_text);
    }
}
