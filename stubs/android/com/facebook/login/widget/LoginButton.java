// Stand-in for the Facebook SDK's login button (a sign-in service, not rebuilt here): a plain button.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

    /**
     * A click starts no Facebook login here, unlike the SDK's button.
     */
    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
