/*
 * Binds a list of UlkeModel rows to image-and-name items and tracks one selected row, whose name
 * is drawn in the highlight color while the rest use the transparent text color. Taps on a row's
 * layout go to the registered listener first, then the adapter moves the selection and rebinds
 * both the old and new rows.
 */
package com.calbedex.randomnamegenerator;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class UlkeRecylerviewAdap extends RecyclerView.Adapter<UlkeRecylerviewAdap.ViewHolder> {


    private static final String TAG = "UlkeRecylerviewAdap";
    private OnItemClickListener listener;
    private Context mContext;
    private List<UlkeModel> items;
    /**
     * Adapter position of the highlighted row; starting at 0 highlights the first row before any
     * tap.
     */
    private int selectedPos= 0;
    SharedPreferences sharedPreferences;

    UlkeRecylerviewAdap(Context context, List<UlkeModel> ulkeler){
        mContext = context;
        items = ulkeler;
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener ;
    }

    @Override
    public UlkeRecylerviewAdap.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ulke_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UlkeRecylerviewAdap.ViewHolder holder, int position) {
        final UlkeModel model = items.get(position);
        holder.image.setImageResource(model.image);
        holder.name.setText(model.ulkeAdi);

        // Every bind sets one of the two colors, so a recycled holder never keeps a stale
        // highlight.
        if(selectedPos == position){
            holder.changeToSelect(mContext.getResources().getColor(R.color.turuncu));
        } else{
            holder.changeToSelect(mContext.getResources().getColor(R.color.transparentText));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        RelativeLayout ulkeLayout;
        CardView ulkeCard;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            name = itemView.findViewById(R.id.name);
            ulkeLayout = itemView.findViewById(R.id.ulkeLayout);
            ulkeCard = itemView.findViewById(R.id.ulkeCard);
            ulkeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps do nothing at all, selection included.
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION appears while the item is being removed or the data awaits a
                        // new layout; such taps are ignored.
                        if (position != RecyclerView.NO_POSITION) {

                            listener.onItemClick(ulkeLayout, position);
                            // The old row is notified before selectedPos changes so it rebinds
                            // unhighlighted; e.g. with row 0 selected, tapping row 3 rebinds rows
                            // 0 and 3.
                            notifyItemChanged(selectedPos);
                            selectedPos = getAdapterPosition();
                            notifyItemChanged(selectedPos);
                        }
                    }
                }
            });
        }


        /**
         * Only the name's text color marks selection; the image and card are left unchanged.
         */
        void changeToSelect(int color) {
            name.setTextColor(color);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
