/*
 * Runnable that initializes app data on the start screen, then opens MainActivity and finishes the
 * start screen so back does not return to it.
 */
package com.prirevex.main;

import android.content.Intent;

class AppStartRedirectTask implements Runnable {

    final AppStart appStart;

    AppStartRedirectTask(AppStart appStart) {
        this.appStart = appStart;
    }

    @Override
    public void run() {
        //初始化数据
        try {
            // If initData throws, the navigation below is skipped, the exception is only printed
            // and the start screen stays open.
            appStart.initData();
            //跳转到主页面
            Intent intent = new Intent(appStart, MainActivity.class);
            //页面跳转
            appStart.startActivity(intent);
            appStart.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
