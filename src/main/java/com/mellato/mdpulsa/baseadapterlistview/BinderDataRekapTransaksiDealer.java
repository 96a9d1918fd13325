/*
 * Turns a list of DataLaporanDealerRekapTransaksiDealer records into list-view rows, one row per
 * record, each showing five of the record's fields. getView inflates the row layout only when no
 * recycled view is offered. It caches the row's five text views in a ViewHolder stored as the
 * view's tag, and sizes their text once through textUIListRekapTransaksiDealer. On every call it
 * then fills the holder from the record at the given position, with the RUPIAH amount formatted by
 * formatRupiah. The holder field is state shared between getView and the styling method.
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
import com.mellato.mdpulsa.dataarray.DataLaporanDealerRekapTransaksiDealer;
import com.mellato.mdpulsa.globaldatastore.GlobalDataStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class BinderDataRekapTransaksiDealer extends BaseAdapter {

	Activity act;
	ImageView thumb_image;
	List<DataLaporanDealerRekapTransaksiDealer> dataCollection;
	/**
	 * Holder of the row being built or refilled, overwritten on each getView call;
	 * textUIListRekapTransaksiDealer reads it, so it must run only after the views are looked up.
	 */
	ViewHolder holder;

	LayoutInflater inflater;

	/**
	 * Leaves the list and inflater null, so getCount and getView need the two-argument
	 * constructor.
	 */
	public BinderDataRekapTransaksiDealer() {
	}

	public BinderDataRekapTransaksiDealer(
			Activity act, List<DataLaporanDealerRekapTransaksiDealer> adapter) {

		this.dataCollection = adapter;
		this.act = act;
		// Resolved once from the activity and reused for every newly inflated row.
		inflater = (LayoutInflater) act
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Row count is the list size; an empty list shows no rows.
		return this.dataCollection.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row already carries its holder and styling, so lookup and sizing happen only
		// for newly inflated rows.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_laporan_dealer_rekap_transaksi,
					null);
			holder = new ViewHolder();

			// look up the row's text views once and keep them in the holder
			holder.tvListLaporanDealerRekapTransaksiIdMitra = (TextView) vi
					.findViewById(R.id.tv_list_laporan_dealer_rekap_transaksi_id_mitra);
			holder.tvListLaporanDealerRekapTransaksiNama = (TextView) vi
					.findViewById(R.id.tv_list_laporan_dealer_rekap_transaksi_nama);
			holder.tvListLaporanDealerRekapTransaksiTglDaftar = (TextView) vi
					.findViewById(R.id.tv_list_laporan_dealer_rekap_transaksi_tgl_daftar);
			holder.tvListLaporanDealerRekapTransaksiUnit = (TextView) vi
					.findViewById(R.id.tv_list_laporan_dealer_rekap_transaksi_unit);
			holder.tvListLaporanDealerRekapTransaksiNilaiTransaksi = (TextView) vi
					.findViewById(R.id.tv_list_laporan_dealer_rekap_transaksi_nilai_transaksi);

			// Runs once per inflated row, so recycled rows keep the sizes set here.
			textUIListRekapTransaksiDealer(GlobalDataStore.screenSizeInc);

			// Keeping the holder in the tag lets later reuse skip findViewById.
			vi.setTag(holder);
		} else {

			holder = (ViewHolder) vi.getTag();
		}

		// assign data to the view holder
		holder.tvListLaporanDealerRekapTransaksiIdMitra
				.setText(this.dataCollection.get(position).CUST_ID);
		holder.tvListLaporanDealerRekapTransaksiNama
				.setText(this.dataCollection.get(position).NAMA);
		holder.tvListLaporanDealerRekapTransaksiTglDaftar
				.setText(this.dataCollection.get(position).TGL_DAFTAR);
		holder.tvListLaporanDealerRekapTransaksiUnit
				.setText(Integer.toString(this.dataCollection.get(position).UNIT));
		// RUPIAH goes through Double.toString and is parsed back in formatRupiah, which restores
		// the same double value.
		holder.tvListLaporanDealerRekapTransaksiNilaiTransaksi
				.setText(formatRupiah(Double.toString(this.dataCollection.get(position).RUPIAH)));

		return vi;
	}

	/**
	 * Starts from the default locale's currency pattern, swaps in symbols with an empty currency
	 * sign, comma decimals and dot grouping, then prefixes "Rp. ". For a pattern with two fraction
	 * digits and no spacing around the sign, 1234567.5 becomes "Rp. 1.234.567,50". A non-numeric
	 * string throws NumberFormatException from parseDouble.
	 */
	public String formatRupiah(String nilaiUang) {
		Double harga = Double.parseDouble(nilaiUang);
		DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();

		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setCurrencySymbol("");
		dfs.setMonetaryDecimalSeparator(',');
		dfs.setGroupingSeparator('.');

		df.setDecimalFormatSymbols(dfs);

		return ("Rp. " + df.format(harga));

	}

	/**
	 * Picks text size by screen size in inches. Up to 4 uses a fixed size of 10 scaled pixels;
	 * above 4 up to 5.5 uses the platform small appearance, so 5.0 lands here; above 5.5 uses
	 * medium. Bold is set after each appearance so it is the final typeface.
	 */
	public void textUIListRekapTransaksiDealer(Double sizeScreenInch) {
		if (sizeScreenInch <= 4) {
			holder.tvListLaporanDealerRekapTransaksiIdMitra.setTextSize(10);
			holder.tvListLaporanDealerRekapTransaksiIdMitra.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiNama.setTextSize(10);
			holder.tvListLaporanDealerRekapTransaksiNama.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiTglDaftar.setTextSize(10);
			holder.tvListLaporanDealerRekapTransaksiTglDaftar.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiUnit.setTextSize(10);
			holder.tvListLaporanDealerRekapTransaksiUnit.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiNilaiTransaksi.setTextSize(10);
			holder.tvListLaporanDealerRekapTransaksiNilaiTransaksi.setTypeface(null, Typeface.BOLD);

		}
		else if(sizeScreenInch>4 && sizeScreenInch<=5.5){
			holder.tvListLaporanDealerRekapTransaksiIdMitra.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanDealerRekapTransaksiIdMitra.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiNama.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanDealerRekapTransaksiNama.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiTglDaftar.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanDealerRekapTransaksiTglDaftar.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiUnit.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanDealerRekapTransaksiUnit.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiNilaiTransaksi.setTextAppearance(act, android.R.style.TextAppearance_Small);
			holder.tvListLaporanDealerRekapTransaksiNilaiTransaksi.setTypeface(null, Typeface.BOLD);

		}
		else if(sizeScreenInch>5.5){
			holder.tvListLaporanDealerRekapTransaksiIdMitra.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanDealerRekapTransaksiIdMitra.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiNama.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanDealerRekapTransaksiNama.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiTglDaftar.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanDealerRekapTransaksiTglDaftar.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiUnit.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanDealerRekapTransaksiUnit.setTypeface(null, Typeface.BOLD);

			holder.tvListLaporanDealerRekapTransaksiNilaiTransaksi.setTextAppearance(act, android.R.style.TextAppearance_Medium);
			holder.tvListLaporanDealerRekapTransaksiNilaiTransaksi.setTypeface(null, Typeface.BOLD);
		}

	}

	/**
	 * Cached text views of one row, kept in that row's tag.
	 */
	static class ViewHolder {

		TextView tvListLaporanDealerRekapTransaksiIdMitra;
		TextView tvListLaporanDealerRekapTransaksiNama;
		TextView tvListLaporanDealerRekapTransaksiTglDaftar;
		TextView tvListLaporanDealerRekapTransaksiUnit;
		TextView tvListLaporanDealerRekapTransaksiNilaiTransaksi;
	}

}
