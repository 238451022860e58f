// Stand-in for cocos2d-x plugin-x's user plugin interface (the engine's, served by no registry).
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceUser {
    void configDeveloperInfo(Hashtable<String, String> cpInfo);

    void login();

    void logout();

    boolean isLogined();

    String getSessionID();

    void setDebugMode(boolean debug);

    String getPluginVersion();

    String getSDKVersion();
}
