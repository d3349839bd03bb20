/*
 * Binds the feedback screen's views onto a FeedbackActivity by id. The constructor fills its top
 * bar and text field, then routes submit-button clicks to onViewClick.
 */
package ceshi.thermometer.guage.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ceshi.thermometer.guage.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        // Each lookup throws if the id is absent from source or the view has a different type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        // The debouncing listener drops clicks arriving in quick succession, so rapid taps call
        // onViewClick once.
        Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * Clears nothing: the bound fields and the click listener stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
