/*
 * Stand-in for the Facebook SDK (sign-in service): routes the results of Facebook's own sign-in
 * screens. The stand-in signs in without a screen (LoginManager answers its callback directly),
 * so there are never results to route.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** Returns whether the result was Facebook's: never, here. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
