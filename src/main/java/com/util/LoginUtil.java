/*
 * Stores or clears the login pair through AppConfigUtils under the keys login_uid and login_token.
 */
package com.util;

/**
 * The logged-in user's uid and token, kept in the app's preferences so that they outlast a restart.
 */
public class LoginUtil {
    private static final String KEY_UID = "login_uid";
    private static final String KEY_TOKEN = "login_token";
    private static final LoginUtil sInstance = new LoginUtil();

    public static LoginUtil getInstance() {
        return sInstance;
    }

    public void login(String uid, String token) {
        AppConfigUtils.saveStringToPreference(ContextManager.getAppContext(), KEY_UID, uid);
        AppConfigUtils.saveStringToPreference(ContextManager.getAppContext(), KEY_TOKEN, token);
    }

    public void logOut() {
        // Logging out saves "" for both, which reads back the same as a key never saved.
        login("", "");
    }
}
