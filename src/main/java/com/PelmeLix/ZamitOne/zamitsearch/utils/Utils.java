/*
 * Static helpers for the search screens: styled snackbars, toasts, dialogs and a hint popup;
 * permission and keyboard handling; reverse geocoding to a city name; dp/px conversion and float
 * comparison; and typed reads and writes on the default SharedPreferences. The methods work
 * independently, except that dp2px calls compareFloat. showAlertDialog and showHintPopupWindow
 * cast the passed Context to Activity, so callers must pass an Activity there. The one shared
 * state is the static popupWindow, through which showHintPopupWindow keeps at most one hint popup
 * open.
 */
package com.PelmeLix.ZamitOne.zamitsearch.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.RectF;
import android.location.Address;
import android.location.Geocoder;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * Builds a snackbar with empty text on mainParent, clears its background and inserts the
     * toast_view layout into the snackbar's own layout; the snackbar is returned unshown, so the
     * caller still calls show().
     */
    public static Snackbar getCustomSnackBar(Activity context, ConstraintLayout mainParent, int duration) {
        Snackbar snackbar = Snackbar.make(mainParent, "", duration);
        LayoutInflater inflater = context.getLayoutInflater();
        View customView = inflater.inflate(R.layout.toast_view, null);
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        ((Snackbar.SnackbarLayout) snackbar.getView()).addView(customView, 0);
        return snackbar;
    }

    /**
     * Returns false at the first permission not granted; with a null context, a null array or no
     * permissions nothing is checked and the result is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reverse-geocodes the point and returns the locality of the first match, or the initial empty
     * string when no list comes back or an exception is thrown; the Geocoder call runs
     * synchronously on the calling thread.
     */
    public static String getCompleteAddressString(Activity activity, double LATITUDE, double LONGITUDE
    ) {
        String city = "";
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(activity, Locale.getDefault());

        try {
            // At most one result is requested; an empty list makes get(0) throw, and the catch
            // below then leaves the empty-string result in place.
            addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                city = addresses.get(0).getLocality();
                Log.d("TAG", city);
            } else {
                Log.d("TAG", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "Canont get Address!");
        }
        return city;
    }

    /**
     * Fills the message into toast_view's tvMessage and passes the view, the duration and the
     * value 3 on to ToastMsg.showCustom.
     */
    public static void showCustomToast(Activity activity, String message, int duration) {
        View layout = activity.getLayoutInflater().inflate(R.layout.toast_view,
                (ViewGroup) activity.findViewById(R.id.hintHeight));
        ((TextView) layout.findViewById(R.id.tvMessage)).setText(message);
        ToastMsg.showCustom(activity, layout, duration, 3);
    }

    /**
     * The text is trimmed first, so whitespace-only input counts as empty, e.g. "   " gives true.
     */
    public static boolean isEmpty(EditText etText) {
        return TextUtils.isEmpty(etText.getText().toString().trim());
    }

    public static int dpToPx(int dp, Context ctx) {
        // Example: with a density of 2 (320 dpi), 10 dp gives 10 × 320/160 = 20 px.
        float px = dp * ctx.getResources().getDisplayMetrics().density;
        return Math.round(px);
    }

    /**
     * Builds the view's rectangle in screen pixels from its on-screen top-left corner and measured
     * size, e.g. a 100×40 view at (20, 300) gives (20, 300, 120, 340); an unmeasured view yields
     * zero width and height.
     */
    public static RectF calculateRectOnScreen(View view) {
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
    }

    /**
     * Shows a non-cancelable dialog using the custom title/message layout plus the standard
     * positive and negative buttons, then styles both buttons; context must be an Activity because
     * of the cast below.
     */
    public static AlertDialog showAlertDialog(Context context, String mDialogTitle, String mDialogMessage, String mBtnPositiveTitle
            , DialogInterface.OnClickListener mClickListenerPositive, String mBtnNegativeTitle, DialogInterface.OnClickListener mClickListenerNegative) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_dialog, null, false);

        final TextView TitleTV = view.findViewById(R.id.mDialogTitle);
        final TextView MessageTV = view.findViewById(R.id.mDialogMessage);
        final TextView btYes = view.findViewById(R.id.btYes);
        final TextView btNO = view.findViewById(R.id.btNO);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(mBtnPositiveTitle, mClickListenerPositive)
                .setNegativeButton(mBtnNegativeTitle, mClickListenerNegative);

        TitleTV.setText(mDialogTitle);
        MessageTV.setText(mDialogMessage);

        AlertDialog dialog = builder.create();
        // Neither the back key nor a tap outside closes it, leaving the two buttons as the way
        // out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // For a finishing activity the dialog is returned unshown and unstyled, so no window is
        // added for an activity that is going away.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        } else {
            return dialog;
        }

        // getButton only returns the buttons once show() has built the dialog, so this styling
        // must stay after the show() call.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        // Both buttons get the same weight of 15, so they take equal shares of the row's spare
        // space.
        positiveButtonLL.weight = 15;
        positiveButton.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        positiveButton.setTextColor(context.getResources().getColor(R.color.colorLiteRed));
        // Only the positive button gets a right margin, 30 raw pixels rather than dp, separating
        // it from its neighbour.
        positiveButtonLL.setMargins(0, 0, 30, 0);
        positiveButton.setLayoutParams(positiveButtonLL);

        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams negativeButtonLL = (LinearLayout.LayoutParams) negativeButton.getLayoutParams();
        negativeButtonLL.weight = 15;
        negativeButton.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        negativeButton.setTextColor(context.getResources().getColor(R.color.colorLiteRed));
        negativeButton.setLayoutParams(negativeButtonLL);
        return dialog;
    }

    /**
     * Shared by every showHintPopupWindow call so the next call can dismiss the previous popup; it
     * keeps pointing at the last popup created.
     */
    public static PopupWindow popupWindow;

    /**
     * Replaces any open hint popup with a new one dropped below anchorView, showing message and
     * closed by its lvGotIt area; context must be an Activity for the display-metrics cast.
     */
    public static void showHintPopupWindow(final Context context, final View anchorView, final Integer layoutResource, ImageView imgHint, String message) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        final View layout = ((LayoutInflater) anchorView.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResource, null);

        DisplayMetrics displaymetrics = new DisplayMetrics();

        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The popup is the screen width less dp_40, e.g. 1080 px minus a 120 px dp_40 gives 960
        // px.
        int w = displaymetrics.widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.dp_40);
        // The false focusable flag leaves key input with the window underneath.
        popupWindow = new PopupWindow(layout, w, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.showAsDropDown(anchorView);

        RelativeLayout lvGotIt = layout.findViewById(R.id.lvGotIt);
        ImageView imgArrow = layout.findViewById(R.id.imgArrow);
        TextView tvMessage = layout.findViewById(R.id.tvMessage);
        tvMessage.setText(message);

        // With a hint icon, the arrow becomes a dp_10 square shifted right to the icon's left edge
        // plus dp_2; getLeft is measured within the icon's own parent.
        if (imgHint != null) {
            int arrowHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            int arrowWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(arrowWidth, arrowHeight);
            params.setMargins(imgHint.getLeft() + context.getResources().getDimensionPixelOffset(R.dimen.dp_2), 0, 0, 0);
            imgArrow.setLayoutParams(params);
        }
        // The click dismisses whatever the static popupWindow holds at click time.
        lvGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public static int pxToDp(int px, Context ctx) {
        // Inverse of dpToPx. Example: 20 px at a density of 2 (320 dpi) gives 10 dp.
        float dp = px / ctx.getResources().getDisplayMetrics().density;
        return Math.round(dp);
    }

    /**
     * Compares floats to six decimal places by scaling by 1,000,000 and rounding to int, e.g.
     * 0.1234561 and 0.1234564 both become 123456 and give 0.
     */
    public static int compareFloat(float f1, float f2) {
        // Math.round(float) clamps to the int range, so every value beyond about ±2147.48 maps to
        // the same int and compares equal.
        int i1 = Math.round(f1 * 1000000);
        int i2 = Math.round(f2 * 1000000);
        if (i1 > i2) {
            return 1;
        } else if (i1 < i2) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Convert dp to pixel
     *
     * @param context context
     * @param dpValue dp value
     * @return pixel value
     */
    public static int dp2px(Context context, float dpValue) {
        // Returns 0 for a null context or a dpValue equal to 0 within compareFloat's tolerance;
        // otherwise adding 0.5 before the int cast rounds positive results half up, e.g. 1.5 dp at
        // density 2.625 gives 3.9375 + 0.5 = 4.4375, so 4 px.
        if (context != null && compareFloat(0.0F, dpValue) != 0) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * density + 0.5F);
        } else {
            return 0;
        }
    }


    /**
     * Hide keyboard focus not show.
     *
     * @param activity activity
     */
    public static void hideKeyboard(Activity activity) {
        // With nothing focused, a fresh View created here stands in so clearFocus and
        // getWindowToken have an object to call; that view belongs to no window.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        view.clearFocus();

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Writes value to the default shared preferences under key using the typed put that matches
     * its runtime class; any other type, null included, leaves the stored value as it was, though
     * apply() still runs.
     */
    public static void setPref(Context context, String key, Object value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        if (value instanceof String)
            prefsEditor.putString(key, (String) value);
        else if (value instanceof Integer)
            prefsEditor.putInt(key, (Integer) value);
        else if (value instanceof Boolean)
            prefsEditor.putBoolean(key, (Boolean) value);
        // apply() updates the in-memory preferences at once and saves to disk in the background,
        // so an immediate getPref sees the new value.
        prefsEditor.apply();
    }

    /**
     * All three getPref overloads read the same default preferences; reading a key with a type
     * other than the one written throws ClassCastException, e.g. a value stored as Integer 5 must
     * be read with the int overload.
     */
    public static String getPref(Context context, String key, String defaultVal) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, defaultVal);
    }

    public static int getPref(Context context, String key, int defaultVal) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(key, defaultVal);
    }

    /**
     * The Boolean default is unboxed for getBoolean, so passing null as defaultVal throws
     * NullPointerException.
     */
    public static Boolean getPref(Context context, String key, Boolean defaultVal) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, defaultVal);
    }

}
