/*
 * Fills a RecyclerView from a list of saved file names, using a native ad row wherever the
 * position is a multiple of ITEMS_PER_AD and a history row elsewhere. getItemViewType picks the
 * row type, onCreateViewHolder inflates the matching layout, and onBindViewHolder either loads a
 * Native_banner_1 into the ad container or shows the file name with an icon. Tapping a history row
 * opens that file through a FileProvider URI with a read grant. Ad rows and history rows share the
 * list's indices.
 */
package com.sybevel.calculatorsforbuissness.india.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Native_banner_1;
import com.sybevel.calculatorsforbuissness.india.R;

import java.io.File;
import java.util.List;

public class History_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> mylist;
    Context context;
    static final int View_type_adv = 0;
    static final int View_type_normal = 1;
    /**
     * With 5, positions 0, 5, 10 and so on are ad rows, and positions 1–4 and 6–9 are history
     * rows.
     */
    private int ITEMS_PER_AD = 5;

    class Adv_viewHolder extends RecyclerView.ViewHolder {
        final RelativeLayout rl_ad;

        public Adv_viewHolder(View view) {
            super(view);
            rl_ad = view.findViewById(R.id.rl_ad);
        }
    }

    public History_Adapter(Context context, List<String> list) {
        this.context = context;
        this.mylist = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType ) {
        // Any type other than normal gets the ad layout, and getItemViewType only ever returns
        // these two types.
        if (viewType != View_type_normal){
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.adver_design_rv, viewGroup, false);
            return new Adv_viewHolder(view);

        }else{
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.history_layout, viewGroup, false);
            return new ViewHolder(view);

        }
    }

    @Override
    public int getItemViewType(int position) {

        // every ITEMS_PER_AD-th position shows an ad instead of a history item
        return (position % ITEMS_PER_AD == 0) ? View_type_adv : View_type_normal;
    }


        @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (getItemViewType(position) != View_type_normal) {
                Adv_viewHolder holder_Adv = (Adv_viewHolder) holder;
                // Increments the shared static counter before each ad bind and passes the new
                // value on. The cast requires context to be an AppCompatActivity, or it throws
                // ClassCastException.
                All_Banner_Data.ads_count_native_banner++;
                new Native_banner_1(0, (AppCompatActivity) context, holder_Adv.rl_ad, All_Banner_Data.ads_count_native_banner);
            }
            else {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Cuts at the last dot, so "gst_report.pdf" shows as "gst_report". A name with no dot
        // gives an index of -1, and substring then throws StringIndexOutOfBoundsException.
        viewHolder.txt_his.setText(mylist.get(position).substring(0, (mylist.get(position)).lastIndexOf(".")));

        // Other extensions leave the icon as the layout or an earlier bind of this recycled view
        // set it.
        if (mylist.get(position).endsWith(".pdf")) {
            viewHolder.img_his.setImageResource(R.drawable.pdf_icon);
        }
        else if (mylist.get(position).endsWith(".png")) {
            viewHolder.img_his.setImageResource(R.drawable.png_icon);
        }
    }}


    @Override
    public int getItemCount() {
        // The row count is the list size, so ad rows use up list positions instead of adding extra
        // rows.
        return this.mylist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout his_item;
        private final ImageView img_his;
        private final TextView txt_his;

        public ViewHolder(View view) {
            super(view);
            this.img_his = view.findViewById(R.id.img_his);
            this.txt_his = view.findViewById(R.id.txt_his);
            this.his_item = view.findViewById(R.id.his_item);
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder opens the file of the row it currently shows.
            this.his_item.setOnClickListener(new View.OnClickListener() {
                public int posi;

                @Override
                public void onClick(View view) {
                    this.posi = ViewHolder.this.getPosition();

                    File file = new File(Environment.getExternalStorageDirectory() + "/FinanceCalculator/" + mylist.get(posi));
                    // getUriForFile throws IllegalArgumentException unless a FileProvider with
                    // this authority covers the file's path.
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriForFile);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // The MIME type is picked by a substring match on the whole URI; if neither
                    // extension matches, the intent keeps the URI with no type.
                    if (uriForFile.toString().contains(".pdf")) {
                        intent.setDataAndType(uriForFile, "application/pdf");

                    }

                    else if (uriForFile.toString().contains(".png")) {
                        intent.setDataAndType(uriForFile, "image/*");

                    }

                    // This uses addFlags rather than setFlags so that CLEAR_TOP is kept while the
                    // viewer also gets temporary read access to the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {

                        // The same message is shown when no viewer is found, even for PNG files.
                        Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }
}
