/*
 * Main menu in which each of five buttons gets its own MainMenuClickListener, bound to the
 * activity it starts. Adding an entry therefore needs a layout button plus one line here. shoucang
 * opens the favourites page and dagang opens the outline.
 */
package com.prirevex.main;

import android.app.Activity;
import android.os.Bundle;

/**
 * 主页面：各栏目的菜单
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.word).setOnClickListener(new MainMenuClickListener(this, WordActivity.class));
        findViewById(R.id.show).setOnClickListener(new MainMenuClickListener(this, ShowActivity.class));
        findViewById(R.id.shoucang).setOnClickListener(new MainMenuClickListener(this, ShouCangActivity.class));
        findViewById(R.id.dagang).setOnClickListener(new MainMenuClickListener(this, DaGangActivity.class));
        findViewById(R.id.about).setOnClickListener(new MainMenuClickListener(this, AboutActivity.class));
    }
}
