/*
 * Binds a list of reward records to list-view rows, one row per record. getView inflates the row
 * layout only when no recycled view is offered, caches its three text views in a ViewHolder kept
 * as the view's tag, and styles them once from the screen size in GlobalDataStore. It then sets
 * the record's CUST_ID, NAMA and reward text. The reward double is turned into text with
 * Double.toString and passed through formatRupiah.
 */
package com.mellato.mdpulsa.baseadapterlistview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellato.mdpulsa.R;
import com.mellato.mdpulsa.dataarray.DataLaporanDealerCekRewardDealer;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class BinderDataCekRewardDealer extends BaseAdapter {

    Activity act;
    List<DataLaporanDealerCekRewardDealer> dataCollection;
    /**
     * Shared across getView calls: it is reassigned for each row before textUIListCekRewardDealer
     * reads it, so that method relies on getView having just set it.
     */
    ViewHolder holder;
    LayoutInflater inflater;
    ImageView thumb_image;

    /**
     * Leaves dataCollection, act and inflater null, so getCount and getView need an instance built
     * with the two-argument constructor.
     */
    public BinderDataCekRewardDealer() {}

    public BinderDataCekRewardDealer(Activity act, List<DataLaporanDealerCekRewardDealer> adapter ) {

        this.dataCollection = adapter;
        this.act =act;
        inflater = (LayoutInflater) act
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        // Reads the caller's list that the constructor stored, so changes to that list change the
        // count on the next refresh.
        return dataCollection.size();
    }

    @Override
    public Object getItem(int arg0) {

        // Positions are not mapped to records here; code needing a row's record must index its own
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {

        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi=convertView;

        // Only a freshly inflated row is looked up and styled; a recycled view already carries its
        // holder and styling from its first inflation.
        if(convertView==null){

            vi = inflater.inflate(R.layout.list_laporan_dealer_cek_reward, null);
            holder = new ViewHolder();

            holder.tvListLaporanDealerCekRewardIdMitra =(TextView) vi.findViewById(R.id.tv_list_laporan_dealer_cek_reward_id_mitra);
            holder.tvListLaporanDealerCekRewardNama =(TextView) vi.findViewById(R.id.tv_list_laporan_dealer_cek_reward_nama);
            holder.tvListLaporanDealerCekRewardJumlahReward =(TextView) vi.findViewById(R.id.tv_list_laporan_dealer_cek_reward_jumlah_reward);

            textUIListCekRewardDealer(GlobalDataStore.screenSizeInc);
            vi.setTag(holder);
        }

        else {
            // The tag set at inflation holds this view's ViewHolder, so no new lookups are needed.
            holder=(ViewHolder)vi.getTag();
        }

        holder.tvListLaporanDealerCekRewardIdMitra.setText(dataCollection.get(position).CUST_ID);
        holder.tvListLaporanDealerCekRewardNama.setText(dataCollection.get(position).NAMA);

        // The reward is shown in the formatRupiah style, e.g. 12500000.0 as a grouped "Rp. "
        // amount.
        holder.tvListLaporanDealerCekRewardJumlahReward.setText(formatRupiah(Double.toString(dataCollection.get(position).REWARD)));

        return vi;
    }

    static class ViewHolder{
        TextView tvListLaporanDealerCekRewardIdMitra;
        TextView tvListLaporanDealerCekRewardNama;
        TextView tvListLaporanDealerCekRewardJumlahReward;
    }

    public String formatRupiah(String nilaiUang){

        // Throws NumberFormatException for non-numeric text; the Double.toString output that
        // getView passes always parses.
        Double harga = Double.parseDouble(nilaiUang);
        // The default locale's currency pattern sets the digit layout, while the symbols below
        // drop the currency sign and use '.' for grouping and ',' for decimals; if the pattern has
        // two fraction digits, "1500.5" becomes "Rp. 1.500,50".
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(dfs);

        return "Rp. "+df.format(harga);
    }

    /**
     * Three bands by screen diagonal: up to 4.0 inches gets a fixed size of 12 scaled pixels,
     * above 4.0 up to 5.5 the small text appearance, above 5.5 the medium one; for example 5.0
     * lands in the middle band. A null argument throws when unboxed.
     */
    public  void textUIListCekRewardDealer(Double sizeScreenInch) {
        if (sizeScreenInch<=4.0) {

            holder.tvListLaporanDealerCekRewardIdMitra.setTextSize(12);
            // Bold is set after each size or appearance call, so it is the last style applied to
            // the view.
            holder.tvListLaporanDealerCekRewardIdMitra.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerCekRewardNama.setTextSize(12);
            holder.tvListLaporanDealerCekRewardNama.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerCekRewardJumlahReward.setTextSize(12);
            holder.tvListLaporanDealerCekRewardJumlahReward.setTypeface(null, Typeface.BOLD);

        }
        else if (sizeScreenInch<=5.5) {

            holder.tvListLaporanDealerCekRewardIdMitra.setTextAppearance(act, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerCekRewardIdMitra.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerCekRewardNama.setTextAppearance(act, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerCekRewardNama.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerCekRewardJumlahReward.setTextAppearance(act, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerCekRewardJumlahReward.setTypeface(null, Typeface.BOLD);
        }
        else if (sizeScreenInch>5.5) {

            holder.tvListLaporanDealerCekRewardIdMitra.setTextAppearance(act, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerCekRewardIdMitra.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerCekRewardNama.setTextAppearance(act, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerCekRewardNama.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerCekRewardJumlahReward.setTextAppearance(act, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerCekRewardJumlahReward.setTypeface(null, Typeface.BOLD);
        }
    }

}
