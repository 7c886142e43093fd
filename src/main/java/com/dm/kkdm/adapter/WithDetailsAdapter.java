/*
 * Renders the progress steps of one withdrawal, one row per progress entry, and can open a
 * full-screen preview of a single image URL. onBindViewHolder chooses the icon, the colors, and
 * which of the date, image link and confirm button are visible, using the entry's status and the
 * adapter-wide type. Tapping the image link builds a dialog through initPhotoDialog and loads the
 * URL with Glide. Tapping the confirm button forwards the row position to the registered
 * WithConfirmClick. The last row hides its connector view so the progress line ends at the final
 * step.
 */
package com.dm.kkdm.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dm.kkdm.R;
import com.dm.kkdm.bean.WithdrawDetailsBean;
import com.dm.kkdm.utils.AppUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class WithDetailsAdapter extends RecyclerView.Adapter<WithDetailsAdapter.Holder> {
    private ArrayList<WithdrawDetailsBean.DataBean.ProgressBean> arrayList;
    private Context context;
    /**
     * One image address shared by all rows; the link on any row previews this same URL, not
     * anything from that row's entry.
     */
    private String url;
    /**
     * Switches between two variants. When it is 1, the image link is hidden on status-1 rows and
     * the confirm button is shown on status-2 rows; any other value does the reverse.
     */
    private int type;
    /**
     * Rebuilt by initPhotoDialog on each link tap; ivPreview and ivClose always point into the
     * most recently built dialog.
     */
    private Dialog photoDialog;
    private PhotoView ivPreview;
    private ImageView ivClose;

    /**
     * Public and null until set; confirm taps are ignored while it is null.
     */
    public WithConfirmClick withConfirmClick;

    public void setWithConfirmClick(WithConfirmClick withConfirmClick) {
        this.withConfirmClick = withConfirmClick;
    }

    public WithDetailsAdapter(ArrayList<WithdrawDetailsBean.DataBean.ProgressBean> arrayList, Context context, String url, int type) {
        this.arrayList = arrayList;
        this.context = context;
        this.url = url;
        this.type = type;
    }

    public interface WithConfirmClick {
        void WithConfirmClick(int position);
    }

    public class Holder extends RecyclerView.ViewHolder {


        private ImageView mdetailsImg;
        private TextView mdetailsName;
        private TextView mdetailsUrl;
        private TextView mdetailsConfirm;
        private TextView mdetailsDate;
        private View mdetailsView;

        public Holder(View itemView) {
            super(itemView);

            mdetailsImg = itemView.findViewById(R.id.mdetails_img);
            mdetailsName = itemView.findViewById(R.id.mdetails_name);
            mdetailsDate = itemView.findViewById(R.id.mdetails_date);
            mdetailsUrl = itemView.findViewById(R.id.mdetails_url);
            mdetailsView = itemView.findViewById(R.id.mdetails_view);
            mdetailsConfirm = itemView.findViewById(R.id.mdetails_confirm);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdetails_layout, parent, false);

        Holder holder = new Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        final WithdrawDetailsBean.DataBean.ProgressBean bb = arrayList.get(position);

        holder.mdetailsName.setText("" + bb.getName());

        // With 3 entries, positions 0 and 1 show the connector and position 2 hides it. Both
        // branches are needed because holders are reused.
        if (position == arrayList.size() - 1) {
            holder.mdetailsView.setVisibility(View.GONE);
        } else {
            holder.mdetailsView.setVisibility(View.VISIBLE);
        }

        // Status 0 shows the time only on the first row, 1 and 2 always show it, and -1 uses the
        // failure icon with red text. A status outside these four values leaves every view as the
        // recycled holder last had it.
        if (bb.getStatus() == 0) {
            if (position == 0) {
                holder.mdetailsImg.setImageResource(R.mipmap.details_progress_icon);
                holder.mdetailsDate.setText(AppUtils.make_time(bb.getTime()));
                holder.mdetailsName.setTextColor(Color.parseColor("#3E8BFE"));
                holder.mdetailsDate.setTextColor(Color.parseColor("#3E8BFE"));

                holder.mdetailsDate.setVisibility(View.VISIBLE);
                holder.mdetailsUrl.setVisibility(View.GONE);
                holder.mdetailsConfirm.setVisibility(View.GONE);
            } else {
                holder.mdetailsImg.setImageResource(R.mipmap.details_progress_icon);
                holder.mdetailsDate.setVisibility(View.GONE);
                holder.mdetailsName.setTextColor(Color.parseColor("#3E8BFE"));
                holder.mdetailsDate.setTextColor(Color.parseColor("#3E8BFE"));
                holder.mdetailsUrl.setVisibility(View.GONE);
                holder.mdetailsDate.setVisibility(View.GONE);
                holder.mdetailsConfirm.setVisibility(View.GONE);
            }

        } else if (bb.getStatus() == 1) {

            holder.mdetailsImg.setImageResource(R.mipmap.details_progress_icon);
            holder.mdetailsDate.setText(AppUtils.make_time(bb.getTime()));

            holder.mdetailsDate.setVisibility(View.VISIBLE);
            // Here type only decides the image link. The confirm button stays hidden whatever type
            // is.
            if (type == 1) {
                holder.mdetailsUrl.setVisibility(View.GONE);
            } else {
                holder.mdetailsUrl.setVisibility(View.VISIBLE);
            }

            holder.mdetailsConfirm.setVisibility(View.GONE);

            holder.mdetailsName.setTextColor(Color.parseColor("#3E8BFE"));
            holder.mdetailsDate.setTextColor(Color.parseColor("#3E8BFE"));

        } else if (bb.getStatus() == -1) {//失败
            holder.mdetailsImg.setImageResource(R.mipmap.details_shibai_icon);
            holder.mdetailsDate.setText(AppUtils.make_time(bb.getTime()));
            holder.mdetailsDate.setVisibility(View.VISIBLE);

            holder.mdetailsUrl.setVisibility(View.GONE);

            holder.mdetailsName.setTextColor(Color.parseColor("#FF1C1C"));
            holder.mdetailsDate.setTextColor(Color.parseColor("#FF1C1C"));

        } else if (bb.getStatus() == 2) {
            holder.mdetailsImg.setImageResource(R.mipmap.details_progress_icon);
            holder.mdetailsDate.setText(AppUtils.make_time(bb.getTime()));
            holder.mdetailsDate.setVisibility(View.VISIBLE);

            holder.mdetailsUrl.setVisibility(View.GONE);

            // Status 2 is the only case where the confirm button can appear, and only when type is
            // 1.
            if (type == 1) {
                holder.mdetailsConfirm.setVisibility(View.VISIBLE);
            } else {
                holder.mdetailsConfirm.setVisibility(View.GONE);
            }

            holder.mdetailsName.setTextColor(Color.parseColor("#3E8BFE"));
            holder.mdetailsDate.setTextColor(Color.parseColor("#3E8BFE"));
        }


        holder.itemView.setTag(position);

        // Both click listeners are replaced on every bind, so a reused holder never keeps the
        // previous row's position.
        holder.mdetailsConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withConfirmClick != null) {
                    withConfirmClick.WithConfirmClick(position);
                }
            }
        });

        holder.mdetailsUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog is built before show, so ivPreview exists by the time Glide loads
                // into it.
                initPhotoDialog(context);

                if (photoDialog != null) {
                    photoDialog.show();

                    Log.e("jsaghfgdhf", url);

                    // Glide loads the image asynchronously, so the dialog may first appear with an
                    // empty preview.
                    Glide.with(context).load(url).into(ivPreview);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // Full-screen image preview; tapping the photo or the close button dismisses it.
    private void initPhotoDialog(Context context) {
        // The view is inflated with a null parent, so the MATCH_PARENT window layout set below
        // decides its size instead of the root's own layout params.
        photoDialog = new Dialog(context, R.style.PhotoDialogStyle);
        View tipView = LayoutInflater.from(context).inflate(R.layout.dialog_photo_preview, null);
        ivPreview = tipView.findViewById(R.id.iv_preview);
        ivClose = tipView.findViewById(R.id.iv_close);
        photoDialog.setContentView(tipView);
        photoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The window takes no key focus, while clearing FLAG_NOT_TOUCH_MODAL keeps touches outside
        // its bounds from passing to windows behind it.
        photoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        photoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        ivPreview.setOnPhotoTapListener((view, x, y) -> {
            if (photoDialog.isShowing()) {
                photoDialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
            }
        });
    }
}
