/*
 * Adapts a list of DataDaftarMitra records into rows of a ListView, inflating one layout per row
 * and filling its text views from the record at that position. getView inflates a row only when no
 * recycled view is supplied, caches its text views in a ViewHolder stored as the view's tag, and
 * styles them once through textUIListDaftarMitra using GlobalDataStore.screenSizeInc. The holder
 * field is shared state: getView sets it before textUIListDaftarMitra reads it, so the two must
 * run in that order. formatRupiah is a standalone money formatter that getView does not call,
 * since rows show SALDO_FORMATED as given.
 */
package com.mellato.mdpulsa.baseadapterlistview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellato.mdpulsa.R;
import com.mellato.mdpulsa.dataarray.DataDaftarMitra;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

/**
 * BaseAdapter for the mitra list; row count follows the list passed to the constructor, and each
 * row shows the record at the same index.
 */
public class BinderDataDaftarMitra extends BaseAdapter {

    /**
     * Context for setTextAppearance in the medium and large screen branches.
     */
    Activity activity;
    /**
     * Backing rows; the list is held by reference, so getCount and getView see later changes to
     * it.
     */
    List<DataDaftarMitra> dataCollection;
    LayoutInflater inflater;

    ImageView thumb_image;
    /**
     * Holder of the row currently being bound; getView replaces it on every call, and
     * textUIListDaftarMitra styles whatever it points to.
     */
    ViewHolder holder;

    /**
     * Caches the row's text views so recycled rows skip repeated findViewById lookups.
     */
    static class ViewHolder {

        /**
         * Views from the row layout that receive only size styling and no text from this adapter.
         */
        TextView tvDaftarMitraNo;

        TextView tvDaftarMitraIdMitra;
        TextView tvDaftarMitraNamaKonter;
        TextView tvDaftarMitraNamaPemilik;
        TextView tvDaftarMitraIdDealer;
        TextView tvDaftarMitraLevel;
        TextView tvDaftarMitraJumlahSaldoDeposit;

        /**
         * Views that getView fills with a record's values on every bind.
         */
        TextView tvListLaporanDealerDaftarMitraNomor;
        TextView tvListLaporanDealerDaftarMitraIdMitra;
        TextView tvListLaporanDealerDaftarMitraNamaKonter;
        TextView tvListLaporanDealerDaftarMitraNamaPemilik;
        TextView tvListLaporanDealerDaftarMitraIdDealer;
        TextView tvListLaporanDealerDaftarMitraLevel;
        TextView tvListLaporanDealerDaftarMitraSaldo;

    }

    /**
     * Leaves every field null, so getCount, getView and textUIListDaftarMitra need the
     * two-argument constructor.
     */
    public BinderDataDaftarMitra() {

    }

    /**
     * Keeps the activity for styling and gets its LayoutInflater once, so getView can reuse it for
     * every row.
     */
    public BinderDataDaftarMitra(Activity act, List<DataDaftarMitra> adapter) {
        super();
        this.dataCollection = adapter;
        activity = act;
        inflater = (LayoutInflater) act
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Size of the backing list; an empty list gives an empty ListView.
     */
    @Override
    public int getCount() {
        return dataCollection.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses the recycled row when the ListView passes one, and only the null case below
        // builds a new view.
        View vi = convertView;

        if (convertView == null) {

            // Inflates with no parent, so the layout's root layout parameters are not resolved
            // against the ListView.
            vi = inflater.inflate(R.layout.list_laporan_dealer_daftar_mitra, null);

            holder = new ViewHolder();

            holder.tvDaftarMitraNo = (TextView) vi.findViewById(R.id.tv_daftar_mitra_no);
            holder.tvDaftarMitraIdMitra = (TextView) vi.findViewById(R.id.tv_daftar_mitra_id_mitra);
            holder.tvDaftarMitraNamaKonter = (TextView) vi.findViewById(R.id.tv_daftar_mitra_nama_konter);
            holder.tvDaftarMitraNamaPemilik = (TextView) vi.findViewById(R.id.tv_daftar_mitra_nama_pemilik);
            holder.tvDaftarMitraIdDealer = (TextView) vi.findViewById(R.id.tv_daftar_mitra_id_dealer);
            holder.tvDaftarMitraLevel = (TextView) vi.findViewById(R.id.tv_daftar_mitra_level);
            holder.tvDaftarMitraJumlahSaldoDeposit = (TextView) vi.findViewById(R.id.tv_daftar_mitra_jumlah_saldo_deposit);

            holder.tvListLaporanDealerDaftarMitraNomor = (TextView) vi.findViewById(R.id.tv_list_laporan_dealer_daftar_mitra_nomor);
            holder.tvListLaporanDealerDaftarMitraIdMitra = (TextView) vi.findViewById(R.id.tv_list_laporan_dealer_daftar_mitra_id_mitra);
            holder.tvListLaporanDealerDaftarMitraNamaKonter = (TextView) vi.findViewById(R.id.tv_list_laporan_dealer_daftar_mitra_nama_konter);
            holder.tvListLaporanDealerDaftarMitraNamaPemilik = (TextView) vi.findViewById(R.id.tv_list_laporan_dealer_daftar_mitra_nama_pemilik);
            holder.tvListLaporanDealerDaftarMitraIdDealer = (TextView) vi.findViewById(R.id.tv_list_laporan_dealer_daftar_mitra_id_dealer);
            holder.tvListLaporanDealerDaftarMitraLevel = (TextView) vi.findViewById(R.id.tv_list_laporan_dealer_daftar_mitra_level);
            holder.tvListLaporanDealerDaftarMitraSaldo = (TextView) vi.findViewById(R.id.tv_list_laporan_dealer_daftar_mitra_saldo);

            // Must follow the findViewById calls above, because textUIListDaftarMitra reads these
            // holder fields; because it runs only on fresh inflation, recycled rows keep the style
            // set when they were first built.
            textUIListDaftarMitra(GlobalDataStore.screenSizeInc);

            // Stores the holder on the view so the else branch can recover it when this view comes
            // back as convertView.
            vi.setTag(holder);

        } else {
            // Recycled views always carry a ViewHolder, since only the branch above creates rows
            // and it tags each one.
            holder = (ViewHolder) vi.getTag();

        }


        // Shows a one-based row number: position 0 displays "1" and position 9 displays "10".
        holder.tvListLaporanDealerDaftarMitraNomor.setText(Integer.toString(position+1));
        // Each line below reads the same record and writes its field into the matching view,
        // overwriting whatever a recycled row showed before.
        holder.tvListLaporanDealerDaftarMitraIdMitra.setText(dataCollection.get(position).CUST_ID);
        holder.tvListLaporanDealerDaftarMitraNamaKonter.setText(dataCollection.get(position).NAMA);
        holder.tvListLaporanDealerDaftarMitraNamaPemilik.setText(dataCollection.get(position).KONTAK);
        holder.tvListLaporanDealerDaftarMitraIdDealer.setText(dataCollection.get(position).AGEN_ID);
        holder.tvListLaporanDealerDaftarMitraLevel.setText(dataCollection.get(position).LEVEL_DEALER);
        // Balance is shown exactly as stored in SALDO_FORMATED; no formatting happens here.
        holder.tvListLaporanDealerDaftarMitraSaldo.setText(dataCollection.get(position).SALDO_FORMATED);


        return vi;
    }

    /**
     * Parses the string as a double, so non-numeric text throws NumberFormatException and null
     * throws NullPointerException.
     */
    public String formatRupiah(String nilaiUang){
        Double harga = Double.parseDouble(nilaiUang);

        // Currency format for the default locale, whose pattern sets the number of decimals and
        // the sign style.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        // Replacement symbols: an empty currency sign, a comma for decimals and a dot for
        // grouping, so "Rp. " is the only prefix. For a locale whose currency pattern shows two
        // decimals, "1500000" becomes "Rp. 1.500.000,00".
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();

        dfs.setCurrencySymbol("");
        dfs.setMonetaryDecimalSeparator(',');
        dfs.setGroupingSeparator('.');

        df.setDecimalFormatSymbols(dfs);

        return "Rp. " + df.format(harga);
    }

    // Picks text size for header and row views based on the screen size in inches.
    public void textUIListDaftarMitra(Double sizeScreenInch) {
        // Unboxes the Double, so a null screen size throws NullPointerException. A 4.0 inch screen
        // takes this branch, a 5.0 inch one takes the next, and a 6.0 inch one takes the last.
        if (sizeScreenInch <= 4.0) {

            // Single-argument setTextSize is in scaled pixels, so 12 means 12sp here.
            holder.tvDaftarMitraNo.setTextSize(12);

            holder.tvDaftarMitraIdMitra.setTextSize(12);
            holder.tvDaftarMitraNamaKonter.setTextSize(12);
            holder.tvDaftarMitraNamaPemilik.setTextSize(12);
            holder.tvDaftarMitraIdDealer.setTextSize(12);
            holder.tvDaftarMitraLevel.setTextSize(12);
            holder.tvDaftarMitraJumlahSaldoDeposit.setTextSize(12);

            holder.tvListLaporanDealerDaftarMitraNomor.setTextSize(12);
            // Bold is applied after the size, keeping the existing typeface family through the
            // null argument.
            holder.tvListLaporanDealerDaftarMitraNomor.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraIdMitra.setTextSize(12);
            holder.tvListLaporanDealerDaftarMitraIdMitra.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraNamaKonter.setTextSize(12);
            holder.tvListLaporanDealerDaftarMitraNamaKonter.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraNamaPemilik.setTextSize(12);
            holder.tvListLaporanDealerDaftarMitraNamaPemilik.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraIdDealer.setTextSize(12);
            holder.tvListLaporanDealerDaftarMitraIdDealer.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraLevel.setTextSize(12);
            holder.tvListLaporanDealerDaftarMitraLevel.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraSaldo.setTextSize(12);
            holder.tvListLaporanDealerDaftarMitraSaldo.setTypeface(null, Typeface.BOLD);
            // Only the balance view gets an explicit white color; the other views keep their
            // current colors.
            holder.tvListLaporanDealerDaftarMitraSaldo.setTextColor(Color.WHITE);

        } else if (sizeScreenInch <= 5.5) {

            // setTextAppearance replaces size and color from the style, so each typeface and color
            // call in this branch comes after the appearance to keep its effect.
            holder.tvDaftarMitraNo.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvDaftarMitraIdMitra.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvDaftarMitraNamaKonter.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvDaftarMitraNamaPemilik.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvDaftarMitraIdDealer.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvDaftarMitraLevel.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvDaftarMitraJumlahSaldoDeposit.setTextAppearance(activity, android.R.style.TextAppearance_Small);

            holder.tvListLaporanDealerDaftarMitraNomor.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerDaftarMitraNomor.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraIdMitra.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerDaftarMitraIdMitra.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraNamaKonter.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerDaftarMitraNamaKonter.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraNamaPemilik.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerDaftarMitraNamaPemilik.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraIdDealer.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerDaftarMitraIdDealer.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraLevel.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerDaftarMitraLevel.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraSaldo.setTextAppearance(activity, android.R.style.TextAppearance_Small);
            holder.tvListLaporanDealerDaftarMitraSaldo.setTypeface(null, Typeface.BOLD);
            // Set after the appearance so the style's own text color does not replace the white.
            holder.tvListLaporanDealerDaftarMitraSaldo.setTextColor(Color.WHITE);

        } else if (sizeScreenInch > 5.5) {

            holder.tvDaftarMitraNo.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvDaftarMitraIdMitra.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvDaftarMitraNamaKonter.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvDaftarMitraNamaPemilik.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvDaftarMitraIdDealer.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvDaftarMitraLevel.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvDaftarMitraJumlahSaldoDeposit.setTextAppearance(activity, android.R.style.TextAppearance_Medium);

            holder.tvListLaporanDealerDaftarMitraNomor.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerDaftarMitraNomor.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraIdMitra.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerDaftarMitraIdMitra.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraNamaKonter.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerDaftarMitraNamaKonter.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraNamaPemilik.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerDaftarMitraNamaPemilik.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraIdDealer.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerDaftarMitraIdDealer.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraLevel.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerDaftarMitraLevel.setTypeface(null, Typeface.BOLD);
            holder.tvListLaporanDealerDaftarMitraSaldo.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
            holder.tvListLaporanDealerDaftarMitraSaldo.setTypeface(null, Typeface.BOLD);
            // Same ordering as the small branch: appearance first, then bold and white so they are
            // not overwritten.
            holder.tvListLaporanDealerDaftarMitraSaldo.setTextColor(Color.WHITE);

        }

    }


}
