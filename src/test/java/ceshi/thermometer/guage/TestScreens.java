package ceshi.thermometer.guage;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** What the tests read off a screen. */
class TestScreens {

    static String title(View screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitleView().getText().toString();
    }
}
