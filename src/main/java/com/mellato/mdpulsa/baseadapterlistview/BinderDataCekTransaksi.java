/*
 * Binds a list of transaction log records to list-view rows. getView inflates a row only when no
 * recycled view is passed in, caches its fifteen text views and one status image in a ViewHolder
 * stored as the view's tag, and sizes their text once from the screen size in GlobalDataStore. It
 * then fills the row from the record at that position. Of the text views, eight receive record
 * fields and seven are styled only. The status icon is picked from the record's STATUS_BELI text.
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
import com.mellato.mdpulsa.dataarray.DataCekTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class BinderDataCekTransaksi extends BaseAdapter {

    Activity activity;
    List<DataCekTransaksi> dataCollection;
    /**
     * Shared across getView calls: it is reassigned for each row before textUIListCekTransaksi
     * reads it, so that method depends on getView having just set it.
     */
    ViewHolder holder;
    LayoutInflater inflater;
    ImageView thumb_image;

    /**
     * Leaves dataCollection, activity and inflater null, so getCount, getView and the styling
     * calls need an instance built with the two-argument constructor.
     */
    public BinderDataCekTransaksi() {}

    /**
     * Stores the caller's list itself rather than a copy, along with the activity, which later
     * supplies the layout inflater and serves as the context for setTextAppearance.
     */
    public BinderDataCekTransaksi(Activity act, List<DataCekTransaksi> adapter ) {

        this.dataCollection = adapter;
        this.activity =act;
        inflater = (LayoutInflater) act
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        // Follows the stored list, so rows added to or removed from the caller's list change the
        // count on the next refresh.
        return dataCollection.size();
    }

    @Override
    public Object getItem(int arg0) {

        // Positions are not mapped to records here; code that needs the record for a row has to
        // index its own list.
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

        // Only a fresh inflation looks up views and styles them; a recycled view already carries
        // both from when it was first inflated.
        if(convertView==null){

            vi = inflater.inflate(R.layout.list_log_transaksi_cek_transaksi, null);
            holder = new ViewHolder();

            // These seven views are found and styled, but getView never sets their text, so they
            // keep the text given by the layout.
            holder.tvCekTransaksiNoLog=(TextView)vi.findViewById(R.id.tv_cek_transaksi_no_log);
            holder.tvCekTransaksiTrxId=(TextView)vi.findViewById(R.id.tv_cek_transaksi_trx_id);
            holder.tvCekTransaksiSn=(TextView)vi.findViewById(R.id.tv_cek_transaksi_sn);
            holder.tvCekTransaksiWaktuMasuk=(TextView)vi.findViewById(R.id.tv_cek_transaksi_waktu_masuk);
            holder.tvCekTransaksiWaktuSELESAI=(TextView)vi.findViewById(R.id.tv_cek_transaksi_waktu_selesai);

            holder.tvCekTransaksiCustId=(TextView)vi.findViewById(R.id.tv_cek_transaksi_cust_id);
            holder.tvCekTransaksiHpTransaksi=(TextView)vi.findViewById(R.id.tv_cek_transaksi_hp_transaksi);

            // These eight views are the ones filled with record fields below.
            holder.tvListCekTransaksiNoLog =(TextView) vi.findViewById(R.id.tv_list_cek_transaksi_no_log);
            holder.tvListCekTransaksiIdProduk =(TextView) vi.findViewById(R.id.tv_list_cek_transaksi_id_produk);
            holder.tvListCekTransaksiTrxId =(TextView) vi.findViewById(R.id.tv_list_cek_transaksi_trx_id);
            holder.tvListCekTransaksiSn =(TextView) vi.findViewById(R.id.tv_list_cek_transaksi_sn);
            holder.tvListCekTransaksiWaktuMasuk =(TextView) vi.findViewById(R.id.tv_list_cek_transaksi_waktu_masuk);
            holder.tvListCekTransaksiWaktuSELESAI =(TextView) vi.findViewById(R.id.tv_list_cek_transaksi_waktu_SELESAI);

            holder.tvListCekTransaksiCustId =(TextView) vi.findViewById(R.id.tv_list_cek_transaksi_cust_id);
            holder.tvListCekTransaksiHpTransaksi =(TextView) vi.findViewById(R.id.tv_list_cek_transaksi_hp_transaksi);

            holder.ivListCekTransaksiStatus =(ImageView) vi.findViewById(R.id.iv_list_cek_transaksi_status);

            // Runs after every findViewById above because it dereferences each holder field; moved
            // earlier, it would hit null views.
            textUIListCekTransaksi(GlobalDataStore.screenSizeInc);
            vi.setTag(holder);
        }

        else {
            // The tag set at inflation holds this view's ViewHolder, reused without new lookups.
            holder=(ViewHolder)vi.getTag();
        }

        // NO_LOG is an int, and converting it to text matters because setText(int) would treat the
        // number as a string resource id.
        holder.tvListCekTransaksiNoLog.setText(Integer.toString(dataCollection.get(position).NO_LOG));
        holder.tvListCekTransaksiIdProduk.setText(dataCollection.get(position).PRODUK);
        // The transaction-id view shows NOTA_JUAL and the SN view shows NOTA_BELI.
        holder.tvListCekTransaksiTrxId.setText(dataCollection.get(position).NOTA_JUAL);
        holder.tvListCekTransaksiSn.setText(dataCollection.get(position).NOTA_BELI);

        holder.tvListCekTransaksiWaktuMasuk.setText(dataCollection.get(position).MASUK);
        holder.tvListCekTransaksiWaktuSELESAI.setText(dataCollection.get(position).SELESAI);


        holder.tvListCekTransaksiCustId.setText(dataCollection.get(position).CUST_ID);
        holder.tvListCekTransaksiHpTransaksi.setText(dataCollection.get(position).HP_TRANSAKSI);

        // Matching is exact and case-sensitive, e.g. "sukses" matches nothing. With no match the
        // image is left as it is, which for a recycled row is the icon of the row it last showed.
        // A null STATUS_BELI throws NullPointerException at the first equals call.
        if(dataCollection.get(position).STATUS_BELI.equals("KOSONG")){
            holder.ivListCekTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_kosong);
        }
        else if(dataCollection.get(position).STATUS_BELI.equals("SUKSES")){
            holder.ivListCekTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_sukses);
        }
        else if(dataCollection.get(position).STATUS_BELI.equals("GAGAL")){
            holder.ivListCekTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_gagal);
        }
        else if(dataCollection.get(position).STATUS_BELI.equals("BATAL")){
            holder.ivListCekTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_batal);
        }
        else if(dataCollection.get(position).STATUS_BELI.equals("PROSES")){
            holder.ivListCekTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_proses);
        }

        return vi;
    }

    /**
     * Holds the looked-up views of one row so recycled rows skip findViewById; there is one
     * instance per inflated row, stored as its tag.
     */
    static class ViewHolder{
        TextView tvCekTransaksiNoLog, tvCekTransaksiTrxId, tvCekTransaksiSn,
                tvCekTransaksiWaktuMasuk, tvCekTransaksiWaktuSELESAI, tvCekTransaksiCustId,
                tvCekTransaksiHpTransaksi,

                tvListCekTransaksiNoLog, tvListCekTransaksiIdProduk, tvListCekTransaksiTrxId,
                tvListCekTransaksiSn, tvListCekTransaksiWaktuMasuk, tvListCekTransaksiWaktuSELESAI,
                tvListCekTransaksiCustId, tvListCekTransaksiHpTransaksi;

        ImageView ivListCekTransaksiStatus;
    }

    /**
     * Parses the text as a double, then formats it with the default locale's currency pattern and
     * changed symbols: no currency sign, '.' for grouping, ',' for decimals, plus a "Rp. " prefix.
     * If that pattern has two fraction digits, "1500.5" becomes "Rp. 1.500,50". Non-numeric text
     * throws NumberFormatException.
     */
    public String formatRupiah(String nilaiUang){

        Double harga = Double.parseDouble(nilaiUang);
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');
        df.setDecimalFormatSymbols(dfs);

        return "Rp. "+df.format(harga);
    }

    /**
     * Picks one of three bands by screen diagonal: up to 4.0 inches a fixed text size of 12 scaled
     * pixels, above 4.0 up to 5.5 the small text appearance, above 5.5 the medium one. For
     * example, 5.0 falls in the middle band. A null argument throws when unboxed.
     */
    public  void textUIListCekTransaksi(Double sizeScreenInch) {
        if (sizeScreenInch<=4.0) {

            // In every band the seven static views get a size only, while the eight field views
            // are also made bold.
            holder.tvCekTransaksiNoLog.setTextSize(12);
            holder.tvCekTransaksiTrxId.setTextSize(12);
            holder.tvCekTransaksiSn.setTextSize(12);
            holder.tvCekTransaksiWaktuMasuk.setTextSize(12);
            holder.tvCekTransaksiWaktuSELESAI.setTextSize(12);
            holder.tvCekTransaksiCustId.setTextSize(12);
            holder.tvCekTransaksiHpTransaksi.setTextSize(12);

            holder.tvListCekTransaksiNoLog.setTextSize(12);
            // Bold is applied after each size or appearance call, so it is the last style set on
            // that view.
            holder.tvListCekTransaksiNoLog.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiIdProduk.setTextSize(12);
            holder.tvListCekTransaksiIdProduk.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiTrxId.setTextSize(12);
            holder.tvListCekTransaksiTrxId.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiSn.setTextSize(12);
            holder.tvListCekTransaksiSn.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiWaktuMasuk.setTextSize(12);
            holder.tvListCekTransaksiWaktuMasuk.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiWaktuSELESAI.setTextSize(12);
            holder.tvListCekTransaksiWaktuSELESAI.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiCustId.setTextSize(12);
            holder.tvListCekTransaksiCustId.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiHpTransaksi.setTextSize(12);
            holder.tvListCekTransaksiHpTransaksi.setTypeface(null, Typeface.BOLD);

        }
        else if (sizeScreenInch<=5.5) {

            // setTextAppearance(Context, int) uses the activity as the context for resolving the
            // platform style.
            holder.tvCekTransaksiNoLog.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvCekTransaksiTrxId.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvCekTransaksiSn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvCekTransaksiWaktuMasuk.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvCekTransaksiWaktuSELESAI.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvCekTransaksiCustId.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvCekTransaksiHpTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Small);

            holder.tvListCekTransaksiNoLog.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListCekTransaksiNoLog.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiIdProduk.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListCekTransaksiIdProduk.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiTrxId.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListCekTransaksiTrxId.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiSn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListCekTransaksiSn.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiWaktuMasuk.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListCekTransaksiWaktuMasuk.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiWaktuSELESAI.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListCekTransaksiWaktuSELESAI.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiCustId.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListCekTransaksiCustId.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiHpTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListCekTransaksiHpTransaksi.setTypeface(null, Typeface.BOLD);
        }
        else if (sizeScreenInch>5.5) {

            // Medium appearance for screens larger than 5.5 inches, with the same bold rule for
            // the field views.
            holder.tvCekTransaksiNoLog.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvCekTransaksiTrxId.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvCekTransaksiSn.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvCekTransaksiWaktuMasuk.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvCekTransaksiWaktuSELESAI.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvCekTransaksiCustId.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvCekTransaksiHpTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Medium);

            holder.tvListCekTransaksiNoLog.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListCekTransaksiNoLog.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiIdProduk.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListCekTransaksiIdProduk.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiTrxId.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListCekTransaksiTrxId.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiSn.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListCekTransaksiSn.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiWaktuMasuk.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListCekTransaksiWaktuMasuk.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiWaktuSELESAI.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListCekTransaksiWaktuSELESAI.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiCustId.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListCekTransaksiCustId.setTypeface(null, Typeface.BOLD);
            holder.tvListCekTransaksiHpTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListCekTransaksiHpTransaksi.setTypeface(null, Typeface.BOLD);

        }
    }

}
