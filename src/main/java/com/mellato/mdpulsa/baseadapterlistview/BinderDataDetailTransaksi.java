/*
 * Binds a list of DataLaporanDetailTransaksi records to rows of a ListView built from the
 * list_laporan_detail_transaksi layout. getView inflates a row only when no recycled view is
 * offered. It caches the row's child views in a ViewHolder stored as the row's tag and styles them
 * once through textUIListDetailTransaksi, using the screen size from GlobalDataStore. Every call
 * then fills the data views for its position, formats both amounts with formatRupiah and picks a
 * status icon from STATUS_BELI. The shared holder field carries the current row's holder into the
 * styling method, so getView assigns it before styling.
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
import com.mellato.mdpulsa.dataarray.DataLaporanDetailTransaksi;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class BinderDataDetailTransaksi extends BaseAdapter {

	Activity activity;
	List<DataLaporanDetailTransaksi> dataCollection;
	LayoutInflater inflater;
	/**
	 * Caches a row's child views so a recycled row skips findViewById. The five tvDetailTransaksi
	 * views are only styled here and never get text; the tvList and tvLaporan views and the icon
	 * are refilled for every position.
	 */
	static class ViewHolder {
		TextView tvDetailTransaksiKode;
		TextView tvDetailTransaksiWaktuTransaksi;
		TextView tvDetailTransaksiNotaJual;
		TextView tvDetailTransaksiDebet;
		TextView tvDetailTransaksiKredit;
		TextView tvListLaporanDetailTransaksiKode;
		TextView tvListLaporanDetailTransaksiWaktuTransaksi;
		TextView tvListLaporanDetailTransaksiNotaJual;
		TextView tvLaporanDetailTransaksiNoHpKodeProduk;
		TextView tvLaporanDetailTransaksiDebet;
		TextView tvLaporanDetailTransaksiKredit;
		ImageView ivLaporanDetailTransaksiStatus;
	}
	/**
	 * Holder of the row most recently created or recycled by getView. textUIListDetailTransaksi
	 * reads this field instead of taking a parameter, so it must point at the new row before that
	 * call.
	 */
	ViewHolder holder;
	
	ImageView thumb_image;

	/**
	 * Leaves the list, activity and inflater unset, while getCount, getView and the Small and
	 * Medium styling paths dereference them.
	 */
	public BinderDataDetailTransaksi() {
		
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to it are seen on the
	 * next getCount or getView call.
	 */
	public BinderDataDetailTransaksi(Activity act, List<DataLaporanDetailTransaksi> adapter) {
		dataCollection = adapter;
		activity = act;
		inflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return dataCollection.size();
	}

	/**
	 * No item object or id is given for any position: this returns null and getItemId returns 0,
	 * so row data is read only inside getView by index.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * position indexes dataCollection directly and must lie between 0 and getCount() - 1.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Only a freshly inflated row is looked up and styled. A recycled row already carries its
		// holder in its tag and keeps its earlier styling, so styling runs once per row view, not
		// once per position.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_laporan_detail_transaksi, null);

			holder = new ViewHolder();
			holder.tvDetailTransaksiKode = (TextView) vi.findViewById(R.id.tv_detail_transaksi_kode);
			holder.tvDetailTransaksiWaktuTransaksi = (TextView) vi.findViewById(R.id.tv_detail_transaksi_waktu_transaksi);
			holder.tvDetailTransaksiNotaJual = (TextView) vi.findViewById(R.id.tv_detail_transaksi_nota_jual);
			holder.tvDetailTransaksiDebet = (TextView) vi.findViewById(R.id.tv_detail_transaksi_debet);
			holder.tvDetailTransaksiKredit = (TextView) vi.findViewById(R.id.tv_detail_transaksi_kredit);
			holder.tvListLaporanDetailTransaksiKode = (TextView) vi.findViewById(R.id.tv_list_laporan_detail_transaksi_kode);
			holder.tvListLaporanDetailTransaksiWaktuTransaksi = (TextView) vi.findViewById(R.id.tv_list_laporan_detail_transaksi_waktu_transaksi);
			holder.tvListLaporanDetailTransaksiNotaJual = (TextView) vi.findViewById(R.id.tv_list_laporan_detail_transaksi_nota_jual);
			holder.tvLaporanDetailTransaksiNoHpKodeProduk = (TextView) vi.findViewById(R.id.tv_laporan_detail_transaksi_no_hp_kode_produk);
			holder.tvLaporanDetailTransaksiDebet = (TextView) vi.findViewById(R.id.tv_laporan_detail_transaksi_debet);
			holder.tvLaporanDetailTransaksiKredit = (TextView) vi.findViewById(R.id.tv_laporan_detail_transaksi_kredit);
			holder.ivLaporanDetailTransaksiStatus = (ImageView) vi.findViewById(R.id.iv_laporan_detail_transaksi_status);

			// Must come after the holder assignments above, since the method styles through the
			// holder field.
			textUIListDetailTransaksi(GlobalDataStore.screenSizeInc);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		holder.tvListLaporanDetailTransaksiKode.setText(dataCollection.get(position).K_TRANSAKSI);
		holder.tvListLaporanDetailTransaksiWaktuTransaksi.setText(dataCollection.get(position).WAKTU_JUAL);
		holder.tvListLaporanDetailTransaksiNotaJual.setText(dataCollection.get(position).NOTA_JUAL);
		// The phone number and product code are joined with " - "; a null part appears as the text
		// "null" through string concatenation.
		holder.tvLaporanDetailTransaksiNoHpKodeProduk.setText(dataCollection.get(position).NO_HP_DIISI + " - " + dataCollection.get(position).K_PRODUK);
		// Debit and credit are shown in the formatRupiah style, e.g. 15000.0 as a grouped "Rp. "
		// amount.
		holder.tvLaporanDetailTransaksiDebet.setText(formatRupiah(Double.toString(dataCollection.get(position).JML_SETOR)));
		holder.tvLaporanDetailTransaksiKredit.setText(formatRupiah(Double.toString(dataCollection.get(position).JML_AMBIL)));
		// STATUS_BELI must not be null and is matched case-sensitively against five exact values.
		// Any other value sets no image, so the view keeps the image it already had.
		if (dataCollection.get(position).STATUS_BELI.equals("KOSONG")) {
    		holder.ivLaporanDetailTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_kosong);
    	} else if (dataCollection.get(position).STATUS_BELI.equals("SUKSES")) {
    		holder.ivLaporanDetailTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_sukses);
    	} else if (dataCollection.get(position).STATUS_BELI.equals("GAGAL")) {
    		holder.ivLaporanDetailTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_gagal);
    	} else if (dataCollection.get(position).STATUS_BELI.equals("BATAL")) {
    		holder.ivLaporanDetailTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_batal);
    	} else if (dataCollection.get(position).STATUS_BELI.equals("PROSES")) {
    		holder.ivLaporanDetailTransaksiStatus.setImageResource(R.drawable.log_transaksi_ic_status_proses);
    	}
		return vi;
	}

	/**
	 * Method untuk format Rupiah
	 */
	public String formatRupiah(String nilaiUang) {
		// Non-numeric text throws NumberFormatException and null throws NullPointerException.
		Double harga = Double.parseDouble(nilaiUang);
		// Starts from the default locale's currency pattern and swaps in symbols with an empty
		// currency sign, ',' as the decimal mark and '.' for grouping. With a two-fraction-digit
		// pattern, 15000.0 comes out as "Rp. 15.000,00"; the digit count comes from the locale.
		DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
		// The remaining symbols, such as the minus sign, come from the default locale.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setCurrencySymbol("");
		dfs.setMonetaryDecimalSeparator(',');
		dfs.setGroupingSeparator('.');
		df.setDecimalFormatSymbols(dfs);
		return "Rp. " + df.format(harga);
	}

	/**
	 * Styles text by screen diagonal. A size of at most 4.0 gives a fixed size of 12 in scaled
	 * pixels, as setTextSize(float) uses. Above 4.0 up to 5.5 gives the platform Small appearance,
	 * and above 5.5 the Medium one, so 5.0 takes the Small branch. A NaN size fails all three
	 * tests and leaves the row unstyled, and a null size throws on unboxing.
	 */
	public void textUIListDetailTransaksi(Double sizeScreenInch) {
		if (sizeScreenInch <= 4.0) { // Screen Kecil
			holder.tvDetailTransaksiKode.setTextSize(12);
			holder.tvDetailTransaksiWaktuTransaksi.setTextSize(12);
			holder.tvDetailTransaksiNotaJual.setTextSize(12);
			holder.tvDetailTransaksiDebet.setTextSize(12);
			holder.tvDetailTransaksiKredit.setTextSize(12);
			
			holder.tvListLaporanDetailTransaksiKode.setTextSize(12);
			holder.tvListLaporanDetailTransaksiKode.setTypeface(null, Typeface.BOLD);
			holder.tvListLaporanDetailTransaksiWaktuTransaksi.setTextSize(12);
			holder.tvListLaporanDetailTransaksiWaktuTransaksi.setTypeface(null, Typeface.BOLD);
			holder.tvListLaporanDetailTransaksiNotaJual.setTextSize(12);
			holder.tvListLaporanDetailTransaksiNotaJual.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiNoHpKodeProduk.setTextSize(12);
			holder.tvLaporanDetailTransaksiNoHpKodeProduk.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiDebet.setTextSize(12);
			holder.tvLaporanDetailTransaksiDebet.setTypeface(null, Typeface.BOLD);
			// Debit is green, rgb(102, 153, 0), and credit red, rgb(204, 0, 0), in all three
			// branches.
			holder.tvLaporanDetailTransaksiDebet.setTextColor(Color.rgb(102, 153, 0));
			holder.tvLaporanDetailTransaksiKredit.setTextSize(12);
			holder.tvLaporanDetailTransaksiKredit.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiKredit.setTextColor(Color.rgb(204, 0, 0));
		} else if (sizeScreenInch <= 5.5) { // Screen Sedang
			// Bold and the colours are set after each setTextAppearance call, which would
			// otherwise replace them with the style's own.
			holder.tvDetailTransaksiKode.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvDetailTransaksiWaktuTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvDetailTransaksiNotaJual.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvDetailTransaksiDebet.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvDetailTransaksiKredit.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			
			holder.tvListLaporanDetailTransaksiKode.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLaporanDetailTransaksiKode.setTypeface(null, Typeface.BOLD);
			holder.tvListLaporanDetailTransaksiWaktuTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLaporanDetailTransaksiWaktuTransaksi.setTypeface(null, Typeface.BOLD);
			holder.tvListLaporanDetailTransaksiNotaJual.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvListLaporanDetailTransaksiNotaJual.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiNoHpKodeProduk.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvLaporanDetailTransaksiNoHpKodeProduk.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiDebet.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvLaporanDetailTransaksiDebet.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiDebet.setTextColor(Color.rgb(102, 153, 0));
			holder.tvLaporanDetailTransaksiKredit.setTextAppearance(activity, android.R.style.TextAppearance_Small);
			holder.tvLaporanDetailTransaksiKredit.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiKredit.setTextColor(Color.rgb(204, 0, 0));
		} else if (sizeScreenInch > 5.5) { // Screen Besar
			holder.tvDetailTransaksiKode.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvDetailTransaksiWaktuTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvDetailTransaksiNotaJual.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvDetailTransaksiDebet.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvDetailTransaksiKredit.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			
			holder.tvListLaporanDetailTransaksiKode.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanDetailTransaksiKode.setTypeface(null, Typeface.BOLD);
			holder.tvListLaporanDetailTransaksiWaktuTransaksi.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanDetailTransaksiWaktuTransaksi.setTypeface(null, Typeface.BOLD);
			holder.tvListLaporanDetailTransaksiNotaJual.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanDetailTransaksiNotaJual.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiNoHpKodeProduk.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvLaporanDetailTransaksiNoHpKodeProduk.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiDebet.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvLaporanDetailTransaksiDebet.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiDebet.setTextColor(Color.rgb(102, 153, 0));
			holder.tvLaporanDetailTransaksiKredit.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
			holder.tvLaporanDetailTransaksiKredit.setTypeface(null, Typeface.BOLD);
			holder.tvLaporanDetailTransaksiKredit.setTextColor(Color.rgb(204, 0, 0));
		}
	}
}
