/*
 * Shows a feedback form with a text field and a submit button under a top bar with a back button.
 * Tapping submit shows a success message, clears the field and closes the screen, and back simply
 * closes it.
 */
package ceshi.thermometer.guage.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.base.SimpleBaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends SimpleBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The only view id this handler acts on is btnSubmit. Clicks on any other view do nothing.
     */
    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            showSuccess(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("问题反馈");
        Button back = topBar.addLeftTextButton("返回", R.id.topbar_right_btn);
        back.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_white_icon, 0, 0, 0);
        back.setOnClickListener(view -> onBackClick(view));
        // The bar's background is set from the whiteno colour resource.
        topBar.setBackgroundResource(R.color.whiteno);
    }
}
