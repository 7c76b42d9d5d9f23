/*
 * Runs a camera capture screen that collects photos into the static lists in AppData and shows
 * them as a strip of up to five removable thumbnails. onCreate wires the views and listeners and
 * hands cameraLayout and the onImageClick callback to CameraUtils. Tapping capture calls
 * clickPicture, and the file and bitmap come back through imageClicked, which turns landscape
 * bitmaps upright and passes the result to SaveRetakeImageActivity through AppData.mBitMapImage.
 * onPause releases the camera; onResume resets it, sizes the preview to the camera's highest
 * aspect ratio and redraws the thumbnails from AppData.mListImageBitmap. Exit and upload both
 * return RESULT_OK with an empty intent, so the caller reads the images from AppData.
 */
package com.PelmeLix.ZamitOne.Activity.Cam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Camera.CameraUtils;
import com.PelmeLix.ZamitOne.Camera.ScreenDimensions;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;

import java.io.File;

public class CameraTestActivity extends Activity {

    private static String LOGTAG = "CameraActivity";

    /**
     * Last orientation read from the configuration as a Configuration.ORIENTATION_* value. It is
     * refreshed in onCreate, onResume and onConfigurationChanged, and it is static, so it keeps
     * its last value after this activity ends.
     */
    public static int mOrientation = 0;
    /**
     * Preview size in pixels, written by calculateLayoutParams; meaningful only after that method
     * has run.
     */
    int fullWidth = 0, fullHeight = 0;
    /**
     * Layout params for the camera preview inside cameraLayout, rebuilt on every
     * calculateLayoutParams call. They are pushed to CameraUtils in onResume and
     * onConfigurationChanged, not in onCreate.
     */
    RelativeLayout.LayoutParams fullScreenParams;
    // screen finish control
    public static CameraTestActivity instance;

    private LinearLayout parentView;
    private CameraUtils mCamUtils = null;
    private ImageView capturePic = null;
    private ProgressBar progressBar1 = null;
    // camera feedback
    private RelativeLayout cameraLayout = null;
    RelativeLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4, itemLayout5;
    private LinearLayout imageLayout;
    /**
     * True between onStart and onStop.
     */
    public static boolean isActive;
    public static TextView exitButton;
    public static TextView UploadButton;

    /**
     * Five fixed thumbnail slots. Slot n shows index n-1 of AppData.mListImageBitmap, and the
     * matching img_close icon removes that index.
     */
    ImageView ivCompItem1, ivCompItem2, ivCompItem3, ivCompItem4, ivCompItem5;
    ImageView img_close1, img_close2, img_close3, img_close4, img_close5;
    Typeface nexa_Bold, roboto_mediumbold, roboto_regular;
    Context mContext;
    TextView textViewReferan;

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActionBar() != null)
            getActionBar().hide();

        setContentView(R.layout.activity_frame_compositor_test);
        // screen finish control
        instance = this;

        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(this.getAssets(), "fonts/Nexa-Bold.otf");

        mContext = this;
        capturePic = (ImageView) findViewById(R.id.imageView_foto);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        capturePic.setVisibility(View.VISIBLE);
        capturePic.setOnClickListener(OnCapture);

        textViewReferan = (TextView) findViewById(R.id.textViewReferan);
        textViewReferan.setTypeface(nexa_Bold);
        // camera feedback
        itemLayout1 = (RelativeLayout) findViewById(R.id.itemLayout1);
        itemLayout2 = (RelativeLayout) findViewById(R.id.itemLayout2);
        itemLayout3 = (RelativeLayout) findViewById(R.id.itemLayout3);
        itemLayout4 = (RelativeLayout) findViewById(R.id.itemLayout4);
        itemLayout5 = (RelativeLayout) findViewById(R.id.itemLayout5);
        imageLayout = (LinearLayout) findViewById(R.id.imageLayout);

        ivCompItem1 = (ImageView) findViewById(R.id.ivCompItem1);
        ivCompItem2 = (ImageView) findViewById(R.id.ivCompItem2);
        ivCompItem3 = (ImageView) findViewById(R.id.ivCompItem3);
        ivCompItem4 = (ImageView) findViewById(R.id.ivCompItem4);
        ivCompItem5 = (ImageView) findViewById(R.id.ivCompItem5);

        img_close1 = (ImageView) findViewById(R.id.img_close1);
        img_close2 = (ImageView) findViewById(R.id.img_close2);
        img_close3 = (ImageView) findViewById(R.id.img_close3);
        img_close4 = (ImageView) findViewById(R.id.img_close4);
        img_close5 = (ImageView) findViewById(R.id.img_close5);

        exitButton = (TextView) findViewById(R.id.button_exit);
        UploadButton = (TextView) findViewById(R.id.button_Upload);

        exitButton.setTypeface(nexa_Bold);

        mOrientation = getResources().getConfiguration().orientation;
        // get the asepct ratio dimensions
        double aspectratio = 16.0 / 9; // initialize default aspect ratio 16:9
        // In onCreate the sizes are computed against 16:9, because the camera's own ratio is first
        // queried in onResume. This gives parentView its 16:9 frame size before the first resume.
        ScreenDimensions screenDimensions = getScreenDimensions(mOrientation, aspectratio);
        calculateLayoutParams(screenDimensions);
        cameraLayout = (RelativeLayout) findViewById(R.id.full_camera_content);
        cameraLayout.setVisibility(View.VISIBLE);

        // onImageClick is a field initializer, so it is already assigned when onCreate passes it
        // here. CameraUtils gets the application context rather than the activity.
        mCamUtils = new CameraUtils(getApplicationContext(), onImageClick, cameraLayout);
        parentView = (LinearLayout) findViewById(R.id.picture_content_parent_view_host);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenDimensions.getDisplayWidth(),
                screenDimensions.getDisplayHeight());
        params.gravity = Gravity.CENTER;
        parentView.setLayoutParams(params);
        parentView.setGravity(Gravity.CENTER);
        mCamUtils.handleFlipVisibility();
        // Removes index 0 from both lists at the same position, which keeps them paired only if
        // they were filled in the same order. Only this slot hides the strip and restores the
        // "Exit" label when the list empties. resetImage has no branch for size 0, so it would
        // leave the strip showing.
        img_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ivCompItem1.setImageDrawable(null);
                    AppData.mListImageBitmap.remove(0);
                    AppData.mListImageString.remove(0);
                    if (AppData.mListImageBitmap.size() == 0) {
                        imageLayout.setVisibility(View.GONE);
                        exitButton.setText("Exit");
                    }
                    resetImage();
                } catch (Exception e) {
                }
            }
        });
        // Removing index 1 shifts later images down one place. resetImage then redraws every slot
        // from the list, so the strip stays packed from the first slot. Any exception, such as an
        // index past the end of the list, is swallowed and the views stay as they were.
        img_close2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mListImageBitmap.remove(1);
                    AppData.mListImageString.remove(1);
                    resetImage();
                } catch (Exception e) {
                }
            }
        });
        img_close3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mListImageBitmap.remove(2);
                    AppData.mListImageString.remove(2);
                    resetImage();
                } catch (Exception e) {
                }
            }
        });
        img_close4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mListImageBitmap.remove(3);
                    AppData.mListImageString.remove(3);
                    resetImage();
                } catch (Exception e) {
                }
            }
        });
        img_close5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mListImageBitmap.remove(4);
                    AppData.mListImageString.remove(4);
                    resetImage();
                } catch (Exception e) {
                }
            }
        });
        // The intent carries no extras, so a thumbnail's bitmap reaches
        // PreviewFeedbackImageActivity through the static AppData.mBitMapImage. If the index is
        // out of range, get throws, the exception is ignored and nothing opens. Slots 2 to 5 below
        // follow the same pattern.
        ivCompItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mBitMapImage = AppData.mListImageBitmap.get(0);
                    Intent intent = new Intent(CameraTestActivity.this, PreviewFeedbackImageActivity.class);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        });

        ivCompItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mBitMapImage = AppData.mListImageBitmap.get(1);
                    Intent intent = new Intent(CameraTestActivity.this, PreviewFeedbackImageActivity.class);
                    startActivity(intent);
                } catch (Exception e) {

                }

            }
        });

        ivCompItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mBitMapImage = AppData.mListImageBitmap.get(2);
                    Intent intent = new Intent(CameraTestActivity.this, PreviewFeedbackImageActivity.class);
                    startActivity(intent);
                } catch (Exception e) {

                }

            }
        });
        ivCompItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mBitMapImage = AppData.mListImageBitmap.get(3);
                    Intent intent = new Intent(CameraTestActivity.this, PreviewFeedbackImageActivity.class);
                    startActivity(intent);
                } catch (Exception e) {

                }

            }
        });
        ivCompItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppData.mBitMapImage = AppData.mListImageBitmap.get(4);
                    Intent intent = new Intent(CameraTestActivity.this, PreviewFeedbackImageActivity.class);
                    startActivity(intent);
                } catch (Exception e) {

                }

            }
        });
        // Upload and exit behave the same way: RESULT_OK with an empty intent, then finish. The
        // captured images stay in AppData's static lists for the caller.
        UploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        // enable the exit button after a delay
        Handler handler = new Handler();
        // The no-argument Handler binds to the looper of the thread running onCreate, the UI
        // thread. That lets the Runnable set exitButton enabled directly 3000 ms later.
        handler.postDelayed(new Runnable() {
            public void run() {
                Logger.e("mIntRetakeCount  at First visible or not out thread  ", "" + AppData.mListImageString.size());
                exitButton.setEnabled(true);
            }
        }, 3000);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d("exitButton called ", "exitButton  exitButton");
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });


    } // end of onCreate


    /**
     * The limit of five counts mListImageString and mListFeedbackImageString together. For
     * example, 2 feedback images plus 3 captured ones give 5, so the alert appears, and its text
     * names only mListImageString's count, 3.
     */
    private View.OnClickListener OnCapture = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if ((AppData.mListImageString.size() + AppData.mListFeedbackImageString.size()) < 5) {
                try {
                    // The progress bar is shown before the capture call and hidden in imageClicked
                    // after the photo has been handed on.
                    progressBar1.setVisibility(View.VISIBLE);
                    mCamUtils.clickPicture();
                } catch (Exception e) {
                }
            } else {
                // Leaves the capture view enabled and clickable, so it still responds after the
                // alert is dismissed.
                capturePic.setEnabled(true);
                capturePic.setClickable(true);
                MessageAlert.ShowAlertDialog(mContext, "Alert",
                        roboto_regular, "Cannot click more than " + AppData.mListImageString.size() + " Images",
                        getResources().getString(R.string.ok));
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        mOrientation = getResources().getConfiguration().orientation;
        // onPause released the camera, so resetCamera runs before the other mCamUtils calls here.
        // The preview then follows the camera's highest aspect ratio, while parentView below keeps
        // a 16:9 frame.
        mCamUtils.resetCamera();
        double desiredRatio = mCamUtils.getHighestAspectRatio();

        ScreenDimensions screenDimensions = getScreenDimensions(mOrientation, desiredRatio);
        calculateLayoutParams(screenDimensions);
        mCamUtils.setPreviewLayoutParams(fullScreenParams);
        mCamUtils.setFlashParams(mCamUtils.getFlashMode());
        mCamUtils.setCameraDisplayOrientation(this);

        // 16:9 image
        double aspectratio = 16.0 / 9; // initialize default aspect ratio 16:9
        ScreenDimensions frameDimensions = getScreenDimensions(mOrientation, aspectratio);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(frameDimensions.getDisplayWidth(),
                frameDimensions.getDisplayHeight());
        params.gravity = Gravity.CENTER;		// indicates centering
        parentView.setLayoutParams(params);


        // The strip and button label are rebuilt on every resume. Changes made to AppData's lists
        // while another screen was in front therefore show up on return.
        if (AppData.mListImageString.size() > 0) {
            exitButton.setText("Save & Exit");

            imageLayout.setVisibility(View.VISIBLE);
            resetImage();

        } else {
            exitButton.setText("Exit");
            imageLayout.setVisibility(View.GONE);
        }

    } // end of onResume

    /**
     * Repeats the sizing steps of onResume for the new orientation, without resetting the camera
     * or its flash mode.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mOrientation = newConfig.orientation;
        // capture the image in what ever orientation the UE is, but the camera preview would be of the top supported preview
        double desiredRatio = mCamUtils.getHighestAspectRatio();
        ScreenDimensions screenDimensions = getScreenDimensions(mOrientation, desiredRatio);
        calculateLayoutParams(screenDimensions);
        mCamUtils.setPreviewLayoutParams(fullScreenParams);
        mCamUtils.setCameraDisplayOrientation(this);
        // 16:9 image
        double aspectratio = 16.0 / 9; // initialize default aspect ratio 16:9
        ScreenDimensions frameDimensions = getScreenDimensions(mOrientation, aspectratio);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(frameDimensions.getDisplayWidth(),
                frameDimensions.getDisplayHeight());
        params.gravity = Gravity.CENTER;		// indicates centering
        parentView.setLayoutParams(params);
    }

    /**
     * CameraUtils reports through this callback. Of its five methods only imageClicked has a body.
     */
    private CameraUtils.ImageClicked onImageClick = new CameraUtils.ImageClicked() {
        @Override
        public void CameraUnAvailable() {
        }

        @Override
        public void hideFlipButton() {
        }

        @Override
        public void enableFlashButton(boolean onorOff) {
        }

        @Override
        public void flashSet(final String flashMode) {

        }

        @Override
        public void imageClicked(File file, Bitmap mBitMapImage) {
            // Passes the saved file to the media scanner so it appears in media queries. With a
            // null MIME type and a null listener, no completion callback arrives.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getPath()}, null, null);
            // A bitmap wider than tall is rotated 90 degrees, so 4000x3000 becomes 3000x4000 and
            // the stored image is always portrait-shaped. The original is recycled right after the
            // copy, so from then on only rotatedBitmap may be used.
            if (mBitMapImage.getWidth() > mBitMapImage.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(mBitMapImage, 0, 0, mBitMapImage.getWidth(), mBitMapImage.getHeight(),
                        matrix, true);
                mBitMapImage.recycle();
                mBitMapImage = rotatedBitmap;
            }

            // The bitmap reaches SaveRetakeImageActivity through the static AppData.mBitMapImage,
            // not through the intent.
            AppData.mBitMapImage = mBitMapImage;
            Intent intent = new Intent(CameraTestActivity.this, SaveRetakeImageActivity.class);
            startActivity(intent);

            progressBar1.setVisibility(View.GONE);
        }
    };

    /**
     * Uses sDims as the preview size, with no margins, when its ratio is at least 16:9. When it is
     * narrower, the preview takes the 16:9 frame's short side and scales the other side by the
     * ratio; the shortfall becomes a top margin in portrait or a left margin in landscape. For
     * example, on a 1080x2340 portrait display with ratio 4/3, the frame is 1316 wide and 2340
     * high. That gives fullWidth 1316, fullHeight (int)(1.333*1316)=1754 and topMargin
     * 2340-1754=586.
     */
    private void calculateLayoutParams(ScreenDimensions sDims) {
        fullHeight = sDims.getDisplayHeight();
        fullWidth = sDims.getDisplayWidth();
        double defaultAspect = (double) 16 / 9; // default 16:9 aspect
        ScreenDimensions defaultDims = getScreenDimensions(sDims.orientation, defaultAspect);

        int leftMargin = 0;
        int topMargin = 0;

        // getScreenDimensions only ever sets LANDSCAPE or PORTRAIT, so inside this check one of
        // the two branches always runs.
        if (sDims.aspectratio < defaultDims.aspectratio) {
            // overwrite full height and full width here
            // In case of landscape mode (width will be greatest)
            if (Configuration.ORIENTATION_LANDSCAPE == sDims.orientation) {
                fullHeight = defaultDims.getDisplayHeight(); // height will be full height of display
                fullWidth = (int) (sDims.aspectratio * fullHeight); // width will follow the aspect ratio with full height
                leftMargin = defaultDims.getDisplayWidth() - fullWidth;
            }
            // In case of portrait mode (height will be greatest)
            else if (Configuration.ORIENTATION_PORTRAIT == sDims.orientation) {
                fullWidth = defaultDims.getDisplayWidth();// full width will be display width
                fullHeight = (int) (sDims.aspectratio * fullWidth); // height will follow the aspect ratio
                topMargin = defaultDims.getDisplayHeight() - fullHeight;
            }
        }
        fullScreenParams = new RelativeLayout.LayoutParams(fullWidth, fullHeight);
        fullScreenParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        fullScreenParams.setMargins(leftMargin, topMargin, 0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCamUtils.releaseCamera();
    }

    /**
     * Builds a box with the requested ratio from the display size. Its long side is the width in
     * landscape and the height otherwise. When the ratio is no wider than the screen's, the long
     * side is kept and the short side derived; otherwise the short side is kept and the long side
     * lengthened. Either way each side is at least the screen's, so the box covers the display.
     * For example, 1080x2340 in portrait at 16:9 keeps 2340 and derives (int)(2340/1.778)=1316.
     */
    protected ScreenDimensions getScreenDimensions(int orientation, double desiredRatio) {
        Display display = getWindowManager().getDefaultDisplay();
        ScreenDimensions dims = null;
        if (display != null) {
            dims = new ScreenDimensions();
            Point outsize = new Point();
            display.getSize(outsize);
            int w = outsize.x;
            int h = outsize.y;

            // getSize reports sides for the current rotation, so they are swapped when they
            // disagree with the requested orientation.
            if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                if (w < h) {
                    int temp = w;
                    w = h;
                    h = temp;
                }
                double ratio = (double) w / h;
                if (desiredRatio <= ratio) {
                    h = (int) ((double) w / desiredRatio);
                } else {
                    w = (int) (desiredRatio * h);
                }
                dims.setDisplayHeight(h);
                dims.setDisplayWidth(w);
                dims.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
            } else {
                // w holds the longer side, reported as the height
                if (w <= h) {
                    int temp = w;
                    w = h;
                    h = temp;
                }
                double ratio = (double) w / h;
                if (desiredRatio >= ratio) {
                    w = (int) ((double) h * desiredRatio);
                } else {
                    h = (int) ((double) w / desiredRatio);
                }
                dims.setDisplayHeight(w);
                dims.setDisplayWidth(h);
                dims.setOrientation(Configuration.ORIENTATION_PORTRAIT);
            }

        }

        // Stores the requested ratio, not w/h after int truncation. calculateLayoutParams compares
        // these stored ratios.
        dims.aspectratio = desiredRatio;

        Log.i(LOGTAG, "screen aspect ratio h = " + dims.getDisplayHeight());
        Log.i(LOGTAG, "screen aspect ratio w = " + dims.getDisplayWidth());

        return dims;
    }


    /**
     * Clears all five slots, then shows as many slots as the list has bitmaps (1 to 5), filled in
     * list order with their close icons. At 0 or more than 5 the images stay cleared but slot
     * visibility is left unchanged, which is why the first close handler hides the strip itself.
     */
    public void resetImage() {
        ivCompItem1.setImageDrawable(null);
        ivCompItem2.setImageDrawable(null);
        ivCompItem3.setImageDrawable(null);
        ivCompItem4.setImageDrawable(null);
        ivCompItem5.setImageDrawable(null);
        Logger.e("setFragment Size       ", "" + AppData.mListImageBitmap.size());
        if (AppData.mListImageBitmap.size() == 1) {
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.GONE);
            itemLayout3.setVisibility(View.GONE);
            itemLayout4.setVisibility(View.GONE);
            itemLayout5.setVisibility(View.GONE);
            ivCompItem1.setImageBitmap(AppData.mListImageBitmap.get(0));
            img_close1.setVisibility(View.VISIBLE);
            img_close2.setVisibility(View.GONE);
            img_close3.setVisibility(View.GONE);
            img_close4.setVisibility(View.GONE);
            img_close5.setVisibility(View.GONE);
        } else if (AppData.mListImageBitmap.size() == 2) {
            ivCompItem1.setImageBitmap(AppData.mListImageBitmap.get(0));
            ivCompItem2.setImageBitmap(AppData.mListImageBitmap.get(1));
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.VISIBLE);
            itemLayout3.setVisibility(View.GONE);
            itemLayout4.setVisibility(View.GONE);
            itemLayout5.setVisibility(View.GONE);
            img_close1.setVisibility(View.VISIBLE);
            img_close2.setVisibility(View.VISIBLE);
            img_close3.setVisibility(View.GONE);
            img_close4.setVisibility(View.GONE);
            img_close5.setVisibility(View.GONE);
        } else if (AppData.mListImageBitmap.size() == 3) {
            ivCompItem1.setImageBitmap(AppData.mListImageBitmap.get(0));
            ivCompItem2.setImageBitmap(AppData.mListImageBitmap.get(1));
            ivCompItem3.setImageBitmap(AppData.mListImageBitmap.get(2));
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.VISIBLE);
            itemLayout3.setVisibility(View.VISIBLE);
            itemLayout4.setVisibility(View.GONE);
            itemLayout5.setVisibility(View.GONE);
            img_close1.setVisibility(View.VISIBLE);
            img_close2.setVisibility(View.VISIBLE);
            img_close3.setVisibility(View.VISIBLE);
            img_close4.setVisibility(View.GONE);
            img_close5.setVisibility(View.GONE);

        } else if (AppData.mListImageBitmap.size() == 4) {
            ivCompItem1.setImageBitmap(AppData.mListImageBitmap.get(0));
            ivCompItem2.setImageBitmap(AppData.mListImageBitmap.get(1));
            ivCompItem3.setImageBitmap(AppData.mListImageBitmap.get(2));
            ivCompItem4.setImageBitmap(AppData.mListImageBitmap.get(3));
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.VISIBLE);
            itemLayout3.setVisibility(View.VISIBLE);
            itemLayout4.setVisibility(View.VISIBLE);
            itemLayout5.setVisibility(View.GONE);
            img_close1.setVisibility(View.VISIBLE);
            img_close2.setVisibility(View.VISIBLE);
            img_close3.setVisibility(View.VISIBLE);
            img_close4.setVisibility(View.VISIBLE);
            img_close5.setVisibility(View.GONE);

        } else if (AppData.mListImageBitmap.size() == 5) {
            ivCompItem1.setImageBitmap(AppData.mListImageBitmap.get(0));
            ivCompItem2.setImageBitmap(AppData.mListImageBitmap.get(1));
            ivCompItem3.setImageBitmap(AppData.mListImageBitmap.get(2));
            ivCompItem4.setImageBitmap(AppData.mListImageBitmap.get(3));
            ivCompItem5.setImageBitmap(AppData.mListImageBitmap.get(4));
            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.VISIBLE);
            itemLayout3.setVisibility(View.VISIBLE);
            itemLayout4.setVisibility(View.VISIBLE);
            itemLayout5.setVisibility(View.VISIBLE);
            img_close1.setVisibility(View.VISIBLE);
            img_close2.setVisibility(View.VISIBLE);
            img_close3.setVisibility(View.VISIBLE);
            img_close4.setVisibility(View.VISIBLE);
            img_close5.setVisibility(View.VISIBLE);

        }
    }


}
