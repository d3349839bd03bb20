/*
 * Finds the top bar and the memo grid in the inflated layout and stores them on Tab2Frament; no
 * click handlers are wired here, and unbind leaves both fields set.
 */
package ceshi.thermometer.guage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ceshi.thermometer.guage.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {

  public Tab2Frament_ViewBinding(Tab2Frament tab2Frament, View view) {
    tab2Frament.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    tab2Frament.tab2Rv = Utils.findRequiredViewAsType(view, R.id.tab2_rv, "field 'tab2Rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
