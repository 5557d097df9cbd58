/*
 * Shared click handler for the main menu, with one instance per button. Each instance keeps the
 * activity class it starts with an explicit intent that carries no extras.
 */
package com.prirevex.main;

import android.content.Intent;
import android.view.View;

/**
 * 主页面-菜单按钮点击监听器，打开按钮对应的页面
 */
class MainMenuClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Class<?> page;

    MainMenuClickListener(MainActivity activity, Class<?> page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, page));
    }
}
