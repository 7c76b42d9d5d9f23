/*
 * Shows one of four kinds of search result (schools, centres, cocurricular items, tutors) in a
 * RecyclerView, using a single row layout. Each setter appends to its own list and sets the row
 * count. Every bind, attach and click handler reads the first non-empty list in the order school,
 * centre, cocurricular, teacher. A row shows a photo, name, address, review count, distance and a
 * rating bar with a coloured percentage label. The bar animates up from zero when the row is
 * attached, unless the shared isAllowAnimation flag is off. Bookmarked rows open an options menu
 * from the more icon, and currentMenuVisibleItem tracks the one row whose menu is open. Adding and
 * removing bookmarks go to the EventListener, and removal is confirmed in a dialog first.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.CentreData.CenterData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Cocurricular.CocurricularData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.SchoolData.SchoolDataList;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.SchoolData.SearchData;
import com.PelmeLix.ZamitOne.Activity.NewSearchActivity.Teacher.TeacherData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.userwelcome.UserWelcomeActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NearBySearchListAdapter extends RecyclerView.Adapter<NearBySearchListAdapter.SimpleViewHolder> {
    private Context mContext;
    /**
     * When true, attaching a row animates its rating bar. Each setter turns it on. The more-icon
     * and remove clicks turn it off, so the full rebinds they trigger set the bar at once instead
     * of replaying the animation.
     */
    public boolean isAllowAnimation = true;
    /**
     * Rows index into whichever of these four lists is first non-empty in the order school,
     * centre, cocurricular, teacher.
     */
    List<SchoolDataList.DataBean> arrSchool = new ArrayList<>();
    List<CenterData.CentreMainList> arrCentre = new ArrayList<>();
    List<CocurricularData.DataBean> arrCocurricular = new ArrayList<>();
    List<TeacherData.DataBean> arrTeacher = new ArrayList<>();
    /**
     * Value returned by getItemCount. Each setter sets it to the size of the list it just appended
     * to, and a confirmed removal decrements it.
     */
    int totalSize;
    EventListener eventListener;
    private int popuppos = -111;
    /**
     * Position whose options menu is shown, or -1 for none. Only the row whose position equals
     * this value shows its menu in a full bind, so after notifyDataSetChanged at most one menu is
     * open.
     */
    int currentMenuVisibleItem = -1;

    public NearBySearchListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Appends rather than replaces: two calls with 5 and then 3 items leave 8 schools and a
     * totalSize of 8. It also closes any open menu and turns the rating animation back on before
     * every row rebinds.
     */
    public void setData(List<SchoolDataList.DataBean> arrPlaceAll) {
        isAllowAnimation = true;
        currentMenuVisibleItem = -1;
        arrSchool.addAll(arrPlaceAll);
        popuppos = -111;
        totalSize = arrSchool.size();
        notifyDataSetChanged();
    }

    /**
     * Same steps as setData, for centres. totalSize comes from arrCentre alone, but rows still
     * read from arrSchool whenever that list is non-empty.
     */
    public void setCentreData(List<CenterData.CentreMainList> arrPlaceAll) {
        isAllowAnimation = true;
        currentMenuVisibleItem = -1;
        arrCentre.addAll(arrPlaceAll);
        popuppos = -111;
        totalSize = arrCentre.size();
        notifyDataSetChanged();
    }

    /**
     * Same steps as setData, for tutors. The row count is taken from arrTeacher's size after the
     * append.
     */
    public void setTeacherData(List<TeacherData.DataBean> arrPlaceAll) {
        isAllowAnimation = true;
        currentMenuVisibleItem = -1;
        arrTeacher.addAll(arrPlaceAll);
        popuppos = -111;
        totalSize = arrTeacher.size();
        notifyDataSetChanged();
    }

    /**
     * Same steps as setData, for cocurricular items. The row count is taken from arrCocurricular's
     * size after the append.
     */
    public void setCocurricularData(List<CocurricularData.DataBean> arrPlaceAll) {
        isAllowAnimation = true;
        currentMenuVisibleItem = -1;
        arrCocurricular.addAll(arrPlaceAll);
        popuppos = -111;
        totalSize = arrCocurricular.size();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the layout's own layout params are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_list_school, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SimpleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (arrSchool.size() > 0) {
            // ObjectAnimator needs API 11, hence the version check. The rating comes from
            // holder.position, which onBindViewHolder stores, because this callback is given no
            // position. Integer.parseInt throws NumberFormatException if the rating string is not
            // an integer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && isAllowAnimation) {
                // ofInt drives setProgress through the "progress" property over 600 ms, slowing
                // near the end. Because onViewDetachedFromWindow leaves the bar at 0, a rating of
                // "70" animates from 0 to 70.
                ObjectAnimator anim = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(arrSchool.get(holder.position).getOverAllRateValue()));
                anim.setDuration(600L);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.start();
            } else {
                // With animation off, the bar jumps straight to the rating.
                holder.pbSearchSelectProgress.setProgress(Integer.parseInt(arrSchool.get(holder.position).getOverAllRateValue()));
            }
        } else if (arrCentre.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && isAllowAnimation) {
                // For centres the bar reads getOverAllRateImgValue. The label and colour choice in
                // onBindViewHolder read getOverAllRateValue.
                ObjectAnimator anim = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(arrCentre.get(holder.position).getOverAllRateImgValue()));
                anim.setDuration(600L);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.start();
            } else {
                holder.pbSearchSelectProgress.setProgress(Integer.parseInt(arrCentre.get(holder.position).getOverAllRateImgValue()));
            }
        } else if (arrCocurricular.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && isAllowAnimation) {
                ObjectAnimator anim = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(arrCocurricular.get(holder.position).getOverAllRateValue()));
                anim.setDuration(600L);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.start();
            } else {
                holder.pbSearchSelectProgress.setProgress(Integer.parseInt(arrCocurricular.get(holder.position).getOverAllRateValue()));
            }
        } else if (arrTeacher.size() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && isAllowAnimation) {
                ObjectAnimator anim = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(arrTeacher.get(holder.position).getOverAllRateValue()));
                anim.setDuration(600L);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.start();
            } else {
                holder.pbSearchSelectProgress.setProgress(Integer.parseInt(arrTeacher.get(holder.position).getOverAllRateValue()));
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SimpleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Resetting to 0 means the next attach of this recycled holder animates up from zero
        // rather than from the previous row's rating.
        holder.pbSearchSelectProgress.setProgress(0);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload only hides the more icon. With no payload, the full bind runs.
        if (payloads != null && !payloads.isEmpty())
            holder.ivMore.setVisibility(View.INVISIBLE);
        else
            onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder viewHolder, final int position) {
        // Stored so that onViewAttachedToWindow can find this row's rating.
        viewHolder.position = position;
        // Only the row matching currentMenuVisibleItem shows its menu. The remove button's text is
        // set from the item's bookmark flag here, and the click handler reads that text back to
        // decide what to do.
        if (currentMenuVisibleItem == position) {
            viewHolder.llMenu.setVisibility(View.VISIBLE);
            if (arrSchool.size() > 0) {
                if (arrSchool.get(position).isIsBookmarked())
                    viewHolder.tvRemove.setText("Remove");
                else
                    viewHolder.tvRemove.setText("Add to BookMark");
            } else if (arrCentre.size() > 0) {
                if (arrCentre.get(position).isIsBookmarked())
                    viewHolder.tvRemove.setText("Remove");
                else
                    viewHolder.tvRemove.setText("Add to BookMark");
            } else if (arrCocurricular.size() > 0) {
                if (arrCocurricular.get(position).isIsBookmarked())
                    viewHolder.tvRemove.setText("Remove");
                else
                    viewHolder.tvRemove.setText("Add to BookMark");
            } else if (arrTeacher.size() > 0) {
                if (arrTeacher.get(position).isIsBookmarked())
                    viewHolder.tvRemove.setText("Remove");
                else
                    viewHolder.tvRemove.setText("Add to BookMark");
            }
        } else {
            viewHolder.llMenu.setVisibility(View.INVISIBLE);
        }
        // Shown again on every full bind because a bind with a payload hides it.
        viewHolder.ivMore.setVisibility(View.VISIBLE);
        // 15 dp converted to pixels for the screen density. At density 2.0 the left and right
        // margins of the row root are 30 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, mContext.getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) viewHolder.llRootSelectSchool.getLayoutParams();
        p.setMargins(margin, 0, margin, 0);
        viewHolder.llRootSelectSchool.setLayoutParams(p);
        // The selection checkbox is hidden for every row in this list.
        viewHolder.cbSearchSelect.setVisibility(View.GONE);
        if (arrSchool.size() > 0) {
            Glide.with(mContext).load(arrSchool.get(position).getPhotoUrl()).into(viewHolder.ivSearchSelectThum);
            viewHolder.textSearchSelectTile.setText(arrSchool.get(position).getInstituteName());
            // An empty location name gives only the city, for example "Pune". Otherwise the text
            // joins them, for example "Kothrud, Pune".
            viewHolder.tvAddress.setText(arrSchool.get(position).getLocationName().equalsIgnoreCase("") ? arrSchool.get(position).getCityName() : arrSchool.get(position).getLocationName() + ", " + arrSchool.get(position).getCityName());
            viewHolder.tvBoard.setText(arrSchool.get(position).getBoard());
            // Prefixing "" turns the count into a String, so setText receives text. An int
            // argument would be taken as a string resource id.
            viewHolder.tvTotalReview.setText("" + arrSchool.get(position).getReviewCount());
            // Distance and unit are joined by a space, so 2.5 and "km" show as "2.5 km".
            viewHolder.tvDistanse.setText(arrSchool.get(position).getDistance() + " " + arrSchool.get(position).getDistanceUnit());
            viewHolder.tvTotalZQ.setText(" ZQ ");
            // For schools the label turns red only when the rating is negative. A rating of "0" or
            // "45" is green and shows as "45% ZQ".
            if (Integer.parseInt(arrSchool.get(position).getOverAllRateValue()) < 0) {
                // setProgressTintList exists only from API 21, so on older devices just the label
                // text and background change colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
                viewHolder.textSearchSelectpercent.setText(arrSchool.get(position).getOverAllRateValue() + "% ZQ");
                viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
                viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
                viewHolder.textSearchSelectpercent.setText(arrSchool.get(position).getOverAllRateValue() + "% ZQ");
                viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));

            }
        } else if (arrCentre.size() > 0) {
            Glide.with(mContext).load(arrCentre.get(position).getPhotoUrl()).into(viewHolder.ivSearchSelectThum);
            viewHolder.textSearchSelectTile.setText(arrCentre.get(position).getCentreName());
            viewHolder.tvAddress.setText(arrCentre.get(position).getLocationName().equalsIgnoreCase("") ? arrCentre.get(position).getCityName() : arrCentre.get(position).getLocationName() + ", " + arrCentre.get(position).getCityName());
            viewHolder.tvTotalReview.setText("" + arrCentre.get(position).getReviewCount());
            viewHolder.tvDistanse.setText(arrCentre.get(position).getDistance() + " " + arrCentre.get(position).getDistanceUnit());
            viewHolder.tvTotalZQ.setText(" ZQ ");
            // Centres, cocurricular items and tutors use a different threshold: "10" is red and
            // "11" is green.
            if (Integer.parseInt(arrCentre.get(position).getOverAllRateValue()) <= 10) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
                viewHolder.textSearchSelectpercent.setText(arrCentre.get(position).getOverAllRateValue() + "% ZQ");
                viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
                viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
                viewHolder.textSearchSelectpercent.setText(arrCentre.get(position).getOverAllRateValue() + "% ZQ");
                viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
            }
        } else if (arrCocurricular.size() > 0) {
            Glide.with(mContext).load(arrCocurricular.get(position).getPhotoUrl()).into(viewHolder.ivSearchSelectThum);
            viewHolder.textSearchSelectTile.setText(arrCocurricular.get(position).getCocurricularName());
            viewHolder.tvAddress.setText(arrCocurricular.get(position).getLocationName().equalsIgnoreCase("") ? arrCocurricular.get(position).getCityName() : arrCocurricular.get(position).getLocationName() + ", " + arrCocurricular.get(position).getCityName());
            viewHolder.tvTotalReview.setText("" + arrCocurricular.get(position).getReviewCount());
            viewHolder.tvDistanse.setText(arrCocurricular.get(position).getDistance() + " " + arrCocurricular.get(position).getDistanceUnit());
            viewHolder.tvTotalZQ.setText(" ZQ ");
            // Same threshold of 10 as centres, applied to the bar tint, the label colour and the
            // label background.
            if (Integer.parseInt(arrCocurricular.get(position).getOverAllRateValue()) <= 10) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
                viewHolder.textSearchSelectpercent.setText(arrCocurricular.get(position).getOverAllRateValue() + "% ZQ");
                viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
                viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
                viewHolder.textSearchSelectpercent.setText(arrCocurricular.get(position).getOverAllRateValue() + "% ZQ");
                viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
            }
        } else if (arrTeacher.size() > 0) {
            Glide.with(mContext).load(arrTeacher.get(position).getPhotoUrl()).into(viewHolder.ivSearchSelectThum);
            viewHolder.textSearchSelectTile.setText(arrTeacher.get(position).getTutorName());
            viewHolder.tvAddress.setText(arrTeacher.get(position).getLocationName().equalsIgnoreCase("") ? arrTeacher.get(position).getCityName() : arrTeacher.get(position).getLocationName() + ", " + arrTeacher.get(position).getCityName());
            viewHolder.tvTotalReview.setText("" + arrTeacher.get(position).getReviewCount());
            viewHolder.tvDistanse.setText(arrTeacher.get(position).getDistance() + " " + arrTeacher.get(position).getDistanceUnit());
            viewHolder.tvTotalZQ.setText(" ZQ ");
            // Tutors also turn red at a rating of 10 or less.
            if (Integer.parseInt(arrTeacher.get(position).getOverAllRateValue()) <= 10) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
                viewHolder.textSearchSelectpercent.setText(arrTeacher.get(position).getOverAllRateValue() + "% ZQ");
                viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
                viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
                viewHolder.textSearchSelectpercent.setText(arrTeacher.get(position).getOverAllRateValue() + "% ZQ");
                viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
            }
        }
        // All listeners here capture position as it was at bind time. Only a bookmarked item opens
        // its menu; for any other item the click does nothing. Setting currentMenuVisibleItem and
        // rebinding every row opens this menu and closes any other. Animation is turned off first
        // so the bars do not replay.
        viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrSchool.size() > 0) {
                    if (arrSchool.get(position).isIsBookmarked()) {

                        isAllowAnimation = false;
                        if (currentMenuVisibleItem != position) {
                            currentMenuVisibleItem = position;
                        }
                        notifyDataSetChanged();
                    }
                } else if (arrCentre.size() > 0) {
                    if (arrCentre.get(position).isIsBookmarked()) {
                        isAllowAnimation = false;
                        if (currentMenuVisibleItem != position) {
                            currentMenuVisibleItem = position;
                        }
                        notifyDataSetChanged();
                    }
                } else if (arrCocurricular.size() > 0) {
                    if (arrCocurricular.get(position).isIsBookmarked()) {
                        isAllowAnimation = false;
                        if (currentMenuVisibleItem != position) {
                            currentMenuVisibleItem = position;
                        }
                        notifyDataSetChanged();
                    }
                } else if (arrTeacher.size() > 0) {
                    if (arrTeacher.get(position).isIsBookmarked()) {
                        isAllowAnimation = false;
                        if (currentMenuVisibleItem != position) {
                            currentMenuVisibleItem = position;
                        }
                        notifyDataSetChanged();
                    }
                }


            }
        });
        // Only the view is hidden. currentMenuVisibleItem still holds this position, so a later
        // full rebind of this row shows the menu again.
        viewHolder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.llMenu.setVisibility(View.GONE);
            }
        });
        // Animation is turned off before any branch, so the rebinds that follow set the bars at
        // once.
        viewHolder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                isAllowAnimation = false;
                // The comparison ignores case, so it matches the "Add to BookMark" text set during
                // bind. eventListener must have been set through setEventListener before any
                // click.
                if (viewHolder.tvRemove.getText().toString().trim().equalsIgnoreCase("Add to bookmark")) {
                    eventListener.onAddToBookMark(position);
                } else {
                    // Any other text, which is "Remove", asks for confirmation with a Yes/No
                    // dialog before anything is removed.
                    Utils.showAlertDialog(mContext, "", mContext.getString(R.string.lbl_sure_remove), mContext.getString(R.string.lab_yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    viewHolder.llMenu.setVisibility(View.INVISIBLE);

                                    // The listener is told about the removal before the menu state
                                    // is reset and the row is rebound.
                                    eventListener.onRemive(position);
                                    popuppos = -111;
                                    currentMenuVisibleItem = -1;
                                    notifyItemChanged(position);
                                    // When Constants.ISBOOKMARK is set, the row is also dropped
                                    // from the list being shown and every row rebinds, so later
                                    // rows capture their shifted positions.
                                    if (Constants.ISBOOKMARK) {
                                        if (arrSchool.size() > 0)
                                            arrSchool.remove(position);
                                        else if (arrCentre.size() > 0)
                                            arrCentre.remove(position);
                                        else if (arrCocurricular.size() > 0)
                                            arrCocurricular.remove(position);
                                        else if (arrTeacher.size() > 0)
                                            arrTeacher.remove(position);
                                        // Decrementing keeps getItemCount equal to the shortened
                                        // list. Without it, the last row would index past the end
                                        // of the list.
                                        totalSize--;
                                        notifyDataSetChanged();
                                    }
                                }

                            }, mContext.getString(R.string.lab_no),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // On "No" the menu is closed and the state reset, and only
                                    // this row is rebound.
                                    viewHolder.llMenu.setVisibility(View.GONE);

                                    popuppos = -111;
                                    currentMenuVisibleItem = -1;
                                    notifyItemChanged(position);
                                }
                            });
                }
            }
        });
        viewHolder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the menu, then starts the welcome screen in a new task.
                popuppos = -111;
                currentMenuVisibleItem = -1;
                notifyItemChanged(position);
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. Combined
                // with FLAG_ACTIVITY_CLEAR_TASK, it finishes the activities already in that task
                // first.
                mContext.startActivity(new Intent(mContext, UserWelcomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

    }

    /**
     * Sets the bar to 0, then 600 ms later animates it to progress. It uses the setProgress(int,
     * boolean) overload, which exists from API 24. The no-argument Handler posts to the current
     * thread's Looper.
     */
    private void setProgress(final ProgressBar pbSearchSelectProgress, final int progress) {
        pbSearchSelectProgress.setProgress(0);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pbSearchSelectProgress.setProgress(progress, true);
            }
        }, 600L);
    }

    @Override
    public int getItemCount() {
        // Comes from totalSize rather than from a list size, so it follows the last setter called
        // and any removals.
        return totalSize;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. Each id matches the pairs used in
     * the generated binding.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvApply)
        TextView tvApply;
        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.cbSearchSelect)
        AppCompatCheckBox cbSearchSelect;
        @BindView(R.id.llRootSelectSchool)
        LinearLayoutCompat llRootSelectSchool;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.ivSearchSelectThum)
        RoundedImageView ivSearchSelectThum;
        @BindView(R.id.pbSearchSelectProgress)
        ProgressBar pbSearchSelectProgress;
        @BindView(R.id.textSearchSelectpercent)
        TextView textSearchSelectpercent;
        @BindView(R.id.textSearchSelectTile)
        TextView textSearchSelectTile;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.textSearchSelectBoard)
        TextView tvBoard;
        @BindView(R.id.tvTotalReview)
        TextView tvTotalReview;
        @BindView(R.id.tvDistanse)
        TextView tvDistanse;
        @BindView(R.id.tvDistance)
        TextView tvDistance;

        @BindView(R.id.tvTotalZQ)
        TextView tvTotalZQ;
        @BindView(R.id.clOptionMenu)
        ConstraintLayout llMenu;
        @BindView(R.id.clSchoolRoot)
        ConstraintLayout clSchoolRoot;

        @BindView(R.id.llAplay)
        LinearLayout llAplay;
        @BindView(R.id.viewLine)
        View viewLine;

        /**
         * Written by onBindViewHolder and read by onViewAttachedToWindow to pick this row's
         * rating.
         */
        int position;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hidden once when the holder is created; bind never shows them again.
            llAplay.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * onRemive is called after the user confirms a removal, and onAddToBookMark when the menu
     * offers to add a bookmark. Both receive the row position captured at bind time.
     */
    public interface EventListener {
        void onClick(int position, List<SearchData> arrPlaceAll);

        void onRemive(int position);

        void onAddToBookMark(int position);

    }
}
