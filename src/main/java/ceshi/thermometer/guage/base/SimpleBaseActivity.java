/*
 * Base for the app's screens. onCreate inflates the layout a subclass names, binds its ButterKnife
 * fields, then calls initViews. It also keeps at most one loading dialog at a time and shows
 * success or failure tips that close on their own.
 */
package ceshi.thermometer.guage.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class SimpleBaseActivity extends AppCompatActivity {

    /**
     * The loading dialog now shown, or null when none is.
     */
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because it looks views up in the inflated layout,
        // and it must precede initViews so subclasses can use bound fields there.
        ButterKnife.bind(this);
        initViews();
    }

    public void showLoading(String msg) {
        // Dismisses any earlier loading dialog first, so a second call does not leave one open
        // with no reference left to close it.
        hideLoading();
        loadingDialog = createTip(QMUITipDialog.Builder.ICON_TYPE_LOADING, msg);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showError(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    public void showSuccess(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg);
    }

    // the tip closes itself through the view it was shown for
    private void showTip(View view, int iconType, String msg) {
        QMUITipDialog tipDialog = createTip(iconType, msg);
        tipDialog.show();
        // The dismiss runs after 1500 ms. Tips are not stored in loadingDialog, so hideLoading
        // never closes them, and several may overlap.
        view.postDelayed(tipDialog::dismiss, 1500);
    }

    private QMUITipDialog createTip(int iconType, String msg) {
        return new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create();
    }
}
