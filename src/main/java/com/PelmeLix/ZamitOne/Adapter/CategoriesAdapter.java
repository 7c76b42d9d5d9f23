/*
 * Shows feed categories as selectable tiles, each with a name and an icon loaded from a path, and
 * styles each tile from the Feed's selected flag. Tapping a tile flips that flag and keeps two
 * shared static structures in AppData in step: the selectedCategory collection of category master
 * IDs and the categorySelected map from ID to category name. After each tap the whole list is
 * rebound, so other screens reading AppData see the same selection that the tiles show.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Feed;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.bumptech.glide.Glide;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.MyViewHolder> {


    /**
     * Backing list, held by reference; the adapter changes the selected flag on these Feed objects
     * directly.
     */
    private List<Feed> categoryList;
    Context context;
    Typeface roboto_regular, roboto_light, roboto_mediumbold;
    int[] myImageListUnSelected = new int[]{
            R.mipmap.career_guidance,
            R.mipmap.cyber_security,
            R.mipmap.did_u_know,
            R.mipmap.edu_research,
            R.mipmap.edu_technology,
            R.mipmap.education,
            R.mipmap.global_edu,
            R.mipmap.health,
            R.mipmap.parenting,
            R.mipmap.horizon

    };
    int[] myImageListSelected = new int[]{
            R.mipmap.career_guidance_unselected,
            R.mipmap.cyber_security_unselected,
            R.mipmap.did_u_know_unselected,
            R.mipmap.edu_research_unseleceted,
            R.mipmap.edu_technology_unselected,
            R.mipmap.education_unselected,
            R.mipmap.global_edu_unselected,
            R.mipmap.health_unselected,
            R.mipmap.parenting_unselected,
            R.mipmap.horizon_unselected

    };

    boolean clearCategory;

    /**
     * Only stores the context and list; the context is later used for Glide loads and for
     * resolving colors.
     */
    public CategoriesAdapter(Context mContext, List<Feed> categoryList) {

        this.context = mContext;
        this.categoryList = categoryList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categories_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Captured as final so the click listener below toggles this exact Feed object even if the
        // holder is later bound to another row.
        final Feed feed = categoryList.get(position);
        holder.textName.setText(categoryList.get(position).getCategoryName());
        Glide.with(this.context).load(categoryList.get(position).getCategoryiconPath()).into(holder.imageViewCentre);


        // Selected tiles get the selected icon, an orange frame and white text; unselected tiles
        // get the normal icon, a white frame and heading-colored text. The circle gets a different
        // background in each branch but is hidden in both.
        if (categoryList.get(position).isSelected()) {
            Glide.with(holder.imageViewCentre.getContext()).load(categoryList.get(position).getCategoryiconSelectedPath()).into(holder.imageViewCentre);
            holder.tv_circle.setBackgroundResource(R.drawable.white_circle);
            holder.tv_circle.setVisibility(View.GONE);
            holder.textName.setTextColor(context.getResources().getColor(R.color.white));
            holder.category_frame.setBackgroundColor(context.getResources().getColor(R.color.activeorange));
        } else {
            Glide.with(holder.imageViewCentre.getContext()).load(categoryList.get(position).getCategoryiconPath()).into(holder.imageViewCentre);
            holder.tv_circle.setBackgroundResource(R.drawable.gray_circle);
            holder.tv_circle.setVisibility(View.GONE);
            holder.textName.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
            holder.category_frame.setBackgroundColor(context.getResources().getColor(R.color.white));
        }


        // Toggling keeps both AppData structures paired by master ID. For example, tapping an
        // unselected category with ID 7 named "Health" adds 7 to selectedCategory and maps 7 to
        // "Health". Tapping it again removes both entries and clears the flag.
        holder.category_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feed.isSelected()) {

                    AppData.selectedCategory.remove(feed.getCategoryMasterID());

                    feed.setSelected(false);
                    // The icon is swapped at once here, but the frame and text colors change only
                    // on the rebind that follows.
                    Glide.with(holder.imageViewCentre.getContext()).load(categoryList.get(position).getCategoryiconPath()).into(holder.imageViewCentre);
                    AppData.categorySelected.remove(feed.getCategoryMasterID());
                } else {
                    feed.setSelected(true);
                    AppData.selectedCategory.add(feed.getCategoryMasterID());
                    AppData.categorySelected.put(feed.getCategoryMasterID(), feed.getCategoryName());

                    Glide.with(holder.imageViewCentre.getContext()).load(categoryList.get(position).getCategoryiconSelectedPath()).into(holder.imageViewCentre);
                }
                // Rebinding every row makes onBindViewHolder restyle this tile from its new
                // isSelected value; without it only the icon would change.
                notifyDataSetChanged();
                Logger.e("selectedCategory", AppData.selectedCategory + "");

            }
        });
    }


    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Caches the tile's views once per inflated layout, so binding does not look them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_circle;
        TextView textName;
        FrameLayout category_frame;
        ImageView imageViewCentre;

        public MyViewHolder(View view) {
            super(view);

            tv_circle = (TextView) view.findViewById(R.id.tv_circle);
            textName = (TextView) view.findViewById(R.id.textName);
            category_frame = (FrameLayout) view.findViewById(R.id.category_frame);
            imageViewCentre = (ImageView) view.findViewById(R.id.imageViewCentre);
        }
    }
}
