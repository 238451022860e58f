// Stand-in for cocos2d-x plugin-x's activity lifecycle listener (the engine's, served by no registry).
package org.cocos2dx.plugin;

import android.content.Intent;
import android.os.Bundle;

public interface PluginListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onRestart();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle state);

    void onBackPressed();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
