/*
 * Splash screen that shows the app_start layout and, 2000 ms later on the main looper, runs
 * AppStartRedirectTask. AppTest expects MainActivity to start and this activity to finish at that
 * point. initData only opens and closes a DatabaseHelper, which makes a first run build the
 * database.
 */
package com.prirevex.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.prirevex.db.DatabaseHelper;

/**
 * 启动页面：显示片刻后初始化数据并跳转到主页面
 */
public class AppStart extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_start);
        new Handler(Looper.getMainLooper()).postDelayed(new AppStartRedirectTask(this), 2000);
    }

    /**
     * 首次打开数据库时创建试题库
     */
    void initData() {
        DatabaseHelper db = new DatabaseHelper(this);
        db.open();
        db.close();
    }
}
